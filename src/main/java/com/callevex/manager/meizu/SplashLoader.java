/*
 * Shows a full-screen splash ad inside a new container added to a view group the caller supplies,
 * after the ad SDK has been initialised. load has the same permission gate as the banner loader:
 * if a permission is missing, it requests it and returns without adding anything. Otherwise it
 * adds a container that fills the view group, reports onReq and starts SQInit with the splash id.
 * Init code 0 creates SQFullScreen in that container; any other code reports onFail. When the ad
 * shows, a five-second CountDownTimer starts; when it finishes, it removes the container and
 * destroys the ad. No other path removes the container.
 */
package com.callevex.manager.meizu;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ly.common.utils.LogUtils;
import com.callevex.manager.RecordAdCallback;
import com.shenqi.sdk.listener.FullScreenListener;
import com.shenqi.sdk.listener.IInitListener;
import com.shenqi.sqsdk.SQFullScreen;
import com.shenqi.sqsdk.SQInit;

public class SplashLoader {

    private Activity activity;
    /**
     * Created on each successful load; started only from the ad's show callback.
     */
    private CountDownTimer countDownTimer;
    private SQFullScreen sqFullScreen;

    public SplashLoader(Activity activity) {
        this.activity = activity;
    }

    public void load(final ViewGroup viewGroup, final String splashId, final RecordAdCallback recordAdCallback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && (activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED ||
                activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, 0);
            return;
        }

        // Declared final so the timer and the SDK callbacks can capture it.
        final FrameLayout splash_container = new FrameLayout(activity);
        viewGroup.addView(splash_container, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Removes the splash container five seconds after the ad is shown
        countDownTimer = new CountDownTimer(5 * 1000, 1000) {
            // The timer ticks every 1000 ms, but onTick is empty; only onFinish matters.
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Removes the container only while it still has a parent, so a container that is
                // already detached is left alone.
                if (splash_container.getParent() != null) {
                    viewGroup.removeView(splash_container);
                }
                if (sqFullScreen != null) {
                    sqFullScreen.onDestory();
                }
            }
        };
        recordAdCallback.onReq();
        // 使用Init类，进行初始化
        SQInit.Init(activity, splashId, new IInitListener() {
            @Override
            public void onInit(int code, String message) {
                LogUtils.log("onInit");
                if (code == 0) { // 初始化成功
                    // 创建广告，传入广告位ID和父容器，开始拉取广告。
                    sqFullScreen = new SQFullScreen(activity, splash_container, splashId, new FullScreenListener() {
                        @Override
                        public void onFullScreenAdShow() {
                            recordAdCallback.onShow();
                            // Starts the countdown only on show, so a failed or
                            // dismissed-before-show ad never triggers removal.
                            countDownTimer.start();
                        }

                        @Override
                        public void onFullScreenAdFailed(String message) {
                            //失败
                            recordAdCallback.onFail();
                            LogUtils.log("onFullScreenAdFailed errorMsg:" + message);
                        }

                        @Override
                        public void onFullScreenAdDismiss() {
                            LogUtils.log("onFullScreenAdDismiss");
                        }
                    }, 5 * 1000);
                } else {
                    // A non-zero init code reports onFail and creates no ad, and the empty
                    // container stays in the view group.
                    recordAdCallback.onFail();
                    LogUtils.log("onFail");
                }
            }
        });
    }

}
