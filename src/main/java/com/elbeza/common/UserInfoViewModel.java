/*
 * ViewModel that requests a user's photo page and updates the user's profile, reporting results
 * through its live data fields. Photo results go to photoListLiveData. A profile update saves the
 * returned user info through UserInfoManager, reports success or failure on successLiveData and,
 * when asked, also sets refreshLiveData.
 */
package com.elbeza.common;

import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.PageBean;
import com.elbeza.common.bean.PhotoBean;
import com.elbeza.common.bean.UserInfo;
import com.elbeza.common.livedatabus.SingleLiveData;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.net.ApiService;
import com.elbeza.common.net.ResponseCallback;
import com.elbeza.common.viewmodel.AppViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用于需要请求接口并返回是否已更新用户信息的ViewModel
 */
public class UserInfoViewModel extends AppViewModel {

    public SingleLiveData<Boolean> successLiveData = new SingleLiveData<>();
    public SingleLiveData<List<PhotoBean>> photoListLiveData = new SingleLiveData<>();

    public SingleLiveData<Boolean> refreshLiveData = new SingleLiveData<>();
    public UserInfoViewModel() {
    }

    public void requestPhotos(String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        // type is sent as 0 along with the user id; on success the page's list goes to
        // photoListLiveData, and a failure changes nothing.
        params.put("type", 0);

        requestAndNotifyLimit(this, ApiClient.create(ApiService.class).getPhotoList(params), new ResponseCallback<BaseRequestBody<PageBean<PhotoBean>>>() {


            @Override
            public void onSuccess(BaseRequestBody<PageBean<PhotoBean>> result) {
                final List<PhotoBean> list = result.data.getList();
                photoListLiveData.setValue(list);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
            }
        });


    }

    public void updateUserInfo(final Map<String, Object> params) {
        // Same as the internal call with notify false, so refreshLiveData is never set on this
        // path.
        updateUserInfoInternal(params, false);
    }

    public void updateUserInfoInternal(final Map<String, Object> params, boolean notify) {
        doRequest(this, true, !notify, ApiClient.create(ApiService.class).updateUserInfo(params), new ResponseCallback<BaseRequestBody<UserInfo>>() {
            @Override
            public void onSuccess(final BaseRequestBody<UserInfo> result) {
                // The response object is saved as the new cached user info, but first it takes the
                // cached task info (when present) and the official-user tag from UserInfoManager,
                // so those two fields survive the save.
                final UserInfo oldUserInfo = result.data;
                UserInfo.NewTaskInfoDTO newTaskInfo = UserInfoManager.getInstance().getCachedUserInfo().getNewTaskInfo();
                if(newTaskInfo !=null) {
                    oldUserInfo.setNewTaskInfo(newTaskInfo);

                }
                oldUserInfo.setOfficialUserTag(UserInfoManager.getInstance().isOfficialUserTag2());


                UserInfoManager.getInstance().saveUserInfo(oldUserInfo);
                // Set after the save, so observers that read UserInfoManager already see the new
                // data.
                successLiveData.setValue(true);
                if (notify) {
                    refreshLiveData.setValue(true);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Only successLiveData reports a failure; refreshLiveData is left untouched.
                successLiveData.setValue(false);
            }
        });
    }
}
