/*
 * Loads and edits a user's interest tags. loadInterestTags posts the tag list as JSON text to
 * interestTagsLiveData, and editInterestTag sends the chosen tag and broadcasts the returned
 * UserInfo on the "update_taglist" bus key. joinTagIds and markChosenTags are helpers without side
 * effects: one turns numeric-looking tag ids into a comma list, the other marks which public tags
 * the user already has.
 */
package com.lorrario.elbeza.ui.other.common.viewModel;

import android.text.TextUtils;

import com.elbeza.common.base.BaseViewModel;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.UserInfo;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.livedatabus.SingleLiveData;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.net.ResponseCallback;
import com.elbeza.common.utils.GsonUtils;
import com.elbeza.common.utils.LogUtils;
import com.lorrario.elbeza.api.ElbezaApi;
import com.lorrario.elbeza.ui.other.common.bean.ContentEntity;
import com.lorrario.elbeza.ui.other.common.bean.TagEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InterestViewModel extends BaseViewModel {
    private static final String TAG = InterestViewModel.class.getSimpleName();

    public SingleLiveData<String> interestTagsLiveData = new SingleLiveData<>();



    /**
     * 编辑兴趣标签
     */
    public void editInterestTag(String tagId) {
        Map<String, Object> params = new HashMap<>();
        params.put("tagId", tagId);
        // An empty or null tagId is still sent under "tagId", together with a cancelTag flag set
        // to true.
        if(TextUtils.isEmpty(tagId)){
            params.put("cancelTag",true);
        }
        requestAndCheckLimit(this, ApiClient.create(ElbezaApi.class).editUserInfo(params),  new ResponseCallback<BaseRequestBody<UserInfo>>() {
            @Override
            public void onFailure(int errCode, String errorMsg) {
                LogUtils.logDebug(TAG, "editUserInfo errCode:" + errCode + ",errorMsg:" + errorMsg);
            }

            @Override
            public void onSuccess(BaseRequestBody<UserInfo> data) {
                // Only a successful body posts to the bus; a failure is only logged and an
                // unsuccessful body does nothing.
                if (data.isSuccess()) {
                    UserInfo info = data.data;
                    BusLiveDataRegistry.getInstance().getLiveData("update_taglist").postValue(info);
                    LogUtils.logDebug(TAG, "edit UserInfo is successed");
                }
            }
        });
    }


    /**
     * 获取兴趣标签列表
     */
    public void loadInterestTags() {
        requestWithDialog(this, ApiClient.create(ElbezaApi.class).getTagList(), new ResponseCallback<BaseRequestBody>() {
            @Override
            public void onFailure(int errCode, String errorMsg) {
                LogUtils.logDebug(TAG, "getInterestTagList errCode:" + errCode + ",errorMsg:" + errorMsg);
            }

            @Override
            public void onSuccess(BaseRequestBody data) {
                if (data.isSuccess()) {
                    // The data is serialized back to a JSON string, so observers parse it
                    // themselves instead of receiving typed objects.
                    String listStr = GsonUtils.toJson(data.data);
                    interestTagsLiveData.postValue(listStr);
                }
            }
        });
    }
    /**
     * Parses each id as a double and truncates it to int before joining, so ["3.0", "12"] gives
     * "3,12", and substring cuts the trailing comma. A null or empty list returns the empty
     * string. An id that fails to parse also yields it, because str is assigned only after the
     * whole loop succeeds.
     */
    public String joinTagIds(List<String> tagIds){
        String str = "";
        try {
            StringBuffer buffer = new StringBuffer();
            if(tagIds != null && tagIds.size() > 0){
                for(int i= 0;i<tagIds.size();i++) {
                    buffer.append(String.valueOf((int)Double.parseDouble(tagIds.get(i))) + ",");
                }
                str = buffer.substring(0,buffer.length()-1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * Keeps the order of publicTags and wraps each entry, marking it chosen when any user tag id
     * is numerically equal, so "5" matches "5.0". A null or empty userTags marks nothing, and a
     * null publicTags throws. A non-numeric id throws NumberFormatException, since nothing is
     * caught here.
     */
    public List<TagEntity> markChosenTags(List<UserInfo.TagDTO> userTags, List<ContentEntity> publicTags) {
        List<TagEntity> finalList = new ArrayList<>();
        for(ContentEntity content : publicTags){
            TagEntity entity = new TagEntity();
            entity.setEntity(content);
            String id = content.getId();
            if(userTags != null && userTags.size() > 0){
                for(UserInfo.TagDTO userTag : userTags){
                    String tagId = userTag.getId();
                    if(Double.parseDouble(id) == Double.parseDouble(tagId)){
                        entity.setChoose(true);
                    }
                }
            }
            finalList.add(entity);
        }
        return finalList;
    }
}
