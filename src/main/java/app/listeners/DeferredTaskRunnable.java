package app.listeners;

import com.garvato.moussa.dicarfrsc.MainActivity;
import com.garvato.moussa.dicarfrsc.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Runnable shared by several deferred tasks; mode picks the task. Mode 5 is MainActivity's
 * deferred ad start: it finds the banner and loads the interstitial.
 */
public final class DeferredTaskRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public DeferredTaskRunnable(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 5:
                MainActivity activity = (MainActivity) this.target;
                activity.adView = activity.findViewById(R.id.adView);
                InterstitialAd.load(activity, new InterstitialLoadCallback(activity));
                break;
            default:
                break;
        }
    }
}
