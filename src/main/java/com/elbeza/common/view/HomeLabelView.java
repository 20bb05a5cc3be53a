package com.elbeza.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.elbeza.common.databinding.ViewHomeLabelBinding;

/**
 * The badges of a user: real name, real person (checked avatar) and VIP; each shown only when
 * set.
 */
public class HomeLabelView extends LinearLayout {
    private final ViewHomeLabelBinding binding;

    public HomeLabelView(Context context) {
        this(context, null);
    }

    public HomeLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewHomeLabelBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setLabels(boolean realName, boolean realPerson, boolean vip) {
        binding.imgRealName.setVisibility(realName ? View.VISIBLE : View.GONE);
        binding.imgTruthPerson.setVisibility(realPerson ? View.VISIBLE : View.GONE);
        binding.imgUserVip.setVisibility(vip ? View.VISIBLE : View.GONE);
    }

    public void setBadges(boolean realName, boolean realPerson, boolean vip) {
        setLabels(realName, realPerson, vip);
    }

    /** Badges by drawable: each id (0 hides the badge) is shown in its place. */
    public void setIcons(int realNameRes, int realPersonRes, int vipRes) {
        show(binding.imgRealName, realNameRes);
        show(binding.imgTruthPerson, realPersonRes);
        show(binding.imgUserVip, vipRes);
    }

    public void setLabelIcons(int realNameRes, int realPersonRes, int vipRes) {
        setIcons(realNameRes, realPersonRes, vipRes);
    }

    private static void show(android.widget.ImageView view, int res) {
        if (res == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setImageResource(res);
            view.setVisibility(View.VISIBLE);
        }
    }
}
