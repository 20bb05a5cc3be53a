/*
 * Drives the profile cover-video flow. pickCoverVideo lets the user choose a video, and
 * saveCoverPic writes a JPEG snapshot of it and publishes the bean through coverPicResult.
 * uploadCoverPic uploads that snapshot and, once it has a URL, calls uploadCoverVideo. That method
 * compresses and uploads the video and hands the result to CoverUploadCallback, which calls
 * addCoverVideo to register both URLs. Add and delete outcomes are broadcast on bus events, and
 * getCoverVideoStatus publishes the server's current state through coverVideoStatus.
 */
package com.lorrario.elbeza.ui.mine.viewModel;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import com.elbeza.common.base.BaseViewModel;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.image.GlideUtilKt;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.livedatabus.SingleLiveData;
import com.elbeza.common.manager.UploadManager;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.net.ResponseCallback;
import com.elbeza.common.utils.DateFormatUtils;
import com.elbeza.common.utils.FileUtils;
import com.elbeza.common.utils.JsonUtil;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.LuBanUtilKt;
import com.elbeza.common.view.toast.ToastUtils;
import com.fenvanor.util.ChoosePictureKt;
import com.lorrario.elbeza.api.ElbezaApi;
import com.lorrario.elbeza.bean.VideoStatusBean;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PageVideoViewModel extends BaseViewModel {
    /**
     * log tag
     */
    private String logTag="PageVideoViewModelClass";

    /**
     * 卡片视频状态
     */
    public SingleLiveData<VideoStatusBean> coverVideoStatus =new SingleLiveData<>();

    /**
     * 生成卡片视频封面图片观察者
     */
    public SingleLiveData<VideoStatusBean> coverPicResult=new SingleLiveData<>();

    /**
     * 生成封面图，保存到本地
     */
    private void saveCoverPic(Context context,VideoStatusBean videoBean){
        // File name is the current time in milliseconds inside the app's external pictures
        // directory, e.g. "<pictures dir>/<millis>.jpeg", so each call writes a new file.
        String coverPicName = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)+ File.separator+ DateFormatUtils.currentTimeMillis()+".jpeg";

        // At this stage coverVideoUrl holds the local video path set by pickCoverVideo; the bitmap
        // arrives later in the callback, so the bean is filled in asynchronously.
        GlideUtilKt.loadBitmap(context, videoBean.getCoverVideoUrl(), resource -> {
            // The stream is opened only when a bitmap arrived; try-with-resources skips closing a
            // null resource, so a missing bitmap simply posts nothing.
            try(FileOutputStream out = resource!=null ? new FileOutputStream(coverPicName) : null){
                // Quality 80; the path is stored and posted only if compress reports success, and
                // any exception is logged and swallowed, so observers hear nothing on failure.
                if(out!=null&&resource.compress(Bitmap.CompressFormat.JPEG, 80, out)){
                    videoBean.setCoverVideoPic(coverPicName);
                    coverPicResult.postValue(videoBean);
                }
            }catch (Exception e){
                LogUtils.exceptionStackTrace(logTag,e);
            }
            // The listener is a value-returning function type, so the Java lambda must return
            // something.
            return null;
        });
    }
    /**
     * 添加卡片视频
     */
    public void addCoverVideo(VideoStatusBean videoStatusBean){
        // Both values must already be remote URLs: uploadCoverPic sets coverVideoPic and
        // CoverUploadCallback sets coverVideoUrl before this runs.
        Map<String, Object> params = new HashMap<>();
        params.put("coverVideoUrl", videoStatusBean.getCoverVideoUrl());
        params.put("coverVideoPic", videoStatusBean.getCoverVideoPic());

        requestAndNotifyLimit(this, ApiClient.create(ElbezaApi.class).addCoverVideo(params), new ResponseCallback<BaseRequestBody>() {
            @Override
            public void onFailure(int errCode, String errorMsg) {
                // Posts false on the same event that upload errors use, so one observer sees every
                // failure in the chain.
                BusLiveDataRegistry.getInstance().
                        getLiveData(EventKeys.ADD_COVER_VIDEO_SUCCESS_EVENT).postValue(false);
                LogUtils.logDebug("PageVideoViewModel","addCoverVideo errCode="+errCode+",errorMsg="+errorMsg);
            }

            @Override
            public void onSuccess(BaseRequestBody beanBaseRequestBody) {
                LogUtils.logDebug("PageVideoViewModel","addCoverVideo beanBaseRequestBody="+JsonUtil.toJson(beanBaseRequestBody));
                // A response marked unsuccessful posts nothing, unlike onFailure.
                if(beanBaseRequestBody.isSuccess()){
                    BusLiveDataRegistry.getInstance().
                            getLiveData(EventKeys.ADD_COVER_VIDEO_SUCCESS_EVENT).postValue(true);
                }
            }
        });
    }

    /**
     * 删除卡片视频
     */
    public void deleteCoverVideo(){
        // Failures are only logged; success posts true on the delete event, and an unsuccessful
        // body posts nothing.
        requestSilently(this, ApiClient.create(ElbezaApi.class).deleteCoverVideo(), new ResponseCallback<BaseRequestBody>() {
            @Override
            public void onFailure(int errCode, String errorMsg) {
                LogUtils.logDebug("PageVideoViewModel","deleteCoverVideo errCode="+errCode+",errorMsg="+errorMsg);
            }

            @Override
            public void onSuccess(BaseRequestBody beanBaseRequestBody) {
                if(beanBaseRequestBody.isSuccess()){
                    BusLiveDataRegistry.getInstance().
                            getLiveData(EventKeys.DELETE_COVER_VIDEO_SUCCESS_EVENT).postValue(true);
                }
            }
        });
    }

    /**
     * 获取卡片视频状态
     */
    public void getCoverVideoStatus(){
        requestSilently(this, ApiClient.create(ElbezaApi.class).getCoverVideoStatus(), new ResponseCallback<BaseRequestBody<VideoStatusBean>>() {
            @Override
            public void onFailure(int errCode, String errorMsg) {
                LogUtils.logDebug("PageVideoViewModel","getCoverVideoStatus errCode="+errCode+",errorMsg="+errorMsg);
            }

            @Override
            public void onSuccess(BaseRequestBody<VideoStatusBean> beanBaseRequestBody) {
                if(beanBaseRequestBody.isSuccess()){
                    // A null payload leaves coverVideoStatus unchanged.
                    if(beanBaseRequestBody.data!=null){
                        coverVideoStatus.postValue(beanBaseRequestBody.data);
                    }
                }
            }
        });
    }

    /**
     * 选择视频
     */
    public void pickCoverVideo(Context context){
        ChoosePictureKt.openVideoChooser(true, 1, 1, pictures -> {
            List<VideoStatusBean> resultVideos = new ArrayList<>();
            // Only the first chosen item is used.
            if (pictures != null && pictures.size() > 0) {
                VideoStatusBean videoStatusBean=new VideoStatusBean();

                String videoPath = "";
                // Prefers the compressed copy, falls back to the original path, and if neither is
                // reachable nothing is published.
                if (FileUtils.existsOrAccessible(pictures.get(0).getCompressPath())) {
                    videoPath = pictures.get(0).getCompressPath();
                } else if (FileUtils.existsOrAccessible(pictures.get(0).getRealPath())) {
                    videoPath = pictures.get(0).getRealPath();
                }

                if (!TextUtils.isEmpty(videoPath)) {
                    int videoWidth=pictures.get(0).getWidth();
                    int videoHeight=pictures.get(0).getHeight();
                    LogUtils.logDebug(logTag,"video_width:"+videoWidth);
                    LogUtils.logDebug(logTag,"video_height:"+videoHeight);
                    videoStatusBean.setWidth(videoWidth);
                    videoStatusBean.setHeight(videoHeight);

                    videoStatusBean.setCoverVideoUrl(videoPath);
                  resultVideos.add(videoStatusBean);
                }
            }
            // resultVideos holds at most one bean.
            if (resultVideos.size() > 0) {
                saveCoverPic(context,resultVideos.get(0));
            }
            return null;
        });
    }

    /**
     * 上传卡片视频
     */
    public void uploadCoverVideo(VideoStatusBean videoStatusBean){
        // coverVideoUrl still holds the local file path here.
        String videoPath=videoStatusBean.getCoverVideoUrl();
        List<String> videos = new ArrayList<>();
        LuBanUtilKt.compressVideoFromPath(videoPath,videoStatusBean.getWidth(),videoStatusBean.getHeight(), (outputFile, bitrate) -> {
            LogUtils.logDebug(logTag,"videos："+videoPath);
            LogUtils.logDebug(logTag,"outPath："+outputFile);

            // An empty output path means no compressed file, so the original video is uploaded
            // instead.
            if (TextUtils.isEmpty(outputFile)){
                videos.add(videoPath);
            }else {
                videos.add(outputFile);
            }

            UploadManager.getInstance().uploadCoverVideo(videos, new CoverUploadCallback(this, videoStatusBean));

            return null;
        });
    }

    /**
     * 上传封面图
     */
    public void uploadCoverPic(VideoStatusBean videoStatusBean){
        // coverVideoPic holds the local JPEG path written by saveCoverPic.
        String url=videoStatusBean.getCoverVideoPic();

        List<String> paths = new ArrayList<>();
        paths.add(url);

        UploadManager.getInstance().uploadCoverVideo(paths, new UploadManager.ResultListener() {
            @Override
            public void onUploaded(List<String> imageUrls, String paths) {

                // An empty result does nothing: no event and no video upload.
                if (imageUrls != null&&imageUrls.size()>0){
                    videoStatusBean.setCoverVideoPic(imageUrls.get(0));

                    // The video upload starts only after the picture URL is in the bean, so
                    // addCoverVideo later sends both URLs.
                    uploadCoverVideo(videoStatusBean);
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.show(message);
                BusLiveDataRegistry.getInstance().
                        getLiveData(EventKeys.ADD_COVER_VIDEO_SUCCESS_EVENT).postValue(false);
            }
        });
    }
}
