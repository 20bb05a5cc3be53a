/*
 * Shows the user's paged list of greetings and lets them add greetings, mark one approved greeting
 * as the default, and delete several in an edit mode. initData wires the pager, the adapter
 * callbacks and the delete-result observer. initView sets up the toolbar's right button, which
 * switches between a manage label and a delete label. The ids of checked items collect in
 * selectedIds until the delete dialog gets them. Paging callbacks, deletion and the lifecycle all
 * reset or reload that shared state, and playback in the adapter is paused or stopped on the way
 * out.
 */
package com.lorrario.elbeza.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.elbeza.common.base.BaseActivity;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.PageBean;
import com.elbeza.common.config.AuditState;
import com.elbeza.common.manager.RefreshManager;
import com.elbeza.common.titlebar.TitleBarView;
import com.elbeza.common.utils.DebounceClickListener;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.bean.GreetingBean;
import com.lorrario.elbeza.databinding.ActivityGreetingBinding;
import com.lorrario.elbeza.ui.dynamic.activity.PicPreviewActivity;
import com.lorrario.elbeza.ui.mine.adapter.GreetingAdapter;
import com.lorrario.elbeza.ui.mine.viewModel.GreetingViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GreetingActivity extends BaseActivity<ActivityGreetingBinding, GreetingViewModel> {

    /**
     * Created in initData. initView's toolbar click and the paging callbacks also use it.
     */
    private GreetingAdapter adapter;
    /**
     * Holds the ids of checked rows while in edit mode. It is cleared when paging reports, and on
     * pause.
     */
    private List<String> selectedIds = new ArrayList<>();
    /**
     * Page loader returned by the refresh view. A later loadMore call with it reloads the list
     * after a delete or a resume.
     */
    private RefreshManager<BaseRequestBody<PageBean<GreetingBean>>, GreetingBean> refreshHelper;
    /**
     * True while the right button shows the delete label and rows are checkable. A click on the
     * button then deletes instead of entering edit mode.
     */
    private boolean isEditing = false;
    /**
     * Assigned in initView. The paging callback writes to it, so initView must have run before
     * paging reports.
     */
    private TextView rightTextView;
    /**
     * Set in onPause and read in onResume, so that only a return to the screen reloads the list,
     * not the first resume.
     */
    private boolean isPaused = false;

    public static void start(Context context) {
        context.startActivity(new Intent(context, GreetingActivity.class));
    }

    @Override
    protected void initData() {
        adapter = new GreetingAdapter();
        // Binds the adapter to the view model's pager. The listener below reacts to each page
        // result.
        refreshHelper = binding.rvRefresh.createPageLoader(adapter, viewModel.greetingPager(), new RefreshManager.StateListener() {
            @Override
            public void onLoading(boolean refresh) {
            }

            @Override
            public void onHasMore(boolean hasMore) {
                // The manage button only appears once paging reports more data. When it reports
                // none, the button is hidden and edit mode is turned off.
                if (hasMore) {
                    resetToManageButton();
                } else {
                    rightTextView.setVisibility(View.GONE);
                    adapter.setEditMode(false);
                    isEditing = false;
                }

                // Any paging result clears the selection, because the rows it referred to may have
                // changed.
                if (selectedIds != null) {
                    selectedIds.clear();
                }
            }
        });
        adapter.setListener(new GreetingAdapter.GreetingListener() {
            @Override
            public void onImageClick(int position, ArrayList<String> urls, GreetingBean greetingBean) {
                // Opens the preview at index 0 of the urls, whatever the row position.
                PicPreviewActivity.startPicPreview(GreetingActivity.this, urls, 0);
            }

            @Override
            public void onUseClick(int position, GreetingBean greetingBean) {
                // Only greetings whose status equals the PASS code can change their default flag.
                // A click on any other greeting does nothing.
                if (AuditState.PASS.getCode().equals(greetingBean.getStatus())) {
                    // A click on the current default asks the server to unset it. On success only
                    // this row's flag drops to 0.
                    if (adapter.getData().get(position).getDefaultFlag() == 1) {
                        viewModel.setDefaultId(greetingBean.getId(), false,
                                (Boolean result) -> {
                                    if (result) {
                                        adapter.getData().get(position).setDefaultFlag(0);
                                        adapter.notifyItemChanged(position);
                                    }
                                    return null;
                                });
                    } else {
                        viewModel.setDefaultId(greetingBean.getId(), true,
                                (Boolean result) -> {
                                    // Remembers which row was the default before, so that only the
                                    // two changed rows are redrawn instead of the whole list.
                                    int oldPosition = -1;
                                    if (result) {
                                        // Only one greeting may be the default: clear the previous one
                                        for (int i = 0; i < adapter.getData().size(); i++) {
                                            if (i == position) {
                                                adapter.getData().get(i).setDefaultFlag(1);
                                            } else {
                                                if (adapter.getData().get(i).getDefaultFlag() == 1) {
                                                    oldPosition = i;
                                                }
                                                adapter.getData().get(i).setDefaultFlag(0);
                                            }
                                        }
                                        // Example: if row 2 was the default and row 5 is clicked,
                                        // row 5 becomes 1, row 2 becomes 0, and both rows are
                                        // notified.
                                        adapter.notifyItemChanged(position);
                                        if (oldPosition != -1) {
                                            adapter.notifyItemChanged(oldPosition);
                                        }
                                    }
                                    return null;
                                });
                    }
                }
            }

            @Override
            public void onCheckChanged(int position, GreetingBean bean, boolean isChecked) {
                if (bean != null) {
                    if (isChecked) {
                        // Adds the id without checking for duplicates, so the list relies on the
                        // adapter reporting each check once.
                        selectedIds.add(bean.getId());
                    } else {
                        if (selectedIds != null && selectedIds.size() > 0) {
                            // Removes the entry equal to the unchecked bean's id.
                            for (int i = 0; i < selectedIds.size(); i++) {
                                if (bean.getId().equals(selectedIds.get(i))) {
                                    selectedIds.remove(i);
                                }
                            }

                        }
                    }
                }
            }
        });
        binding.tvAddGreeting.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                AddGreetingActivity.start(GreetingActivity.this);
            }
        });
        // After a successful delete, playback is paused and the loader reloads the list. The
        // reload goes back through onHasMore, which resets the button and the selection.
        viewModel.deleteResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    refreshAdapter();
                    if (refreshHelper != null) {
                        binding.rvRefresh.loadMore(refreshHelper);
                    }
                }
            }
        });
        // Each scroll lets the adapter update its playing item, since rows move on and off screen.
        binding.rvRefresh.getRecyclerView().setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (adapter != null) {
                    adapter.refreshPlayingView();
                }
            }
        });
    }

    @Override
    protected void initView() {
        isPaused = false;
        statusLayout.setTitleText(getString(R.string.greeting_setting));
        TitleBarView titleBar = statusLayout.getToolbar();
        titleBar.setRightTextColor(R.color.black_50);
        titleBar.setRightText(R.string.manager);
        rightTextView = titleBar.getRightTextView();
        rightTextView.setTextSize(16);
        // Stays hidden until paging reports more data.
        rightTextView.setVisibility(View.GONE);
        // The first click enters edit mode and shows a red delete label. A second click hands the
        // selection over to deleteSelected.
        statusLayout.getToolbar().setOnRightClickListener(new Function1<View, Unit>() {
            @Override
            public Unit invoke(View s) {
                if (isEditing) {
                    deleteSelected();
                } else {
                    rightTextView.setText(getResources().getString(R.string.delete));
                    rightTextView.setTextColor(getResources().getColor(R.color.red));
                    adapter.setEditMode(true);
                    isEditing = true;
                }
                return null;
            }
        });
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
    }

    /**
     * With nothing selected, a delete click just leaves edit mode and makes no request.
     */
    private void deleteSelected() {
        if (selectedIds != null && selectedIds.size() > 0) {
            viewModel.showDeleteDialog(this, selectedIds);
        } else {
            resetToManageButton();
        }
    }

    /**
     * Restores the manage label and its color, turns off checkboxes and makes the button visible.
     */
    private void resetToManageButton() {
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setText(getResources().getString(R.string.manager));
        rightTextView.setTextColor(getResources().getColor(R.color.black_50));
        adapter.setEditMode(false);
        isEditing = false;
    }

    private void refreshAdapter() {
        if (adapter != null) {
            adapter.pausePlayback();
        }
    }

    @Override
    protected void onPageShown() {

    }

    @Override
    protected void dismissLoadingDialog() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback and drops the selection, so a return to the screen starts with nothing
        // checked.
        refreshAdapter();
        isPaused = true;
        if (selectedIds != null) {
            selectedIds.clear();
        }
    }

    private void reloadRefresh() {
        // Reloads only if the activity has been paused, which skips the resume that follows the
        // first creation.
        if (isPaused && refreshHelper != null) {
            binding.rvRefresh.loadMore(refreshHelper);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        reloadRefresh();
    }

    private void resetAdapterState() {
        if (adapter != null) {
            adapter.stopPlayback();
        }
    }

    /**
     * Stops playback entirely when the activity finishes, not just pauses it.
     */
    @Override
    protected void onFinishCleanup() {
        resetAdapterState();
    }
}
