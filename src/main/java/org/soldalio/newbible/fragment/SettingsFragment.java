/*
 * Builds the settings screen: a live preview panel above an expandable list of settings sections,
 * with every change in the list forwarded to the preview. onCreate keeps the saved Bundle and the
 * saved list scroll state, and initActions uses both once the adapter is attached, so scroll
 * position and adapter state come back after recreation. An optional "scrollToSoundSettings"
 * argument expands the sound section and scrolls to it after restoration. onSaveInstanceState
 * writes the scroll state under the same key that onCreate reads.
 */
package org.soldalio.newbible.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;

import org.soldalio.newbible.adapter.holder.SettingsHolderListener;
import org.soldalio.newbible.adapter.recycler.BaseRecyclerViewAdapter;
import org.soldalio.newbible.adapter.recycler.SettingsExpandableAdapter;
import org.soldalio.newbible.util.AppUtil;
import org.soldalio.newbible.view.holder.SettingsExampleHolder;

import the.holy.bible.with.apocrypha.R;

public class SettingsFragment extends BaseFragment {

    @BindView(R.id.settingsView)
    RelativeLayout settingsView;
    @BindView(R.id.exampleRelativeLayout)
    RelativeLayout exampleRelativeLayout;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private SettingsExpandableAdapter adapter;
    private LinearLayoutManager layoutManager;
    private SettingsExampleHolder settingsExampleHolder;
    /**
     * Scroll state read in onCreate, kept until the layout manager exists, or written back as is
     * if the view was never built.
     */
    private Parcelable layoutManagerState;
    /**
     * Kept because the adapter that restores its own state is only created later, in initActions.
     */
    private Bundle savedInstanceState;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        if (savedInstanceState != null) {
            layoutManagerState = savedInstanceState.getParcelable("layoutManagerStateSettings");
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_settings;
    }

    @Override
    protected int getFragmentTheme() {
        return R.style.SettingsFragment;
    }

    @Override
    protected void initActions() {
        mToolbar.setTitle(R.string.settings_title);
        // The divider color follows day or night mode.
        divider.setBackgroundResource(settings.isDayMode() ? R.color.content_divider : R.color.divider_n);

        // Missing arguments count as false.
        boolean scrollToSoundSettings = getArguments() != null && getArguments().getBoolean("scrollToSoundSettings", false);

        // Inflated without attaching and then added explicitly; the preview holder is built on the
        // container rather than on the inflated view.
        View exampleView = LayoutInflater.from(getActivity()).inflate(R.layout.panel_settings_example, exampleRelativeLayout, false);
        exampleRelativeLayout.addView(exampleView);
        settingsExampleHolder = new SettingsExampleHolder(exampleRelativeLayout);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        BaseRecyclerViewAdapter.addTopSpaceDecoration(recyclerView, getDimenPixelSize(R.dimen.indent_large));
        BaseRecyclerViewAdapter.addBottomSpaceDecoration(recyclerView, getDimenPixelSize(R.dimen.indent_large));

        // Routes both settings-change callbacks from the list to the preview; the TTS item opens
        // the device TTS settings screen.
        adapter = SettingsExpandableAdapter.create(new SettingsHolderListener() {
            @Override
            public void onSettingsChange() {
                settingsExampleHolder.onSettingsChange();
            }

            @Override
            public void onSettingsChange(boolean isDayModeChanged) {
                settingsExampleHolder.onSettingsChange(isDayModeChanged);
            }

            @Override
            public void onTtsDeviceSettingsViewClick() {
                AppUtil.onOpenTTSDeviceSettingsScreen(getActivity());
            }

        });
        adapter.setExpandCollapseListener(new ExpandableRecyclerAdapter.ExpandCollapseListener() {
            @Override
            public void onParentExpanded(int position) {
            }

            @Override
            public void onParentCollapsed(int position) {
                // When the color section collapses, the preview is redrawn with the current day
                // mode.
                if (adapter.isColorSection(position)) {
                    settingsExampleHolder.onSettingsChange(settings.isDayMode());
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // Restored after the layout manager and adapter are set, so the saved position applies to
        // the filled list.
        if (layoutManagerState != null) {
            layoutManager.onRestoreInstanceState(layoutManagerState);
        }

        if (savedInstanceState != null) {
            // The adapter reads its state from the same Bundle it writes to in
            // onSaveInstanceState.
            adapter.onRestoreInstanceState(savedInstanceState);
        }
        // Runs last so the requested expansion is applied on top of any restored adapter state.
        scrollToSoundSettings(scrollToSoundSettings);
    }

    private void scrollToSoundSettings(boolean scrollToSoundSettings) {
        if ( ! scrollToSoundSettings) {
            return;
        }
        int soundPosition = adapter.getSoundPosition();
        // A negative position means there is no sound section, so nothing is expanded or scrolled.
        if (soundPosition < 0) {
            return;
        }
        // Expands the parent first, then scrolls to that parent's position.
        adapter.expandParent(soundPosition);
        recyclerView.scrollToPosition(soundPosition);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outState == null) {
            outState = new Bundle();
        }
        // If the view was never built, layoutManager is null and the state read in onCreate is
        // saved again, so it survives another recreation.
        outState.putParcelable("layoutManagerStateSettings", layoutManager != null ? layoutManager.onSaveInstanceState() : layoutManagerState);
        super.onSaveInstanceState(outState);
        if (adapter != null) {
            adapter.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroy() {
        // Null when initActions never ran.
        if (settingsExampleHolder != null) {
            settingsExampleHolder.onDestroy();
        }
        super.onDestroy();
    }

}
