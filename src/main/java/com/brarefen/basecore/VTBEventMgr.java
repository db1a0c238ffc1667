/*
 * Keeps one shared object that fetches the app's server configuration, picks an ad SDK handle from
 * it and then decides, call by call, whether an ad is shown. `init` sends an encrypted
 * package-and-channel key to `Share`. The response is posted to the main thread, where
 * `initADConfig` chooses the Csj or Ks handle and starts it. The caller's `VTBCoreInitCallback` is
 * told when that work ends. `loadServerInfo` and `adShowHandle` are set only by that path, and the
 * ad methods check them, so ads appear only after `init` has succeeded. Per-placement call
 * counters in `tabInterstitialCountMap` throttle how often each ad appears, using frequencies from
 * the server's advanced config.
 */
package com.brarefen.basecore;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import com.brarefen.basecore.ad.AdShowHandle;
import com.brarefen.basecore.ad.CsjAdShowUtils;
import com.brarefen.basecore.ad.KsAdShowUtils;
import com.brarefen.basecore.entity.VTBAdvancedConfig;
import com.brarefen.basecore.entity.VTBAppAdConfig;
import com.brarefen.basecore.entity.VTBAppBaseConfigMgr;
import com.brarefen.basecore.entity.VTBAppServerConfig;
import com.brarefen.basecore.utils.AppPackageInfo;
import com.brarefen.basecore.utils.Share;
import com.brarefen.basecore.utils.aes.AESDecrypt;
import com.brarefen.basecore.view.SplashSkipButton;
import com.brarefen.basecore.widget.ConfirmDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class VTBEventMgr {
    /**
     * Created on the first `getInstance` call; the inner null check stops two threads that both
     * saw null from each building an instance.
     */
    private static VTBEventMgr instance;

    public static VTBEventMgr getInstance() {
        if (instance == null) {
            synchronized (VTBEventMgr.class) {
                if (instance == null)
                    instance = new VTBEventMgr();
            }
        }
        return instance;
    }

    /*************** 插屏广告显示次数 ****************/
    private int interstitialCount;

    /**
     * Counts calls per placement key for the life of this object: "b" banner, "t"+index tabs, "i"
     * express, "com" common and "chapin" interstitial. The counts are held in memory only and
     * start from zero on each process start.
     */
    private Map<String, Integer> tabInterstitialCountMap;

    /**
     * Stays null until the server names ad type 1 or 3; every ad method checks it before use.
     */
    private AdShowHandle adShowHandle;

    /**
     * Becomes true once a non-null server config arrives, even when no SDK is started for that ad
     * type.
     */
    private boolean loadServerInfo;

    public VTBEventMgr() {
        interstitialCount = 0;
        tabInterstitialCountMap = new HashMap<>();
        adShowHandle = null;
        loadServerInfo = false;
    }

    /**
     * Passes `true` for `isApplist`; the other parameters go through unchanged.
     */
    public void init(Context context, String channel, VTBCoreInitCallback finishBack) {
        init(context, channel, true, finishBack);
    }

    public void init(Context context, String channel, boolean isApplist, VTBCoreInitCallback finishBack) {
        int versionCode = AppPackageInfo.getAppVersionCode(context);
        VTBAppBaseConfigMgr.getInstance().setCurrentVercode(versionCode);
        // The request key is the package name and channel joined by a comma and then encrypted,
        // for example "pkg,channel" before encryption.
        String strCipher = AESDecrypt.encrypt(AppPackageInfo.getPackageName(context) + "," + channel);
        Share.getInstance().getAppConfigData(strCipher, new Share.ShareDataRequestCallBack() {
            @Override
            public void onRequestFailed() {
                // On failure `loadServerInfo` stays false, so later ad calls show nothing and only
                // run their callbacks.
                if (finishBack != null) {
                    Log.e("basecore", "onRequestFailed");
                    finishBack.initFinish();
                }
            }

            @Override
            public void onAppVariableDataRespone(VTBAppServerConfig appIntegrationServerInfo) {
                // Posting to the main looper makes `initADConfig` and the SDK start run on the
                // main thread, whichever thread delivers the response.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        initADConfig(context, isApplist, appIntegrationServerInfo, finishBack);
                    }
                });
                Log.d("basecore", "preInit onAppVariableDataRespone");
            }
        });
    }

    /**
     * 根据服务端配置的广告平台初始化对应的广告sdk
     *
     * @param appServerAdConfig
     */
    private void initADConfig(Context context, boolean isApplist, VTBAppServerConfig appServerAdConfig, VTBCoreInitCallback finishBack) {
        // A null config returns without calling `finishBack` and leaves `loadServerInfo` false.
        if (appServerAdConfig == null) {
            return;
        }
        // Set before the switch, so types 2 and others also mark the config as loaded. Ad calls
        // still need a non-null `adShowHandle`.
        loadServerInfo = true;
        int adPlatformType = appServerAdConfig.getAd_type();
        // Only types 1 and 3 start an SDK. Type 2 and any other value call finishBack at once and
        // leave adShowHandle unchanged.
        switch (adPlatformType) {
            case 1:
                startCsjAdSdk(context, isApplist, appServerAdConfig.getAdConfig(), finishBack);
                break;
            case 2:
            default:
                if (finishBack != null) {
                    finishBack.initFinish();
                }
                break;
            case 3:
                startKsAdSdk(context, isApplist, appServerAdConfig.getKsConfig(), finishBack);
                break;
        }
    }


    private void startCsjAdSdk(final Context context, boolean isApplist , final VTBAppAdConfig appAdConfig, VTBCoreInitCallback finishBack) {
        // The handle is assigned before the app ID check. A missing ID still leaves this handle in
        // place for later calls, but its SDK is not initialised here.
        adShowHandle = CsjAdShowUtils.getInstance();
        if (appAdConfig != null && appAdConfig.getAppID() != null && !appAdConfig.getAppID().isEmpty()) {
            Log.d("basecore", "startCsjAdSdk currentThread：" + Thread.currentThread());
            // Both `onSuccess` and `fail` call `finishBack`, so startup continues whether or not
            // the SDK comes up.
            adShowHandle.initAdConfigWithListener(context, false, appAdConfig, new AdShowHandle.AdInitListener() {
                @Override
                public void onSuccess() {
                    Log.d("basecore", "startCsjAdSdk Config success");
                    if (finishBack != null) {
                        finishBack.initFinish();
                    }
                }

                @Override
                public void fail(String error) {
                    Log.e("VTBCore", "startCsjAdSdk Config failed error:" + error);
                    if (finishBack != null) {
                        finishBack.initFinish();
                    }
                }
            });
        } else {
            if (finishBack != null) {
                finishBack.initFinish();
            }
            Log.e("basecore", "startCsjAdSdk appid is null");

        }
    }

    private void startKsAdSdk(final Context context, boolean isApplist, final VTBAppAdConfig appAdConfig, VTBCoreInitCallback finishBack) {
        // Mirrors `startCsjAdSdk` but uses the Ks handle and the config from `getKsConfig`. The
        // handle is set even when the app ID is missing.
        adShowHandle = KsAdShowUtils.getInstance();
        if (appAdConfig != null && appAdConfig.getAppID() != null && !appAdConfig.getAppID().isEmpty()) {
            Log.d("basecore", "startKsAdSdk currentThread：" + Thread.currentThread());
            // Success and failure both end in `finishBack`, so the caller is never left waiting on
            // SDK init.
            adShowHandle.initAdConfigWithListener(context, false, appAdConfig, new AdShowHandle.AdInitListener() {
                @Override
                public void onSuccess() {
                    Log.d("basecore", "startKsAdSdk Config success");
                    if (finishBack != null) {
                        finishBack.initFinish();
                    }
                }

                @Override
                public void fail(String error) {
                    Log.e("VTBCore", "startKsAdSdk Config failed error:" + error);
                    if (finishBack != null) {
                        finishBack.initFinish();
                    }
                }
            });
        } else {
            if (finishBack != null) {
                finishBack.initFinish();
            }
            Log.e("basecore", "startKsAdSdk appid is null");

        }
    }


    /*************** 功能函数 ****************/
    public boolean statEventVip() {
        // Returns true for any `vip_ad` value except 1.
        return VTBAppBaseConfigMgr.getInstance().getServerConfig().getVip_ad() != 1;
    }

    public boolean statWebStatus() {
        // Returns true only when `web_status` is exactly 1.
        return VTBAppBaseConfigMgr.getInstance().getServerConfig().getWeb_status() == 1;
    }

    public boolean statEventPersonalType(Context context) {
        // Reports false until the config has loaded and an SDK handle exists.
        if (loadServerInfo && adShowHandle != null) {
            return adShowHandle.getPersonalState(context);
        }
        return false;
    }

    public void statEventPersonalType(Context context, boolean isOpen) {
        // Calls made before init has finished are dropped, not queued.
        if (loadServerInfo && adShowHandle != null) {
            adShowHandle.updatePersionalType(context, isOpen);
        }
    }

    /**
     * Called once when startup work ends, on the success path and on each failure path that
     * reaches it.
     */
    public interface VTBCoreInitCallback {
        void initFinish();
    }

    public interface EventCallback {
        void eventFinish();
    }

    /**
     * 启动页开屏
     *
     * @param mainActivity
     * @param container
     * @param callback
     */
    public void statEventSplash(final Activity mainActivity, FrameLayout container, final EventCallback callback) {
        // Without a ready handle the callback runs at once, so the launch screen is never held
        // waiting for an ad.
        if (loadServerInfo && adShowHandle != null) {
            adShowHandle.loadSplashAd(mainActivity, container, new AdShowHandle.SplashAdListener() {
                @Override
                public void jumpToMainScene() {
                    if (callback != null) {
                        callback.eventFinish();
                    }
                }
            });
        } else if (callback != null) {
            callback.eventFinish();
        }

    }

    /**
     * 启动页开屏
     *
     * @param mainActivity
     * @param container
     * @param view         跳过按钮
     * @param callback
     */
    public void statEventSplash(final Activity mainActivity, FrameLayout container, SplashSkipButton view, final EventCallback callback) {
        // Same as the other overload, but the skip button is passed to the handle as well.
        if (loadServerInfo && adShowHandle != null) {
            adShowHandle.loadSplashAd(mainActivity, container, view, new AdShowHandle.SplashAdListener() {
                @Override
                public void jumpToMainScene() {
                    if (callback != null) {
                        callback.eventFinish();
                    }
                }
            });
        } else if (callback != null) {
            callback.eventFinish();
        }

    }


    public void statEventFirst(final Activity activity) {

        // Uses key "s" with no counter, so it runs on every call when open. `showTabAdType` still
        // does nothing until init is ready.
        VTBAdvancedConfig.tabCommonConfig config = VTBAppBaseConfigMgr.getInstance().getServerConfig().getAdvanced().getOneConfig("s");
        if (config != null && config.isOpen) {
            showTabAdType(activity, config.adType, null);
        }
    }

    /**
     * Works only after init. From then on the banner counter advances on every call, whether or
     * not an ad is shown.
     */
    public void statEventBanner(Activity activity, FrameLayout container) {
        if (loadServerInfo && adShowHandle != null) {
            VTBAdvancedConfig vtbAdvancedConfig = VTBAppBaseConfigMgr.getInstance().getServerConfig().getAdvanced();
            Integer nBanerShowCount = tabInterstitialCountMap.get("b");
            if (nBanerShowCount == null) {
                nBanerShowCount = 0;
            }
            VTBAdvancedConfig.tabCommonConfig config = vtbAdvancedConfig.getOneConfig("b");
            if (config != null && config.isOpen) {
                // A count of 0 or less shows on every call. With count 3 the counter values 0, 3,
                // 6 show an ad and 1, 2, 4, 5 skip, because the check runs before the increment.
                if (config.count <= 0 || (nBanerShowCount % config.count == 0)) {
                    nBanerShowCount++;
                    tabInterstitialCountMap.put("b", nBanerShowCount);
                    adShowHandle.loadBannerAd(activity, container);
                    return;
                }
            }
            // Runs when the placement is closed, missing from config or not due, so skipped calls
            // still move the cycle forward.
            nBanerShowCount++;
            tabInterstitialCountMap.put("b", nBanerShowCount);
        }
    }

    /**
     * Unlike the banner and express methods, this one is not gated by `loadServerInfo`. Tab
     * counters advance even before init, and `showTabAdType` then skips the ad.
     */
    public void statEventTab(final Activity activity, int index) {
        VTBAdvancedConfig vtbAdvancedConfig = VTBAppBaseConfigMgr.getInstance().getServerConfig().getAdvanced();
        if (index >= 0) {
            // Each tab has its own counter and config, for example index 2 uses key "t2".
            String key = "t" + index;
            Integer nTabShowCount = tabInterstitialCountMap.get(key);
            if (nTabShowCount == null) {
                nTabShowCount = 0;
            }
            VTBAdvancedConfig.tabCommonConfig config = vtbAdvancedConfig.getOneConfig(key);
            if (config != null && config.isOpen) {
                // Same modulo rule as the banner. With count 2, tab visits 1, 3, 5 trigger an ad
                // and 2, 4 do not.
                if (config.count <= 0 || (nTabShowCount % config.count == 0)) {
                    nTabShowCount++;
                    tabInterstitialCountMap.put(key, nTabShowCount);
                    // No callback is passed, so nothing waits on the ad finishing.
                    showTabAdType(activity, config.adType, null);
                    return;
                }
            }
            nTabShowCount++;
            tabInterstitialCountMap.put(key, nTabShowCount);
        }
    }

    /**
     * The express ad uses key "i" and follows the same counter and modulo rule as the banner.
     */
    public void statEventExpress(Activity activity, FrameLayout container) {
        if (loadServerInfo && adShowHandle != null) {
            VTBAdvancedConfig vtbAdvancedConfig = VTBAppBaseConfigMgr.getInstance().getServerConfig().getAdvanced();
            Integer nExpressAdShowCount = tabInterstitialCountMap.get("i");
            if (nExpressAdShowCount == null) {
                nExpressAdShowCount = 0;
            }
            VTBAdvancedConfig.tabCommonConfig config = vtbAdvancedConfig.getOneConfig("i");
            if (config != null && config.isOpen) {
                if (config.count <= 0 || (nExpressAdShowCount % config.count == 0)) {
                    nExpressAdShowCount++;
                    tabInterstitialCountMap.put("i", nExpressAdShowCount);
                    adShowHandle.loadExpressAd(activity, container);
                    return;
                }
            }
            nExpressAdShowCount++;
            tabInterstitialCountMap.put("i", nExpressAdShowCount);
        }
    }

    /**
     * The callback always runs once on every path except two: when an ad is due but no callback
     * was given, and when the chosen ad type never reports back.
     */
    public void statEventCommon(final Activity activity, final EventCallback callback) {
        if (loadServerInfo && adShowHandle != null) {
            Integer nTabShowCount = tabInterstitialCountMap.get("com");
            if (nTabShowCount == null) {
                nTabShowCount = 0;
            }
            VTBAdvancedConfig.tabCommonConfig config = VTBAppBaseConfigMgr.getInstance().getServerConfig().getAdvanced().getOneConfig("com");
            if (config != null && config.isOpen) {
                if (config.count <= 0 || (nTabShowCount % config.count == 0)) {
                    // Returns before incrementing, so the counter stays on a multiple and the next
                    // call that has a callback gets the ad.
                    if (callback == null) {
                        return;
                    }
                    nTabShowCount++;
                    tabInterstitialCountMap.put("com", nTabShowCount);
                    // `callback` is handed on, so the caller continues only after the ad flow
                    // calls it.
                    showTabAdType(activity, config.adType, callback);
                    return;
                }
            }
            // A call that is not due skips the ad, but the callback still runs so the caller is
            // not blocked.
            nTabShowCount++;
            tabInterstitialCountMap.put("com", nTabShowCount);
            if (callback != null) {
                callback.eventFinish();
            }
        } else if (callback != null) {
            callback.eventFinish();
        }

    }


    /**
     * Uses the "chapin" counter and the top-level `p_ad` frequency instead of an advanced-config
     * entry.
     */
    public void statEventActivity(Activity activity) {
        statEventInterstitialHalfAd(activity);
    }

    /**
     * 插屏广告
     */
    private void statEventInterstitialHalfAd(Activity mainActivity) {
        if (loadServerInfo && adShowHandle != null) {
            Integer nChapinCount = tabInterstitialCountMap.get("chapin");
            if (nChapinCount == null) {
                nChapinCount = 0;
                // The zero is stored at once, so the key exists even if the `p_ad` check below
                // returns early.
                tabInterstitialCountMap.put("chapin", nChapinCount);
            }
            int p_ad = VTBAppBaseConfigMgr.getInstance().getServerConfig().getP_ad();
            // A frequency of 0 or less disables these ads. Returning here also avoids a modulo by
            // zero, and the counter does not advance.
            if (p_ad <= 0) {
                return;
            }
            // With `p_ad` 2, counter values 0, 2, 4 load an ad and 1, 3 do not; the increment
            // follows the check.
            if ((nChapinCount % p_ad == 0)) {
                adShowHandle.loadInterstitialAD(mainActivity);
            }
            nChapinCount++;
            tabInterstitialCountMap.put("chapin", nChapinCount);
        }
    }

    /**
     * @param activity
     * @param adType   4 会随机播放插屏，全屏视频，激励视频广告
     * @param callback
     */
    private void showTabAdType(final Activity activity, int adType, final EventCallback callback) {
        if (loadServerInfo && adShowHandle != null) {
            // `nextInt(3)` yields 0 to 2, so the +1 picks type 1, 2 or 3 with equal chance for
            // this call only.
            if (adType == 4) {
                Random random = new Random();
                adType = random.nextInt(3) + 1;
                Log.d("basecore", "num:" + adType);
            }

            // Any adType other than 1 to 4 matches no branch, and callback is not invoked.
            // Type 1 runs through the "chapin" counter, so it may show nothing. callback fires
            // right away without waiting for the ad.
            if (adType == 1) {
                statEventInterstitialHalfAd(activity);
                if (callback != null) {
                    callback.eventFinish();
                }
            } else if (adType == 2) {
                // Either a load error or the ad closing ends the wait; the other listener events
                // do not touch the callback.
                adShowHandle.loadFullScreenVideoAd(activity, new AdShowHandle.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdLoadError() {
                        if (callback != null) {
                            callback.eventFinish();
                        }
                    }

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        if (callback != null) {
                            callback.eventFinish();
                        }
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
            } else if (adType == 3) {
                // When the pop window is enabled, a confirm dialog asks before the reward video
                // plays, using the title, message and cancel label from the server config.
                VTBAdvancedConfig advancedConfig = VTBAppBaseConfigMgr.getInstance().getServerConfig().getAdvanced();
                VTBAdvancedConfig.CfmConfig cfmConfig = advancedConfig.getCfmConfig();
                if (advancedConfig != null && cfmConfig.popWindowStatus) {
                    VTBAdvancedConfig.PopWindowConfig popWindowConfig = advancedConfig.getPopWindowConfig();
                    ConfirmDialog dialog = new ConfirmDialog.Builder(activity)
                            .setTitleName(popWindowConfig.title)
                            .setMessage(popWindowConfig.content)
                            .setConfirmBtn("确定")
                            .setCancelBtn(popWindowConfig.cancelContent)
                            .setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                                @Override
                                public void confirm() {
                                    // The reward video starts only from `confirm`. `cancel` is
                                    // empty, so choosing cancel closes the dialog without running
                                    // the callback.
                                    adShowHandle.loadRewardVideoAd(activity, new AdShowHandle.RewardAdInteractionListener() {
                                        @Override
                                        public void onAdLoadError() {
                                            if (callback != null) {
                                                callback.eventFinish();
                                            }
                                        }

                                        @Override
                                        public void onAdShow() {

                                        }

                                        @Override
                                        public void onAdVideoBarClick() {

                                        }

                                        @Override
                                        public void onAdClose() {
                                            // The callback runs on close whether or not the reward
                                            // was verified; `onRewardVerify` is not consulted.
                                            if (callback != null) {
                                                callback.eventFinish();
                                            }
                                        }

                                        @Override
                                        public void onVideoComplete() {

                                        }

                                        @Override
                                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {

                                        }

                                        @Override
                                        public void onSkippedVideo() {

                                        }
                                    });
                                }

                                @Override
                                public void cancel() {
                                }
                            }).create();
                    dialog.show();
                } else {
                    // With no pop window the reward video loads directly, and load error or close
                    // ends the wait.
                    adShowHandle.loadRewardVideoAd(activity, new AdShowHandle.RewardAdInteractionListener() {
                        @Override
                        public void onAdLoadError() {
                            if (callback != null) {
                                callback.eventFinish();
                            }
                        }

                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onAdVideoBarClick() {

                        }

                        @Override
                        public void onAdClose() {
                            if (callback != null) {
                                callback.eventFinish();
                            }
                        }

                        @Override
                        public void onVideoComplete() {

                        }

                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {

                        }

                        @Override
                        public void onSkippedVideo() {

                        }
                    });
                }
            }
        } else if (callback != null) {
            // When init is not ready, the callback runs at once so callers such as
            // `statEventCommon` can carry on.
            callback.eventFinish();
        }

    }

}
