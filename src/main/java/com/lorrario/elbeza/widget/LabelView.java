/*
 * Badge row that inflates view_label_layout into this ConstraintLayout and keeps its three badge
 * images for the real-name, real-person and VIP marks.
 */
package com.lorrario.elbeza.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.nim.uikit.R;

/**
 * 作用：实名认证/真人认证/vip标识
 */

public class LabelView extends ConstraintLayout {
    private ImageView realNameView;
    private ImageView truthPersonView;
    private ImageView vipView;

    public LabelView(@NonNull Context context) {
        super(context);
        initView(context,null);
    }

    public LabelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }
    private void initView(Context context,AttributeSet attrs){
        // With this as root, the layout is attached here and inflate returns this view, so the
        // lookups below search its children.
        View view = ViewGroup.inflate(context, R.layout.view_label_layout, this);
        realNameView = view.findViewById(R.id.imgRealName);
        truthPersonView = view.findViewById(R.id.imgTruthPerson);
        vipView = view.findViewById(R.id.imgUserVip);
    }
}
