package com.game.main;

import android.app.Activity;

import com.ly.common.utils.LogUtils;
import com.zl.properties.ICall;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * A pay SDK of the game. The pay points come from the asset pays.json, one per item: name, price
 * in fen and the product ids of the pay SDKs.
 */
public abstract class IPay {
	protected List<PayPoint> pays = new ArrayList<PayPoint>();

	public abstract void init();

	public abstract int getPayType();

	public abstract String getPayCode(int item);

	public abstract void action(int item, ICall call);

	public void parse(Activity activity) {
		pays.clear();
		try (Scanner scanner = new Scanner(activity.getAssets().open("pays.json"), "UTF-8")) {
			JSONArray array = new JSONArray(scanner.useDelimiter("\\A").next());
			for (int i = 0; i < array.length(); i++) {
				JSONObject point = array.getJSONObject(i);
				JSONArray ids = point.getJSONArray("payIds");
				List<String> payIds = new ArrayList<String>();
				for (int j = 0; j < ids.length(); j++) {
					payIds.add(ids.getString(j));
				}
				pays.add(new PayPoint(point.getString("name"), point.getInt("price"), payIds));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		LogUtils.log("pay points parsed", String.valueOf(pays.size()));
	}

	public int getPrice(int item) {
		return pays.get(item).getPrice();
	}

	public String getPayName(int item) {
		return pays.get(item).getName();
	}

	/**
	 * Hook for a pay SDK with an exit of its own; the subclass asks the player.
	 */
	public void exit(ExitListener exit) {
		LogUtils.log("exit", getClass().getSimpleName());
	}

	/**
	 * Hook for a pay SDK that needs the window.
	 */
	public void onAttachedToWindow() {
	}

	public static class PayPoint {
		private final String name;
		private final int price;
		private final List<String> payIds;

		PayPoint(String name, int price, List<String> payIds) {
			this.name = name;
			this.price = price;
			this.payIds = payIds;
		}

		public String getName() {
			return name;
		}

		public int getPrice() {
			return price;
		}

		public String getPayId(int index) {
			return payIds.get(index);
		}
	}
}
