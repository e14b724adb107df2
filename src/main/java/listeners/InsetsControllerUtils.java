package listeners;

import android.view.WindowInsetsController;

/**
 * Dark status and navigation bar icons, for the light screens drawn behind transparent bars.
 */
public final class InsetsControllerUtils {
    public static void configureInsets(WindowInsetsController controller) {
        int light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        controller.setSystemBarsAppearance(light, light);
    }
}
