/*
 * Checks the edge rules of the ad manager against a local config server. These cover a reply that
 * is not a config, switches that turn ads off, calls made without a listener or configuration,
 * slot cadence, a stored personalization choice surviving a new manager, and the splash skip
 * countdown. Ads are seen through log-line counts and callback counters from AdTestBase, with a
 * fresh empty config at each test's start.
 */
package com.brarefen.basecore;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.brarefen.basecore.ad.AdShowHandle;
import com.brarefen.basecore.ad.CsjAdShowUtils;
import com.brarefen.basecore.ad.KsAdShowUtils;
import com.brarefen.basecore.entity.VTBAppBaseConfigMgr;
import com.brarefen.basecore.entity.VTBAppServerConfig;
import com.brarefen.basecore.utils.Share;
import com.brarefen.basecore.view.SplashSkipButton;

import org.json.JSONObject;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** The rules and error paths the ad jobs rest on. */
public class AdRulesTest extends AdTestBase {

    @Test
    public void aReplyThatIsNoConfigFailsTheRequestAndKeepsTheEmptyConfig() throws Exception {
        // failed counts onRequestFailed and answered counts parsed configs; answered must stay 0
        // through both requests.
        AtomicInteger failed = new AtomicInteger(), answered = new AtomicInteger();
        Share.ShareDataRequestCallBack callBack = new Share.ShareDataRequestCallBack() {
            @Override
            public void onRequestFailed() {
                failed.incrementAndGet();
            }

            @Override
            public void onAppVariableDataRespone(VTBAppServerConfig config) {
                answered.incrementAndGet();
            }
        };
        // A JSON array instead of an object, so the reply cannot be read as a config.
        serve("[\"not a config\"]");
        Share.getInstance().getAppConfigData("cipher", callBack);
        assertEquals(1, await(failed));
        serve(config().toString());
        // The request goes to a path other than /appconfig and is expected to fail.
        System.setProperty(Share.CONFIG_URL_PROPERTY, server.url().replace("/appconfig", "/missing"));
        Share.getInstance().getAppConfigData("cipher", callBack);
        // Zeroed so that await, which polls while the count is 0, ends on the second failure and
        // not the first.
        failed.set(0);
        assertEquals(1, await(failed));
        assertEquals(0, answered.get());
        // Neither failed reply replaced the empty config set up for the test, so slot "b" has no
        // entry.
        assertNull(VTBAppBaseConfigMgr.getInstance().getServerConfig().getAdvanced().getOneConfig("b"));
    }

    @Test
    public void reviewOfThisVersionAndAd2OffStopAdsButStillCallBack() throws Exception {
        // The app's versionCode is 1.
        for (JSONObject c : new JSONObject[]{config().put("review_vercode", 1), config().put("ad2", 0).put("ad1", 0)}) {
            // A "com" slot due on every call (count 0) with a full-screen ad type, so only the
            // switch under test can stop the ad.
            slot(c, "com", 0, 2);
            // A new manager per round so nothing from the previous config carries over.
            mgr = new VTBEventMgr();
            init(c);
            AtomicInteger done = new AtomicInteger();
            mgr.statEventBanner(activity, container);
            mgr.statEventCommon(activity, done::incrementAndGet);
            // No banner or full-screen load was logged, yet the common callback still came once.
            assertEquals(0, logs("loadBannerAd ID") + logs("全屏广告ID"));
            assertEquals(1, done.get());
        }
        // ad1 0 skipped the splash without asking the SDK.
        AtomicInteger done = new AtomicInteger();
        // mgr still holds the last loop config, ad1 and ad2 both 0.
        mgr.statEventSplash(activity, container, done::incrementAndGet);
        assertEquals(1, done.get());
        assertEquals(0, logs("开屏广告失败"));

        mgr = new VTBEventMgr();
        // With the version-code switch at 2, not the app's versionCode 1, ads stay on and the
        // banner loads once.
        init(config().put("review_vercode", 2));
        mgr.statEventBanner(activity, container);
        assertEquals(1, logs("loadBannerAd ID"));
    }

    @Test
    public void aMissingListenerOrConfigEndsTheAdCallQuietly() throws Exception {
        // ad2 0 and a null listener: the CSJ full-screen call must return without throwing.
        init(config().put("ad2", 0));
        CsjAdShowUtils.getInstance().loadFullScreenVideoAd(activity, null);
        // ad_type 3 sends the same call to the KS utils.
        init(config().put("ad_type", 3).put("ad2", 0));
        KsAdShowUtils.getInstance().loadFullScreenVideoAd(activity, null);
        // A handle that was never configured answers the full reward call with a load error.
        List<String> calls = new ArrayList<>();
        // The proxy records the name of each listener method invoked, whichever it is.
        AdShowHandle.RewardAdInteractionListener listener = (AdShowHandle.RewardAdInteractionListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{AdShowHandle.RewardAdInteractionListener.class},
                (proxy, method, args) -> calls.add(method.getName()));
        // A new KsAdShowUtils, not the getInstance one, so it holds no configuration.
        new KsAdShowUtils().loadRewardVideoAd(activity, "user", "extra", "coin", 1, listener);
        assertEquals(Arrays.asList("onAdLoadError"), calls);
    }

    @Test
    public void cadenceEdges() throws Exception {
        // Before any config, tab and first-screen slots read the empty config and show nothing.
        mgr.statEventTab(activity, EventStatConstant.PAGE_TAB3);
        mgr.statEventFirst(activity);
        JSONObject c = config().put("p_ad", 0);
        // Count is the period of a slot: "com" shows every second call, "t3" with 0 on each call.
        slot(c, "com", 2, 2);
        slot(c, "t3", 0, 2);
        init(c);
        // Count 0 shows on all three calls.
        assertEquals("111", pattern(3, () -> mgr.statEventTab(activity, EventStatConstant.PAGE_TAB3), logged("全屏广告ID")));
        // A due "com" call without callback shows nothing and leaves the slot due.
        assertEquals("0", pattern(1, () -> mgr.statEventCommon(activity, null), logged("全屏广告ID")));
        // The slot left due by the null-callback call shows now, then skips one: 10.
        assertEquals("10", pattern(2, () -> mgr.statEventCommon(activity, () -> { }), logged("全屏广告ID")));
        // p_ad 0 shows no interstitial and leaves the count, so a later p_ad 2 starts with a show.
        assertEquals("00", pattern(2, () -> mgr.statEventActivity(activity), logged("loadInterstitial ID")));
        init(config().put("p_ad", 2));
        // The cadence then repeats every two calls.
        assertEquals("101", pattern(3, () -> mgr.statEventActivity(activity), logged("loadInterstitial ID")));
    }

    @Test
    public void ksKeepsTheStoredPersonalChoiceOverARestart() throws Exception {
        init(config().put("ad_type", 3));
        // Stores false as the KS personalization choice.
        mgr.statEventPersonalType(app, false);
        // A new manager has to read the choice back from storage.
        mgr = new VTBEventMgr();
        init(config().put("ad_type", 3));
        assertFalse(mgr.statEventPersonalType(app));
    }

    @Test
    public void skipButtonEndsWhenTheCountReachesZero() {
        SplashSkipButton button = new SplashSkipButton(activity);
        activity.setContentView(button);
        AtomicInteger ends = new AtomicInteger();
        button.setCountdownListener(new SplashSkipButton.SplashSkipButtonListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onEnd() {
                ends.incrementAndGet();
            }
        });
        button.startCountDown();
        // The countdown starts at 5.
        assertEquals("跳过 5", button.getText().toString());
        // After 4.9 s the text reads 1 and onEnd has not fired yet.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals("跳过 1", button.getText().toString());
        assertEquals(0, ends.get());
        // Ten more seconds are idled, and onEnd fires exactly once.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, ends.get());
    }
}
