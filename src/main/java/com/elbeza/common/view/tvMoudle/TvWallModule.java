/*
 * Drives a gift wall: a list that scrolls by itself plus a banner that slides in for each new
 * gift. Gift events from the live-data bus are parsed and checked, then shown at once or queued in
 * pendingBeans while a banner is active or the screen is hidden. showBean adds the record to the
 * list, binds the banner, slides it in and starts a once-per-second MSG_HIDE countdown. When that
 * reaches zero, slideOut runs, and the end of its animation pulls the next queued record through
 * scheduleNext. The animating flag links these steps: while it is set, auto-scroll (MSG_ROLL every
 * three seconds) stays off and new gifts wait in the queue. initViews must run before the first
 * onResume delivers wall data, because the data observer uses the adapter.
 */
package com.elbeza.common.view.tvMoudle;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.elbeza.common.R;
import com.elbeza.common.bean.TvWallBean;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.livedatabus.SingleLiveData;
import com.elbeza.common.utils.CommonUtils;
import com.elbeza.common.utils.GsonUtils;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.SvgaHelper;
import com.elbeza.common.utils.StringUtils;
import com.elbeza.common.utils.TvWallUtils;
import com.elbeza.common.view.BaseLifecycleImpl;
import com.elbeza.common.view.NoScrollRecyclerView;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 电视墙：展示跑马灯和RecyclerView列表
 */
public class TvWallModule extends BaseLifecycleImpl {

    /**
     * Message codes for the two jobs the handler runs: auto-scroll steps and countdown ticks.
     */
    private static final int MSG_ROLL = 8;
    private static final int MSG_HIDE = 1000;
    /**
     * Milliseconds between auto-scroll steps.
     */
    private static final int AUTO_SCROLL_DELAY = 3000;

    private final FragmentActivity activity;
    private final Handler handler;
    public SingleLiveData<String> wallLiveData = new SingleLiveData<>();

    private TvWallAdapter adapter;
    private SmoothLinearLayoutManager layoutManager;
    private ConstraintLayout containerLayout;
    private NoScrollRecyclerView recyclerView;
    private SVGAParser svgaParser;
    private SVGAImageView svgaImageView;
    /**
     * The adapter position auto-scroll last aimed at, in the adapter's virtual range.
     */
    private int currentPosition;
    /**
     * Set from the moment a record is picked for the banner until its slide-out ends. While set,
     * auto-scroll is blocked and enqueueBean queues instead of showing.
     */
    private boolean animating;
    private boolean shown;
    private boolean visible;
    private final int screenWidth;
    /**
     * Locked records go to the front and others to the back. The cap of 50 is applied only while
     * hidden.
     */
    private final LinkedList<TvWallBean> pendingBeans = new LinkedList<>();
    /**
     * A holder around the banner container, separate from the list rows. It is bound in banner
     * mode.
     */
    private TvWallAdapter.TvWallViewHolder viewHolder;
    /**
     * Makes sure the initial wall data is requested and observed only on the first onResume.
     */
    private boolean initialized;
    private boolean lockEnabled = true;

    public TvWallModule(FragmentActivity activity, Fragment fragment) {
        this.activity = activity;
        this.screenWidth = CommonUtils.getScreenWidth(activity);
        // Runs on the main looper, so list, banner and queue state are only touched from the UI
        // thread.
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == MSG_ROLL) {
                    if (adapter.isLooping() && visible && !animating) {
                        // Each step moves one row past the first visible row. The chain stops
                        // without rescheduling when the list stops looping, is hidden or a banner
                        // is active, and scheduleAutoScroll restarts it later.
                        int firstVisible = layoutManager.findFirstVisibleItemPosition();
                        currentPosition++;
                        // Re-syncs when the tracked position drifted, for example after a reset or
                        // a manual scroll. If the tracked value is 11 but row 20 is first visible,
                        // it becomes 21.
                        if (Math.abs(currentPosition - firstVisible) != 1) {
                            currentPosition = firstVisible + 1;
                        }
                        // Close to either end of the virtual range, the list jumps without
                        // animation to the same record near the middle instead of scrolling
                        // further.
                        if (adapter.needsReposition(currentPosition)) {
                            currentPosition = adapter.toInfinitePosition(currentPosition);
                            recyclerView.scrollToPosition(currentPosition);
                        } else {
                            recyclerView.smoothScrollToPosition(currentPosition);
                        }
                        sendEmptyMessageDelayed(MSG_ROLL, AUTO_SCROLL_DELAY);
                    }
                } else if (msg.what == MSG_HIDE) {
                    // arg1 holds the seconds left. Each tick updates the banner and posts the next
                    // tick with one less, and 0 or less slides the banner out. A stay time of 5
                    // shows 4, 3, 2, 1, 0 at one-second steps and leaves after 5 seconds.
                    int remaining = msg.arg1;
                    if (viewHolder != null) {
                        viewHolder.showLockCountdown(remaining);
                    }
                    if (remaining <= 0) {
                        shown = false;
                        slideOut();
                    } else {
                        Message next = Message.obtain();
                        next.arg1 = remaining - 1;
                        next.what = MSG_HIDE;
                        handler.sendMessageDelayed(next, 1000);
                    }
                }
            }
        };

        // Gift messages are observed with the fragment's lifecycle when one is given, otherwise
        // with the activity's.
        BusLiveDataRegistry.getInstance()
                .getLiveData(EventKeys.RECEIVE_GIFTS_MSG_EVENT)
                .observe(fragment != null ? fragment : this.activity, new Observer<Object>() {
                    @Override
                    public void onChanged(Object obj) {
                        String json = (String) obj;
                        LogUtils.logDebug("RECEIVE_GIFTS_MSG====" + json);
                        TvWallBean bean = GsonUtils.fromJsonToClass(json, TvWallBean.class);
                        // Only records with both a sender id and a recipient id reach the wall;
                        // others are dropped.
                        if (bean.getUser() != null && !TextUtils.isEmpty(bean.getUser().getId())) {
                            if (bean.getTo() != null && !TextUtils.isEmpty(bean.getTo().getId())) {
                                enqueueBean(bean);
                            }
                        }
                    }
                });
    }

    @Override
    public void onPause() {
        // Only auto-scroll is cancelled. A banner already showing keeps counting down and slides
        // out, but scheduleNext does nothing while hidden, so queued gifts wait for onResume.
        visible = false;
        cancelScheduled();
    }

    @Override
    public void onDestroy() {
        // Removing all callbacks also drops pending showBean runnables and countdown ticks.
        cancelScheduled();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onResume() {
        visible = true;
        // The initial wall load is started once, even if the screen resumes many times.
        if (!initialized) {
            initialized = true;
            observeWallData();
        }
        scheduleAutoScroll();
        // After resuming with no banner active, one queued gift, if any, is shown right away.
        // Otherwise auto-scroll is rescheduled.
        if (!animating && adapter != null) {
            scheduleNext(0);
        }
    }

    /**
     * Forwarded to the adapter only once it exists. The value is also passed to the banner's bind
     * in showBean.
     */
    public void setLockEnabled(boolean enabled) {
        this.lockEnabled = enabled;
        if (adapter != null) {
            adapter.setLockEnabled(enabled);
        }
    }

    public void initViews(View view) {
        recyclerView = (NoScrollRecyclerView) view.findViewById(R.id.tv_wall_tv);
        layoutManager = new SmoothLinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new TvWallAdapter(recyclerView);
        recyclerView.setAdapter(adapter);
        // Snaps the list to whole rows, so each auto-scroll step rests on exactly one record.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        containerLayout = view.findViewById(R.id.item_tv_wall_container_cl);
        containerLayout.setVisibility(View.INVISIBLE);
        // The banner starts hidden and one screen width to the right, where showBean also places
        // it before each slide-in.
        containerLayout.setTranslationX(screenWidth);
        viewHolder = new TvWallAdapter.TvWallViewHolder(containerLayout);
        viewHolder.updateActionState(false);
        svgaParser = new SVGAParser(activity);
        svgaImageView = view.findViewById(R.id.ivSvga);
    }

    @Nullable
    private TvWallBean pollPendingBean() {
        return pendingBeans.pollFirst();
    }

    private void cancelScheduled() {
        handler.removeMessages(MSG_ROLL);
    }

    /**
     * Starts at the adapter's midpoint, or at 0 when there is only one record, so a fresh list can
     * cycle in both directions.
     */
    private void resetPosition() {
        currentPosition = adapter.getStartPosition();
        if (adapter.getItemCount() > 1) {
            recyclerView.scrollToPosition(currentPosition);
        }
    }

    /**
     * Shows at most one queued record per call. When the queue is empty it falls back to
     * auto-scroll. While hidden it only logs.
     */
    private void scheduleNext(long delayMillis) {
        if (visible) {
            final TvWallBean bean = pollPendingBean();
            if (bean != null) {
                // Set before the delay so that, during the wait, new gifts are queued and
                // auto-scroll does not restart.
                animating = true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showBean(bean);
                    }
                }, delayMillis);
            } else {
                // scheduleAutoScroll clears any pending step first, so repeated calls never leave
                // two scroll steps queued.
                scheduleAutoScroll();
            }
        } else {
            LogUtils.logDebug("界面不可见====>");
        }
    }

    /**
     * The banner leaves to the left over 800 ms while the list fades back in over the same time.
     */
    private void slideOut() {
        if (viewHolder != null) {
            android.view.ViewPropertyAnimator animator = viewHolder.itemView.animate();
            animator.translationX(-screenWidth)
                    .alpha(0f)
                    .setDuration(800)
                    .setInterpolator(new AccelerateInterpolator(6.8f))
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Cleared before stopLockSvga, which only hides the lock animation
                            // when passed false. The next record follows after a one-second gap.
                            animating = false;
                            stopLockSvga(animating);
                            scheduleNext(1000);
                        }
                    })
                    .start();
        }
        if (recyclerView != null) {
            recyclerView.setAlpha(0f);
            recyclerView.animate().alpha(1f).setDuration(800).start();
        }
    }

    /**
     * Runs only when the adapter exists, the list is looping and no banner is active. The old
     * pending step is cancelled first, so only one step is ever waiting.
     */
    private void scheduleAutoScroll() {
        if (adapter != null && adapter.isLooping() && !animating) {
            cancelScheduled();
            handler.sendEmptyMessageDelayed(MSG_ROLL, AUTO_SCROLL_DELAY);
        }
    }

    private void showBean(final TvWallBean bean) {
        if (viewHolder != null) {
            animating = true;
            if (adapter != null) {
                // The gift also joins the list, capped at 100 records, so it shows up in the
                // rotation after the banner leaves.
                adapter.addBean(bean);
            }
            // Stops list scrolling while the banner covers it.
            cancelScheduled();
            Message msg = Message.obtain();
            // The first tick comes one second after this call. Bind below shows the full stay
            // time, so a stay of 5 shows 5 first and then 4 at the first tick.
            msg.arg1 = bean.getStayTime() - 1;
            msg.what = MSG_HIDE;
            handler.sendMessageDelayed(msg, 1000);
            // Bound before the slide-in starts, so the banner never appears with old content.
            viewHolder.bind(bean, false, lockEnabled);
            viewHolder.itemView.setTranslationX(screenWidth);
            viewHolder.itemView.setAlpha(0f);
            containerLayout.setVisibility(View.VISIBLE);
            if (recyclerView != null) {
                recyclerView.setAlpha(1f);
                recyclerView.animate().alpha(0f).setDuration(1000).start();
            }
            android.view.ViewPropertyAnimator animator = viewHolder.itemView.animate();
            animator.translationX(0f)
                    .alpha(1f)
                    .setDuration(1000)
                    .setInterpolator(new DecelerateInterpolator(1.5f))
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            shown = true;
                            // The lock animation starts only after the banner has fully arrived,
                            // and only for locked records.
                            playLockSvga(bean.isLockType());
                        }
                    })
                    .start();
        }
    }

    /**
     * Shows right away only when visible and no banner is active. Otherwise the record is queued.
     */
    private void enqueueBean(final TvWallBean bean) {
        if (animating || !visible) {
            // While hidden, with 50 or more queued, the earliest unlocked record is dropped. If
            // all are locked, the head is dropped. Then the new record is added.
            if (!visible && pendingBeans.size() >= 50) {
                int index = 0;
                boolean removed = false;
                while (index < pendingBeans.size()) {
                    if (!pendingBeans.get(index).isLockType()) {
                        pendingBeans.remove(index);
                        removed = true;
                        break;
                    }
                    index++;
                }
                if (!removed) {
                    pendingBeans.pollFirst();
                }
            }
            // Each new locked record goes in front of earlier ones, so the latest locked gift is
            // shown next.
            if (bean.isLockType()) {
                pendingBeans.addFirst(bean);
            } else {
                pendingBeans.addLast(bean);
            }
        } else {
            showBean(bean);
        }
    }

    private void playLockSvga(boolean shouldPlay) {
        if (shouldPlay && svgaImageView != null) {
            SvgaHelper.playAsset(svgaParser, "dsq_lock.svga", svgaImageView);
        }
    }

    /**
     * The lock animation is hidden only when the argument is false and it is still playing.
     */
    private void stopLockSvga(boolean shouldStop) {
        if (!shouldStop && svgaImageView != null && svgaImageView.isAnimating()) {
            SvgaHelper.hide(svgaImageView);
        }
    }

    /**
     * TvWallUtils is asked to load the wall into wallLiveData, and results are observed for the
     * activity's lifecycle.
     */
    private void observeWallData() {
        TvWallUtils.loadTvWallData(wallLiveData);
        wallLiveData.observe(activity, new Observer<String>() {
            @Override
            public void onChanged(String json) {
                // Empty results, or lists that parse to nothing, leave the current list and scroll
                // state as they are.
                if (!StringUtils.isEmpty(json)) {
                    List<TvWallBean> list = (List<TvWallBean>) GsonUtils.fromJsonType(
                            json,
                            GsonUtils.getListType(TvWallBean.class)
                    );
                    ArrayList<TvWallBean> data = new ArrayList<>();
                    if (list != null && list.size() > 0) {
                        data.addAll(list);
                    }
                    if (data.size() > 0) {
                        // Auto-scroll is paused while the list is replaced and reset to its start,
                        // then restarted only if the screen is visible.
                        cancelScheduled();
                        adapter.setData(data);
                        resetPosition();
                        if (visible) {
                            scheduleAutoScroll();
                        }
                    }
                }
            }
        });
    }

    /**
     * Smooth scrolls move more slowly than a default LinearLayoutManager, so each auto-scroll step
     * is a visible glide.
     */
    private static final class SmoothLinearLayoutManager extends LinearLayoutManager {

        SmoothLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView,
                                           RecyclerView.State state,
                                           int position) {
            LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
                @Override
                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // 300 ms per inch of travel. At 480 dpi that is 0.625 ms per pixel, so a
                    // 200-pixel row takes about 125 ms.
                    return 300f / displayMetrics.densityDpi;
                }
            };
            scroller.setTargetPosition(position);
            startSmoothScroll(scroller);
        }
    }
}
