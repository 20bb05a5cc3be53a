/*
 * Edits the current user's profile one field at a time and supplies the option lists for the
 * salary, education and job pickers. Each setter wraps a single key and value in a new map and
 * passes it to the inherited updateUserInfo. The avatar path uploads the file first and then saves
 * the returned URL through updateUserInfoInternal. The three load methods share loadMeta, which
 * lazily builds a label table and a per-type response cache. A type fetched once is served from
 * that cache for the rest of this view model's life, and the lists reach observers through
 * SingleLiveData fields.
 */
package com.lorrario.elbeza.ui.mine.viewModel;

import com.elbeza.common.UserInfoViewModel;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.MetasBean;
import com.elbeza.common.livedatabus.SingleLiveData;
import com.elbeza.common.manager.UploadManager;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.net.ResponseCallback;
import com.elbeza.common.view.ToastHelper.ToastUtils;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.api.ElbezaApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditInfoViewModel extends UserInfoViewModel {

    /**
     * Cache of metadata responses keyed by type, created lazily by initMetaCache; only responses
     * whose list for that type is non-empty are stored, so an empty result is fetched again on the
     * next call.
     */
    private Map<String, BaseRequestBody<MetasBean>> metaCache;
    public SingleLiveData<List<MetasBean.YearSalaryDTO>> yearSalaries = new SingleLiveData<>();
    public SingleLiveData<List<MetasBean.YearSalaryDTO>> educations = new SingleLiveData<>();
    public SingleLiveData<List<MetasBean.YearSalaryDTO>> jobs = new SingleLiveData<>();
    /**
     * Maps each metadata type key to the label sent with it as a second request parameter; filled
     * once by initEnumLabels.
     */
    private Map<String, String> enumLabels;

    public void setNickname(String nickname) {
        Map<String, Object> map = new HashMap<>();
        map.put("nickname", nickname);
        updateUserInfo(map);
    }

    public void setJob(String job) {
        Map<String, Object> map = new HashMap<>();
        map.put("job", job);
        updateUserInfo(map);
    }

    public void setSlogan(String slogan) {
        Map<String, Object> map = new HashMap<>();
        map.put("slogan", slogan);
        updateUserInfo(map);
    }

    public void setYearSalary(String yearSalary) {
        Map<String, Object> map = new HashMap<>();
        map.put("yearSalary", yearSalary);
        updateUserInfo(map);
    }

    public void setHometown(String province, String city) {
        Map<String, Object> map = new HashMap<>();
        // Province and city are joined with no separator, so province "A" and city "B" are sent as
        // "AB".
        map.put("hometown", province + city);
        updateUserInfo(map);
    }

    public void setEducation(String education) {
        Map<String, Object> map = new HashMap<>();
        map.put("education", education);
        updateUserInfo(map);
    }

    /**
     * Pads a one-character month or day with a single leading zero: year "1990", month "3", day
     * "15" gives "1990-03-15". Values are not range-checked, and a null month or day throws on
     * length().
     */
    public void setBirthday(String year, String month, String day) {
        String monthStr = month.length() < 2 ? "0" + month : month;
        String dayStr = day.length() < 2 ? "0" + day : day;
        String birthday = year + "-" + monthStr + "-" + dayStr;
        Map<String, Object> map = new HashMap<>();
        map.put("birthday", birthday);
        updateUserInfo(map);
    }

    public void setHeight(String height) {
        Map<String, Object> map = new HashMap<>();
        map.put("height", height);
        updateUserInfo(map);
    }

    public void setWeight(String weight) {
        Map<String, Object> map = new HashMap<>();
        map.put("weight", weight);
        updateUserInfo(map);
    }

    /**
     * Only the first returned URL becomes the avatar; an empty URL list returns without a result,
     * and an upload error posts false to successLiveData with postValue, which works from any
     * thread.
     */
    public void uploadAvatar(String filePath) {
        UploadManager.getInstance().uploadAvatar(filePath, new UploadManager.ResultListener() {
            @Override
            public void onUploaded(List<String> urls, String index) {
                if (urls.isEmpty()) {
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("avatar", urls.get(0));
                updateUserInfoInternal(map, true);
            }

            @Override
            public void onError(String message) {
                successLiveData.postValue(false);
            }
        });
    }

    public void loadYearSalary() {
        loadMeta("yearSalary", new ResponseCallback<BaseRequestBody<MetasBean>>() {

            @Override
            public void onSuccess(BaseRequestBody<MetasBean> body) {
                List<MetasBean.YearSalaryDTO> yearSalaryList = body.data.getYearSalary();
                yearSalaries.setValue(yearSalaryList);
            }

            // Failures are ignored, so yearSalaries receives no value and the picker keeps
            // whatever it showed before.
            @Override
            public void onFailure(int errCode, String errorMsg) {

            }
        });
    }

    public void loadEducation() {
        loadMeta("education", new ResponseCallback<BaseRequestBody<MetasBean>>() {

            @Override
            public void onSuccess(BaseRequestBody<MetasBean> body) {
                educations.setValue(body.data.getEducation());
            }

            @Override
            public void onFailure(int errCode, String errorMsg) {

            }
        });
    }

    public void loadJob() {
        loadMeta("job", new ResponseCallback<BaseRequestBody<MetasBean>>() {

            @Override
            public void onSuccess(BaseRequestBody<MetasBean> body) {
                jobs.setValue(body.data.getJob());
            }

            @Override
            public void onFailure(int errCode, String errorMsg) {

            }
        });
    }

    /**
     * On a cache hit the callback runs synchronously and no request is made; otherwise the type
     * and its label are requested and a successful non-empty response is cached before it is
     * forwarded. Both init calls must come first because the two maps start out null.
     */
    private void loadMeta(String type, ResponseCallback<BaseRequestBody<MetasBean>> callback) {
        initEnumLabels();
        initMetaCache();
        if (metaCache.get(type) != null) {
            callback.onSuccess(metaCache.get(type));
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // The server receives the type under "types" together with its label from enumLabels.
        map.put("types", type);
        map.put("枚举值", enumLabels.get(type));
        requestAndCheckLimit(
                this,
                ApiClient.create(ElbezaApi.class).getMetas(map),
                new ResponseCallback<BaseRequestBody<MetasBean>>() {
                    @Override
                    public void onSuccess(BaseRequestBody<MetasBean> body) {
                        // An empty list for the requested type shows a no-data toast and neither
                        // caches nor calls back, so the caller's LiveData stays unchanged and the
                        // next load goes to the network again.
                        if (body.data.getList(type).isEmpty()) {
                            ToastUtils.show(R.string.no_data);
                        } else {
                            metaCache.put(type, body);
                            if (callback != null) {
                                callback.onSuccess(body);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String errorMsg) {
                        if (callback != null) {
                            callback.onFailure(errCode, errorMsg);
                        }
                    }
                }
        );
    }

    private void initMetaCache() {
        if (metaCache == null) {
            metaCache = new HashMap<>();
        }
    }

    /**
     * Built once on first use; later calls see a non-null map and return immediately.
     */
    private void initEnumLabels() {
        if (enumLabels == null) {
            enumLabels = new HashMap<>();
            enumLabels.put("yearSalary", "年收入");
            enumLabels.put("education", "学历");
            enumLabels.put("job", "职业");
        }
    }
}
