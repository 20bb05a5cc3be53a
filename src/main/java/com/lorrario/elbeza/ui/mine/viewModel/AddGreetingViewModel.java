/*
 * Drives the screen for composing a custom greeting from text, the first chosen picture and an
 * optional audio clip. bindAdapter has to run first, because it creates the picture adapter that
 * addPictures, removePicture and the picker dialog all read, and it routes tile clicks to preview,
 * delete and add. After each change to the adapter's pictures, fillPictureSize makes sure the
 * first picture has a width and height, then posts the list on pictures. publish chains the
 * picture upload, the audio upload and the addCustomGreet request, and reports the outcome on
 * publishResult while the static publishing flag blocks overlapping runs.
 */
package com.lorrario.elbeza.ui.mine.viewModel;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbeza.common.base.BaseViewModel;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.PictureBean;
import com.elbeza.common.image.GlideUtilKt;
import com.elbeza.common.image.helper.PictureSelectHelper;
import com.elbeza.common.livedatabus.SingleLiveData;
import com.elbeza.common.manager.UploadManager;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.net.ResponseCallback;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.StringUtils;
import com.lorrario.elbeza.api.ElbezaApi;
import com.lorrario.elbeza.ui.dynamic.activity.PicPreviewActivity;
import com.lorrario.elbeza.ui.mine.adapter.AddGreetingAdapter;
import com.lorrario.elbeza.widget.dialog.SelectPicDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 添加打招呼语
 */
public class AddGreetingViewModel extends BaseViewModel {
    /**
     * Receives the adapter's picture list once the first picture's width and height are known.
     */
    public SingleLiveData<ArrayList<PictureBean>> pictures = new SingleLiveData<>();
    /**
     * Set to true when the server accepts the greeting. Set to false when an upload fails, a
     * request fails, or the response is not marked successful.
     */
    public SingleLiveData<Boolean> publishResult = new SingleLiveData<>();
    /**
     * Stays null until bindAdapter runs. fillAdapterPictures checks for null, but addPictures and
     * removePicture use it directly.
     */
    private AddGreetingAdapter adapter;

    //防多次点击
    public static boolean publishing;
    private static final String TAG = "AddGreetingViewModel";

    //填充图片
    public void addPictures(Context context, List<PictureBean> pics) {
        // Appends the chosen pictures, then measures the first picture again and republishes the
        // whole list.
        adapter.addData(pics);
        fillAdapterPictures(context);
    }

    //填充图片
    private void fillAdapterPictures(Context context) {
        // Does nothing if bindAdapter has not been called yet.
        if (adapter != null) {
            fillPictureSize(context, adapter.getPictureBeans());
        }
    }

    //删除图片
    private void removePicture(Context context, int position) {
        // addAddItem runs after every removal, so the add tile is offered again before the list is
        // republished.
        adapter.removeItem(position);
        adapter.addAddItem();
        fillAdapterPictures(context);
    }

    //打开图库
    private void openPicker(Context context, int select) {
        PictureSelectHelper pictureSelectHelper = new PictureSelectHelper(context);
        // The context is cast to Activity, so this needs an Activity context, as openCamera does
        // too.
        pictureSelectHelper.openGallery2((Activity) context, false, select, false, true, true);
    }

    //打开选择器
    private void showPicDialog(Context context) {
        SelectPicDialog dialog = SelectPicDialog.newInstance();
        dialog.setPicSelectListener(new SelectPicDialog.PicSelectListener() {
            @Override
            public void onTakePhoto() {
                openCamera(context);
            }

            @Override
            public void onPickFromAlbum() {
                // Allows one picture in total. With no URLs in the adapter the picker gets 1, and
                // each existing URL lowers the count; for example, one picture already present
                // gives 1 - 1 = 0.
                int size = 1;
                if (adapter != null) {
                    ArrayList<String> urls = adapter.getUrls();
                    if (urls != null && urls.size() > 0) {
                        size = size - urls.size();
                    }
                }
                openPicker(context, size);
            }
        });
        // The context must be an AppCompatActivity, because the dialog is shown through its
        // support fragment manager.
        dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "showSelectDialog");
    }

    //打开相机
    private void openCamera(Context context) {
        PictureSelectHelper pictureSelectHelper = new PictureSelectHelper(context);
        pictureSelectHelper.openCamera2((Activity) context, false, true);
    }

    //发布图片
    public void publish(String content, ArrayList<PictureBean> mPaths, ArrayList<String> audioPaths, int duration, String fileSize) {
        // publishing is static, so this check blocks a second publish from any instance until the
        // running chain posts a result. Each failure path clears it, and so does the final
        // addCustomGreet answer.
        if (publishing) {
            return;
        }
        publishing = true;
        // Pictures present means they are uploaded first. Audio alone goes straight to
        // uploadAudio. With neither, only the text is sent.
        if (mPaths != null && mPaths.size() > 0 || audioPaths != null && audioPaths.size() > 0) {
            if (mPaths != null && mPaths.size() > 0) {
                List<String> paths = new ArrayList();
                for (PictureBean pictureBean : mPaths) {
                    paths.add(pictureBean.getUrl());
                }

                // Every picture path is uploaded, but only the first returned URL is kept below.
                UploadManager.getInstance().uploadCustomGreetImg(paths, new UploadManager.ResultListener() {
                    @Override
                    public void onUploaded(List<String> response, String thumb) {
                        if (response != null && response.size() > 0) {
                            // Builds the greeting picture from the first uploaded URL plus the
                            // first source picture's size, width and height, which fillPictureSize
                            // filled in earlier.
                            PictureBean pictureBean = new PictureBean();
                            pictureBean.setUrl(response.get(0));
                            pictureBean.setSize(mPaths.get(0).getSize());
                            pictureBean.setHeight(mPaths.get(0).getHeight());
                            pictureBean.setWidth(mPaths.get(0).getWidth());

                            // Audio, when present, is uploaded next and carries the picture along.
                            // Otherwise the greeting is sent with an empty audio path and zero
                            // duration, which publishGreeting treats as having no audio.
                            if (audioPaths != null && audioPaths.size() > 0) {
                                uploadAudio(content, pictureBean, audioPaths, duration, fileSize);
                            } else {
                                publishGreeting(content, pictureBean, "", 0, "");
                            }
                        } else {
                            publishing = false;
                            publishResult.postValue(false);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        publishing = false;
                        publishResult.postValue(false);
                        LogUtils.logDebug(TAG, "uploadGreetingImg=msg=" + msg);
                    }
                });
            } else if (audioPaths != null && audioPaths.size() > 0) {
                uploadAudio(content, null, audioPaths, duration, fileSize);
            } else {
                publishGreeting(content, null, "", 0, "");
            }
        } else {
            publishGreeting(content, null, "", 0, "");
        }
    }

    //上传语音文件
    public void uploadAudio(String content, PictureBean pictureBean, ArrayList<String> audioPaths, int duration, String fileSize) {
        // Only the first returned audio URL is passed on, together with the caller's duration and
        // file size. A null or empty result fails the publish.
        UploadManager.getInstance().uploadCustomGreetAudio(audioPaths, new UploadManager.ResultListener() {
            @Override
            public void onUploaded(List<String> response, String thumb) {
                if (response != null && response.size() > 0) {
                    publishGreeting(content, pictureBean, response.get(0), duration, fileSize);
                } else {
                    publishing = false;
                    publishResult.postValue(false);
                }
            }

            @Override
            public void onError(String msg) {
                publishing = false;
                publishResult.postValue(false);
                LogUtils.logDebug(TAG, "uploadGreetingImg=msg=" + msg);
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    //上传招呼语内容到服务器
    public void publishGreeting(String content, PictureBean pictureBean, String audioPath, int duration, String fileSize) {
        // Image fields are added only when URL, width, height and size are all non-empty. Audio
        // fields are added only when the path and file size are non-empty and the duration is
        // above zero. Otherwise the greeting carries just the text.
        Map<String, Object> params = new HashMap<>();
        params.put("text", content);

        if (pictureBean != null && !StringUtils.isEmpty(pictureBean.getUrl()) && !StringUtils.isEmpty(pictureBean.getHeight())
                && !StringUtils.isEmpty(pictureBean.getWidth()) && !StringUtils.isEmpty(pictureBean.getSize())) {
            params.put("images", pictureBean.getUrl());
            params.put("imagesWidth", pictureBean.getWidth());
            params.put("imagesHeight", pictureBean.getHeight());
            params.put("imagesSize", pictureBean.getSize());
        }

        if (!StringUtils.isEmpty(audioPath) && duration > 0 && !StringUtils.isEmpty(fileSize)) {
            params.put("audio", audioPath);
            params.put("audioDuration", duration);
            params.put("audioSize", fileSize);
        }

        requestAndNotifyLimit(this, ApiClient.create(ElbezaApi.class).addCustomGreet(params), new ResponseCallback<BaseRequestBody>() {
            @Override
            public void onSuccess(BaseRequestBody response) {
                // A response that reaches onSuccess without being marked successful still counts
                // as a failed publish.
                if (response.isSuccess()) {
                    publishing = false;
                    publishResult.postValue(true);
                } else {
                    publishing = false;
                    publishResult.postValue(false);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                publishing = false;
                publishResult.postValue(false);
                LogUtils.logDebug(TAG, "publishDyc errCode=" + errorCode + ",errorMsg=" + errorMsg);
            }
        });
    }

    //补全首张图片的宽高
    public void fillPictureSize(Context context, ArrayList<PictureBean> pictureBeans) {
        if (pictureBeans != null && pictureBeans.size() > 0) {
            // Only the first picture is checked. Width and height are stored as strings, so they
            // are parsed here. If both are positive the list is posted at once; otherwise Glide
            // measures the image and the values are written back as strings, for example 720
            // becomes "720".
            PictureBean pictureBean = pictureBeans.get(0);
            if (Integer.parseInt(pictureBean.getHeight()) > 0 && Integer.parseInt(pictureBean.getWidth()) > 0) {
                pictures.postValue(pictureBeans);
            } else {
                GlideUtilKt.loadImageSize(context, pictureBean.getUrl(), (w, h) -> {
                    // If the measured width or height is zero, nothing is posted and observers
                    // keep the previous list.
                    if (w != 0 && h != 0) {
                        LogUtils.logDebug(TAG, "getPictures_picWidth:" + w + ",picHeight:" + h);
                        pictureBean.setWidth(w + "");
                        pictureBean.setHeight(h + "");
                        pictureBeans.set(0, pictureBean);

                        pictures.postValue(pictureBeans);
                    }
                    return null;
                });
            }
        } else {
            // A null or empty list is posted unchanged.
            pictures.postValue(pictureBeans);
        }
    }


    public void bindAdapter(RecyclerView recyclerView, Context context) {
        // Must be called before any picture action. The adapter starts with the add tile only, and
        // the listeners keep this context for preview, dialog and picker calls, so it has to be an
        // AppCompatActivity.
        adapter = new AddGreetingAdapter(recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.addAddItem();
        adapter.setListener(new AddGreetingAdapter.PictureActionListener() {
            @Override
            public void onItemClick(int position) {
                // Preview receives the adapter's URL list and the tapped position.
                PicPreviewActivity.startPicPreview((Activity) context, adapter.getUrls(), position);
            }

            @Override
            public void onItemDelete(int position) {
                removePicture(context, position);
            }

            @Override
            public void onAddClick() {
                showPicDialog(context);
            }
        });
    }
}
