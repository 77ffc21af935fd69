/*
 * Common base for the screens. It inflates the subclass layout, optionally under a theme override,
 * binds views with ButterKnife and paints the page background from Settings. Once the view exists
 * it looks up the activity toolbar and NavigationHandler and then calls initActions, so subclasses
 * can use both there. Rx subscriptions added through addDisposable are cleared when the view is
 * destroyed, along with the view bindings.
 */
package org.soldalio.newbible.fragment;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.soldalio.newbible.util.Settings;

import the.holy.bible.with.apocrypha.R;

public abstract class BaseFragment extends Fragment {

    protected Toolbar mToolbar;
    protected NavigationHandler mNavigationHandler;
    protected Settings settings = Settings.getInstance();
    private Unbinder unbinder;
    private final CompositeDisposable disposables = new CompositeDisposable();

    protected abstract int getLayoutResourceId();

    protected abstract void initActions();

    /**
     * A value of 0 means no theme override, and the inflater is then used as given.
     */
    protected int getFragmentTheme() {
        return 0;
    }

    protected int getBackgroundColor() {
        return settings.getPageBgColor();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getFragmentTheme() != 0) {
            inflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), getFragmentTheme()));
        }
        View view = inflater.inflate(getLayoutResourceId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        view.setBackgroundColor(getBackgroundColor());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mToolbar = getActivity().findViewById(R.id.toolbar);
        // The hosting activity must implement NavigationHandler, otherwise this cast throws
        // ClassCastException.
        mNavigationHandler = (NavigationHandler) getActivity();
        initActions();
    }

    @Override
    public void onDestroyView() {
        // Clearing the disposables before unbinding stops pending results from reaching views that
        // are about to be released.
        disposables.clear();
        unbinder.unbind();
        super.onDestroyView();
    }

    protected int getDimenPixelSize(int id) {
        return getResources().getDimensionPixelSize(id);
    }

    protected void setToolbarShadowVisibility(boolean visible) {
        getActivity().findViewById(R.id.toolbarShadow).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    protected void updateToolbarState(Toolbar toolbar) {
        // The title color follows the current day/night setting, so this must be called again
        // after that setting changes.
        toolbar.setTitleTextColor(getResources().getColor(settings.isDayMode() ? R.color.toolbar_icon_color : R.color.toolbar_icon_color_n, null));
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

}
