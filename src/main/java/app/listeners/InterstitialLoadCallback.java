package app.listeners;

import android.util.Log;

import com.garvato.moussa.dicarfrsc.MainActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps MainActivity.interstitialAd in step with the latest interstitial load result.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    // called with the loaded interstitial ad
    @Override
    public final void onAdLoaded(InterstitialAd loadedAd) {
        // Stored so the click listeners can show it on the next navigation.
        this.activity.interstitialAd = loadedAd;
        Log.d("AdMob", "L'annonce interstitielle a été chargée avec succès.");
    }

    // called when the interstitial ad could not be loaded
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Cleared so the click listeners skip showing an ad and only log.
        this.activity.interstitialAd = null;
        String errorMessage = loadAdError.getMessage();
        Log.e("AdMob", "Erreur de chargement de l'interstitiel : " + errorMessage);
    }
}
