/*
 * Manages the user's album: uploading new photos, registering them with the server, and deleting
 * one photo. uploadAndSavePhotos uploads the local images, joins the returned URLs and sends them
 * to addPhotos, then posts the saved photos on photoList. deletePhoto posts the removed photo on
 * deletedPhoto. Both successful server calls set the refresh_album bus LiveData to an empty
 * string, so observers of that key are notified.
 */
package com.lorrario.elbeza.ui.mine.viewModel;

import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.PhotoBean;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.livedatabus.SingleLiveData;
import com.elbeza.common.manager.UploadManager;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.net.ResponseCallback;
import com.lorrario.elbeza.api.ElbezaApi;
import com.lorrario.elbeza.widget.addphoto.AddPhotoView.PhotoFilterCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 编辑相册
 */
public class EditAlbumViewModel extends EditInfoViewModel {

    //照片集合
    public SingleLiveData<List<PhotoBean>> photoList = new SingleLiveData<>();
    public SingleLiveData<PhotoBean> deletedPhoto = new SingleLiveData<>();

    //删除图片
    public void deletePhoto(PhotoBean p) {
        Map<String, Object> params = new HashMap<>();
        // Sends a single photo id under photoIds, with type 0.
        params.put("photoIds", p.getId());
        params.put("type", 0);
        requestAndCheckLimit(this, ApiClient.create(ElbezaApi.class).deletePhoto(params), new ResponseCallback<BaseRequestBody<Object>>() {
            @Override
            public void onSuccess(BaseRequestBody<Object> response) {
                deletedPhoto.setValue(p);
                BusLiveDataRegistry.getInstance().getLiveData("refresh_album").setValue("");
            }

            @Override
            public void onFailure(int errCode, String errMsg) {

            }
        });
    }

    //上传相册
    public void uploadAndSavePhotos(List<PhotoBean> paths, final PhotoFilterCallback callback) {
        List<String> data = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            // Each photo's images field is used as the local path to upload.
            data.add(paths.get(i).getImages());
        }

        UploadManager.getInstance().uploadAlbum(data, new UploadManager.ResultListener() {
            @Override
            public void onUploaded(List<String> response, String thumb) {
                submitPhotos(response, callback);
            }

            @Override
            public void onError(String msg) {
                // An upload failure posts an empty list, the same signal as a failed save.
                photoList.postValue(new ArrayList<>());
            }
        });
    }

    //上传图片到服务器
    private void submitPhotos(List<String> paths, final PhotoFilterCallback callback) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < paths.size(); i++) {
            // Each URL is prefixed with a comma and the first comma is dropped afterwards. For
            // example, ["a","b"] builds ",a,b" and sends "a,b", while an empty list stays "".
            stringBuilder.append(",");
            stringBuilder.append(paths.get(i));
        }

        String images = stringBuilder.toString();
        if (images.length() > 0) {
            images = stringBuilder.substring(1);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("images", images);
        //保存图片数据
        requestAndNotifyLimit(this, ApiClient.create(ElbezaApi.class).addPhotos(params), new ResponseCallback<BaseRequestBody<List<PhotoBean>>>() {
            @Override
            public void onSuccess(BaseRequestBody<List<PhotoBean>> response) {
                photoList.setValue(response.data);
                BusLiveDataRegistry.getInstance().getLiveData("refresh_album").setValue("");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                photoList.setValue(new ArrayList<>());
            }
        });
    }
}
