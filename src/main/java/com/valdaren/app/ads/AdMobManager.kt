/*
 * Starts the Google Mobile Ads SDK and holds the banner ad unit IDs for other code to read.
 */
package com.valdaren.app.ads

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.MobileAds

object AdMobManager {
    private const val TAG = "AdMobManager"
    
    // Use this ID for development testing
    const val TEST_BANNER_ID = "ca-app-pub-3940256099942544/6300978111"
    
    // Production banner ID
    var bannerAdUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

    private var isInitialized = false

    fun init(context: Context) {
        if (isInitialized) return
        
        // Initialize the SDK
        MobileAds.initialize(context) { initializationStatus ->
            Log.d(TAG, "AdMob Initialized: $initializationStatus")
            // The flag is set only inside the completion callback, so an init call made before the
            // SDK reports back still passes the guard.
            isInitialized = true
        }
    }
}
