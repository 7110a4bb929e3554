// Stand-in for Google Mobile Ads (play-services-ads), which can't be assembled from the registry.
// It serves no ads: initialize() only reports that initialization completed.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back before returning, unlike Google Mobile Ads, which calls back once
        // initialization completes.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
