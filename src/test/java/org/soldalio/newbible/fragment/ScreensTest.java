/*
 * Robolectric tests that start MainActivity on the settings or statistics screen, drive the lists
 * through their rows, and check the preview, the TTS intent and the statistics figures, including
 * after activity recreation. The io scheduler is replaced with trampoline so database work
 * finishes synchronously, and the main looper is idled for fixed times so pending UI work can run.
 */
package org.soldalio.newbible.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.soldalio.newbible.MainActivity;

import the.holy.bible.with.apocrypha.R;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private ActivityController<MainActivity> controller;

    private <T> T start(String screen, boolean scrollToSoundSettings) {
        // Makes Schedulers.io() run work on the calling thread, so queries complete during setup
        // and looper idling.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        controller = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("screen", screen).putExtra("scrollToSoundSettings", scrollToSoundSettings)).setup();
        return screen(0);
    }

    private <T> T screen(int ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
        return (T) controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private <T extends View> T row(RecyclerView list, int position) {
        // Idles 100 ms first so expansion changes are laid out before the holder is looked up.
        screen(100);
        return (T) list.findViewHolderForAdapterPosition(position).itemView;
    }

    private StatisticsPageFragment page(int mode) {
        // 2000 ms of looper time lets the pager create its pages. getFragments().get(mode) relies
        // on those pages being added in mode order.
        return (StatisticsPageFragment) this.<StatisticsFragment>screen(2000).getChildFragmentManager().getFragments().get(mode);
    }

    @Test
    public void settingsOpenChangeTheExampleAndKeepSections() {
        SettingsFragment screen = start(null, false);
        RecyclerView list = screen.recyclerView;
        TextView example = screen.exampleRelativeLayout.findViewById(R.id.exampleTextView);
        assertEquals("Settings", screen.mToolbar.getTitle());
        // Row positions follow expansion: text parent at 0, the size SeekBar at 1 once expanded,
        // the colors parent at 2, and the night switch at 3 after that section expands.
        row(list, 0).performClick();
        this.<SeekBar>row(list, 1).setProgress(30);
        assertEquals(30, example.getTextSize(), 0);
        row(list, 2).performClick();
        this.<Switch>row(list, 3).setChecked(true);
        // Checking the switch turns night mode on, so the preview text becomes Color.LTGRAY.
        assertEquals(Color.LTGRAY, example.getCurrentTextColor());
        this.<Switch>row(list, 3).setChecked(false);
        example.setTextColor(Color.RED);
        row(list, 2).performClick();
        assertEquals(Color.BLACK, example.getCurrentTextColor());
        screen.getFragmentManager().beginTransaction().add(screen = new SettingsFragment(), null).detach(screen).commitNow();
        controller.recreate();
        assertEquals(4, this.<SettingsFragment>screen(100).recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void soundSettingsOpenExpandedAndStartTts() {
        // With sound settings opened expanded, position 3 is the TTS child that follows the three
        // parents at 0–2.
        row(this.<SettingsFragment>start(null, true).recyclerView, 3).performClick();
        assertEquals("com.android.settings.TTS_SETTINGS", shadowOf(controller.get()).getNextStartedActivity().getAction());
    }

    @Test
    public void statisticsShowChaptersReadPerModeAndKeepModes() {
        // Marks chapters 1–31 of book 1 as read before launch, using the first 31 book ids as
        // chapter numbers.
        RuntimeEnvironment.getApplication().openOrCreateDatabase("bible.db", 0, null).execSQL("INSERT INTO read_chapters SELECT 1, _id FROM books LIMIT 31");
        StatisticsFragment screen = start("statistics", false);
        assertEquals("Reading statistics", controller.get().getSupportActionBar().getTitle());
        assertEquals("2.6%", page(0).headerPercentTextView.getText().toString());
        assertEquals("Old Testament", screen.pagerTabs.getTabAt(1).getText());
        assertEquals(1.768, page(0).circleProgressView.getProgress(), 0.001);
        assertEquals("Genesis: 31 / 50", this.<TextView>row(page(0).recyclerView, 1).getText().toString());
        // The same 31 rows count for nothing on page 2, which therefore shows 0.0%.
        assertEquals("0.0%", page(2).headerPercentTextView.getText().toString());
        controller.recreate();
        assertEquals("New Testament", page(2).pageNameTextView.getText().toString());
    }
}
