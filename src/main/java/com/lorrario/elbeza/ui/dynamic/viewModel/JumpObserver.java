/*
 * Turns the result of a video upload into a publish request on the owning view model. Among the
 * uploaded paths, the last non-empty one ending in ".jpg" becomes the cover and the last other
 * non-empty one becomes the video. If a cover is found it calls publishDynamic; otherwise it
 * clears the shared publishing flag and posts null to dynamicInfo, which onError also does after
 * showing the message.
 */
package com.lorrario.elbeza.ui.dynamic.viewModel;

import android.text.TextUtils;

import com.elbeza.common.manager.UploadManager;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.StringUtils;
import com.elbeza.common.view.ToastHelper.ToastUtils;

import java.util.List;

class JumpObserver implements UploadManager.ResultListener {
    final PublishDycViewModel viewModel;
    final String content;

    JumpObserver(PublishDycViewModel viewModel, String content) {
        this.viewModel = viewModel;
        this.content = content;
    }

    @Override
    public void onUploaded(List<String> strings, String uploadName) {
        if (strings != null && strings.size() > 0) {
            String videoPath = "";
            String imgPath = "";
            for (String path :
                    strings) {
                // Blank entries are skipped, so a list holding only blanks ends with no cover and
                // takes the failure branch.
                if (!TextUtils.isEmpty(path)) {
                    if (path.endsWith(".jpg")) {
                        imgPath = path;
                    } else {
                        videoPath = path;
                    }
                }
            }
            if (!StringUtils.isEmpty(imgPath)) {
                LogUtils.logDebug(PublishDycViewModel.TAG, "videoPath:" + videoPath);
                viewModel.publishDynamic(content, imgPath, videoPath);
            } else {
                // Clearing the static flag lets uploadAndPublish accept the next attempt, and the
                // null post tells observers the publish ended without a post.
                PublishDycViewModel.publishing = false;
                viewModel.dynamicInfo.postValue(null);
            }
        } else {
            PublishDycViewModel.publishing = false;
            viewModel.dynamicInfo.postValue(null);
        }
    }

    @Override
    public void onError(String msg) {
        PublishDycViewModel.publishing = false;
        ToastUtils.showToast(msg);
        viewModel.dynamicInfo.postValue(null);
    }
}
