/*
 * Finishes a publish after a video upload. It posts the uploaded path, or "" when there is none,
 * on the "publishEvent" bus key. It then dismisses the recording dialog and deletes the local
 * video file in every outcome, including errors, where the message is also shown.
 */
package com.lorrario.elbeza.ui.mine.viewModel;

import android.text.TextUtils;

import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.manager.UploadManager;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.StringUtils;
import com.elbeza.common.view.toast.ToastUtils;
import com.lorrario.elbeza.widget.dialog.fragment.app.VideoRecordingDialog;

import java.util.List;

/**
 * 发表动态上传回调类
 */
class PublishUploadCallback implements UploadManager.ResultListener {
    final MineViewModel viewModel;

    final VideoRecordingDialog dialog;

    final String videoPath;

    PublishUploadCallback(MineViewModel viewModel, VideoRecordingDialog dialog, String videoPath) {
        this.viewModel = viewModel;

        this.dialog = dialog;
        this.videoPath = videoPath;
    }

    @Override
    public void onError(String message) {
        ToastUtils.show(message);
        BusLiveDataRegistry.getInstance().getLiveData("publishEvent").postValue("");
        dialog.dismissDialog();
        viewModel.deleteFile(videoPath);

    }

    @Override
    public void onUploaded(List<String> list, String result) {
        if (list != null && list.size() > 0) {
            String uploadedPath = "";
            String path = null;
            int size = list.size();
            int index = 0;
            // Walks the whole list, logging each entry and keeping the last non-empty one: ["",
            // "a.mp4", ""] yields "a.mp4", and a list of empties yields "".
            while (index < size){
                path = list.get(index);
                if (!TextUtils.isEmpty(path)){
                    uploadedPath = path;
                }
                LogUtils.logDebug(viewModel.tag6,"videoPath--------:"+path);

                index++;
            }

            // An empty string tells the same observers as the error path that no usable upload
            // exists.
            if (!StringUtils.isEmpty(uploadedPath)){
                LogUtils.logDebug(viewModel.tag6,"videoPath:"+uploadedPath);
                BusLiveDataRegistry.getInstance().getLiveData("publishEvent").postValue(uploadedPath);
            }else {
                BusLiveDataRegistry.getInstance().getLiveData("publishEvent").postValue("");
            }
        } else {
            BusLiveDataRegistry.getInstance().getLiveData("publishEvent").postValue("");

        }
        // These run after the event is posted, so the local file is removed whether or not
        // publishing succeeded.
        dialog.dismissDialog();
        viewModel.deleteFile(videoPath);

    }
}
