/*
 * Shows picked photos in a RecyclerView, either as a horizontal strip or as a three-column grid,
 * and wires taps to picking, previewing and deleting. XML attributes are read in the constructor,
 * but the list, decorations and AddPhotoAdapter are built only in onFinishInflate, so the methods
 * that use the adapter need the view to be inflated from a layout first. Tapping the add item
 * opens a picker through a viewless AddPhotoFragment; its result is turned into PhotoBeans and
 * added. OnAddPhotoListener can veto adds and deletes or intercept the selected photos.
 */
package com.lorrario.elbeza.widget.addphoto;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elbeza.common.bean.PhotoBean;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.bean.AddPhotoParamsBean;
import com.lorrario.elbeza.databinding.LayoutAddPhotoViewBinding;
import com.lorrario.elbeza.ui.dynamic.activity.PicPreviewActivity;

import java.util.ArrayList;
import java.util.List;

public class AddPhotoView extends FrameLayout {
    /**
     * These are the values for addPosition and the adapter's button slot; attribute index 0 picks
     * one.
     */
    public static int POSITION_START = 0;
    public static int POSITION_END = 1;

    private int addPosition = POSITION_END;
    private int spacing = 0;
    private int itemSpacing;
    private int maxCount = 9;
    private boolean crop = false;
    private boolean compress = true;
    private boolean displayCamera = true;
    private boolean deletable = true;
    private boolean nestedScrollDisabled = false;
    private boolean horizontal = false;
    private OnAddPhotoListener listener;
    /**
     * Handed to the adapter as its data; the click handlers, getPhotos and openPhotoPicker read it
     * expecting the adapter's item order, add item included.
     */
    private List<PhotoBean> photos = new ArrayList<>();
    /**
     * Reused by getPhotosUrl, which clears and refills it on every call.
     */
    private List<String> photoUrls = new ArrayList<>();
    private AddPhotoAdapter adapter;

    private LayoutAddPhotoViewBinding binding;

    public AddPhotoView(@NonNull Context context) {
        this(context, null);
    }

    public AddPhotoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddPhotoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        binding = LayoutAddPhotoViewBinding.inflate(LayoutInflater.from(context), this, true);

        if (attrs != null) {
            // Attributes are read by index, so each number must match the position of its entry in
            // the AddPhotoView styleable.
            TypedArray ta = context.obtainStyledAttributes(attrs, com.lorrario.elbeza.R.styleable.AddPhotoView);
            addPosition = ta.getInt(0, addPosition);
            // When attributes exist but index 5 is unset, spacing becomes the dp_15 dimension; a
            // view built without attributes keeps 0, which onFinishInflate treats as no custom
            // spacing.
            spacing = ta.getDimensionPixelSize(5, getResources().getDimensionPixelSize(R.dimen.dp_15));
            maxCount = ta.getInt(7, maxCount);
            crop = ta.getBoolean(3, crop);
            compress = ta.getBoolean(2, compress);
            displayCamera = ta.getBoolean(4, displayCamera);
            deletable = ta.getBoolean(8, deletable);
            nestedScrollDisabled = ta.getBoolean(1, nestedScrollDisabled);
            horizontal = ta.getBoolean(6, horizontal);
            ta.recycle();
        }
    }

    /**
     * Turns an adapter position into an index in the getPhotosUrl list, which leaves out the add
     * item: with the button at the start, position 3 maps to 2; with it at the end or absent,
     * positions are unchanged.
     */
    private int mapPosition(int position) {
        if (!adapter.hasAddButton()) {
            return position;
        }
        return addPosition == POSITION_START ? position - 1 : position;
    }

    private void openPhotoPicker() {
        if (getContext() instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) getContext();
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            AddPhotoFragment fragment = (AddPhotoFragment) fragmentManager.findFragmentByTag("addPhotoFragment");
            AddPhotoParamsBean params = new AddPhotoParamsBean();
            // Limits the picker to the free slots. photos holds the add item whenever it can be
            // tapped, and the +1 discounts it: maxCount 9 with four photos and the button gives 9
            // - 5 + 1 = 5.
            params.setMaxCount(maxCount - photos.size() + 1);
            params.setCrop(crop);
            params.setCompress(compress);
            params.setDisplayCamera(displayCamera);
            // A new fragment gets the listener before it is added. An existing one gets this
            // view's listener and new params, which reopens the picker.
            AddPhotoFragment.PhotosSelectedListener selectedListener = new AddPhotoFragment.PhotosSelectedListener() {
                @Override
                public void onPhotosSelected(List<String> selectedUrls) {
                    List<PhotoBean> selectedPhotos = new ArrayList<>();
                    for (int i = 0; i < selectedUrls.size(); i++) {
                        // Each bean carries only the picked path, as its images value.
                        PhotoBean photoBean = new PhotoBean();
                        photoBean.setImages(selectedUrls.get(i));
                        selectedPhotos.add(photoBean);
                    }
                    // With no listener the photos are always added. With one, returning true from
                    // interceptPhotosSelected skips both the add and onPhotosAdded, and the
                    // callback hands over this view for later use.
                    if (listener != null) {
                        if (!listener.interceptPhotosSelected(selectedPhotos, new AddPhotoViewCallback(AddPhotoView.this))) {
                            addPhotos(selectedPhotos);
                            listener.onPhotosAdded(selectedPhotos);
                        }
                    } else {
                        addPhotos(selectedPhotos);
                    }
                }
            };
            if (fragment == null) {
                // 添加新 Fragment 并传递参数
                AddPhotoFragment newFragment = AddPhotoFragment.newInstance(params);
                fragmentManager.beginTransaction()
                        .add(newFragment, "addPhotoFragment")
                        .commitAllowingStateLoss();

                newFragment.setListener(selectedListener);
            } else {
                fragment.setListener(selectedListener);
                // applyParams stores the new limits and shows the picker again.
                fragment.applyParams(params);
            }
        }
    }

    public void addPhotos(List<PhotoBean> data) {
        // Goes through the adapter's addData rules, which place or drop the add button against
        // maxCount.
        adapter.addPhotos(data);
    }

    /**
     * 获取照片列表
     *
     * @return
     */
    public List<PhotoBean> getPhotos() {
        int size = photos.size();
        // Builds a new list that leaves out the add item, matched by its flag id.
        List<PhotoBean> photoBeanList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            String id = photos.get(i).getId();
            if (!AddPhotoAdapter.ADD_PHOTO_FLAG.equals(id)) {
                photoBeanList.add(photos.get(i));
            }
        }
        return photoBeanList;
    }

    public int getPhotosSize() {
        // The count drops by one only when photos.contains matches this fresh bean carrying the
        // flag id, which depends on PhotoBean equality; the result never goes below 0.
        PhotoBean id = new PhotoBean();
        id.setId(AddPhotoAdapter.ADD_PHOTO_FLAG);
        int src = photos.size();
        src = photos.contains(id) ? (src - 1) : src;
        return Math.max(src, 0);
    }

    /**
     * 获取照片Url列表
     *
     * @return
     */
    public List<String> getPhotosUrl() {
        // This local list hides the field and already excludes the add item.
        List<PhotoBean> photos = getPhotos();
        photoUrls.clear();
        int size = photos.size();
        for (int i = 0; i < size; i++) {
            photoUrls.add(photos.get(i).getImages());
        }
        // The same photoUrls instance is returned every time and refilled by the next call; the
        // preview's cast to ArrayList relies on this.
        return photoUrls;
    }


    /**
     * 去掉删除按钮
     */
    public void hideDeleteButtons() {
        adapter.setDeletable(false);
    }

    /**
     * 显示删除按钮
     */
    public void showDeleteButtons() {
        adapter.setDeletable(true);
    }

    /**
     * 判断列表是否为空，不包括加号按钮
     *
     * @return true-空
     */
    public boolean isEmpty() {
        return getPhotosSize() == 0;
    }

    public void removePhotoAt(int position) {
        // updateAddButton removes through the adapter's removeAt, so the add button is restored or
        // dropped before listeners get onPhotosChanged.
        adapter.updateAddButton(position);
        if (listener != null) {
            listener.onPhotosChanged();
        }
    }

    public void removePhoto(PhotoBean photoBean) {
        // Unlike removePhotoAt, this calls no listener method.
        adapter.remove(photoBean);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // dp_9 is the default gap, replaced below when a custom spacing was set.
        itemSpacing = getResources().getDimensionPixelSize(R.dimen.dp_9);

        //禁用掉刷新的nestedscrollview的嵌套滑动
        if (!nestedScrollDisabled) {
            // Nested scrolling is turned off unless the attribute at index 1 is true.
            binding.rv.setNestedScrollingEnabled(false);
        }

        if (spacing != 0) {
            itemSpacing = spacing;
        }

        if (horizontal) {
            binding.rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                           @NonNull RecyclerView parent,
                                           @NonNull RecyclerView.State state) {
                    final int first_position = 0;
                    int position = parent.getChildAdapterPosition(view);
                    outRect.left = 0;
                    // Only the first item gets a left gap, and every item gets a right gap: with
                    // itemSpacing of 27 px the row starts and ends with 27 px, and neighbours sit
                    // 27 px apart.
                    if (position == first_position) {
                        outRect.left = itemSpacing;
                    }
                    outRect.right = itemSpacing;
                }
            });
        } else {
            binding.rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // Three columns, to match the layout manager; the last argument is true only when a
            // custom spacing was given.
            binding.rv.addItemDecoration(new GridSpacingItemDecoration(3, itemSpacing, spacing != 0));
        }

        binding.rv.setHasFixedSize(true);

        // fixedWidth follows horizontal, so items in the strip get the fixed dp_109 width.
        adapter = new AddPhotoAdapter(addPosition, deletable, maxCount, horizontal, photos);
        binding.rv.setAdapter(adapter);
        // setPhotos hands the list to the adapter, which adds the button when there is room.
        setPhotos(photos);

        // 这里进行点击事件处理
        adapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // photos is read by adapter position, so the add item is recognised by its flag id
                // wherever it sits.
                PhotoBean photoBean = photos.get(position);
                if (AddPhotoAdapter.ADD_PHOTO_FLAG.equals(photoBean.getId())) {
                    // Without a listener the picker opens; with one, onAddClicked decides, and it
                    // returns true unless overridden.
                    if (listener != null ? listener.onAddClicked(position) : true) {
                        // 开启图片选择器
                        openPhotoPicker();
                    }
                } else {
                    // 图片预览
                    if (getContext() instanceof FragmentActivity) {
                        FragmentActivity activity = (FragmentActivity) getContext();
                        // The preview receives only photo URLs, so the tapped position is shifted
                        // by mapPosition.
                        PicPreviewActivity.startPicPreview(activity, (ArrayList<String>) getPhotosUrl(), mapPosition(position));
                    }
                }
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.iv_delete) {
                    // The method parameter hides the field, hence AddPhotoView.this.adapter. With
                    // no listener the photo is removed; the default onDeleteClicked returns false,
                    // so a listener must override it to allow deletion.
                    if (listener != null ? listener.onDeleteClicked(position, AddPhotoView.this.adapter.getItem(position)) : true) {
                        removePhotoAt(position);
                    }
                }
            }
        });
    }

    public void setOnAddPhotoListener(OnAddPhotoListener listener) {
        this.listener = listener;
    }

    /**
     * Copies data into photos, then has the adapter rebuild its list with the add button when
     * under maxCount.
     */
    public void setPhotos(List<PhotoBean> data) {
        photos.clear();
        photos.addAll(data);
        adapter.setPhotosWithAddButton(photos);
    }

    /**
     * Marker type passed to interceptPhotosSelected; AddPhotoViewCallback is the shown
     * implementation, and it holds this view.
     */
    public interface PhotoFilterCallback {
    }

    /**
     * Every method has a default, so subclasses override only what they need; the defaults open
     * the picker, refuse deletes and add all selected photos.
     */
    public static abstract class OnAddPhotoListener {
        /**
         * 添加照片时的回调
         *
         * @param addPhotoPosition
         * @return true,
         */
        public boolean onAddClicked(int addPhotoPosition) {
            return true;
        }

        /**
         * 删除照片时的回调
         *
         * @param index            删除的照片图片索引
         * @param deletedPhotoUrl  删除的照片
         * @return true，进行删除
         */
        public boolean onDeleteClicked(int index, PhotoBean deletedPhotoUrl) {
            return false;
        }

        /**
         * 选择图片时的回调
         *
         * @param selectedPhotoUrls
         * @return true，不进行照片的添加
         */
        public boolean interceptPhotosSelected(List<PhotoBean> selectedPhotoUrls, PhotoFilterCallback callback) {
            return false;
        }

        /**
         * 照片添加完毕后回调
         *
         * @param selectedPhotoUrls
         */
        public void onPhotosAdded(List<PhotoBean> selectedPhotoUrls) {

        }

        public void onPhotosChanged() {
        }
    }
}
