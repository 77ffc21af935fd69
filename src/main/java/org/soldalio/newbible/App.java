/*
 * Initializes the Settings and database singletons once per process, before any activity or
 * fragment calls their getInstance methods.
 */
package org.soldalio.newbible;

import android.app.Application;

import org.soldalio.newbible.service.db.DaoServiceFactory;
import org.soldalio.newbible.util.Settings;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Settings.init(this);
        DaoServiceFactory.init(this);
    }

}
