/*
 * Carries the AddPhotoView into interceptPhotosSelected, so a listener that intercepts selected
 * photos has the view to act on.
 */
package com.lorrario.elbeza.widget.addphoto;

/**
 * 中间层
 */
public final class AddPhotoViewCallback implements AddPhotoView.PhotoFilterCallback {
    public final AddPhotoView addPhotoView;

    public AddPhotoViewCallback(AddPhotoView addPhotoView) {
        this.addPhotoView = addPhotoView;
    }
}
