/*
 * Starts the app from LauncherActivity under Robolectric with a local ad-config server and waits
 * for the launcher to open its next screen. It builds MainActivity from that intent and saves a
 * PNG of each tab-bar tab. Native graphics mode makes drawing into a bitmap render real pixels.
 */
package com.brarefen.basics;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.brarefen.basecore.utils.Share;
import com.brarefen.basics.ui.launcher.LauncherActivity;
import com.brarefen.basics.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import adconfig.AdConfigServer;

/**
 * The app's start (README), not a test: runs the app under Robolectric, its host here, from
 * LauncherActivity with the ad-config stand-in server on this machine's loopback, through the
 * splash to MainActivity, and writes a PNG of each of the three tabs to target/app-start/.
 * mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The device's shared storage.
        ShadowEnvironment.addExternalDir("sdcard");
        // Port 0 takes any free port, and the URL goes into the property named by
        // Share.CONFIG_URL_PROPERTY.
        AdConfigServer server = new AdConfigServer(0, AdConfigServer.configFile());
        System.setProperty(Share.CONFIG_URL_PROPERTY, server.url());
        try {
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            Intent next = null;
            // Up to 1000 rounds of 10 ms, about 10 s, idling the main looper so posted work and
            // the config reply can run.
            for (int i = 0; i < 1000 && next == null; i++) {
                Thread.sleep(10);
                shadowOf(getMainLooper()).idle();
                next = shadowOf(launcher).getNextStartedActivity();
            }
            // Stops here with a clear message instead of building MainActivity from null.
            if (next == null) {
                throw new IllegalStateException("the launcher opened no screen");
            }
            System.out.println("LauncherActivity opened " + next.getComponent().getClassName());
            // MainActivity is built from the launcher's own intent, extras included.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            ViewGroup tabBar = main.findViewById(R.id.jpTabBar);
            File folder = new File("target/app-start");
            folder.mkdirs();
            // One tab-bar child per tab; idling after the click lets the switch finish before
            // drawing.
            for (int tab = 0; tab < tabBar.getChildCount(); tab++) {
                tabBar.getChildAt(tab).performClick();
                shadowOf(getMainLooper()).idle();
                View decor = main.getWindow().getDecorView();
                // The bitmap has the decor view's laid-out size, so it captures the whole window.
                Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
                decor.draw(new Canvas(bitmap));
                // Named by 1-based index: tab1.png, tab2.png and so on.
                File png = new File(folder, "tab" + (tab + 1) + ".png");
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("wrote " + png.getPath());
            }
        } finally {
            // Runs even when the launcher opened nothing, so the port is always released.
            server.stop();
        }
    }
}
