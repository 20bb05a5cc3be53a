/*
 * Shows a two-column paged grid of video chat entries and starts playback on one fully visible
 * entry each time scrolling settles. The scroll listener clears the play flag on whichever entry
 * holds it, sets it on a random visible entry and remembers that entry and its position. onPause
 * clears the flag, and onResume restores it if the same entry is still at that position. A
 * user-info observer, registered on resume, refreshes a prompt whose visibility depends on the
 * cached user.
 */
package com.lorrario.elbeza.ui.video.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbeza.common.base.BaseFragment;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.PageBean;
import com.elbeza.common.bean.UserInfo;
import com.elbeza.common.config.AuditState;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.manager.RefreshManager;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.utils.DateFormatUtils;
import com.elbeza.common.utils.DebounceClickListener;
import com.elbeza.common.utils.CommonUtilsKt;
import com.elbeza.common.utils.MessageBus;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.bean.VideoChatBean;
import com.lorrario.elbeza.databinding.FragmentVideoChatBinding;
import com.lorrario.elbeza.ui.video.adapter.VideoChatNewAdapter;
import com.lorrario.elbeza.ui.video.videModel.VideoChatViewModel;
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration;

import java.util.List;
import java.util.Random;

/**
 * 视频通话
 */
public class VideoChatFragment extends BaseFragment<FragmentVideoChatBinding, VideoChatViewModel> {
    /**
     * Created in onPrepare and first used in onFirstVisible, so loading relies on onPrepare having
     * run first.
     */
    private RefreshManager<BaseRequestBody<PageBean<VideoChatBean>>, VideoChatBean> refreshHelper;
    private VideoChatNewAdapter adapter = new VideoChatNewAdapter();
    /**
     * Position and entry chosen by the last auto-play, with -1 meaning none. Both are kept through
     * a pause so that onResume can restart the same entry.
     */
    private int playingPosition = -1;
    private VideoChatBean playingItem;

    /**
     * Returns true when less than 300 ms have passed since the last accepted call, and
     * lastClickTime moves only on accepted calls. Because lastClickTime is static, every instance
     * shares the window. Example: after a call accepted at 1000, a call at 1200 (gap 200) is rapid
     * and leaves 1000 in place, while one at 1350 (gap 350) is accepted. A gap of zero or less
     * counts as not rapid.
     */
    private boolean isRapidClick() {
        long currentTime = DateFormatUtils.currentTimeMillis();
        long space = currentTime - lastClickTime;
        if ((0 < space) && (space < 300)) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    @Override
    protected void onReadArguments(Bundle args) {
    }

    @Override
    protected void initView() {
        MessageBus.getHomeDoubleClickBus().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String tag) {
                // A double tap on the home tab scrolls this list back to the top.
                CommonUtilsKt.scrollToTop(binding.videoRefreshLayout.getRecyclerView());
            }
        });
    }

    private Observer<UserInfo> userInfoObserver = user -> {
        updateShowButton();
    };

    @Override
    protected void onPrepare() {
        int spaceSize = getResources().getDimensionPixelSize(R.dimen.dp_5);
        // GridLayoutManager extends LinearLayoutManager, which is why the scroll listener can cast
        // it to read the fully visible positions.
        binding.videoRefreshLayout.setLayoutManager(new GridLayoutManager(hostActivity, 2, RecyclerView.VERTICAL, false));
        binding.videoRefreshLayout.addItemDecoration(new GridSpacingItemDecoration(2, spaceSize, false));
        refreshHelper = binding.videoRefreshLayout.createPageLoader(adapter,
                viewModel.pageLoader(),
                new RefreshManager.StateListener() {
                    @Override
                    public void onLoading(boolean first) {
                        binding.videoRefreshLayout.invalidate();
                    }

                    @Override
                    public void onHasMore(boolean hasMore) {
                    }
                });
        initScrollAutoPlay();
    }

    @Override
    protected void onFirstVisible() {
        // The first page loads only when the fragment first becomes visible, not during onPrepare.
        binding.videoRefreshLayout.loadData(refreshHelper);
    }

    /**
     * 滚动监听
     */
    public void initScrollAutoPlay() {
        binding.videoRefreshLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // An entry is picked only once scrolling stops, and the pick is skipped if it
                // falls within 300 ms of the last accepted one.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isRapidClick()) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                    //获取第一个完全显示的itemposition
                    int first = layoutManager.findFirstCompletelyVisibleItemPosition();
                    int last = layoutManager.findLastCompletelyVisibleItemPosition();
                    // Picks uniformly between first and last inclusive. With first 2 and last 5,
                    // nextInt(4) gives 0 to 3, so the result is 2 to 5. When no item is fully
                    // visible, both are -1, nextInt(1) gives 0 and the resulting -1 is rejected
                    // below.
                    int random = new Random().nextInt(last + 1 - first) + first;
                    List<VideoChatBean> data = adapter.getData();
                    // no item fully visible gives -1
                    if (data == null || random < 0 || data.size() <= random) return;
                    VideoChatBean videoRecommendItem = data.get(random);
                    if (videoRecommendItem.isPlayVideo()) return;
                    int position = -1;
                    // Scans the whole list rather than relying on playingPosition, so the flag is
                    // cleared wherever it is. If several entries are flagged, only the last one
                    // found is cleared.
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).isPlayVideo()) position = i;
                    }
                    if (position != -1) {
                        if (data.size() > position) {
                            VideoChatBean bean = data.get(position);
                            bean.setPlayVideo(false);
                            adapter.replaceItemNoImage(bean, position);
                        }
                    }
                    videoRecommendItem.setPlayVideo(true);
                    playingPosition = random;
                    playingItem = videoRecommendItem;
                    adapter.replaceItemNoImage(videoRecommendItem, random);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            }
        });
    }

    private static long lastClickTime;

    public void updateShowButton() {
        UserInfo userInfo = UserInfoManager.getInstance().getCachedUserInfo();
        if (userInfo != null) {
            int gender = userInfo.getGender();
            // The prompt shows only for users whose gender equals GENDER_FLAG and whose cover
            // video status is neither PASS nor NORMAL. In every other case, including when no user
            // is cached, it is hidden.
            if (EventKeys.GENDER_FLAG == gender) {
                binding.rlShow.setVisibility(View.VISIBLE);
                String status = userInfo.getCoverVideoStatus();
                if (AuditState.PASS.getCode().equals(status) || AuditState.NORMAL.getCode().equals(status)) {
                    binding.rlShow.setVisibility(View.GONE);
                } else {
                    binding.rlShow.setVisibility(View.VISIBLE);
                }
            } else {
                binding.rlShow.setVisibility(View.GONE);
            }
        } else {
            binding.rlShow.setVisibility(View.GONE);
        }
        // The debounced listener is set again on each call and replaces the previous one.
        binding.buttonShow.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                viewModel.showGoVideoDialog(hostActivity);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            List<VideoChatBean> data = adapter.getData();
            // Playback of the remembered item is stopped while paused, and onResume turns it back
            // on if that position still holds the same item.
            if (playingPosition != -1) {
                if (data.size() > playingPosition) {
                    VideoChatBean bean = data.get(playingPosition);
                    bean.setPlayVideo(false);
                    adapter.replaceItemNoImage(bean, playingPosition);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume with this fragment as owner, so LiveData stops delivering
        // updates once the fragment is destroyed.
        UserInfoManager.getInstance().getRefreshUserLiveData().observe(VideoChatFragment.this, userInfoObserver);
        if (adapter != null) {
            List<VideoChatBean> data = adapter.getData();
            if (playingPosition != -1) {
                // The entries are compared by reference. If the list was reloaded and a different
                // entry now sits at that position, playback is not restarted.
                if (data.size() > playingPosition && data.get(playingPosition) == playingItem) {
                    VideoChatBean bean = data.get(playingPosition);
                    bean.setPlayVideo(true);
                    adapter.replaceItemNoImage(bean, playingPosition);
                }
            }
        }
    }

    @Override
    protected void onBeforeDetach() {

    }

    @Override
    protected void onFragmentResume() {

    }
}
