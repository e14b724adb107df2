// Stand-in for the Google Mobile Ads interstitial ad under its R8 name: the ad service is not
// rebuilt. load hands the callback a loaded ad at once, and showing it displays nothing.
package K0;

import android.app.Activity;
import android.content.Context;

public class a_2 {
    public static void load(Context context, b_2 callback) {
        callback.b(new a_2());
    }

    public void b(Activity activity) {
    }
}
