/*
 * Lets the user view and change the price for messages, voice calls and video calls, and turn
 * voice and video calls on or off. The view model's userPrice fills every row and both switches at
 * once. After that, each row runs its own chain: a load, a price picker, a confirmation dialog and
 * then an update, whose result LiveData repaints that row. Switch taps send the requested state to
 * the view model, and the switches are redrawn from voiceSwitch and videoSwitch. launch refuses to
 * open the screen while CallManager reports zoom mode.
 */
package com.lorrario.elbeza.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elbeza.common.base.BaseActivity;
import com.elbeza.common.bean.PriceBean;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.config.charm.CharmPriceConfig;
import com.elbeza.common.config.picker.preset.PickerFactory;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.utils.CommonUtils;
import com.elbeza.common.utils.GrayConfigUtils;
import com.elbeza.common.view.MineItemView;
import com.elbeza.common.view.ToastHelper.ToastUtils;
import com.fenvanor.call.business.CallManager;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.bean.UserPriceBean;
import com.lorrario.elbeza.databinding.ActivityChargeSettingBinding;
import com.lorrario.elbeza.ui.mine.dialog.ChargeSettingDialog;
import com.lorrario.elbeza.ui.mine.viewModel.ChargeSettingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 消息、语音、视频收费设置界面
 */
public class ChargeSettingActivity extends BaseActivity<ActivityChargeSettingBinding, ChargeSettingViewModel> implements View.OnClickListener {

    /**
     * Created once per activity; its three generic pickers serve the voice, video and message
     * rows.
     */
    private PickerFactory priceConfig = PickerFactory.create();

    public static void launch(Context context) {
        // While CallManager is in zoom mode, a toast is shown instead and no activity is started.
        if (CallManager.getInstance().isZoomMode()) {
            ToastUtils.show(R.string.calling_state);
            return;
        }
        context.startActivity(new Intent(context, ChargeSettingActivity.class));
    }

    @Override
    protected void initView() {
        statusLayout.setTitleRes(R.string.charge_setting);
        // The voice and video switch rows are hidden when the global gray config turns off those
        // call buttons; this changes only their visibility.
        binding.layoutVoice.setVisibility(GrayConfigUtils.getGlobalConfig().isShowVoiceCallBtn() ? View.VISIBLE : View.GONE);
        binding.layoutVideo.setVisibility(GrayConfigUtils.getGlobalConfig().isShowVideoCallBtn() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        // The full price snapshot repaints all three rows and both switches through
        // bindPriceState.
        viewModel.userPrice.observe(this, user -> {
            bindPriceState(user);
        });

        // Each row is wired as a chain of its own type: its click loads a price, that observer
        // opens a picker, the picker calls an update, and a result observer refreshes the same
        // row. layoutMsgPrice uses messagePrice (type 3), picker three, updateMessagePrice and
        // messagePriceResult. layoutAudioPrice uses voicePrice (type 1), picker one,
        // updateVoicePrice and voicePriceResult. layoutVideoPrice uses videoPrice (type 2), picker
        // two, updateVideoPrice and videoPriceResult.
        viewModel.voicePrice.observe(this, priceBean -> {
            showAudioPriceSelector(priceBean);
        });
        viewModel.videoPrice.observe(this, priceBean -> {
            showVideoPriceSelector(priceBean);
        });
        viewModel.messagePrice.observe(this, priceBean -> {
            showMessagePriceSelector(priceBean);
        });
        viewModel.voicePriceResult.observe(this, s -> {
            setPriceItem(binding.layoutAudioPrice, s, true);
        });

        viewModel.videoPriceResult.observe(this, s -> {
            setPriceItem(binding.layoutVideoPrice, s, true);
        });
        viewModel.messagePriceResult.observe(this, s -> {
            setPriceItem(binding.layoutMsgPrice, s, false);
        });
        // The switches take their checked state from what the view model publishes, not directly
        // from the tap.
        viewModel.voiceSwitch.observe(this, isChecked -> {
            binding.scAudio.setCheck(isChecked);
        });
        viewModel.videoSwitch.observe(this, isChecked -> {
            binding.scVideo.setCheck(isChecked);
        });
        binding.scAudio.setOnSwitchListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Sends the inverse of the switch's current checked state; scAudio is redrawn when
                // voiceSwitch emits.
                viewModel.setVoiceSwitch(!binding.scAudio.isChecked());
                return null;
            }
        });
        binding.layoutMsgPrice.setOnClickListener(this);
        binding.layoutAudioPrice.setOnClickListener(this);
        binding.layoutVideoPrice.setOnClickListener(this);
        binding.scVideo.setOnSwitchListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Same inverse-of-current-state request as the audio switch, applied to video.
                viewModel.setVideoSwitch(!binding.scVideo.isChecked());
                return null;
            }
        });
    }

    /**
     * Fills the rows from one snapshot. A switch is checked only when its state equals STATE_OPEN,
     * so any other value shows it unchecked. The cost description is hidden when isHideSetting is
     * true.
     */
    private void bindPriceState(UserPriceBean userPriceBean) {
        setPriceItem(binding.layoutMsgPrice, userPriceBean.getMsgPrice_(), false);
        setPriceItem(binding.layoutAudioPrice, userPriceBean.getAudioPrice_(), true);
        setPriceItem(binding.layoutVideoPrice, userPriceBean.getVideoPrice_(), true);
        binding.scAudio.setCheck(userPriceBean.getAudioState() == EventKeys.STATE_OPEN);
        binding.scVideo.setCheck(userPriceBean.getVideoState() == EventKeys.STATE_OPEN);
        binding.tvCostDes.setVisibility(userPriceBean.isHideSetting() ? View.GONE : View.VISIBLE);
    }

    private void showVideoPriceSelector(PriceBean priceBean) {
        // Video row: picker two opens; the chosen item then opens a ChargeSettingDialog, and its
        // onSelected decides whether updateVideoPrice runs.
        priceConfig.getGenericPickerTwo().showPriceDialog(this, priceBean, new CharmPriceConfig.PriceCallback() {
            @Override
            public void onPriceSelected(PriceBean.ListDTO item) {
                ChargeSettingDialog chargeSettingDialog = ChargeSettingDialog.newInstance();
                chargeSettingDialog.setListener(new ChargeSettingDialog.OnChargeSettingListener() {
                    @Override
                    public void onSelected(int pos, int score) {
                        // When getGender2 matches DIRECT_PRICE_GENDER, the update is sent whatever
                        // the score. Otherwise it is sent only when the score is 0. For example, a
                        // non-matching gender with a score of 5 sends nothing and the row stays
                        // unchanged.
                        if (UserInfoManager.getInstance().getGender2() == EventKeys.DIRECT_PRICE_GENDER) {
                            viewModel.updateVideoPrice(item, pos);
                        } else if (score == 0) {
                            viewModel.updateVideoPrice(item, pos);
                        }
                    }
                });
                // All three rows show their confirmation dialog under this same fragment tag.
                chargeSettingDialog.show(getSupportFragmentManager(), "ChargeSettingDialog");
            }
        });
    }

    private void showAudioPriceSelector(PriceBean priceBean) {
        // Voice row: the same gender-or-zero-score rule as video, but with picker one and
        // updateVoicePrice.
        priceConfig.getGenericPickerOne().showPriceDialog(this, priceBean, new CharmPriceConfig.PriceCallback() {
            @Override
            public void onPriceSelected(PriceBean.ListDTO item) {
                ChargeSettingDialog chargeSettingDialog = ChargeSettingDialog.newInstance();
                chargeSettingDialog.setListener(new ChargeSettingDialog.OnChargeSettingListener() {
                    @Override
                    public void onSelected(int pos, int score) {
                        if (UserInfoManager.getInstance().getGender2() == EventKeys.DIRECT_PRICE_GENDER) {
                            viewModel.updateVoicePrice(item, pos);
                        } else if (score == 0) {
                            viewModel.updateVoicePrice(item, pos);
                        }

                    }
                });
                chargeSettingDialog.show(getSupportFragmentManager(), "ChargeSettingDialog");
            }
        });
    }

    private void showMessagePriceSelector(PriceBean priceBean) {
        // Message row: the same rule, with picker three and updateMessagePrice.
        priceConfig.getGenericPickerThree().showPriceDialog(this, priceBean, new CharmPriceConfig.PriceCallback() {
            @Override
            public void onPriceSelected(PriceBean.ListDTO item) {
                ChargeSettingDialog chargeSettingDialog = ChargeSettingDialog.newInstance();
                chargeSettingDialog.setListener(new ChargeSettingDialog.OnChargeSettingListener() {
                    @Override
                    public void onSelected(int pos, int score) {
                        if (UserInfoManager.getInstance().getGender2() == EventKeys.DIRECT_PRICE_GENDER) {
                            viewModel.updateMessagePrice(item, pos);
                        } else if (score == 0) {
                            viewModel.updateMessagePrice(item, pos);
                        }
                    }
                });
                chargeSettingDialog.show(getSupportFragmentManager(), "ChargeSettingDialog");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Quick repeat taps are ignored so that one row does not start several price loads.
        if (CommonUtils.isFastClick()) {
            return;
        }
        // Each branch returns after its load, so a single click starts at most one request.
        int id = v.getId();
        if (id == R.id.layoutAudioPrice) {
            viewModel.loadVoicePrice();
            return;
        }
        if (id == R.id.layoutMsgPrice) {
            viewModel.loadMessagePrice();
            return;
        }
        if (id == R.id.layoutVideoPrice) {
            viewModel.loadVideoPrice();
        }

    }

    @Override
    protected void onPageShown() {

    }

    @Override
    protected void onFinishCleanup() {

    }

    @Override
    protected void showLoadingDialog() {

    }

    @Override
    protected void dismissLoadingDialog() {

    }


    /**
     * Writes the price text into the row's right title; both the initial snapshot and the per-row
     * update results use this.
     */
    private void setPriceItem(MineItemView itemView, String priceMsg, boolean isShowChildView) {
        itemView.setRightTitle(priceMsg);
    }
}
