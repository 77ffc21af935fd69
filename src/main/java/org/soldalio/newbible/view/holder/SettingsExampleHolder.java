/*
 * Keeps a preview text view in step with Settings. Every change updates its text size, and
 * day-mode changes also repaint the background and text color. The constructor applies everything
 * once.
 */
package org.soldalio.newbible.view.holder;

import android.view.View;
import android.widget.TextView;

import org.soldalio.newbible.util.Settings;

import the.holy.bible.with.apocrypha.R;

public class SettingsExampleHolder {

    private final Settings settings = Settings.getInstance();
    private View container;
    private TextView exampleTextView;

    public SettingsExampleHolder(View container) {
        this.container = container;
        exampleTextView = container.findViewById(R.id.exampleTextView);
        onSettingsChange(true);
    }

    public void onSettingsChange() {
        exampleTextView.setTextSize(settings.getTextSize());
    }

    public void onSettingsChange(boolean isDayModeChanged) {
        onSettingsChange();
        if (isDayModeChanged) {
            container.setBackgroundColor(settings.getPageBgColor());
            exampleTextView.setTextColor(settings.getTextColor());
        }
    }

    public void onDestroy() {
        // Drops the view references so the holder does not keep a destroyed view alive, which
        // means it must not be used afterwards.
        container = null;
        exampleTextView = null;
    }

}
