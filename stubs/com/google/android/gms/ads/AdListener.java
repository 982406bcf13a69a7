// Stand-in for Google's Mobile Ads SDK, which no registry here serves: no ad is ever loaded, so
// no callback is ever made.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
