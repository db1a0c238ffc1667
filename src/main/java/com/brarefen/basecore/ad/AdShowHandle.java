/*
 * Declares what callers need from an ad SDK: its init state and personal-ads switch, an init call
 * that takes this SDK's IDs as a VTBAppAdConfig and answers through AdInitListener, and one load
 * call per ad kind. Splash, banner and express loads take the FrameLayout that will hold the ad,
 * while interstitial and video loads take only the Activity. Every load method returns void, so
 * results come back only through the nested listener interfaces.
 */
package com.brarefen.basecore.ad;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.brarefen.basecore.entity.VTBAppAdConfig;
import com.brarefen.basecore.view.SplashSkipButton;

/**
 * One ad SDK behind VTBEventMgr: CsjAdShowUtils or KsAdShowUtils, chosen by the server's ad_type.
 */
public interface AdShowHandle {
    boolean isInitSuccess();

    boolean getPersonalState(Context context);

    void updatePersionalType(Context context, boolean isOpen);

    void initAdConfigWithListener(Context context, Boolean isDebug, VTBAppAdConfig adConfig, AdInitListener listener);

    void loadSplashAd(Activity activity, FrameLayout mSplashContainer, SplashAdListener splashAdListener);

    void loadSplashAd(Activity activity, FrameLayout mSplashContainer, SplashSkipButton countdownView, SplashAdListener splashAdListener);

    void loadBannerAd(Activity activity, FrameLayout mExpressContainer);

    void loadBannerAd(Activity activity, float expressViewWidth, float expressViewHeight, FrameLayout mExpressContainer);

    void loadExpressAd(Activity activity, FrameLayout container);

    void loadInterstitialAD(Activity activity);

    void loadInterstitialAD(Activity activity, float width, float height);

    void loadFullScreenVideoAd(Activity activity, FullScreenVideoAdInteractionListener listener);

    void loadRewardVideoAd(Activity activity, RewardAdInteractionListener listener);

    /**
     * Besides the listener, this overload passes a user ID, extra media data and the reward's name
     * and amount on to the SDK; onRewardVerify later reports a name and amount of its own.
     */
    void loadRewardVideoAd(Activity activity, String userId, String mediaExtra, String rewardName, int rewardAmount,
                           RewardAdInteractionListener listener);

    interface AdInitListener {
        void onSuccess();

        void fail(String error);
    }

    interface SplashAdListener {
        void jumpToMainScene();
    }

    interface FullScreenVideoAdInteractionListener {
        void onAdLoadError();

        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    interface RewardAdInteractionListener {
        void onAdLoadError();

        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);

        void onSkippedVideo();
    }
}
