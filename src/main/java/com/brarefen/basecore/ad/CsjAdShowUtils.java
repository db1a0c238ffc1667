/*
 * Wraps the com.bytedance.sdk.openadsdk ad SDK behind AdShowHandle as a lazily created singleton
 * that loads and shows six kinds of ads: splash, banner, native express, interstitial, full-screen
 * video and reward video. initAdConfigWithListener must run first, because it stores the Context
 * and VTBAppAdConfig, reads the server config into configModel and starts the SDK with the saved
 * personalization flag. Each loader then bails out when the config or its ad ID is missing or when
 * server switches (ad1 for splash, ad2 for the rest) forbid ads, and only then builds an AdSlot
 * and hands an SDK callback to createAdNative. Those callbacks either put the rendered view into
 * the caller's FrameLayout or forward events to the caller's listener, and their failure paths
 * call jumpToMainScene, onAdClose or onAdLoadError so the caller can move on.
 */
package com.brarefen.basecore.ad;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.brarefen.basecore.VTBAdCustomConfig;
import com.brarefen.basecore.entity.VTBAppAdConfig;
import com.brarefen.basecore.entity.VTBAppBaseConfigMgr;
import com.brarefen.basecore.entity.VTBAppServerConfig;
import com.brarefen.basecore.utils.UIUtils;
import com.brarefen.basecore.view.SplashSkipButton;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广告的初始化显示
 */

public class CsjAdShowUtils implements AdShowHandle {

    /**
     * Marked volatile so the double-checked locking in getInstance never hands another thread a
     * reference to a half-built object.
     */
    private static volatile CsjAdShowUtils instance;
    private final static String TAG = "basecore_csj";
    /**
     * Static and filled only by initAdConfigWithListener. The gates test "configModel != null &&
     * getAdN() == 0", so while this is null the server switches impose no limit and only the
     * review flag and the IDs can stop a load.
     */
    private static VTBAppServerConfig configModel;
    /**
     * Null until initAdConfigWithListener succeeds, and every public loader checks it first, so a
     * load made before init ends early or goes straight to its failure callback.
     */
    private VTBAppAdConfig adConfig;

    /**
     * Kept from init for the SharedPreferences lookup and for the Toast in showShort, so showShort
     * needs init to have run.
     */
    private Context context;
    // banner展示
    private float bannerWidth = 600f;
    /**
     * Default expected banner size in dp, used by the one-argument loadBannerAd; the four-argument
     * overload takes its own size and ignores these fields.
     */
    private float bannerHeight = 90f;
    // Interaction展示
    private float interactionAdWidth = 300f;
    /**
     * Default expected interstitial size in dp, passed to the SDK by loadInterstitialAD(Activity).
     */
    private float interactionAdHeight = 450f;

    // 插屏广告的请求间隔
    private int interactionIntervalTime = 150;
    // 广告Banner刷新时间
    private int bannerIntervalTime = 180;
    private int splashAdTimeOut = 3000;

    private CsjAdShowUtils() {
    }

    /**
     * Double-checked locking: the unsynchronized check keeps later calls lock-free, and the second
     * check inside the lock stops two threads that both saw null from each building an instance.
     */
    public static CsjAdShowUtils getInstance() {
        if (instance == null) {
            synchronized (CsjAdShowUtils.class) {
                if (instance == null) {
                    instance = new CsjAdShowUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 是否初始化广告成功
     */
    @Override
    public boolean isInitSuccess() {
        // Asks the SDK directly, so this is false until the async init reports success and also
        // after a failed init.
        return TTAdSdk.isInitSuccess();
    }


    /**
     * Opened on the "AD_CONFIG_INFO" file during init; the personalization flag is stored in the
     * separate "ADNotice" file instead.
     */
    private static SharedPreferences sharedPreferences;

    private void initSharedPreferences() {
        sharedPreferences = context.getSharedPreferences("AD_CONFIG_INFO", Context.MODE_PRIVATE);
    }

    /**
     * 是否开启个性化推荐
     *
     * @param context 上下文
     * @return 默认开启
     */
    @Override
    public boolean getPersonalState(Context context) {
        // A null context reports personalization as off, but a readable store with no saved value
        // reports it as on, because the default passed to getBoolean is true.
        if (context == null) return false;

        SharedPreferences sharedPreferences = context.getSharedPreferences("ADNotice", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("isOpen", true);
    }

    /**
     * 返回个性化推荐数据
     *
     * @param isOpen 是否开启
     * @return 数据
     */
    private String getPersionalData(boolean isOpen) {
        // Builds a one-element JSON array the SDK takes through TTAdConfig.data; for example,
        // isOpen true yields [{"name":"personal_ads_type","value":"1"}] and false gives value "0".
        try {
            JSONArray array = new JSONArray();
            JSONObject object = new JSONObject();
            object.put("name", "personal_ads_type");
            object.put("value", isOpen ? "1" : "0");
            array.put(object);
            return array.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 更新个性化推荐状态
     *
     * @param context
     * @param isOpen
     */
    @Override
    public void updatePersionalType(Context context, boolean isOpen) {
        // The choice is stored only when a context is given, but the SDK update below runs either
        // way, so a null context changes the running SDK without saving the choice for the next
        // launch.
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("ADNotice", Context.MODE_PRIVATE);
            sharedPreferences.edit().putBoolean("isOpen", isOpen).apply();
        }
        // Pushes the new personalization data into the SDK that is already running, so the change
        // applies to later requests without calling init again.
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder().data(getPersionalData(isOpen)).build());
    }

    /**
     * Entry point that must run before any loader. It throws NullPointerException when the config
     * or its app ID is null or empty, and reports the SDK's async result to the optional listener.
     */
    @Override
    public void initAdConfigWithListener(Context context, Boolean isDebug, VTBAppAdConfig adConfig, AdInitListener listener) {
        // Stored before validation because initSharedPreferences below reads it; a call that
        // throws still replaces any earlier context.
        this.context = context;
        if (adConfig == null || adConfig.getAppID() == null || adConfig.getAppID().isEmpty()) {
            throw new NullPointerException("adConfig Cannot be empty，please init adConfig");
        }
        this.adConfig = adConfig;
        // Read once here. If the manager has no server config yet, this stays null and the ad1 and
        // ad2 switches in the loaders are not applied.
        configModel = VTBAppBaseConfigMgr.getInstance().getServerConfig();
        initSharedPreferences();
        // Init is asynchronous: the InitCallback below fires later, and the personalization data
        // comes from the "ADNotice" store read through getPersonalState.
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(adConfig.getAppID())
                // 默认用户对通知是否允许状态
                .allowShowNotify(true)
                // 设置是否展示个性化推荐广告
                .data(getPersionalData(getPersonalState(context)))
                .useTextureView(false)
                // 是否开启调试日志
                .debug(isDebug)
                .directDownloadNetworkType()
                .supportMultiProcess(false)
                .customController(new TTCustomController() {

                    @Override
                    public boolean isCanUsePhoneState() {
                        // Phone-state access is offered to the SDK only below Android 10 (API
                        // level Q); on Q and above this returns false.
                        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        // Location and the alist switch come from VTBAdCustomConfig each time the
                        // SDK asks, not from a value captured at init.
                        return VTBAdCustomConfig.getInstance().isCanUseLocation();
                    }

                    @Override
                    public boolean alist() {
                        return VTBAdCustomConfig.getInstance().isAlist();
                    }

                }).build(), new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                // Success is forwarded to the optional listener; loaders rely on
                // TTAdSdk.isInitSuccess, not on this callback, to decide whether to request ads.
                Log.d(TAG, "------------------------广告sdk初始化成功-------------------------");
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void fail(int code, String msg) {
                // Failure passes only the message to the listener; the numeric code is kept in the
                // log.
                Log.d(TAG, "广告sdk初始化失败：code：" + code + "message：" + msg);
                if (listener != null) {
                    listener.fail(msg);
                }
            }
        });

        // Runs right after init is started and before its callback has fired.
        Log.d(TAG, "广告版本：" + TTAdSdk.getAdManager().getSDKVersion());
    }

    @Override
    public void loadSplashAd(Activity activity, FrameLayout mSplashContainer, SplashAdListener splashAdListener) {
        // Server switch ad1 controls splash only, and the review flag is not checked on this path.
        // This overload calls splashAdListener without a null check, so the caller must pass one.
        if (adConfig == null || adConfig.getSplashID() == null || adConfig.getSplashID().isEmpty() ||
                configModel != null && configModel.getAd1() == 0) {
            splashAdListener.jumpToMainScene();
            return;
        }
        Log.d(TAG, "loadSplashAd ID：" + adConfig.getSplashID());
        // Passing null for the countdown view keeps the SDK's own skip button on screen.
        loadSplashAd(activity, mSplashContainer, adConfig.getSplashID(), splashAdListener, null);
    }

    @Override
    public void loadSplashAd(Activity activity, FrameLayout mSplashContainer, SplashSkipButton countdownView, SplashAdListener splashAdListener) {
        // Same gate as the two-argument overload; here the caller's SplashSkipButton replaces the
        // SDK's skip button once the ad renders.
        if (adConfig == null || adConfig.getSplashID() == null || adConfig.getSplashID().isEmpty() ||
                configModel != null && configModel.getAd1() == 0) {
            splashAdListener.jumpToMainScene();
            return;
        }
        Log.d(TAG, "loadSplashAd ID：" + adConfig.getSplashID());
        loadSplashAd(activity, mSplashContainer, adConfig.getSplashID(), splashAdListener, countdownView);
    }

    /**
     * 加载开屏广告
     *
     * @param activity
     * @param mSplashContainer
     * @param splashAdListener
     * @param countdownView
     */
    private void loadSplashAd(Activity activity, FrameLayout mSplashContainer, final String splashAdId,
                              final SplashAdListener splashAdListener, SplashSkipButton countdownView) {
        // Catches loads made before the SDK finished initializing or without an activity, and
        // sends the user on immediately instead of waiting for a timeout.
        if (!TTAdSdk.isInitSuccess() || activity == null) {
            // 广告sdk未初始化成功，直接进入App
            Log.d(TAG, "广告sdk未初始化成功");
            if (splashAdListener != null) {
                splashAdListener.jumpToMainScene();
            }
            return;
        }

        // The express size comes from the full screen in dp: the width is read in dp directly and
        // the height is read in pixels and converted, while the image size stays in pixels.
        float expressViewWidth = UIUtils.getScreenWidthDp(activity);
        int imgSizeWidth = UIUtils.getScreenWidthInPx(activity);
        int imgSizeHeight = UIUtils.getScreenHeight(activity);

        float expressViewHeight = UIUtils.px2dip(activity, imgSizeHeight);

        // Built before the request but attached only after render success, and it keeps the
        // activity only through a WeakReference.
        CSJSplashAdListener csjSplashAdListener = new CSJSplashAdListener(activity, splashAdListener);

        // The last argument is the load timeout from adConfig.getSplash_timeout(); the
        // splashAdTimeOut field is not passed here.
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(new AdSlot.Builder()
                .setCodeId(splashAdId)
                // 模板广告需要设置期望个性化模板广告的大小,单位dp,代码位是否属于个性化模板广告，请在穿山甲平台查看
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                // 设置开屏广告的期望尺寸,单位px
                .setImageAcceptedSize(imgSizeWidth, imgSizeHeight)
                .build(), new TTAdNative.CSJSplashAdListener() {
            // Loading alone shows nothing; the ad is shown only after onSplashRenderSuccess.
            @Override
            public void onSplashLoadSuccess() {
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                // Load failures and render failures both route to jumpToMainScene, so a splash
                // screen never waits on an ad that failed.
                Log.d(TAG, "开屏广告失败 error： " + csjAdError.getMsg());
                if (splashAdListener != null) {
                    splashAdListener.jumpToMainScene();
                }
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                Log.d(TAG, "开屏广告请求成功 currentThread:" + Thread.currentThread().getName());
                // The activity and container were captured when the request was made, so they are
                // checked again here because the screen may have closed before rendering finished.
                if (activity == null || csjSplashAd == null) {
                    if (splashAdListener != null) {
                        splashAdListener.jumpToMainScene();
                    }
                    return;
                }
                // Showing into a finishing activity is skipped, and the flow continues to the main
                // scene instead.
                if (mSplashContainer == null || activity.isFinishing()) {
                    if (splashAdListener != null) {
                        splashAdListener.jumpToMainScene();
                    }
                    return;
                }
                // 如果有自定义倒计时视图传递过来，可设置跳过按钮隐藏，使用自己写的倒计时
                if (countdownView != null) {
                    // Set up before showSplashView so the SDK's skip button is already hidden when
                    // the ad appears.
                    useCustomCountdownButton(activity, countdownView, csjSplashAd, splashAdListener);
                }
                //成功拿到广告后调用展示接口
                csjSplashAd.showSplashView(mSplashContainer);
                //设置开屏广告的点击回调
                csjSplashAd.setSplashAdListener(csjSplashAdListener);
                //设置下载监听
                if (csjSplashAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    // Only download-type ads get a download listener, and AdDownLoadListener
                    // ignores every event.
                    csjSplashAd.setDownloadListener(new AdDownLoadListener());
                }
            }


            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                // csjSplashAdListener is never attached on this path, so this jump is the only way
                // out.
                Log.d(TAG, "开屏广告失败 onSplashRenderFail error： " + csjAdError.getMsg());
                if (splashAdListener != null) {
                    splashAdListener.jumpToMainScene();
                }
            }
        }, adConfig.getSplash_timeout());
    }

    /**
     * 使用自定义倒计时按钮
     *
     * @param activity
     * @param countdownView
     * @param csjSplashAd
     */
    private void useCustomCountdownButton(Activity activity, SplashSkipButton countdownView, final CSJSplashAd csjSplashAd, SplashAdListener splashAdListener) {
        // Hides the SDK's skip button so the custom button is the only skip control; both its
        // click and its countdown end call jumpToMainScene.
        csjSplashAd.hideSkipButton();
        // 开始显示进度
        countdownView.setVisibility(View.VISIBLE);
        // The countdown is driven by SplashSkipButton itself; this class only listens for its end.
        countdownView.startCountDown();

        //开屏倒计时点击跳过（开屏的跳过按钮默认是可点击的）
        countdownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //立即进入主页面
                if (splashAdListener != null) {
                    splashAdListener.jumpToMainScene();
                }
            }
        });

        // Only onEnd acts; start and pause events are ignored.
        countdownView.setCountdownListener(new SplashSkipButton.SplashSkipButtonListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onEnd() {
                // 广告倒计时结束，直接跳到主页
                if (splashAdListener != null) {
                    splashAdListener.jumpToMainScene();
                }
            }
        });

    }

    /**
     * 加载banner广告
     *
     * @param activity
     * @param mExpressContainer
     */
    @Override
    public void loadBannerAd(Activity activity, final FrameLayout mExpressContainer) {
        // Without a config the call stops here, and otherwise the field defaults (600 x 90 dp)
        // become the expected size.
        if (adConfig == null) return;
        loadBannerAd(activity, bannerWidth, bannerHeight, mExpressContainer);
    }

    @Override
    public void loadBannerAd(final Activity activity, float bannerWidth, float bannerHeight, final FrameLayout mExpressContainer) {
        // Without a config the banner ID is null and the call returns below.
        String bannerID = adConfig == null ? null : adConfig.getBannerID();
        // A missing activity, container, SDK init or banner ID returns silently, and no callback
        // tells the caller.
        if (activity == null || mExpressContainer == null || !isInitSuccess() || TextUtils.isEmpty(bannerID)) {
            return;
        }
        // && binds tighter than ||, so this reads (configModel != null && ad2 == 0) || isReview();
        // for example, a null configModel with review off lets the banner load, while review on
        // blocks it whatever configModel holds.
        if (configModel != null && configModel.getAd2() == 0 || VTBAppBaseConfigMgr.getInstance().isReview()) {
            Log.d(TAG, "广告后台禁止开启或者处于审核状态");
            return;
        }

        Log.d(TAG, "loadBannerAd ID：" + bannerID);

        // Cleared before the request, so any old banner is gone even if this load fails or returns
        // no ads.
        mExpressContainer.removeAllViews();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(bannerID)
                .setAdCount(1)
                .setExpressViewAcceptedSize(bannerWidth, bannerHeight)
                .build();

        TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "Banner视频广告加载失败：" + code + "  message:" + message);
                // On error the container stays empty rather than showing a stale banner.
                mExpressContainer.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    return;
                }
                try {
                    // The callback can come after the screen has closed, so nothing is bound or
                    // rendered for a finishing activity.
                    if (!activity.isFinishing()) {
                        TTNativeExpressAd ttNativeExpressAd = ads.get(0);
                        // Carousel interval in milliseconds, so the banner rotates every 30
                        // seconds.
                        ttNativeExpressAd.setSlideIntervalTime(30000);
                        // Listeners are bound before render() so that onRenderSuccess, which adds
                        // the view to the container, is delivered to them.
                        bindBannerAdListener(activity, mExpressContainer, ttNativeExpressAd);
                        ttNativeExpressAd.render();
                        Log.d(TAG, "banner show success " + "currentThread:" + Thread.currentThread().getName());
                    }
                } catch (Exception e) {
                    // Any exception while binding or rendering is logged and swallowed, leaving
                    // the container empty.
                    Log.d(TAG, "banner展示异常：" + e.toString());
                }
            }
        });
    }


    /**
     * 加载Express广告
     *
     * @param activity
     * @param container
     */
    @Override
    public void loadExpressAd(Activity activity, final FrameLayout container) {
        // A null container or config returns before the container is touched.
        if (container == null || adConfig == null) {
            return;
        }

        // 易出现布局未消除的错误
        container.removeAllViews();
        // Unlike the banner path, the container is already cleared when this gate runs, so a
        // disabled or in-review state still empties it.
        if (configModel != null && configModel.getAd2() == 0 || VTBAppBaseConfigMgr.getInstance().isReview()) {
            Log.d(TAG, "广告后台禁止开启或者处于审核状态");
            return;
        }
        // The express ID is checked only after the server and review gate.
        if (adConfig.getExpressId() == null || adConfig.getExpressId().isEmpty()) {
            return;
        }
        // Height 0 leaves the height to the SDK, which renders to a 350 dp width.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adConfig.getExpressId())
                .setAdCount(1)
                // 期望模板广告view的size,单位dp
                .setExpressViewAcceptedSize(350f, 0)
                .build();
        // The result arrives through onNativeExpressAdLoad, and the view reaches the container
        // only after render succeeds in bindExpressAdListener.
        TTAdSdk.getAdManager().createAdNative(activity).loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                container.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    return;
                }
                Log.d(TAG, "loadExpressAd success currentThread:" + Thread.currentThread().getName());
                // Only the first ad is used even if the SDK returns more, since one was requested.
                TTNativeExpressAd ttNativeExpressAd = ads.get(0);
                bindExpressAdListener(activity, ttNativeExpressAd, container);
                ttNativeExpressAd.render();
            }
        });
    }

    /**
     * 加载插屏广告
     */
    @Override
    public void loadInterstitialAD(Activity activity) {
        if (adConfig == null) return;
        // Uses the default 300 x 450 dp size.
        loadInterstitialAD(activity, interactionAdWidth, interactionAdHeight);
    }

    /**
     * 加载插屏广告，由自定义宽高
     */
    @Override
    public void loadInterstitialAD(Activity activity, float width, float height) {
        // Without a config the interstitial ID is null and the call returns below.
        String interstitialID = adConfig == null ? null : adConfig.getInterstitialID();
        // The same log line covers all three reasons: no activity, no SDK init, or an empty
        // interstitial ID.
        if (activity == null || !isInitSuccess() || TextUtils.isEmpty(interstitialID)) {
            Log.d(TAG, "loadInterstitial ID可能为空");
            return;
        }
        // Unlike the banner gate, this return is silent.
        if (configModel != null && configModel.getAd2() == 0 || VTBAppBaseConfigMgr.getInstance().isReview()) {
            return;
        }

        Log.d(TAG, "loadInterstitial ID:" + interstitialID);

        // The interstitial is requested through the full-screen video API, and
        // NewInteractionAdListener gets a null listener, so the ad shows itself once cached and no
        // events reach the caller.
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(new AdSlot.Builder()
                        .setCodeId(interstitialID) //广告位id
                        .setSupportDeepLink(true)
                        .setAdCount(1) //请求广告数量
                        .setExpressViewAcceptedSize(width, height) //期望模板广告view的size,单位dp
                        .build(),
                new NewInteractionAdListener(activity, null));
    }

    /**
     * 全屏视频
     *
     * @param activity
     * @param listener
     */
    @Override
    public void loadFullScreenVideoAd(Activity activity, FullScreenVideoAdInteractionListener listener) {
        // Every early exit in this method calls onAdClose, so a caller treats "no ad" the same as
        // "ad finished".
        if (adConfig == null) {
            if (listener != null) {
                listener.onAdClose();
            }
            return;
        }

        String fullVideoID = adConfig.getFullVideoID();
        if (activity == null || !isInitSuccess()
                || TextUtils.isEmpty(fullVideoID)) {
            if (listener != null) {
                listener.onAdClose();
            }
            return;
        }
        if (configModel != null && configModel.getAd2() == 0 || VTBAppBaseConfigMgr.getInstance().isReview()) {
            if (listener != null) {
                listener.onAdClose();
            }
            return;
        }

        Log.d(TAG, "全屏广告ID：" + fullVideoID);
        //创建广告Slot
        int orientation = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? TTAdConstant.VERTICAL : TTAdConstant.HORIZONTAL;
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(new AdSlot.Builder()
                        .setCodeId(fullVideoID) //广告位id
                        .setSupportDeepLink(true)
                        .setExpressViewAcceptedSize(500, 500) //期望模板广告view的size,单位dp
                        .setOrientation(orientation) //期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                        .build(),
                new NewInteractionAdListener(activity, listener));
    }

    /**
     * 激励广告
     *
     * @param activity
     * @param listener
     */
    @Override
    public void loadRewardVideoAd(Activity activity, RewardAdInteractionListener listener) {
        // Without a config the caller gets onAdLoadError, whereas the full-screen path reports
        // onAdClose for the same case.
        if (adConfig == null) {
            if (listener != null) {
                listener.onAdLoadError();
            }
            return;
        }
        // Delegates with empty user data and a reward amount of 0; the empty user ID becomes
        // "default" in the AdSlot below.
        loadRewardVideoAd(activity, "", "", "", 0, listener);
    }

    /**
     * 激励广告
     *
     * @param activity
     * @param listener
     */
    @Override
    public void loadRewardVideoAd(Activity activity, String userId, String mediaExtra, String rewardName, int rewardAmount,
                                  RewardAdInteractionListener listener) {
        // Without a config the reward ID is null and the caller gets onAdLoadError below.
        String rewardID = adConfig == null ? null : adConfig.getRewardID();
        // Any of these failures reaches the caller as onAdLoadError, the same signal as a network
        // load error.
        if (activity == null || !isInitSuccess() || TextUtils.isEmpty(rewardID)) {
            Log.d(TAG, "未初始化或者广告id为空");
            if (listener != null) {
                listener.onAdLoadError();
            }
            return;
        }
        // Same precedence as the banner gate: (configModel != null && ad2 == 0) || isReview().
        if (configModel != null && configModel.getAd2() == 0 || VTBAppBaseConfigMgr.getInstance().isReview()) {
            if (listener != null) {
                listener.onAdLoadError();
            }
            Log.d(TAG, "广告后台禁止开启或者处于审核状态");
            return;
        }

        //初始化广告加载对象
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // Same rule as the full-screen path: only SCREEN_ORIENTATION_PORTRAIT requests a vertical
        // video.
        int orientation = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? TTAdConstant.VERTICAL : TTAdConstant.HORIZONTAL;
        // A blank userId is replaced with "default"; mediaExtra is passed as given.
        mTTAdNative.loadRewardVideoAd(new AdSlot.Builder()
                .setCodeId(rewardID)
                .setUserID(TextUtils.isEmpty(userId) ? "default" : userId)
                .setMediaExtra(mediaExtra)
                .setExpressViewAcceptedSize(500, 500)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setOrientation(orientation)
                .build(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "激励视频广告加载失败：" + code + "  message:" + message);
                if (listener != null) {
                    listener.onAdLoadError();
                }
            }

            // Showing waits for onRewardVideoCached below, so nothing happens when the load alone
            // completes.
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

            }

            @Override
            public void onRewardVideoCached() {
            }

            // Showing from the cached callback means playback starts only after the video is fully
            // cached.
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                Log.d(TAG, "onRewardVideoCached currentThread:" + Thread.currentThread());
                // A null ad here is reported as a load error.
                if (ttRewardVideoAd == null) {
                    if (listener != null) {
                        listener.onAdLoadError();
                    }
                    return;
                }
                // Each SDK event is forwarded one-to-one to the caller's listener, apart from
                // video errors and reward arrival.
                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        if (listener != null) {
                            listener.onAdVideoBarClick();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        if (listener != null) {
                            listener.onAdClose();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        if (listener != null) {
                            listener.onVideoComplete();
                        }
                    }

                    // A playback error is reported as onAdLoadError, so callers cannot tell it
                    // apart from a load failure.
                    @Override
                    public void onVideoError() {
                        if (listener != null) {
                            listener.onAdLoadError();
                        }
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                        if (listener != null) {
                            listener.onRewardVerify(rewardVerify, rewardAmount, rewardName, code, msg);
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        if (listener != null) {
                            listener.onSkippedVideo();
                        }
                    }

                    // Left empty, so reward details reach the caller only through onRewardVerify.
                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

                    }
                });
                // Attached to every reward ad, unlike splash and banner, which attach one only for
                // download-type ads.
                ttRewardVideoAd.setDownloadListener(new AdDownLoadListener());

                // When the activity is gone or finishing, the ad is not shown and the listener
                // gets no further callback from this load.
                if (activity != null && !activity.isFinishing()) {
                    ttRewardVideoAd.showRewardVideoAd(activity,
                            TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                }
            }
        });
    }


    /**
     * Uses the context stored at init, so a call before initAdConfigWithListener has no context to
     * show the Toast with.
     */
    private void showShort(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Static and holding the activity only weakly, so the SDK keeping this listener does not keep
     * a closed splash activity in memory.
     */
    public static class CSJSplashAdListener implements CSJSplashAd.SplashAdListener {
        private SplashAdListener mSplashAdListener = null;
        public WeakReference<Activity> mContextRef;

        public CSJSplashAdListener(Activity context, SplashAdListener splashAdListener) {
            mContextRef = new WeakReference<>(context);
            this.mSplashAdListener = splashAdListener;
        }

        /**
         * Skips the jump when the activity has already been collected; a live activity always
         * triggers jumpToMainScene.
         */
        private void goToMainActivity() {
            if (mContextRef.get() == null) {
                return;
            }
            mSplashAdListener.jumpToMainScene();
        }

        @Override
        public void onSplashAdShow(CSJSplashAd ad) {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onSplashAdClick(CSJSplashAd ad) {
            Log.d(TAG, "onAdClicked");
        }

        /**
         * Every close type, including unknown values, ends in goToMainActivity; the branches only
         * choose the log line.
         */
        @Override
        public void onSplashAdClose(CSJSplashAd ad, int closeType) {
            // 1：点击跳过 2：倒计时结束 3：点击跳转
            if (closeType == 1) {
                Log.d(TAG, "开屏广告点击跳过 ");
            } else if (closeType == 2) {
                Log.d(TAG, "开屏广告点击倒计时结束");
            } else if (closeType == 3) {
                Log.d(TAG, "点击跳转");
            }
            goToMainActivity();
        }

    }

    /**
     * 绑定banner广告的交互、dislike及下载回调
     *
     * @param activity
     * @param mExpressContainer
     * @param ttNativeExpressAd
     */
    private void bindBannerAdListener(final Activity activity, final FrameLayout mExpressContainer, TTNativeExpressAd ttNativeExpressAd) {
        // Only onRenderSuccess acts: it replaces the container's contents with the rendered banner
        // view, so a refreshed banner never stacks on an old one.
        ttNativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {

            }

            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // 返回view的宽高 单位 dp
                mExpressContainer.removeAllViews();
                mExpressContainer.addView(view);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {

            }
        });

        //设置dislike回调
        TTAdDislike.DislikeInteractionCallback dislikeInteractionCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                //用户选择不喜欢原因后，移除广告展示
                // 感谢反馈
                String content = "\t\t\t\t\t\t\t感谢您的反馈!\t\t\t\t\t\t\n我们将为您带来更优质的广告体验";
                // The user is thanked with a Toast and the banner is removed from the container.
                showShort(content);
                mExpressContainer.removeAllViews();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }
        };
        // The dislike dialog is tied to the activity passed in.
        ttNativeExpressAd.setDislikeCallback(activity, dislikeInteractionCallback);


        // Returns early for non-download ads so only download-type banners get a download
        // listener.
        if (ttNativeExpressAd.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            // 非下载广告 直接返回
            return;
        }
        ttNativeExpressAd.setDownloadListener(new AdDownLoadListener());
    }


    /**
     * Binds render, dislike and download handling for a native express ad; the view enters the
     * container only on render success, and a dislike choice empties it.
     */
    private void bindExpressAdListener(final Activity activity, TTNativeExpressAd ad, final FrameLayout container) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                //返回view的宽高 单位 dp
                container.removeAllViews();
                // Clearing first keeps the container to a single ad view.
                container.addView(view);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {

            }
        });

        // 反馈
        expressBindDislike(activity, ad, container);

        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            // 非下载广告 直接返回
            return;
        }

        ad.setDownloadListener(new AdDownLoadListener());

    }

    /**
     * Unlike the banner dislike handler, choosing a reason here removes the ad without showing a
     * Toast.
     */
    private void expressBindDislike(final Activity activity, TTNativeExpressAd ad, final FrameLayout container) {
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // The reason chosen by the user is not used; any selection clears the container.
                container.removeAllViews();

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }
        });

    }


    /**
     * Every callback is empty; it is passed wherever the SDK takes a download listener and reacts
     * to none of its events.
     */
    public static class AdDownLoadListener implements TTAppDownloadListener {
        @Override
        public void onIdle() {
        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        }

        @Override
        public void onInstalled(String fileName, String appName) {
        }
    }

    /**
     * Shared by the interstitial path, which passes a null listener, and the full-screen video
     * path; it holds the activity strongly for the lifetime of the request.
     */
    public static class NewInteractionAdListener implements TTAdNative.FullScreenVideoAdListener {
        private final Activity mActivity;
        private FullScreenVideoAdInteractionListener mListener;
        private TTFullScreenVideoAd mAd;

        public NewInteractionAdListener(Activity activity, FullScreenVideoAdInteractionListener listener) {
            this.mActivity = activity;
            this.mListener = listener;
        }

        @Override
        public void onError(int code, String message) {
            // Load errors reach the caller as onAdLoadError.
            Log.d(TAG, "NewInteractionAdListener code:" + code + " msg:" + message);
            if (mListener != null) {
                mListener.onAdLoadError();
            }
        }

        @Override
        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
            // A null ad is reported as onAdClose, while a finishing activity below is reported as
            // onAdLoadError.
            if (ttFullScreenVideoAd == null) {
                if (mListener != null) {
                    mListener.onAdClose();
                }
                return;
            }
            if (mActivity == null || mActivity.isFinishing()) {
                if (mListener != null) {
                    mListener.onAdLoadError();
                }
                return;
            }
            // Set in the load callback, which runs before onFullScreenVideoCached shows the ad, so
            // show events are already wired. With a null mListener every forwarded event is a
            // no-op.
            ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    if (mListener != null)
                        mListener.onAdShow();
                }

                @Override
                public void onAdVideoBarClick() {
                    if (mListener != null) {
                        mListener.onAdVideoBarClick();
                    }
                }

                @Override
                public void onAdClose() {
                    if (mListener != null) {
                        mListener.onAdClose();
                    }
                }

                @Override
                public void onVideoComplete() {
                    if (mListener != null) {
                        mListener.onVideoComplete();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    if (mListener != null) {
                        mListener.onSkippedVideo();
                    }
                }
            });
            //设置下载监听, 开始下载的时候会回调onDownloadActive，会返回包名等信息
            ttFullScreenVideoAd.setDownloadListener(new TTAppDownloadListener() {
                // Download progress is only logged; failures and idle states are ignored.
                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    Log.d(TAG, "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    Log.d(TAG, "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    Log.d(TAG, "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);

                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    Log.d(TAG, "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);

                }

                @Override
                public void onIdle() {

                }

            });
        }

        @Override
        public void onFullScreenVideoCached() {

        }

        @Override
        public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
            Log.d(TAG, "NewInteractionAdListener success currentThread:" + Thread.currentThread().getName());

            // In the cached callback a finishing activity reports onAdClose, whereas the same case
            // in the load callback reports onAdLoadError.
            if (this.mActivity == null || this.mActivity.isFinishing()) {
                if (this.mListener != null) {
                    this.mListener.onAdClose();
                }
                return;
            }
            // The ad is shown as soon as it is cached, with the GAME_GIFT_BONUS scene and no
            // custom scene name.
            ttFullScreenVideoAd.showFullScreenVideoAd(mActivity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
    }

}
