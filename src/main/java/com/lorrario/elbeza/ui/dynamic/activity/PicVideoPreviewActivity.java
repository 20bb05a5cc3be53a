/*
 * Shows a horizontally paged list of Photo items in an ExoPicVideoRecyclerView, with a page
 * counter, a close button and a slide-to-close gesture. onCreate reads the list and the start
 * position from extras and leaves at once if the list is missing. It then calls initViews,
 * setupRecyclerView and setupListeners in that order, because each uses what the one before
 * created. A snap helper moves the list one page at a time, and an idle-scroll listener updates
 * currentIndex and the counter. Playback is started on the first layout when the opening item's
 * type is 2, paused in onPause, released when finishing and started again in onResume.
 */
package com.lorrario.elbeza.ui.dynamic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.elbeza.common.adapter.PicVideoPreviewAdapter;
import com.elbeza.common.bean.Photo;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.utils.DebounceClickListener;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.StatusBarUtils;
import com.elbeza.common.view.SlideCloseLayout;
import com.elbeza.common.view.playerview.ExoPicVideoRecyclerView;
import com.netease.nim.uikit.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片视频预览
 */
public class PicVideoPreviewActivity extends AppCompatActivity {

    /**
     * 页数
     */
    private TextView pageCountText;
    /**
     * 删除
     */
    private ImageView deleteView;
    /**
     * 关闭
     */
    private ImageView closeButton;
    /**
     * 布局
     */
    private SlideCloseLayout slideCloseLayout;
    /**
     * 透明
     */
    private View overlayView;
    /**
     * When true, the delete button is hidden and disabled in initViews.
     */
    private boolean isPreview;
    /**
     * 播放view
     */
    private ExoPicVideoRecyclerView videoRecyclerView;
    /**
     * Filled once in onCreate from the extras; the adapter, the player's play list and the page
     * counter all read this same list.
     */
    private List<Photo> photos = new ArrayList<>();

    private PicVideoPreviewAdapter previewAdapter;


    /**
     * Read from the "from" extra and passed to the adapter's constructor.
     */
    private boolean fromChat;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        Intent intent = getIntent();
        if (intent != null) {
            isPreview = intent.getBooleanExtra("is_preview", false);
            ArrayList<Photo> parcelableArrayListExtra = intent.getParcelableArrayListExtra("data");
            // With no list the activity finishes before any view is set up, so the view fields
            // stay null; onPause and onResume check videoRecyclerView for null before using it.
            if (parcelableArrayListExtra == null) {
                exitWithAnimation();
                return;
            }
            photos.addAll(parcelableArrayListExtra);
            currentIndex = intent.getIntExtra("position", 0);
            fromChat = intent.getBooleanExtra("from", false);
        }
        initViews();
        setupRecyclerView();
        setupListeners();
    }

    /**
     * 退出动画
     */
    private void exitWithAnimation() {
        finish();
        overridePendingTransition(0, R.anim.picture_anim_exit);
    }


    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        videoRecyclerView.setLayoutManager(layoutManager);

        // 添加居中效果
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // PagerSnapHelper settles each fling or drag on a single item, so the list behaves like a
        // pager.
        snapHelper.attachToRecyclerView(videoRecyclerView);

        // 设置适配器
        previewAdapter = new PicVideoPreviewAdapter(this, videoRecyclerView, fromChat);
        videoRecyclerView.setAdapter(previewAdapter);
        // The adapter gets the list before the scroll to currentIndex, so the target position
        // exists when scrollToPosition runs; the same list is then handed to the player as its
        // play list.
        previewAdapter.setData(photos);
        previewAdapter.notifyDataSetChanged();
        videoRecyclerView.scrollToPosition(currentIndex);
        videoRecyclerView.setPlayList(photos);
        setupScrollListener();
    }

    /**
     * Alpha values last set by onDrag, used by onProgress as the starting point when sliding back;
     * isAnimating is true during the entrance animation and makes onKeyDown swallow the back key.
     */
    private float toolbarAlpha;
    private float overlayAlpha;
    private boolean isAnimating;

    private void setupListeners() {
        // Runs at the first layout after the adapter is set, when item views exist: if the opening
        // item's type is 2 it starts the player and marks currentIndex as playing. The listener
        // then removes itself, so later layouts do not restart playback.
        videoRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (photos.get(currentIndex).getType() == 2) {
                    videoRecyclerView.start();
                    videoRecyclerView.setPlaybackState(true, currentIndex);
                }
                // 移除监听避免内存泄漏
                videoRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        previewAdapter.setItemClickListener(new PicVideoPreviewAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Items of type 1000 go to onAddClicked; every other item goes to onPhotoClicked
                // with its position.
                if (photos.get(position).getType() == 1000) {
                    onAddClicked();
                } else {
                    onPhotoClicked(position);
                }

            }
        });
        closeButton.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Taps are ignored while the slide layout is moving, so the close button cannot
                // finish the activity mid-drag.
                if (slideCloseLayout.isMoving())
                    return;
                exitWithAnimation();
            }
        });
        deleteView.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (slideCloseLayout.isMoving())
                    return;
            }
        });
    }

    private void onPhotoClicked(int index) {
    }

    private void onAddClicked() {

    }


    /**
     * Index of the page on screen; set from the extras, then updated by the scroll listener once
     * scrolling stops.
     */
    private int currentIndex;

    private void initViews() {
        FrameLayout statusBar = findViewById(R.id.status_bar);
        StatusBarUtils.initStatusBar(this, statusBar, false);
        overlayView = findViewById(R.id.overlay_view);
        // The root grows and fades in over 300 ms while the overlay, started from the start
        // action, fades in over 500 ms; isAnimating is cleared only when the root animation ends.
        overlayView.setAlpha(0f);
        ConstraintLayout rootLayout = findViewById(R.id.root_container);
        rootLayout.setAlpha(0f);
        rootLayout.setScaleX(0f);
        rootLayout.setScaleY(0f);
        isAnimating = true;
        rootLayout.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(300)
                .withStartAction(() -> {
                    overlayView.animate().alpha(1f).setDuration(500).start();
                })
                .withEndAction(() -> {
                    isAnimating = false;
                })
                .start();
        videoRecyclerView = findViewById(R.id.video_recycler_view);
        pageCountText = findViewById(R.id.page_count_text);
        deleteView = findViewById(R.id.delete_button);
        if (isPreview) {
            deleteView.setVisibility(View.GONE);
            deleteView.setEnabled(false);
        }
        closeButton = findViewById(R.id.close_button);
        slideCloseLayout = findViewById(R.id.slide_close_layout);
        slideCloseLayout.setGradualBackground(getWindow().getDecorView().getBackground());
        slideCloseLayout.setListener(new SlideCloseLayout.SlideCloseListener() {
            @Override
            public void onProgress(float progress) {
                // 渐变显示遮罩（从当前alpha到1）
                overlayView.setAlpha(overlayAlpha + (1 - overlayAlpha) * progress);
                // Example: after a drag left overlayAlpha at 0.6, progress 0.5 gives 0.6 + 0.4 ×
                // 0.5 = 0.8, reaching 1 at progress 1; the status bar container follows the same
                // formula from toolbarAlpha.
                statusBar.setAlpha(toolbarAlpha + (1 - toolbarAlpha) * progress);
            }

            @Override
            public void onDrag(float progress) {
                // 渐变隐藏遮罩（根据当前进度线性变化）
                overlayView.setAlpha(1 - progress * 4.0f);
                statusBar.setAlpha(1 - progress * 5.0f);
                toolbarAlpha = statusBar.getAlpha();
                overlayAlpha = overlayView.getAlpha();
                previewAdapter.updatePlayControls(false);
            }

            @Override
            public void onRestored() {
                // 平滑恢复
                overlayView.setAlpha(1f);
                statusBar.setAlpha(1f);
                previewAdapter.updatePlayControls(true);
            }

            @Override
            public void onClosed() {
                // A slide close finishes with no transition animation, unlike exitWithAnimation.
                finish();
                overridePendingTransition(0, 0);
            }
        });
    }

    private int getLayoutId() {
        return R.layout.activity_pic_video_preview;
    }

    private void setupScrollListener() {
        updatePageCount(currentIndex + 1, photos.size());

        videoRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // With the snap helper, the first visible item is taken as the current page
                    // once scrolling stops. On an empty list this is NO_POSITION (-1), so the
                    // counter receives 0, which updatePageCount shows as 1.
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                    currentIndex = firstVisibleItem;
                    updatePageCount(currentIndex + 1, photos.size());
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    /**
     * 更新计数
     *
     * @param currentPage 当前页数
     * @param totalPages  总页数
     */
    private void updatePageCount(int currentPage, int totalPages) {
        // A zero page number is shown as 1.
        if (currentPage == 0) {
            currentPage = 1;
        }
        pageCountText.setText(getString(R.string.pic_count, currentPage, totalPages));
    }

    public static void startPreview(FragmentActivity activity, ArrayList<Photo> photos,
                                    int position, boolean fromChat) {
        // An empty list starts nothing; otherwise this opens VideoPreviewActivity with the first
        // photo's pic and cover as extras and turns off the transition animation.
        if (photos.size() > 0) {
            Intent intent = new Intent(activity, VideoPreviewActivity.class);
            intent.putExtra(EventKeys.VIDEO_URL_KEY, photos.get(0).getPic());
            intent.putExtra(EventKeys.IMG_URL_KEY, photos.get(0).getCover());
            activity.startActivity(intent);
            activity.overridePendingTransition(0, 0);
        }
    }

    private Disposable disposable;

    @Override
    public void onBackPressed() {
        exitWithAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the held subscription, if there is one, when the activity is destroyed.
        if (null != disposable) {
            disposable.dispose();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the entrance animation runs, the back key is consumed; after that it closes with
        // the exit animation and the event still reaches the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 检查是否正在动画中
            if (isAnimating) {
                // 动画中忽略返回键
                return true;
            }
            exitWithAnimation();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // When finishing, the player is destroyed if it is playing, then released and the field
        // cleared, so onResume and later calls skip it; otherwise a playing player is only paused.
        if (isFinishing()) {
            if (videoRecyclerView != null) {
                if (videoRecyclerView.isPlaying()) {
                    videoRecyclerView.destroy();
                }
                videoRecyclerView.release();
                videoRecyclerView = null;
            }
        } else {
            if (null != videoRecyclerView && videoRecyclerView.isPlaying()) {
                videoRecyclerView.pause();
            }
        }
        LogUtils.logDebug("PicVideoPreviewActivity", "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != videoRecyclerView) {
            // Starts the player on every resume while it still exists, including the first resume
            // after onCreate.
            videoRecyclerView.start();
        }
        LogUtils.log("onResume");
    }


}
