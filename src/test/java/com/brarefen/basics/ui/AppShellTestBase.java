/*
 * Base for tests that run the real main screen. Before each test it clears the event manager
 * singleton, installs a server config built from an empty JSON object and turns all-files access
 * off. Subclasses then call setAllFilesAccess(true) when a test needs shared storage, start
 * MainActivity with startMain, look fragments up by type, and call idle to run work posted to the
 * main thread.
 */
package com.brarefen.basics.ui;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;

import androidx.fragment.app.Fragment;

import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.basecore.entity.VTBAppBaseConfigMgr;
import com.brarefen.basecore.entity.VTBAppServerConfig;
import com.brarefen.basics.DocumentTestBase;
import com.brarefen.basics.ui.main.MainActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app as it starts: a fresh ad manager without a config, shared storage with all-files access
 * off.
 */
public abstract class AppShellTestBase extends DocumentTestBase {

    @Before
    public void setUpApp() {
        // Clearing the static field named instance drops state an earlier test left in the
        // singleton within the same JVM.
        ReflectionHelpers.setStaticField(VTBEventMgr.class, "instance", null);
        VTBAppBaseConfigMgr.getInstance().setServerConfig(new VTBAppServerConfig(new JSONObject()));
        setAllFilesAccess(false);
    }

    protected void setAllFilesAccess(boolean allowed) {
        // The mode is set for the app's own uid and package, so checks the app makes for this
        // app-op see it; MODE_ERRORED means denied.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                app.getApplicationInfo().uid, app.getPackageName(),
                allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    protected static MainActivity startMain() {
        // setup() drives the activity through create, start and resume; idle() then runs what
        // those steps posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    protected static <T extends Fragment> T fragment(MainActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Throws rather than returning null, so a missing fragment fails the test at the lookup.
        throw new AssertionError("no " + type.getSimpleName());
    }

    protected static void idle() {
        shadowOf(getMainLooper()).idle();
    }
}
