/*
 * Shows reading statistics for one chapter mode: 0 for all books, 1 for the Old Testament and 2
 * for the New Testament, going by the titles getModeListTitle returns. initActions gets the
 * statistics DB service, sets up the list and title, starts the loads and styles the two progress
 * rings. loadData runs two reactive queries. One fills the chapter list and then requests read
 * counts for those chapters. The other fills the header percent text and animates the foreground
 * ring. Each subscription goes through addDisposable.
 */
package org.soldalio.newbible.fragment;

import android.os.Bundle;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import org.soldalio.newbible.adapter.recycler.StatisticsPageAdapter;
import org.soldalio.newbible.model.StatisticsChapterModel;
import org.soldalio.newbible.service.db.DaoServiceFactory;
import org.soldalio.newbible.service.db.StatisticsDBService;
import org.soldalio.newbible.util.RxUtil;
import org.soldalio.newbible.view.CircleProgressView;
import org.soldalio.newbible.view.layoutmanager.StatisticsPageLayoutManager;

import the.holy.bible.with.apocrypha.R;

public class StatisticsPageFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.headerPercentTextView)
    TextView headerPercentTextView;
    @BindView(R.id.pageNameTextView)
    TextView pageNameTextView;
    @BindView(R.id.circleProgressView)
    CircleProgressView circleProgressView;
    @BindView(R.id.circleBackgroundProgressView)
    CircleProgressView circleBackgroundProgressView;

    private StatisticsPageAdapter adapter;
    private StatisticsDBService service;
    /**
     * Chapter mode; onCreate clamps restored values to 0, 1 or 2.
     */
    private int mode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A positive mode already set through setChapterMode wins over saved state; a mode of 0
        // cannot be told apart from unset, so in that case it is read from the Bundle.
        if (mode > 0) {
            return;
        }
        // For example, a saved 5 becomes 2 and a saved -1 becomes 0.
        int savedMode = savedInstanceState == null ? 0 : savedInstanceState.getInt("modeParam", 0);
        mode = 0;
        if (savedMode == 1) {
            mode = 1;
        }
        if (savedMode >= 2) {
            mode = 2;
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_statistics_page;
    }

    @Override
    @ColorInt
    protected int getBackgroundColor() {
        // Both backgrounds are transparent here; the two protected getters can be overridden.
        return ContextCompat.getColor(getContext(), settings.isDayMode() ? getFragmentDayBackground() : getFragmentNightBackground());
    }

    /**
     * To take precedence over saved state, a positive value has to be set before onCreate;
     * loadData reads it in initActions.
     */
    public void setChapterMode(int mode) {
        this.mode = mode;
    }

    @Override
    protected void initActions() {
        recyclerView.setBackgroundColor(settings.getPageBgColor());
        service = DaoServiceFactory.getInstance().getService(StatisticsDBService.class);
        recyclerView.setLayoutManager(new StatisticsPageLayoutManager(getContext()));
        adapter = new StatisticsPageAdapter();
        recyclerView.setAdapter(adapter);
        pageNameTextView.setText(getModeListTitle());

        // loadData reads mode and needs the service and adapter set just above.
        loadData();
        prepareChart();
    }

    private void prepareChart() {
        circleBackgroundProgressView.setTextEnabled(false);
        circleBackgroundProgressView.setInterpolator(new AccelerateDecelerateInterpolator());
        circleBackgroundProgressView.setStartAngle(135f);
        // The background ring is filled to 68, which is the full track that the foreground ring
        // can reach.
        circleBackgroundProgressView.setProgress(68);
        circleProgressView.setTextEnabled(false);
        circleProgressView.setInterpolator(new AccelerateDecelerateInterpolator());
        circleProgressView.setStartAngle(135f);
    }

    private void loadData() {
        addDisposable(service.readChaptersObservable(mode)
                .compose(RxUtil.applyNetSchedulers())
                .subscribe(statisticsChapterModels -> readChaptersComplete(statisticsChapterModels)));

        addDisposable(service.readHeaderObservable(mode)
                .compose(RxUtil.applyNetSchedulers())
                .subscribe(headerModel -> {
                    // Double.toString keeps the decimal, so 50 shows as "50.0%".
                    headerPercentTextView.setText(Double.toString(headerModel.getPercentCount()) + "%");
                    // Scales the percent onto the 68-unit track: 50 gives 34, and 100 or more is
                    // pinned at 68 so the ring never passes the background.
                    float progress = (float) (headerModel.getPercentCount() * 0.68);
                    if (headerModel.getPercentCount() >= 100) {
                        progress = 68;
                    }
                    // The cast applies to the percent before multiplying, so 50.7 gives 50 * 20 =
                    // 1000 as the animation length argument.
                    circleProgressView.setProgressWithAnimation(progress, (int) headerModel.getPercentCount() * 20);
                    adapter.setHeaderModel(headerModel);
                }));
    }

    private void readChaptersComplete(List<StatisticsChapterModel> statisticsChapterModels) {
        // The list is shown first; read counts arrive later and are merged in by updateReadCount.
        adapter.setModels(statisticsChapterModels);
        adapter.notifyDataSetChanged();
        // This query needs the loaded chapter list, so it can only start here.
        addDisposable(service.getStatisticsObservable(statisticsChapterModels)
                .compose(RxUtil.applyNetSchedulers())
                .subscribe(readCountModels -> adapter.updateReadCount(readCountModels)));
    }


    @StringRes
    private int getModeListTitle() {
        // Any mode other than 0 or 1 gets the New Testament title.
        if (mode == 0) {
            return R.string.statistics_list_all_books;
        }
        if (mode == 1) {
            return R.string.statistics_list_old_testament;
        }
        return R.string.statistics_list_new_testament;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outState == null) {
            outState = new Bundle();
        }
        // Read back in onCreate when the fragment is recreated.
        outState.putInt("modeParam", mode);
        super.onSaveInstanceState(outState);
    }

    @ColorRes
    protected int getFragmentDayBackground() {
        return android.R.color.transparent;
    }

    @ColorRes
    protected int getFragmentNightBackground() {
        return android.R.color.transparent;
    }

}
