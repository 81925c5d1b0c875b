/*
 * Loads and shows interstitial ads through SQInterstitial and passes show, click, fail and ready
 * events on to a RecordAdCallback. Each load or loadShow replaces the stored ad object, so show
 * and isReady always work on the most recent one. load only prepares the ad and reports onReq just
 * before requesting it. loadShow displays the ad from its ready callback and never reports onReq.
 * show displays a ready ad or starts a new load, and does nothing before any load.
 */
package com.callevex.manager.meizu;

import android.app.Activity;

import com.ly.common.utils.LogUtils;
import com.callevex.manager.RecordAdCallback;
import com.shenqi.sdk.listener.InterstitialListener;
import com.shenqi.sqsdk.SQInterstitial;

public class InterLoader {
    private Activity activity;
    private SQInterstitial sqInterstitial;

    public InterLoader(Activity activity) {
        this.activity = activity;
    }

    public void load(String meizuInterAppID, String meizuInterPosId, final RecordAdCallback recordAdCallback) {
        LogUtils.log("load");
        sqInterstitial = new SQInterstitial(activity, meizuInterAppID, meizuInterPosId, new InterstitialListener() {
            @Override
            public void onInterstitialAdShow() {
                recordAdCallback.onShow();
            }

            // Close events are not passed on to the callback.
            @Override
            public void onInterstitialAdClose() {

            }

            @Override
            public void onInterstitialAdClick() {
                recordAdCallback.onClick();
            }

            @Override
            public void onInterstitialAdFailed(String s) {
                LogUtils.log("load",s);
                recordAdCallback.onFail();
            }

            @Override
            public void onInterstitialAdReady() {
                recordAdCallback.onReady();
            }
        });
        // The listener is already attached in the constructor, so every event from this request
        // reaches recordAdCallback after onReq.
        recordAdCallback.onReq();
        sqInterstitial.loadInterstitialAd();
    }

    public void loadShow(String meizuInterAppID, String meizuInterPosId, final RecordAdCallback recordAdCallback) {
        LogUtils.log("loadShow");
        sqInterstitial = new SQInterstitial(activity, meizuInterAppID, meizuInterPosId, new InterstitialListener() {
            @Override
            public void onInterstitialAdShow() {
                recordAdCallback.onShow();
            }

            @Override
            public void onInterstitialAdClose() {

            }

            @Override
            public void onInterstitialAdClick() {
                recordAdCallback.onClick();
            }

            @Override
            public void onInterstitialAdFailed(String s) {
                LogUtils.log("loadShow",s);
                recordAdCallback.onFail();
            }

            @Override
            public void onInterstitialAdReady() {
                recordAdCallback.onReady();
                // Shows the ad through the field, which holds the instance created by this call
                // unless a later load or loadShow has replaced it.
                sqInterstitial.showInterstitialAd(activity);
            }
        });
        sqInterstitial.loadInterstitialAd();
    }

    /**
     * If the latest ad is not ready, a new load starts instead of a show. An ad from load then has
     * to be shown by calling show again after onReady; an ad from loadShow shows itself when
     * ready.
     */
    public void show() {
        if (sqInterstitial != null) {
            if (sqInterstitial.isInterstitialAdReady()) {
                sqInterstitial.showInterstitialAd(activity);
            } else {
                sqInterstitial.loadInterstitialAd();
            }
        }
    }

    /**
     * Returns false before any load; otherwise returns the ad object's own ready state.
     */
    public boolean isReady() {
        if (sqInterstitial != null) {
            return sqInterstitial.isInterstitialAdReady();
        }
        return false;
    }
}
