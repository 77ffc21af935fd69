/*
 * Implemented by the hosting activity so fragments can adjust its toolbar layout or install their
 * own Toolbar.
 */
package org.soldalio.newbible.fragment;

import androidx.appcompat.widget.Toolbar;

public interface NavigationHandler {

    enum ToolbarMode {
        OVERLAP
    }

    void setToolbarMode(ToolbarMode mode);

    void bindCustomToolbar(Toolbar toolbar);

}
