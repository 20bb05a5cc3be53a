/*
 * Runs the photo-choosing flow as a fragment without a view: creating it, or calling applyParams,
 * stores the picker settings and shows a SelectPicDialog. The dialog's camera and album choices
 * open PictureSelectHelper with those settings. The chosen files come back in onActivityResult,
 * are turned into paths and passed to the PhotosSelectedListener. applyParams needs non-null
 * params and an attached fragment, because it uses the child fragment manager.
 */
package com.lorrario.elbeza.widget.addphoto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment;
import com.elbeza.common.image.helper.PictureSelectHelper;
import com.fenvanor.util.ChoosePictureKt;
import com.luck.picture.lib.basic.PictureSelector;
import com.lorrario.elbeza.bean.AddPhotoParamsBean;
import com.lorrario.elbeza.widget.dialog.SelectPicDialog;

import java.util.ArrayList;
import java.util.List;

public class AddPhotoFragment extends Fragment implements SelectPicDialog.PicSelectListener {
    public interface PhotosSelectedListener {
        void onPhotosSelected(List<String> selectedPhotos);
    }

    private PhotosSelectedListener listener;
    // 默认可选择的图片数量
    private int maxCount = 9;
    // 剪切模式默认false
    private boolean crop = false;
    // 是否压缩默认 true
    private boolean compress = true;
    // 是否显示拍照按钮，默认true
    private boolean displayCamera = true;

    // 记录已选图片路径
    private List<String> selectedPaths = new ArrayList<>();

    private void showPicker() {
        // Dismisses any dialog left under the same tag, so each call ends with one picker showing.
        BaseDialogFragment fragmentByTag = (SelectPicDialog) getChildFragmentManager().findFragmentByTag("SelectPicDialog");
        if (fragmentByTag != null) {
            fragmentByTag.dismiss();
        }
        SelectPicDialog picDialog = SelectPicDialog.newInstance();
        picDialog.show(getChildFragmentManager(), "SelectPicDialog");
        picDialog.setPicSelectListener(this);
    }

    /**
     * Params travel in the arguments bundle, so onCreate reads them once the fragment has been
     * added.
     */
    public static AddPhotoFragment newInstance(AddPhotoParamsBean params) {
        AddPhotoFragment addPhotoFragment = new AddPhotoFragment();
        Bundle b = new Bundle();
        b.putSerializable("params", params);
        addPhotoFragment.setArguments(b);
        return addPhotoFragment;
    }

    @Override
    public void onTakePhoto() {
        new PictureSelectHelper(requireContext()).openCameraFromFragment(this, crop, compress);
    }

    @Override
    public void onPickFromAlbum() {
        // maxCount is the selection limit; AddPhotoView sets it to the number of slots still free.
        new PictureSelectHelper(requireContext()).openGalleryFromFragment(this, false, maxCount, crop, compress, displayCamera);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // The list is cleared on every OK result and handed to the listener as is, so a
            // listener that keeps a reference sees it refilled by the next result.
            selectedPaths.clear();
            // Only request codes 188 and 909 are read; the listener hears nothing for a cancelled
            // result or an empty selection.
            if (requestCode == 188 || requestCode == 909) {
                selectedPaths.addAll(ChoosePictureKt.extractPicturePaths(PictureSelector.obtainSelectorList(data)));
                if (listener != null && !selectedPaths.isEmpty()) {
                    listener.onPhotosSelected(selectedPaths);
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Applying the params also opens the picker, so adding this fragment is enough to show
            // the dialog.
            applyParams((AddPhotoParamsBean) args.getSerializable("params"));
        }
    }

    /**
     * Also called by AddPhotoView on an existing fragment to reopen the picker with new limits.
     */
    public void applyParams(AddPhotoParamsBean params) {
        maxCount = params.getMaxCount();
        crop = params.isCrop();
        compress = params.isCompress();
        displayCamera = params.isDisplayCamera();
        showPicker();
    }

    public void setListener(PhotosSelectedListener listener) {
        this.listener = listener;
    }
}
