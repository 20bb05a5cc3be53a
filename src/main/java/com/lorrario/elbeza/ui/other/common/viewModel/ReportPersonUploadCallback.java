/*
 * Receives the result of the video upload started by ReportPersonViewModel and posts the video URL
 * to that view model's urlLiveData, or an empty string on error or an empty result.
 */
package com.lorrario.elbeza.ui.other.common.viewModel;

import android.text.TextUtils;

import com.elbeza.common.manager.UploadManager;

import java.util.List;

class ReportPersonUploadCallback implements UploadManager.ResultListener{
    final ReportPersonViewModel viewModel;
    ReportPersonUploadCallback(ReportPersonViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onUploaded(List<String> result, String publishType) {
        String videoUrl = "";
        if (result != null && result.size() > 0) {
            // The last non-empty entry not ending in .jpg wins, so the frame image is skipped;
            // ["a.mp4", "b.jpg"] posts "a.mp4", and an all-.jpg list posts "".
            for (String url : result) {
                if (!TextUtils.isEmpty(url) && !url.endsWith(".jpg")) {
                    videoUrl = url;
                }
            }
            viewModel.urlLiveData.postValue(videoUrl);
        } else {
            viewModel.urlLiveData.postValue("");
        }
    }

    @Override
    public void onError(String errorMsg) {
        viewModel.urlLiveData.postValue("");
    }

  }
