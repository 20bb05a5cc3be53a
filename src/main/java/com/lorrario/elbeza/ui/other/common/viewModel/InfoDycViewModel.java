/*
 * Runs the network and dialog work behind a moment list. Liking, unliking and reportDynamic
 * delegate to DycCommonUtils and report through resultLiveData or deleteLiveData. Deletion goes
 * through a confirmation dialog that calls deleteDynamic, and a successful delete is announced on
 * a bus event key rather than a field of this class, so any observer of that key can react.
 * getUserDynamicLoader hands PagedLoader a callback that fetches one user's moments page by page.
 */
package com.lorrario.elbeza.ui.other.common.viewModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.elbeza.common.PagedLoader;
import com.elbeza.common.base.BaseViewModel;
import com.elbeza.common.base.dialogfragment.x.CommonDialog;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.PageBean;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.config.PageMap;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.livedatabus.SingleLiveData;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.net.ResponseCallback;
import com.elbeza.common.utils.LogUtils;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.api.ElbezaApi;
import com.lorrario.elbeza.databinding.DialogDeleteDycBinding;
import com.lorrario.elbeza.ui.dynamic.bean.DynamicInfo;
import com.lorrario.elbeza.ui.dynamic.util.DycCommonUtils;

import java.util.HashMap;
import java.util.Map;

public class InfoDycViewModel extends BaseViewModel {
    private static final String TAG = InfoDycViewModel.class.getSimpleName();

    public SingleLiveData<String> resultLiveData = new SingleLiveData<>();
    public SingleLiveData<String> deleteLiveData = new SingleLiveData<>();

    public void likeDynamic(final DynamicInfo dynamicInfo, int position) {
        DycCommonUtils.digDyc(this, dynamicInfo, position, resultLiveData, TAG);
    }

    public void unlikeDynamic(final DynamicInfo dynamicInfo, int position) {
        DycCommonUtils.cancelDigDyc(this, dynamicInfo, position, resultLiveData, TAG);
    }

    /**
     * 调用接口删除动态
     */
    public void deleteDynamic(final DynamicInfo dynamicInfo) {
        // A null item returns before any request is built, so no dialog opens and no callback
        // runs.
        if (dynamicInfo == null) return;
        Map<String, Object> params = new HashMap<>();
        params.put("id", dynamicInfo.getId());
        requestWithDialog(this, ApiClient.create(ElbezaApi.class).deleteMoment(params), new ResponseCallback<BaseRequestBody>() {
            @Override
            public void onFailure(int errCode, String errorMsg) {
                LogUtils.logDebug(TAG, "deletDynamic errCode:" + errCode + ",errorMsg:" + errorMsg);
            }

            @Override
            public void onSuccess(BaseRequestBody data) {
                // Only a body flagged successful posts true to the delete event; a failure is only
                // logged and an unsuccessful body does nothing, so observers get no signal in
                // either case.
                if (data.isSuccess()) {
                    BusLiveDataRegistry.getInstance().getLiveData(EventKeys.DELETE_DYC_SUCCESS_EVENT).postValue(true);
                    LogUtils.logDebug(TAG, "delete Dynamic  is successed");
                }
            }
        });
    }

    public PagedLoader<BaseRequestBody<PageBean<DynamicInfo>>, DynamicInfo> getUserDynamicLoader(String otherId) {
        // Each call to the returned loader builds a fresh page map from the page number, adds the
        // user id and query type "3", and passes success along so the result reaches the pager.
        return (page, size, success) -> {
            HashMap<String, Object> params = new PageMap(page);
            params.put("userId", otherId);
            params.put("queryType", "3");
            requestAndNotifyLimit(this, ApiClient.create(ElbezaApi.class).getMomentList(params), success);
        };
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public void reportDynamic(DynamicInfo dynamicInfo, int position){
        // Passes deleteLiveData, not resultLiveData, so the outcome of this call reaches observers
        // of deleteLiveData.
        DycCommonUtils.likeDynamicThrottled(this, dynamicInfo, position, deleteLiveData, TAG);
    }

    public void showDeleteDialog(final Context context, DynamicInfo info) {
        DialogDeleteDycBinding mBinding = DialogDeleteDycBinding.inflate(LayoutInflater.from(context), null, false);
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setCustomView(mBinding.getRoot());
        builder.setShowClose(false);
        builder.setLeftText(context.getResources().getString(R.string.cancel));
        builder.setRightText(context.getResources().getString(R.string.commit));
        CommonDialog dialog = builder.build();
        dialog.setClickListener(new CommonDialog.TwoButtonListener() {
            @Override
            public void onLeftClick(View v) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(View v) {
                // The delete request is sent before the dialog closes, and the dialog does not
                // wait for its result.
                deleteDynamic(info);
                dialog.dismiss();
            }
        });
        // The context is cast to AppCompatActivity to reach its fragment manager, so any other
        // kind of context throws ClassCastException.
        dialog.show((((AppCompatActivity) context)).getSupportFragmentManager(), "showCommitDialog");
    }
}
