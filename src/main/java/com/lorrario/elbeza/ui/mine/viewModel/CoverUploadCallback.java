/*
 * Handles the result of a cover-video upload. On failure it shows the message and posts false on
 * the add-cover-video event. On success it stores the first returned URL as the bean's video URL
 * and asks the view model to register the cover video with the server.
 */
package com.lorrario.elbeza.ui.mine.viewModel;

import com.elbeza.common.config.EventKeys;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.manager.UploadManager;
import com.elbeza.common.view.toast.ToastUtils;
import com.lorrario.elbeza.bean.VideoStatusBean;

import java.util.List;

/**
 * 卡片视频回调类
 */
class CoverUploadCallback implements UploadManager.ResultListener {
    final PageVideoViewModel viewModel;
    final VideoStatusBean videoBean;

    CoverUploadCallback(PageVideoViewModel viewModel, VideoStatusBean videoStatusBean) {
        this.viewModel = viewModel;

        videoBean = videoStatusBean;
    }

    @Override
    public void onError(String message) {
        ToastUtils.show(message);
        BusLiveDataRegistry.getInstance().
                getLiveData(EventKeys.ADD_COVER_VIDEO_SUCCESS_EVENT).postValue(false);
    }

    @Override
    public void onUploaded(List<String> list, String result) {
        // Only the first URL is used; a null or empty list ends here silently, with no event
        // posted.
        if (list != null&&list.size()>0){
            videoBean.setCoverVideoUrl(list.get(0));
            viewModel.addCoverVideo(videoBean);
        }
    }
}
