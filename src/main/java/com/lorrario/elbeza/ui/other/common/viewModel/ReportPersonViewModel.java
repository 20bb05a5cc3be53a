/*
 * Uploads the media attached to a user report. With no video URL, the image paths go to
 * uploadSuggestions and the uploaded URLs are posted to uploadedLiveData. With a video, one frame
 * is saved as a JPEG under the app's files directory, the video is compressed, and both files are
 * uploaded, with ReportPersonUploadCallback posting the video URL to urlLiveData.
 */
package com.lorrario.elbeza.ui.other.common.viewModel;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.base.BaseViewModel;
import com.elbeza.common.livedatabus.SingleLiveData;
import com.elbeza.common.manager.UploadManager;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.LuBanUtilKt;
import com.lorrario.elbeza.ui.dynamic.bean.PublishBean;
import com.lorrario.elbeza.ui.mine.viewModel.FeedbackViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class ReportPersonViewModel extends BaseViewModel {
    private static final String LOG_TAG = FeedbackViewModel.class.getSimpleName();

    //图片集合
    public SingleLiveData<ArrayList<String>> imagesLiveData = new SingleLiveData<ArrayList<String>>();
    //图片封装之后集合
    public SingleLiveData<List<String>> uploadedLiveData = new SingleLiveData<>();
    //视频封装之后路径
    public SingleLiveData<String> urlLiveData = new SingleLiveData<>();

    public void uploadMedia(ArrayList<String> images, PublishBean publishBean) {
        // An empty publishBean.url selects the image path; neither an empty result nor an error
        // posts a value there.
        if (TextUtils.isEmpty(publishBean.url)) {
            UploadManager.getInstance().uploadSuggestions(images, new UploadManager.ResultListener() {
                @Override
                public void onUploaded(List<String> result, String publishType) {
                    if (result != null && result.size() > 0) {
                        uploadedLiveData.postValue(result);
                    }
                }

                @Override
                public void onError(String errorMsg) {

                }
            });
        } else {

            uploadVideo(publishBean);
        }
    }

    public void uploadVideo(PublishBean publishBean) {

        List<String> filePaths = new ArrayList<>();
        //处理视频
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        // Grabs one frame before releasing the retriever; that frame is uploaded alongside the
        // video.
        media.setDataSource(publishBean.url);
        Bitmap bitmap = media.getFrameAtTime();
        String path = BaseApplication.getInstance().getFilesDir() + "potato" + File.separator;
        String img_url = path + "video.jpg";
        try {
            File dirFile = new File(path);
            media.release();
            if (!dirFile.exists()) {
                dirFile.mkdir();
            }
            // Every call reuses the same video.jpg path, deleting any earlier frame before writing
            // the new one at JPEG quality 100.
            File file = new File(img_url);
            if (file.exists()) {
                file.delete();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            try (FileOutputStream fos = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If compression returns an empty output path, the original video is uploaded instead; the
        // list is always the video followed by the frame image.
        LuBanUtilKt.compressVideoFromPath(publishBean.url, publishBean.width, publishBean.height, ((outPath, code) -> {
            LogUtils.logDebug(LOG_TAG, "videos:" + publishBean.url);
            LogUtils.logDebug(LOG_TAG, "outPath:" + outPath);

            if (TextUtils.isEmpty(outPath)) {
                filePaths.add(publishBean.url);
            } else {
                filePaths.add(outPath);
            }

            filePaths.add(img_url);

            UploadManager.getInstance().uploadMomentVideo(filePaths, new ReportPersonUploadCallback(this));
            return null;
        }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

}
