/*
 * Shows a randomly chosen voice description on a result screen, with a banner ad loaded at startup
 * and StartApp ad hooks. onCreate initialises the StartApp SDK, inflates the layout and loads the
 * banner into it. It then picks one of twelve cases to fill the short and full name views. Back
 * navigation explicitly reopens VoiceMood_Activity and closes this screen. An interstitial helper
 * is also defined that displays its ad as soon as loading completes.
 */
package com.almefen.beauty.detector.prank.eutraled;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.Random;

public class Beauty_Activity extends Activity {
	private TextView short_name,full_name;
	  /**
	   * Created as the activity is constructed; its onResume hook is forwarded from this
	   * activity's onResume.
	   */
	  private StartAppAd startAppAd = new StartAppAd(this);
	  private PublisherInterstitialAd interstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    	StartAppSDK.init(this, "YOUR_STARTAPP_DEV_ID", "YOUR_STARTAPP_APP_ID",true);
		// The layout must be set before BannerAdmob and the findViewById calls, since both look up
		// views inside it.
		setContentView(R.layout.activity_beauty);	
		BannerAdmob();
		short_name=findViewById(R.id.short_name);
		full_name=findViewById(R.id.full_name);
		short_name.setTextSize(50);
		full_name.setTextSize(25);
		Random randomNum=new Random();
		// nextInt(12) yields 0 to 11, so n is 1 to 12 and exactly one of the following blocks
		// runs. Singsong (1, 11), Silvery (2, 10) and Fruity (7, 9) each appear under two values,
		// so each has a 2-in-12 chance, while the other six labels have 1-in-12 each.
		int n=randomNum.nextInt(12)+1;
		
		if(n==1)
		{
		    short_name.setText("Singsong");
		    full_name.setText("Your voice rises and falls in a musical way");
		}
		if(n==2)
		{
		    short_name.setText("Silvery");
		    full_name.setText("Your voice is a silvery voice or sound is clear, light, and pleasant");
		}
		if(n==3)
		{
		    short_name.setText("Plummy");
		    full_name.setText("Your voice is a plummy voice or way of speaking is considered to be typical of an English person of a high social class. This word shows that you dislike people who speak like this.");
		}
		if(n==4)
		{
		    short_name.setText("Penetrating");
		    full_name.setText("Your voice is a penetrating voice or sound is so high or loud that it makes you slightly uncomfortable");
		}
		if(n==5)
		{
		    short_name.setText("Low");
		    full_name.setText("Your voice is a low voice or sound is quiet and difficult to hear");
		}
		if(n==6)
		{
		    short_name.setText("Honeyed");
		    full_name.setText("Your voice is a honeyed words or a honeyed voice sound very nice but you cannot trust the person who is speaking");
		}
		if(n==7)
		{
		    short_name.setText("Fruity");
		    full_name.setText("Your voice is a fruity voice or laugh is deep and strong in a pleasant way");
		}
		if(n==8)
		{
		    short_name.setText("Croaky");
		    full_name.setText("Your voice is a croaky voice, you speak in a low rough voice that sounds as if you have a sore throat");
		}
		if(n==9)
		{
		    short_name.setText("Fruity");
		    full_name.setText("Your voice is a fruity voice or laugh is deep and strong in a pleasant way");
		}
		if(n==10)
		{
		    short_name.setText("Silvery");
		    full_name.setText("Your voice is a silvery voice or sound is clear, light, and pleasant");
		}
		if(n==11)
		{
		    short_name.setText("Singsong");
		    full_name.setText("your voice rises and falls in a musical way");
		}
		if(n==12)
		{
		    short_name.setText("Softly Spoken");
		    full_name.setText("Your voice is a softly spoken voice.softly spoken voice is a quiet gentle voice");
		}
		
	}
	@Override
	protected void onResume() {
		startAppAd.onResume();
		super.onResume();
	}
	@Override
	public void onBackPressed() {
		// Instead of only popping back, this starts a fresh voice screen and finishes this one, so
		// the user lands on the recording screen again.
		Intent i=new Intent(Beauty_Activity.this,VoiceMood_Activity.class);
		startActivity(i);
		finish();
		super.onBackPressed();
	}
	/**
	 * Each call builds a new interstitial in the field, and the listener shows it the moment
	 * loading finishes, so calling this makes an ad appear as soon as it is ready.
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
	 * Requires the current content view to contain an AdView with id adView, which is why onCreate
	 * calls this only after setContentView.
	 */
	public void BannerAdmob() {
		 AdView adView = findViewById(R.id.adView);
	     AdRequest adRequest = new AdRequest.Builder().build();
	     adView.loadAd(adRequest);
		}
}
