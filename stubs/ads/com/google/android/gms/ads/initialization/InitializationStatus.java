// Stand-in for Google Mobile Ads (play-services-ads): the status the stand-in MobileAds reports.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
    @Override
    public String toString() {
        return "InitializationStatus(stand-in, no ad adapters)";
    }
}
