/*
 * Submits user feedback that can carry images, a video with a cover frame, log files and
 * documents. submitMedia picks the route: a video in the PublishBean goes through uploadVideo,
 * images are uploaded before the text is sent, and with neither the text is sent at once.
 * uploadVideo saves a cover frame, compresses the video and uploads both, handing the result to
 * FeedbackUploadCallback along with the form fields. uploadFiles and uploadFile upload logs on
 * their own and publish the resulting strings through LiveData. submitResult reports failures of
 * uploads and of the submission, while submitDone fires only after a successful submit.
 */
package com.lorrario.elbeza.ui.mine.viewModel;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Log;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.base.BaseViewModel;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.livedatabus.SingleLiveData;
import com.elbeza.common.manager.UploadManager;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.net.ResponseCallback;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.LuBanUtilKt;
import com.elbeza.common.utils.StringUtils;
import com.lorrario.elbeza.api.ElbezaApi;
import com.lorrario.elbeza.ui.dynamic.bean.PublishBean;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackViewModel extends BaseViewModel {

    public SingleLiveData<Boolean> submitResult = new SingleLiveData<>();
    public SingleLiveData<String> filePaths = new SingleLiveData<>();
    public SingleLiveData<String> fileUrl = new SingleLiveData<>();
    public SingleLiveData<Boolean> submitDone = new SingleLiveData<>();
    private static final String TAG = FeedbackViewModel.class.getSimpleName();

    /**
     * Only type and remark are always sent; each optional string is added only when non-empty, so
     * an empty string leaves the key out instead of sending a blank value. docs is sent under the
     * key "files" and video under "videos".
     */
    final void submitFeedback(int type, String remark, String images, String logs, String docs, String urlCover, String video) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("remark", remark);
        if (!TextUtils.isEmpty(images)) {
            map.put("images", images);
        }
        if (!StringUtils.isEmpty(video)) {
            map.put("videos", video);
        }
        if (!TextUtils.isEmpty(urlCover)) {
            map.put("urlCover", urlCover);
        }
        if (!TextUtils.isEmpty(logs)) {
            map.put("logs", logs);
        }
        if (!TextUtils.isEmpty(docs)) {
            map.put("files", docs);
        }

        requestAndNotifyLimit(
                this,
                ApiClient.create(ElbezaApi.class).addFeedback(map),
                new ResponseCallback<BaseRequestBody<Object>>() {

                    @Override
                    public void onFailure(int errCode, String errorMsg) {
                        // A failed submit only sets submitResult to false; submitDone is left
                        // untouched.
                        submitResult.setValue(false);
                    }

                    @Override
                    public void onSuccess(BaseRequestBody<Object> body) {
                        // On success both flags become true.
                        submitResult.setValue(true);
                        submitDone.setValue(true);
                    }
                }
        );
    }

    public void submitMedia(int type, String remark, List<String> images, String log, String file, PublishBean publishBean) {
        // A video takes priority over images: the video route passes "" as images, so selected
        // images are not uploaded alongside a video.
        if (!TextUtils.isEmpty(publishBean.url)) { //压缩视频 ，上传视频
            uploadVideo(publishBean, type, remark, "", log, file);
        } else if (!images.isEmpty()) {

            UploadManager.getInstance().uploadSuggestions(images, new UploadManager.ResultListener() {
                @Override
                public void onUploaded(List<String> list, String paramString) {
                    // The upload's combined string result, not the URL list, is sent as the images
                    // field.
                    submitFeedback(type, remark, paramString, log, file, "", "");
                }

                @Override
                public void onError(String param) {
                    // postValue is used because the upload listener may not run on the main
                    // thread.
                    submitResult.postValue(false);
                }
            });
        } else {
            submitFeedback(type, remark, "", log, file, "", "");
        }
    }

    /**
     * Joins the uploaded paths with commas, so ["a", "b"] becomes "a,b" and an empty list becomes
     * ""; on error filePaths gets null and submitResult gets false.
     */
    public void uploadFiles(ArrayList<String> files) {
        UploadManager.getInstance().uploadAppLogs(files, true, new UploadManager.ResultListener() {
            @SuppressLint("LongLogTag")
            @Override
            public void onUploaded(List<String> paramList, String paramString) {
                StringBuilder stringBuilder = new StringBuilder();
                for (String path : paramList) {
                    stringBuilder.append(path).append(",");
                }
                // The trailing comma is trimmed only when at least one path was appended, so an
                // empty list does not hit a negative length.
                if (stringBuilder.length() > 0)
                    stringBuilder.setLength(stringBuilder.length() - 1);
                String path = stringBuilder.toString();
                Log.d("feedbackFileObserverPath", path);
                filePaths.postValue(path);
                // Resets the pendingUploads counter after a successful batch.
                pendingUploads = 0;
            }

            @Override
            public void onError(String param) {
                filePaths.postValue(null);
                submitResult.postValue(false);
            }
        });
    }

    /**
     * Publishes the string result of a single log upload through fileUrl, or null plus a false
     * submitResult on error.
     */
    public void uploadFile(File file) {
        UploadManager.getInstance().uploadAppLog(file.getAbsolutePath(), new UploadManager.ResultListener() {
            @Override
            public void onUploaded(List<String> paramList, String path) {
                fileUrl.postValue(path);
            }

            @Override
            public void onError(String param) {
                fileUrl.postValue(null);
                submitResult.postValue(false);
            }
        });
    }

    /**
     * Package-visible counter; in this class it is only ever reset to zero, in uploadFiles.
     */
    int pendingUploads;

    /**
     * Saves the frame MediaMetadataRetriever picks as a JPEG at quality 100 named video.jpg under
     * a folder built from the app files dir, then compresses the video and uploads the video
     * followed by the cover. An exception while writing the cover is printed, and compression and
     * upload still go ahead.
     */
    public void uploadVideo(PublishBean publishBean, int type, String remark, String images, String log, String file) {
        List list = new ArrayList();
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        mediaMetadataRetriever.setDataSource(publishBean.url);
        Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime();
        String str = BaseApplication.getInstance().getFilesDir() + "potato" + File.separator;
        String str1 = str + "video.jpg";
        try {
            // The retriever is released as soon as the frame has been taken, before any file work.
            mediaMetadataRetriever.release();
            File file2 = new File(str);
            if (!file2.exists())
                file2.mkdir();
            File file3 = new File(str1);
            // Any earlier cover is deleted and the file is recreated, so each call writes a fresh
            // image to the same path.
            if (file3.exists())
                file3.delete();
            if (!file3.exists())
                file3.createNewFile();
            try (FileOutputStream fileOutputStream = new FileOutputStream(file3)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        int width = publishBean.width;
        int height = publishBean.height;
        // Compression reports through this callback; a non-empty first argument is uploaded,
        // otherwise the uncompressed source URL is, and the cover path is always added second, so
        // the list holds the video then the cover.
        LuBanUtilKt.compressVideoFromPath(publishBean.url, width, height, (o, o2) -> {
            LogUtils.logDebug(TAG, "videos:" + publishBean.url);
            LogUtils.logDebug(TAG, "outPath:" + o);
            if (!TextUtils.isEmpty(o)) {
                list.add(o);
            } else {
                list.add(publishBean.url);
            }
            list.add(str1);
            // Passes this view model and the form fields to FeedbackUploadCallback, which receives
            // the upload result.
            UploadManager.getInstance().uploadSuggestions(list, new FeedbackUploadCallback(this, type, remark, images, log, file));
            return null;
        });
    }


}
