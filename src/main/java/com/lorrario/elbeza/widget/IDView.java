/*
 * Text view that shows a user ID after a fixed label and, when tapped, copies that ID to the
 * clipboard with a confirmation toast. Until setUserId gives a non-empty ID, taps do nothing.
 */
package com.lorrario.elbeza.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.elbeza.common.view.ToastHelper.ToastUtils;
import com.netease.nim.uikit.R;

/**
 * 点击复制ID
 */
public class IDView extends AppCompatTextView implements View.OnClickListener {

    private String userId;

    public IDView(@NonNull Context context) {
        this(context, null);
    }

    public IDView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    /**
     * Chaining with android.R.attr.textViewStyle passes the default style attribute, so the
     * theme's textViewStyle is applied.
     */
    public IDView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The view is its own click listener, so another setOnClickListener call replaces the copy
        // behavior.
        setOnClickListener(this);
    }

    public void setUserId(String userId) {
        this.userId = userId;
        // String concatenation appends a null ID as the text null.
        setText(getContext().getString(R.string.info_dm_id) + userId);
        // The copy icon sits at the end only for a non-empty ID, and a later call with an empty ID
        // clears it.
        Drawable copyDrawable = TextUtils.isEmpty(userId) ? null : ContextCompat.getDrawable(getContext(), R.drawable.icon_copy_id);
        setCompoundDrawablesWithIntrinsicBounds(null, null, copyDrawable, null);
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (!TextUtils.isEmpty(userId) && clipboard != null) {
            // The clip holds the bare ID, without the label text the view shows before it.
            ClipData clip = ClipData.newPlainText("userId", userId);
            clipboard.setPrimaryClip(clip);
            ToastUtils.show(getContext().getString(R.string.copy_success));
        }
    }
}
