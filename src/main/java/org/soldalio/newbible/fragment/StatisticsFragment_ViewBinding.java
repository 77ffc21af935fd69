/*
 * Connects StatisticsFragment's header, toolbar, tab and pager fields to the views of an inflated
 * layout: the constructor finds each one by id through ButterKnife's Utils, which fails when a
 * required view is missing or has the wrong type. unbind clears the same four fields.
 */
package org.soldalio.newbible.fragment;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import the.holy.bible.with.apocrypha.R;

public class StatisticsFragment_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind can clear the fields the constructor set.
     */
    private StatisticsFragment target;

    public StatisticsFragment_ViewBinding(StatisticsFragment target, View source) {
        this.target = target;
        target.headerContainer = Utils.findRequiredView(source, R.id.headerContainer, "field 'headerContainer'");
        target.localToolbar = Utils.findRequiredViewAsType(source, R.id.localToolbar, "field 'localToolbar'", Toolbar.class);
        target.pagerTabs = Utils.findRequiredViewAsType(source, R.id.pagerTabs, "field 'pagerTabs'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        target.headerContainer = null;
        target.localToolbar = null;
        target.pagerTabs = null;
        target.viewPager = null;
    }
}
