/*
 * Manages the media list of a feedback form. setupView attaches a PublishAdapter to a RecyclerView
 * and routes its callbacks: item taps open preview screens, delete taps remove entries, and add
 * taps open a camera-or-album dialog. Picker results come back through addPictures, which turns
 * them into PublishBean entries and appends them. The picker's mimeType is shared state: it
 * narrows to image or video while the list is small and widens back to all types when removals
 * leave fewer than three items. Each change ends in refreshState. setupView must run before
 * addPictures or any adapter callback, because those use adapter without a null check.
 */
package com.lorrario.elbeza.ui.dynamic.manager;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbeza.common.base.BaseViewModel;
import com.elbeza.common.bean.Photo;
import com.elbeza.common.bean.PictureBean;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.image.helper.PictureSelectHelper;
import com.elbeza.common.livedatabus.SingleLiveData;
import com.elbeza.common.utils.CalculateUtil;
import com.luck.picture.lib.config.SelectMimeType;
import com.lorrario.elbeza.ui.dynamic.activity.PicPreviewActivity;
import com.lorrario.elbeza.ui.dynamic.activity.PicVideoPreviewActivity;
import com.lorrario.elbeza.ui.dynamic.adapter.PublishAdapter;
import com.lorrario.elbeza.ui.dynamic.bean.PublishBean;
import com.lorrario.elbeza.widget.dialog.SelectPicDialog;

import java.util.ArrayList;
import java.util.List;

public class FeedBackViewManager extends BaseViewModel {

    private PublishAdapter adapter;
    /**
     * Upper bound on selected media; the default of 6 is replaced by setupView's maxSize and feeds
     * the album picker's remaining-slot count.
     */
    private int maxCount = 6;
    public SingleLiveData<List<PublishBean>> publishBeans = new SingleLiveData<>();
    /**
     * Media filter passed to both the album picker and the camera, so the selection's first items
     * decide what later picks may contain.
     */
    private int mimeType = SelectMimeType.ofAll(); //选择类型
    public SingleLiveData<Boolean> hasItems = new SingleLiveData<>();


    /**
     * Removes the tapped entry and then calls addAddItem, as setupView does after creating the
     * adapter, before recomputing the filter and state.
     */
    private void removeItem(int position) {
        adapter.removeItem(position);
        adapter.addAddItem();
        // Below three items the filter returns to all types, so a list cut back to one or two
        // entries can again accept images or videos.
        if (adapter.getItems().size() < 3) {
            mimeType = SelectMimeType.ofAll();
        }
        refreshState();
    }


    /**
     * context must be an Activity or the cast throws ClassCastException; maxSelect limits how many
     * items this picker session can return.
     */
    private void openPicker(Context context, int maxSelect) {
        new PictureSelectHelper(context).openGalleryWithMimeType((Activity) context, false, maxSelect, false, true, true, mimeType);
    }

    /**
     * context must be an AppCompatActivity because the dialog is shown on its support fragment
     * manager.
     */
    private void showSelectDialog(Context context) {
        SelectPicDialog dialog = SelectPicDialog.newInstance();
        dialog.setPicSelectListener(new SelectPicDialog.PicSelectListener() {
            @Override
            public void onTakePhoto() {
                openCamera(context);
            }

            @Override
            public void onPickFromAlbum() {
                // Remaining slots are maxCount minus the URLs already held, e.g. maxCount 6 with 2
                // URLs lets the album return 4; a null or empty URL list leaves the full maxCount.
                int max = maxCount;
                if (null != adapter) {
                    ArrayList<String> urls = adapter.getUrls();
                    if (urls != null && urls.size() > 0) {
                        max -= urls.size();
                    }
                }
                openPicker(context, max);
            }
        });
        dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "showSelectDialog");
    }

    private void openCamera(Context context) {
        new PictureSelectHelper(context).openCameraWithMimeType((Activity) context, false, true, mimeType);
    }


    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * Before setupView there is no adapter, so a new empty list is returned that is not linked to
     * any later adapter.
     */
    public List<PublishBean> getPublishBeans() {
        if (null != adapter) {
            return adapter.getItems();

        }
        return new ArrayList<>();
    }

    public List<String> getImagePaths() {
        if (null != adapter) {
            return adapter.getUrls();
        }
        return new ArrayList<>();
    }

    /**
     * Stores maxSize, creates and attaches the adapter, adds the add entry, passes on the limit,
     * then wires the three adapter callbacks that drive the rest of this class.
     */
    public void setupView(RecyclerView recyclerView, Context context, int maxSize) {
        maxCount = maxSize;

        adapter = new PublishAdapter(recyclerView);

        recyclerView.setAdapter(adapter);

        adapter.addAddItem();

        adapter.setMaxCount(maxSize);

        adapter.setListener(new PublishAdapter.OnPublishActionListener() {


            @Override
            public void onItemClick(int position) {
                // A single video entry gets the video preview; every other case, including a
                // single image, opens the image preview at the tapped position.
                if (adapter.getItems().size() == 1) {
                    if (adapter.getItems().get(0).isVideo) {
                        // The video preview takes a one-element Photo list that uses the same URL
                        // as picture and cover, with start index 0.
                        ArrayList<Photo> urls = new ArrayList<>();
                        Photo photo = new Photo();
                        photo.setPic(adapter.getItems().get(0).getUrl());
                        photo.setCover(adapter.getItems().get(0).getUrl());
                        photo.setId(1);
                        photo.setType(EventKeys.TYPE_VIDEO);
                        photo.setStatus(1);
                        urls.add(photo);
                        PicVideoPreviewActivity.startPreview((FragmentActivity) context, urls, 0, false);
                    } else {
                        PicPreviewActivity.startPicPreview((Activity) context, adapter.getUrls(), position);
                    }
                } else {
                    PicPreviewActivity.startPicPreview((Activity) context, adapter.getUrls(), position);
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
     * 添加照片
     */
    public void addPictures(List<PictureBean> result) {
        List<PublishBean> list = new ArrayList();
        for (PictureBean object :
                result) {
            PublishBean publishBean = new PublishBean();
            publishBean.setUrl(object.getUrl());
            publishBean.setVideo(object.isVideo());
            // Width and height go through CalculateUtil.toIntString and then Integer.valueOf,
            // which throws NumberFormatException on a string that is not a decimal integer.
            publishBean.setWidth(Integer.valueOf(CalculateUtil.toIntString(object.getWidth())));
            publishBean.setHeight(Integer.valueOf(CalculateUtil.toIntString(object.getHeight())));
            list.add(publishBean);
            // The adapter is only updated after the loop, so this size stays the same for the
            // whole batch and the last picked item sets the filter, e.g. adapter size 1 with picks
            // [image, video] gives ofVideo.
            if (adapter.getItems().size() < 2) {
                if (object.isVideo()) {
                    mimeType = SelectMimeType.ofVideo();
                } else {
                    mimeType = SelectMimeType.ofImage();
                }
            }

        }
        adapter.addData(list);
        refreshState();
    }

    /**
     * Posts the adapter's list and whether it is non-empty; postValue lets this run from any
     * thread and delivers the values on the main thread.
     */
    private void refreshState() {

        if (null != adapter) {
            List<PublishBean> list = adapter.getItems();

            publishBeans.postValue(list);

            if (null != list && list.size() > 0) {
                if (list != null && list.size() > 0) {
                    hasItems.postValue(true);
                    return;
                }
            }
        }

        // Reached with no adapter or an empty list; without an adapter, publishBeans gets no post
        // at all.
        hasItems.postValue(false);
    }

}
