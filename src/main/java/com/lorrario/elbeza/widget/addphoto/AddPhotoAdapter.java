/*
 * Keeps a photo list for a RecyclerView with one shared add-button item, shown while the list is
 * under maxCount and placed at the start or end as addPosition says. The add, remove and set
 * methods each check the size after changing the data, then insert or drop that item, so the
 * photos stay in order with the button in its fixed slot. convert binds either the add icon or a
 * photo URL, and a payload update refreshes only the delete icon.
 */
package com.lorrario.elbeza.widget.addphoto;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elbeza.common.bean.PhotoBean;
import com.elbeza.common.image.ImageLoader;
import com.netease.nim.uikit.R;

import java.util.Collection;
import java.util.List;

public class AddPhotoAdapter extends BaseQuickAdapter<PhotoBean, BaseViewHolder> {
    public static String ADD_PHOTO_FLAG = "add_photo_btn_flag";
    /**
     * One instance is reused throughout; contains and remove find it through PhotoBean equality,
     * and its ADD_PHOTO_FLAG id is how convert and AddPhotoView tell it apart from photos.
     */
    private PhotoBean addButton = new PhotoBean(ADD_PHOTO_FLAG);
    private int addPosition;
    private boolean deletable;
    private int maxCount;
    private boolean fixedWidth;

    public AddPhotoAdapter(int addPosition, boolean deletable, int maxCount, boolean fixedWidth, List<PhotoBean> data) {
        super(R.layout.layout_add_photo_item, data);
        this.addPosition = addPosition;
        this.deletable = deletable;
        this.maxCount = maxCount;
        this.fixedWidth = fixedWidth;
        // Registers the delete icon for child clicks, which reach the item-child listener that
        // AddPhotoView sets.
        addChildClickViewIds(R.id.iv_delete);
    }

    /**
     * 删除后添加加号
     *
     * @param position
     */
    @Override
    public void removeAt(int position) {
        super.removeAt(position);
        int size = getData().size();
        //若删除掉原先加号，需要加上加号
        if (size < maxCount) {
            if (!getData().contains(addButton)) {
                if (addPosition == AddPhotoView.POSITION_START) {
                    addData(0, addButton);
                } else {
                    addData(size, addButton);
                }
            }
        } else {
            //已经到达最大图片数，需要删除加号
            remove(addButton);
        }
    }

    /**
     * 添加图片
     *
     * @param newData
     */
    @Override
    public void addData(@NonNull Collection<?  extends PhotoBean> newData) {
        // The sum includes the add-button entry when it is present; with maxCount 9 and a, b,
        // button (size 3), adding two photos gives 5, which is under 9, so the button stays.
        if (getData().size() + newData.size() < maxCount) {
            //图片数未达到最大，添加图片后需要加上添加按钮
            if (addPosition == AddPhotoView.POSITION_START) {
                //添加在开头
                if (getData().contains(addButton)) {
                    //拒绝重复添加
                    super.addData(newData);
                } else {
                    super.addData(newData);
                    super.addData(0, addButton);
                }
            } else {
                //添加在后边，插入到加号之前
                super.addData(Math.max(getData().size() - 1, 0), newData);
                if (!getData().contains(addButton)) {
                    super.addData(getData().size(), addButton);
                }
            }
        } else {
            // The new photos are appended first, then the button is dropped from wherever it was.
            super.addData(newData);
            //已经到达最大图片数，需要移除加号
            remove(addButton);
        }
    }

    public void addPhotos(List<PhotoBean> data) {
        addData(data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PhotoBean item) {
        View view = holder.getView(R.id.clRoot);
        // The width is set only once per item view: the tag marks a root that already has the
        // dp_109 width, so a rebound holder skips it.
        if (fixedWidth && view.getTag() == null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_109);
            view.setLayoutParams(layoutParams);
            view.setTag("view");
        }
        // The add item shows the local add icon; every other item loads its images value as a URL
        // with a fade.
        if (ADD_PHOTO_FLAG.equals(item.getId())) {
            ImageLoader.loadResourceCrossFade(holder.getView(R.id.iv_photo), R.drawable.icon_add);
        } else {
            ImageLoader.loadUrlWithFade(holder.getView(R.id.iv_photo), item.getImages());
        }
        // The delete icon is hidden for the add item, and for every item while deletable is false.
        holder.setGone(R.id.iv_delete, !deletable || ADD_PHOTO_FLAG.equals(item.getId()));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PhotoBean item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        holder.setGone(R.id.iv_delete, !deletable || ADD_PHOTO_FLAG.equals(item.getId()));
    }

    public boolean hasAddButton() {
        return getData().contains(addButton);
    }

    public void updateAddButton(int position) {
        // Goes through the removeAt override, so the removal also restores or drops the add
        // button.
        removeAt(position);
    }

    public void setPhotosWithAddButton(List<PhotoBean> data) {
        // setList replaces the data; the button is then placed by the single-item addData
        // overload, which this class does not override, so the checks in addData(Collection) do
        // not run. A list of maxCount or more photos gets no button.
        super.setList(data);
        int size = getData().size();
        if (size < maxCount) {
            if (addPosition == AddPhotoView.POSITION_START) {
                //添加在开头
                addData(0, addButton);
            } else {
                addData(size, addButton);
            }
        }
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
        // 使用notifyItemRangeChanged设置删除状态
        notifyItemRangeChanged(0, getItemCount(), "payload");
    }
}
