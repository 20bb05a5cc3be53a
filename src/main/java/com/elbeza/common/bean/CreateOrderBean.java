/*
 * Carries an order number together with payment request parameters and mini-program launch
 * details. It is a getter/setter bean with no logic. Gson fills the private fields by name, except
 * for the one field whose JSON key is renamed.
 */
package com.elbeza.common.bean;

import com.google.gson.annotations.SerializedName;

public class CreateOrderBean {
  private String appid;
  private String miniOriginalId;
  private String miniPayExtra;
  /**
   * Starts at -1, and -1 remains when the JSON has no miniPayType, so a missing value can be told
   * apart from a real one such as 0.
   */
  private int miniPayType = -1;
  private String miniUrl;
  private String noncestr;
  private String orderNo;
  /**
   * package is a Java keyword and can't be a field name, so the field is called packageX and the
   * annotation maps it to the JSON key "package" in both directions.
   */
  @SerializedName("package") private String packageX;
  private String partnerid;
  private String path;
  private String prepayid;
  private String query;
  private String sign;
  /**
   * Held as a String rather than a number, so no numeric conversion happens in this class.
   */
  private String timestamp;
  private String thirdPartyPay;

  public String getAppid() {
    return appid;
  }

  public String getMiniOriginalId() {
    return miniOriginalId;
  }

  public String getMiniPayExtra() {
    return miniPayExtra;
  }

  public int getMiniPayType() {
    return miniPayType;
  }

  public String getMiniUrl() {
    return miniUrl;
  }

  public String getNoncestr() {
    return noncestr;
  }

  public String getOrderNo() {
    return orderNo;
  }

  public String getPackageX() {
    return packageX;
  }

  public String getPartnerid() {
    return partnerid;
  }

  public String getPath() {
    return path;
  }

  public String getPrepayid() {
    return prepayid;
  }

  public String getQuery() {
    return query;
  }

  public String getSign() {
    return sign;
  }

  public String getThirdPartyPay() {
    return thirdPartyPay;
  }

  public String getTimestamp() {
    return timestamp;
  }

  public void setAppid(String appid) {
    this.appid = appid;
  }

  public void setMiniOriginalId(String miniOriginalId) {
    this.miniOriginalId = miniOriginalId;
  }

  public void setMiniPayExtra(String miniPayExtra) {
    this.miniPayExtra = miniPayExtra;
  }

  /**
   * No range check is made, so any int, including -1, is stored.
   */
  public void setMiniPayType(int miniPayType) {
    this.miniPayType = miniPayType;
  }

  public void setMiniUrl(String miniUrl) {
    this.miniUrl = miniUrl;
  }

  public void setNoncestr(String noncestr) {
    this.noncestr = noncestr;
  }

  public void setOrderNo(String orderNo) {
    this.orderNo = orderNo;
  }

  public void setPackageX(String packageX) {
    this.packageX = packageX;
  }

  public void setPartnerid(String partnerid) {
    this.partnerid = partnerid;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public void setPrepayid(String prepayid) {
    this.prepayid = prepayid;
  }

  public void setQuery(String query) {
    this.query = query;
  }

  public void setSign(String sign) {
    this.sign = sign;
  }

  public void setThirdPartyPay(String thirdPartyPay) {
    this.thirdPartyPay = thirdPartyPay;
  }

  public void setTimestamp(String timestamp) {
    this.timestamp = timestamp;
  }
}
