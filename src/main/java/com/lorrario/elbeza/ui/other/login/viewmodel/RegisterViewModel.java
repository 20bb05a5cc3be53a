/*
 * Collects registration data and submits it to supplyUserInfo, alongside helpers that fill in the
 * invite code and suggest nicknames. registerUser re-enters itself, first to replace a local
 * avatar path with an uploaded URL and then to run the inviter lookup once. It finally sends the
 * request, and a successful response is tracked and passed to handleLoginResponse. loadInviteCode
 * prefers a stored code over OpenInstall install data, and loadNameList fills a pool that
 * pickRandomName draws from without repeats.
 */
package com.lorrario.elbeza.ui.other.login.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elbeza.common.BaseApplication;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.UserInfo;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.livedatabus.SingleLiveData;
import com.elbeza.common.manager.UploadManager;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.net.ResponseCallback;
import com.elbeza.common.utils.AnalyticsUtils;
import com.elbeza.common.utils.DeviceUtil;
import com.elbeza.common.utils.KeyAndValue;
import com.elbeza.common.utils.UserSettingsUtil;
import com.fm.openinstall.OpenInstall;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.api.ElbezaApi;
import com.lorrario.elbeza.bean.RegisterBean;
import com.lorrario.elbeza.utils.TrackUtilKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class RegisterViewModel extends LoginViewModel {
    /**
     * Receives each nickname drawn by pickRandomName.
     */
    public SingleLiveData<String> randomName = new SingleLiveData<>();
    /**
     * names holds unused nicknames and choosedNames the ones already drawn; each draw moves one
     * name from the first list to the second.
     */
    private List<String> names = new ArrayList<>();
    private List<String> choosedNames = new ArrayList<>();

    public MutableLiveData<String> inviteCode = new MutableLiveData<>();

    /**
     * isCode true means the invite code has already been handled, so the inviter lookup is
     * skipped.
     */
    public void registerUser(RegisterBean registerBean, boolean isCode) {
        Map<String, Object> body = new HashMap<>();

        String avatarUrl = registerBean.getAvatar();
        // A non-empty avatar that does not start with http is uploaded first, and registerUser
        // runs again with the first returned URL, which then takes the else branch. An upload
        // error posts false to the dismiss event and nothing is sent.
        if (!TextUtils.isEmpty(avatarUrl) && !avatarUrl.startsWith("http")) {
            UploadManager.getInstance().uploadAvatar(avatarUrl, new UploadManager.ResultListener() {
                @Override
                public void onUploaded(List<String> list, String code) {
                    String url = list.get(0);
                    registerBean.setAvatar(url);
                    registerUser(registerBean, isCode);
                }

                @Override
                public void onError(String msg) {
                    getDismissEvent().postValue(false);
                }
            });
            return;
        } else if (!TextUtils.isEmpty(avatarUrl)) {
            body.put("avatar", avatarUrl);
        }
        body.put("gender", registerBean.getGender());
        body.put("birthday", registerBean.getBirthday());

        // A whitespace-only code trims to empty and is left out of the body.
        String code = registerBean.getInviteCode().trim();
        if (!TextUtils.isEmpty(code)) {
            body.put("inviteCode", code);
            if (!isCode) {
                // Example: a code with isCode false goes to fetchInviter, and both of its
                // callbacks call registerUser again with isCode true, so that second pass sends
                // the request. A true result also posts to the invite state first.
                fetchInviter(false,
                        BaseApplication.getInstance().getString(R.string.confirm_and_register),
                        code, (result) -> {
                            if (result) {
                                getInviteState().postValue(true);
                            }
                            registerUser(registerBean, true);
                            return null;
                        },
                        () -> {
                            registerUser(registerBean, true);
                            return null;
                        });
                return;
            }
        }
        body.put("nickname", registerBean.getNickname());
        body.put("deviceId", DeviceUtil.getSocketDeviceId());
        // doRequest receives isCode and true; a failure posts false to the dismiss event.
        doRequest(this, isCode, true, ApiClient.create(ElbezaApi.class).supplyUserInfo(body), new ResponseCallback<BaseRequestBody<UserInfo>>() {
            @Override
            public void onFailure(int code, String msg) {
                getDismissEvent().postValue(false);
            }

            @Override
            public void onSuccess(BaseRequestBody<UserInfo> data) {
                KeyAndValue uid = new KeyAndValue();
                KeyAndValue gender = new KeyAndValue();
                KeyAndValue userName = new KeyAndValue();

                // The registration event fires only when the response carries a user with a
                // non-empty id; handleLoginResponse and trackRegister run in either case, with
                // login type 0.
                if (data.data != null && !TextUtils.isEmpty(data.data.getId())) {
                    uid.setKey("launch_user_id");
                    uid.setValue(data.data.getId());
                    gender.setKey("choose_gender");
                    // Gender CODE_R2 is reported as "女" and any other gender as "男".
                    gender.setValue(registerBean.getGender() == EventKeys.CODE_R2 ? "女" : "男");
                    userName.setKey("set_user_name");
                    userName.setValue(registerBean.getNickname());
                    AnalyticsUtils.trackEventWithParams("CompleteRegistration", uid, gender, userName);
                }

                handleLoginResponse(data, 0);
                TrackUtilKt.trackRegister(data);
            }
        });
    }

    /**
     * A code stored under invite_code wins, and OpenInstall is not asked. Otherwise the install
     * data is parsed as JSON, and a non-empty inviteCode other than the literal "undefined" is
     * saved and posted, so later calls use the stored value.
     */
    public void loadInviteCode() {
        String code = UserSettingsUtil.getString2("invite_code");
        if (!TextUtils.isEmpty(code)) {
            inviteCode.postValue(code);
            return;
        }
        OpenInstall.getInstall((appData, throwable) -> {
            if (appData == null || TextUtils.isEmpty(appData.getData())) {
                return;
            }
            JSONObject json = JSON.parseObject(appData.getData());
            if (json.containsKey("inviteCode")) {
                String c = json.getString("inviteCode");
                if (!TextUtils.isEmpty(c) && !TextUtils.equals(c, "undefined")) {
                    UserSettingsUtil.putString("invite_code", c);
                    inviteCode.postValue(c);
                }
            }
        });
    }

    public void loadNameList() {
        // Replaces the pool with the server list and draws a first name at once; errors are
        // ignored and leave the pool as it was.
        requestAndNotifyLimit(this, ApiClient.create(ElbezaApi.class).getNicknameList(), new ResponseCallback<BaseRequestBody<List<String>>>() {
            @Override
            public void onSuccess(BaseRequestBody<List<String>> data) {
                names.clear();
                names.addAll(data.data);
                pickRandomName();
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Example: with three names loaded, three calls return each name once in random order. The
     * fourth call finds names empty, moves all three back from choosedNames and draws again. With
     * both lists empty, nothing is posted.
     */
    public void pickRandomName() {
        if (names.isEmpty()) {
            if (choosedNames.isEmpty()) {
                return;
            }
            names.addAll(choosedNames);
            choosedNames.clear();
        }
        int index = new Random().nextInt(names.size());
        String name = names.remove(index);
        choosedNames.add(name);
        randomName.setValue(name);
    }

    public void onUserInfoLoaded(UserInfo userInfo) {

    }
}
