/*
 * Robolectric tests that start the privacy or agreement activity with string extras and check what
 * its WebView loads, when the activity finishes at once, and how its pull-to-refresh spinner
 * clears. Before each test, RxJava's io scheduler and the Android main-thread scheduler are
 * swapped for the trampoline, and they are reset after it. Any Rx work the activity starts
 * therefore runs on the test thread before setup returns. Each check builds a fresh activity
 * through start, then reads the WebView through web and its load record through the Robolectric
 * shadow.
 */
package com.brarefen.common.baseUi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarefen.common.R;
import com.brarefen.common.utils.AppConfigInfo;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class UserPrivacyOrAgreementActivityTest {

    @Before
    public void runRxInline() {
        // The trampoline runs each task on the calling thread, so a chain that subscribes on io
        // and observes on main completes inside the call that subscribed it.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetRx() {
        // Puts the default schedulers back, so later test classes in the same JVM are not left
        // running inline.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * The extras alternate key and value, so start("type", "privacy") puts type=privacy, and an
     * odd count throws at extras[i + 1]. setup() takes the activity through create, start and
     * resume, so loads made there are already recorded on return.
     */
    private static UserPrivacyOrAgreementActivity start(String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserPrivacyOrAgreementActivity.class);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get();
    }

    /**
     * The generic findViewById casts to WebView at the caller, so a view of another type under
     * that id throws ClassCastException.
     */
    private static WebView web(UserPrivacyOrAgreementActivity activity) {
        return activity.findViewById(R.id.tv_content);
    }

    @Test
    public void privacyPageLoadsGivenOrBuiltAddressAndNeedsTypeAndChannel() {
        // This static field stays set for any later test in the same JVM; it is the value the
        // built address carries as pkg_name.
        AppConfigInfo.APPLICATION_ID = "com.brarefen.basics";
        UserPrivacyOrAgreementActivity given = start("type", "privacy", "channelType", "huawei",
                "app_privacy", "https://privacy.test/p.html");
        // When app_privacy is present, it is loaded exactly as given.
        assertEquals("https://privacy.test/p.html", shadowOf(web(given)).getLastLoadedUrl());
        assertFalse(given.isFinishing());

        // Without app_privacy, the loaded address is built from pkg_name=APPLICATION_ID and
        // channel=channelType, here vivo.
        UserPrivacyOrAgreementActivity built = start("type", "privacy", "channelType", "vivo");
        assertEquals("http://privacy.example/privacy?pkg_name=com.brarefen.basics&channel=vivo",
                shadowOf(web(built)).getLastLoadedUrl());

        // A privacy request with no channelType finishes the activity, and so does an intent with
        // no extras at all.
        assertTrue(start("type", "privacy").isFinishing());
        assertTrue(start().isFinishing());
    }

    @Test
    public void agreementPageFillsBundledTextOrLoadsGivenAddress() {
        UserPrivacyOrAgreementActivity bundled = start("type", "agreement",
                "replayAppName", "PDF转换", "replayCompanyName", "示例工作室");
        // The bundled agreement is loaded as data rather than through a URL, so the text is read
        // from the last loadDataWithBaseURL call.
        String html = shadowOf(web(bundled)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("欢迎使用PDF转换") && html.contains("由示例工作室"));
        // After the app and company names are filled in, no *** or ### marker may remain in the
        // text.
        assertFalse(html.contains("***") || html.contains("###"));

        UserPrivacyOrAgreementActivity given = start("type", "agreement", "app_terms", "https://privacy.test/t.html");
        assertEquals("https://privacy.test/t.html", shadowOf(web(given)).getLastLoadedUrl());

        // The static starter launches a new activity from the given one; the recorded intent shows
        // that type is passed on.
        UserPrivacyOrAgreementActivity.startActivity(given, "agreement", "huawei", "PDF转换", "示例工作室");
        assertEquals("agreement", shadowOf(given).getNextStartedActivity().getStringExtra("type"));
    }

    @Test
    public void pullToRefreshHidesTheSpinner() {
        UserPrivacyOrAgreementActivity activity = start("type", "privacy", "channelType", "vivo");
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_fresh);
        // what the layout does at the end of a pull (its spinner animation does not run here)
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        // This pins the hide delay between 500 and 1000 ms of main-looper time: the spinner is
        // still showing at 500 ms and gone by 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
        assertTrue(swipe.isRefreshing());
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
        assertFalse(swipe.isRefreshing());
    }
}
