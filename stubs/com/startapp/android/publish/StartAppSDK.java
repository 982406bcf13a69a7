// Stand-in for StartApp's ad SDK, which no registry here serves: initialising it does nothing.
package com.startapp.android.publish;

import android.app.Activity;

public final class StartAppSDK {
    public static void init(Activity activity, String devId, String appId, boolean returnAds) {
    }
}
