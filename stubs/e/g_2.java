// Stand-in for appcompat's activity under its R8 name, which no registry serves: a plain
// android.app.Activity, the superclass of the app's three screens.
package e;

import android.app.Activity;

public class g_2 extends Activity {
}
