/*
 * Plays rewarded video ads through SQVideo and records each stage with RecordAd under the Award
 * type. The ad position id comes from MySDK's id model when the field is initialised. loadVideoAD
 * has to run before show: it stores the activity, creates the SQVideo with its listener, records
 * req and starts a fetch. Ready reaches the VideoADListener as onReady and a completed play as
 * onReward. A play failure records fail and calls onNoReward, while a fetch failure is only
 * recorded.
 */
package com.callevex.video.meizu;

import android.app.Activity;

import com.callevex.manager.RecordAd;
import com.callevex.sdk.MySDK;
import com.callevex.video.common.VideoADListener;
import com.callevex.video.common.VideoContainerImpl;
import com.shenqi.sdk.listener.VideoListener;
import com.shenqi.sqsdk.SQVideo;

public class MeizuVideoContainer extends VideoContainerImpl {
    private SQVideo sqVideo;
    private Activity activity;
    private VideoADListener videoADListener;
    private String videoID = MySDK.getIdModel("meizu").getAwardid();

    @Override
    public void show() {
        // Returns early until loadVideoAD has stored an activity.
        if (activity == null) {
            return;
        }
        // A ready video plays and a show is recorded; otherwise another fetch starts and nothing
        // is recorded, so show has to be called again after onReady.
        if (sqVideo.isVideoReady()) {
            sqVideo.playVideoAd(activity);
            RecordAd.record(activity, RecordAd.Type.Award, RecordAd.Action.show);
        } else {
            sqVideo.fetcgedVideo();
        }
    }

    @Override
    public void loadVideoAD(Activity context, final VideoADListener listener) {
        // Runs the base class's load handling before this class stores the activity and creates
        // the SQVideo.
        super.loadVideoAD(context, listener);
        activity = context;
        videoADListener = listener;

        sqVideo = new SQVideo(activity, this.videoID, new VideoListener() {
            @Override
            public void onVideoAdReady() {
                listener.onReady();
                RecordAd.record(activity, RecordAd.Type.Award, RecordAd.Action.ready);
            }

            @Override
            public void onVideoAdFailed(String s) {
                RecordAd.record(activity, RecordAd.Type.Award, RecordAd.Action.fail);
            }

            @Override
            public void onVideoAdPlayFailed(String s) {
                RecordAd.record(activity, RecordAd.Type.Award, RecordAd.Action.fail);
                listener.onNoReward();
            }

            @Override
            public void onVideoAdPlayComplete() {
                listener.onReward();
            }

            @Override
            public void onVideoAdClose() {

            }
        });
        // req is recorded after the SQVideo exists and before the fetch that can lead to ready or
        // fail.
        RecordAd.record(activity, RecordAd.Type.Award, RecordAd.Action.req);
        sqVideo.fetcgedVideo();


    }

    @Override
    public void destroy() {

    }
}
