/*
 * Pairs one ContentEntity with a selection flag so a list of tags can record which entries are
 * chosen. The flag is false until setChoose is called.
 */
package com.lorrario.elbeza.ui.other.common.bean;

import java.io.Serializable;

public class TagEntity implements Serializable {

  private ContentEntity entity;
  private boolean isChoose;

  public ContentEntity getEntity() {
    return entity;
  }

  public boolean isChoose() {
    return isChoose;
  }

  public void setChoose(boolean choose) {
    isChoose = choose;
  }

  public void setEntity(ContentEntity entity) {
    this.entity = entity;
  }
}
