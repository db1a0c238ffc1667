/*
 * Drives the ad manager the way the app calls it. It uses init against a local config server, the
 * splash, banner, express, tab, first-screen, per-activity and common slots, and the
 * personalization, VIP and web switches. Each test serves a changed copy of the default config and
 * then counts log lines, callbacks and dialog state. Ad requests here come back with no ad, so
 * these tests check that splash and common callbacks still arrive.
 */
package com.brarefen.basecore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.brarefen.basecore.utils.aes.AESDecrypt;
import com.brarefen.basecore.view.SplashSkipButton;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** The ad manager's four jobs, through VTBEventMgr as the app calls it. */
public class VTBEventMgrTest extends AdTestBase {

    @Test
    public void initSendsCipherAndStartsCsjForAdType1() throws Exception {
        // init returns how often its callback came: exactly once.
        assertEquals(1, init(config()));
        // The server received the package name and the channel "test", joined by a comma and
        // encrypted with AESDecrypt.encrypt.
        assertEquals(AESDecrypt.encrypt("com.brarefen.basics,test"), server.lastCipher());
        // The default config starts the CSJ SDK.
        assertEquals(1, logs("startCsjAdSdk Config success"));
    }

    @Test
    public void initStartsKsForAdType3() throws Exception {
        // ad_type 3 starts the KS SDK instead.
        assertEquals(1, init(config().put("ad_type", 3)));
        assertEquals(1, logs("startKsAdSdk Config success"));
        AtomicInteger done = new AtomicInteger();
        mgr.statEventSplash(activity, container, done::incrementAndGet);
        // The splash finishes once even though no ad came.
        assertEquals(1, done.get());
    }

    @Test
    public void initFinishesForAdType2AndUnknownTypesWithoutAnSdk() throws Exception {
        // For 2 and an unknown 5, init and the splash must both finish.
        for (int adType : new int[]{2, 5}) {
            mgr = new VTBEventMgr();
            assertEquals(1, init(config().put("ad_type", adType)));
            AtomicInteger done = new AtomicInteger();
            mgr.statEventSplash(activity, container, done::incrementAndGet);
            assertEquals(1, done.get());
        }
    }

    @Test
    public void initWithServerDownStillFinishesAndAdsFinishAtOnce() throws Exception {
        serve(config().toString());
        // Stopping the server leaves a URL with nothing listening, so the config request fails.
        server.stop();
        server = null;
        AtomicInteger done = new AtomicInteger();
        mgr.init(app, "test", done::incrementAndGet);
        // init still calls back once.
        assertEquals(1, await(done));
        AtomicInteger finished = new AtomicInteger();
        mgr.statEventSplash(activity, container, finished::incrementAndGet);
        mgr.statEventCommon(activity, finished::incrementAndGet);
        // With no config, the splash and the common slot each finish at once.
        assertEquals(2, finished.get());
    }

    @Test
    public void splashFinishesWithoutConfigAndAfterTheNoAdAnswer() throws Exception {
        AtomicInteger done = new AtomicInteger();
        mgr.statEventSplash(activity, container, done::incrementAndGet);
        // The overload that takes a skip button must finish the same way.
        mgr.statEventSplash(activity, container, new SplashSkipButton(activity), done::incrementAndGet);
        assertEquals(2, done.get());
        init(config());
        mgr.statEventSplash(activity, container, done::incrementAndGet);
        mgr.statEventSplash(activity, container, new SplashSkipButton(activity), done::incrementAndGet);
        assertEquals(4, done.get());
        // After init, both splash forms reached the SDK and each logged one failure.
        assertEquals(2, logs("开屏广告失败"));
    }

    @Test
    public void slotsShowOnTheirCadence() throws Exception {
        JSONObject c = config().put("p_ad", 2);
        // Slot keys: b banner, i express, t1 tab 1, s first screen; count is the period, 0 meaning
        // every call.
        slot(c, "b", 3, 0);
        slot(c, "i", 2, 0);
        slot(c, "t1", 2, 2);
        slot(c, "s", 0, 1);
        init(c);
        // Count 3 shows on calls 1, 4 and 7: 1001001.
        assertEquals("1001001", pattern(7, () -> mgr.statEventBanner(activity, container), logged("loadBannerAd ID")));
        assertEquals("10101", pattern(5, () -> {
            // A child is added before each call, and an emptied container counts as a shown
            // express ad.
            container.addView(new View(activity));
            mgr.statEventExpress(activity, container);
        }, () -> container.getChildCount() == 0));
        assertEquals("10101", pattern(5, () -> mgr.statEventTab(activity, EventStatConstant.PAGE_TAB1), logged("全屏广告ID")));
        // "s" shows an interstitial (adType 1), which counts on the "chapin" cadence of p_ad.
        BooleanSupplier interstitial = logged("loadInterstitial ID");
        // "s" has count 0, so the first-screen call shows at once.
        assertEquals("1", pattern(1, () -> mgr.statEventFirst(activity), interstitial));
        // The first-screen show already counted, so with p_ad 2 the first activity call is the
        // skipped one: 0101.
        assertEquals("0101", pattern(4, () -> mgr.statEventActivity(activity), interstitial));
    }

    @Test
    public void commonSlotCallsBackOncePerCall() throws Exception {
        JSONObject c = config();
        slot(c, "com", 2, 2);
        init(c);
        AtomicInteger done = new AtomicInteger();
        // Shows 1010, but the callback fires on all four calls, shown or not.
        assertEquals("1010", pattern(4, () -> mgr.statEventCommon(activity, done::incrementAndGet), logged("全屏广告ID")));
        assertEquals(4, done.get());
    }

    @Test
    public void adType4PicksInterstitialVideoOrReward() throws Exception {
        JSONObject c = config().put("p_ad", 1);
        slot(c, "com", 0, 4);
        // With the dialog off, the reward path loads without waiting for a confirm.
        c.getJSONObject("advanced").getJSONObject("cfmConfig").put("popWindowStatus", false);
        init(c);
        AtomicInteger done = new AtomicInteger();
        // Each kind is recognised by its own log line.
        BooleanSupplier interstitial = logged("loadInterstitial ID"), video = logged("全屏广告ID"), reward = logged("激励视频广告加载失败");
        Set<String> kinds = new HashSet<>();
        for (int i = 0; i < 60; i++) {
            mgr.statEventCommon(activity, done::incrementAndGet);
            // Each call should add exactly one digit, so a value like "12" would mean two kinds in
            // one call.
            kinds.add((interstitial.getAsBoolean() ? "1" : "") + (video.getAsBoolean() ? "2" : "") + (reward.getAsBoolean() ? "3" : ""));
        }
        assertEquals(new HashSet<>(Arrays.asList("1", "2", "3")), kinds);
        // The callback fires on every call, whichever kind was picked.
        assertEquals(60, done.get());
    }

    @Test
    public void rewardAdWaitsForTheConfirmDialog() throws Exception {
        JSONObject c = config();
        slot(c, "com", 0, 3);
        // The dialog is on, so the reward ad waits for a confirm.
        c.getJSONObject("advanced").getJSONObject("cfmConfig").put("popWindowStatus", true);
        init(c);
        AtomicInteger done = new AtomicInteger();
        mgr.statEventCommon(activity, done::incrementAndGet);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("观看视频", ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        // Until confirm is clicked, there is neither a reward load nor a callback.
        assertEquals(0, logs("激励视频广告加载失败") + done.get());
        dialog.findViewById(R.id.tv_dialog_confirm).performClick();
        assertEquals(1, logs("激励视频广告加载失败"));
        assertEquals(1, done.get());
    }

    @Test
    public void personalChoiceUsesTheActiveSdksStoreAndSwitchesComeFromConfig() throws Exception {
        // Before init the choice reads false.
        assertFalse(mgr.statEventPersonalType(app));
        init(config().put("vip_ad", 1).put("web_status", 1));
        // After init it reads true until set otherwise.
        assertTrue(mgr.statEventPersonalType(app));
        mgr.statEventPersonalType(app, false);
        // The CSJ choice is stored under "ADNotice", key "isOpen".
        assertFalse(app.getSharedPreferences("ADNotice", 0).getBoolean("isOpen", true));
        assertFalse(mgr.statEventPersonalType(app));
        assertFalse(mgr.statEventVip());
        assertTrue(mgr.statWebStatus());

        mgr = new VTBEventMgr();
        init(config().put("ad_type", 3).put("vip_ad", 0).put("web_status", 2));
        assertTrue(mgr.statEventPersonalType(app));
        mgr.statEventPersonalType(app, false);
        // With ad_type 3 the choice goes to "ADNotice_Ks" instead.
        assertFalse(app.getSharedPreferences("ADNotice_Ks", 0).getBoolean("isOpen", true));
        assertFalse(mgr.statEventPersonalType(app));
        // vip_ad 0 gives true and vip_ad 1 false; web_status 1 gives true and 2 false.
        assertTrue(mgr.statEventVip());
        assertFalse(mgr.statWebStatus());
    }
}
