/*
 * Builds and shows the app's one-off prompt dialogs. Most methods follow one sequence: fetch the
 * current activity from BaseApplication and return silently if it is null, finishing or destroyed,
 * configure a CommonDialog.Builder, build the dialog, attach a TwoButtonListener, then show it on
 * that activity's support fragment manager under a fixed tag. Methods that take a Context instead
 * cast it to AppCompatActivity to show the dialog. notifyHomeReward is shared: the confirm button
 * of showVideoCardDialog calls it to check call permissions and start speed dating.
 */
package com.lorrario.elbeza.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.base.dialogfragment.x.CommonDialog;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.livedatabus.SingleLiveData;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.utils.CommonUtilsKt;
import com.elbeza.common.utils.AppContext;
import com.elbeza.common.utils.SpeedDatingUtils;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.databinding.DialogDepositMoneyBinding;
import com.lorrario.elbeza.databinding.DialogVedioCardBinding;
import com.lorrario.elbeza.databinding.LayoutEditAvatarSuccessBinding;
import com.lorrario.elbeza.databinding.LayoutUploadAvatarDialogBinding;
import com.lorrario.elbeza.ui.home.bean.RedPacketBean;
import com.lorrario.elbeza.ui.mine.activity.EditInfoActivity;
import com.lorrario.elbeza.ui.mine.activity.RealNameAuthActivity;
import com.lorrario.elbeza.ui.mine.activity.RealPersonAuthActivity;
import com.lorrario.elbeza.ui.mine.dialog.RedPacketDialog;

/**
 * 弹窗工具类
 */
public class DialogHelper {

    /**
     * 权限通过后发起速配
     */
    public static void notifyHomeReward(Context context, SingleLiveData<Boolean> liveData) {
        // Passes null as the first argument and reacts only to the grant result; when permission
        // is refused nothing further happens here. The callback has to return a value, hence the
        // return null.
        CommonUtilsKt.checkCallPermission(null, isAllGranted -> {
            if (isAllGranted) {
                // Only reached once isAllGranted is true; liveData, the event key CODE_U2 and the
                // source label are handed on to startSpeedDatingWithPrompt.
                SpeedDatingUtils.startSpeedDatingWithPrompt(liveData, EventKeys.CODE_U2 ,"首页");
            }
            return null;
        });
    }

    /**
     *  提醒用户奖励豆弹框
     */
    public static void showEditAvatarSuccessDialog(){
        // Shows nothing unless the cached user carries avatar reward info; this check also guards
        // the getAvatarRewardInfo() dereference below.
        if (!UserInfoManager.getInstance().hasAvatarRewardInfo())
            return;
        AppCompatActivity currentActivity = BaseApplication.getInstance().getCurrentActivity();
        if (currentActivity == null || currentActivity.isFinishing() || currentActivity.isDestroyed()) {
            return;
        }
        String content = UserInfoManager.getInstance().getCachedUserInfo().getAvatarRewardInfo().getGiveCoinTips();
        LayoutEditAvatarSuccessBinding addOrEditMomentBinding = LayoutEditAvatarSuccessBinding.inflate(LayoutInflater.from(BaseApplication.getInstance()));
        // The tip text is shown with a leading plus sign, so a tip of 20 displays as +20.
        addOrEditMomentBinding.tvCoin.setText("+"+content);
        CommonDialog.Builder commonBuilder = new CommonDialog.Builder();
        commonBuilder.setCustomView(addOrEditMomentBinding.getRoot());
        commonBuilder.setShowClose(false);
        // setCancelable(false) together with the hidden left button leaves the right button, which
        // dismisses, as the way to close this dialog; onLeftClick is left empty.
        commonBuilder.setCancelable(false);
        commonBuilder.setRightText(AppContext.getContext().getResources().getString(R.string.teenager_first_btn));
        commonBuilder.setHideLeft(true);
        CommonDialog commonDialog = commonBuilder.build();
        commonDialog.setClickListener(new CommonDialog.TwoButtonListener() {
            @Override
            public void onRightClick(View view) {
               commonDialog.dismiss();
            }
            @Override
            public void onLeftClick(View view) {
            }
        });
        commonDialog.show(currentActivity.getSupportFragmentManager(), "showEditAvatarSuccess");
    }

    public static void showDepositMoneyDialog(Context context, String money) {

        DialogDepositMoneyBinding  drawingFragmentBinding = DialogDepositMoneyBinding.inflate(LayoutInflater.from(context), null, false);
        // money is substituted into the gift_drawing_content format string, so passing "50" fills
        // its placeholder with 50. context must be an AppCompatActivity for the cast when showing.
        SpannableStringBuilder ss = new SpannableStringBuilder(context.getString(R.string.gift_drawing_content, money));
        drawingFragmentBinding.giftDrawingContent1.setText(ss);
        CommonDialog.Builder commonBuilder = new CommonDialog.Builder();
        commonBuilder.setCustomView(drawingFragmentBinding.getRoot());
        // The left button is hidden, but both handlers dismiss, so either click closes the dialog.
        commonBuilder.setHideLeft(true);
        commonBuilder.setShowClose(false);
        commonBuilder.setCornerRadiusPx(context.getResources().getDimensionPixelOffset(R.dimen.dp_54));
        commonBuilder.setRightText(context.getResources().getString(R.string.teenager_first_btn));
        CommonDialog commonDialog = commonBuilder.build();
        commonDialog.setClickListener(new CommonDialog.TwoButtonListener() {
            @Override
            public void onLeftClick(View view) {
                if (commonDialog != null) {
                    commonDialog.dismiss();
                }
            }

            @Override
            public void onRightClick(View view) {
                if (commonDialog != null) {
                    commonDialog.dismiss();
                }
            }
        });
        commonDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "showDepositMoneyDialog");
    }

    public static void showRealNameAuthDialog() {
        AppCompatActivity currentActivity = BaseApplication.getInstance().getCurrentActivity();
        if (currentActivity == null || currentActivity.isFinishing() || currentActivity.isDestroyed()) {
            return;
        }

        CommonDialog.Builder commonBuilder = new CommonDialog.Builder();
        commonBuilder.setTitle(BaseApplication.getInstance().getString(R.string.real_name_auth));
        commonBuilder.setShowClose(true);
        commonBuilder.setContent(BaseApplication.getInstance().getString(R.string.withdrawal_must_real_name));
        commonBuilder.setHideLeft(true);
        commonBuilder.setRightText(BaseApplication.getInstance().getString(R.string.immediate_certification));
        CommonDialog genderCommonDialog = commonBuilder.build();
        genderCommonDialog.setClickListener(new CommonDialog.TwoButtonListener() {
            @Override
            public void onLeftClick(View v) {
                genderCommonDialog.dismiss();
            }

            // Dismisses first, then opens RealNameAuthActivity from the activity captured at the
            // start of the method, not whichever activity is current at click time.
            @Override
            public void onRightClick(View v) {
                genderCommonDialog.dismiss();
                RealNameAuthActivity.start(currentActivity);
            }
        });
        genderCommonDialog.show(currentActivity.getSupportFragmentManager(), "showRealNameDialog");
    }
    public static void showRedPacketDialog(RedPacketBean hasRedPacketBean) {
        AppCompatActivity currentActivity = BaseApplication.getInstance().getCurrentActivity();
        if (currentActivity == null || currentActivity.isFinishing() || currentActivity.isDestroyed()) {
            return;
        }
        // The bean is handed to the dialog as given; RedPacketDialog decides how to render it.
        RedPacketDialog redPacketDialog = new RedPacketDialog();
        redPacketDialog.setBean(hasRedPacketBean);
        redPacketDialog.show(currentActivity.getSupportFragmentManager(), "RedPacketDialog");
    }
    /**
     * Mirrors showRealNameAuthDialog with its own title, content and tag; the right button opens
     * RealPersonAuthActivity from the captured activity after dismissing.
     */
    public static void showRealPersonAuthDialog() {
        AppCompatActivity currentActivity = BaseApplication.getInstance().getCurrentActivity();
        if (currentActivity == null || currentActivity.isFinishing() || currentActivity.isDestroyed()) {
            return;
        }

        CommonDialog.Builder commonBuilder = new CommonDialog.Builder();
        commonBuilder.setTitle(BaseApplication.getInstance().getString(R.string.real_person_auth));
        commonBuilder.setContent(BaseApplication.getInstance().getString(R.string.real_person_auth_content));
        commonBuilder.setHideLeft(true);
        commonBuilder.setShowClose(true);
        commonBuilder.setRightText(BaseApplication.getInstance().getResources().getString(R.string.immediate_certification));
        CommonDialog commonDialog = commonBuilder.build();
        commonDialog.setClickListener(new CommonDialog.TwoButtonListener() {
            @Override
            public void onLeftClick(View v) {
                commonDialog.dismiss();
            }

            @Override
            public void onRightClick(View v) {
                commonDialog.dismiss();
                RealPersonAuthActivity.start(currentActivity);
            }
        });
        commonDialog.show(currentActivity.getSupportFragmentManager(), "showTruthPersonDialog");
    }

    /**
     *  上传头像提示
     */
    public static void showUploadAvatarDialog(){
        // Returns without showing anything whenever isExistsAvatar2() is true, before any activity
        // lookup or inflation happens.
        if (UserInfoManager.getInstance().isExistsAvatar2())
            return;
        AppCompatActivity currentActivity = BaseApplication.getInstance().getCurrentActivity();
        if (currentActivity == null || currentActivity.isFinishing() || currentActivity.isDestroyed()) {
            return;
        }
        LayoutUploadAvatarDialogBinding uploadAvatarDialogBinding = LayoutUploadAvatarDialogBinding.inflate(LayoutInflater.from(BaseApplication.getInstance()));
        ImageLoader.loadUrlWithFade(uploadAvatarDialogBinding.ivAvatar,UserInfoManager.getInstance().getAvatar2());
        String defaultContent = BaseApplication.getInstance().getString(R.string.sure);
        // The button text falls back to R.string.sure when the reward info or its update tip is
        // null; getCachedUserInfo() itself is dereferenced without a check, so a cached user must
        // exist here.
        String content = (UserInfoManager.getInstance().getCachedUserInfo().getAvatarRewardInfo()!=null&&
                UserInfoManager.getInstance().getCachedUserInfo().getAvatarRewardInfo().getUpdateAvatarTips()!=null)?
                UserInfoManager.getInstance().getCachedUserInfo().getAvatarRewardInfo().getUpdateAvatarTips():defaultContent;
        CommonDialog.Builder commonBuilder = new CommonDialog.Builder();
        commonBuilder.setCustomView(uploadAvatarDialogBinding.getRoot());
        commonBuilder.setShowClose(false);
        // Not cancelable, so the ivClose icon wired below and the right button are the two ways
        // out; the right button also opens EditInfoActivity after dismissing.
        commonBuilder.setCancelable(false);
        commonBuilder.setShowPic(true);
        commonBuilder.setRightText(content);
        commonBuilder.setHideLeft(true);
        CommonDialog commonDialog = commonBuilder.build();
        uploadAvatarDialogBinding.ivClose.setOnClickListener(v -> commonDialog.dismiss());
        commonDialog.setClickListener(new CommonDialog.TwoButtonListener() {
            @Override
            public void onRightClick(View view) {
                commonDialog.dismiss();
                EditInfoActivity.launch(currentActivity);
            }
            @Override
            public void onLeftClick(View view) {
            }
        });
        commonDialog.show(currentActivity.getSupportFragmentManager(), "showUploadAvatarDialog");
    }

    /**
     * 视频卡弹框
     * 提示用户使用视频卡
     */
    public static void showVideoCardDialog(Context context,String title, String contentStr, SingleLiveData<Boolean> liveData) {

        // context must be an AppCompatActivity, since the dialog is shown through a cast to it;
        // title and contentStr go straight into the custom layout.
        DialogVedioCardBinding drawingFragmentBinding = DialogVedioCardBinding.inflate(LayoutInflater.from(context), null, false);
        drawingFragmentBinding.tvTitle.setText(title);
        drawingFragmentBinding.tvContent.setText(contentStr);
        CommonDialog.Builder commonBuilder = new CommonDialog.Builder();
        commonBuilder.setCustomView(drawingFragmentBinding.getRoot());
        commonBuilder.setHideLeft(true);
        commonBuilder.setShowClose(true);
        commonBuilder.setTwoButtons(true);
        commonBuilder.setRightText(context.getResources().getString(R.string.use_vedio_card));
        CommonDialog commonDialog = commonBuilder.build();
        commonDialog.setClickListener(new CommonDialog.TwoButtonListener() {
            @Override
            public void onLeftClick(View view) {
            }

            @Override
            public void onRightClick(View view) {
                // Runs the permission check and speed-dating start in notifyHomeReward with the
                // caller's liveData, then dismisses the card dialog.
                notifyHomeReward(context,  liveData);
                commonDialog.dismiss();
            }
        });
        commonDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "showVideoCardDialog");
    }

}
