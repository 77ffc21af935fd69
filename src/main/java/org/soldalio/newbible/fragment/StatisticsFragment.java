/*
 * Shows the statistics screen. It hides the shared toolbar, binds its own toolbar in overlap mode,
 * and colors the tabs and header for day or night mode. It then attaches a pager of statistics
 * pages linked to the tabs. The pager is set up through a Handler 300 ms after initActions rather
 * than right away.
 */
package org.soldalio.newbible.fragment;

import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import org.soldalio.newbible.adapter.pager.StatisticsPageFragmentAdapter;
import org.soldalio.newbible.util.Settings;

import the.holy.bible.with.apocrypha.R;

public class StatisticsFragment extends BaseFragment {

    @BindView(R.id.headerContainer)
    View headerContainer;
    @BindView(R.id.localToolbar)
    Toolbar localToolbar;
    @BindView(R.id.pagerTabs)
    TabLayout pagerTabs;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_statistics;
    }

    @Override
    protected void initActions() {
        mToolbar.setVisibility(View.GONE);
        // Selected tabs use the toolbar icon color for the current mode; inactive tabs use a fixed
        // color.
        int textColor = Settings.getInstance().isDayMode() ? R.color.toolbar_icon_color : R.color.toolbar_icon_color_n;
        pagerTabs.setTabTextColors(ContextCompat.getColor(getActivity(), R.color.statistics_tab_inactive), ContextCompat.getColor(getActivity(), textColor));
        setToolbarShadowVisibility(false);

        localToolbar.setTitle(R.string.statistics_title);
        mNavigationHandler.setToolbarMode(NavigationHandler.ToolbarMode.OVERLAP);
        mNavigationHandler.bindCustomToolbar(localToolbar);
        updateToolbarState(localToolbar);

        headerContainer.setBackgroundResource(settings.isDayMode() ? R.drawable.toolbar_background : R.color.toolbar_color_n);
        if (!isAdded()) {
            return;
        }
        // initAdapter runs later, so it checks the activity again before touching the views.
        new Handler().postDelayed(() -> initAdapter(), 300);
    }

    private void initAdapter() {
        // The fragment can lose its activity during the delay; in that case no pager is set up.
        if (getActivity() == null) {
            return;
        }
        try {
            StatisticsPageFragmentAdapter adapter = new StatisticsPageFragmentAdapter(getChildFragmentManager(), getContext());
            viewPager.setAdapter(adapter);
            // Keeps up to two pages on each side of the current one created.
            viewPager.setOffscreenPageLimit(2);
            pagerTabs.setupWithViewPager(this.viewPager);
        } catch (Exception ignored) {
        }
    }

}
