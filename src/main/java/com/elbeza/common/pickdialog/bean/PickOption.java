package com.elbeza.common.pickdialog.bean;

import android.graphics.Bitmap;

import java.util.List;

/**
 * A picker option that may carry an icon and a next level of options (province to city, year to
 * month to day).
 */
public interface PickOption extends com.elbeza.common.pickdialog.model.PickOption {

    Bitmap getRightBitmap();

    List<? extends PickOption> getSubs();
}
