/*
 * Builds the settings list as three expandable sections (text, colors, sound), each holding
 * exactly one child row. The child's view type comes from its parent position: a text-size
 * SeekBar, a night-mode Switch or a TTS row. The SeekBar and Switch write straight to Settings and
 * then tell the SettingsHolderListener, while the TTS row only forwards the click. Child views are
 * fully set up when created and onBindChildViewHolder does nothing, since each child's state is
 * read from Settings at creation.
 */
package org.soldalio.newbible.adapter.recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;
import com.bignerdranch.expandablerecyclerview.model.SimpleParent;

import java.util.Arrays;
import java.util.Collections;

import org.soldalio.newbible.adapter.holder.SettingsHolderListener;
import org.soldalio.newbible.util.Settings;

import the.holy.bible.with.apocrypha.R;

public class SettingsExpandableAdapter extends ExpandableRecyclerAdapter<SimpleParent<Integer>, Integer, ParentViewHolder, ChildViewHolder> implements SeekBar.OnSeekBarChangeListener {

    /**
     * Parent positions of the colors and sound sections, with position 0 being the text section.
     */
    private static final int COLOR = 1;
    private static final int SOUND = 2;
    private final SettingsHolderListener listener;
    private final Settings settings = Settings.getInstance();

    private SettingsExpandableAdapter(SettingsHolderListener listener) {
        // Section order must match COLOR, SOUND and the view-type checks in
        // onCreateChildViewHolder.
        super(Arrays.asList(section(R.string.settings_text), section(R.string.settings_colors), section(R.string.settings_sound)));
        this.listener = listener;
    }

    private static SimpleParent<Integer> section(int title) {
        // The single child is the section title's string resource id, which onBindParentViewHolder
        // reads back as the parent's label.
        return new SimpleParent<Integer>(Collections.singletonList(title)) {};
    }

    public static SettingsExpandableAdapter create(SettingsHolderListener listener) {
        return new SettingsExpandableAdapter(listener);
    }

    public boolean isColorSection(int parentPosition) {
        return parentPosition == COLOR;
    }

    public int getSoundPosition() {
        return SOUND;
    }

    @Override
    public int getChildViewType(int parentPosition, int childPosition) {
        // Example: the colors child (parent 1) gets TYPE_FIRST_USER + 1, which maps to the
        // night-mode switch, and parent 2 falls through to the TTS row.
        return TYPE_FIRST_USER + parentPosition;
    }

    @Override
    public ParentViewHolder onCreateParentViewHolder(ViewGroup parent, int viewType) {
        ParentViewHolder holder = new ParentViewHolder(textRow(parent));
        holder.setMainItemClickToExpand();
        return holder;
    }

    @Override
    public void onBindParentViewHolder(ParentViewHolder holder, int parentPosition, SimpleParent<Integer> parent) {
        ((TextView) holder.itemView).setText(parent.getChildList().get(0));
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FIRST_USER) {
            SeekBar seekBar = new SeekBar(parent.getContext());
            // Text size is limited to 10..40, and the bar shows the stored size, which defaults to
            // 18.
            seekBar.setMin(10);
            seekBar.setMax(40);
            seekBar.setProgress(settings.getTextSize());
            // Registered after setProgress, so loading the saved size does not write it back;
            // later changes, including programmatic ones, reach onProgressChanged.
            seekBar.setOnSeekBarChangeListener(this);
            return new ChildViewHolder(seekBar);
        }
        if (viewType == TYPE_FIRST_USER + COLOR) {
            Switch nightSwitch = new Switch(parent.getContext());
            nightSwitch.setText(R.string.settings_night_mode);
            // The switch represents night mode, so its state is the inverse of isDayMode and is
            // written back inverted.
            nightSwitch.setChecked( ! settings.isDayMode());
            nightSwitch.setOnCheckedChangeListener((button, checked) -> {
                settings.setDayMode( ! checked);
                // Passing true tells the listener that colors changed, not only the size.
                listener.onSettingsChange(true);
            });
            return new ChildViewHolder(nightSwitch);
        }
        TextView ttsView = textRow(parent);
        ttsView.setText(R.string.settings_tts);
        ttsView.setOnClickListener(view -> listener.onTtsDeviceSettingsViewClick());
        return new ChildViewHolder(ttsView);
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, int parentPosition, int childPosition, Integer child) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so every progress change is saved and reported.
        settings.setTextSize(progress);
        listener.onSettingsChange();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    private static TextView textRow(ViewGroup parent) {
        return (TextView) LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
    }

}
