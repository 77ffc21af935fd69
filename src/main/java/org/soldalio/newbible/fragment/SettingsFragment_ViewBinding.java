/*
 * Connects SettingsFragment's four view fields to the views of an inflated layout: the constructor
 * finds each one by id through ButterKnife's Utils, which fails when a required view is missing or
 * has the wrong type. unbind clears the same four fields, so the fragment no longer holds the view
 * tree.
 */
package org.soldalio.newbible.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import the.holy.bible.with.apocrypha.R;

public class SettingsFragment_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind can clear the fields the constructor set.
     */
    private SettingsFragment target;

    public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
        this.target = target;
        target.exampleRelativeLayout = Utils.findRequiredViewAsType(source, R.id.exampleRelativeLayout, "field 'exampleRelativeLayout'", RelativeLayout.class);
        target.settingsView = Utils.findRequiredViewAsType(source, R.id.settingsView, "field 'settingsView'", RelativeLayout.class);
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        target.exampleRelativeLayout = null;
        target.settingsView = null;
        target.divider = null;
        target.recyclerView = null;
    }
}
