/*
 * Serializable holder for two lists of ContentEntity, interest and tag. The setters store the
 * passed references directly, so callers and this bean share the same lists.
 */
package com.lorrario.elbeza.ui.other.common.bean;

import java.io.Serializable;
import java.util.List;

public class InterestBean implements Serializable {

  private List<ContentEntity> interest;
  private List<ContentEntity> tag;

  public List<ContentEntity> getInterest() {
    return interest;
  }

  public List<ContentEntity> getTag() {
    return tag;
  }

  public void setInterest(List<ContentEntity> interest) {
    this.interest = interest;
  }

  public void setTag(List<ContentEntity> tag) {
    this.tag = tag;
  }
}
