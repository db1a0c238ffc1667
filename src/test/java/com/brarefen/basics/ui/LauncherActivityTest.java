/*
 * Starts the launcher against a local ad-config server, whose URL is passed through a system
 * property, and checks that it opens MainActivity and finishes both when the server answers and
 * after the server has been stopped. launch polls for the started screen, because the handoff can
 * come only after a delay. stopServer runs after each test to stop the server and clear the
 * property.
 */
package com.brarefen.basics.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brarefen.basecore.utils.Share;
import com.brarefen.basecore.utils.aes.AESDecrypt;
import com.brarefen.basics.App;
import com.brarefen.basics.ui.launcher.LauncherActivity;
import com.brarefen.basics.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import adconfig.AdConfigServer;

public class LauncherActivityTest extends AppShellTestBase {
    private AdConfigServer server;

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(Share.CONFIG_URL_PROPERTY);
    }

    /** Starts the launcher and waits for the screen it opens. */
    private Intent launch() throws InterruptedException {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = null;
        // Up to 500 rounds of 10 ms, about 5 s: sleeping lets outside work progress and idle runs
        // whatever it posted to the main looper.
        for (int i = 0; i < 500 && next == null; i++) {
            Thread.sleep(10);
            idle();
            next = shadowOf(launcher).getNextStartedActivity();
        }
        assertNotNull("the launcher opened no screen", next);
        assertTrue(launcher.isFinishing());
        return next;
    }

    @Test
    public void reachesMainWithTheConfigServerUpAndDown() throws Exception {
        server = new AdConfigServer(0, AdConfigServer.configFile());
        System.setProperty(Share.CONFIG_URL_PROPERTY, server.url());
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
        // The request names the package and the app's channel.
        assertEquals(AESDecrypt.encrypt(app.getPackageName() + "," + App.viterbi_app_channel), server.lastCipher());

        // The property still points at the stopped server, so this second launch covers the path
        // where the config request fails.
        server.stop();
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }
}
