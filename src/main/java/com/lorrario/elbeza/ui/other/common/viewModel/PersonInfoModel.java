/*
 * Backs a user profile screen: it loads a profile and that user's photos, and runs follow, chat,
 * report and block actions, handing results to observers through the public SingleLiveData fields.
 * fetchUserInfo posts the profile or null, fetchPhotos posts the photo list as a JSON string, and
 * mergePhotos joins an avatar with such a string into one list. Block changes start in
 * showMoreDialog, which either unblocks at once or asks first, then toggleBlacklist sends the
 * request and posts the new state. Methods that show a CommonDialog or the more menu cast the
 * given Context to AppCompatActivity, so callers must pass such an activity.
 */
package com.lorrario.elbeza.ui.other.common.viewModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.elbeza.common.base.dialogfragment.x.CommonDialog;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.PageBean;
import com.elbeza.common.bean.Photo;
import com.elbeza.common.bean.PhotoBean;
import com.elbeza.common.bean.UserInfo;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.livedatabus.SingleLiveData;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.net.ResponseCallback;
import com.elbeza.common.utils.GsonUtils;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.StringUtils;
import com.fenvanor.nim.util.ChatUtil;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.api.ElbezaApi;
import com.lorrario.elbeza.databinding.DialogCancleFollowBinding;
import com.lorrario.elbeza.databinding.DialogLoginOutBinding;
import com.lorrario.elbeza.ui.dynamic.util.DycCommonUtils;
import com.lorrario.elbeza.ui.other.common.activity.ReportPersonActivity;
import com.lorrario.elbeza.widget.dialog.MoreDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人信息 viewModel
 */
public class PersonInfoModel extends InfoContentViewModel {
    private static final String LOG_TAG = "PersonInfoModel";

    /**
     * Receives the profile from fetchUserInfo, or null when the body is unsuccessful or empty, or
     * the request fails with any error text other than "no_exist".
     */
    public SingleLiveData<UserInfo> userInfoLiveData = new SingleLiveData<>();
    /**
     * Handed to DycCommonUtils.doAccost by followUser; nothing in this class posts to it directly.
     */
    public SingleLiveData<Integer> statusLiveData = new SingleLiveData<>();
    /**
     * Holds a JSON array of Photo objects from fetchPhotos, or an empty string when loading fails
     * or yields no list.
     */
    public SingleLiveData<String> photosLiveData = new SingleLiveData<>();
    /**
     * Posted only after a successful block request, carrying the new state: true when the user
     * became blocked.
     */
    public SingleLiveData<Boolean> blackStatusLiveData = new SingleLiveData<>();//拉黑

    private void showPullBlackDialog(Context context, UserInfo user) {
        boolean[] userStatus = new boolean[]{true, true};
        // Only a confirmed choice calls toggleBlacklist, which reads the user's current block
        // flag; onPullBlack opens this dialog only for a user who is not blocked.
        ChatUtil.INSTANCE.showCommitDialog(R.string.pull_black_commit, R.string.pull_black_commit_tips, null, null, userStatus, enter -> {
            if (enter) {
                toggleBlacklist(user);
            }
            return null;
        });
    }

    /**
     * 取消关注提示框
     */
    private void showCancelFollowDialog(Context context,
                                        String userId, int status) {
        DialogCancleFollowBinding cancelFollowBinding = DialogCancleFollowBinding.inflate(LayoutInflater.from(context), null, false);
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setCustomView(cancelFollowBinding.getRoot());
        builder.setShowClose(false);
        builder.setLeftText(context.getResources().getString(R.string.cancel_follow_ignore));
        builder.setRightText(context.getResources().getString(R.string.cancel_follow));
        CommonDialog dialog = builder.build();
        dialog.setClickListener(new CommonDialog.TwoButtonListener() {
            @Override
            public void onLeftClick(View v) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(View v) {
                // Sends the status picked by toggleFollow (0 from there) only after the user
                // confirms; the left button just closes the dialog.
                followUserWithStatus(userId, status , "个人详情页");
                dialog.dismiss();
            }
        });
        dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "showCommitDialog");
    }

    /**
     * 未成年禁用弹框
     */
    private void showLoginOutDialog(Context context) {
        DialogLoginOutBinding cancelFollowBinding = DialogLoginOutBinding.inflate(LayoutInflater.from(context), null, false);
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setCustomView(cancelFollowBinding.getRoot());
        builder.setShowClose(false);
        // Not cancelable and with the left button hidden, so the right button is the only way out,
        // and it finishes the hosting activity.
        builder.setCancelable(false);
        builder.setHideLeft(true);
        builder.setRightText(context.getResources().getString(R.string.teenager_first_btn));
        CommonDialog dialog = builder.build();
        dialog.setClickListener(new CommonDialog.TwoButtonListener() {
            @Override
            public void onLeftClick(View v) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(View v) {
                ((AppCompatActivity) context).finish();
                dialog.dismiss();
            }
        });
        dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "showCommitDialog");
    }

    /**
     * The userId parameter is left out when toUserId is null or equals the signed-in user's
     * getId2(), so the request then carries only tab and fromVisit.
     */
    public void fetchUserInfo(Context context, String toUserId) {
        Map<String, Object> params = new HashMap<>();
        if (toUserId != null && !toUserId.equals(UserInfoManager.getInstance().getId2())) {
            params.put("userId", toUserId);
        }
        params.put("tab", 1);
        params.put("fromVisit", EventKeys.FROM_VISIT);
        requestAndNotifyLimit(this, ApiClient.create(ElbezaApi.class).getUserInfo(params), new ResponseCallback<BaseRequestBody<UserInfo>>() {
            @Override
            public void onFailure(int errCode, String errorMsg) {
                LogUtils.logDebug(LOG_TAG, "fetchUserInfo errCode:" + errCode + ",errorMsg:" + errorMsg);
                // The error text "no_exist" opens the dialog that closes the screen instead of
                // posting null, so userInfoLiveData gets no value in that case.
                if("no_exist".equals(errorMsg)){
                    showLoginOutDialog(context);
                }else{
                    userInfoLiveData.postValue(null);
                }
            }

            @Override
            public void onSuccess(BaseRequestBody<UserInfo> body) {
                if (body.isSuccess() && body.data != null) {
                    UserInfo userInfo = body.data;
                    userInfoLiveData.postValue(userInfo);
                } else {
                    userInfoLiveData.postValue(null);
                }
            }
        });
    }

    /**
     * Puts the avatar first as a PHOTO_TYPE item, then the Photo items decoded from the JSON
     * string; avatar "a" plus a JSON array of two photos gives three items with "a" at index 0. An
     * empty avatar, empty JSON, or JSON that decodes to null or an empty list just drops those
     * items, so two empty strings give an empty list.
     */
    public List<Photo> mergePhotos(String avatar, String photos) {
        List<Photo> result = new ArrayList<>();
        //第一张图片为头像
        if (!StringUtils.isEmpty(avatar)) {
            Photo mainPhoto = new Photo();
            mainPhoto.setPic(avatar);
            mainPhoto.setType(EventKeys.PHOTO_TYPE);
            result.add(0, mainPhoto);
        }

        if (!StringUtils.isEmpty(photos)) {
            List<Photo> photoList = GsonUtils.fromJsonType(photos, GsonUtils.getListType(Photo.class));
            if (photoList != null && photoList.size() > 0) {
                result.addAll(photoList);
            }
        }
        return result;
    }

    /**
     * Turns each PhotoBean's images string into a PHOTO_TYPE Photo and posts the list as JSON, the
     * same shape mergePhotos decodes for its photos argument; a failed request, unsuccessful body
     * or missing list posts an empty string.
     */
    public void fetchPhotos(String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("type", EventKeys.PHOTO_TYPE);

        requestSilently(this, ApiClient.create(ElbezaApi.class).getPhotoList(params), new ResponseCallback<BaseRequestBody<PageBean<PhotoBean>>>() {
            @Override
            public void onFailure(int errCode, String errorMsg) {
                photosLiveData.postValue("");
                LogUtils.logDebug(LOG_TAG, "pullBlackOrNot errCode:" + errCode + ",errorMsg:" + errorMsg);
            }

            @Override
            public void onSuccess(BaseRequestBody<PageBean<PhotoBean>> body) {
                if (body.isSuccess() && body != null && body.data != null && body.data.getList() != null) {
                    List<PhotoBean> list = body.data.getList();
                    if (list != null) {
                        List<Photo> photos = new ArrayList<>();
                        for (PhotoBean bean : list) {
                            String images = bean.getImages();
                            Photo photo = new Photo();
                            photo.setType(EventKeys.PHOTO_TYPE);
                            photo.setPic(images);
                            photos.add(photo);
                        }
                        String jsonPhotos = GsonUtils.toJson(photos);
                        photosLiveData.postValue(jsonPhotos);
                        return;
                    }
                }
                photosLiveData.postValue("");
            }
        });
    }

    public void followUser(Context activity, UserInfo userInfo) {
        DycCommonUtils.doAccost(this, activity, userInfo.getId(), statusLiveData, -1 , "个人详情页");
    }

    public void greetUser(UserInfo userInfo) {
        DycCommonUtils.goChatPrivate(userInfo.getId() ,"个人详情页");
    }

    /**
     * A followed user gets a confirmation dialog before status 0 is sent; a user not followed is
     * followed at once with status 1.
     */
    public void toggleFollow(Context context, boolean currentStatus, String userId) {
        if (currentStatus) {
            showCancelFollowDialog(context, userId, 0);
        } else {
            followUserWithStatus(userId, 1,"个人详情页");
        }
    }

    /**
     * 弹出更多对话框
     */
    public void showMoreDialog(Context context, UserInfo user) {
        if (user == null) {
            return;
        }

        boolean isBlocked = user ==null ?false: user.isBlock();
        // The menu variant depends on whether the user is already blocked.
        MoreDialogFragment dialog = MoreDialogFragment.newInstanceWithType(isBlocked);
        dialog.setOnMoreActionListener(new MoreDialogFragment.OnMoreActionListener() {
            @Override
            public void onReport() {
                if (user == null || StringUtils.isEmpty(user.getId())) {
                    return;
                }
                ReportPersonActivity.launch(context, user.getId(), 0, 0L);
            }

            @Override
            public void onPullBlack() {
                // Unblocking runs at once, while blocking goes through the confirmation dialog
                // first.
                if (user.isBlock()) {
                    toggleBlacklist(user);
                } else {
                    showPullBlackDialog(context, user);
                }
                dialog.onDestroy();
            }
        });
        dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "MoreDialogFragment");
    }

    /**
     * Sends the opposite of the user's current block flag and, on success, posts that new state;
     * for a user not blocked, status is BLOCK_STATUS_ADD and true is posted. currentUser is not
     * changed here, so the next call reads whatever flag the caller has stored on it. Failures are
     * only logged and post nothing.
     */
    public void toggleBlacklist(UserInfo currentUser) {
        boolean isBlocked = currentUser.isBlock();
        int status = isBlocked ? EventKeys.BLOCK_STATUS_REMOVE : EventKeys.BLOCK_STATUS_ADD;

        Map<String, Object> params = new HashMap<>();
        params.put("toUserId", currentUser.getId());
        params.put("status", status);
        requestAndNotifyLimit(this, ApiClient.create(ElbezaApi.class).setBlackStatus(params), new ResponseCallback<BaseRequestBody<Object>>() {
            @Override
            public void onFailure(int errCode, String errorMsg) {
                LogUtils.logDebug(LOG_TAG, "pullBlackOrNot errCode:" + errCode + ",errorMsg:" + errorMsg);
            }

            @Override
            public void onSuccess(BaseRequestBody<Object> body) {
                if (body.isSuccess()) {
                    blackStatusLiveData.postValue(!isBlocked);
                    LogUtils.logDebug(LOG_TAG, "pull Black is successed");
                }
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
