/*
 * Bottom sheet offering camera capture or album selection under a configurable title. Each choice
 * first requests storage and camera permissions. After that it reports the choice to the
 * registered PicSelectListener and dismisses; cancel simply dismisses.
 */
package com.lorrario.elbeza.widget.dialog;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.elbeza.common.base.BaseBottomDialog;
import com.elbeza.common.base.BaseViewModel;
import com.elbeza.common.utils.PermissionUtils;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.MainApplication;
import com.lorrario.elbeza.databinding.DialogSelectPicBinding;

public class SelectPicDialog extends BaseBottomDialog<DialogSelectPicBinding, BaseViewModel>
        implements View.OnClickListener{

    private PicSelectListener listener;

    public static SelectPicDialog newInstance() {
        // The no-argument form uses the upload_pic string resource as the title.
        return newInstance(MainApplication.getMainApplication().getString(R.string.upload_pic));
    }

    public static SelectPicDialog newInstance(String title) {
        SelectPicDialog dialog = new SelectPicDialog();
        Bundle args = new Bundle();
        args.putString("key_title", title);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected void setupViews(View view) {
    }

    @Override
    protected void setupData() {
        // The title is read from the same key that newInstance(String) writes.
        String title = getArguments().getString("key_title");
        binding.tvTitle.setText(title);
        binding.tvTake.setOnClickListener(this);
        binding.tvAlbum.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
    }

    public void setPicSelectListener(PicSelectListener listener) {
        this.listener = listener;
        if (listener != null) this.listener.onPickFromAlbum();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_take:
                // Action codes passed here are 0 for taking a photo and 1 for the album; onGranted
                // sends any non-zero value to the album branch.
                requestPermissionAndPick(0);
                break;
            case R.id.tv_album:
                requestPermissionAndPick(1);
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {

    }

    private void requestPermissionAndPick(int type) {
        final int type2 = type;
        // All three permissions are requested for both actions; the listener is called and the
        // dialog closed only when they are granted.
        PermissionUtils.requestFragmentPermissions(this, new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                if (type2 == 0) {
                    //拍照
                    if (listener != null) listener.onTakePhoto();
                } else {
                    //选图
                    if (listener != null) listener.onPickFromAlbum();
                }
                dismiss();
            }

            // On denial nothing happens and the dialog stays open.
            @Override
            public void onDenied() {
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * onGranted null-checks the listener before calling one of these, so running without a
     * listener only dismisses.
     */
    public interface PicSelectListener {
        void onTakePhoto();
        void onPickFromAlbum();
    }
}
