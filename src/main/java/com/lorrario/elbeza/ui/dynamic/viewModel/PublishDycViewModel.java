/*
 * Drives a screen for composing a post. It owns the PublishAdapter of chosen media, opens the
 * picker dialog, gallery or camera, and posts whether the post can be submitted. uploadAndPublish
 * uploads either a group of images or one video plus a first-frame cover, then publishDynamic
 * sends the addMoment request. Each place where that chain finishes clears the static publishing
 * flag and posts a DynamicInfo or null to dynamicInfo. setupRecyclerView creates the adapter that
 * addPictures and removeItem use without a null check, and selectMimeType narrows the picker to
 * images or videos as media is picked.
 */
package com.lorrario.elbeza.ui.dynamic.viewModel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.base.BaseViewModel;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.Photo;
import com.elbeza.common.bean.PictureBean;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.image.helper.PictureSelectHelper;
import com.elbeza.common.livedatabus.SingleLiveData;
import com.elbeza.common.manager.UploadManager;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.net.ResponseCallback;
import com.elbeza.common.utils.AnalyticsUtils;
import com.elbeza.common.utils.KeyAndValue;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.LuBanUtilKt;
import com.elbeza.common.utils.StringUtils;
import com.elbeza.common.view.ToastHelper.ToastUtils;
import com.luck.picture.lib.config.SelectMimeType;
import com.lorrario.elbeza.api.ElbezaApi;
import com.lorrario.elbeza.ui.dynamic.activity.PicPreviewActivity;
import com.lorrario.elbeza.ui.dynamic.activity.PicVideoPreviewActivity;
import com.lorrario.elbeza.ui.dynamic.adapter.PublishAdapter;
import com.lorrario.elbeza.ui.dynamic.bean.DynamicInfo;
import com.lorrario.elbeza.ui.dynamic.bean.PublishBean;
import com.lorrario.elbeza.widget.dialog.SelectPicDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishDycViewModel extends BaseViewModel {
    static final String TAG = PublishDycViewModel.class.getSimpleName();

    /**
     * Posts true only when the adapter returns a non-null, non-empty item list;
     * refreshPublishState recomputes it after each add or remove.
     */
    public SingleLiveData<Boolean> canSubmit = new SingleLiveData<>();
    /**
     * Mime filter handed to both camera and gallery; starts as all types, is narrowed by
     * addPictures and is widened again by removeItem, both only while the adapter holds fewer than
     * three items.
     */
    private int selectMimeType;
    /**
     * Static, so it is shared by every instance of this view model and written by JumpObserver;
     * uploadAndPublish returns at once while it is true.
     */
    public static boolean publishing = false;
    public SingleLiveData<List<PublishBean>> publishBeans = new SingleLiveData<>();
    /**
     * Receives the created post on success and null on every failure path, so observers can tell
     * the publish has finished either way.
     */
    public SingleLiveData<DynamicInfo> dynamicInfo = new SingleLiveData<>();

    private PublishAdapter adapter;


    public PublishDycViewModel() {
        selectMimeType = SelectMimeType.ofAll();
    }

    private void showSelectDialog(Context context) {
        SelectPicDialog dialog = SelectPicDialog.newInstance();
        dialog.setPicSelectListener(new SelectPicDialog.PicSelectListener() {
            @Override
            public void onTakePhoto() {//拍摄
                // openAlbum opens the camera, not the gallery, using the current mime filter.
                openAlbum(context);
            }

            @Override
            public void onPickFromAlbum() {//相册
                // The gallery is capped at 9 picks minus the URLs already in the adapter; for
                // example, with 4 images already chosen it opens for 5.
                int sum = 9;
                if (adapter != null) {
                    ArrayList<String> imgs = adapter.getUrls();
                    if (imgs != null && imgs.size() > 0) {
                        sum = 9 - imgs.size();
                    }
                }
                selectPictures(context, sum);
            }
        });
        // The context must be an AppCompatActivity, because the dialog is shown through its
        // support fragment manager; any other context fails the cast.
        dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "showSelectDialog");
    }

    private void openAlbum(Context context) {
        PictureSelectHelper helper = new PictureSelectHelper(context);
        helper.openCameraWithMimeType(((Activity) context), false, true, selectMimeType);
    }

    /**
     * Posts the adapter's current list and derives canSubmit from it; with no adapter or a null or
     * empty list, canSubmit becomes false.
     */
    private void refreshPublishState() {
        if (adapter != null) {
            List<PublishBean> items = adapter.getItems();
            publishBeans.postValue(items);
            if (items != null && items.size() > 0) {
                if (items != null && items.size() > 0) {
                    canSubmit.postValue(true);
                    return;
                }
            }
        }
        canSubmit.postValue(false);
    }

    /**
     * Asks the adapter to restore its add entry after the removal, then widens the picker when
     * fewer than three items remain.
     */
    private void removeItem(int position) {
        adapter.removeItem(position);
        adapter.addAddItem();
        if (adapter.getItems().size() < 3) {
            selectMimeType = SelectMimeType.ofAll();
        }
        refreshPublishState();
    }

    public List<PublishBean> getPublishBeans() {
        // Falls back to a new empty list until setupRecyclerView has created the adapter.
        return adapter != null ? adapter.getItems() : new ArrayList<>();
    }


    public List<String> getImagePaths() {
        return adapter != null ? adapter.getUrls() : new ArrayList<>();
    }

    private void selectPictures(Context context, int sum) {
        PictureSelectHelper helper = new PictureSelectHelper(context);
        helper.openGalleryWithMimeType(((Activity) context), false, sum, false, true, true, selectMimeType);
    }

    /**
     * Width and height are rounded through CalculateUtil.toIntString before Integer.parseInt,
     * which throws NumberFormatException if that string is not a whole number.
     */
    public void addPictures(List<PictureBean> paths) {
        List<PublishBean> publishBeans = new ArrayList<>();
        for (PictureBean path : paths) {
            PublishBean bean = new PublishBean();
            bean.setUrl(path.getUrl());
            bean.setVideo(path.isVideo());
            bean.setWidth(Integer.parseInt(com.elbeza.common.utils.CalculateUtil.toIntString(path.getWidth())));
            bean.setHeight(Integer.parseInt(com.elbeza.common.utils.CalculateUtil.toIntString(path.getHeight())));
            publishBeans.add(bean);
            // The item count is read before addData, so beans from this loop do not raise it;
            // while it is below three, the filter follows the type of the last picked item.
            if (adapter.getItems().size() < 3) {
                selectMimeType = path.isVideo() ? SelectMimeType.ofVideo() : SelectMimeType.ofImage();
            }
        }
        adapter.addData(publishBeans);
        refreshPublishState();
    }

    public void setupRecyclerView(RecyclerView recyclerView, Context context) {
        adapter = new PublishAdapter(recyclerView);
        recyclerView.setAdapter(adapter);
        // The add entry is placed first, so the list always offers a way to pick media.
        adapter.addAddItem();
        adapter.setListener(new PublishAdapter.OnPublishActionListener() {

            @Override
            public void onItemClick(int position) {
                // A single video item opens the video preview, using its URL as both picture and
                // cover; every other case opens the picture preview over all adapter URLs at the
                // clicked position.
                if (adapter.getItems().size() == 1 && adapter.getItems().get(0).isVideo) {
                    ArrayList<Photo> videos = new ArrayList<>();
                    Photo photo = new Photo();
                    photo.setPic(adapter.getItems().get(0).getUrl());
                    photo.setCover(adapter.getItems().get(0).getUrl());
                    photo.setId(1);
                    photo.setType(EventKeys.CODE_W);
                    photo.setStatus(1);

                    videos.add(photo);
                    PicVideoPreviewActivity.startPreview(((FragmentActivity) context), videos, 0, false);
                } else {
                    PicPreviewActivity.startPicPreview(((Activity) context), adapter.getUrls(), position);
                }
            }

            @Override
            public void onDeleteClick(int position) {
                removeItem(position);
            }

            @Override
            public void onAddClick() {
                showSelectDialog(context);
            }
        });
    }

    /**
     * Sends one PublishedSuccessfully analytics event carrying is_image, is_success and
     * fail_reason.
     */
    private void trackPublishResult(boolean isSuccess, String fail_reason, boolean isImage) {
        KeyAndValue keyAndValueForImage = new KeyAndValue();
        keyAndValueForImage.setKey("is_image");
        keyAndValueForImage.setValue(isImage);
        KeyAndValue keyAndValueForSuccess = new KeyAndValue();
        keyAndValueForSuccess.setKey("is_success");
        keyAndValueForSuccess.setValue(isSuccess);
        KeyAndValue keyAndValueForFailReason = new KeyAndValue();
        keyAndValueForFailReason.setKey("fail_reason");
        keyAndValueForFailReason.setValue(fail_reason);
        AnalyticsUtils.trackEventWithParams("PublishedSuccessfully", keyAndValueForImage, keyAndValueForSuccess,
                keyAndValueForFailReason);
    }

    /**
     * Builds the addMoment body: content goes in only when non-empty, and coverOrImages is sent as
     * videoCovers when videos is non-empty, otherwise as images. For example, content "hi",
     * coverOrImages "a.jpg,b.jpg" and videos "" give {content, images}, tracked as an image post.
     */
    public void publishDynamic(String content, String coverOrImages, String videos) {

        Map<String, Object> request = new HashMap<>();
        boolean isImage = true;
        if (!StringUtils.isEmpty(content)) {
            request.put("content", content);
        }
        if (!StringUtils.isEmpty(videos)) {
            request.put("videos", videos);
            request.put("videoCovers", coverOrImages);
            isImage = false;
        } else {
            request.put("images", coverOrImages);
            isImage = true;
        }

        // Copied into an effectively final local so that the anonymous callback can read it.
        boolean finalIsImage = isImage;
        requestSilently(this, ApiClient.create(ElbezaApi.class).addMoment(request), new ResponseCallback<BaseRequestBody<DynamicInfo>>() {

            @Override
            public void onFailure(int errCode, String errorMsg) {
                LogUtils.logDebug(TAG, "publishDyc errCode=" + errCode + ",errorMsg=" + errorMsg);
                trackPublishResult(false, AnalyticsUtils.buildCallString(errCode, errorMsg), finalIsImage);
                publishing = false;
                dynamicInfo.postValue(null);
            }

            @Override
            public void onSuccess(BaseRequestBody<DynamicInfo> dynamicInfoBaseRequestBody) {
                // Success is tracked as soon as onSuccess runs, before isSuccess or the data are
                // checked.
                trackPublishResult(true, "", finalIsImage);
                // Only a body reporting success with non-null data posts a DynamicInfo; anything
                // else falls through to the null post.
                if (dynamicInfoBaseRequestBody.isSuccess()) {
                    DynamicInfo dynamicInfo1 = dynamicInfoBaseRequestBody.data;
                    if (dynamicInfo1 != null) {
                        publishing = false;
                        dynamicInfo.postValue(dynamicInfo1);
                        return;
                    }
                }
                publishing = false;
                dynamicInfo.postValue(null);
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * An empty bean.url selects the image branch, which uploads the paths in videos as moments.
     * Otherwise bean.url is a local video that gets a cover frame and compression before upload.
     */
    public void uploadAndPublish(ArrayList<String> videos, String content, PublishBean bean) {
        if (publishing) return;
        publishing = true;
        if (TextUtils.isEmpty(bean.url)) { //一组图片
            UploadManager.getInstance().uploadMoments(videos, new UploadManager.ResultListener() {
                @Override
                public void onUploaded(List<String> strings, String uploadName) {
                    if (strings != null && strings.size() > 0) {
                        String urls = "";
                        // Joins the uploaded URLs with commas and drops the trailing one; for
                        // example, [u1, u2] gives "u1,u2".
                        for (int i = 0; i < strings.size(); i++) {
                            urls += (strings.get(i) + ",");
                        }
                        urls = urls.substring(0, urls.length() - 1);
                        if (!com.elbeza.common.utils.StringUtils.isEmpty(urls)) {
                            // bean.url is empty on this branch, so publishDynamic sends these URLs
                            // as images.
                            publishDynamic(content, urls, bean.url);
                        } else {
                            publishing = false;
                            dynamicInfo.postValue(null);
                        }
                    } else {
                        publishing = false;
                        dynamicInfo.postValue(null);
                    }
                }

                @Override
                public void onError(String msg) {
                    publishing = false;
                    ToastUtils.showToast(msg);
                    dynamicInfo.postValue(null);
                }
            });
        } else { //视频:先压缩视频,再上传
            List<String> list = new ArrayList<>();
            // 创建一个MediaMetadataRetriever对象
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            // 设置视频文件路径
            try {
                retriever.setDataSource(bean.url);
            } catch (RuntimeException e) {
                // setDataSource throws on a path it cannot read; resetting the flag and posting
                // null keeps the screen from staying stuck in publishing.
                publishing = false;
                dynamicInfo.postValue(null);
                return;
            }
            // 从第一帧获取缩略图
            Bitmap bitmap = retriever.getFrameAtTime();
            // 保存缩略图到文件
            String cachePath = BaseApplication.getInstance().getFilesDir() + "potato" + File.separator;
            // The cover is always written to the same video.jpg, which is deleted and recreated
            // each time, so each publish overwrites the previous cover.
            String storePath = cachePath + "video.jpg";
            FileOutputStream fileOutputStream;
            try {
                File appDir = new File(cachePath);
                if (!appDir.exists()) {
                    appDir.mkdir();
                }
                File file = new File(storePath);
                if (file.exists()) {
                    file.delete();
                }
                if (!file.exists()) {
                    file.createNewFile();
                }
                fileOutputStream = new FileOutputStream(file);
                // 设置图片的格式和质量
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                // 将输出流刷新和关闭
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The callback uses the original path when compression gives no output path, then
            // appends the cover, so JumpObserver can tell the two apart by the .jpg suffix.
            LuBanUtilKt.compressVideoFromPath(bean.url, bean.width, bean.height, (outPath, t) -> {
                LogUtils.logDebug(TAG, "videos:" + bean.url);
                LogUtils.logDebug(TAG, "outPath:" + outPath);
                if (TextUtils.isEmpty(outPath)) {
                    list.add(bean.url);
                } else {
                    list.add(outPath);
                }
                list.add(storePath);
                // Inside the lambda, this is the view model, which JumpObserver uses to call
                // publishDynamic or to report failure.
                UploadManager.getInstance().uploadMomentVideo(list, new JumpObserver(this, content));
                return null;
            });
        }
    }
}
