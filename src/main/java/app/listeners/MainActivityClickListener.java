/*
 * Handles clicks on MainActivity, with mode choosing the action: 0 and 1 open the dicarfr and
 * ajoutsupprmot screens, and any other value records a language choice. After starting a screen,
 * it shows the interstitial held in activity.interstitialAd, which InterstitialLoadCallback sets
 * on load and nulls on failure; when none is loaded, it only logs. A language choice writes
 * numlangue 0, 1 or 2 into the nomlangue row whose numenreg is '1', unchecks the two other radio
 * options and stores the same number in languageIndex.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.garvato.moussa.dicarfrsc.MainActivity;
import com.garvato.moussa.dicarfrsc.ajoutsupprmot;
import com.garvato.moussa.dicarfrsc.dicarfr;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class MainActivityClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    public MainActivityClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = this.activity;
                Intent intent = new Intent(mainActivity.getBaseContext(), dicarfr.class);
                // Request code 0 is used for both screens, so they cannot be told apart by request
                // code when a result comes back.
                mainActivity.startActivityForResult(intent, 0);
                InterstitialAd ad = this.activity.interstitialAd;
                if (ad != null) {
                    ad.show(this.activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                break;
            case 1:
                MainActivity anotherActivity = this.activity;
                Intent additionIntent = new Intent(anotherActivity.getBaseContext(), ajoutsupprmot.class);
                anotherActivity.startActivityForResult(additionIntent, 0);
                InterstitialAd result = this.activity.interstitialAd;
                if (result != null) {
                    result.show(this.activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                break;
            case 2:
                // The value written to the table and the one kept in languageIndex are the same
                // number, here 0, so the stored choice matches the in-memory one.
                activity.database.execSQL("UPDATE  nomlangue SET numlangue='0' WHERE numenreg = '1'");
                activity.radioOption1.setChecked(false);
                activity.radioOption2.setChecked(false);
                activity.languageIndex = 0;
                break;
            case 3:
                activity.database.execSQL("UPDATE  nomlangue SET numlangue='1' WHERE numenreg = '1'");
                activity.radioOption0.setChecked(false);
                activity.radioOption2.setChecked(false);
                activity.languageIndex = 1;
                break;
            default:
                // Reached by mode 4 and by any other value outside 0 to 3, each of which selects
                // language 2.
                activity.database.execSQL("UPDATE  nomlangue SET numlangue='2' WHERE numenreg = '1'");
                activity.radioOption0.setChecked(false);
                activity.radioOption1.setChecked(false);
                activity.languageIndex = 2;
                break;
        }
    }
}
