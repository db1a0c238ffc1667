package com.brarefen.basecore;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.brarefen.basecore.entity.VTBAppBaseConfigMgr;
import com.brarefen.basecore.entity.VTBAppServerConfig;
import com.brarefen.basecore.utils.Share;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import adconfig.AdConfigServer;

/**
 * Runs the ad manager against the ad-config server stand-in on a loopback port. Ads are seen
 * through the ad utils' own log lines; the SDK stand-ins answer every request with "no ad".
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AdTestBase {
    protected Context app;
    protected Activity activity;
    protected FrameLayout container;
    protected VTBEventMgr mgr = new VTBEventMgr();
    protected AdConfigServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        // The config manager is process-wide: start every test from the empty config.
        VTBAppBaseConfigMgr.getInstance().setServerConfig(new VTBAppServerConfig(new JSONObject()));
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
        System.clearProperty(Share.CONFIG_URL_PROPERTY);
    }

    /** The server's default config file, for the test to change. */
    protected static JSONObject config() throws Exception {
        return new JSONObject(AdConfigServer.configFile());
    }

    protected static void slot(JSONObject config, String key, int count, int adType) throws JSONException {
        config.getJSONObject("advanced").getJSONObject("slots")
                .put(key, new JSONObject().put("isOpen", true).put("count", count).put("adType", adType));
    }

    protected void serve(String config) throws Exception {
        stopServer();
        server = new AdConfigServer(0, config);
        System.setProperty(Share.CONFIG_URL_PROPERTY, server.url());
    }

    /** Serves config, inits mgr with it and returns how often the init callback came. */
    protected int init(JSONObject config) throws Exception {
        serve(config.toString());
        AtomicInteger done = new AtomicInteger();
        mgr.init(app, "test", done::incrementAndGet);
        return await(done);
    }

    /** Runs the main looper until n has counted, then a while longer, and returns n. */
    protected static int await(AtomicInteger n) throws InterruptedException {
        for (int i = 0; i < 500 && n.get() == 0; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        Thread.sleep(50);
        shadowOf(getMainLooper()).idle();
        return n.get();
    }

    protected static int logs(String prefix) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.startsWith(prefix)) n++;
        }
        return n;
    }

    /** Each time it is asked: whether a line starting with prefix was logged since the last time. */
    protected static BooleanSupplier logged(String prefix) {
        int[] seen = {logs(prefix)};
        return () -> seen[0] < (seen[0] = logs(prefix));
    }

    /** One digit per call: 1 where the call showed an ad. */
    protected static String pattern(int calls, Runnable call, BooleanSupplier shown) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < calls; i++) {
            call.run();
            digits.append(shown.getAsBoolean() ? 1 : 0);
        }
        return digits.toString();
    }
}
