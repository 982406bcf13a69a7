// Stand-in for Google's Mobile Ads SDK, which no registry here serves: a request that goes nowhere.
package com.google.android.gms.ads.doubleclick;

public final class PublisherAdRequest {
    public static final class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
