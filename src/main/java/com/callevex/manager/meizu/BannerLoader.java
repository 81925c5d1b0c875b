/*
 * Shows a banner ad pinned to the bottom of the activity's window and reports its lifecycle to a
 * RecordAdCallback. load first needs two runtime permissions. If either is missing, it asks for
 * them and returns, and load has to be called again once they are granted. Each successful load
 * destroys the previous SQBanner and takes its container off the decor view, then adds a new
 * full-width container and creates a new banner in it. destroy releases only the banner; its
 * container stays in the window until the next load.
 */
package com.callevex.manager.meizu;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ly.common.utils.LogUtils;
import com.callevex.manager.RecordAdCallback;
import com.shenqi.sdk.listener.BannerListener;
import com.shenqi.sqsdk.SQBanner;

public class BannerLoader {
    private Activity activity;
    private SQBanner sqBanner;
    /**
     * Container this loader added to the decor view; null until the first load gets past the
     * permission check.
     */
    private FrameLayout bannerContainer;

    public BannerLoader(Activity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing before the first successful load, because sqBanner is still null.
     */
    public void destroy() {
        if (sqBanner != null) {
            sqBanner.onDestory();
        }
    }

    public void load(ViewGroup bannereContainer, String posID, final RecordAdCallback recordAdCallback) {
        // On API 23 and above, both READ_PHONE_STATE and WRITE_EXTERNAL_STORAGE must be granted;
        // if either is missing, both are requested with request code 0 and no onReq is reported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && (activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED ||
                activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, 0);
            return;
        }
        LogUtils.log("loadBannerMeizu",posID);
        // A banner from an earlier load is destroyed and its container taken off the window first.
        destroy();
        ((ViewGroup) activity.getWindow().getDecorView()).removeView(bannerContainer);
        bannerContainer = new FrameLayout(activity);
        // The decor view is cast to FrameLayout so that FrameLayout.LayoutParams apply: the
        // container fills the width, wraps its height and sits at the bottom gravity.
        FrameLayout frameLayout = (FrameLayout) activity.getWindow().getDecorView();

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        frameLayout.addView(bannerContainer,layoutParams);
        // onReq is reported before the banner is created; after that, the listener reports show,
        // click and fail, while close reports nothing.
        recordAdCallback.onReq();
        sqBanner = new SQBanner(activity, posID, bannerContainer, new BannerListener() {
            @Override
            public void onAdShow() {
                LogUtils.log("onAdShow");
                recordAdCallback.onShow();
            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onAdClick() {
                recordAdCallback.onClick();
            }

            @Override
            public void onAdError(String s) {
                LogUtils.log("onAdError",s);
                recordAdCallback.onFail();
            }
        });
        LogUtils.log("+++++++++++++++++++++++++++");
    }
}
