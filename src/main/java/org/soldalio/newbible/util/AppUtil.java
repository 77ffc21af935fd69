/*
 * Opens the system text-to-speech settings screen from the given activity by its intent action.
 */
package org.soldalio.newbible.util;

import android.app.Activity;
import android.content.Intent;

public class AppUtil {

    public static void onOpenTTSDeviceSettingsScreen(Activity activity) {
        activity.startActivity(new Intent("com.android.settings.TTS_SETTINGS"));
    }

}
