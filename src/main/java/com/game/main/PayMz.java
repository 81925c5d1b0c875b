/*
 * Payment handler reporting pay type 4: it builds a signed order Bundle for one item, starts
 * MzGameCenterPlatform.singlePay, then maps the result code to the ICall callback with the item's
 * whole-unit amount and the tag mz. The result listener reads the amount field set just before the
 * request. generatePayInfo assembles the Bundle and its MD5 signature from the same values.
 */
package com.game.main;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.meizu.gamesdk.model.callback.MzPayListener;
import com.meizu.gamesdk.offline.core.MzGameCenterPlatform;
import com.meizu.gamesdk.utils.MD5Utils;
import com.callevex.sdk.MySDK;
import com.zl.properties.ICall;

import java.text.DecimalFormat;

public class PayMz extends IPay {
	private Activity act;

	public PayMz(Activity act) {
		this.act = act;
	}

	@Override
	public void init() {
		super.parse(act);
	}

	@Override
	public int getPayType() {
		return 4;
	}

	/**
	 * Integer division truncates: a price of 250 gives 2.
	 */
	public int getPriceL(int item) {
		return pays.get(item).getPrice()/100;
	}

	private String getPriceFmt(int item) {
		 // Produces two decimals: 300 formats as "3" and gets ".00" appended; 250 gives "2.5",
		 // whose ".5" tail has length 2, so one 0 is added to make "2.50".
		 float tempPrice = (float) this.getPrice(item) / 100;
		String mPrice = new DecimalFormat("##.##").format(tempPrice);
		int i = mPrice.indexOf(".");
		if (i == -1) {
			mPrice += ".00";
		} else {
			int len = mPrice.substring(mPrice.lastIndexOf(".")).length();
			int b = 3 - len;
			for ( i = 0; i < b; i++) {
				mPrice += "0";
			}
		}
		return mPrice;
	}

	/**
	 * 魅族支付的代码
	 */
	@Override
	public String getPayCode(int item) {
		return pays.get(item).getPayId(1);
	}

	private int amount;
	private ICall call;

	@Override
	public void action(int item, final ICall call) {
		Bundle bundle = generatePayInfo(item);
		if (bundle == null) {
			return;
		}
		this.call = call;
		amount = getPriceL(item);
		// 启动支付
		MzGameCenterPlatform.singlePay(act, bundle, new MzPayListener() {
			@Override
			public void onPayResult(int i, Bundle bundle, String s) {
				String orderId =null;
				if (bundle!=null) {
					orderId = bundle.getString("orderId");
				}
				// 支付状态回调
				if (i == 0) {
					appendMsg("支付成功:" + orderId);
					call.call(act, true, i + "", amount, "", "", "", "mz");
				} else if (i == -1) {
					// 短信支付
					appendMsg("短信支付:" + orderId);
					call.call(act, true, i + "", amount, "", "", "", "mz");
				} else if (i == 2) {
					// 取消支付订单号
					appendMsg("用户取消:" + orderId);
					call.call(act, false, i + "", amount, "", "", "", "mz");
				} else if (i == 6) {
					// 重复支付
					appendMsg("重复支付:" + orderId);
				} else if (i == 5) {
					appendMsg(s);
				} else {
					call.call(act, false, i + "", amount, "", "", "", "mz");
					appendMsg("支付失败:" + i + "," + s);
				}
				Log.i("MzGameSDK", s + i);
			}

		});
	}

	@Override
	public void onAttachedToWindow() {
		try {
			// Any exception from the platform call is swallowed.
			MzGameCenterPlatform.onActivityCreate(act);
		} catch (Exception e) {
		}
	}


	private Bundle generatePayInfo(int item) {
		String payName = getPayName(item);
		String appID = ConstantManager.getInstance(act)
				.getMZ_GAME_ID();
		String amount = getPriceFmt(item);
		// Order id and createTime come from two separate clock reads, so they may differ by a
		// millisecond.
		String orderId = System.currentTimeMillis()+"";
		String productId = getPayCode(item);
		long createTime = System.currentTimeMillis();
		int payType = 0;
		String productSubject = payName;
		String productBody = payName;
		String cpInfo = "samplecp";

		// Keys are joined in alphabetical order with &, then ":" and the game secret are appended
		// before MD5Utils.sign; the secret itself is not put in the Bundle.
		String signFormat = "app_id=" + appID + "&" + "cp_order_id="
				+ orderId + "&" + "create_time=" + createTime + "&"
				+ "pay_type=" + payType + "&" + "product_body="
				+ productBody + "&" + "product_id=" + productId + "&"
				+ "product_subject=" + productSubject + "&"
				+ "total_price=" + amount + "&" + "user_info="
				+ cpInfo
				+ ":"+ ConstantManager.getInstance(act)
				.getMZ_GAME_SECRET();
		String sign = MD5Utils.sign(signFormat);
		Bundle payInfo = new Bundle();
		payInfo.putString("orderAppid", appID);
		payInfo.putString("cpInfo", cpInfo);
		payInfo.putString("amount", amount);
		payInfo.putString("orderId", orderId);
		payInfo.putString("productBody",
				productBody);
		payInfo.putString("productId", productId);
		payInfo.putString("productSubject",
				productSubject);
		payInfo.putInt("payType",
				payType);
		payInfo.putString("sign", sign);
		payInfo.putString("signType", "md5");
		payInfo.putBoolean("dis_sms", true);
		payInfo.putLong("createTime",
				createTime);
		payInfo.putInt("payChannel",
				0);
		return payInfo;
	}

	@Override
	public void exit(ExitListener exit) {
		super.exit(exit);
		// A listener replaces the default exit; without one, MySDK's exitAd runs with false.
		if (exit!=null) {
			exit.exit();
		}else {
			MySDK.getSDK().exitAd(act, false);
		}
	}

	void appendMsg(String msg) {
		Log.i("", msg);
	}

}
