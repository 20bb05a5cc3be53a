/*
 * Plays a queue of floating banner animations over the activity. JSON strings from the string bus
 * become FloatBean objects, and each one is played as a single-loop SVGA animation at the top of
 * the activity's content view. A bean that arrives while another plays is appended to beanQueue.
 * The finish callback, a parse error or a missing URL polls the next bean, and when the queue is
 * empty, playing is cleared and the view is hidden. The first show attaches the layout, whose
 * initView builds the view and starts playback; later shows parse directly, and onStop tears
 * everything down so a late parse result is dropped.
 */
package com.elbeza.common.view.plugin;

import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.elbeza.common.R;
import com.elbeza.common.bean.FloatBean;
import com.elbeza.common.callback.SvgaCallbackAdapter;
import com.elbeza.common.image.GlideUtilKt;
import com.elbeza.common.utils.CalculateUtil;
import com.elbeza.common.utils.CommonUtils;
import com.elbeza.common.utils.CommonUtilsKt;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.StringBusUtils;
import com.elbeza.common.utils.StringUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.utils.SVGARect;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedList;

public class AppFloatingPlugin extends PanelPluginLayout {
    private final FragmentActivity activity;
    private SVGAImageView svgaView;
    private FloatBean currentBean;
    /**
     * True from the moment a bean is shown until the queue runs dry; while it is set, beans from
     * the bus are queued instead of shown.
     */
    private boolean playing;
    /**
     * Set in onStop and cleared in onResume; a parse that completes while it is set discards its
     * entity instead of drawing.
     */
    private boolean stopped;
    private String logTag = "AppFloatingPluginClass";
    /**
     * Pending beans in arrival order: enqueue adds at the end and pollBean takes from the front,
     * returning null when empty.
     */
    private final LinkedList<FloatBean> beanQueue = new LinkedList<>();

    public AppFloatingPlugin(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Receives the result of decoding currentBean's SVGA; on error the animation is skipped and
     * the next queued bean is tried.
     */
    private SVGAParser.ParseCompletion parseCallback = new SVGAParser.ParseCompletion() {
        @Override
        public void onError() {
            playNextOrIdle();
        }

        @Override
        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
            LogUtils.logDebug(logTag, "mParseCompletion");
            if (stopped) {
                // The activity has stopped, so the decoded entity is released and playing is
                // cleared, letting the first bus message after resume start a fresh show.
                svgaVideoEntity.clear();
                playing = false;
                return;
            }
            if (svgaView != null) {
                SVGARect sVGAVideoSize = svgaVideoEntity.getVideoSize();
                //获取屏幕宽度
                int width = CommonUtils.getScreenWidth(activity);
                //根据svga的宽高获取缩放后的高度
                Float fw = CalculateUtil.multiply2(sVGAVideoSize.getHeight(), width);
                // Height = height × screen width ÷ width, divided at scale 2 and then turned into an
                // int; e.g. 300 × 1080 ÷ 750 = 432.
                int intHeight = Integer.valueOf(CalculateUtil.toIntString(CalculateUtil.divide(fw, sVGAVideoSize.getWidth(), 2)));
                // The view takes the full screen width and the scaled height, so the animation
                // keeps its aspect ratio and is pinned to the top of the container.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, intHeight);
                layoutParams.gravity = Gravity.TOP;
                svgaView.setLayoutParams(layoutParams);
            }
            onSvgaParsed(svgaVideoEntity);
        }
    };

    /**
     * Needs svgaView from initView. With no SVGA URL nothing is parsed, and the next queued bean
     * follows.
     */
    private void playSvga() {
        if (currentBean == null)
            return;
        // Made visible again, because the idle path hides the view when the queue empties.
        svgaView.setVisibility(View.VISIBLE);
        SVGAParser parser = SVGAParser.Companion.shareParser();
        if (!StringUtils.isEmpty(currentBean.getSvga())) {
            String url = currentBean.getSvga();
            LogUtils.logDebug(logTag, "url:" + url);
            URL mUrl;
            try {
                mUrl = new URL(url);
                // A malformed URL is logged, and the next queued bean follows.
                parser.decodeFromURL(mUrl, parseCallback, null);
            } catch (Exception e) {
                LogUtils.exceptionStackTrace(logTag, e);
                playNextOrIdle();
            }
        } else {
            playNextOrIdle();
        }
    }

    private FloatBean pollBean() {
        return beanQueue.pollFirst();
    }

    /**
     * Shows the next queued bean, or with none, clears playing and hides the view; onFinished in
     * initView follows the same steps.
     */
    private void playNextOrIdle() {
        FloatBean bean = pollBean();
        if (bean != null) {
            show(bean);
        } else {
            playing = false;
            if (svgaView != null)
                svgaView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the coloured text layer and starts the animation. The message pieces are joined and
     * each gets its own colour span; for example, pieces "Tom " and "joined" give "Tom joined"
     * with spans 0 to 4 and 4 to 10.
     */
    private void drawEffect(SVGAVideoEntity svgaVideoEntity, SVGADynamicEntity dynamicItemCache) {
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(activity.getResources().getColor(R.color.white));
        // The default size is 25 pixels, replaced only by a positive font size from the bean.
        textPaint.setTextSize(25f);
        if (currentBean != null) {
            if (currentBean.getFontSize() > 0)
                textPaint.setTextSize(currentBean.getFontSize());
            ArrayList<FloatBean.FloatMsg> msgList = currentBean.getMsg();
            String content = "";
            for (int j = 0; j < msgList.size(); j++) {
                content += msgList.get(j).getText();
            }
            SpannableString spannableString = new SpannableString(content);
            int eIndex = 0;
            for (int j = 0; j < msgList.size(); j++) {
                // Each span goes to its own piece, searched from the end of the previous piece.
                // Color.parseColor throws on a colour string it cannot read.
                int sIndex = content.indexOf(msgList.get(j).getText(), eIndex);
                eIndex = sIndex + msgList.get(j).getText().length();
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(msgList.get(j).getColor())), sIndex, eIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            StaticLayout textLayout = new StaticLayout(spannableString, 0, spannableString.length(), textPaint, 0, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
            //绘制动态文本
            dynamicItemCache.setDynamicText(textLayout, "text-key");
        }
        // Binds the parsed video together with the dynamic text and images; with one loop set in
        // initView, onFinished runs once the animation ends.
        com.opensource.svgaplayer.SVGADrawable drawable = new com.opensource.svgaplayer.SVGADrawable(svgaVideoEntity, dynamicItemCache);
        svgaView.setImageDrawable(drawable);
        svgaView.startAnimation();
    }

    /**
     * Creates the dynamic entity and, for each svgaKeys entry that has a key and data starting
     * with "http", loads a bitmap through Glide into the image slot of that key. drawEffect is
     * called without waiting, so each bitmap lands in the same entity whenever its callback runs.
     */
    private void prepareEffect(SVGAVideoEntity svgaVideoEntity) {
        //data内容占位的key来实现对内容的读取
        SVGADynamicEntity dynamicItemCache = new SVGADynamicEntity();
        if (currentBean != null) {
            for (int i = 0; i < currentBean.getSvgaKeys().size(); i++) {
                FloatBean.SvgData data = currentBean.getSvgaKeys().get(i);
                if (!TextUtils.isEmpty(data.getData()) && data.getData().startsWith("http") && !TextUtils.isEmpty(data.getKey())) {
                    GlideUtilKt.loadBitmap(activity, data.getData(), bitmap -> {
                        dynamicItemCache.setDynamicImage(bitmap, data.getKey());
                        return null;
                    });
                }
            }
        }
        drawEffect(svgaVideoEntity, dynamicItemCache);
        LogUtils.logDebug(logTag, "GiftSVGAEffect");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_app_floating_plugin_view;
    }

    @Override
    protected void initView() {
        // initView runs again after every re-attach, because onStop resets initialized, so any
        // earlier view is stopped and cleared first.
        releaseSvga();
        FrameLayout container = findView(R.id.app_floating_plugin_container_fl);
        svgaView = new SVGAImageView(activity); //创建一个新的svgaView
        // After the single loop ends, this chains to the next queued bean or goes idle.
        svgaView.setCallback(new SvgaCallbackAdapter() {
            @Override
            public void onFinished() {
                LogUtils.logDebug(logTag, "onFinished==========>");
                FloatBean bean = pollBean();
                if (bean != null) {
                    show(bean);
                } else {
                    playing = false;
                    svgaView.setVisibility(View.GONE);
                }
            }
        });
        svgaView.setClearsAfterStop(false); //停止后保留已加载的svga数据
        svgaView.setLoops(1);
        // The container is emptied so that only the new view is in it.
        container.removeAllViews();
        container.addView(svgaView);
        // Plays the currentBean that show stored before attaching.
        playSvga();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, bus messages do not reach this observer.
        StringBusUtils.removeStringObserver(dataObserver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // stopped is cleared before subscribing, so a parse started after this point can draw.
        stopped = false;
        StringBusUtils.observeString(dataObserver);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Order matters: the queue is emptied and the view released, the layout is detached, and
        // initialized is reset so the next show re-attaches and re-runs initView. Setting stopped
        // makes any parse still in flight discard its result.
        beanQueue.clear();
        releaseSvga();
        detachView();
        setInitialized(false);
        stopped = true;
    }

    public void enqueue(FloatBean bean) {
        beanQueue.addLast(bean);
    }

    /**
     * Parses each bus message; malformed JSON is logged and dropped, and a null bean is ignored.
     * playing is set before show, so beans that arrive during attach or parsing are queued instead
     * of starting a second show.
     */
    private Observer dataObserver = (Observer<String>) json -> {
        LogUtils.logDebug(logTag, "getData:" + json);
        FloatBean bean;
        try {
            bean = CommonUtilsKt.fromJson(json, FloatBean.class);
            if (bean != null) {
                if (playing) {
                    enqueue(bean);
                } else {
                    playing = true;
                    show(bean);
                }
            }
        } catch (Exception e) {
            LogUtils.exceptionStackTrace(logTag, e);
        }
    };

    public void releaseSvga() {
        if (svgaView != null) {
            svgaView.stopAnimation();
            svgaView.clear();
        }
    }

    /**
     * Records the bean as current. The first call attaches to the activity, and that attachment
     * runs initView and then playSvga. Later calls parse straight away.
     */
    public void show(FloatBean bean) {
        this.currentBean = bean;
        if (!isInitialized()) {
            attachToActivity(activity);
        } else {
            playSvga();
        }
    }

    /**
     * Returns without drawing when there is no current bean.
     */
    public void onSvgaParsed(SVGAVideoEntity svgaVideoEntity) {
        if (currentBean == null) {
            LogUtils.logDebug(logTag, "mBean is null");
            return;
        }
        LogUtils.logDebug(logTag, "mBean", currentBean);
        prepareEffect(svgaVideoEntity);
    }
}
