/*
 * Static builders for two speed-video dialogs, both shown on the current activity from
 * BaseApplication under the same tag. In the short-gold dialog, the main button opens
 * SpeedDatingVipDialog and the lower text calls BaseApplication.createDialog. In the VIP dialog, a
 * number string is highlighted in the message, the main button also opens SpeedDatingVipDialog,
 * and the lower text only dismisses.
 */
package com.fenvanor.dialog;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.base.dialogfragment.x.CommonDialog;
import com.elbeza.common.config.FontStyle;
import com.fenvanor.chat.R;
import com.fenvanor.chat.databinding.DialogVideoSpeedShortGoldBinding;
import com.fenvanor.chat.databinding.DialogVideoSpeedVipBinding;

public class SpeedVideoDialogs {


    public static void showVideoSpeedShortGoldDialog() {
        final AppCompatActivity activity = BaseApplication.getInstance().getCurrentActivity();
        DialogVideoSpeedShortGoldBinding binding = DialogVideoSpeedShortGoldBinding.inflate(LayoutInflater.from(activity), null, false);

        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setCustomView(binding.getRoot());
        builder.setShowClose(true);
        builder.setHideLeft(true);
        builder.setShowClose(false);
        builder.setTwoButtons(false);
        builder.setSingleButtonText(activity.getResources().getString(R.string.short_gold_fist));
        builder.setCancelable(true);
        builder.setDownText(activity.getResources().getString(R.string.short_gold_end));
        // Normal font and the black_20 colour style the lower text action set by setDownText.
        builder.setFontStyle(FontStyle.NORMAL);
        builder.setDownTextColor(R.color.black_20);
        CommonDialog dialog = builder.build();
        dialog.setDownListener(new CommonDialog.SingleButtonListener() {
            @Override
            public void onDownClick(View view) {
                dialog.dismiss();
                BaseApplication.getInstance().createDialog(activity.getSupportFragmentManager(),"2");
            }

            @Override
            public void onRightClick(View view) {
                dialog.dismiss();
                SpeedDatingVipDialog.showVipDialog(activity.getSupportFragmentManager());
            }
        });
        // The tag is the same one showVideoSpeedVipDialog uses.
        dialog.show(activity.getSupportFragmentManager(), "showTeenagerModeDialog");
    }


    public static void showVideoSpeedVipDialog() {
        final AppCompatActivity activity = BaseApplication.getInstance().getCurrentActivity();
        DialogVideoSpeedVipBinding binding = DialogVideoSpeedVipBinding.inflate(LayoutInflater.from(activity), null, false);

        // Highlight the number in the theme color
        SpannableStringBuilder ssb = new SpannableStringBuilder(activity.getString(R.string.speed_video_vip_text3,activity.getString(R.string.speed_video_vip_num)));
        // The number comes from a string resource, is substituted into the template, and is then
        // found again with indexOf; the colour covers its first occurrence, from startIndex to
        // startIndex plus its length.
        int startIndex = ssb.toString().indexOf(activity.getString(R.string.speed_video_vip_num));
        int endIndex = startIndex + activity.getString(R.string.speed_video_vip_num).length();
        ssb.setSpan(
                new ForegroundColorSpan(activity.getResources().getColor(R.color.color_theme)),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        );
        binding.text.setText(ssb);
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setCustomView(binding.getRoot());
        builder.setShowClose(true);
        builder.setHideLeft(true);
        builder.setShowClose(false);
        builder.setTwoButtons(false);
        builder.setSingleButtonText(activity.getResources().getString(R.string.speed_video_vip_6));
        builder.setCancelable(true);
        builder.setDownText(activity.getResources().getString(R.string.speed_video_vip_5));
        builder.setFontStyle(FontStyle.NORMAL);
        builder.setDownTextColor(R.color.black_20);
        CommonDialog dialog = builder.build();
        dialog.setDownListener(new CommonDialog.SingleButtonListener() {
            @Override
            public void onDownClick(View view) {
                dialog.dismiss();
            }
            @Override
            public void onRightClick(View view) {
                dialog.dismiss();
                SpeedDatingVipDialog.showVipDialog(activity.getSupportFragmentManager());
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "showTeenagerModeDialog");
    }
}
