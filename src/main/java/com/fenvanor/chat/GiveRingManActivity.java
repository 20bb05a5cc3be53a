/*
 * Lets the user pick one of five ring gifts for another user and send it. initView reads the
 * target id from the intent and asks the view model to load the offer. The observer in initData
 * stores the response in giveRingInfo, fills the five slots through bindGifts and preselects slot
 * 1 through selectGift, which also drives the countdown and the preview animation. The send button
 * compares the stored balance with the price and either calls giveGift or opens a dialog. A true
 * payment state sets payFlag for later sends. The giveRing result either opens
 * GiveRingSucceedActivity and finishes this screen or shows a dialog.
 */
package com.fenvanor.chat;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.base.BaseActivity;
import com.elbeza.common.callback.SvgaCallbackAdapter;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.utils.SvgaHelper;
import com.fenvanor.chat.bean.GiveRingBean;
import com.fenvanor.chat.bean.HeartGiveRingBean;
import com.fenvanor.chat.databinding.ActivityGiveRingManBinding;
import com.fenvanor.chat.viewmodel.HeartThrobViewModel;
import com.fenvanor.dialog.HeartDialogs;
import com.fenvanor.nim.util.TimeFormatUtil;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.opensource.svgaplayer.SVGAParser;

import java.util.List;

public class GiveRingManActivity extends BaseActivity<ActivityGiveRingManBinding, HeartThrobViewModel> {

    /**
     * Read once in initView from the SESSION_ID_KEY extra, then passed to the load and send
     * requests and to both success paths.
     */
    private String targetUserId;
    private CountDownTimer countDownTimer;
    /**
     * Balance and price are copied from each loaded response; the send button compares them and
     * nothing here changes them locally.
     */
    private int userCoin;
    private int marketCoin;
    /**
     * Id of the highlighted gift sent by the button; stays 0 until the first response runs
     * selectGift(1).
     */
    private int selectedGiftId = 0;
    /**
     * Stays 0 until payStateLiveData reports true, then stays 1; sent as the last giveGift
     * argument.
     */
    private int payFlag = 0;
    /**
     * Holds 1 to 5 while a slot's preview animation is tracked and 0 when none is; selectGift
     * toggles it.
     */
    private int selectedPosition = 0;
    private SVGAParser svgaParser;
    /**
     * Null until the first heartGiveRing response; the send button returns early while it is null.
     */
    private HeartGiveRingBean giveRingInfo;

    private void startCountDown(int timeout) {
        // Only one countdown may run at a time
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // CountDownTimer works in milliseconds, so the seconds are scaled by 1000 and a tick comes
        // every second.
        countDownTimer = new CountDownTimer(timeout * 1000, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining milliseconds are truncated to whole seconds, so 59,999 ms is formatted
                // as 59 seconds.
                String time = TimeFormatUtil.formatHhMmSs((int) (millisUntilFinished / 1000));
                binding.countDownTime.setText(time);
            }


            @Override
            public void onFinish() {
                // countDownTimer stays non-null here, so later selections do not restart it; only
                // a new response, which clears the field first, does.
                binding.countDownTimeLinear.setVisibility(View.GONE);

            }
        }.start();
    }

    /**
     * Highlights the 1-based slot position, stores its gift id, puts its name and coin price on
     * the send button, starts the countdown if needed and toggles the preview animation. data must
     * hold that gift at index position - 1, and isRecommend gates playback.
     */
    private void selectGift(int position, List<HeartGiveRingBean.GiftsDTO> data, boolean isRecommend) {

        // A slot that matches position gets the pink fill and light text, and every other slot
        // gets a white fill and dark text, so one slot looks selected.
        ShapeDrawableBuilder itemBackground = binding.giveManView.itemBg5.getShapeDrawableBuilder();
        itemBackground.setSolidColor(getResources().getColor(position == 5 ? R.color.color_FF7092 : R.color.white));
        itemBackground.intoBackground();
        binding.giveManView.itemText5.setTextColor(getResources().getColor(position == 5 ? R.color.white : R.color.black_80));
        binding.giveManView.itemContent5.setTextColor(getResources().getColor(position == 5 ? R.color.with_75 : R.color.black_30));

        itemBackground = binding.giveManView.itemBg4.getShapeDrawableBuilder();
        itemBackground.setSolidColor(getResources().getColor(position == 4 ? R.color.color_FF7092 : R.color.white));
        itemBackground.intoBackground();
        binding.giveManView.itemText4.setTextColor(getResources().getColor(position == 4 ? R.color.white : R.color.black_80));
        binding.giveManView.itemContent4.setTextColor(getResources().getColor(position == 4 ? R.color.with_75 : R.color.black_30));

        itemBackground = binding.giveManView.itemBg3.getShapeDrawableBuilder();
        itemBackground.setSolidColor(getResources().getColor(position == 3 ? R.color.color_FF7092 : R.color.white));
        itemBackground.intoBackground();
        binding.giveManView.itemText3.setTextColor(getResources().getColor(position == 3 ? R.color.white : R.color.black_80));
        binding.giveManView.itemContent3.setTextColor(getResources().getColor(position == 3 ? R.color.with_75 : R.color.black_30));

        itemBackground = binding.giveManView.itemBg2.getShapeDrawableBuilder();
        itemBackground.setSolidColor(getResources().getColor(position == 2 ? R.color.color_FF7092 : R.color.white));
        itemBackground.intoBackground();
        binding.giveManView.itemText2.setTextColor(getResources().getColor(position == 2 ? R.color.white : R.color.black_80));
        binding.giveManView.itemContent2.setTextColor(getResources().getColor(position == 2 ? R.color.with_75 : R.color.black_30));

        itemBackground = binding.giveManView.itemBg1.getShapeDrawableBuilder();
        itemBackground.setSolidColor(getResources().getColor(position == 1 ? R.color.color_FF7092 : R.color.white));
        itemBackground.intoBackground();
        binding.giveManView.itemText1.setTextColor(getResources().getColor(position == 1 ? R.color.white : R.color.black_80));
        binding.giveManView.itemContent1.setTextColor(getResources().getColor(position == 1 ? R.color.with_75 : R.color.black_30));

        // position is 1-based and the list is 0-based, so position 3 reads index 2.
        selectedGiftId = data.get(position - 1).getId();
        // The label reads from giveRingInfo's list, which is the same list bindGifts received from
        // the observer.
        binding.giveRingMarketManCoin.setText(
                getString(R.string.give_ring_coin_bt, giveRingInfo.getGiftsDTOS().get(position - 1).getName(),
                        String.valueOf(giveRingInfo.getGiftsDTOS().get(position - 1).getCoinX())));

        // The countdown starts from the full getCountDownSec value once per loaded response and
        // keeps running across later selections.
        if (giveRingInfo.getCountDownSec() > 0) {
            if (countDownTimer == null) {
                binding.countDownTimeLinear.setVisibility(View.VISIBLE);
                startCountDown(giveRingInfo.getCountDownSec());
            }
        } else {
            binding.countDownTimeLinear.setVisibility(View.GONE);
        }

        // A preview from the previously tracked slot is hidden before deciding whether to play a
        // new one.
        if (selectedPosition != 0) {
            SvgaHelper.hide(binding.svaMan);
        }

        // A tap on a new slot plays its animation, and a tap on the tracked slot only hides it and
        // resets tracking to 0. With slot 3 tracked, one tap on 3 hides the animation and the next
        // tap plays it again. A new response while slot 1 is tracked therefore only hides the
        // animation.
        if (selectedPosition != position) {
            selectedPosition = position;
            // A gift with an empty svga URL plays nothing, but selectedPosition has already been
            // updated.
            if (isRecommend && !TextUtils.isEmpty(data.get(position - 1).getSvga())) {
                SvgaHelper.playUrlTracked(svgaParser, giveRingInfo.getGiftsDTOS().get(position - 1).getSvga(), binding.svaMan, false);
                binding.svaMan.setCallback(new SvgaCallbackAdapter() {
                    @Override
                    public void onFinished() {
                        super.onFinished();
                        // After one run the view is made fully transparent so its final frame is
                        // no longer seen.
                        binding.svaMan.setAlpha(0f);
                    }
                });
            }

        } else {
            selectedPosition = 0;
        }
    }


    @Override
    protected void initData() {
        // Each response replaces giveRingInfo, rebinds all five slots and resets the selection to
        // slot 1. The cast assumes this LiveData carries a HeartGiveRingBean.
        viewModel.heartGiveRing.observe(this, (Observer<Object>) o -> {

            giveRingInfo = (HeartGiveRingBean) o;
            bindGifts(giveRingInfo.getGiftsDTOS());
            userCoin = giveRingInfo.getCoin();
            marketCoin = giveRingInfo.getMarketCoin();

            ImageLoader.loadImageCrossFade(binding.giveRingManMyIcon, giveRingInfo.getAvatar());
            ImageLoader.loadImageCrossFade(binding.giveRingManToUserIcon, giveRingInfo.getToAvatar());
            ImageLoader.loadImageCrossFade(binding.giveRingPayManIcon, giveRingInfo.getButtonIcon());
            binding.hearWomanHint.setText(giveRingInfo.getButtonTips());

            // The pay icon is hidden when the response has no button icon URL.
            if (TextUtils.isEmpty(giveRingInfo.getButtonIcon())) {
                binding.giveRingPayManIcon.setVisibility(View.GONE);
            } else {
                binding.giveRingPayManIcon.setVisibility(View.VISIBLE);
            }
            // Clearing the timer lets selectGift(1) below start a fresh countdown from this
            // response's getCountDownSec.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            selectGift(1, giveRingInfo.getGiftsDTOS(), true);
        });

        // Only true reacts: payFlag becomes 1 for later sends and postType(1) is requested; false
        // is ignored.
        BaseApplication.getInstance().payStateLiveData.observe(this, aBoolean -> {
            if (aBoolean) {
                payFlag = 1;
                viewModel.postType(1);
            }
        });

        viewModel.giveRing.observe(this, (Observer<Object>) o -> {

            GiveRingBean ringBean = (GiveRingBean) o;
            // isBind picks the outcome: true opens the success screen and closes this one, false
            // keeps this screen and shows a dialog.
            if (ringBean.isBind()) {
                GiveRingSucceedActivity.launch(targetUserId, ringBean);
                finish();
            } else {
                HeartDialogs.showGiveSuccessDialog(targetUserId);
            }
        });
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        binding.giveRingManBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Affordability compares the balance with marketCoin from the response, and an
                // equal balance is enough. Before the first response nothing is sent.
                if (giveRingInfo == null) {
                    return;
                }
                if (userCoin >= marketCoin) {
                    viewModel.giveGift(targetUserId, String.valueOf(selectedGiftId), 0, payFlag);
                } else {
                    // A short balance opens the application's dialog with the argument "6" and
                    // sends no request.
                    BaseApplication.getInstance().createDialog(getSupportFragmentManager(), "6");
                }

            }
        });

        binding.iconBlack.setOnClickListener(v -> {
            // giveRingInfo is passed as it is, so before the first response the dialog receives
            // null.
            HeartDialogs.showHeartThrobManDialog(this, giveRingInfo);
        });

    }

    @Override
    protected void initView() {
        statusLayout.setupStatusBar(this, false, false);
        // The parser must exist before the first response, because selectGift(1) plays through it.
        svgaParser = new SVGAParser(this);
        targetUserId = getIntent().getStringExtra(EventKeys.SESSION_ID_KEY);
        // The result arrives through heartGiveRing, which initData observes.
        viewModel.loadHeartGiveRing(targetUserId);
    }

    @Override
    protected void onFinishCleanup() {
        super.onFinishCleanup();
        // Cancelling stops further onTick and onFinish calls from touching the views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The null check lets the SVGA cleanup run once; the parser is dropped afterwards.
        if (svgaParser != null) {
            SvgaHelper.hide(binding.svaMan);
            svgaParser = null;
        }
    }

    /**
     * Fills the five fixed slots from indexes 0 to 4, so data needs at least five entries or get
     * throws IndexOutOfBoundsException, and extra entries are ignored. Each click listener
     * captures this list, and a later response rebinds the listeners with its own list.
     */
    public void bindGifts(List<HeartGiveRingBean.GiftsDTO> data) {

        binding.giveManView.itemText1.setText(data.get(0).getName());
        binding.giveManView.itemText2.setText(data.get(1).getName());
        binding.giveManView.itemText3.setText(data.get(2).getName());
        binding.giveManView.itemText4.setText(data.get(3).getName());
        binding.giveManView.itemText5.setText(data.get(4).getName());

        binding.giveManView.itemContent1.setText(new SpannableStringBuilder(getString(R.string.give_ring_coin, data.get(0).getCoinX())));
        binding.giveManView.itemContent2.setText(new SpannableStringBuilder(getString(R.string.give_ring_coin, data.get(1).getCoinX())));
        binding.giveManView.itemContent3.setText(new SpannableStringBuilder(getString(R.string.give_ring_coin, data.get(2).getCoinX())));
        binding.giveManView.itemContent4.setText(new SpannableStringBuilder(getString(R.string.give_ring_coin, data.get(3).getCoinX())));
        binding.giveManView.itemContent5.setText(new SpannableStringBuilder(getString(R.string.give_ring_coin, data.get(4).getCoinX())));

        ImageLoader.loadImageCrossFade(binding.giveManView.itemIcon1, data.get(0).getIcon());
        ImageLoader.loadImageCrossFade(binding.giveManView.itemIcon2, data.get(1).getIcon());
        ImageLoader.loadImageCrossFade(binding.giveManView.itemIcon3, data.get(2).getIcon());
        ImageLoader.loadImageCrossFade(binding.giveManView.itemIcon4, data.get(3).getIcon());
        ImageLoader.loadImageCrossFade(binding.giveManView.itemIcon5, data.get(4).getIcon());

        binding.giveManView.item1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectGift(1, data, true);
            }
        });

        binding.giveManView.item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectGift(2, data, true);
            }
        });

        binding.giveManView.item3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectGift(3, data, true);
            }
        });

        binding.giveManView.item4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectGift(4, data, true);
            }
        });

        binding.giveManView.item5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectGift(5, data, true);
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press shows the heart-throb dialog and is consumed, so the back key does not
        // close the screen directly.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            HeartDialogs.showHeartThrobManDialog(this, giveRingInfo);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls return the new intent; targetUserId is read only in initView and
        // is not refreshed here.
        setIntent(intent);
    }
}
