/*
 * Robolectric tests that drive the app's two screens through their views. They launch the start
 * screen from the manifest's launcher entry and tap its button. They answer the speech recognition
 * it starts with a chosen result code and phrases, then build the result screen from the intent
 * the start screen fires. The helpers share one application, its package manager and the
 * "SettingPreference" preferences. installRecognizer must run before launch for a tap to start
 * recognition, because without it the tap only shows a toast. cou() reads the counter that each
 * successful recognition flips between 1 and 2.
 */
package com.almefen.beauty.detector.prank.eutraled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.speech.RecognizerIntent;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
    /**
     * Robolectric gives each test a fresh application, so preferences start empty and cou() sees
     * its default of 1 until a recognition succeeds.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the app as the launcher does, through the manifest's MAIN/LAUNCHER entry. */
    private VoiceMood_Activity launch() throws ClassNotFoundException {
        // The intent is resolved from the manifest, so a missing MAIN/LAUNCHER entry yields null
        // and the next line throws.
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The cast in the return line throws ClassCastException if the launcher entry names
        // anything other than VoiceMood_Activity.
        Class<? extends Activity> main =
                Class.forName(start.getComponent().getClassName()).asSubclass(Activity.class);
        return (VoiceMood_Activity) Robolectric.buildActivity(main, start).setup().get();
    }

    /**
     * Registers one activity for ACTION_RECOGNIZE_SPEECH, so a package manager query for
     * recognizers finds it; the package and class names only need to be non-null.
     */
    private void installRecognizer() {
        ResolveInfo recognizer = new ResolveInfo();
        recognizer.activityInfo = new ActivityInfo();
        recognizer.activityInfo.packageName = "test.recognizer";
        recognizer.activityInfo.name = "test.recognizer.Recognizer";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recognizer);
    }

    /** Taps the button, answers the recognition it starts and gives the next screen's intent. */
    private Intent speak(VoiceMood_Activity activity, int resultCode, String... phrases) {
        activity.findViewById(R.id.result).performClick();
        // Taking the recognition request off the queue here means the call in the return line sees
        // only what the result handler starts, or null when it starts nothing.
        Intent request = shadowOf(activity).getNextStartedActivity();
        // With no phrases given, an empty list is sent as EXTRA_RESULTS.
        Intent answer = new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(phrases)));
        // The shadow matches the request to its request code and calls the activity's
        // onActivityResult with this code and intent.
        shadowOf(activity).receiveResult(request, resultCode, answer);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Building from the emitted intent passes any extras the start screen attached on to
     * Beauty_Activity.
     */
    private Beauty_Activity openResultScreen() throws ClassNotFoundException {
        installRecognizer();
        Intent next = speak(launch(), Activity.RESULT_OK, "hello");
        return Robolectric.buildActivity(Beauty_Activity.class, next).setup().get();
    }

    private int cou() {
        // Falls back to 1 when the key was never written.
        return app.getSharedPreferences("SettingPreference", Activity.MODE_PRIVATE).getInt("cou", 1);
    }

    @Test
    public void startScreenLoopsTheVideoUnderItsButton() throws Exception {
        VoiceMood_Activity activity = launch();
        Button result = activity.findViewById(R.id.result);
        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.video_surface));
        MediaPlayer player = new MediaPlayer();
        // The shadow VideoView never prepares by itself, so the listener is called by hand with a
        // player the test can inspect for looping.
        video.getOnPreparedListener().onPrepared(player);

        assertNull(activity.getActionBar());
        assertEquals("Voice Beauty Detector", result.getText().toString());
        assertEquals(28f, result.getTextSize(), 0f);
        assertEquals("android.resource://" + app.getPackageName() + "/" + R.raw.v1,
                video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertTrue(player.isLooping());
    }

    @Test
    public void tapAsksTheRecognizerForFreeFormSpeech() throws Exception {
        installRecognizer();
        VoiceMood_Activity activity = launch();
        Button result = activity.findViewById(R.id.result);
        result.performClick();
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();

        assertTrue(result.getAnimation() instanceof AlphaAnimation);
        // The request code is checked as the literal the activity uses, so changing either side
        // breaks this assertion.
        assertEquals(1337, request.requestCode);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());
        assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM,
                request.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL));
    }

    @Test
    public void tapWithoutRecognizerOnlyToasts() throws Exception {
        VoiceMood_Activity activity = launch();
        activity.findViewById(R.id.result).performClick();

        assertEquals("Your device does not support voice recognition.",
                ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void spokenResultOpensResultScreenAndAlternatesCou() throws Exception {
        installRecognizer();
        VoiceMood_Activity first = launch();
        Intent next = speak(first, Activity.RESULT_OK, "hello", "yellow");

        assertEquals(Beauty_Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(first.isFinishing());
        assertEquals(R.drawable.boder2,
                shadowOf(first.findViewById(R.id.result).getBackground()).getCreatedFromResId());
        // The first successful recognition moves the counter from the default 1 to 2.
        assertEquals(2, cou());

        // A second launch in the same test keeps the preferences, so another success moves the
        // counter 2 back to 1.
        speak(launch(), Activity.RESULT_OK, "hello");
        assertEquals(1, cou());
    }

    @Test
    public void cancelledRecognitionOnlyChangesTheBackground() throws Exception {
        installRecognizer();
        VoiceMood_Activity activity = launch();

        // Passing RESULT_CANCELED with no phrases must start no activity, so speak returns null.
        assertNull(speak(activity, Activity.RESULT_CANCELED));
        assertEquals(R.drawable.boder2,
                shadowOf(activity.findViewById(R.id.result).getBackground()).getCreatedFromResId());
        assertFalse(activity.isFinishing());
        assertEquals(1, cou());
    }

    @Test
    public void resultScreenNamesAVoiceTypeWithItsDescription() throws Exception {
        Beauty_Activity beauty = openResultScreen();
        TextView shortName = beauty.findViewById(R.id.short_name);
        TextView fullName = beauty.findViewById(R.id.full_name);
        String name = shortName.getText().toString();
        List<String> names = Arrays.asList("Singsong", "Silvery", "Plummy", "Penetrating", "Low",
                "Honeyed", "Fruity", "Croaky", "Softly Spoken");

        // The found name is passed as the failure message, so a wrong name shows up in the test
        // report.
        assertTrue(name, names.contains(name));
        // The description must contain the lowercased short name, except for Singsong, whose
        // description must contain "musical" instead.
        assertTrue(fullName.getText().toString().toLowerCase()
                .contains(name.equals("Singsong") ? "musical" : name.toLowerCase()));
        assertEquals(50f, shortName.getTextSize(), 0f);
        assertEquals(25f, fullName.getTextSize(), 0f);
    }

    @Test
    public void backFromResultScreenStartsTheStartScreenAgain() throws Exception {
        Beauty_Activity beauty = openResultScreen();
        beauty.onBackPressed();

        // Back on the result screen must start the start screen explicitly and also finish itself.
        assertEquals(VoiceMood_Activity.class.getName(),
                shadowOf(beauty).getNextStartedActivity().getComponent().getClassName());
        assertTrue(beauty.isFinishing());
    }

    @Test
    public void backFromStartScreenClosesIt() throws Exception {
        VoiceMood_Activity activity = launch();
        activity.onBackPressed();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void playSoundPlaysARawResourceOnTheMusicStream() throws Exception {
        String source = "android.resource://" + app.getPackageName() + "/" + R.raw.v1;
        // ShadowMediaPlayer fails to prepare a source with no registered MediaInfo; registering a
        // default one lets playSound reach STARTED.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(source), new ShadowMediaPlayer.MediaInfo());
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Records the shadow of every MediaPlayer created from here on, and index 0 is assumed to
        // be the one playSound makes.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        launch().playSound(R.raw.v1);

        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        assertEquals(AudioManager.STREAM_MUSIC, players.get(0).getTheAudioStreamType());
    }
}
