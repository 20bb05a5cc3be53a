/*
 * Mutable values read by WeChatApi. pay reads the app ID, partner, prepay ID, nonce, time stamp,
 * package and sign. launchMiniProgram reads the app ID as the mini program's user name, along with
 * path, extData and miniProgramType. Every field starts null except the type.
 */
package com.elbeza.common.wechat;

public class WxRequestParams {
	private String appId;
	private String partnerId;
	private String prepayId;
	private String nonceStr;
	private String timeStamp;
	private String packageValue;
	private String sign;
	private String path;
	private String extData;
	/**
	 * -1 marks the type as not chosen, so launchMiniProgram keeps its configured default.
	 */
	private int miniProgramType = -1;

	public String getAppId() {
		return appId;
	}

	public String getExtData() {
		return extData;
	}

	public int getMiniProgramType() {
		return miniProgramType;
	}

	public String getNonceStr() {
		return nonceStr;
	}

	public String getPackageValue() {
		return packageValue;
	}

	public String getPartnerId() {
		return partnerId;
	}

	public String getPrepayId() {
		return prepayId;
	}

	public String getSign() {
		return sign;
	}

	public String getTimeStamp() {
		return timeStamp;
	}

	public String getPath() {
		return path;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setExtData(String extData) {
		this.extData = extData;
	}

	public void setMiniProgramType(int miniProgramType) {
		this.miniProgramType = miniProgramType;
	}

	public void setNonceStr(String nonceStr) {
		this.nonceStr = nonceStr;
	}

	public void setPackageValue(String packageValue) {
		this.packageValue = packageValue;
	}

	public void setPartnerId(String partnerId) {
		this.partnerId = partnerId;
	}

	public void setPrepayId(String prepayId) {
		this.prepayId = prepayId;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}

	public void setPath(String path) {
		this.path = path;
	}
}
