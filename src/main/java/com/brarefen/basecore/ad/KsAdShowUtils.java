/*
 * Connects KsAdSDK to the app's AdShowHandle interface as a lazily created singleton: each load
 * call becomes an SDK scene request, and the SDK's callbacks are forwarded to the app's listeners.
 * initAdConfigWithListener must run first, because it stores the VTBAppAdConfig and the server
 * config that the loaders read, and until a config is stored every loader gives up at once. The
 * splash, interstitial, full-screen, reward and feed loaders check their ad ID and a server switch
 * (getAd1 for splash, getAd2 for the rest); all but splash also check the review flag. Each then
 * builds a KsScene from the ID parsed as a long and shows the first ad the SDK returns. The
 * personalised-recommendation choice lives in its own preferences file and is pushed to the SDK on
 * every init.
 */
package com.brarefen.basecore.ad;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.KsInnerAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.SdkConfig;
import com.brarefen.basecore.entity.VTBAppAdConfig;
import com.brarefen.basecore.entity.VTBAppBaseConfigMgr;
import com.brarefen.basecore.entity.VTBAppServerConfig;
import com.brarefen.basecore.view.SplashSkipButton;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

public class KsAdShowUtils implements AdShowHandle {
    private static final String TAG = "basecore_ks";

    /**
     * Volatile so that a thread seeing a non-null instance in the unlocked check of getInstance
     * also sees a fully constructed object.
     */
    private static volatile KsAdShowUtils instance;
    /**
     * Assigned only after init passes its app ID check; every loader treats null as "not
     * configured" and bails out before contacting the SDK.
     */
    private VTBAppAdConfig adConfig;
    /**
     * Set true inside the SDK's init success callback, before the caller's listener hears of the
     * success.
     */
    private boolean isInit = false;
    private static SharedPreferences sharedPreferences;
    private Context context;
    /**
     * Server config read at init; while it is null the ad1/ad2 switches are skipped, so ads are
     * allowed by default.
     */
    private static VTBAppServerConfig configModel;
    /**
     * Default size that the one-argument loadInterstitialAD passes on to the sized overload.
     */
    private float interactionAdWidth = 300f, interactionAdHeight = 450f;

    public static KsAdShowUtils getInstance() {
        // The first check avoids taking the lock once the instance exists; the second, under the
        // class lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (KsAdShowUtils.class) {
                if (instance == null) {
                    instance = new KsAdShowUtils();
                }
            }
        }
        return instance;
    }

    @Override
    public boolean isInitSuccess() {
        // Returns true without consulting isInit or the SDK, so the init checks in the loaders
        // never refuse a request; only the activity and ID checks there do.
        return true;
    }

    @Override
    public boolean getPersonalState(Context context) {
        // A null context yields false, while a context with nothing saved yields true, so the
        // stored default before any user choice is "on".
        if (context == null)
            return false;
        SharedPreferences sharedPreferences = context.getSharedPreferences("ADNotice_Ks", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("isOpen", true);
    }

    @Override
    public void updatePersionalType(Context context, boolean isOpen) {
        // The choice is persisted only when a context is given, but it reaches the SDK in either
        // case; with a null context the SDK setting changes for this run only.
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("ADNotice_Ks", Context.MODE_PRIVATE);
            sharedPreferences.edit().putBoolean("isOpen", isOpen).apply();
        }
        KsAdSDK.setPersonalRecommend(isOpen);
    }

    /**
     * 初始化广告配置的 SharedPreferences
     */
    private void initSharedPreferences() {
        // Relies on context having been assigned by initAdConfigWithListener before this call; a
        // null context would throw NullPointerException here.
        sharedPreferences = context.getSharedPreferences("KS_AD_CONFIG_INFO", Context.MODE_PRIVATE);
    }

    @Override
    public void initAdConfigWithListener(Context context, Boolean debug, VTBAppAdConfig adConfig, AdInitListener listener) {
        // The context is stored before validation, so it is kept even when init is refused.
        this.context = context;
        // A missing or empty app ID fails synchronously and leaves adConfig as it was, null on a
        // first call, so the loaders stay disabled.
        if (adConfig == null || adConfig.getAppID() == null || adConfig.getAppID().isEmpty()) {
            listener.fail("广告配置为空");
            return;
        }
        this.adConfig = adConfig;
        // Read once here; the loaders use this field rather than asking VTBAppBaseConfigMgr again.
        configModel = VTBAppBaseConfigMgr.getInstance().getServerConfig();

        initSharedPreferences();

        // Notifications are off and debug comes from the caller; success and failure both reach
        // the caller's listener only through the callback built here.
        SdkConfig config = new SdkConfig.Builder()
                .appId(adConfig.getAppID())
                .showNotification(false)
                .debug(debug)
                .setInitCallback(new KsInitCallback() {
                    @Override
                    public void onSuccess() {
                        isInit = true;
                        listener.onSuccess();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        listener.fail(msg);
                    }
                })
                .build();
        // Every init hands the stored choice (on when none is saved) to the SDK, so an earlier
        // opt-out survives restarts.
        updatePersionalType(context, getPersonalState(context));
        // The listener hears the SDK's own result through KsInitCallback above.
        KsAdSDK.init(context, config);
    }

    @Override
    public void loadSplashAd(Activity activity, FrameLayout mSplashContainer, SplashSkipButton countdownView, SplashAdListener splashAdListener) {
        // A missing splash ID, or server switch ad1 equal to 0, sends the app straight to the main
        // scene, so the splash screen never waits on an ad that will not be requested.
        if (adConfig == null || adConfig.getSplashID() == null || adConfig.getSplashID().isEmpty()) {
            splashAdListener.jumpToMainScene();
            return;
        }
        if (configModel != null) {
            if (configModel.getAd1() == 0) {
                splashAdListener.jumpToMainScene();
                return;
            }
        }
        Log.i("basecore", "loadSplashAd ID：" + adConfig.getSplashID());
        // Passes the skip button along; the overload below is the same except that it passes null
        // in its place.
        loadSplashAd(activity, mSplashContainer, adConfig.getSplashID(), splashAdListener, countdownView);
    }

    @Override
    public void loadSplashAd(Activity activity, FrameLayout mSplashContainer, SplashAdListener splashAdListener) {
        if (adConfig == null || adConfig.getSplashID() == null || adConfig.getSplashID().isEmpty()) {
            splashAdListener.jumpToMainScene();
            return;
        }
        if (configModel != null) {
            if (configModel.getAd1() == 0) {
                splashAdListener.jumpToMainScene();
                return;
            }
        }
        Log.i("basecore", "loadSplashAd ID：" + adConfig.getSplashID());
        loadSplashAd(activity, mSplashContainer, adConfig.getSplashID(), splashAdListener, null);
    }

    private void loadSplashAd(Activity activity, FrameLayout mSplashContainer, String splashAdID,
                              SplashAdListener splashAdListener,
                              SplashSkipButton countdownView) {
        // The splash ID must be a decimal long; a non-numeric ID throws NumberFormatException
        // here, before any listener is called.
        KsScene scene = new KsScene.Builder(Long.parseLong(splashAdID)).build();
        // Built before the request and handed to getView once an ad arrives; it holds the activity
        // only weakly.
        KsSplashScreenAd.SplashScreenAdInteractionListener adInteractionListener = new KSSplashAdListener(activity, splashAdListener);
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                // A load error leaves the splash screen at once.
                splashAdListener.jumpToMainScene();
            }

            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
                // If the activity is already finishing, the ad is dropped and the splash listener
                // is told nothing.
                if (activity.isFinishing()) {
                    return;
                }
                View mSplashView = ksSplashScreenAd.getView(activity, adInteractionListener);
                // With no view to show, the app moves on; otherwise the view fills the container,
                // and the splash later ends through the KSSplashAdListener callbacks.
                if (mSplashView == null) {
                    if (splashAdListener != null) {
                        splashAdListener.jumpToMainScene();
                    }
                } else {
                    // Clearing first keeps a single splash view in the container if a load
                    // delivers more than once.
                    mSplashContainer.removeAllViews();
                    mSplashView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    mSplashContainer.addView(mSplashView);
                }
            }

            @Override
            public void onRequestResult(int adNumber) {

            }
        });
    }

    @Override
    public void loadBannerAd(Activity activity, FrameLayout mExpressContainer) {

    }

    @Override
    public void loadBannerAd(Activity activity, float expressViewWidth, float expressViewHeight, FrameLayout mExpressContainer) {

    }

    @Override
    public void loadInterstitialAD(Activity activity) {
        loadInterstitialAD(activity, interactionAdWidth, interactionAdHeight);
    }

    @Override
    public void loadInterstitialAD(Activity activity, float expressViewWidth, float expressViewHeight) {
        // Interstitial refusals return silently, since this loader has no listener to notify.
        if (adConfig == null || adConfig.getInterstitialID() == null || adConfig.getInterstitialID().isEmpty()) {
            return;
        }
        String interactAdID = adConfig.getInterstitialID();
        if (activity == null || !isInitSuccess() || TextUtils.isEmpty(interactAdID)) {
            Log.d(TAG, "loadInterstitial ID可能为空");
            return;
        }
        if (configModel != null) {
            // Server switch ad2 equal to 0 turns off interstitials; review mode below does the
            // same, which the splash loader does not check.
            if (configModel.getAd2() == 0) {
                return;
            }
        }
        if (VTBAppBaseConfigMgr.getInstance().isReview())
            return;

        Log.d(TAG, "loadInterstitial ID:" + interactAdID);
        // The interstitial ID must parse as a long, as with the splash ID.
        KsScene scene = new KsScene.Builder(Long.parseLong(interactAdID)).build();
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int errorCode, String msg) {
                Log.d(TAG, "插屏广告请求失败" + errorCode + msg);
            }

            @Override
            public void onRequestResult(int adNumber) {
                Log.d(TAG, "插屏广告请求填充个数 " + adNumber);
            }

            @Override
            public void onInterstitialAdLoad(List<KsInterstitialAd> list) {
                // Only the first ad is shown; a null or empty list is ignored without any message.
                if (list != null && list.size() > 0) {
                    Log.d(TAG, "插屏广告请求成功");
                    // Interstitial video plays with its sound off.
                    KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                            .videoSoundEnable(false)
                            .build();
                    showInterstitialAd(activity, videoPlayConfig, list.get(0));
                }
            }
        });
    }

    /**
     * A null ad is only logged, in the else branch below.
     */
    private void showInterstitialAd(Activity activity, KsVideoPlayConfig videoPlayConfig, KsInterstitialAd interstitialAd) {
        // An activity that finished while the ad was loading gets nothing shown.
        if (activity.isFinishing()) {
            return;
        }
        if (interstitialAd != null) {
            // Every interstitial callback only logs; no event is passed back to the caller.
            interstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    Log.d(TAG, "插屏广告点击");
                }

                @Override
                public void onAdShow() {
                    Log.d(TAG, "插屏广告曝光");
                }

                @Override
                public void onAdClosed() {
                    Log.d(TAG, "用户点击插屏关闭按钮");
                }

                @Override
                public void onPageDismiss() {
                    Log.d(TAG, "插屏广告关闭");
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    Log.d(TAG, "插屏广告播放出错");
                }

                @Override
                public void onVideoPlayEnd() {
                    Log.d(TAG, "插屏广告播放完成");
                }

                @Override
                public void onVideoPlayStart() {
                    Log.d(TAG, "插屏广告播放开始");
                }

                @Override
                public void onSkippedAd() {
                    Log.d(TAG, "插屏广告播放跳过");
                }
            });
            interstitialAd.showInterstitialAd(activity, videoPlayConfig);
        } else {
            Log.d(TAG, "暂无可用插屏广告，请等待缓存加载或者重新刷新");
        }
    }


    @Override
    public void loadFullScreenVideoAd(Activity activity, FullScreenVideoAdInteractionListener listener) {
        // Every exit before the request reports onAdClose rather than onAdLoadError, so to the
        // caller a skipped full-screen ad looks like one that was shown and closed.
        if (adConfig == null) {
            if (listener != null) {
                listener.onAdClose();
            }
            return;
        }
        String videoAdID = adConfig.getFullVideoID();
        if (activity == null || !isInitSuccess() || TextUtils.isEmpty(videoAdID)) {
            if (listener != null) {
                listener.onAdClose();
            }
            return;
        }
        // The same ad2 switch and review check as the interstitial loader, with the listener told
        // through onAdClose.
        if ((configModel != null && configModel.getAd2() == 0)
                || VTBAppBaseConfigMgr.getInstance().isReview()) {
            if (listener != null) {
                listener.onAdClose();
            }
            return;
        }

        int requestedOrientation = activity.getRequestedOrientation();
        int screenOrientation = 1;
        // Any requested orientation other than portrait, including unspecified, is sent to the SDK
        // as 2.
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            screenOrientation = 2;
        }

        // The scene carries the orientation value chosen above, 1 or 2, along with the parsed ID.
        KsScene scene = new KsScene.Builder(Long.parseLong(videoAdID)).screenOrientation(screenOrientation).build();
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.d(TAG, "全屏视频广告请求失败" + code + msg);
                // Failures after the request report onAdLoadError, unlike the exits before it.
                listener.onAdLoadError();
            }

            @Override
            public void onFullScreenVideoResult(List<KsFullScreenVideoAd> list) {
                // Nothing is shown at this stage; showing happens only from
                // onFullScreenVideoAdLoad below.
                Log.d(TAG, "全屏视频广告数据请求成功");
            }

            @Override
            public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list) {
                Log.d(TAG, "全屏视频广告数据请求且资源缓存成功");
                showFullScreenVideoAd(activity, list, listener);
            }
        });
    }

    private void showFullScreenVideoAd(Activity activity, List<KsFullScreenVideoAd> list, FullScreenVideoAdInteractionListener listener) {
        // After the load, a finishing activity or an empty list reports onAdLoadError, and only
        // the first ad in the list is used.
        if (activity.isFinishing()) {
            listener.onAdLoadError();
            return;
        }
        if (list == null || list.isEmpty()) {
            listener.onAdLoadError();
            return;
        }
        Log.d(TAG, "全屏视频广告请求成功");

        KsFullScreenVideoAd mKsFullScreenVideoAd = list.get(0);
        // SDK events map onto the app listener: dismiss to onAdClose, play error to onAdLoadError,
        // play end to onVideoComplete, skip to onSkippedVideo; click and start only log.
        mKsFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdClicked() {
                Log.d(TAG, "全屏视频广告点击");
            }

            @Override
            public void onPageDismiss() {
                Log.d(TAG, "全屏视频广告关闭");
                listener.onAdClose();
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                Log.d(TAG, "全屏视频广告播放出错");
                listener.onAdLoadError();
            }

            @Override
            public void onVideoPlayEnd() {
                Log.d(TAG, "全屏视频广告播放完成");
                listener.onVideoComplete();
            }

            @Override
            public void onVideoPlayStart() {
                Log.d(TAG, "全屏视频广告播放开始");
            }

            @Override
            public void onSkippedVideo() {
                Log.d(TAG, "全屏视频广告播放跳过");
                listener.onSkippedVideo();
            }
        });
        // Shown with a default play config, without the orientation flag that the reward path
        // sets.
        mKsFullScreenVideoAd.showFullScreenVideoAd(activity, new KsVideoPlayConfig.Builder().build());
    }

    @Override
    public void loadRewardVideoAd(Activity activity, RewardAdInteractionListener listener) {
        // Checked here before delegating; the long overload also handles a null config on its own.
        if (adConfig == null) {
            if (listener != null) {
                listener.onAdLoadError();
            }
            return;
        }
        // Delegates with empty user, extra and reward-name strings and a count of 0.
        loadRewardVideoAd(activity, "", "", "", 0, listener);
    }

    @Override
    public void loadRewardVideoAd(Activity activity, String userId, String media_extra,
                                  String rewardName, int count, RewardAdInteractionListener listener) {

        // Without a config the reward ID is null and the caller gets onAdLoadError below.
        String videoAdID = adConfig == null ? null : adConfig.getRewardID();
        // Every refusal before the request reports onAdLoadError, unlike the full-screen loader,
        // which reports onAdClose in the same cases.
        if (activity == null || !isInitSuccess() || TextUtils.isEmpty(videoAdID)) {
            Log.d("basecore_csj", "未初始化或者广告id为空");
            if (listener != null) {
                listener.onAdLoadError();
            }
            return;
        }
        if ((configModel != null && configModel.getAd2() == 0)
                || VTBAppBaseConfigMgr.getInstance().isReview()) {
            if (listener != null) {
                listener.onAdLoadError();
            }
            Log.d("basecore_csj", "广告后台禁止开启或者处于审核状态");
            return;
        }

        int requestedOrientation = activity.getRequestedOrientation();
        int screenOrientation = 1;
        // Same mapping as the full-screen loader: for example, SCREEN_ORIENTATION_PORTRAIT gives
        // 1, and SCREEN_ORIENTATION_LANDSCAPE gives 2.
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            screenOrientation = 2;
        }

        // The extra-data map is handed to the scene empty.
        HashMap<String, String> rewardCallbackExtraData = new HashMap<>();
        KsScene scene = new KsScene.Builder(Long.parseLong(videoAdID)).
                screenOrientation(screenOrientation).
                rewardCallbackExtraData(rewardCallbackExtraData)
                .build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.d(TAG, "激励视频广告请求失败" + code + msg);
                // A load error after the request also reports onAdLoadError.
                listener.onAdLoadError();
            }

            @Override
            public void onRewardVideoResult(List<KsRewardVideoAd> list) {
                Log.d(TAG, "激励视频广告数据请求成功");
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                Log.d(TAG, "激励视频广告数据请求且资源缓存成功");
                // Showing starts only from this callback; onRewardVideoResult above only logs.
                showRewardVideoAd(activity, list, listener);
            }
        });
    }


    private void showRewardVideoAd(Activity activity, List<KsRewardVideoAd> list, RewardAdInteractionListener listener) {
        // Once the request has returned, a finishing activity or an empty list reports onAdClose,
        // whereas refusals before the request report onAdLoadError.
        if (activity.isFinishing()) {
            listener.onAdClose();
            return;
        }
        if (list == null || list.isEmpty()) {
            listener.onAdClose();
            return;
        }
        Log.d(TAG, "激励视频广告请求成功");

        KsRewardVideoAd mKsRewardVideoAd = list.get(0);
        // Inner-ad clicks and shows only log the inner ad's type.
        mKsRewardVideoAd.setInnerAdInteractionListener(new KsInnerAd.KsInnerAdInteractionListener() {
            @Override
            public void onAdClicked(KsInnerAd ksInnerAd) {
                Log.d(TAG, "激励视频内部广告点击：" + ksInnerAd.getType());
            }

            @Override
            public void onAdShow(KsInnerAd ksInnerAd) {
                Log.d(TAG, "激励视频内部广告曝光：" + ksInnerAd.getType());
            }
        });
        // Only four events reach the caller: dismiss as onAdClose, play error as onAdLoadError,
        // play end as onVideoComplete, and skip-to-end as onSkippedVideo; the reward-verify
        // callbacks only log.
        mKsRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdClicked() {
                Log.d(TAG, "激励视频广告点击");
            }

            @Override
            public void onPageDismiss() {
                Log.d(TAG, "激励视频广告关闭");
                listener.onAdClose();
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                Log.d(TAG, "激励视频广告播放出错");
                listener.onAdLoadError();
            }

            @Override
            public void onVideoPlayEnd() {
                Log.d(TAG, "激励视频广告播放完成");
                listener.onVideoComplete();
            }

            @Override
            public void onVideoSkipToEnd(long duration) {
                Log.d(TAG, "激励视频广告跳过播放完成");
                listener.onSkippedVideo();
            }

            @Override
            public void onVideoPlayStart() {
                Log.d(TAG, "激励视频广告播放开始");
            }

            @Override
            public void onRewardVerify() {
                Log.d(TAG, "激励视频广告获取激励");
            }

            @Override
            public void onRewardStepVerify(int taskType, int currentTaskStatus) {
                // Both the task type and the completed task type go through getTaskStatusStr, so
                // codes outside 0 to 2 log as empty text.
                Log.d(TAG, "激励视频广告分阶段获取激励，当前任务类型为：" +
                        getTaskStatusStr(taskType) + "，当前完成任务类型为：" + getTaskStatusStr(currentTaskStatus));
            }

            @Override
            public void onExtraRewardVerify(int extraRewardType) {
                Log.d(TAG, "激励视频广告获取额外奖励：" + extraRewardType);
            }
        });

        // This repeats the load-time mapping: only a requested portrait orientation plays in
        // portrait, and everything else shows landscape.
        int requestedOrientation = activity.getRequestedOrientation();
        int screenOrientation = 1;
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            screenOrientation = 2;
        }
        // showLandscape is true exactly when the value computed above is 2, for example an
        // activity requesting landscape or unspecified orientation.
        mKsRewardVideoAd.showRewardVideoAd(activity, new KsVideoPlayConfig.Builder()
                .showLandscape(screenOrientation != 1)
                .build());
    }

    @Override
    public void loadExpressAd(Activity activity, FrameLayout mExpressContainer) {
        // These two checks return before the container is cleared, so its old content stays; past
        // them the container is emptied even if the ad is then refused.
        if (mExpressContainer == null) {
            return;
        }
        if (adConfig == null) {
            return;
        }
        mExpressContainer.removeAllViews();
        if ((configModel != null && configModel.getAd2() == 0)
                || VTBAppBaseConfigMgr.getInstance().isReview()) {
            Log.d("basecore_csj", "广告后台禁止开启或者处于审核状态");
            return;
        }

        String expressID = adConfig.getExpressId();
        if (expressID == null || expressID.isEmpty())
            return;

        // Requests a single feed ad with width 350 and height 0, parsing the express ID as a long
        // like the other IDs.
        KsScene scene = new KsScene.Builder(Long.parseLong(expressID))
                .width(350)
                .height(0)
                .adNum(1) // 单次请求信息流广告数量为1
                .build();
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                // Load errors only log, so the container cleared above stays empty.
                Log.d(TAG, "广告数据请求失败" + code + msg);
            }

            @Override
            public void onFeedAdLoad(List<KsFeedAd> list) {
                if (list == null || list.isEmpty()) {
                    return;
                }
                // Only the first feed ad is bound and shown.
                KsFeedAd mKsFeedAd = list.get(0);
                bindExpressAdListener(activity, mKsFeedAd, mExpressContainer);
            }
        });
    }

    /**
     * 监听信息流广告是否展示、点击
     *
     * @param feedAd {@link KsFeedAd} 实例
     */
    private void bindExpressAdListener(Activity activity, KsFeedAd feedAd, FrameLayout mExpressContainer) {
        // Of these callbacks only dislike changes the UI, by emptying the container; the rest only
        // log.
        feedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                Log.d(TAG, "广告点击回调");
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "广告曝光回调");
            }

            @Override
            public void onDislikeClicked() {
                Log.d(TAG, "广告不喜欢回调");
                mExpressContainer.removeAllViews();
            }

            @Override
            public void onDownloadTipsDialogShow() {
                // 展示合规弹窗后的回调
                Log.d(TAG, "广告展示下载合规弹窗");
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
                // 关闭合规弹窗后的回调
                Log.d(TAG, "广告关闭下载合规弹窗");
            }
        });

        feedAd.setVideoPlayConfig(new KsAdVideoPlayConfig.Builder()
                .videoAutoPlayType(2)
                .build());
        View feedView = feedAd.getFeedView(activity);
        // The view is added only when it has no parent, so a view already attached elsewhere stays
        // there and the container remains as loadExpressAd left it.
        if (feedView != null && feedView.getParent() == null) {
            mExpressContainer.removeAllViews();
            mExpressContainer.addView(feedView);
        }
    }

    /**
     * Turns splash display events into the app's splash listener calls: show error, show end and
     * skip each call jumpToMainScene, while the other events only log or do nothing. The activity
     * is held through a WeakReference so this listener does not keep it reachable.
     */
    public static class KSSplashAdListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
        public WeakReference<Activity> mContextRef;
        private SplashAdListener mSplashAdListener = null;

        public KSSplashAdListener(Activity activity, SplashAdListener splashAdListener) {
            mContextRef = new WeakReference<Activity>(activity);
            mSplashAdListener = splashAdListener;
        }

        @Override
        public void onAdClicked() {

        }

        @Override
        public void onAdShowError(int code, String extra) {
            // The listener may be null, and every forwarding call checks for that.
            if (mSplashAdListener != null) {
                mSplashAdListener.jumpToMainScene();
            }
        }

        @Override
        public void onAdShowEnd() {
            //广告显示结束
            Log.d(TAG, "开屏广告显示结束");
            if (mSplashAdListener != null) {
                mSplashAdListener.jumpToMainScene();
            }
        }

        @Override
        public void onAdShowStart() {
            Log.d(TAG, "开屏广告显示开始");
        }

        @Override
        public void onSkippedAd() {
            Log.d(TAG, "用户跳过开屏广告");
            if (mSplashAdListener != null) {
                mSplashAdListener.jumpToMainScene();
            }
        }

        @Override
        public void onDownloadTipsDialogShow() {
            Log.d(TAG, "开屏广告显示下载合规弹窗");
        }

        @Override
        public void onDownloadTipsDialogDismiss() {
            Log.d(TAG, "开屏广告关闭下载合规弹窗");
        }

        @Override
        public void onDownloadTipsDialogCancel() {
            Log.d(TAG, "开屏广告取消下载合规弹窗");
        }
    }

    /**
     * Maps step-reward task codes to labels for the log: 0 for watching the video, 1 for browsing
     * the landing page, 2 for using the app, and an empty string for any other code.
     */
    private String getTaskStatusStr(int taskType) {
        switch (taskType) {
            case 0:
                return "观看视频";
            case 1:
                return "浏览落地页";
            case 2:
                return "使用APP";
            default:
                return "";
        }
    }

}
