/*
 * Checks the settings tab of the main screen. The first test writes 1.5 MB into the cache
 * directory, expects the cache row to show it, clear it and delete the file, then clicks each
 * other row and checks the screen and extras it opens. The second loads the ad config from a local
 * server through the event manager, then checks that the personal-ads switch starts on, stores the
 * user's choice when turned off, and is hidden for one specific channel value.
 */
package com.brarefen.basics.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.basecore.utils.Share;
import com.brarefen.basics.App;
import com.brarefen.basics.R;
import com.brarefen.basics.ui.main.MainActivity;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import adconfig.AdConfigServer;

public class TabFourFragmentTest extends AppShellTestBase {

    /**
     * Returns the intent the click started, or null if the row started nothing.
     */
    private static Intent open(MainActivity activity, int row) {
        activity.findViewById(row).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsAndClearsTheCacheAndOpensEveryRow() throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "pages.tmp"))) {
            // 1024 * 1024 * 3 / 2 = 1,572,864 bytes, which is 1.5 × 1024 × 1024 and must read
            // "1.5M".
            out.write(new byte[1024 * 1024 * 3 / 2]);
        }
        MainActivity activity = startMain();
        // Child 1 of the cache row holds the size text.
        TextView size = (TextView) ((android.view.ViewGroup) activity.findViewById(R.id.layout_1)).getChildAt(1);
        assertEquals("1.5M", size.getText().toString());
        activity.findViewById(R.id.layout_1).performClick();
        idle();
        assertEquals("0.0M", size.getText().toString());
        // An empty directory listing proves the click deleted the file and did not only reset the
        // label.
        assertEquals(0, app.getCacheDir().list().length);

        assertEquals(FeedbackActivity.class.getName(), open(activity, R.id.layout_2).getComponent().getClassName());
        Intent privacy = open(activity, R.id.layout_3);
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.viterbi_app_channel, privacy.getStringExtra("channelType"));
        assertEquals(App.APP_PRIVACY, privacy.getStringExtra("app_privacy"));
        assertEquals(AboutActivity.class.getName(), open(activity, R.id.layout_4).getComponent().getClassName());
        // Row 5 opens the same privacy-or-agreement screen, told apart only by the "type" extra.
        assertEquals("agreement", open(activity, R.id.layout_5).getStringExtra("type"));
    }

    @Test
    public void personalAdsSwitchStoresTheChoiceAndHuaweiHidesIt() throws Exception {
        AdConfigServer server = new AdConfigServer(0, AdConfigServer.configFile());
        System.setProperty(Share.CONFIG_URL_PROPERTY, server.url());
        AtomicInteger done = new AtomicInteger();
        // The callback counts completions; the loop below waits up to about 5 s for the first one.
        VTBEventMgr.getInstance().init(app, App.viterbi_app_channel, done::incrementAndGet);
        for (int i = 0; i < 500 && done.get() == 0; i++) {
            Thread.sleep(10);
            idle();
        }
        server.stop();
        System.clearProperty(Share.CONFIG_URL_PROPERTY);

        MainActivity activity = startMain();
        Switch personal = activity.findViewById(R.id.st_gxh);
        assertTrue(personal.isChecked());
        personal.performClick();
        // The default true is returned only when the key is absent, so reading false proves the
        // click wrote the choice.
        assertFalse(app.getSharedPreferences("ADNotice", 0).getBoolean("isOpen", true));
        assertFalse(VTBEventMgr.getInstance().statEventPersonalType(activity));
        // After turning the switch off the row itself stays visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_gxh).getVisibility());

        // The channel is a static field, so the next screen started reads the new value.
        App.viterbi_app_channel = "huawei";
        assertEquals(View.GONE, startMain().findViewById(R.id.ll_gxh).getVisibility());
    }
}
