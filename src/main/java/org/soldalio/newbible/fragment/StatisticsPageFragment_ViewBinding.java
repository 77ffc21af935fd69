/*
 * Connects StatisticsPageFragment's list, the two text views and the two progress rings to the
 * views of an inflated layout. The constructor finds each one by id through ButterKnife's Utils,
 * which fails when a required view is missing or has the wrong type. unbind clears the same five
 * fields so the fragment no longer holds the view tree.
 */
package org.soldalio.newbible.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.soldalio.newbible.view.CircleProgressView;

import the.holy.bible.with.apocrypha.R;

public class StatisticsPageFragment_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind can clear the fields the constructor set.
     */
    private StatisticsPageFragment target;

    public StatisticsPageFragment_ViewBinding(StatisticsPageFragment target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.headerPercentTextView = Utils.findRequiredViewAsType(source, R.id.headerPercentTextView, "field 'headerPercentTextView'", TextView.class);
        target.pageNameTextView = Utils.findRequiredViewAsType(source, R.id.pageNameTextView, "field 'pageNameTextView'", TextView.class);
        target.circleProgressView = Utils.findRequiredViewAsType(source, R.id.circleProgressView, "field 'circleProgressView'", CircleProgressView.class);
        target.circleBackgroundProgressView = Utils.findRequiredViewAsType(source, R.id.circleBackgroundProgressView, "field 'circleBackgroundProgressView'", CircleProgressView.class);
    }

    @Override
    public void unbind() {
        target.recyclerView = null;
        target.headerPercentTextView = null;
        target.pageNameTextView = null;
        target.circleProgressView = null;
        target.circleBackgroundProgressView = null;
    }
}
