/*
 * Wraps the "settings" SharedPreferences as a process singleton created by init, and getInstance
 * returns null before init runs. It stores day mode (default true) and text size (default 18), and
 * derives the page background and text colors from day mode.
 */
package org.soldalio.newbible.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

public class Settings {

    private static Settings instance;
    private final SharedPreferences preferences;

    private Settings(Context context) {
        preferences = context.getSharedPreferences("settings", 0);
    }

    public static void init(Context context) {
        instance = new Settings(context);
    }

    public static Settings getInstance() {
        return instance;
    }

    public boolean isDayMode() {
        return preferences.getBoolean("dayMode", true);
    }

    public void setDayMode(boolean dayMode) {
        // apply writes to disk asynchronously, but later reads in the same process see the new
        // value at once.
        preferences.edit().putBoolean("dayMode", dayMode).apply();
    }

    public int getTextSize() {
        return preferences.getInt("textSize", 18);
    }

    public void setTextSize(int textSize) {
        preferences.edit().putInt("textSize", textSize).apply();
    }

    public int getPageBgColor() {
        return isDayMode() ? Color.WHITE : Color.BLACK;
    }

    public int getTextColor() {
        return isDayMode() ? Color.BLACK : Color.LTGRAY;
    }

}
