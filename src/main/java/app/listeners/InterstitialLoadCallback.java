package app.listeners;

import android.util.Log;

import com.garvato.moussa.dicarfrsc.MainActivity;

/**
 * Keeps MainActivity.dataStore in step with the latest interstitial load result.
 */
public final class InterstitialLoadCallback extends K0.b_2 {
    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    // called with the loaded interstitial ad
    @Override
    public final void b(Object object) {
        K0.a_2 loadedAd = (K0.a_2) object;
        // Stored so the click listeners can show it on the next navigation.
        this.activity.dataStore = loadedAd;
        Log.d("AdMob", "L'annonce interstitielle a été chargée avec succès.");
    }

    // called when the interstitial ad could not be loaded
    @Override
    public final void a(z0.i_2 loadAdError) {
        // Cleared so the click listeners skip showing an ad and only log.
        this.activity.dataStore = null;
        String errorMessage = (String) loadAdError.c;
        Log.e("AdMob", "Erreur de chargement de l'interstitiel : " + errorMessage);
    }
}
