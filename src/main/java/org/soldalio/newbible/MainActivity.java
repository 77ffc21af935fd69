/*
 * Hosts one fragment in R.id.container. It shows the statistics screen when the "screen" extra
 * equals "statistics" and the settings screen otherwise. It is also the NavigationHandler that
 * fragments cast their activity to.
 */
package org.soldalio.newbible;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import org.soldalio.newbible.fragment.NavigationHandler;
import org.soldalio.newbible.fragment.SettingsFragment;
import org.soldalio.newbible.fragment.StatisticsFragment;

import the.holy.bible.with.apocrypha.R;

public class MainActivity extends AppCompatActivity implements NavigationHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));
        // Only runs on first creation, because after recreation the fragment manager restores the
        // existing fragment and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            Fragment fragment = "statistics".equals(getIntent().getStringExtra("screen")) ? new StatisticsFragment() : new SettingsFragment();
            // Passes every intent extra through, so the fragment sees all extras the activity was
            // started with.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }

    @Override
    public void setToolbarMode(ToolbarMode mode) {
        findViewById(R.id.container).setPadding(0, 0, 0, 0);
    }

    @Override
    public void bindCustomToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

}
