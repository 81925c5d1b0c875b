/*
 * Loads and shows interstitial video ads through SQInterstitialVideo, sending show, click, fail
 * and ready events to a RecordAdCallback and logging each listener event. Each load or loadShow
 * builds a new ad object in the single field, so show and isReady act on the latest request. Both
 * load paths report onReq right before the video request. Only loadShow displays the video from
 * its ready callback; after load, the caller must call show once onReady arrives. show does
 * nothing until a load has run.
 */
package com.callevex.manager.meizu;

import android.app.Activity;

import com.ly.common.utils.LogUtils;
import com.callevex.manager.RecordAdCallback;
import com.shenqi.sdk.listener.InterstitialListener;
import com.shenqi.sqsdk.SQInterstitialVideo;

public class InterVLoader {
    private Activity activity;
    private SQInterstitialVideo sqInterstitial;

    public InterVLoader(Activity activity) {
        this.activity = activity;
    }

    public void load(String meizuInterID, final RecordAdCallback recordAdCallback) {
        LogUtils.log("load");
        // The listener is given to the constructor, so it is in place before
        // loadInterstitialVideoAd runs and before onReq is reported.
        sqInterstitial = new SQInterstitialVideo(activity, meizuInterID, new InterstitialListener() {
            @Override
            public void onInterstitialAdShow() {
                recordAdCallback.onShow();
                LogUtils.log("onInterstitialAdShow");
            }

            @Override
            public void onInterstitialAdClose() {
                // Close events are only logged and reach the callback in neither load path.
                LogUtils.log("onInterstitialAdClose");
            }

            @Override
            public void onInterstitialAdClick() {
                recordAdCallback.onClick();
                LogUtils.log("onInterstitialAdClick");
            }

            @Override
            public void onInterstitialAdFailed(String s) {
                // Failure reports onFail first and then logs the SDK's message; no retry is made
                // here.
                recordAdCallback.onFail();
                LogUtils.log("errormsg=" + s);
            }

            @Override
            public void onInterstitialAdReady() {
                recordAdCallback.onReady();
                LogUtils.log("onInterstitialAdReady");
            }
        });
        // onReq comes after construction and before the request, so a fail or ready event follows
        // onReq.
        recordAdCallback.onReq();
        sqInterstitial.loadInterstitialVideoAd();

    }

    public void loadShow(String meizuInterID, final RecordAdCallback recordAdCallback) {
        LogUtils.log("loadShow");
        sqInterstitial = new SQInterstitialVideo(activity, meizuInterID, new InterstitialListener() {
            @Override
            public void onInterstitialAdShow() {
                recordAdCallback.onShow();
                LogUtils.log("onInterstitialAdShow");
            }

            @Override
            public void onInterstitialAdClose() {
                LogUtils.log("onInterstitialAdClose");
            }

            @Override
            public void onInterstitialAdClick() {
                recordAdCallback.onClick();
                LogUtils.log("onInterstitialAdClick");
            }

            @Override
            public void onInterstitialAdFailed(String s) {
                recordAdCallback.onFail();
                LogUtils.log("errormsg=" + s);
            }

            @Override
            public void onInterstitialAdReady() {
                recordAdCallback.onReady();
                // Reads the field when the event fires, so if another load has replaced it by
                // then, the newer ad object is the one shown.
                sqInterstitial.showInterstitialVideoAd(activity);
                LogUtils.log("onInterstitialAdReady");
            }
        });
        recordAdCallback.onReq();
        sqInterstitial.loadInterstitialVideoAd();
    }

    /**
     * When the latest video is not ready, this starts another load and shows nothing. A video from
     * load needs a later show call; one from loadShow shows itself when ready.
     */
    public void show() {
        if (sqInterstitial != null) {
            if (sqInterstitial.isInterstitialVideoAdReady()) {
                sqInterstitial.showInterstitialVideoAd(activity);
            } else {
                sqInterstitial.loadInterstitialVideoAd();
            }
        }

    }


    /**
     * Returns false while no ad object exists; otherwise returns the ad's own ready state.
     */
    public boolean isReady() {
        if (sqInterstitial != null) {
            return sqInterstitial.isInterstitialVideoAdReady();
        }
        return false;
    }
}
