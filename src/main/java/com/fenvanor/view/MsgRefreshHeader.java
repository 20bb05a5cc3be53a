/*
 * Header for a SmartRefreshLayout pull-down that opens the message pairing panel instead of
 * running a normal refresh. onMoving slides and scales the SVGA view by the drag fraction and
 * vibrates once when the drag passes full height. onStateChanged starts the pairing animation as
 * the pull begins. onStartAnimator, called when the refresh starts, posts
 * RECEIVE_OPEN_PAIRING_EVENT true, which PairingModule listens for, and clears the header's own
 * animation. REV_SVGA_EVENT is posted true when the pull begins and false when the drag returns to
 * zero.
 */
package com.fenvanor.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbeza.common.R;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.utils.AppContext;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.SvgaHelper;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * msg 下拉刷新头；
 */
public class MsgRefreshHeader extends LinearLayout implements RefreshHeader {
    /**
     * Always 0 here: nothing in this class assigns it, so onFinish() returns 0 for success and failure
     * alike.
     */
    private int finishDelay = 0; /*延迟结束*/
    /**
     * Static so the static vibrate() can reach it; it is only set in the constructor, so vibrate()
     * needs at least one header to have been built first.
     */
    private static Context appContext;
    private SVGAImageView animView;
    private final TextView refreshText;
    /**
     * Pixel size of the dp_20 dimension; onMoving multiplies it by the drag fraction to move the
     * animation down.
     */
    private final int translateRange;
    private final SVGAParser svgaParser;

    public MsgRefreshHeader(Context context) {
        this(context, null, 0);
    }


    public MsgRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        appContext = context.getApplicationContext();
        View view = inflate(context, R.layout.msg_refresh_header, this);
        animView = view.findViewById(R.id.iv_refresh_header);
        refreshText = view.findViewById(R.id.tvRefresh);
        translateRange = AppContext.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_20);
        svgaParser = new SVGAParser(appContext);
    }

    /**
     * Plays the two-step pattern once with no repeat, then schedules a second 20 ms buzz on the
     * main looper 200 ms later, after both the pattern's wait and its buzz have ended.
     */
    public static void vibrate() {
        // 依次表示：等待0.1s，震动0.1s
        long[] pattern = {100, 100};
        // 得到手机震动服务
        Vibrator vb = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
        //第二个参数：表示重复次数，如果为-1为不重复，为0为一直震动，如果2表示第一次下标为2的地方震动
        vb.vibrate(pattern, -1);
        new Handler(Looper.getMainLooper()).postDelayed(() -> vb.vibrate(20), pattern[0] + pattern[1]);//短震动
    }


    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int headerHeight, int extendHeight) {
        LogUtils.logDebug("onStateChanged","onStartAnimator");
        // Posting true here is what makes PairingModule's constructor observer show the pairing
        // layout and start its animations.
        BusLiveDataRegistry.getInstance()
                .getLiveData(EventKeys.RECEIVE_OPEN_PAIRING_EVENT)
                .postValue(true);
        // The header's own animation is stopped, dropped and hidden once the pairing panel takes
        // over.
        SvgaViewHelper.clear(animView);
    }


    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        return finishDelay;
    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        // FixedBehind keeps the header still behind the content while the content is dragged over
        // it.
        return SpinnerStyle.FixedBehind;
    }

    /**
     * 状态改变时回调
     */
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh://进入回弹, 开始播放动画
                // The isAnimating check keeps repeated PullDownToRefresh changes from restarting a
                // playback that is already running.
                if (animView != null && !animView.isAnimating()) {
                    SvgaHelper.playAsset(svgaParser, "msg_pairing.svga", animView);
                }
                BusLiveDataRegistry.getInstance()
                        .getLiveData(EventKeys.REV_SVGA_EVENT)
                        .postValue(true);
                refreshText.setVisibility(GONE);
                break;
            case ReleaseToRefresh:
                LogUtils.logDebug("onStateChanged","ReleaseToRefresh");
                break;
            case Refreshing:
                LogUtils.logDebug("onStateChanged","Refreshing");
                break;
            default:
                break;
        }
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        LogUtils.logDebug("onStateChanged","onReleased");
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
        // translateRange / 2 is integer division done before multiplying by percent; the value is
        // only logged.
        LogUtils.logDebug("onMoving","data:" + translateRange / 2 * percent);
        // At zero or below the drag has fully returned, so the animation, the hint text and the
        // REV_SVGA_EVENT flag are all reset.
        if (percent <= 0) {
            SvgaViewHelper.clear(animView);
            refreshText.setVisibility(GONE);
            BusLiveDataRegistry.getInstance()
                    .getLiveData(EventKeys.REV_SVGA_EVENT)
                    .postValue(false);
        } else if (percent < 1 && percent > 0) {
            animView.setTranslationY(percent * translateRange);
            if (percent > 0.7) {
                animView.setScaleX(percent);
                animView.setScaleY(percent);
                refreshText.setVisibility(GONE);
            }
        } else if (percent > 1) {
            // Vibrates only on the change to visible, so a drag held past full height buzzes once.
            // The text is hidden again in the 0.7 to 1 range or at zero, so crossing full height
            // again buzzes again.
            if (refreshText.getVisibility() != VISIBLE) {
                vibrate();
            }
            refreshText.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

}
