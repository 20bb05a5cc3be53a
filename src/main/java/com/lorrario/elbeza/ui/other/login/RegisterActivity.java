/*
 * Collects the profile that a newly signed-in user must complete and sends it through
 * RegisterViewModel. The profile holds nickname, birth year, gender, avatar and invite code,
 * gathered in one RegisterBean. initData sets up every listener and observer, preloads a suggested
 * name and an invite code, fills in the default birth year and opens the agreement page. Confirm
 * stays disabled until the nickname field and the year label both hold text. A gender change swaps
 * the default avatar only while no picked image is stored. Images come back through
 * onActivityResult, and the confirm click copies the form fields into the bean before calling
 * registerUser.
 */
package com.lorrario.elbeza.ui.other.login;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.elbeza.common.base.BaseActivity;
import com.elbeza.common.base.web.WebActivity;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.config.GlobalConfigManager;
import com.elbeza.common.config.picker.preset.BirthdayPicker;
import com.elbeza.common.config.picker.preset.PickerFactory;
import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.image.helper.PictureSelectHelper;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.net.HttpsConfig;
import com.elbeza.common.utils.AnalyticsUtils;
import com.elbeza.common.utils.KeyAndValue;
import com.elbeza.common.utils.MessageBus;
import com.elbeza.common.utils.UserSettingsUtil;
import com.fenvanor.util.ChoosePictureKt;
import com.luck.picture.lib.basic.PictureSelector;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.bean.RegisterBean;
import com.lorrario.elbeza.databinding.ActivityRegisterBinding;
import com.lorrario.elbeza.ui.other.login.viewmodel.RegisterViewModel;
import com.lorrario.elbeza.widget.dialog.SelectPicDialog;

import java.util.List;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterViewModel> implements View.OnClickListener {
    /**
     * The random-name button sets this so the next randomName value overwrites a nickname the user
     * already typed; the observer resets it to false after every delivery.
     */
    private boolean forceNicknameFill = false;
    /**
     * Gender and avatar are written here as the user changes them; nickname, birthday and invite
     * code are copied in only when confirm is clicked.
     */
    private RegisterBean registerBean = new RegisterBean();
    /**
     * Supplies the BirthdayPicker opened by the birthday row.
     */
    private PickerFactory loginConfig = new PickerFactory();

    @Override
    protected void onPageShown() {
    }

    @Override
    protected void onFinishCleanup() {
    }

    // 根据当前性别更新默认头像
    private void updateDefaultAvatar() {
        // 已选择头像时不覆盖
        if (!TextUtils.isEmpty(registerBean.getAvatar())) {
            return;
        }

        // 未选择头像时按性别显示默认头像
        if (registerBean.getGender() == EventKeys.GENDER_FEMALE) {
            // 女生默认头像
            binding.ivAvatar.setImageResource(R.drawable.icon_default_female_avatar);
        } else {
            // 男生默认头像
            binding.ivAvatar.setImageResource(R.drawable.icon_default_male_avatar);
        }
    }

    // 判断昵称和生日是否全填了
    private void updateConfirmButton() {
        // Both checks read the displayed text. The birthday therefore counts as filled whenever
        // tvYear shows any year, including the configured default set by initBirthday.
        boolean hasNickname = !TextUtils.isEmpty(binding.etNickname.getText().toString());
        boolean hasBirthday = !TextUtils.isEmpty(binding.tvYear.getText().toString());
        setConfirmEnabled(hasNickname && hasBirthday);
    }

    // 初始化生日
    private void initBirthday() {
        // Because a default year is filled in at start, confirm can be enabled as soon as a
        // nickname exists, even if the user never opens the picker.
        String birthday = GlobalConfigManager.getInstance().getBirthdayViewData().getDefaultYear();
        setBirthday(birthday);
    }

    /**
     * Starts the screen without extras; LoginViewModel calls this for users who still need to set
     * a gender.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    // 从相册选择图片
    private void openImagePicker() {
        PictureSelectHelper selectHelper = new PictureSelectHelper(getApplicationContext());

        // The chosen image comes back through onActivityResult, where its path becomes the avatar.
        selectHelper.openGallery2(this, true, 1, true, true, true);
    }

    // 设置生日
    private void setBirthday(String year) {
        // Every birthday change goes through here, from initBirthday and from the picker, so the
        // confirm state is re-checked right after the label changes.
        binding.tvYear.setText(year);
        updateConfirmButton();
    }

    // 设置确认按钮状态
    private void setConfirmEnabled(boolean enabled) {
        binding.btnConfirm.setEnabled(enabled);
    }

    // 显示年份选择器
    private void showYearPicker() {
        final BirthdayPicker yearPicker = loginConfig.getBirthdayPicker();
        yearPicker.showYearPicker(this, new BirthdayPicker.BirthdayCallback() {
            @Override
            public void onDateSelected(String year, String month, String day) {
                // The choice is written back to the picker before the label is updated; month and
                // day are ignored and only the year is kept.
                yearPicker.setCustomValue(year);
                setBirthday(year);
            }
        });
    }

    @Override
    protected void initData() {
        // Posts an empty value on the close-quick-login bus as soon as the page starts; observers
        // react to the event, not to the value.
        MessageBus.getCloseQuickLoginBus().setValue("");
        // LoginViewModel.onLoginInfoReceived writes appLoginType for users with an incomplete
        // profile. The value 0 means nothing was stored, and then no EnterRegistration event is
        // sent.
        int loginType = UserSettingsUtil.getIntWithDefault("appLoginType", 0);
        if (loginType != 0) {
            // Any stored type that is neither the phone constant nor the one-key constant is
            // reported as WeChat login.
            String method = loginType == EventKeys.LOGIN_TYPE_PHONE ? "其他手机号登录" : loginType == EventKeys.LOGIN_TYPE_ONE_KEY ? "一键登录" : "微信登录";
            KeyAndValue keyAndValue = new KeyAndValue();
            keyAndValue.setKey("phone_number");
            keyAndValue.setValue(UserInfoManager.getInstance().getStoredPhone());
            KeyAndValue keyAndValue1 = new KeyAndValue();
            keyAndValue1.setKey("login_method");
            keyAndValue1.setValue(method);
            AnalyticsUtils.trackEventWithParams("EnterRegistration", keyAndValue, keyAndValue1);

        }

        // Both loads feed the randomName and inviteCode observers registered further down.
        viewModel.loadNameList();
        viewModel.loadInviteCode(); // 预加载可用邀请码

        initBirthday();

        // Any dismiss event only hides the loading dialog; the payload value is ignored.
        viewModel.getDismissEvent().observe(this, dismiss -> {
            dismissLoadingDialog();
        });

        binding.clBirthday.setOnClickListener(this);

        String confirmRegister = getString(R.string.confirm_register);


        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(confirmRegister);
        // Only the bracketed part of the label, brackets included, is drawn at 12dp. end is the
        // index after ')', so the closing bracket falls inside the exclusive span.
        int start = confirmRegister.indexOf("(");
        int end = confirmRegister.indexOf(")") + 1;
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(12, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.btnConfirm.setText(spannableStringBuilder);

        binding.ivAvatar.setOnClickListener(this);
        binding.tvRandom.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);

        binding.etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checked after every edit, so clearing the nickname disables confirm again.
                updateConfirmButton();
            }
        });

        binding.rgSex.setOnCheckedChangeListener((group, checkedId) -> {
            // Any checked id other than rbFemale maps to male, including -1 from a cleared group.
            if (checkedId != R.id.rbFemale) {
                registerBean.setGender(EventKeys.GENDER_MALE);
                // 性别切换时，即时换上对应的默认头像
                updateDefaultAvatar();
            } else {
                registerBean.setGender(EventKeys.GENDER_FEMALE);
                // 性别切换时，即时换上对应的默认头像
                updateDefaultAvatar();
            }
        });

        // 默认选中男生
        binding.rgSex.check(R.id.rbMale);

        viewModel.randomName.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                try {
                    // The condition reduces to forceNicknameFill or an empty field. A typed
                    // nickname is kept unless the random button was used. An empty suggestion
                    // changes nothing but still clears the flag.
                    if ((!forceNicknameFill && TextUtils.isEmpty(binding.etNickname.getText().toString())) || forceNicknameFill) {
                        if (!TextUtils.isEmpty(s)) {
                            binding.etNickname.setText(s);
                            // Puts the cursor at the end of the inserted name.
                            binding.etNickname.setSelection(binding.etNickname.getText().toString().length());
                        }
                    }
                    forceNicknameFill = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        viewModel.inviteCode.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A supplied code is shown and locked against editing; confirm submits whatever
                // text the field holds.
                binding.etInviteCode.setText(s);
                binding.etInviteCode.setEnabled(false);
            }
        });

        viewModel.getInviteState().observe(this, dismiss -> {
            // Only true shows the loading dialog; false does nothing here, and the dismiss event
            // is what hides it.
            if (dismiss) {
                showLoadingDialog();
            }
        });

        // Opens the agreement page above this screen every time initData runs, with the force-read
        // flag set.
        openAgreement();
    }

    @Override
    protected void initView() {
        viewModel.onUserInfoLoaded(UserInfoManager.getInstance().getCachedUserInfo());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the current avatar and bean unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 188 || requestCode == 909) {
            List<String> list = ChoosePictureKt.extractPicturePaths(PictureSelector.obtainSelectorList(data));
            if (list != null && list.size() > 0) {
                // Each non-empty path replaces the one before it, so with several results the last
                // path becomes both the shown and the stored avatar, and the camera badge is
                // hidden.
                for (String path : list) {
                    if (!TextUtils.isEmpty(path)) {
                        ImageLoader.loadUrlWithFade(binding.ivAvatar, path);
                        registerBean.setAvatar(path);
                        binding.ivCamera.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clBirthday:
                showYearPicker();
                break;
            case R.id.ivAvatar:
                showSelectPicDialog();
                break;
            case R.id.tvRandom:
                // Set before the request so the value that comes back replaces whatever the user
                // typed.
                forceNicknameFill = true;
                viewModel.pickRandomName();
                break;
            case R.id.btnConfirm:
                registerBean.setNickname(binding.etNickname.getText().toString());
                // Only a year is collected, so the birthday is always sent as January 1 of that
                // year; for example 1998 becomes 1998-01-01.
                registerBean.setBirthday(binding.tvYear.getText().toString() + "-01-01");
                // Reads the field rather than the view-model value, so a locked preset code and a
                // hand-typed code are submitted the same way.
                registerBean.setInviteCode(binding.etInviteCode.getText().toString());

                // The dialog stays up until the view model posts a dismiss event.
                showLoadingDialog();
                viewModel.registerUser(registerBean, false);
                break;
        }
    }

    private void showSelectPicDialog() {
        SelectPicDialog selectPicDialog = SelectPicDialog.newInstance();
        selectPicDialog.setPicSelectListener(new SelectPicDialog.PicSelectListener() {
            @Override
            public void onTakePhoto() {
                openCamera();
            }

            @Override
            public void onPickFromAlbum() {
                openImagePicker();
            }
        });
        // Both choices return their result through onActivityResult.
        selectPicDialog.show(getSupportFragmentManager(), "showSelectDialog");
    }

    private void openAgreement() {
        WebActivity.startWebActivityForceRead(RegisterActivity.this, HttpsConfig.AGREEMENT_URL, "", true);
    }

    // 打开相机拍照
    private void openCamera() {
        PictureSelectHelper selectHelper = new PictureSelectHelper(getApplicationContext());

        // The photo taken comes back through onActivityResult like an album pick.
        selectHelper.openCamera2(this, true, true);
    }
}
