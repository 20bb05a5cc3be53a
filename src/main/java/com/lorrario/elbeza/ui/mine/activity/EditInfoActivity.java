/*
 * Lets the signed-in user view and edit their own profile: avatar, nickname, birthday, hometown,
 * height, weight, education, job, yearly income, slogan, voice sign, album and, for one gender
 * only, a cover video. The screen first renders the cached UserInfo, then renders it again each
 * time UserInfoManager's refresh LiveData emits. Each edit shows a loading dialog, then calls an
 * EditInfoViewModel setter; the successLiveData and refreshLiveData observers dismiss that dialog.
 * Education, job and income pickers open only after their option lists arrive through view-model
 * LiveData. Album and cover-video changes arrive as BusLiveDataRegistry events, which trigger a
 * photo re-request or a user refresh.
 */
package com.lorrario.elbeza.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.elbeza.common.base.BaseActivity;
import com.elbeza.common.base.dialogfragment.x.CommonDialog;
import com.elbeza.common.bean.MetasBean;
import com.elbeza.common.bean.Photo;
import com.elbeza.common.bean.PhotoBean;
import com.elbeza.common.bean.UserInfo;
import com.elbeza.common.config.AuditState;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.config.picker.preset.BirthdayPicker;
import com.elbeza.common.config.picker.preset.CityPicker;
import com.elbeza.common.config.picker.preset.PickerFactory;
import com.elbeza.common.config.picker.preset.IncomePicker;
import com.elbeza.common.config.picker.preset.HeightPicker;
import com.elbeza.common.config.picker.preset.JobPicker;
import com.elbeza.common.config.picker.preset.ListOptionPicker;
import com.elbeza.common.config.picker.preset.WeightPicker;
import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.image.helper.PictureSelectHelper;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.utils.DateFormatUtils;
import com.elbeza.common.utils.AnalyticsUtils;
import com.elbeza.common.utils.CommonUtils;
import com.elbeza.common.utils.DebounceClickListener;
import com.elbeza.common.utils.StringUtils;
import com.fenvanor.util.ChoosePictureKt;
import com.luck.picture.lib.basic.PictureSelector;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.bean.EditInfoBean;
import com.lorrario.elbeza.databinding.ActivityEditInfoBinding;
import com.lorrario.elbeza.ui.dynamic.activity.PicVideoPreviewActivity;
import com.lorrario.elbeza.ui.mine.dialog.EditAudioEditDialog;
import com.lorrario.elbeza.ui.mine.viewModel.AudioViewModel;
import com.lorrario.elbeza.ui.mine.viewModel.EditInfoViewModel;
import com.lorrario.elbeza.utils.DialogHelper;
import com.lorrario.elbeza.widget.addphoto.AddPhotoView;
import com.lorrario.elbeza.widget.dialog.CommonBottomDialog;
import com.lorrario.elbeza.widget.dialog.SelectPicDialog;
import com.elbeza.common.view.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binding and view model are supplied through the BaseActivity type parameters; the activity is
 * itself the click listener for every editable row, and onClick routes each one by view id.
 */
public class EditInfoActivity extends BaseActivity<ActivityEditInfoBinding, EditInfoViewModel> implements View.OnClickListener {
    /**
     * Built lazily by getInfoRepository and then reused by every picker on this screen.
     */
    private PickerFactory infoRepository;
    /**
     * Holds the formatted display strings for the info rows; showUserInfo rewrites it before
     * copying each value into a row title.
     */
    private final EditInfoBean editInfo = new EditInfoBean();
    /**
     * May be null when nothing is cached yet; showUserInfo, showTaskTags and showVideoSection all
     * return early in that case.
     */
    private UserInfo userInfo;
    /**
     * Used here only to remove the voice sign after the user confirms the deletion dialog.
     */
    private AudioViewModel audioViewModel;

    @Override
    protected void initView() {
        statusLayout.setTitleRes(com.netease.nim.uikit.R.string.edit_info);
        // Asks UserInfoManager for a fresh user; the result is rendered by the refreshUserLiveData
        // observer registered in initData.
        UserInfoManager.getInstance().getRefreshUserLiveData();
    }

    @Override
    protected void onFinishCleanup() {
        // Undoes the addObserver call in initData and stops any voice-sign playback still running
        // when the screen closes.
        getLifecycle().removeObserver(binding.layoutAudio.layoutAudioSign);
        binding.layoutAudio.layoutAudioSign.stopPlayback();
    }

    @Override
    protected void initData() {
        // Lets the voice-sign view follow the activity lifecycle; onFinishCleanup removes this
        // observer again.
        getLifecycle().addObserver(binding.layoutAudio.layoutAudioSign);
        statusLayout.getToolbar().setOnLeftClickListener(new Function1<View, Unit>() {
            @Override
            public Unit invoke(View v) {
                onBackPressed();
                // Function1<View, Unit> requires a return value; null is returned because the
                // result is not used.
                return null;
            }
        });


        // Scoped to this activity, separate from the EditInfoViewModel the base class provides.
        audioViewModel = new ViewModelProvider(this).get(AudioViewModel.class);

        // Renders the cached user at once, so the rows have values before the refresh requested in
        // initView arrives.
        userInfo = UserInfoManager.getInstance().getCachedUserInfo();
        showUserInfo();
        showTaskTags();
        initAlbumView();
        showVideoSection();

        // A true result broadcasts EDIT_INFO_EVENT for other screens; the loading dialog is
        // dismissed for false as well, so the spinner never outlives a request.
        viewModel.successLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    BusLiveDataRegistry.getInstance().getLiveData(EventKeys.EDIT_INFO_EVENT).postValue(Boolean.TRUE);
                }
                dismissLoadingDialog();
            }
        });
        // Fires after an avatar upload. A true value shows the avatar success dialog. The toast
        // depends only on whether reward info exists, so both messages can appear together.
        viewModel.refreshLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isFirst) {
                dismissLoadingDialog();
                if (isFirst) {
                    DialogHelper.showEditAvatarSuccessDialog();
                }
                if (!UserInfoManager.getInstance().hasAvatarRewardInfo()) {
                    ToastUtils.showMessage(getResources().getString(com.netease.nim.uikit.R.string.edit_avatar_success));
                }
            }
        });
        // The education list opens observeHeightPicker, which shows the IncomePicker and saves the
        // choice through setEducation.
        viewModel.educations.observe(this, new Observer<List<MetasBean.YearSalaryDTO>>() {
            @Override
            public void onChanged(List<MetasBean.YearSalaryDTO> educations) {
                observeHeightPicker(educations);
            }
        });
        // The yearly-income list opens observeIncomePicker, which uses the generic list-option
        // picker and saves the choice through setYearSalary.
        viewModel.yearSalaries.observe(this, new Observer<List<MetasBean.YearSalaryDTO>>() {
            @Override
            public void onChanged(List<MetasBean.YearSalaryDTO> educations) {
                observeIncomePicker(educations);
            }
        });
        // The job list opens observeEducationPicker, which shows the JobPicker and saves the
        // choice through setJob.
        viewModel.jobs.observe(this, new Observer<List<MetasBean.YearSalaryDTO>>() {
            @Override
            public void onChanged(List<MetasBean.YearSalaryDTO> educations) {
                observeEducationPicker(educations);
            }
        });
        // Each delivered list fully replaces the photos shown in the album grid.
        viewModel.photoListLiveData.observe(this, new Observer<List<PhotoBean>>() {
            @Override
            public void onChanged(List<PhotoBean> photoBeanList) {
                showAlbumPhotos(photoBeanList);
            }
        });
        // The string payload is ignored: any "refresh_album" post reloads this user's photos and
        // forwards EDIT_PHOTOS_EVENT to other observers.
        BusLiveDataRegistry.getInstance().<String>getLiveData("refresh_album").observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                viewModel.requestPhotos(UserInfoManager.getInstance().getId2());
                BusLiveDataRegistry.getInstance().getLiveData(EventKeys.EDIT_PHOTOS_EVENT).postValue(Boolean.TRUE);
            }
        });
        BusLiveDataRegistry.getInstance().getLiveData(EventKeys.ADD_COVER_VIDEO_SUCCESS_EVENT).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // The payload is cast and unboxed, so posters of this key must send a non-null
                // Boolean; only true triggers a user refresh.
                if ((Boolean) o) {
                    UserInfoManager.getInstance().getRefreshUserLiveData();
                }
            }
        });
        BusLiveDataRegistry.getInstance().getLiveData(EventKeys.DELETE_COVER_VIDEO_SUCCESS_EVENT).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Same contract as the add event: a non-null Boolean, and only true refreshes the
                // user.
                if ((Boolean) o) {
                    UserInfoManager.getInstance().getRefreshUserLiveData();
                }
            }
        });
        UserInfoManager.getInstance().refreshUserLiveData.observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                // The parameter shadows the field, hence the qualified assignment; everything
                // except the album is re-rendered from the new object.
                EditInfoActivity.this.userInfo = userInfo;
                showUserInfo();
                showTaskTags();
                showVideoSection();
            }
        });
        // All of these views share onClick, which is guarded against rapid repeated taps.
        binding.layoutAvatar.getRoot().setOnClickListener(this);
        binding.layoutAudio.btnEdit.setOnClickListener(this);
        binding.layoutVideo.getRoot().setOnClickListener(this);
        binding.layoutInfo.layoutNickname.setOnClickListener(this);
        binding.layoutInfo.layoutBirthday.setOnClickListener(this);
        binding.layoutInfo.layoutHomeTown.setOnClickListener(this);
        binding.layoutInfo.layoutHeight.setOnClickListener(this);
        binding.layoutInfo.layoutWeight.setOnClickListener(this);
        binding.layoutInfo.layoutEdu.setOnClickListener(this);
        binding.layoutInfo.layoutOccupation.setOnClickListener(this);
        binding.layoutInfo.layoutYearIncoming.setOnClickListener(this);
        binding.layoutInfo.layoutWish.setOnClickListener(this);
        binding.layoutAudio.ivArrow.setOnClickListener(this);

        // Initial album load; the grid stays empty, as set in initAlbumView, until
        // photoListLiveData delivers.
        viewModel.requestPhotos(UserInfoManager.getInstance().getId2());
    }

    private void initAlbumView() {
        // Tapping the add tile opens the album editor with the photos currently shown, the same as
        // tapping the album row.
        binding.layoutAlbum.layoutAdd.setOnAddPhotoListener(new AddPhotoView.OnAddPhotoListener() {
            @Override
            public boolean onAddClicked(int pos) {
                EditAlbumActivity.launch(EditInfoActivity.this, getAlbumPhotos());
                return false;
            }
        });
        binding.layoutAlbum.getRoot().setOnClickListener(EditInfoActivity.this);
        // Starts the grid with no photos so it has a defined state before the first request
        // returns.
        showAlbumPhotos(new ArrayList<>());
    }

    /**
     * The section is visible only when the user's gender equals COVER_VIDEO_GENDER, and it shows
     * media only for PASS or NORMAL audit codes; every other status shows the empty placeholder.
     */
    private void showVideoSection() {
        if (userInfo == null) {
            return;
        }
        if (userInfo.getGender() != EventKeys.COVER_VIDEO_GENDER) {
            binding.lineVideo.setVisibility(View.GONE);
            binding.layoutVideo.getRoot().setVisibility(View.GONE);
        } else {
            binding.lineVideo.setVisibility(View.VISIBLE);
            binding.layoutVideo.getRoot().setVisibility(View.VISIBLE);
            String coverVideoStatus = userInfo.getCoverVideoStatus();
            if (AuditState.PASS.getCode().equals(coverVideoStatus) || AuditState.NORMAL.getCode().equals(coverVideoStatus)) {
                setupVideoCoverOutline();
                binding.layoutVideo.rlMediaEmpty.setVisibility(View.GONE);
                binding.layoutVideo.flMedia.setVisibility(View.VISIBLE);
                String coverVideoPic = userInfo.getCoverVideoPic();
                String coverVideoUrl = userInfo.getCoverVideoUrl();
                ImageLoader.loadWithPlaceholder(this, coverVideoPic, binding.layoutVideo.imgCover);
                // The listener is rebuilt on every call, so a tap always previews the URL captured
                // from the most recent user data.
                binding.layoutVideo.shapeRlVideo.setOnClickListener(new DebounceClickListener() {
                    @Override
                    protected void onSafeClick(View v) {
                        // With an empty URL the tap does nothing.
                        if (!StringUtils.isEmpty(coverVideoUrl)) {
                            // Wraps the video URL in a single-item list (id 1, type video, status
                            // 1) and opens the preview at index 0.
                            ArrayList<Photo> previewPhotos = new ArrayList<>();
                            Photo photo = new Photo();
                            photo.setPic(coverVideoUrl);
                            photo.setId(1);
                            photo.setType(EventKeys.PHOTO_TYPE_VIDEO);
                            photo.setStatus(1);
                            previewPhotos.add(photo);
                            PicVideoPreviewActivity.startPreview(EditInfoActivity.this, previewPhotos, 0, false);
                        }
                    }
                });
            } else {
                binding.layoutVideo.rlMediaEmpty.setVisibility(View.VISIBLE);
                binding.layoutVideo.flMedia.setVisibility(View.GONE);
            }
        }
    }

    private void setupVideoCoverOutline() {
        // Outline providers and setClipToOutline exist only from API 21, so older devices show
        // square corners.
        if (Build.VERSION.SDK_INT >= 21) {
            final int cornerRadius = getResources().getDimensionPixelSize(com.netease.nim.uikit.R.dimen.dp_12);
            binding.layoutVideo.flMedia.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // The rounded rect uses the view's current width and height each time, so it
                    // follows later layout changes; the radius is the 12dp dimension read once.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
                }
            });
            binding.layoutVideo.flMedia.setClipToOutline(true);
        }
    }

    /**
     * Reads the photos from the AddPhotoView itself, which is what gets passed to
     * EditAlbumActivity.
     */
    private List<PhotoBean> getAlbumPhotos() {
        return binding.layoutAlbum.layoutAdd.getPhotos();
    }

    private void showAlbumPhotos(List<PhotoBean> photos) {
        binding.layoutAlbum.layoutAdd.setPhotos(photos);
    }

    /**
     * Feeds each section's task tag from the matching entry of newTaskInfo; when either the user
     * or that info is null, all tags keep their previous state.
     */
    private void showTaskTags() {
        if (userInfo == null) {
            return;
        }
        UserInfo.NewTaskInfoDTO newTaskInfo = userInfo.getNewTaskInfo();
        if (newTaskInfo == null) {
            return;
        }
        binding.layoutAudio.layoutAudioTag.setInfo(newTaskInfo.getAudioSign());
        binding.layoutAlbum.layoutPhotoTag.setInfo(newTaskInfo.getPhotoAlbum());
        binding.layoutVideo.layoutVideoTag.setInfo(newTaskInfo.getCoverVideo());
        binding.layoutInfo.layoutInfoTag.setInfo(newTaskInfo.getBasicInformation());
    }

    private void showUserInfo() {
        UserInfo userInfo = this.userInfo;
        if (userInfo == null) {
            return;
        }
        binding.layoutAvatar.ivAvatar.loadAvatar(userInfo.getAvatar());
        binding.layoutAvatar.ivAvatar.updateUploadState(this.userInfo.isAvatarVerifying(), UserInfoManager.getInstance().isExistsAvatar2());
        editInfo.setNickname(userInfo.getNickname());
        // The birthday string is parsed as a long before formatting, so a null or non-numeric
        // value makes parseLong throw NumberFormatException.
        editInfo.setBirthday(DateFormatUtils.formatDate(Long.parseLong(userInfo.getBirthday())));
        binding.layoutInfo.layoutNickname.setRightTitle(editInfo.getNickname());
        binding.layoutInfo.layoutBirthday.setRightTitle(editInfo.getBirthday());
        UserInfo.UserInfoDTO userInfoDTO = userInfo.getUserInfo();
        // When the detail DTO is null, those rows keep whatever titles they already showed.
        if (userInfoDTO != null) {
            editInfo.setHomeTown(userInfoDTO.getHometown());
            editInfo.setOccupation(userInfoDTO.getJob());
            // Zero means unset and shows blank; otherwise a unit is appended, e.g. height 170
            // gives "170cm" and weight 55 gives "55kg".
            editInfo.setHeight(userInfoDTO.getHeight().intValue() == 0 ? "" : userInfoDTO.getHeight() + "cm");
            editInfo.setWeight(userInfoDTO.getWeight() == 0 ? "" : userInfoDTO.getWeight() + "kg");
            editInfo.setEdu(userInfoDTO.getEducation_());
            editInfo.setYearIncoming(userInfoDTO.getYearSalary_());
            editInfo.setWish(userInfoDTO.getSlogan());
            binding.layoutInfo.layoutHomeTown.setRightTitle(editInfo.getHomeTown());
            binding.layoutInfo.layoutOccupation.setRightTitle(editInfo.getOccupation());
            binding.layoutInfo.layoutHeight.setRightTitle(editInfo.getHeight());
            binding.layoutInfo.layoutWeight.setRightTitle(editInfo.getWeight());
            binding.layoutInfo.layoutEdu.setRightTitle(editInfo.getEdu());
            binding.layoutInfo.layoutYearIncoming.setRightTitle(editInfo.getYearIncoming());
            binding.layoutInfo.layoutWish.setRightTitle(editInfo.getWish());
        }

        // Without a voice URL the player is reset to "" and 0. The arrow, which opens the
        // recorder, is shown then; the edit button is shown only when a recording exists.
        boolean hasAudio = !TextUtils.isEmpty(userInfo.getVoiceUrl());
        binding.layoutAudio.layoutAudioSign.setAudioInfo(hasAudio ? userInfo.getVoiceUrl() : "", hasAudio ? userInfo.getVoiceDuration() : 0);
        binding.layoutAudio.ivArrow.setVisibility(hasAudio ? View.GONE : View.VISIBLE);
        binding.layoutAudio.btnEdit.setVisibility(hasAudio ? View.VISIBLE : View.GONE);
    }

    /**
     * Prefills the current nickname and limits input to 8 characters.
     */
    private void showNicknameDialog() {
        CommonBottomDialog.Builder builder = new CommonBottomDialog.Builder();
        builder.setTitle(getString(com.netease.nim.uikit.R.string.update_nickname));
        builder.setShowEditText(true);
        builder.setHint(getString(com.netease.nim.uikit.R.string.p_input_update_nickname));
        builder.setMaxLength(8);
        builder.setDefaultContent(binding.layoutInfo.layoutNickname.getRightTitle());
        builder.setConfirmText(getString(com.netease.nim.uikit.R.string.submit));
        CommonBottomDialog dialog = builder.build();
        dialog.setClickListener(new CommonBottomDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                String content = dialog.getInputText();
                // Compares against the displayed title, so submitting unchanged text just closes
                // the dialog and sends no request.
                if (binding.layoutInfo.layoutNickname.getRightTitle().equals(content)) {
                    dialog.dismiss();
                    return;
                }
                // The loading dialog is shown before the request so that the successLiveData
                // observer has one to dismiss.
                showLoadingDialog();
                viewModel.setNickname(content);
                dialog.dismiss();
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Sends the picked year, month and day as separate strings; the row updates only after the
     * refreshed user arrives.
     */
    private void observeBirthdaySelect() {
        getInfoRepository().getBirthdayPicker().showDatePicker(this, new BirthdayPicker.BirthdayCallback() {
            @Override
            public void onDateSelected(String year, String month, String day) {
                showLoadingDialog();
                viewModel.setBirthday(year, month, day);
            }
        });
    }

    /**
     * Sends province and city separately to setHometown.
     */
    private void observeLocationSelect() {
        getInfoRepository().getCityPicker().showCityPicker(this, new CityPicker.CityCallback() {
            @Override
            public void onCityPicked(String province, String city) {
                showLoadingDialog();
                viewModel.setHometown(province, city);
            }
        });
    }

    /**
     * Shows the weight picker and saves the picked value through setWeight.
     */
    private void observeWeightInput() {
        getInfoRepository().getWeightPicker().showWeightPicker(this, new WeightPicker.WeightCallback() {
            @Override
            public void onWeightSelected(String value) {
                showLoadingDialog();
                viewModel.setWeight(value);
            }
        });
    }

    /**
     * Shows the generic list-option picker over the income list; only the selected value string is
     * sent, and the id is ignored.
     */
    private void observeIncomePicker(List<MetasBean.YearSalaryDTO> yearSalaries) {
        getInfoRepository().getListOptionPicker().showListOptionPicker(this, yearSalaries, new ListOptionPicker.ListOptionCallback() {
            @Override
            public void onOptionSelected(String selectedId, String selectedValue) {
                showLoadingDialog();
                viewModel.setYearSalary(selectedValue);
            }
        });
    }

    /**
     * Shows the JobPicker over the list from viewModel.jobs and saves the selected value through
     * setJob.
     */
    private void observeEducationPicker(List<MetasBean.YearSalaryDTO> educations) {
        getInfoRepository().getJobPicker().showJobPicker(this, educations, new JobPicker.JobCallback() {
            @Override
            public void onJobSelected(String selectedId, String selectedValue) {
                showLoadingDialog();
                viewModel.setJob(selectedValue);
            }
        });
    }

    /**
     * Despite its name, it shows the height picker and saves through setHeight; the height row
     * calls it.
     */
    private void observeWeightPicker() {
        getInfoRepository().getHeightPicker().showHeightPicker(this, new HeightPicker.HeightCallback() {
            @Override
            public void onHeightSelected(String value) {
                showLoadingDialog();
                viewModel.setHeight(value);
            }
        });
    }

    /**
     * Shows the IncomePicker over the education list and saves the selected value through
     * setEducation; the educations observer calls it.
     */
    private void observeHeightPicker(List<MetasBean.YearSalaryDTO> educations) {
        getInfoRepository().getIncomePicker().showIncomePicker(this, educations, new IncomePicker.IncomeCallback() {
            @Override
            public void onIncomeSelected(String selectedId, String selectedValue) {
                showLoadingDialog();
                viewModel.setEducation(selectedValue);
            }
        });
    }

    /**
     * Same flow as the nickname dialog, but with a taller 128dp input and a 400-character limit
     * for the slogan.
     */
    public void showWishDialog() {
        CommonBottomDialog.Builder builder = new CommonBottomDialog.Builder();
        builder.setTitle(getString(com.netease.nim.uikit.R.string.make_friends));
        builder.setShowEditText(true);
        builder.setHint(getString(com.netease.nim.uikit.R.string.p_input_your_wish));
        builder.setEditHeight(getResources().getDimensionPixelOffset(com.netease.nim.uikit.R.dimen.dp_128));
        builder.setMaxLength(400);
        builder.setDefaultContent(binding.layoutInfo.layoutWish.getRightTitle());
        builder.setConfirmText(getString(com.netease.nim.uikit.R.string.submit));
        CommonBottomDialog dialog = builder.build();
        dialog.setClickListener(new CommonBottomDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                String content = dialog.getInputText();
                if (binding.layoutInfo.layoutWish.getRightTitle().equals(content)) {
                    dialog.dismiss();
                    return;
                }
                showLoadingDialog();
                viewModel.setSlogan(content);
                dialog.dismiss();
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show(getSupportFragmentManager(), "WishDialog");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed picks are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // results of the gallery and camera pickers
                case 188:
                case 909:
                    // Converts the selector's result into file paths; each non-empty path starts
                    // its own avatar upload, each with its own loading dialog.
                    List<String> photos = ChoosePictureKt.extractPicturePaths(PictureSelector.obtainSelectorList(data));
                    if (photos != null && photos.size() > 0) {
                        for (String path : photos) {
                            if (!TextUtils.isEmpty(path)) {
                                showLoadingDialog();
                                viewModel.uploadAvatar(path);
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Opens the camera through PictureSelectHelper; the result returns through onActivityResult.
     */
    private void openAvatarPicker() {
        PictureSelectHelper pictureSelectHelper = new PictureSelectHelper(getApplicationContext());
        pictureSelectHelper.openCamera2(this, true, true);
    }

    /**
     * Opens the gallery through PictureSelectHelper; the result returns through onActivityResult.
     */
    private void openPhotoPicker() {
        PictureSelectHelper pictureSelectHelper = new PictureSelectHelper(getApplicationContext());
        pictureSelectHelper.openGallery2(this, true, 1, true, true, true);
    }

    /**
     * Lazy creation on first use; callers run on the main thread from click and LiveData
     * callbacks.
     */
    private PickerFactory getInfoRepository() {
        if (infoRepository == null) {
            infoRepository = new PickerFactory();
        }
        return infoRepository;
    }

    @Override
    protected void onPageShown() {

    }

    /**
     * Logs the "EditInformation" analytics event before starting the screen.
     */
    public static void launch(Context context) {
        AnalyticsUtils.trackEvent("EditInformation");
        Intent intent = new Intent(context, EditInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Taps that isFastClick flags are dropped entirely.
        if (CommonUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.layoutAvatar:
                showAvatarSelectDialog();
                break;
            case R.id.layoutNickname:
                showNicknameDialog();
                break;
            case R.id.layoutBirthday:
                observeBirthdaySelect();
                break;
            case R.id.layoutHomeTown:
                observeLocationSelect();
                break;
            // The height row opens the height picker through observeWeightPicker, and the weight
            // row opens the weight picker through observeWeightInput.
            case R.id.layoutHeight:
                observeWeightPicker();
                break;
            case R.id.layoutWeight:
                observeWeightInput();
                break;
            // These three rows only request option lists; the pickers open later from the
            // educations, jobs and yearSalaries observers.
            case R.id.layoutEdu:
                viewModel.loadEducation();
                break;
            case R.id.layoutOccupation:
                viewModel.loadJob();
                break;
            case R.id.layoutYearIncoming:
                viewModel.loadYearSalary();
                break;
            case R.id.layoutWish:
                showWishDialog();
                break;
            case R.id.layoutAlbum:
                EditAlbumActivity.launch(this, getAlbumPhotos());
                break;
            case R.id.btnEdit:
                showEditAudioDialog();
                break;
            // This id comes from the uikit R class, unlike the other cases, which use the app's R.
            case com.netease.nim.uikit.R.id.ivArrow:
                AudioSignSetActivity.launch(this);
                break;
            case R.id.layoutVideo:
                PageVideoActivity.start(this);
                break;
        }
    }

    /**
     * The primary action re-records the voice sign; the secondary action asks for confirmation
     * before removing it.
     */
    private void showEditAudioDialog() {
        EditAudioEditDialog dialog = new EditAudioEditDialog();
        dialog.setListener(new EditAudioEditDialog.EditAudioListener() {
            @Override
            public void onPrimaryAction() {
                AudioSignSetActivity.launch(EditInfoActivity.this);
            }

            @Override
            public void onSecondaryAction() {
                showRemoveAudioDialog();
            }
        });
        dialog.show(getSupportFragmentManager(), "showEditAudioDialog");
    }


    /**
     * The right (red) button closes the dialog and asks audioViewModel to remove the voice sign;
     * the left button only closes it.
     */
    private void showRemoveAudioDialog() {
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setContentRes(com.netease.nim.uikit.R.string.confirm_remove_audio_sign);
        builder.setShowTitle(false);
        builder.setLeftTextRes(com.netease.nim.uikit.R.string.consider);
        builder.setRightTextRes(com.netease.nim.uikit.R.string.confirm_delete);
        builder.setRightBgColor(com.netease.nim.uikit.R.color.red);
        CommonDialog dialog = builder.build();
        dialog.setClickListener(new CommonDialog.TwoButtonListener() {

            @Override
            public void onLeftClick(View v) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(View v) {
                dialog.dismiss();
                audioViewModel.requestSign();
            }

        });
        dialog.show(getSupportFragmentManager(), "showRemoveAudioDialog");
    }

    private void showAvatarSelectDialog() {
        // While an avatar is under review, a new pick is refused with a toast; otherwise the user
        // chooses between camera and gallery.
        if (UserInfoManager.getInstance().isAvatarVerifying2()) {
            ToastUtils.showResource(com.netease.nim.uikit.R.string.current_avatar_audit);
            return;
        }
        SelectPicDialog dialog = SelectPicDialog.newInstance();
        dialog.setPicSelectListener(new SelectPicDialog.PicSelectListener() {
            @Override
            public void onTakePhoto() {
                openAvatarPicker();
            }

            @Override
            public void onPickFromAlbum() {
                openPhotoPicker();
            }
        });
        dialog.show(getSupportFragmentManager(), "showSelectDialog");
    }
}
