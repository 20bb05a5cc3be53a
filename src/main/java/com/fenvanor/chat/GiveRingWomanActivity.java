/*
 * Shows the female side of the ring-giving screen for the user id passed under SESSION_ID_KEY.
 * initView requests the offer, and the heartGiveRing observer stores its prices, fills the texts
 * and starts or hides the countdown. The give button compares the stored coin with marketCoin and
 * either calls giveGift or opens the not-enough-coins dialog. The giveRing result then either
 * opens the success screen and closes this one, or shows a success dialog. A credits-exchange
 * event sets balanceRefresh and reloads the offer, while a successful payment sets coinRefresh and
 * calls postType(1); both flags are passed into giveGift.
 */
package com.fenvanor.chat;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.base.BaseActivity;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.fenvanor.chat.bean.GiveRingBean;
import com.fenvanor.chat.bean.HeartGiveRingBean;
import com.fenvanor.chat.databinding.ActivityGiveRingWomanBinding;
import com.fenvanor.chat.viewmodel.HeartThrobViewModel;
import com.fenvanor.dialog.HeartDialogs;
import com.fenvanor.nim.util.TimeFormatUtil;

/**
 * 心动界面-女性
 */
public class GiveRingWomanActivity extends BaseActivity<ActivityGiveRingWomanBinding, HeartThrobViewModel> {
    /**
     * Read once in initView; onNewIntent replaces the intent but does not re-read this id.
     */
    private String toUserId;
    private CountDownTimer countDownTimer;
    private HeartGiveRingBean giveRingInfo;
    /**
     * marketCoin and coin hold 0 until the first offer arrives, so a tap before then satisfies
     * coin >= marketCoin and goes straight to giveGift.
     */
    private int marketCoin;
    private int coin;
    private double integral;

    /**
     * Both flags start at 0 and are passed as the last two arguments of giveGift. Nothing shown
     * resets them, so once an event sets one to 1 it stays 1 for every later give.
     */
    private int balanceRefresh = 0;
    private int coinRefresh = 0;

    private void startCountDown(int sec) {
        // A reload after a credits exchange calls this again, and cancelling first keeps two
        // timers from writing the same label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Example: sec = 90 gives a 90000 ms timer that ticks every 1000 ms.
        countDownTimer = new CountDownTimer(sec * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division rounds down, so with 89400 ms left the label shows 89 seconds.
                int sec = (int) (millisUntilFinished / 1000);
                binding.countDownTime.setText(TimeFormatUtil.formatHhMmSs(sec));
            }

            @Override
            public void onFinish() {
                // On expiry the views switch to the same state as an offer that arrives with no
                // countdown.
                binding.countDownTimeView.setVisibility(View.VISIBLE);
                binding.countDownTimeLinear.setVisibility(View.GONE);
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void initData() {
        viewModel.heartGiveRing.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                giveRingInfo = (HeartGiveRingBean) o;
                integral = giveRingInfo.getIntegral();
                coin = giveRingInfo.getCoin();
                marketCoin = giveRingInfo.getMarketCoin();
                binding.hearWomanTitle.setText(giveRingInfo.getFemaleTitle());
                binding.hearWomanContent.setText(giveRingInfo.getFemaleContent());
                SpannableStringBuilder builderGive = new SpannableStringBuilder(getString(R.string.chat__give_text1, String.valueOf(giveRingInfo.getMarketCoin())));
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_FFED50));
                // The colour span covers the first place the market-coin digits appear in the
                // formatted text. For example, with marketCoin 520 it starts at the index of "520"
                // and ends three characters later.
                int staragePart = builderGive.toString().indexOf(String.valueOf(giveRingInfo.getMarketCoin()));
                int endPart = String.valueOf(giveRingInfo.getMarketCoin()).length() + staragePart;
                builderGive.setSpan(foregroundColorSpan, staragePart, endPart, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                SpannableStringBuilder builderOri = new SpannableStringBuilder(getString(R.string.chat__give_text2, String.valueOf(giveRingInfo.getOriCoin())));

                binding.giveRingMarketCoin.setText(builderGive);
                binding.giveRingOriCoin.setText(builderOri);

                binding.hearWomanHint.setText(giveRingInfo.getButtonTips());
                ImageLoader.loadImageCrossFade(binding.giveRingPayIcon, giveRingInfo.getButtonIcon());
                // The image load is requested even for an empty icon value; the view is then
                // hidden so nothing is shown.
                if (TextUtils.isEmpty(giveRingInfo.getButtonIcon())) {
                    binding.giveRingPayIcon.setVisibility(View.GONE);
                } else {
                    binding.giveRingPayIcon.setVisibility(View.VISIBLE);
                }
                // The countdown runs only for a positive value; zero or a negative value shows the
                // finished-state view straight away.
                if (giveRingInfo.getCountDownSec() > 0) {
                    binding.countDownTimeView.setVisibility(View.GONE);
                    binding.countDownTimeLinear.setVisibility(View.VISIBLE);
                    startCountDown(giveRingInfo.getCountDownSec());
                } else {
                    binding.countDownTimeView.setVisibility(View.VISIBLE);
                    binding.countDownTimeLinear.setVisibility(View.GONE);
                }
            }
        });

        BusLiveDataRegistry.getInstance().<Object>getLiveData(EventKeys.CREDITS_EXCHANGE_SUCCESS_EVENT).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Marks the balance as refreshed and re-requests the offer, so the observer above
                // reloads coin, integral and marketCoin.
                balanceRefresh = 1;
                viewModel.loadHeartGiveRing(toUserId);
            }
        });

        viewModel.giveRing.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                GiveRingBean giveRingNew = (GiveRingBean) o;
                // A bound result hands the result to the success screen and closes this one;
                // otherwise a dialog is shown and the user stays here.
                if (giveRingNew.isBind()) {
                    GiveRingSucceedActivity.launch(toUserId, giveRingNew);
                    finish();
                } else {
                    HeartDialogs.showGiveSuccessDialog(toUserId);
                }
            }
        });
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        binding.giveRingWomanBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (coin >= marketCoin) {
                    viewModel.giveGift(toUserId, "", balanceRefresh, coinRefresh);
                } else {
                    HeartDialogs.showHeartThrobNotCoinDialog(getSupportFragmentManager(), 0, integral, marketCoin);
                }
            }
        });

        binding.iconBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the exit privilege when the offer has loaded, or null before that.
                HeartDialogs.showHeartThrobQuitDialog(GiveRingWomanActivity.this, giveRingInfo != null && giveRingInfo.getExitPrivilege() != null ? giveRingInfo.getExitPrivilege() : null);
            }
        });
    }

    @Override
    protected void initView() {
        statusLayout.setupStatusBar(this, false, false);
        toUserId = getIntent().getStringExtra(EventKeys.SESSION_ID_KEY);
        viewModel.loadHeartGiveRing(toUserId);
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        // Only a true payment state has an effect: it flags the coin refresh and asks the view
        // model for postType(1).
        BaseApplication.getInstance().payStateLiveData.observe(this, (success) -> {
            if (success) {
                coinRefresh = 1;
                viewModel.postType(1);
            }
        });
    }

    @Override
    protected void onFinishCleanup() {
        super.onFinishCleanup();
        // Cancelling stops ticks from writing into the binding after the screen is torn down.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of Back is consumed and turned into the quit dialog; every other key
        // goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            HeartDialogs.showHeartThrobQuitDialog(this, giveRingInfo != null && giveRingInfo.getExitPrivilege() != null ? giveRingInfo.getExitPrivilege() : null);
            return true; // 拦截当前事件，系统不再响应
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }
}
