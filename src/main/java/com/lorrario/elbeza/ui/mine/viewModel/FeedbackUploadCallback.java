/*
 * Finishes a feedback submission once its attachments have been uploaded, calling submitFeedback
 * with the fields captured at construction. This happens whether the upload fails, returns nothing
 * or returns URLs. When no image or file URL is known, empty strings are passed in their place.
 */
package com.lorrario.elbeza.ui.mine.viewModel;

import android.text.TextUtils;

import com.elbeza.common.manager.UploadManager;

import java.util.List;

/**
 * 反馈上传回调
 */
class FeedbackUploadCallback implements UploadManager.ResultListener {
    final FeedbackViewModel viewModel;
    final int type;

    final String contact;

    final String extra;

    final String feedback;

    final String image;

    FeedbackUploadCallback(FeedbackViewModel viewModel, int type, String feedback, String contact, String image, String extra) {
        this.viewModel = viewModel;

        this.type = type;
        this.feedback = feedback;
        this.contact = contact;
        this.image = image;
        this.extra = extra;
    }

    @Override
    public void onError(String message) {
        viewModel.submitFeedback(type, feedback, contact, image, extra, "", "");
    }

    @Override
    public void onUploaded(List<String> list, String result) {
        if (list != null && list.size() > 0) {
            String imageUrl = "";
            String fileUrl = "";
            // Each non-empty URL ending in ".jpg" becomes the image URL and any other becomes the
            // file URL, and a later match overwrites an earlier one: ["a.jpg","b.pdf","c.jpg"]
            // gives image "c.jpg" and file "b.pdf".
            for (String url : list){
                if (!TextUtils.isEmpty(url))
                    if (url.endsWith(".jpg"))
                        imageUrl = url;
                    else
                        fileUrl = url;
            }

            viewModel.submitFeedback(type, feedback, contact, image, extra, imageUrl, fileUrl);
        } else {
            viewModel.submitFeedback(type, feedback, contact, image, extra, "", "");
        }
    }
}
