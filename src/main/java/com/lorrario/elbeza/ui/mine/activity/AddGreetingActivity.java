/*
 * Lets the user compose a greeting of at most 50 characters of text, with optional pictures and an
 * optional voice clip, and publishes it through AddGreetingViewModel. Pictures come back from the
 * picture selector in onActivityResult and go to the view model, whose pictures LiveData is copied
 * into selectedPictures. Save copies the text and pictures into fields. It then either invokes the
 * audio view's saveAudio callback, which publishes with the recording's path, duration and file
 * size, or publishes directly with no audio. publishResult closes the screen on success, and the
 * static publishing flag, reset in initView, makes save ignore taps while it is true.
 */
package com.lorrario.elbeza.ui.mine.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elbeza.common.base.BaseActivity;
import com.elbeza.common.bean.GlobalConfigBean;
import com.elbeza.common.bean.PictureBean;
import com.elbeza.common.utils.DebounceClickListener;
import com.elbeza.common.utils.FileUtils;
import com.elbeza.common.utils.GsonUtils;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.PictureUtils;
import com.elbeza.common.utils.StringUtils;
import com.elbeza.common.utils.UserSettingsUtil;
import com.elbeza.common.view.ToastHelper.ToastUtils;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.business.SpacesItemDecoration;
import com.lorrario.elbeza.databinding.ActivityAddGreetingBinding;
import com.lorrario.elbeza.ui.mine.viewModel.AddGreetingViewModel;

import java.util.ArrayList;
import java.util.List;

/*

添加招呼语页面
 */
public class AddGreetingActivity extends BaseActivity<ActivityAddGreetingBinding, AddGreetingViewModel> {

    private GridLayoutManager layoutManager;
    /**
     * Mirrors whether the text box is non-empty, and on its own decides the save button state.
     */
    private boolean hasContent;
    /**
     * Trimmed text captured on save. The saveAudio callback reads it, so it must be set before
     * that callback is invoked.
     */
    private String content = "";
    /**
     * Rebuilt as a new list from selectedPictures on each save, so the list passed to publish is
     * not the LiveData's own list.
     */
    private ArrayList<PictureBean> pictures = new ArrayList<>();
    private Context context;
    /**
     * The latest list from viewModel.pictures, null until that LiveData first emits.
     */
    private ArrayList<PictureBean> selectedPictures;
    /**
     * Fallback limits in seconds, used when the stored review_state config has no positive
     * greeting audio durations.
     */
    private int minAudioSeconds = 3;
    private int maxAudioSeconds = 10;

    @Override
    protected boolean shouldFitSystemWindow() {
        return false;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AddGreetingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        viewModel.pictures.observe(this, pictures -> {
            selectedPictures = pictures;
        });

        // The loading dialog is dismissed on any result. Only true finishes the screen, so after a
        // failure the composed greeting stays on screen.
        viewModel.publishResult.observe(this, success -> {
            dismissLoadingDialog();
            if (success) {
                finish();
            }
        });

        //绑定音频信息回调
        binding.layoutAudioSet.setSaveAudio((audioFilePath, totalDuration) -> {
            // With an empty path or a duration of zero or less, the callback returns without
            // publishing.
            if (StringUtils.isEmpty(audioFilePath) || totalDuration <= 0) {
                return null;
            }

            int audioDuration = totalDuration;
            // The size is measured from the view's current audio file path, not the path
            // parameter, and sent as a decimal string, so 24576 bytes becomes "24576".
            long fileSize = FileUtils.getFileSize(binding.layoutAudioSet.getAudioFilePath());
            LogUtils.logDebug("AddGreetingActivity", "audioDuration:" + audioDuration + ",fileSize:" + fileSize);
            ArrayList<String> audios = new ArrayList<>();
            audios.add(audioFilePath);//语音地址
            // Uses the content and pictures fields that the save click has just set, because the
            // callback carries only path and duration.
            viewModel.publish(content, pictures, audios, audioDuration, "" + fileSize);
            return null;
        });
    }

    @Override
    protected void initView() {
        context = this;
        // Clears the shared static flag on every open, so a flag left true by an earlier instance
        // cannot block saving here.
        AddGreetingViewModel.publishing = false;
        // ADJUST_PAN pans the window to keep the focused text box visible instead of resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        layoutManager = new GridLayoutManager(this, 3);
        binding.publishPicRv.setLayoutManager(layoutManager);
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.dp_9);
        binding.publishPicRv.addItemDecoration(new SpacesItemDecoration(0, dimensionPixelSize, dimensionPixelSize, 0));
        viewModel.bindAdapter(binding.publishPicRv, this.context);

        //音频时长限制
        String reviewState = UserSettingsUtil.getString2("review_state");
        // The rule text defaults to 3 and 10 seconds. It is replaced only when the stored config
        // parses and both greet limits are positive, so a min of 0 with a max of 20 keeps 3 to 10.
        String string = context.getResources().getString(R.string.voice_rule, minAudioSeconds, maxAudioSeconds);
        if (!StringUtils.isEmpty(reviewState)) {
            // review_state holds GlobalConfigBean as JSON; a null parse result falls back to the
            // defaults.
            final GlobalConfigBean bean = GsonUtils.fromJsonToClass(reviewState, GlobalConfigBean.class);
            if (null != bean && bean.getGreetAudioMinDur() > 0 && bean.getGreetAudioMaxDur() > 0) {
                string = context.getResources().getString(R.string.voice_rule, bean.getGreetAudioMinDur(), bean.getGreetAudioMaxDur());
                binding.layoutAudioSet.setMinDuration(bean.getGreetAudioMinDur(), string);
                binding.layoutAudioSet.setMaxDuration(bean.getGreetAudioMaxDur());
            } else {
                binding.layoutAudioSet.setMinDuration(minAudioSeconds, string);
                binding.layoutAudioSet.setMaxDuration(maxAudioSeconds);
            }
        } else {
            binding.layoutAudioSet.setMinDuration(minAudioSeconds, string);
            binding.layoutAudioSet.setMaxDuration(maxAudioSeconds);
        }
        // The audio view follows this activity's lifecycle until onFinishCleanup removes it again.
        getLifecycle().addObserver(binding.layoutAudioSet);

        binding.imgBack.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                finish();
            }
        });

        // Starts disabled; afterTextChanged enables it once the text box holds text.
        binding.buttonSave.setEnabled(false);
        binding.buttonSave.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (AddGreetingViewModel.publishing) {
                    return;
                }

                // Trimmed before the empty check, while afterTextChanged tests the untrimmed text.
                content = binding.edtPublish.getText().toString().trim();
                if (StringUtils.isEmpty(content)) {
                    ToastUtils.show(getResources().getString(R.string.add_greeting_text));
                    return;
                }

                //获取图片
                pictures = new ArrayList<>();
                if (null != selectedPictures && selectedPictures.size() > 0) {
                    pictures.addAll(selectedPictures);
                }

                // The pictures are copied before this check, but nothing is published while a
                // recording is still running.
                if (binding.layoutAudioSet.isRecording()) {
                    ToastUtils.show(getResources().getString(R.string.add_greeting_voice_ing));
                    return;
                }

                //获取语音,容错
                String path = binding.layoutAudioSet.getAudioFilePath();
                int duration = binding.layoutAudioSet.getTotalDuration();
                LogUtils.logDebug("AddGreetingActivity", "path:" + path + ",duration:" + duration);
                // A recording counts only with both a path and a positive duration. Otherwise the
                // greeting is published with an empty audio list, a duration of 0 and an empty
                // size.
                if (!StringUtils.isEmpty(path) && duration > 0) {
                    showLoadingDialog();
                    // Routed through the saveAudio callback set in initData, which measures the
                    // file size before publishing.
                    binding.layoutAudioSet.getSaveAudio().invoke(path, duration);
                } else {
                    ArrayList<String> audios = new ArrayList<>();
                    showLoadingDialog();
                    viewModel.publish(content, pictures, audios, 0, "");
                }
            }
        });

        binding.edtPublish.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable editable) {
                if (!StringUtils.isEmpty(editable.toString())) {
                    hasContent = true;
                    int editStart = binding.edtPublish.getSelectionStart();
                    int editEnd = binding.edtPublish.getSelectionEnd();
                    /*------------------文本监听------------------*/
                    if (editable.toString().length() > 50) {//删除多余输入的字（不会显示出来）
                        // Removes the character just before the cursor. For example, typing at
                        // position 50 gives a length of 51 with the cursor at 51, so the range 50
                        // to 51 is deleted and the length is back to 50.
                        editable.delete(editStart - 1, editEnd);
                    }
                    int length = editable.toString().length();//当前长度
                    binding.tvNumber.setText(length + "/50");//设置长度
                } else {
                    hasContent = false;
                }
                // Runs on every edit, so clearing the box disables the save button again.
                setSaveButtonState(hasContent);
            }
        });
    }

    @Override
    protected void onPageShown() {
    }

    /**
     * The enabled state and the fill colour change together: the theme colour with text, the
     * f2f2f2 grey without. intoBackground applies the rebuilt drawable.
     */
    private void setSaveButtonState(boolean hasContent) {
        if (hasContent) {//文本框输入，不管有没有图片和语音，都可以发布
            binding.buttonSave.setEnabled(true);
            ShapeDrawableBuilder build = binding.buttonSave.getShapeDrawableBuilder();
            build.setSolidColor(getResources().getColor(R.color.color_theme));
            build.intoBackground();
        } else {//没有发布，灰色不可点击状态
            binding.buttonSave.setEnabled(false);
            ShapeDrawableBuilder build = binding.buttonSave.getShapeDrawableBuilder();
            build.setSolidColor(getResources().getColor(R.color.color_f2f2f2));
            build.intoBackground();
        }
    }

    @Override
    protected void onFinishCleanup() {
        // Undoes the addObserver from initView before releasing the audio view.
        getLifecycle().removeObserver(binding.layoutAudioSet);
        binding.layoutAudioSet.release(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 188 or 909 is handled; any other combination matches no
        // case.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 188:
                    case 909:
                        if (null != data) {
                            // Selector results are converted to PictureBean before they reach the
                            // view model; a null intent adds nothing.
                            ArrayList<LocalMedia> mediaList = PictureSelector.obtainSelectorList(data);
                            List<PictureBean> pictures = PictureUtils.toPictureBeans(mediaList);
                            viewModel.addPictures(this, pictures);
                        }
                        break;
                }
        }
    }
}
