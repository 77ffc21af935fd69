/*
 * Callbacks from settings rows to the screen, for text-size changes, night-mode changes and taps
 * on the TTS row.
 */
package org.soldalio.newbible.adapter.holder;

public interface SettingsHolderListener {

    void onSettingsChange();

    void onSettingsChange(boolean isDayModeChanged);

    void onTtsDeviceSettingsViewClick();

}
