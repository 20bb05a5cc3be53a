/*
 * Lists the user's custom greetings, asks before deleting them and deletes them. greetingPager
 * returns a PagedLoader whose pages come from the custom greeting list endpoint. showDeleteDialog
 * shows a two-button confirmation whose confirm button calls deleteGreetings. deleteGreetings
 * sends all chosen ids in one request and publishes the outcome through deleteResult.
 */
package com.lorrario.elbeza.ui.mine.viewModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.elbeza.common.PagedLoader;
import com.elbeza.common.base.dialogfragment.x.CommonDialog;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.PageBean;
import com.elbeza.common.config.PageMap;
import com.elbeza.common.livedatabus.SingleLiveData;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.net.ResponseCallback;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.viewmodel.AppViewModel;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.api.ElbezaApi;
import com.lorrario.elbeza.bean.GreetingBean;
import com.lorrario.elbeza.databinding.DialogDeleteGreetingBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GreetingViewModel extends AppViewModel {

    private static final String TAG = GreetingViewModel.class.getSimpleName();

    /**
     * True only when the request succeeds and the body reports success; false for a transport
     * failure or a body that reports failure.
     */
    public SingleLiveData<Boolean> deleteResult = new SingleLiveData<>();


    public PagedLoader<BaseRequestBody<PageBean<GreetingBean>>, GreetingBean> greetingPager() {
        return new PagedLoader<BaseRequestBody<PageBean<GreetingBean>>, GreetingBean>() {
            @Override
            public void loadPage(int page, GreetingBean item, ResponseCallback<BaseRequestBody<PageBean<GreetingBean>>> callback) {
                PageMap pageMap = new PageMap(page);
                requestAndNotifyLimit(
                        GreetingViewModel.this,
                        ApiClient.create(ElbezaApi.class).getCustomGreetList(pageMap),
                        callback
                );
            }
        };
    }

    /**
     * The context is cast to AppCompatActivity to reach its fragment manager, so any other context
     * type throws ClassCastException. The dialog shows the inflated custom view with no close
     * button.
     */
    public void showDeleteDialog(Context context, List<String> strings) {
        DialogDeleteGreetingBinding binding = DialogDeleteGreetingBinding.inflate(LayoutInflater.from(context), null, false);
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setCustomView(binding.getRoot());
        builder.setShowClose(false);
        builder.setLeftText(context.getResources().getString(R.string.video_dialog_left));
        builder.setRightText(context.getResources().getString(R.string.sure));
        CommonDialog dialog = builder.build();
        dialog.setClickListener(new CommonDialog.TwoButtonListener() {
            @Override
            public void onLeftClick(View view) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(View view) {
                // The delete request is started before the dialog closes, and its result arrives
                // later through deleteResult.
                deleteGreetings(strings);
                dialog.dismiss();
            }
        });
        dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "showDeleteGreeting");
    }

    public void deleteGreetings(List<String> strings) {
        // A null or empty list sends no request and posts no result.
        if (strings != null && strings.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < strings.size(); i++) {
                sb.append(strings.get(i) + ",");
            }
            // Every id gets a trailing comma and the last one is cut off, so ["3", "7"] becomes
            // "3,7".
            String ids = sb.toString().substring(0, sb.toString().length() - 1);
            Map<String, Object> map = new HashMap<>();
            map.put("ids", ids);
            requestAndCheckLimit(this, ApiClient.create(ElbezaApi.class).deleteCustomGreet(map), new ResponseCallback<BaseRequestBody>() {
                @Override
                public void onFailure(int errCode, String errorMsg) {
                    deleteResult.postValue(false);
                    LogUtils.logDebug(TAG, "deletGreeting errCode:" + errCode + ",errorMsg:" + errorMsg);
                }

                @Override
                public void onSuccess(BaseRequestBody body) {
                    // A successful call alone is not enough; the body's own success flag decides
                    // which value is posted.
                    if (body.isSuccess()) {
                        deleteResult.postValue(true);
                        LogUtils.logDebug(TAG, "deletGreeting  is successed");
                    } else {
                        deleteResult.postValue(false);
                    }
                }
            });
        }
    }
}
