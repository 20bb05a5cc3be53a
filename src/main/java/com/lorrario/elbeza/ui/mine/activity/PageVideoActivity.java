/*
 * Lets the user add, submit, preview and delete a cover video. initView asks the view model for
 * the current status, and its coverVideoStatus result chooses between the uploaded, under-review
 * and add layouts, while uploadState tracks 0, 1 or 2. Picking a video goes through a permission
 * check to pickCoverVideo, and its coverPicResult puts the screen in the ready state. Submit and
 * delete call the view model and complete through two bus events: a successful add closes the
 * screen, and a successful delete returns to the add layout. Every handler shares the videoStatus
 * field, which must be set before any preview is drawn.
 */
package com.lorrario.elbeza.ui.mine.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.lifecycle.Observer;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.base.BaseActivity;
import com.elbeza.common.bean.Photo;
import com.elbeza.common.config.AuditState;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.image.helper.PictureSelectHelper;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.utils.DebounceClickListener;
import com.elbeza.common.utils.PermissionUtils;
import com.elbeza.common.utils.StringUtils;
import com.elbeza.common.view.toast.ToastUtils;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.bean.VideoStatusBean;
import com.lorrario.elbeza.databinding.ActivityPageVideoBinding;
import com.lorrario.elbeza.ui.dynamic.activity.PicVideoPreviewActivity;
import com.lorrario.elbeza.ui.mine.viewModel.PageVideoViewModel;

import java.util.ArrayList;

public class PageVideoActivity extends BaseActivity<ActivityPageVideoBinding, PageVideoViewModel> {


    /**
     * Latest status or picked video; showVideoPreview, submit and the media preview click all read
     * this field rather than a parameter.
     */
    private VideoStatusBean videoStatus;

    // 0 默认 1 添加中  2  已上传
    private int uploadState = 0;

    /**
     * 启动器
     */
    public static void start(Context context) {
        // The screen opens only when UserInfoManager.isAvatared2 is true; otherwise no activity
        // starts and BaseApplication.onPaymentCancelled is called instead.
        if (UserInfoManager.getInstance().isAvatared2()) {
            Intent intent = new Intent(context, PageVideoActivity.class);
            context.startActivity(intent);
        } else {
            BaseApplication.getInstance().onPaymentCancelled();
        }
    }


    /**
     * 设置圆角
     */
    private void applyRoundOutline(Context context, View view) {
        // Outline clipping needs API 21; below that the view keeps square corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final int radius = context.getResources().getDimensionPixelSize(R.dimen.dp_24);
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // The size is read each time the outline is requested, so the rounded
                    // rectangle follows layout changes, while the radius stays the dp_24 value
                    // read once.
                    final int width = view.getWidth();
                    final int height = view.getHeight();
                    outline.setRoundRect(0, 0, width, height, radius);
                }
            });
            view.setClipToOutline(true);
        }
    }

    @Override
    protected void onPageShown() {

    }

    @Override
    protected void onFinishCleanup() {

    }

    /**
     * Empty layout: the add area shows and the media frame hides; the submit button stays visible
     * but unclickable, in the disabled colour. uploadState is left unchanged here.
     */
    private void showAddState() {
        binding.btnSubmit.setClickable(false);
        binding.btnSubmit.setText(getResources().getString(R.string.submit));
        binding.layoutAdd.setVisibility(View.VISIBLE);
        binding.flMedia.setVisibility(View.GONE);
        binding.btnSubmit.setVisibility(View.VISIBLE);
        ShapeDrawableBuilder shape = binding.btnSubmit.getShapeDrawableBuilder();
        shape.setSolidColor(getResources().getColor(R.color.disable_color));
        shape.intoBackground();
    }

    /**
     * Ready-to-submit layout for a freshly picked video: preview, delete icon and a clickable
     * submit button in the theme colour.
     */
    private void showReadyState() {
        showVideoPreview();
        binding.btnSubmit.setClickable(true);
        binding.imgDelt.setVisibility(View.VISIBLE);
        binding.btnSubmit.setText(getResources().getString(R.string.submit));
        binding.btnSubmit.setVisibility(View.VISIBLE);
        ShapeDrawableBuilder shape = binding.btnSubmit.getShapeDrawableBuilder();
        shape.setSolidColor(getResources().getColor(R.color.color_theme));
        shape.m(getResources().getColor(R.color.color_theme_press));
        shape.intoBackground();
    }

    /**
     * Status 1 sets uploadState 2 and hides submit. Status 0 keeps uploadState 0, hides the delete
     * icon and shows an unclickable review label. Any other value, for example 2, shows the add
     * layout with uploadState 0. A null argument changes nothing.
     */
    private void updateVideoStatus(VideoStatusBean data) {
        if (data != null) {
            uploadState = 0;
            int videoStatus = data.getCoverVideoStatus();
            if (1 == videoStatus) {
                // 成功
                showVideoPreview();
                binding.imgDelt.setVisibility(View.VISIBLE);
                binding.btnSubmit.setVisibility(View.GONE);
                uploadState = 2;
            } else if (videoStatus == 0) {
                // 审核中
                showVideoPreview();
                binding.btnSubmit.setClickable(false);
                binding.imgDelt.setVisibility(View.GONE);
                binding.btnSubmit.setText(getResources().getString(R.string.check_video_ing));
                binding.btnSubmit.setVisibility(View.VISIBLE);
                ShapeDrawableBuilder shape = binding.btnSubmit.getShapeDrawableBuilder();
                shape.setSolidColor(getResources().getColor(R.color.press_none));
                shape.intoBackground();
            } else {
                showAddState();
            }

            String require = data.getRequire();
            // The requirement text is shown for every status, with a leading space.
            binding.tvAskContent.setText(" " + require);
        }
    }

    private void showVideoPreview() {
        binding.layoutAdd.setVisibility(View.GONE);
        binding.flMedia.setVisibility(View.VISIBLE);
        applyRoundOutline(this, binding.flMedia);
        // The cover image loads only when a cover URL is present; the frame becomes visible either
        // way.
        if (videoStatus.getCoverVideoPic() != null) {
            ImageLoader.loadWithPlaceholder(this, videoStatus.getCoverVideoPic(), binding.simpDraweeView);

        }
    }


    @Override
    protected void initData() {
        binding.layoutAdd.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View view) {
                pickVideo(PageVideoActivity.this);
            }
        });

        binding.imgDelt.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View view) {
                // Deleting depends on the state. A picked but unsubmitted video (1) is discarded
                // locally, and an uploaded one (2) is deleted through the view model behind a
                // loading dialog. In state 0 the tap does nothing.
                if (uploadState == 1) {
                    showAddState();
                } else if (uploadState == 2) {
                    showLoadingDialog();
                    viewModel.deleteCoverVideo();
                }
            }
        });

        binding.btnSubmit.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View view) {
                // Only a picked video with a URL is submitted; the button is disabled and a
                // non-cancelable dialog stays up until ADD_COVER_VIDEO_SUCCESS_EVENT arrives.
                if (uploadState == 1 && videoStatus != null && videoStatus.getCoverVideoUrl() != null) {
                    //提交审核
                    binding.btnSubmit.setClickable(false);
                    showNonCancelableLoadingDialog();
                    viewModel.uploadCoverPic(videoStatus);
                }
            }
        });
        binding.flMedia.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View view) {
                // Preview needs a video URL; the single Photo entry is marked as video type with
                // id 1 and status 1, and opened at index 0.
                if (videoStatus == null || StringUtils.isEmpty(videoStatus.getCoverVideoUrl())) {
                    return;
                }
                ArrayList<Photo> photos = new ArrayList<>();
                Photo photo = new Photo();
                photo.setPic(videoStatus.getCoverVideoUrl());
                photo.setCover(videoStatus.getCoverVideoPic());
                photo.setId(1);
                photo.setType(EventKeys.PHOTO_TYPE_VIDEO);
                photo.setStatus(1);
                photos.add(photo);
                PicVideoPreviewActivity.startPreview(PageVideoActivity.this, photos, 0, false);
            }
        });
        viewModel.coverVideoStatus.observe(this, new Observer<VideoStatusBean>() {
            @Override
            public void onChanged(VideoStatusBean data) {
                // Stored before updateVideoStatus, because any preview it draws reads the field.
                videoStatus = data;
                updateVideoStatus(data);
            }
        });

        BusLiveDataRegistry.getInstance().getLiveData(EventKeys.DELETE_COVER_VIDEO_SUCCESS_EVENT).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object isSuccess) {
                // The event payload must be a Boolean; on false the loading dialog stays up and
                // the layout is unchanged.
                boolean success = (boolean) isSuccess;
                if (success) {
                    // Marks the cached user's cover video as removed, using AuditState.REMOVE's
                    // code, before resetting the layout.
                    UserInfoManager.getInstance().updateCoverVideoStatus(AuditState.REMOVE.getCode());
                    dismissLoadingDialog();
                    ToastUtils.show(getResources().getString(R.string.delet_video));
                    showAddState();
                }
            }
        });

        viewModel.coverPicResult.observe(this, new Observer<VideoStatusBean>() {
            @Override
            public void onChanged(VideoStatusBean coverBean) {
                // The field is set first so showReadyState can draw the new preview; uploadState 1
                // then makes delete discard locally and enables submit.
                videoStatus = coverBean;
                showReadyState();
                uploadState = 1;

            }
        });

        BusLiveDataRegistry.getInstance().getLiveData(EventKeys.ADD_COVER_VIDEO_SUCCESS_EVENT).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object isSuccess) {

                // The dialog closes on either outcome: success closes the screen, and failure only
                // re-enables submit so the user can retry.
                dismissLoadingDialog();
                boolean success = (boolean) isSuccess;
                if (success) {
                    PageVideoActivity.this.finish();
                } else {
                    binding.btnSubmit.setClickable(true);
                }

            }
        });
    }

    @Override
    protected void initView() {
        statusLayout.setTitleRes(R.string.page_video);
        // Starts the status request; its result arrives through coverVideoStatus, which initData
        // observes.
        viewModel.getCoverVideoStatus();
    }

    public void pickVideo(Context context) {

        // The dialog strings are read from the current foreground activity.
        String title = BaseApplication.getInstance().getCurrentActivity().getString(R.string.permission_title);
        String content = BaseApplication.getInstance().getCurrentActivity().getString(R.string.permission_content);

        // Without storage and camera permissions, the request dialog runs first. Its callback does
        // not pick directly; it registers a PageVideoPermissionObserver on the
        // "LiveDataOnCreateSuccess" bus key, with the current activity as owner.
        if (!PermissionUtils.hasActivityPermissions(PageVideoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)) {
            PictureSelectHelper.requestPermissionThen(title, content, () -> {
                BusLiveDataRegistry.getInstance()
                        .getLiveData("LiveDataOnCreateSuccess")
                        .observe(BaseApplication.getInstance().getCurrentActivity(), new PageVideoPermissionObserver(this));
                return null;
            });
        } else {
            // With all three permissions granted the picker starts at once; its result comes back
            // through coverPicResult.
            viewModel.pickCoverVideo(this);
        }
    }
}
