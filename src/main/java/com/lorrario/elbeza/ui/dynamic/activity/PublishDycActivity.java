/*
 * Lets the user write a post from text and picked pictures or video, and publish it. Text goes
 * through a TextWatcher that cuts it to 500 characters, updates the counter and sets hasText. The
 * ViewModel's canSubmit LiveData sets hasMedia. Both flags feed updatePublishButton, which enables
 * and recolors the publish button. Picker results come back through onActivityResult into the
 * ViewModel. A publish tap checks the input, gathers the media URLs and calls uploadAndPublish,
 * and a non-null dynamicInfo then closes the screen.
 */
package com.lorrario.elbeza.ui.dynamic.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elbeza.common.base.BaseActivity;
import com.elbeza.common.bean.PictureBean;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.utils.AnalyticsUtils;
import com.elbeza.common.utils.DebounceClickListener;
import com.elbeza.common.utils.KeyAndValue;
import com.elbeza.common.utils.PictureUtils;
import com.elbeza.common.utils.StringUtils;
import com.elbeza.common.view.ToastHelper.ToastUtils;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.luck.picture.lib.basic.PictureSelector;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.business.SpacesItemDecoration;
import com.lorrario.elbeza.databinding.ActivityDycPublishBinding;
import com.lorrario.elbeza.ui.dynamic.bean.DynamicInfo;
import com.lorrario.elbeza.ui.dynamic.bean.PublishBean;
import com.lorrario.elbeza.ui.dynamic.viewModel.PublishDycViewModel;

import java.util.ArrayList;
import java.util.List;

public class PublishDycActivity extends BaseActivity<ActivityDycPublishBinding, PublishDycViewModel> {
    private boolean hasText;
    private boolean hasMedia;
    private GridLayoutManager layoutManager;
    private Context context;

    /**
     * Sends the analytics event with the entry_type parameter before the activity is launched, so
     * every entry point is counted even if the launch is abandoned.
     */
    public static void start(Context context, String entryType) {
        KeyAndValue keyAndValue = new KeyAndValue();
        keyAndValue.setKey("entry_type");
        keyAndValue.setValue(entryType);
        AnalyticsUtils.trackEventWithParams("ClickToPublish", keyAndValue);
        context.startActivity(new Intent(context, PublishDycActivity.class));
    }

    @Override
    protected void initData() {
        // Only hasMedia comes from here; hasText is owned by the TextWatcher, and the button state
        // is recomputed from both each time either changes.
        viewModel.canSubmit.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    hasMedia = true;
                } else {
                    hasMedia = false;
                }

                updatePublishButton(hasText, hasMedia);
            }
        });


        // The loading dialog is dismissed for any value, but only a non-null info counts as
        // success and closes the screen; a null value leaves the user on the page to retry.
        viewModel.dynamicInfo.observe(this, new Observer<DynamicInfo>() {
            @Override
            public void onChanged(DynamicInfo info) {
                dismissLoadingDialog();
                if (info != null) {
                    ToastUtils.showRes(R.string.dyc_publish_success);
                    // Other screens observing PUBLISH_SUCCESS_EVENT receive true through postValue
                    // before this activity finishes.
                    BusLiveDataRegistry.getInstance().getLiveData(EventKeys.PUBLISH_SUCCESS_EVENT).postValue(true);
                    finish();
                }
            }
        });
    }

    @Override
    protected void initView() {
        context = this;
        // The flag is static and so outlives earlier instances of this screen; resetting it here
        // stops a stale true from silently blocking every publish tap.
        PublishDycViewModel.publishing = false;
        layoutManager = new GridLayoutManager(this, 3);
        binding.publishPicRv.setLayoutManager(layoutManager);
        // Three-column picture grid with dp_9 spacing, applied by the item decoration on two of
        // its four sides.
        int space = getResources().getDimensionPixelSize(R.dimen.dp_9);
        binding.publishPicRv.addItemDecoration(new SpacesItemDecoration(0, space, space, 0));
        // The ViewModel owns the picture adapter and its list, so picked media state lives there
        // and not in this activity.
        viewModel.setupRecyclerView(binding.publishPicRv, context);

        binding.imgBack.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                finish();
            }
        });

        // Starts disabled; it is only re-enabled through updatePublishButton once text or media is
        // present.
        binding.publicBtn.shapePublish.setEnabled(false);
        binding.publicBtn.shapePublish.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (PublishDycViewModel.publishing) return;

                // At least one image path is required even when text is present; a text-only post
                // falls to the else branch and its toast.
                if (viewModel.getImagePaths() != null && viewModel.getImagePaths().size() > 0) {
                    String content = binding.edtPublish.getText().toString();
                    if (StringUtils.isEmpty(content)) {
                        ToastUtils.showText(getResources().getString(R.string.dyc_text_empty_text));
                        return;
                    }

                    // Content over 500 characters is rejected with a toast, as a second limit on
                    // top of the trimming done in afterTextChanged.
                    if (!StringUtils.isEmpty(content) && content.length() > 500) {
                        ToastUtils.showText(getResources().getString(R.string.dyc_text_max));
                        return;
                    }

                    showLoadingDialog();
                    ArrayList<String> images = new ArrayList<>();
                    PublishBean bean = new PublishBean();
                    // Each bean with a non-empty url is added to images, video URLs included. The
                    // url, width and height of the last video bean in the list are copied into
                    // bean, so with no video bean it stays a freshly constructed PublishBean.
                    for (PublishBean data : viewModel.getPublishBeans()) {
                        if (!TextUtils.isEmpty(data.url)) {
                            images.add(data.url);
                        }
                        if (data.isVideo) {
                            bean.setUrl(data.url);
                            bean.setWidth(data.width);
                            bean.setHeight(data.height);
                        }
                    }

                    viewModel.uploadAndPublish(images, content, bean);
                } else {
                    ToastUtils.show(getResources().getString(R.string.dyc_publish_img));
                }
            }
        });
        binding.edtPublish.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean isTextEmpty = StringUtils.isEmpty(s.toString());
                if (!isTextEmpty) {
                    hasText = true;
                    int maxLength = 500;
                    int total = s.toString().length();
                    int startPos = binding.edtPublish.getSelectionStart();
                    int endPos = binding.edtPublish.getSelectionEnd();

                    // Removes the characters over the limit just before the selection end in one
                    // step. For example, typing a 501st character at the end of the text deletes
                    // range 500–501, bringing the length back to 500.
                    if (total > maxLength) {
                        s.delete(Math.max(0, endPos - (total - maxLength)), endPos);
                    }
                    // The length is read again after any deletion so the counter shows the trimmed
                    // length, e.g. 500/500 after a 501st character is removed.
                    int total2 = s.toString().length();
                    binding.tvNumber.setText(total2 + "/" + 500);
                } else {
                    // Empty text clears hasText; the button can still stay enabled if media is
                    // present.
                    hasText = false;
                    binding.tvNumber.setText(0 + "/" + 500);
                }

                updatePublishButton(hasText, hasMedia);
            }
        });
    }

    @Override
    protected boolean shouldFitSystemWindow() {
        return false;
    }

    @Override
    protected void onPageShown() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // results of the picture selector requests
        if (resultCode == RESULT_OK && (requestCode == 188 || requestCode == 909)) {
            if (data != null) {
                // The selector's result list is converted to PictureBean and handed to the
                // ViewModel. A result that is not OK, has another request code or has null data is
                // ignored.
                List<PictureBean> selectList = PictureUtils.toPictureBeans(PictureSelector.obtainSelectorList(data));
                viewModel.addPictures(selectList);
            }
        }
    }

    /**
     * The button is enabled and painted color_theme when either flag is set, and disabled with
     * dyc_publish_bg otherwise. intoBackground is what applies the changed solid color to the
     * view.
     */
    private void updatePublishButton(boolean hasText, boolean hasMedia) {
        if (hasText || hasMedia) {
            binding.publicBtn.shapePublish.setEnabled(true);
            ShapeDrawableBuilder shapeDrawableBuilder = binding.publicBtn.shapePublish.getShapeDrawableBuilder();
            shapeDrawableBuilder.setSolidColor(getResources().getColor(R.color.color_theme));
            shapeDrawableBuilder.intoBackground();
        } else {
            binding.publicBtn.shapePublish.setEnabled(false);
            ShapeDrawableBuilder shapeDrawableBuilder = binding.publicBtn.shapePublish.getShapeDrawableBuilder();
            shapeDrawableBuilder.setSolidColor(getResources().getColor(R.color.dyc_publish_bg));
            shapeDrawableBuilder.intoBackground();
        }
    }

    @Override
    protected void onFinishCleanup() {

    }
}
