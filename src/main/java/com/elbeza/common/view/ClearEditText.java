/*
 * Edit text that shows a clear icon in its right compound-drawable slot while it has focus and
 * holds text, and empties the field when that icon is tapped. The constructor builds the icon. The
 * view registers itself as its own focus listener and text watcher, so both focus changes and
 * typing call setClearIconVisible. onTouchEvent checks the drawable's visible flag to tell whether
 * a touch should hit the icon.
 */
package com.elbeza.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.elbeza.common.R;
import com.hjq.shape.view.ShapeEditText;

public class ClearEditText extends ShapeEditText implements View.OnFocusChangeListener, TextWatcher {

    //显示一个删除，默认为叉叉
    private Drawable clearIcon;

    public ClearEditText(@NonNull Context context) {
        this(context, null);
    }

    public ClearEditText(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, android.R.attr.editTextStyle);
    }

    /**
     * The two shorter constructors chain here; with no attributes the default close icon is used.
     */
    public ClearEditText(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        if (attributeSet != null) {
            TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.ClearEditText);
            clearIcon = ta.getDrawable(R.styleable.ClearEditText_icon_clear);
            // Falls back to the default close icon when icon_clear is unset, wrapped so
            // DrawableCompat can tint it.
            if (clearIcon == null) {
                clearIcon = DrawableCompat.wrap(ContextCompat.getDrawable(context, R.drawable.icon_close));
            }
            // Tinted with the hint colour. setCompoundDrawables draws with existing bounds, so a
            // square sized by the intrinsic height is set first.
            DrawableCompat.setTint(clearIcon, getCurrentHintTextColor());
            clearIcon.setBounds(0, 0, clearIcon.getIntrinsicHeight(), clearIcon.getIntrinsicHeight());
            ta.recycle();
        } else {
            // 无属性时使用默认的删除图标
            clearIcon = DrawableCompat.wrap(ContextCompat.getDrawable(context, R.drawable.icon_close));
            DrawableCompat.setTint(clearIcon, getCurrentHintTextColor());
            clearIcon.setBounds(0, 0, clearIcon.getIntrinsicHeight(), clearIcon.getIntrinsicHeight());
        }

        // Starts hidden; it only appears once the field is focused and has text.
        setClearIconVisible(false);
        // Registering itself means a later outside setOnFocusChangeListener call replaces this
        // handler, and focus then no longer toggles the icon.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    private void setClearIconVisible(boolean boo) {
        // The drawable's own visible flag mirrors the slot so onTouchEvent can test it. The other
        // three compound drawables are passed through unchanged.
        clearIcon.setVisible(boo, false);
        Drawable[] compoundDrawables = getCompoundDrawables();
        setCompoundDrawables(compoundDrawables[0],
                compoundDrawables[1],
                boo ? clearIcon : null,
                compoundDrawables[3]);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only while focused, so setText on an unfocused field leaves the icon hidden.
        if (isFocused()) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        // The hit zone runs from the right padding inward by the icon's intrinsic width. For
        // example, width 600, padding 20 and icon 48 give x > 532.
        if (clearIcon.isVisible() && x > getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()) {
            // Every event in the zone is consumed, but the text is cleared only on ACTION_UP.
            // Clearing fires onTextChanged, which then hides the icon.
            boolean isClear = event.getAction() == MotionEvent.ACTION_UP;
            if (isClear) {
                setText("");
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Regaining focus shows the icon again only if text remains.
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }
}
