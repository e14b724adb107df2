// Stand-in for the Google Mobile Ads interstitial ad: the ad service is not rebuilt. load hands the
// callback a loaded ad at once, and showing it displays nothing.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

public class InterstitialAd {
    public static void load(Context context, InterstitialAdLoadCallback callback) {
        callback.onAdLoaded(new InterstitialAd());
    }

    public void show(Activity activity) {
    }
}
