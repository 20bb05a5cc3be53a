/*
 * Wraps a refresh container and a RecyclerView with prebuilt loading, empty and error views, reads
 * their options from XML attributes, and hands everything to a RefreshManager. The constructor
 * inflates the layouts and stores attribute values in fields. createPageLoader later copies those
 * fields into a RefreshManager.Builder, so attributes and setLayoutManager must be in place before
 * a loader is bound. bindWithList adapts one unpaged list request into the paged loader shape, and
 * the load methods then drive the returned manager.
 */
package com.elbeza.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elbeza.common.PagedLoader;
import com.elbeza.common.R;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.PageBean;
import com.elbeza.common.databinding.LayoutCommonRefreshBinding;
import com.elbeza.common.databinding.LayoutContainerEmptyBinding;
import com.elbeza.common.databinding.LayoutContainerErrorBinding;
import com.elbeza.common.databinding.LayoutContainerLoadingBinding;
import com.elbeza.common.databinding.LayoutContainerNetErrorBinding;
import com.elbeza.common.manager.RefreshManager;
import com.elbeza.common.net.ResponseCallback;

import java.util.List;

public class CommonRefreshLayout extends FrameLayout {

    private LayoutCommonRefreshBinding binding;
    private LayoutContainerLoadingBinding loadingBinding;
    private LayoutContainerEmptyBinding emptyBinding;
    private LayoutContainerErrorBinding errorBinding;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    /**
     * Passed on as skipInitialLoad. loadDataOrReset does nothing unless this is true, so a lazy
     * layout waits for an explicit load.
     */
    private boolean lazyLoad = false;
    private boolean showLoadingFirst = true;
    private boolean canScroll = true;

    /**
     * -1 means unset. Otherwise it is the empty image's top margin and is passed to the manager as
     * the error top margin.
     */
    private int containerMargin = -1;

    /**
     * Passed to the builder as setAdjustLayoutParams.
     */
    private boolean emptyViewMatchParent = true;
    private boolean headerWithEmpty = true;

    /**
     * Defaults to the LinearLayoutManager made in the constructor. getLayoutManager casts to
     * LinearLayoutManager, so it throws ClassCastException if another type was set.
     */
    private RecyclerView.LayoutManager layoutManager;

    private Drawable emptyImage;
    private String emptyMessage;

    public CommonRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public CommonRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the main layout attaches to this view. The loading, empty and error views are
        // inflated without a parent and later handed to the builder.
        binding = LayoutCommonRefreshBinding.inflate(LayoutInflater.from(context), this, true);
        loadingBinding = LayoutContainerLoadingBinding.inflate(LayoutInflater.from(context), null, false);
        emptyBinding = LayoutContainerEmptyBinding.inflate(LayoutInflater.from(context), null, false);
        errorBinding = LayoutContainerErrorBinding.inflate(LayoutInflater.from(context), null, false);
        LayoutContainerNetErrorBinding.inflate(LayoutInflater.from(context), null, false);

        // 属性解析
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonRefreshLayout);
            enableRefresh = ta.getBoolean(R.styleable.CommonRefreshLayout_crl_enable_refresh, enableRefresh);
            enableLoadMore = ta.getBoolean(R.styleable.CommonRefreshLayout_crl_enable_load_more, enableLoadMore);
            lazyLoad = ta.getBoolean(R.styleable.CommonRefreshLayout_crl_lazy_load_data, lazyLoad);
            canScroll = ta.getBoolean(R.styleable.CommonRefreshLayout_crl_is_can_scroll, canScroll);
            showLoadingFirst = ta.getBoolean(R.styleable.CommonRefreshLayout_crl_is_first_show_loading, showLoadingFirst);
            headerWithEmpty = ta.getBoolean(R.styleable.CommonRefreshLayout_crl_header_with_empty, headerWithEmpty);
            // A value of 0 means the attribute is absent and the layout's own image size stays.
            // For example, 120px sets both width and height to 120.
            int wh = ta.getDimensionPixelOffset(R.styleable.CommonRefreshLayout_crl_empty_img_w_h, 0);
            containerMargin = ta.getDimensionPixelOffset(R.styleable.CommonRefreshLayout_crl_container_margin, -1);
            if (wh != 0) {
                ViewGroup.LayoutParams layoutParams = emptyBinding.ivEmpty.getLayoutParams();
                layoutParams.width = wh;
                layoutParams.height = wh;
                emptyBinding.ivEmpty.setLayoutParams(layoutParams);
            }
            int emptyMsgTextSize = ta.getDimensionPixelOffset(R.styleable.CommonRefreshLayout_crl_empty_msg_text_size, 0);
            if (emptyMsgTextSize != 0) {
                // Pixel units are used because the attribute is already resolved to pixels; the
                // default sp unit would scale it again.
                emptyBinding.tvEmpty.setTextSize(TypedValue.COMPLEX_UNIT_PX, emptyMsgTextSize);
            }

            emptyViewMatchParent = ta.getBoolean(R.styleable.CommonRefreshLayout_crl_empty_view_match, emptyViewMatchParent);

            ta.getDrawable(R.styleable.CommonRefreshLayout_crl_loading_img);

            emptyImage = ta.getDrawable(R.styleable.CommonRefreshLayout_crl_empty_img);
            emptyMessage = ta.getString(R.styleable.CommonRefreshLayout_crl_empty_msg);

            // The image and message are kept in fields and applied before the TypedArray is
            // recycled.
            applyEmptyContent();
            ta.recycle();
        }
        // The refresh flag reaches the container at once, while load-more only reaches the
        // builder.
        binding.sfl.setEnableRefresh(enableRefresh);
        // Nested scrolling is turned off only when the attribute is false; otherwise the default
        // stays.
        if (!canScroll) {
            binding.rv.setNestedScrollingEnabled(false);
        }
        layoutManager = new LinearLayoutManager(context);
        // Runs after the attributes are read so containerMargin is known.
        applyEmptyMargin();
    }

    private void applyEmptyMargin() {
        if (containerMargin != -1) {
            // The cast requires the empty image to sit in a ConstraintLayout.
            ConstraintLayout.LayoutParams emptyLayout = (ConstraintLayout.LayoutParams) emptyBinding.ivEmpty.getLayoutParams();
            emptyLayout.topMargin = containerMargin;
            emptyBinding.ivEmpty.setLayoutParams(emptyLayout);
        }
    }

    private void applyEmptyContent() {
        if (emptyImage != null) {
            emptyBinding.ivEmpty.setImageDrawable(emptyImage);
        }
        if (!TextUtils.isEmpty(emptyMessage)) {
            emptyBinding.tvEmpty.setText(emptyMessage);
        }
    }


    public CommonRefreshLayout addItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        binding.rv.addItemDecoration(itemDecoration);
        return this;
    }

    /**
     * Binds with no state listener.
     */
    public <T extends BaseRequestBody<PageBean<B>>, B> RefreshManager<T, B> bindPageLoader(BaseQuickAdapter<B, BaseViewHolder> adapter, PagedLoader<T, B> loader) {
        return createPageLoader(adapter, loader, null);
    }

    /**
     * Wraps a one-shot list request as a paged loader. Each page load, whatever its page and
     * cursor, calls source.request again and delivers the whole list inside a PageBean.
     */
    public <T extends BaseRequestBody<List<B>>, B> RefreshManager<BaseRequestBody<PageBean<B>>, B> bindWithList(BaseQuickAdapter<B, BaseViewHolder> adapter, PageSource<T, B> source) {
        return bindPageLoader(adapter, new PagedLoader<BaseRequestBody<PageBean<B>>, B>() {
            @Override
            public void loadPage(int page, B cursor, ResponseCallback<BaseRequestBody<PageBean<B>>> responseCallback) {
                source.request(new ResponseCallback<T>() {
                    @Override
                    public void onError(int code, String msg) {
                        responseCallback.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(T list) {
                        // Only status and the list are carried into the new body; errors pass
                        // through unchanged.
                        BaseRequestBody<PageBean<B>> requestBody = new BaseRequestBody<>();
                        requestBody.status = list.status;
                        PageBean<B> pageBean = new PageBean<>();
                        pageBean.setList(list.data);
                        requestBody.data = pageBean;
                        responseCallback.onSuccess(requestBody);
                    }
                });
            }
        });
    }

    /**
     * Each call builds a new RefreshManager over the same RecyclerView and the same loading, empty
     * and error views, using the current field values.
     */
    public <T extends BaseRequestBody<PageBean<B>>, B> RefreshManager<T, B> createPageLoader(BaseQuickAdapter<B, BaseViewHolder> adapter, PagedLoader<T, B> loader, RefreshManager.StateListener stateListener) {
        RefreshManager.Builder<T, B> builder = new RefreshManager.Builder<>(binding.rv);
        builder.setRefreshLayout(binding.sfl);
        builder.setAdapter(adapter);
        builder.setRefreshEnabled(enableRefresh);
        builder.setLoadMoreEnabled(enableLoadMore);
        builder.setLayoutManager(layoutManager);
        builder.setLoadingView(loadingBinding.getRoot());
        builder.setLottieView(loadingBinding.ivLoading);
        builder.setSkipInitialLoad(lazyLoad);
        builder.setHeaderWithEmpty(headerWithEmpty);
        builder.setEmptyView(emptyBinding.getRoot());
        builder.setErrorView(errorBinding.getRoot());
        builder.setShowLoadingOnRefresh(showLoadingFirst);
        builder.setAdjustLayoutParams(emptyViewMatchParent);

        builder.setPageLoader(loader, stateListener);
        RefreshManager<T, B> manager = builder.build();
        // Set after build, including -1 when the margin attribute was unset.
        manager.setErrorTopMargin(containerMargin);
        return manager;
    }

    public <T extends BaseRequestBody<PageBean<B>>, B> void loadData(RefreshManager<T, B> manager) {
        loadDataOrReset(manager, false);
    }

    /**
     * Returns without loading unless lazyLoad is set, and ignores a null manager. With reset true,
     * the loading view is shown before refresh.
     */
    public <T extends BaseRequestBody<PageBean<B>>, B> void loadDataOrReset(RefreshManager<T, B> manager, boolean reset) {
        if (!lazyLoad) {
            return;
        }
        if (manager == null) {
            return;
        }
        if (reset) {
            manager.showLoading();
        }
        manager.refresh();
    }

    public <T extends BaseRequestBody<PageBean<B>>, B> void loadMore(RefreshManager<T, B> manager) {
        // Calls refresh, like loadData but without the lazyLoad check.
        if (manager != null) {
            manager.refresh();
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public LinearLayoutManager getLayoutManager() {
        return (LinearLayoutManager) layoutManager;
    }

    public RecyclerView getRecyclerView() {
        return binding.rv;
    }

    public <B> CommonRefreshLayout addItem(BaseQuickAdapter<B, BaseViewHolder> adapter, B bean) {
        // Removes bean from the adapter. When that empties the data, the current empty view is
        // dropped and this layout's empty view is set again.
        adapter.remove(bean);
        if (adapter.getData().isEmpty()) {
            adapter.removeEmptyView();
            adapter.setEmptyView(emptyBinding.getRoot());
        }
        return this;
    }

    /**
     * Takes a string resource id and overrides any crl_empty_msg text.
     */
    public CommonRefreshLayout setEmptyMessageRes(int emptyMessageRes) {
        emptyBinding.tvEmpty.setText(emptyMessageRes);
        return this;
    }

    /**
     * Only managers built after this call use it, since createPageLoader reads the field at build
     * time.
     */
    public CommonRefreshLayout setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    /**
     * A single request for a whole list; bindWithList calls it once per page load.
     */
    public interface PageSource<T extends BaseRequestBody<List<B>>, B> {
        void request(ResponseCallback<T> responseCallback);
    }
}
