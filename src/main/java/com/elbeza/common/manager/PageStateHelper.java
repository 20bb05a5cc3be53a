/*
 * Inflates four overlay layouts (loading, empty, error and network error) into one container and
 * switches between them, so that at most one shows over the page content. Each show method makes
 * its own overlay VISIBLE and sets the other three to GONE. The Lottie loading animation is played
 * when loading starts and reset on complete, empty and network error. Both reload buttons call one
 * shared RetryListener, which can be set or replaced at any time because the click handlers read
 * the field at click time. The container is held weakly, and reattach rebuilds all four bindings
 * in a new container.
 */
package com.elbeza.common.manager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elbeza.common.databinding.LayoutContainerEmptyBinding;
import com.elbeza.common.databinding.LayoutContainerErrorBinding;
import com.elbeza.common.databinding.LayoutContainerLoadingBinding;
import com.elbeza.common.databinding.LayoutContainerNetErrorBinding;
import com.elbeza.common.utils.DebounceClickListener;

import java.lang.ref.WeakReference;

public class PageStateHelper {
    /**
     * When true, showLoading does nothing and leaves whatever overlay is currently shown.
     */
    private boolean loadingSuppressed;

    /**
     * Held weakly so the helper does not keep a detached container alive. reattach checks it
     * before clearing.
     */
    private WeakReference<ViewGroup> containerRef;

    private LayoutContainerLoadingBinding loadingBinding;

    private LayoutContainerEmptyBinding emptyBinding;

    private RetryListener retryListener;

    private LayoutContainerErrorBinding errorBinding;

    private LayoutContainerNetErrorBinding netErrorBinding;

    public PageStateHelper(LayoutInflater inflater, ViewGroup container) {
        this(inflater, container, false);
    }

    /**
     * Shared by the constructor and reattach, and it overwrites every binding, so bindings from an
     * earlier container are dropped. Inflating with attach set to true adds each layout as a child
     * of the container in this order, so later layouts draw above earlier ones.
     */
    private void inflateViews(LayoutInflater inflater, ViewGroup container, boolean suppressLoading) {
        loadingSuppressed = suppressLoading;
        containerRef = new WeakReference<>(container);
        loadingBinding = LayoutContainerLoadingBinding.inflate(inflater, container, true);
        emptyBinding = LayoutContainerEmptyBinding.inflate(inflater, container, true);
        netErrorBinding = LayoutContainerNetErrorBinding.inflate(inflater, container, true);
        errorBinding = LayoutContainerErrorBinding.inflate(inflater, container, true);
        setViewVisible(loadingBinding.getRoot(), suppressLoading);
        setViewVisible(emptyBinding.getRoot(), false);
        setViewVisible(errorBinding.getRoot(), false);
        setViewVisible(netErrorBinding.getRoot(), false);
        // DebounceClickListener routes taps through onSafeClick. A tap made while no listener is
        // set is ignored.
        netErrorBinding.btnReload.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (retryListener != null)
                    retryListener.onRetry();
            }
        });
        errorBinding.btnReload.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (retryListener != null)
                    retryListener.onRetry();
            }
        });
    }

    private void setImageTopMargin(ImageView imageView, int topMargin) {
        // The cast requires each illustration to sit directly in a ConstraintLayout.
        // setLayoutParams is called again so the changed margin triggers a relayout.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        params.topMargin = topMargin;
        imageView.setLayoutParams(params);
    }

    private void setViewVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Applies one pixel margin to all three illustrations. The loading overlay is not touched.
     */
    public void setIllustrationTopMargin(int marginPx) {
        setImageTopMargin(errorBinding.ivError, marginPx);
        setImageTopMargin(emptyBinding.ivEmpty, marginPx);
        setImageTopMargin(netErrorBinding.ivNetError, marginPx);
    }

    public void reattach(LayoutInflater inflater, ViewGroup container) {
        // Only the old container is cleared, which also removes any other children it held. If the
        // old container has already been collected, nothing happens at all, not even inflation
        // into the new container.
        if (containerRef.get() != null) {
            containerRef.get().removeAllViews();
            // Loading suppression is reset to false here, whatever was passed to the constructor.
            inflateViews(inflater, container, false);
        }
    }

    /**
     * Gives the same result as setIllustrationTopMargin, with the steps written out for each view.
     */
    public void applyIllustrationTopMargin(int marginPx) {
        ConstraintLayout.LayoutParams emptyParams = (ConstraintLayout.LayoutParams) emptyBinding.ivEmpty.getLayoutParams();
        emptyParams.topMargin = marginPx;
        emptyBinding.ivEmpty.setLayoutParams(emptyParams);
        ConstraintLayout.LayoutParams netErrorParams = (ConstraintLayout.LayoutParams) netErrorBinding.ivNetError.getLayoutParams();
        netErrorParams.topMargin = marginPx;
        netErrorBinding.ivNetError.setLayoutParams(netErrorParams);
        ConstraintLayout.LayoutParams errorParams = (ConstraintLayout.LayoutParams) errorBinding.ivError.getLayoutParams();
        errorParams.topMargin = marginPx;
        errorBinding.ivError.setLayoutParams(errorParams);
    }

    /**
     * The same background is applied to all four overlay roots.
     */
    public void setBackgroundRes(@DrawableRes int resId) {
        loadingBinding.getRoot().setBackgroundResource(resId);
        errorBinding.getRoot().setBackgroundResource(resId);
        emptyBinding.getRoot().setBackgroundResource(resId);
        netErrorBinding.getRoot().setBackgroundResource(resId);
    }

    public void setRetryListener(RetryListener listener) {
        this.retryListener = listener;
    }

    /**
     * Maps the status string to an internal code and then dispatches on it. For example,
     * loading_empty becomes 3 and calls showEmpty. Any string not listed maps to -1 and leaves the
     * overlays as they are.
     */
    public void setState(String status) {
        int state;
        switch (status) {
            case "loading":
                state = 0;
                break;

            case "loading_net_error":
                state = 4;
                break;

            case "loading_complete":
                state = 1;
                break;

            case "loading_empty":
                state = 3;
                break;

            case "loading_error":
                state = 2;
                break;

            default:
                state = -1;
                break;
        }
        switch (state) {
            case 0:
                showLoading();
                return;

            case 1:
                showComplete();
                return;

            case 2:
                showError();
                return;

            case 3:
                showEmpty();
                return;

            case 4:
                showNetError();
                return;
        }
    }

    /**
     * Hides all four overlays so the page content underneath shows.
     */
    public void showComplete() {
        LottieManagerKt.resetAnimation(this.loadingBinding.ivLoading);
        setViewVisible(this.loadingBinding.getRoot(), false);
        setViewVisible(this.emptyBinding.getRoot(), false);
        setViewVisible(this.errorBinding.getRoot(), false);
        setViewVisible(this.netErrorBinding.getRoot(), false);
    }

    public void showEmpty() {
        LottieManagerKt.resetAnimation(this.loadingBinding.ivLoading);
        setViewVisible(this.emptyBinding.getRoot(), true);
        setViewVisible(this.loadingBinding.getRoot(), false);
        setViewVisible(this.errorBinding.getRoot(), false);
        setViewVisible(this.netErrorBinding.getRoot(), false);
    }

    public void showError() {
        setViewVisible(this.errorBinding.getRoot(), true);
        setViewVisible(this.loadingBinding.getRoot(), false);
        setViewVisible(this.emptyBinding.getRoot(), false);
        setViewVisible(this.netErrorBinding.getRoot(), false);
    }

    public void showLoading() {
        if (this.loadingSuppressed)
            return;
        // Starts the looping loading.json animation before the overlay is made visible.
        LottieManagerKt.playAnimationLoop(this.loadingBinding.ivLoading, "loading.json", true);
        setViewVisible(this.loadingBinding.getRoot(), true);
        setViewVisible(this.emptyBinding.getRoot(), false);
        setViewVisible(this.errorBinding.getRoot(), false);
        setViewVisible(this.netErrorBinding.getRoot(), false);
    }

    public void showNetError() {
        LottieManagerKt.resetAnimation(this.loadingBinding.ivLoading);
        setViewVisible(this.netErrorBinding.getRoot(), true);
        setViewVisible(this.emptyBinding.getRoot(), false);
        setViewVisible(this.loadingBinding.getRoot(), false);
        setViewVisible(this.errorBinding.getRoot(), false);
    }

    /**
     * With suppressLoading set to true, later showLoading calls are ignored until reattach resets
     * the flag.
     */
    public PageStateHelper(LayoutInflater inflater, ViewGroup container, boolean suppressLoading) {
        inflateViews(inflater, container, suppressLoading);
    }

    /**
     * Implemented by the page to reload its data when either reload button is tapped.
     */
    public interface RetryListener {
        void onRetry();
    }
}
