/*
 * Result of a discount-claim check: whether a discount was already drawn and which one, the
 * discounts still claimable, when the next claim opens and whether to pop up. Gson fills it and
 * plain getters expose it.
 */
package com.elbeza.common.bean;

import java.util.List;

public class DiscountPopBean {
  //canDrawDiscounts :Array[Discount],
  //drawed : Boolean,//是否已经领取
  //drawedDiscount : Discount
  //nextDrawedTime : Int; //下次可领时间
  //popup : Boolean // 是否弹窗
  private boolean drawed;

  private boolean popup;
  private int nextDrawedTime;
  /**
   * Null rather than empty when the JSON omits the list, so check it before iterating.
   */
  private List<LuckBean> canDrawDiscounts;
  private LuckBean drawedDiscount;

  public List<LuckBean> getCanDrawDiscounts() {
    return canDrawDiscounts;
  }

  public LuckBean getDrawedDiscount() {
    return drawedDiscount;
  }

  public int getNextDrawedTime() {
    return nextDrawedTime;
  }

  public boolean isDrawed() {
    return drawed;
  }

  public boolean isPopup() {
    return popup;
  }

  public void setCanDrawDiscounts(List<LuckBean> canDrawDiscounts) {
    this.canDrawDiscounts = canDrawDiscounts;
  }

  public void setDrawed(boolean drawed) {
    this.drawed = drawed;
  }

  public void setDrawedDiscount(LuckBean drawedDiscount) {
    this.drawedDiscount = drawedDiscount;
  }

  public void setNextDrawedTime(int nextDrawedTime) {
    this.nextDrawedTime = nextDrawedTime;
  }

  public void setPopup(boolean popup) {
    this.popup = popup;
  }
}
