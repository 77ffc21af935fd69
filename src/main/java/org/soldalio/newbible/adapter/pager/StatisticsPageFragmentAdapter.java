/*
 * Supplies three statistics pages to a ViewPager, one per TITLES entry, each a new
 * StatisticsPageFragment that is given its position as its mode.
 */
package org.soldalio.newbible.adapter.pager;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import org.soldalio.newbible.fragment.StatisticsPageFragment;

import the.holy.bible.with.apocrypha.R;

public class StatisticsPageFragmentAdapter extends FragmentPagerAdapter {

    /**
     * The index is both the page position and the mode handed to that page, and position 0 is the
     * all-books page.
     */
    private static final int[] TITLES = {R.string.statistics_list_all_books, R.string.statistics_list_old_testament, R.string.statistics_list_new_testament};
    private final Context context;

    public StatisticsPageFragmentAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        StatisticsPageFragment fragment = new StatisticsPageFragment();
        // Position doubles as the mode, so reordering TITLES changes which filter each tab shows.
        fragment.setChapterMode(position);
        return fragment;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(TITLES[position]);
    }

}
