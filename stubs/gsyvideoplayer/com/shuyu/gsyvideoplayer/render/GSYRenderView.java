// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: the
// render view holder: a TextureView placed in the player's surface container, scaled by the show
// type.
package com.shuyu.gsyvideoplayer.render;

import android.view.Gravity;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

public class GSYRenderView {

    private TextureView view;

    public void addView(ViewGroup container, TextureView.SurfaceTextureListener listener) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = new TextureView(container.getContext());
        view.setSurfaceTextureListener(listener);
        container.addView(view, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        applyShowType();
    }

    public TextureView getShowView() {
        return view;
    }

    /** Applies the current show type to the view's size. */
    public void applyShowType() {
        if (view == null || !(view.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            return;
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
        int type = GSYVideoType.getShowType();
        int size = type == GSYVideoType.SCREEN_TYPE_DEFAULT ? ViewGroup.LayoutParams.WRAP_CONTENT
                : ViewGroup.LayoutParams.MATCH_PARENT;
        lp.width = type == GSYVideoType.SCREEN_TYPE_DEFAULT ? ViewGroup.LayoutParams.MATCH_PARENT : size;
        lp.height = size;
        view.setLayoutParams(lp);
    }

    public void requestLayout() {
        if (view != null) {
            view.requestLayout();
        }
    }
}
