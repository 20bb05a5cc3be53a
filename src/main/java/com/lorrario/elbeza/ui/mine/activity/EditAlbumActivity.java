/*
 * Shows the user's album photos in an AddPhotoView, with a title-bar button that toggles an edit
 * mode showing or hiding each photo's delete button. Photos start from the "photos" intent extra.
 * New picks are intercepted and handed to the view model for upload, and deletions are forwarded
 * to it. After that, the view changes through three observers: photoList appends, deletedPhoto
 * removes and photoListLiveData replaces. Each change calls refreshRightTextVisibility, which
 * hides the edit button when the album is empty and leaves edit mode if it was on.
 */
package com.lorrario.elbeza.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.elbeza.common.base.BaseActivity;
import com.elbeza.common.bean.PhotoBean;
import com.elbeza.common.titlebar.TitleBarView;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.databinding.ActivityEditAlbumBinding;
import com.lorrario.elbeza.ui.mine.viewModel.EditAlbumViewModel;
import com.lorrario.elbeza.widget.addphoto.AddPhotoView;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class EditAlbumActivity extends BaseActivity<ActivityEditAlbumBinding, EditAlbumViewModel> {

    /**
     * True while the delete buttons are shown; only toggleEditMode flips it.
     */
    private boolean editing;
    /**
     * Cached in initView. refreshRightTextVisibility checks it for null before use.
     */
    private TextView rightTextView;

    @Override
    protected void initView() {
        statusLayout.setTitleRes(R.string.personal_album);
        TitleBarView titleBarView = statusLayout.getToolbar();
        titleBarView.setRightTextColor(com.just.agentweb.R.color.white);
        titleBarView.setRightText(R.string.edit);
        rightTextView = titleBarView.getRightTextView();
        rightTextView.setBackgroundResource(R.drawable.bg_edit);
        statusLayout.getToolbar().setOnRightClickListener(new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                toggleEditMode();
                return null;
            }
        });
    }

    /**
     * Chooses the label and the delete-button state from the current flag, then flips the flag.
     * For example, when editing is false the label becomes "complete", the delete buttons appear
     * and editing becomes true.
     */
    private void toggleEditMode() {
        if (!editing) {
            statusLayout.getToolbar().setRightText(R.string.complete);
            binding.layoutAdd.showDeleteButtons();
        } else {
            statusLayout.getToolbar().setRightText(R.string.edit);
            binding.layoutAdd.hideDeleteButtons();
        }
        editing = !editing;
    }


    @Override
    protected void initData() {
        // Reads back the list that launch stores under the same "photos" key, with an unchecked
        // cast to List of PhotoBean.
        List<PhotoBean> photos = (List<PhotoBean>) getIntent().getSerializableExtra("photos");
        binding.layoutAdd.setPhotos(photos);
        binding.layoutAdd.setOnAddPhotoListener(new AddPhotoView.OnAddPhotoListener() {
            @Override
            public boolean onDeleteClicked(int position, PhotoBean bean) {
                // Only forwards the delete to the view model; the photo leaves the view when
                // deletedPhoto emits.
                viewModel.deletePhoto(bean);
                return false;
            }

            @Override
            public boolean interceptPhotosSelected(List<PhotoBean> result, AddPhotoView.PhotoFilterCallback callback) {
                // The loading dialog shown here is dismissed in the photoList observer once the
                // uploaded photos come back.
                showLoadingDialog();
                viewModel.uploadAndSavePhotos(result, callback);
                return true;
            }

            @Override
            public void onPhotosAdded(List<PhotoBean> localPhotos) {

            }
        });
        viewModel.photoList.observe(this, new Observer<List<PhotoBean>>() {
            @Override
            public void onChanged(List<PhotoBean> photoBeans) {
                // Upload results are appended to the current photos rather than replacing them; a
                // full replace arrives through photoListLiveData.
                dismissLoadingDialog();
                binding.layoutAdd.addPhotos(photoBeans);
                refreshRightTextVisibility();
            }
        });
        viewModel.deletedPhoto.observe(this, new Observer<PhotoBean>() {
            @Override
            public void onChanged(PhotoBean photoBean) {
                binding.layoutAdd.removePhoto(photoBean);
                refreshRightTextVisibility();
            }
        });
        viewModel.photoListLiveData.observe(this, new Observer<List<PhotoBean>>() {
            @Override
            public void onChanged(List<PhotoBean> photoBeans) {
                binding.layoutAdd.setPhotos(photoBeans);
                refreshRightTextVisibility();
            }
        });

        // Runs once after the initial setPhotos, so an album that starts empty hides the edit
        // button right away.
        refreshRightTextVisibility();
    }

    /**
     * 根据照片列表是否为空，控制 rightTextView 的显示/隐藏
     */
    private void refreshRightTextVisibility() {
        if (rightTextView != null) {
            boolean isEmpty = binding.layoutAdd.isEmpty();
            rightTextView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            // 如果隐藏且当前处于编辑模式，退出编辑模式
            if (rightTextView.getVisibility() == View.GONE && editing) {
                toggleEditMode();
            }
        }
    }

    /**
     * The list is cast to Serializable for the extra, so a List implementation that is not
     * Serializable throws ClassCastException here.
     */
    public static void launch(Context context, List<PhotoBean> list) {
        Intent intent = new Intent(context, EditAlbumActivity.class);
        intent.putExtra("photos", (Serializable) list);
        context.startActivity(intent);
    }

    /**
     * Both lifecycle hooks are empty; this screen does no work when shown or finished.
     */
    @Override
    protected void onPageShown() {

    }

    @Override
    protected void onFinishCleanup() {

    }
}
