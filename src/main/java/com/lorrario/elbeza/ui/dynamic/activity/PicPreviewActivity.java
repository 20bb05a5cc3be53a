/*
 * Shows a full-screen, swipeable, zoomable gallery of picture paths received in Intent extras.
 * initView reads the extras, runs a scale-and-fade entrance, hides the delete button for local
 * previews and wires a slide-to-close layout whose callbacks fade the overlay and the toolbar.
 * initData then builds the pager only when the local-preview flag is true, wrapping each path in a
 * Photo, and it attaches the click listeners in both branches. The page counter in the toolbar
 * title and in pageCountText follows currentIndex, which the pager listener keeps in step.
 * initData depends on picPaths and on the views found in initView, so it must run after it.
 */
package com.lorrario.elbeza.ui.dynamic.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bm.library.PhotoView;
import com.elbeza.common.base.BaseActivity;
import com.elbeza.common.base.EmptyViewModel;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.utils.DebounceClickListener;
import com.elbeza.common.utils.StatusBarUtils;
import com.elbeza.common.view.SlideCloseLayout;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.bean.Photo;
import com.lorrario.elbeza.databinding.ActivityPicPreviewBinding;
import com.lorrario.elbeza.widget.dialog.DelPicBottomDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览
 */
@Route(path = "/app/PicPreviewActivity")
public class PicPreviewActivity extends BaseActivity<ActivityPicPreviewBinding, EmptyViewModel> {

    /**
     * 图片list
     */
    private ArrayList<String> picPaths;
    /**
     * 当前位置
     */
    private int currentIndex;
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
    private AppCompatButton closeButton;
    /**
     * 布局
     */
    private SlideCloseLayout slideCloseLayout;
    /**
     * 透明
     */
    private View overlayView;
    /**
     * view
     */
    private ViewPager viewPager;

    /**
     * True from the start of the entrance animation until its end action runs; onKeyDown swallows
     * the back key while it is set.
     */
    private boolean isAnimating;

    /**
     * Toolbar and overlay alpha last reached in onDrag; onProgress animates from these values back
     * toward 1, so they are saved on every drag step.
     */
    private float toolbarAlpha;
    private float overlayAlpha;
    /**
     * 是否是本地预览
     */
    private boolean isLocalPreview;

    /**
     * Built only in initData for local previews; the pager adapter and the page counter read it,
     * so otherwise it stays null and no pager is set up.
     */
    private List<Photo> photos;

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    protected boolean shouldFitSystemWindow() {
        return true;
    }

    /**
     * Both close paths and the delete path ignore taps while slideCloseLayout reports it is
     * moving, so a tap mid-drag cannot finish the activity or open the dialog during the slide.
     */
    private void setupListeners() {
        if (statusLayout != null && statusLayout.getToolbar() != null) {
            statusLayout.getToolbar().setOnLeftClickListener(v -> {
                if (!slideCloseLayout.isMoving()) {
                    finishWithExitAnim();
                }
                return null;
            });
        }
        //退出
        closeButton.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (slideCloseLayout.isMoving())
                    return;
                finishWithExitAnim();
            }
        });
        //删除
        deleteView.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (slideCloseLayout.isMoving())
                    return;
                showDeletePicDialog();
            }
        });
    }

    @Override
    protected void initData() {
        if (isLocalPreview) {
            // Each Photo is created from a freshly obtained Parcel, then given its path and a
            // fixed id and status of 1, in the same order as picPaths so pager positions match the
            // incoming indices.
            photos = new ArrayList<>(picPaths.size());
            for (int i = 0, size = picPaths.size(); i < size; i++) {
                Photo photo = new Photo(Parcel.obtain());
                photo.setPic(picPaths.get(i));
                photo.setId(1);
                photo.setStatus(1);
                photos.add(photo);
            }
            // Listeners go on before the pager is built; in the other branch no pager adapter is
            // set.
            setupListeners();
            setupViewPager();
        } else {
            setupListeners();
        }

    }

    @Override
    protected void initView() {
        if (statusLayout != null && statusLayout.getToolbar() != null) {
            StatusBarUtils.initStatusBar(this, statusLayout.getToolbar(), false);
        }
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves the preview flag false and currentIndex 0; picPaths stays
            // null if the list extra is absent.
            isLocalPreview = intent.getBooleanExtra(EventKeys.IS_PREVIEW_KEY, false);
            picPaths = intent.getStringArrayListExtra(EventKeys.DATA_KEY);
            currentIndex = intent.getIntExtra(EventKeys.POSITION_KEY, 0);
        }
        if (statusLayout != null && statusLayout.getToolbar() != null) {
            statusLayout.setToolbarIcon(R.drawable.toolbar_exit_icon);
            statusLayout.getToolbar().setRightTextColor(R.color.color_white);
        }
        overlayView = findViewById(R.id.overlay_view);
        // Everything starts invisible and scaled to zero so the animation below grows the content
        // from nothing: the root scales and fades to full over 300 ms, while the overlay, started
        // by the start action, fades in over 500 ms and so finishes after the root.
        overlayView.setAlpha(0f);
        RelativeLayout rootLayout = findViewById(R.id.root_container);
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
        viewPager = findViewById(R.id.gallery_view);
        pageCountText = findViewById(R.id.page_count_text);
        deleteView = findViewById(R.id.delete_button);
        if (isLocalPreview) {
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
                if (statusLayout != null && statusLayout.getToolbar() != null) {
                    statusLayout.getToolbar().setAlpha(toolbarAlpha + (1 - toolbarAlpha) * progress);
                }
            }

            @Override
            public void onDrag(float progress) {
                // 渐变隐藏遮罩（根据当前进度线性变化）
                overlayView.setAlpha(1 - progress * 4.0f);
                if (statusLayout != null && statusLayout.getToolbar() != null) {
                    statusLayout.getToolbar().setAlpha(1 - progress * 5.0f);
                    toolbarAlpha = statusLayout.getToolbar().getAlpha();
                }
                overlayAlpha = overlayView.getAlpha();
            }

            @Override
            public void onRestored() {
                // 平滑恢复
                overlayView.setAlpha(1f);
                if (statusLayout != null && statusLayout.getToolbar() != null) {
                    statusLayout.getToolbar().setAlpha(1f);
                }
            }

            @Override
            public void onClosed() {
                // Closing by slide passes 0 for both transition animations, unlike
                // finishWithExitAnim, which plays the exit animation.
                finish();
                overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * 退出动画
     */
    private void finishWithExitAnim() {
        finish();
        // Used by the toolbar, the close button, back press and the back key, so every manual
        // close plays the same exit animation.
        overridePendingTransition(0, R.anim.picture_anim_exit);
    }

    @Override
    public void onBackPressed() {
        finishWithExitAnim();
    }

    private void setupViewPager() {
        // Example: currentIndex 2 with five photos passes page 3 of 5. setCurrentItem runs with
        // smooth scrolling off so the pager opens directly on that page.
        updatePageCount(currentIndex + 1, photos.size());
        viewPager.setAdapter(new ImageZoomAdapter());
        viewPager.setCurrentItem(currentIndex, false);
        // Keeps currentIndex in step with swipes and refreshes the counter for each selected page.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                updatePageCount(position + 1, photos.size());
            }
        });
    }

    /**
     * 显示删除Pic dialog
     */
    private void showDeletePicDialog() {
        // A new dialog instance is created on each click and shown under a fixed tag.
        final DelPicBottomDialogFragment delPicBottomDialogFragment = DelPicBottomDialogFragment.newInstance();
        delPicBottomDialogFragment.setListener(() -> {

        });
        delPicBottomDialogFragment.show(getSupportFragmentManager(), "DelPicBottomDialogFragment");
    }

    private void updatePageCount(int currentPage, int totalPages) {
        // currentPage is a 1-based page number; a 0 is shown as 1 so the counter never reads page
        // 0.
        if (currentPage == 0) {
            currentPage = 1;
        }
        if (statusLayout != null && statusLayout.getToolbar() != null) {
            // The same formatted text goes into the toolbar title, when the toolbar exists, and
            // into pageCountText.
            statusLayout.setTitleText(getString(R.string.pic_count, currentPage, totalPages));
        }
        pageCountText.setText(getString(R.string.pic_count, currentPage, totalPages));
    }


    /**
     * @param context
     * @param picPaths   图片详情的数组
     * @param position   第position个开始显示
     */
    public static void startPicPreview(Activity context, ArrayList<String> picPaths, int position) {
        // The preview flag is set to true, so the opened activity hides the delete button and
        // builds its pager from these paths; the 0,0 transition leaves the scale-in in initView as
        // the only entrance effect.
        Intent intent = new Intent(context, PicPreviewActivity.class);
        intent.putExtra(EventKeys.POSITION_KEY, position);
        intent.putStringArrayListExtra(EventKeys.DATA_KEY, picPaths);
        intent.putExtra(EventKeys.IS_PREVIEW_KEY, true);
        context.startActivity(intent);
        context.overridePendingTransition(0, 0);
    }

    /**
     * Pager adapter that inflates one zoomable PhotoView page per Photo, with the page count taken
     * from photos.
     */
    private final class ImageZoomAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Called for each page being destroyed, before its view is detached from the pager.
            slideCloseLayout.setContentViewScale(false);
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View pagerLayout = LayoutInflater.from(PicPreviewActivity.this).inflate(R.layout.layout_display_image_pager_item, container, false);
            PhotoView photoView = pagerLayout.findViewById(R.id.photo_view);
            photoView.enable();
            String localPath = photos.get(position).getPic();
            // A null path is passed on as an empty string, so the loader always gets a non-null
            // argument.
            ImageLoader.loadImagePlain(photoView, localPath == null ? "" : localPath);
            container.addView(pagerLayout);
            return pagerLayout;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // 关键：强制刷新Item
            return POSITION_NONE;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When not animating, back finishes with the exit animation and the event is still passed
        // to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 检查是否正在动画中
            if (isAnimating) {
                // 动画中忽略返回键
                return true;
            }
            finishWithExitAnim();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Prints a marker to standard output when the activity is destroyed.
        System.out.println("---onDestroyonDestroy------");
    }
}
