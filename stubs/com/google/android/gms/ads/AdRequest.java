// Stand-in for Google's Mobile Ads SDK, which no registry here serves: a request that goes nowhere.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
