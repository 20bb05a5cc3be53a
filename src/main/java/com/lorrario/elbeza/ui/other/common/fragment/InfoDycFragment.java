/*
 * Lists one user's dynamics in a paged list bound to InfoDycViewModel's loader for the user id
 * read from the arguments. onPrepare builds the adapter and page helper, onFirstVisible loads the
 * first page, and initView wires bus events, item callbacks and result observers, so initView
 * relies on onPrepare having run. Like and unlike results come back on resultLiveData as a
 * position and JSON pair; they update the row and are gathered per dynamic id. When the fragment
 * detaches, the gathered states are posted as JSON on INFO_DIG_STATUS_KEY, and video playback
 * follows onPause and onResume.
 */
package com.lorrario.elbeza.ui.other.common.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbeza.common.base.BaseFragment;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.PageBean;
import com.elbeza.common.bean.Photo;
import com.elbeza.common.bean.UserInfo;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.manager.RefreshManager;
import com.elbeza.common.utils.CommonUtilsKt;
import com.elbeza.common.utils.DebounceClickListener;
import com.elbeza.common.utils.GsonUtils;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.StringUtils;
import com.elbeza.common.view.ToastHelper.ToastUtils;
import com.elbeza.common.view.heartRed.HeartRedGestureListener;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.lorrario.elbeza.business.SpacesItemDecoration;
import com.lorrario.elbeza.databinding.FragmentInfoDycBinding;
import com.lorrario.elbeza.ui.dynamic.activity.DycInfoActivity;
import com.lorrario.elbeza.ui.dynamic.activity.PicPreviewActivity;
import com.lorrario.elbeza.ui.dynamic.activity.PicVideoPreviewActivity;
import com.lorrario.elbeza.ui.dynamic.activity.PublishDycActivity;
import com.lorrario.elbeza.ui.dynamic.bean.DynamicInfo;
import com.lorrario.elbeza.ui.dynamic.util.DynamicActionListener;
import com.lorrario.elbeza.ui.dynamic.util.DynamicUiHelper;
import com.lorrario.elbeza.ui.other.common.adapter.InfoDycnamicAdapter;
import com.lorrario.elbeza.ui.other.common.viewModel.InfoDycViewModel;
import com.lorrario.elbeza.utils.ComplainUtils;

import java.util.ArrayList;
import java.util.List;

public class InfoDycFragment extends BaseFragment<FragmentInfoDycBinding, InfoDycViewModel> {

  private UserInfo userInfo;
  private int displayMode;
  private GestureDetector gestureDetector;
  private InfoDycnamicAdapter dycAdapter;
  private RefreshManager<BaseRequestBody<PageBean<DynamicInfo>>, DynamicInfo> pageLoadHelper;
  /**
   * Backing list handed to the adapter in onPrepare.
   */
  List<DynamicInfo> dynamicList = new ArrayList<>();
  /**
   * Slim copies of liked or unliked dynamics, at most one per id, posted as JSON on detach.
   */
  List<DynamicInfo> changedDynamicList = new ArrayList<>();
  /**
   * Updated by onScrolled and read when scrolling settles, to choose which rows to autoplay.
   */
  private int firstVisiblePosition, visibleItemCount;
  /**
   * Position stored by onItemClick and used when deleteLiveData reports success; it is reset to 0
   * afterwards.
   */
  private int clickedPosition;

  private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);
      // Autoplay runs only once the list is idle and at least two rows were visible at the last
      // scroll, because visibleItemCount is last minus first.
      if (newState == RecyclerView.SCROLL_STATE_IDLE &&
          visibleItemCount != 0 && null != dycAdapter) {
        dycAdapter.startAutoPlay(firstVisiblePosition, visibleItemCount);
      }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
      if (null != layoutManager) {
        firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        // This is last minus first, one less than the number of visible rows: rows 2 to 4 give 2.
        // A last position of 0, or a negative difference such as when no row is visible, is stored
        // as 0.
        visibleItemCount = lastVisibleItem - firstVisiblePosition;
        if (lastVisibleItem == 0 || visibleItemCount < 0) {
          visibleItemCount = 0;
        }
      }
    }
  };

  @Override
  protected void onPrepare() {
    // displayMode must already be set by onReadArguments, because the adapter takes it at
    // construction.
    dycAdapter = new InfoDycnamicAdapter(dynamicList, hostActivity, displayMode);

    int space8Dp=getResources().getDimensionPixelSize(R.dimen.dp_20);
    binding.infoLayout.getRecyclerView().addItemDecoration(new SpacesItemDecoration(0,0,space8Dp,0));

    // userInfo.getId() is read without a null check, so this fragment needs user_info in its
    // arguments. The returned helper drives loadData and the later loadMore calls.
    pageLoadHelper = binding.infoLayout.bindPageLoader(dycAdapter, viewModel.getUserDynamicLoader(userInfo.getId()));
    binding.infoLayout.getRecyclerView().addOnScrollListener(scrollListener);

    if (displayMode == 0) {
      binding.imgDycPublish.setVisibility(View.VISIBLE);
    } else {
      binding.imgDycPublish.setVisibility(View.GONE);
    }

    binding.imgDycPublish.setOnClickListener(new DebounceClickListener() {
      @Override
      protected void onSafeClick(View v) {
        PublishDycActivity.start(hostActivity, "个人详情页");
      }
    });

    // rlEmpty1 is hidden in mode 0 and shown otherwise, the reverse of the publish button.
    if (displayMode == 0) {
      binding.rlEmpty1.setVisibility(View.GONE);
    } else {
      binding.rlEmpty1.setVisibility(View.VISIBLE);
    }

    binding.dycRootView.setViewType(2);

    viewModel.deleteLiveData.observe(this, new Observer<String>() {
      @Override
      public void onChanged(String s) {
        if (!TextUtils.isEmpty(s)) {
          // A non-empty delete result applies -1 to the donate count at the stored position, then
          // resets that position.
          dycAdapter.updateDonateCount(clickedPosition, -1);
          clickedPosition = 0;
        }
      }
    });

    // Opens the detail screen with the dynamic taken from the adapter's current data at the
    // clicked position, together with displayMode and the position.
    dycAdapter.setOnItemClickListener(
        (adapter, view, position) -> DycInfoActivity.start(hostActivity,
            dycAdapter.getData().get(position),
            displayMode, position));

    // The detector is fed from the onTouch callback, which first passes the touch's raw Y to
    // dycRootView.setMaxHeight.
    gestureDetector = new GestureDetector(getContext(), new HeartRedGestureListener(getContext(), binding.dycRootView));
  }

  @Override
  protected void onFirstVisible() {
    binding.infoLayout.loadData(pageLoadHelper);
  }

  @Override
  protected void initView() {
    BusLiveDataRegistry.getInstance().<Object>getLiveData(EventKeys.PUBLISH_SUCCESS_EVENT).observe(this, new Observer<Object>() {
      @Override
      public void onChanged(Object o) {
        // The payload is cast to boolean, so posters on these keys must send a Boolean; true
        // triggers loadMore on the shared helper.
        if ((boolean) o) {
          binding.infoLayout.loadMore(pageLoadHelper);
        }
      }
    });
    BusLiveDataRegistry.getInstance().<Object>getLiveData(EventKeys.DELETE_DYC_SUCCESS_EVENT).observe(this, new Observer<Object>() {
      @Override
      public void onChanged(Object o) {
        if ((boolean) o) {
          ToastUtils.show(getResources().getString(R.string.delete_dyc_tips));
          binding.infoLayout.loadMore(pageLoadHelper);
        }
      }
    });
    // dycAdapter is created in onPrepare, so this call relies on onPrepare having run before
    // initView.
    dycAdapter.setCallback(new DynamicActionListener() {
      @Override
      public void onItemClick(DynamicInfo dynamic, int position) {
        // Stored so that deleteLiveData's handler knows which row to adjust.
        clickedPosition = position;
        viewModel.reportDynamic(dynamic, position);
      }

      @Override
      public void onCommentClick(DynamicInfo dynamic, int position) {

      }

      @Override
      public void onShareClick(DynamicInfo dynamic, int position) {

      }

      @Override
      public void onDigClick(DynamicInfo dynamic, int position) {
        DycInfoActivity.start(hostActivity, dynamic, displayMode, position);
      }

      @Override
      public void onChatClick(DynamicInfo dynamic, int position) {

      }

      @Override
      public void onDeleteClick(DynamicInfo dynamic) {
        viewModel.showDeleteDialog(hostActivity, dynamic);
      }

      @Override
      public void onPhotoClick(ArrayList<String> urls, int position) {
        try {
          PicPreviewActivity.startPicPreview(hostActivity, urls, position);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onAvatarClick(DynamicInfo dynamic) {
        // Acts only in mode 1, and the cast requires the host to be an AppCompatActivity.
        if (displayMode == 1) {
          ComplainUtils.reportPerson((AppCompatActivity) hostActivity, dynamic);
        }
      }

      @Override
      public void onFollowClick(DynamicInfo dynamic, int position, boolean isFollow) {
        // When isFollow is true, unlikeDynamic is called; otherwise likeDynamic is called. The
        // outcome arrives through resultLiveData.
        if (isFollow) {
          viewModel.unlikeDynamic(dynamic, position);
        } else {
          viewModel.likeDynamic(dynamic, position);
        }
      }


      @Override
      public void onPhotosPreview(ArrayList<Photo> photos, int position) {
        PicVideoPreviewActivity.startPreview((FragmentActivity) hostActivity, photos, position, false);
      }

      @Override
      public void onTouch(MotionEvent event,View view) {
        binding.dycRootView.setMaxHeight((int)event.getRawY());
        gestureDetector.onTouchEvent(event);
      }

      @Override
      public void onVideoStateChanged(int ad1, int adpostion) {
        DynamicUiHelper.onDynamicEvent(this, ad1, adpostion);
      }
    });

    viewModel.resultLiveData.observe(this, new Observer<String>() {
      @Override
      public void onChanged(String data) {
        if (!StringUtils.isEmpty(data)) {
          // Only strings of the form position&json are used. A limit of 2 splits at the first '&',
          // so any '&' inside the JSON stays intact; for example, "3&{...}" gives position 3. A
          // non-numeric prefix makes parseInt throw.
          if (data.contains("&")) {
            String[] datas = data.split("&", 2);
            int clickedPosition = Integer.parseInt(datas[0]);
            DynamicInfo digedDynamics = GsonUtils.fromJsonToClass(datas[1], DynamicInfo.class);
            dycAdapter.updateLikeState(clickedPosition, digedDynamics);
            // The row is updated first, then the change is recorded for posting on detach.
            updateDynamicDigState(digedDynamics);
          }
        }
      }
    });
  }

  /**
   * Keeps only the id, dig count and dug flag, replacing an earlier entry with the same id or
   * appending a new one, so each id appears once. A null input is ignored.
   */
  private void updateDynamicDigState(DynamicInfo digedDynamics) {
    if (null == digedDynamics) {
      return;
    }

    final DynamicInfo updateDynamic = new DynamicInfo();
    updateDynamic.setId(digedDynamics.getId());
    updateDynamic.setDigCount(digedDynamics.getDigCount());
    updateDynamic.setDug(digedDynamics.isDug());

    if (null != changedDynamicList) {
      if (changedDynamicList.size() <= 0) {
        changedDynamicList.add(updateDynamic);
      } else {
        for (int i = 0; i < changedDynamicList.size(); i++) {
          if (updateDynamic.getId() == changedDynamicList.get(i).getId()) {
            changedDynamicList.set(i, updateDynamic);
            return;
          }
        }
        changedDynamicList.add(updateDynamic);
      }
    }
  }

  /**
   * Posts nothing when no like state has changed; otherwise the whole list goes out as one JSON
   * string on INFO_DIG_STATUS_KEY.
   */
  private void saveChangedDynamics() {
    if (changedDynamicList != null && changedDynamicList.size() > 0) {
      String data = GsonUtils.toJson(changedDynamicList);
      LogUtils.logDebug("InfoDycFragment", "onHiddenChanged  data:" + data);
      if (!StringUtils.isEmpty(data)) {
        BusLiveDataRegistry.getInstance().<String>getLiveData(EventKeys.INFO_DIG_STATUS_KEY).postValue(data);
      }
    }
  }

  @Override
  protected void onBeforeDetach() {
    saveChangedDynamics();
    LogUtils.logDebug("InfoDycFragment", "onFragmentDetach");
  }

  /**
   * Pauses adapter video with the fragment, and onResume resumes it; both assume that onPrepare
   * created dycAdapter.
   */
  @Override
  public void onPause() {
    super.onPause();
    dycAdapter.pauseVideo();
  }

  @Override
  public void onResume() {
    super.onResume();
    dycAdapter.resumeVideo();
  }

  /**
   * displayMode defaults to 0, and a missing bundle or empty user_info leaves userInfo null.
   */
  @Override
  protected void onReadArguments(Bundle bundle) {
    if (null != bundle) {
      displayMode = bundle.getInt(EventKeys.FROM_WHERE_KEY, 0);
      String tempUserInfo = bundle.getString("user_info", "");
      if (!StringUtil.isEmpty(tempUserInfo)) {
        userInfo = CommonUtilsKt.fromJson(tempUserInfo, UserInfo.class);
      }
    }
  }

  @Override
  protected void onFragmentResume() {

  }
}
