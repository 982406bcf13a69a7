/*
 * Plays a looping background video, lets the user start the platform speech recognizer, and opens
 * Beauty_Activity after a successful recognition. onCreate must run first: it sets up the
 * title-less window, the shared preferences, the ads and the video view that onResume later
 * starts. unlockScreenWithVoice launches recognition with request code 1337, and onActivityResult
 * handles that code. It uses the stored counter "cou" to decide whether to also load an
 * interstitial before leaving. The counter persists across launches in the SettingPreference file.
 */
package com.almefen.beauty.detector.prank.eutraled;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnPreparedListener;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.ArrayList;
import java.util.List;

public class VoiceMood_Activity extends Activity  {
	private StartAppAd startAppAd = new StartAppAd(this);
	private Button result;
	private PublisherInterstitialAd interstitialAd;
	/**
	 * Holds the "cou" counter; it is assigned in onCreate and must be set before onActivityResult
	 * reads it.
	 */
	SharedPreferences prefs;
	Thread th;
		  Handler handl;
		
		  private VideoView videoSurface;

		  
		/** Check if voice recognition is present */
		private boolean isVoiceRecognitionSupported() {
			// Returns false when no installed activity handles ACTION_RECOGNIZE_SPEECH, so the
			// caller can show a message instead of starting an intent that cannot resolve.
			PackageManager pm = getPackageManager();
			List<ResolveInfo> list = pm.queryIntentActivities(
				new Intent( RecognizerIntent.ACTION_RECOGNIZE_SPEECH ), 0 );
			if ( list.size() == 0 ) {
				return false;
			}
			return true;
		}
		public void initializeComponents() {
		    result = findViewById(R.id.result);
			result.setText("Voice Beauty Detector");
			result.setTextSize(28);
		    videoSurface = findViewById(R.id.video_surface);
		    MediaController mediaController = new MediaController(this);
		    mediaController.setVisibility(VideoView.VISIBLE);
		    
		    // Addresses the raw resource v1 through an android.resource URI built from this
		    // package's name.
		    Uri video = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.v1);
		    videoSurface.setVideoURI(video);
		    videoSurface.setOnPreparedListener(new OnPreparedListener() {
		        @Override
		        public void onPrepared(MediaPlayer mp) {
		            mp.setLooping(true); // loop the video when it ends. set this to false if you don't want the video to loop
		        }
		    });
		}
		   /** Handles the speech recognition result and opens the result screen. */
		  
		@Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
			super.onActivityResult(requestCode, resultCode, data);
			int count = 0;
			// The background changes for every returned result, including cancelled ones and other
			// request codes.
			result.setBackgroundResource(R.drawable.boder2);			
			ArrayList<String> thingsYouSaid = null;
	    	// Only the 1337 request with RESULT_OK leads anywhere; if the result list is empty,
	    	// the loop does not run and the user stays on this screen.
	    	if (requestCode == 1337 && resultCode == RESULT_OK) {
				thingsYouSaid = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
				String textToResult = null;
				for (int i=0; i<thingsYouSaid.size(); i++) {
					String t = thingsYouSaid.get(i);
					if (t.toLowerCase().equals(textToResult)) {
						break;
					}
						// count is never changed, so the first candidate always takes this branch,
						// and the break after navigating ends the loop.
						if (count == 0) {								
							
							// The counter alternates. If it is absent or 1, it is read as 1,
							// stored as 2, and the result opens with no interstitial. On the next
							// success 2 is read, reset to 1, and an interstitial is loaded too, so
							// every second recognition adds an ad.
							if(prefs.getInt("cou", 1)==2)
							{
								final SharedPreferences.Editor editor = prefs.edit();
								editor.putInt("cou", 1);
								editor.commit();								
								
								Intent i1=new Intent(VoiceMood_Activity.this,Beauty_Activity.class);
								startActivity(i1);
								InterstitialAdmob ();
								finish();
								break;
							}
							else
							{						
								int ct=prefs.getInt("cou", 1);
								
								final SharedPreferences.Editor editor = prefs.edit();
								editor.putInt("cou", ct+1);
								editor.commit();								
								
								Intent i1=new Intent(VoiceMood_Activity.this,Beauty_Activity.class);
								startActivity(i1);
								finish();
								break;
							}
						}								
				}
	    	}
	    		    	
		}

	
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			StartAppSDK.init(this, "YOUR_STARTAPP_DEV_ID", "YOUR_STARTAPP_APP_ID",true);
			// Window features must be requested before setContentView, or the platform throws.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.activity_voicemood);
			prefs = getSharedPreferences("SettingPreference", Activity.MODE_PRIVATE);
			BannerAdmob();
			InterstitialAdmob ();
			initializeComponents();
			
		
		}
					
			 
		  @Override
		    protected void onDestroy() {
		        super.onDestroy();
		    }	
			
		@Override
		protected void onResume() {
			super.onResume();
			startAppAd.onResume();
			// videoSurface was assigned by initializeComponents during onCreate, which always runs
			// before onResume.
			videoSurface.start();
		}
		  @Override
		  public void onBackPressed() {
			startAppAd.onBackPressed();
			super.onBackPressed();
		}
		public void playSound(int r)
		  {
		   // Each call creates a new player for raw resource r and starts it on the music stream.
		   MediaPlayer player = MediaPlayer.create(VoiceMood_Activity.this, r);

		   player.setAudioStreamType(AudioManager.STREAM_MUSIC);

		   player.start();
		  }
		
		public void unlockScreenWithVoice(View view) {
			// The animation plays on the tapped view whether or not recognition turns out to be
			// available.
			view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in_animation));
			if ( isVoiceRecognitionSupported() ) {
				Intent i = new Intent( RecognizerIntent.ACTION_RECOGNIZE_SPEECH );
				i.putExtra( RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM );
				// This request code must match the 1337 check in onActivityResult, or the result
				// is ignored.
				startActivityForResult( i, 1337 );
			} else {
				Toast.makeText(this, "Your device does not support voice recognition.", Toast.LENGTH_SHORT).show();
				
			}
		}
		/**
		 * Each call replaces the field with a new interstitial that shows itself as soon as it
		 * loads.
		 */
		public void InterstitialAdmob (){
       		 interstitialAd = new PublisherInterstitialAd(this);
		 interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
         interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
            // Set the AdListener.
            interstitialAd.setAdListener(new AdListener() {
                public void onAdLoaded() {
                        if (interstitialAd.isLoaded()) {
                        	interstitialAd.show();
                         }
                 }
        
         });
      }
	/**
	 * Must run after setContentView, because it looks up the adView inside the inflated layout.
	 */
	public void BannerAdmob() {
		 AdView adView = findViewById(R.id.adView);
	     AdRequest adRequest = new AdRequest.Builder().build();
	     adView.loadAd(adRequest);
		}
}
