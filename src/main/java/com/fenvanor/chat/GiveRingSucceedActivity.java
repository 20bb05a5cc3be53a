/*
 * Success screen shown after a ring gift is bound. launch passes the result bean and the target
 * user id as extras, and initView reads them back to show both avatars and the recipient's name
 * and to play a bundled animation. One button closes the screen and routes to the heart-throb page
 * for the same user, another only closes it, and cleanup hides the animation.
 */
package com.fenvanor.chat;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.elbeza.common.base.BaseActivity;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.utils.ARouterUtilKt;
import com.elbeza.common.utils.CommonUtilsKt;
import com.elbeza.common.utils.SvgaHelper;
import com.fenvanor.call.viewmodel.ChatViewModel;
import com.fenvanor.chat.bean.GiveRingBean;
import com.fenvanor.chat.databinding.ActivityGiveRingSucceedBinding;
import com.opensource.svgaplayer.SVGAParser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GiveRingSucceedActivity extends BaseActivity<ActivityGiveRingSucceedBinding, ChatViewModel> {

    private GiveRingBean ringBean;
    private String targetUserId;
    private SVGAParser svgaParser;

    /**
     * Starts from the application context, so the caller needs no Activity; the bean must be
     * Serializable because initView reads it with getSerializableExtra.
     */
    public static void launch(String targetUserId, GiveRingBean ringBean) {
        Intent intent = new Intent(CommonUtilsKt.getAppContext2(null), GiveRingSucceedActivity.class);
        intent.putExtra("giveRingBean", ringBean);
        intent.putExtra(EventKeys.SESSION_ID_KEY, targetUserId);
        CommonUtilsKt.getAppContext2(null).startActivity(intent);
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        binding.iconBlack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initView() {
        statusLayout.setupStatusBar(this, false, false);

        // The keys must match launch; a missing extra leaves ringBean null and the getAvatar call
        // below throws.
        ringBean = (GiveRingBean) getIntent().getSerializableExtra("giveRingBean");
        targetUserId = getIntent().getStringExtra(EventKeys.SESSION_ID_KEY);

        svgaParser = new SVGAParser(this);

        binding.hearCheckRights.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen finishes first, then the heart-throb page opens with the same
                // SESSION_ID_KEY value.
                finish();
                ARouterUtilKt.navigate("/chat/HeartThrobActivity", new Function1<Postcard, Unit>() {
                    @Override
                    public Unit invoke(Postcard postcard) {
                        postcard.withString(EventKeys.SESSION_ID_KEY,targetUserId);
                        return null;
                    }
                });
            }
        });
        binding.hearChatPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ImageLoader.loadImageCrossFade(binding.giveSuccessMyIcon, ringBean.getAvatar());
        ImageLoader.loadImageCrossFade(binding.giveSuccessToUserIcon, ringBean.getToAvatar());
        binding.giveSuccessToUserName.setText(ringBean.getToNickname());

        SvgaHelper.playAsset(svgaParser, "give_success.svga", binding.giveSuccessSvg);

    }

    @Override
    protected void onFinishCleanup() {
        super.onFinishCleanup();
        // The animation is hidden and the parser dropped, and the null check keeps this to one
        // run.
        if (svgaParser != null) {
            SvgaHelper.hide(binding.giveSuccessSvg);
            svgaParser = null;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Without setIntent, getIntent keeps the first launch intent, so a repeated launch does
        // not change the shown data.
        super.onNewIntent(intent);
    }
}
