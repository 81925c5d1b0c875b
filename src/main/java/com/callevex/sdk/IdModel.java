package com.callevex.sdk;

/**
 * The ad ids of one platform: the config params named platform_key.
 */
public class IdModel {
	private final String platform;

	IdModel(String platform) {
		this.platform = platform;
	}

	public String getStringV(String key) {
		return Configure.getParam(platform + "_" + key);
	}

	public String getBid() {
		return getStringV("bid");
	}

	public String getSpoid() {
		return getStringV("spoid");
	}

	public String getSpsid() {
		return getStringV("spsid");
	}

	public String getAwardid() {
		return getStringV("awardid");
	}
}
