/*
 * Drives banner, interstitial and splash ads for one provider through ISdk, reading ids from
 * MySDK.getIdModel("meizu") and recording each request, ready, show, click and failure with
 * RecordAd. It follows the same flow as MeizuSdk, except that interstitials use InterVLoader,
 * which receives only the string value spovid and no spoid id. init has to supply the activity
 * before any other call, because every loader and record call reads it.
 */
package com.callevex.manager;

import android.app.Activity;
import android.view.ViewGroup;

import com.ly.common.utils.LogUtils;
import com.callevex.manager.meizu.BannerLoader;
import com.callevex.manager.meizu.InterVLoader;
import com.callevex.manager.meizu.SplashLoader;
import com.callevex.sdk.MySDK;

public class MeizuSdkV implements ISdk {
	public static final String TAG = "meizu";
	private Activity activity;

	// ---------------------------单例模式-----------------------------------
	private static MeizuSdkV instance;

	/**
	 * Built lazily on first call; it is an instance separate from MeizuSdk's.
	 */
	public static MeizuSdkV getInstance() {
		if (instance == null) {
			instance = new MeizuSdkV();
		}
		return instance;
	}

	@Override
	public void init(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onDestory() {
	}

	@Override
	public void showBanner(ViewGroup views) {
		// Each call overwrites the stored reference; closeBanner destroys only the latest.
		bannerLoader = new BannerLoader(activity);
		bannerLoader.load(views, MySDK.getIdModel(TAG).getBid(),new RecordAdCallback() {
			@Override
			public void onReq() {
				RecordAd.record(activity,RecordAd.Type.Banner, RecordAd.Action.req);

			}
			@Override
			public void onReady() {
				RecordAd.record(activity,RecordAd.Type.Banner, RecordAd.Action.ready);
			}
			@Override
			public void onShow() {
				RecordAd.record(activity,RecordAd.Type.Banner, RecordAd.Action.show);
			}
			@Override
			public void onClick() {
				RecordAd.record(activity,RecordAd.Type.Banner, RecordAd.Action.click);
			}
			@Override
			public void onFail() {
				RecordAd.record(activity,RecordAd.Type.Banner, RecordAd.Action.fail);
			}

		});
	}

	private BannerLoader bannerLoader;
	@Override
	public void closeBanner(ViewGroup views) {
		// Views are cleared before destroy; a NullPointerException follows if showBanner never
		// ran, as bannerLoader is still null.
		views.removeAllViews();
		bannerLoader.destroy();
	}

	@Override
	public void loadSpot() {
		LogUtils.log("loadSpot");
		// One InterVLoader is reused so showSpot can check the loader that this call preloaded.
		if (interLoader == null) {
			interLoader  = new InterVLoader(activity);
		} 
		// Each callback records one RecordAd action under type Spot; nothing else happens on fail,
		// so no retry is made.
		interLoader.load(MySDK.getIdModel(TAG).getStringV("spovid"), new RecordAdCallback() {
			@Override
			public void onReq() {
				RecordAd.record(activity,RecordAd.Type.Spot, RecordAd.Action.req);

			}
			@Override
			public void onReady() {
				RecordAd.record(activity,RecordAd.Type.Spot, RecordAd.Action.ready);
			}
			@Override
			public void onShow() {
				RecordAd.record(activity,RecordAd.Type.Spot, RecordAd.Action.show);
			}
			@Override
			public void onClick() {
				RecordAd.record(activity,RecordAd.Type.Spot, RecordAd.Action.click);
			}
			@Override
			public void onFail() {
				RecordAd.record(activity,RecordAd.Type.Spot, RecordAd.Action.fail);
			}
			
		});
	}

	private InterVLoader	interLoader;
	@Override
	public void showSpot(ViewGroup views) {
		// Shows only a preloaded, ready ad; otherwise loadSpotShow loads and shows with a new,
		// unstored InterVLoader.
		if (interLoader!=null && interLoader.isReady()) {
			interLoader.show();
		}else {
			loadSpotShow();
		}
	}

	public void loadSpotShow(){
		LogUtils.log("loadSpotShow");
		// Uses the same spovid value as loadSpot, but this loader is discarded after the call, so
		// later showSpot calls cannot see it.
		new  InterVLoader(activity).loadShow( MySDK.getIdModel(TAG).getStringV("spovid"), new RecordAdCallback() {
			@Override
			public void onReq() {
				RecordAd.record(activity,RecordAd.Type.Spot, RecordAd.Action.req);

			}
			@Override
			public void onReady() {
				RecordAd.record(activity,RecordAd.Type.Spot, RecordAd.Action.ready);
			}
			@Override
			public void onShow() {
				RecordAd.record(activity,RecordAd.Type.Spot, RecordAd.Action.show);
			}
			@Override
			public void onClick() {
				RecordAd.record(activity,RecordAd.Type.Spot, RecordAd.Action.click);
			}
			@Override
			public void onFail() {
				RecordAd.record(activity,RecordAd.Type.Spot, RecordAd.Action.fail);
			}
			
		});
	
	}

	@Override
	public void showSplash(ViewGroup views) {
		new SplashLoader(activity).load(views,
				MySDK.getIdModel(TAG).getSpsid(), new RecordAdCallback() {
					@Override
					public void onReq() {
						// Qualified with MeizuSdkV.this because the callback is an anonymous inner
						// class; it reads the same activity field.
						RecordAd.record(MeizuSdkV.this.activity,RecordAd.Type.Splash, RecordAd.Action.req);

					}
					@Override
					public void onReady() {
						RecordAd.record(MeizuSdkV.this.activity,RecordAd.Type.Splash, RecordAd.Action.ready);
					}
					@Override
					public void onShow() {
						RecordAd.record(MeizuSdkV.this.activity,RecordAd.Type.Splash, RecordAd.Action.show);
					}
					@Override
					public void onClick() {
						RecordAd.record(MeizuSdkV.this.activity,RecordAd.Type.Splash, RecordAd.Action.click);
					}
					@Override
					public void onFail() {
						RecordAd.record(MeizuSdkV.this.activity,RecordAd.Type.Splash, RecordAd.Action.fail);
					}
					
				});
	}

}
