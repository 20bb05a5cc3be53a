/*
 * Supplies paged recommended-video data and a prompt dialog for a video chat screen. pageLoader
 * returns a loader whose lambda builds a page map for each requested page and hands the
 * getRecommendVideos call and the caller's callback to requestAndNotifyLimit on this view model.
 * showGoVideoDialog is independent of the loader and only navigates or dismisses.
 */
package com.lorrario.elbeza.ui.video.videModel;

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
import com.elbeza.common.viewmodel.AppViewModel;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.api.ElbezaApi;
import com.lorrario.elbeza.bean.VideoChatBean;
import com.lorrario.elbeza.databinding.DialogGoVideoBinding;
import com.lorrario.elbeza.ui.mine.activity.PageVideoActivity;

public class VideoChatViewModel extends AppViewModel {

    public PagedLoader<BaseRequestBody<PageBean<VideoChatBean>>, VideoChatBean> pageLoader() {
        // Each invocation builds a fresh PageMap from the page number it is given, so the loader
        // keeps no paging state of its own between calls.
        return (page, bean, callback) -> {
            PageMap map = new PageMap(page);

            requestAndNotifyLimit(this, ApiClient.create(ElbezaApi.class).getRecommendVideos(map), callback);
        };
    }

    public SingleLiveData<Boolean> resultLiveData = new SingleLiveData<>();


    /**
     * context must be an AppCompatActivity, because the dialog is shown on its support fragment
     * manager through a cast; any other Context fails at that cast in the last step.
     */
    public void showGoVideoDialog(Context context) {
        DialogGoVideoBinding binding = DialogGoVideoBinding.inflate(LayoutInflater.from(context), null, false);
         CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setCustomView(binding.getRoot());
        builder.setShowClose(false);
        builder.setLeftText(context.getResources().getString(R.string.video_dialog_left));
        builder.setRightText(context.getResources().getString(R.string.video_dialog_right));
        CommonDialog dialog = builder.build();
        dialog.setClickListener(new CommonDialog.TwoButtonListener() {
            @Override
            public void onLeftClick(View view) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(View view) {
                // The right button opens PageVideoActivity and then dismisses, while the left
                // button only dismisses.
                PageVideoActivity.start(context);
                dialog.dismiss();
            }
        });

        dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "showCommitDialog");
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
