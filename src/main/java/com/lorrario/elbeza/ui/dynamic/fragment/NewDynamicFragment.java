/*
 * Shows the newest dynamic posts in a paged RecyclerView, keeps rows in step with like, comment,
 * reward and reply updates, and reports ad exposure. onPrepare builds the adapter and page loader,
 * subscribes to view-model results and app-wide bus keys, and creates the gesture detector. It
 * also installs a scroll listener that tracks visible rows for video playback and reports each
 * fully visible ad row once per loaded list. initView uses adapter and routes row actions to
 * activities or view-model calls, so it depends on onPrepare having run first. onFirstVisible and
 * a successful publish load through the same loader, and pause and resume drive video and
 * analytics timing.
 */
package com.lorrario.elbeza.ui.dynamic.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbeza.common.base.BaseFragment;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.PageBean;
import com.elbeza.common.bean.Photo;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.manager.RefreshManager;
import com.elbeza.common.utils.AnalyticsUtils;
import com.elbeza.common.utils.CommonUtilsKt;
import com.elbeza.common.utils.GsonUtils;
import com.elbeza.common.utils.MessageBus;
import com.elbeza.common.utils.StringUtils;
import com.elbeza.common.view.heartRed.HeartRedGestureListener;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.business.SpacesItemDecoration;
import com.lorrario.elbeza.databinding.FragmentDycNewBinding;
import com.lorrario.elbeza.ui.dynamic.activity.DycInfoActivity;
import com.lorrario.elbeza.ui.dynamic.activity.PicPreviewActivity;
import com.lorrario.elbeza.ui.dynamic.activity.PicVideoPreviewActivity;
import com.lorrario.elbeza.ui.dynamic.adapter.DycnamicAdapter;
import com.lorrario.elbeza.ui.dynamic.bean.DynamicInfo;
import com.lorrario.elbeza.ui.dynamic.util.DycCommonUtils;
import com.lorrario.elbeza.ui.dynamic.util.DynamicActionListener;
import com.lorrario.elbeza.ui.dynamic.viewModel.NewDycViewModel;
import com.lorrario.elbeza.utils.ComplainUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:新的动态
 */
public class NewDynamicFragment extends BaseFragment<FragmentDycNewBinding, NewDycViewModel> {
    /**
     * First visible adapter position from the last scroll callback, used with visibleItemCount
     * when scrolling settles.
     */
    private int firstVisiblePosition;
    /**
     * Last minus first visible position; a value of 0 skips the playback update when scrolling
     * stops.
     */
    private int visibleItemCount;
    private DycnamicAdapter adapter;
    /**
     * Row index of the last item click, read by the reply observer and reset to 0 after use.
     */
    private int clickedPosition;
    private GestureDetector gestureDetector;
    /**
     * Page loader bound in onPrepare and shared by onFirstVisible and the publish-success
     * observer.
     */
    private RefreshManager<BaseRequestBody<PageBean<DynamicInfo>>, DynamicInfo> listLoader;
    /**
     * Positions whose ad exposure was already reported. It is cleared when the adapter reports a
     * full data change, so each position reports at most once per loaded list.
     */
    private ArrayList<Integer> exposedAdPositions = new ArrayList<>();//是否埋点数组

    @Override
    protected void onReadArguments(Bundle arguments) {

    }


    /**
     * Uses adapter without a null check, so onPrepare must already have created it; all observers
     * are registered in onPrepare instead.
     */
    @Override
    protected void initView() {
        adapter.setItemListener(new DynamicActionListener() {
            @Override
            public void onItemClick(DynamicInfo listBean, int position) {
                // Stored before the request so the reply observer can adjust this row.
                clickedPosition = position;
                viewModel.replyDynamic(listBean, position);
            }

            @Override
            public void onTouch(MotionEvent motionEvent, View view) {
                // Relies on gestureDetector, which is created at the end of onPrepare.
                gestureDetector.onTouchEvent(motionEvent);
            }

            @Override
            public void onDeleteClick(DynamicInfo dataBean) {
            }

            @Override
            public void onCommentClick(DynamicInfo dataBean, int position) {
                // Opens DycInfoActivity with 1 and the row position; null items are ignored.
                if (dataBean != null)
                    DycInfoActivity.start(hostActivity, dataBean, 1, position);
            }

            @Override
            public void onDigClick(DynamicInfo dataBean, int position) {
                // Opens the same DycInfoActivity as a comment click, without the null check.
                DycInfoActivity.start(hostActivity, dataBean, 1, position);
            }

            @Override
            public void onShareClick(DynamicInfo dataBean, int position) {
                String userId = dataBean.getUserId();
                // Passes the author's id and the row position to DycCommonUtils.goOtherPersonInfo.
                DycCommonUtils.goOtherPersonInfo(hostActivity, userId, position);
            }

            @Override
            public void onPhotoClick(ArrayList<String> photos, int position) {
                // Exceptions while starting the preview are printed and swallowed, so the feed
                // stays open.
                try {
                    PicPreviewActivity.startPicPreview(hostActivity, photos, position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onChatClick(DynamicInfo dataBean, int position) {
                String userId = dataBean.getUserId();
                viewModel.showUserCard(hostActivity, userId, position);
            }

            @Override
            public void onAvatarClick(DynamicInfo listBean) {
                // Casts hostActivity to AppCompatActivity and hands the post to
                // ComplainUtils.reportPerson.
                ComplainUtils.reportPerson((AppCompatActivity) hostActivity, listBean);
            }

            @Override
            public void onFollowClick(DynamicInfo dataBean, int position, boolean isDiged) {
                // true cancels the like and false adds one, both keyed by post and row.
                if (isDiged) {
                    viewModel.cancelLikeDynamic(dataBean, position);
                } else {
                    viewModel.likeDynamic(dataBean, position);
                }
            }

            @Override
            public void onPhotosPreview(ArrayList<Photo> photos, int position) {
                // Starts the preview at index 0 with false; the position argument is not used.
                PicVideoPreviewActivity.startPreview((FragmentActivity) hostActivity, photos, 0, false);
            }

            @Override
            public void onVideoStateChanged(int position, int state) {
                // Sends the row and the video state to updateFollowState, the same view-model call
                // that ad exposure makes with an id and state 0.
                viewModel.updateFollowState(position,state);
            }
        });
    }

    @Override
    protected void onPrepare() {
        ArrayList<DynamicInfo> list = new ArrayList<>();
        adapter = new DycnamicAdapter(list, hostActivity);
        // Only a full data change empties the exposure list; range notifications such as inserts
        // leave it unchanged.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                exposedAdPositions.clear();
            }
        });
        // The dp_20 dimension becomes the third spacing value given to SpacesItemDecoration.
        int divider = getResources().getDimensionPixelSize(R.dimen.dp_20);
        binding.dycNewLayout.getRecyclerView().setLayoutManager(new LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false));
        binding.dycNewLayout.getRecyclerView().addItemDecoration(new SpacesItemDecoration(0, 0, divider, 0));
        // Wires the adapter to the view model's newest-posts loader and returns the RefreshManager
        // used for loads.
        listLoader = binding.dycNewLayout.bindPageLoader(adapter, viewModel.getNewDynamicPageLoader());
        binding.dycNewLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 0 is RecyclerView.SCROLL_STATE_IDLE, so playback updates only after scrolling
                // stops, using the range stored by onScrolled.
                if (newState == 0) {
                    if (visibleItemCount != 0) {
                        if (adapter != null)
                            adapter.updateVideoPlayback(firstVisiblePosition, visibleItemCount);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                    int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    // Ad exposure follows the first fully visible row; this is
                    // RecyclerView.NO_POSITION (-1) when no row is fully on screen, which skips
                    // reporting.
                    int visibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    // Example: first 2 and last 5 give a count of 3; first and last both 4 give 0.
                    visibleItemCount = lastVisiblePosition - firstVisiblePosition;
                    // A last position of 0 means only the top row is showing, so the count is
                    // forced to 0.
                    if (lastVisiblePosition == 0) {
                        visibleItemCount = 0;
                    }

                    if (adapter != null) {
                        List<DynamicInfo> data = adapter.getData();
                        // Exposure needs loaded rows and a fully visible position.
                        if (adapter.getData().size() > 0 && visibleItemPosition != RecyclerView.NO_POSITION) {
                            Log.d("RecyclerView", "item position: " + visibleItemPosition);
                            // Example: when row 4 is a fully visible ad, it is reported and
                            // stored; scrolling back to row 4 finds it stored and skips it until a
                            // full data change clears the list.
                            if (!exposedAdPositions.contains(visibleItemPosition)) {
                                // The bounds check keeps get from throwing when the position is
                                // past the current data.
                                if (visibleItemPosition < adapter.getData().size()) {
                                    DynamicInfo dynamicInfo = adapter.getData().get(visibleItemPosition);
                                    //这里判断非广告位不需要埋点
                                    if (dynamicInfo != null && dynamicInfo.isAd()) {
                                        exposedAdPositions.add(visibleItemPosition);
                                        // Reports exposure with the post id narrowed to int and
                                        // state 0.
                                        viewModel.updateFollowState((int) dynamicInfo.getId(), 0);
                                        Log.d("RecyclerView", "First visible item position: " + visibleItemPosition);
                                    }
                                }
                            }
                        }
                    }

                }
            }
        });

        //点赞处理结果
        viewModel.messageLiveData.observe(this, s -> {
            // The payload is "position&json", for example "3&{...}" updates row 3. Without "&" it
            // is ignored. A position that is not a number throws. All text after the first "&" is
            // used as JSON.
            if (!StringUtils.isEmpty(s) && s.contains("&")) {
                // The limit of 2 keeps any "&" inside the JSON, so "3&{...}" always yields the row
                // and the full object.
                String[] ss = s.split("&", 2);
                int position = Integer.parseInt(ss[0]);
                DynamicInfo listBean = GsonUtils.fromJsonToClass(ss[1], DynamicInfo.class);
                adapter.updateLikeState(position, listBean);
                // Re-posting on DYC_DIG_STATUS_KEY lets this fragment and FocusDynamicFragment
                // update matching rows by id; postValue delivers it later on the main thread.
                if (!StringUtils.isEmpty(ss[1]))
                    BusLiveDataRegistry.getInstance().getLiveData(EventKeys.DYC_DIG_STATUS_KEY).postValue(ss[1]);
            }
        });
        //回复状态
        viewModel.replyLiveData.observe(this, s -> {
            if (!TextUtils.isEmpty(s)) {

                // A non-empty reply result passes -1 to updateDonateCount for the row saved in
                // onItemClick.
                adapter.updateDonateCount(clickedPosition, -1);

                // Cleared after each non-empty result; the next onItemClick sets it again.
                clickedPosition = 0;
            }
        });

        // 监听发布动态成功
        BusLiveDataRegistry.getInstance().getLiveData(EventKeys.PUBLISH_SUCCESS_EVENT).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Unboxed to a boolean, so a null or non-Boolean payload throws.
                boolean isSuccess = (boolean) o;
                if (isSuccess) {
                    // Reloads the list through the shared loader after a successful publish.
                    binding.dycNewLayout.loadData(listLoader);
                }
            }
        });

        //点赞
        BusLiveDataRegistry.getInstance().getLiveData(EventKeys.DIG_STATUS_KEY).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                String str = (String) o;
                // The payload is "position&json"; a payload without "&" has no second part and
                // throws.
                String[] ss = str.split("&", 2);
                int position = Integer.parseInt(ss[0]);
                DynamicInfo listBean = GsonUtils.fromJsonToClass(ss[1], DynamicInfo.class);
                if (listBean != null) {
                    // A negative position such as -1 updates by post id; 0 or more updates that
                    // row index.
                    if (position < 0)
                        adapter.updateLikeStateById(listBean);
                    else
                        adapter.updateLikeState(position, listBean);
                }
            }
        });
        //评论数量
        BusLiveDataRegistry.getInstance().getLiveData(EventKeys.COMMENT_STATUS_KEY).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                String str = (String) o;
                // The payload is "position&count": "1&7" sets row 1's comment count to 7, and a
                // non-number throws.
                String[] ss = str.split("&");
                int position = Integer.parseInt(ss[0]);
                int commentNum = Integer.parseInt(ss[1]);
                adapter.updateCommentCount(position, commentNum);
            }
        });
        //打赏数量
        BusLiveDataRegistry.getInstance().getLiveData(EventKeys.REWARD_STATUS_KEY).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                String str = (String) o;
                // Same format as comments: "0&12" passes 12 to updateDonateCount for row 0.
                String[] ss = str.split("&");
                int position = Integer.parseInt(ss[0]);
                int hotNum = Integer.parseInt(ss[1]);
                adapter.updateDonateCount(position, hotNum);
            }
        });

        //动态点赞同步
        BusLiveDataRegistry.getInstance().getLiveData(EventKeys.DYC_DIG_STATUS_KEY).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                String str = (String) o;
                // Empty payloads are skipped; the JSON is one DynamicInfo matched by id.
                if (!StringUtils.isEmpty(str)) {
                    DynamicInfo listBean = GsonUtils.fromJsonToClass(str, DynamicInfo.class);
                    if (listBean != null)
                        adapter.updateLikeStateById(listBean);
                }
            }
        });

        //多个动态点赞同步
        BusLiveDataRegistry.getInstance().getLiveData(EventKeys.INFO_DIG_STATUS_KEY).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                String str = (String) o;
                if (!StringUtils.isEmpty(str)) {
                    // A JSON array in which each entry is applied by id; a null or empty list does
                    // nothing.
                    List<DynamicInfo> dycInfos = GsonUtils.fromJsonType(str, GsonUtils.getListType(DynamicInfo.class));
                    if (dycInfos != null && dycInfos.size() > 0) {
                        for (DynamicInfo info : dycInfos) {
                            adapter.updateLikeStateById(info);
                        }
                    }
                }
            }
        });
        // Any home double-tap scrolls this list to the top, whatever the tab value.
        MessageBus.getHomeDoubleClickBus().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String tab) {
                CommonUtilsKt.scrollToTop(binding.dycNewLayout.getRecyclerView());
            }
        });
        // Touches forwarded by onTouch go to HeartRedGestureListener on the root view.
        gestureDetector = new GestureDetector(getContext(),
                new HeartRedGestureListener(getContext(), binding.dycRootView));
    }

    @Override
    protected void onFirstVisible() {
        // The first load runs only when the fragment first becomes visible, using the loader bound
        // in onPrepare.
        binding.dycNewLayout.loadData(listLoader);
    }


    @Override
    protected void onFragmentResume() {

    }

    @Override
    protected void onBeforeDetach() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with timeEvent in onResume under the same event name, and pauses adapter video
        // while hidden.
        AnalyticsUtils.trackEvent("NewDynamicPage");
        if (adapter != null) adapter.pauseVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts timing the page event and resumes adapter video; adapter is null-checked because
        // onPrepare creates it.
        AnalyticsUtils.timeEvent("NewDynamicPage");
        if (adapter != null) adapter.resumeVideo();
    }
}
