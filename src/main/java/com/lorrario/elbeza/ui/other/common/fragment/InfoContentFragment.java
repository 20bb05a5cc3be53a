/*
 * Shows the profile details of one user passed in as JSON arguments: slogan, base-info flow,
 * wealth and charm levels, tags, and a paged grid of gift illustrations with page dots.
 * onReadArguments fills userInfo and displayMode before onPrepare builds the views, and onPrepare
 * does nothing when userInfo is null. In display mode 0 the user can open the interest editor and
 * the level pages. In any other mode, a five-second timer opens a like dialog when SqlRealmUtilKt
 * holds no like record for the user pair. Bus events on update_taglist and EDIT_INFO_CONTENT_EVENT
 * later refresh the tags and slogan in place.
 */
package com.lorrario.elbeza.ui.other.common.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elbeza.common.base.BaseFragment;
import com.elbeza.common.base.web.WebActivity;
import com.elbeza.common.bean.UserInfo;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.net.HttpsConfig;
import com.elbeza.common.utils.DebounceClickListener;
import com.elbeza.common.utils.GsonUtils;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.SqlRealmUtilKt;
import com.elbeza.common.utils.StringUtils;
import com.elbeza.common.view.magicindicator.helper.DisplayUtils;
import com.elbeza.common.viewmodel.AppViewModel;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.lorrario.elbeza.databinding.FragmentInfoContentBinding;
import com.lorrario.elbeza.ui.home.dialog.UserInfoLikeDialogFragment;
import com.lorrario.elbeza.ui.other.common.activity.PersonInterestActivity;
import com.lorrario.elbeza.ui.other.common.adapter.GiveDrawNavigtaionAdapter;
import com.lorrario.elbeza.ui.other.common.adapter.GiveDrawingGuideAdapter;
import com.lorrario.elbeza.ui.other.common.adapter.InfoTagAdapter;
import com.lorrario.elbeza.ui.other.common.adapter.UserTagAdapter;
import com.lorrario.elbeza.ui.other.common.viewModel.InfoContentViewModel;
import com.lorrario.elbeza.utils.DialogHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements PageListener so the gift-illustration grid can report page changes; only onPageSelect
 * reacts to them.
 */
public class InfoContentFragment extends BaseFragment<FragmentInfoContentBinding, InfoContentViewModel> implements
    PagerGridLayoutManager.PageListener {

  private UserInfo userInfo;
  /**
   * Read from FROM_WHERE_KEY and defaults to 0. Mode 0 enables the add-interest, level-link and
   * empty-tag prompts; any other value hides them and allows the like countdown.
   */
  private int displayMode;
  private GiveDrawNavigtaionAdapter giveDrawNavigationAdapter;
  private InfoTagAdapter baseInfoAdapter;
  /**
   * Held so that onStop can cancel a pending like countdown.
   */
  private CountDownTimer likeCountDownTimer;

  /**
   * Both handlers check the state they depend on: update_taglist needs a loaded userInfo with the
   * same id, and updateSlogan skips the adapter if onPrepare has not built it.
   */
  @Override
  protected void initView() {
    AppViewModel.Companion.reportDailyEvent("6");
    binding.llAddInterest.setOnClickListener(new DebounceClickListener() {
      @Override
      protected void onSafeClick(View v) {
        PersonInterestActivity.start(hostActivity, userInfo);
      }
    });
    BusLiveDataRegistry.getInstance().<Object>getLiveData("update_taglist").observe(this, new Observer<Object>() {
      @Override
      public void onChanged(Object o) {
        // Only a UserInfo payload whose id matches the shown user is applied; its tag list
        // replaces ours and the tag flow is rebuilt.
        if (null != o && o instanceof UserInfo) {
          UserInfo info = (UserInfo)o;
          if (null != userInfo && info.getId().equals(userInfo.getId())) {
            userInfo.setTagList(info.getTagList());
            updateTags(userInfo.getTagList());
          }
        }
      }
    });
    BusLiveDataRegistry.getInstance().<Object>getLiveData(EventKeys.EDIT_INFO_CONTENT_EVENT).observe(this, new Observer<Object>() {
      @Override
      public void onChanged(Object o) {
        // Reads UserInfoManager's cached user rather than the field, which this local shadows, so
        // the slogan and base info shown come from the cache.
        UserInfo userInfo = UserInfoManager.getInstance().getCachedUserInfo();
        updateSlogan(userInfo);
      }
    });
  }

  /**
   * Starts a 5000 ms timer whose 1000 ms ticks are ignored, so only onFinish acts, five seconds
   * after the start.
   */
  private void startLikeCountDown(boolean isLike) {
    likeCountDownTimer = new CountDownTimer(5000, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {

      }

      @Override
      public void onFinish() {
        FragmentActivity activity = getActivity();
        // Skips the work if the fragment has lost its activity or its lifecycle has fallen below
        // CREATED; onStop normally cancels the timer before this point.
        if (null != activity && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
          // The like state is saved before the dialog shows, so a later checkLikeDialog lookup for
          // the same two ids finds a record and starts no second countdown.
          SqlRealmUtilKt.saveLikeState(isLike, userInfo.getId(), UserInfoManager.getInstance().getId2());
          new UserInfoLikeDialogFragment().showLikeDialog(userInfo, activity);
        }
      }
    }.start();
  }


  /**
   * Returns at once when onReadArguments found no user JSON, leaving the adapters and listeners
   * unset.
   */
  @Override
  protected void onPrepare() {
    if (null == userInfo) {
      return;
    }
    binding.scrollView.setSmoothScrollingEnabled(false);
    if (null != userInfo.getUserInfo()) {
      final String slogan=userInfo.getUserInfo().getSlogan();
      if(!StringUtils.isEmpty(slogan)){
        binding.sginView.setVisibility(View.VISIBLE);
        binding.tvTips.setText(slogan);
      }else{
        binding.sginView.setVisibility(View.GONE);
      }
    } else {
      // With no nested info, only tvTips is hidden; the branch above toggles the sginView
      // container instead.
      binding.tvTips.setVisibility(View.GONE);
    }
    setLevelInfoVisible(userInfo.isDisplayLevelInfo());
    baseInfoAdapter = new InfoTagAdapter(hostActivity, userInfo.getUserBaseInfo());
    binding.infoFlowLayout.setAlignment(0);
    // Each base-info item gets a third of the screen width, for example 360 px on a 1080 px wide
    // screen.
    binding.infoFlowLayout.setItemWidth(DisplayUtils.getScreenWidth(hostActivity) / 3);
    binding.infoFlowLayout.setUIFlowAdapter(baseInfoAdapter);
    // The flow is hidden when the adapter built from getUserBaseInfo has no items.
    binding.infoFlowLayout.setVisibility(baseInfoAdapter.getCount() > 0 ? View.VISIBLE : View.GONE);
    binding.richView.setText("Lv." + userInfo.getMoneyLevel());
    binding.charmView.setText("Lv." + userInfo.getCharmLevel());
    //展示标签
    updateTags(userInfo.getTagList());
    if (displayMode == 0) {
      binding.llAddInterest.setVisibility(View.VISIBLE);
      // The two level links differ only in the suffix appended to HttpsConfig.LEVEL_URL.
      binding.rlWealth.setOnClickListener(new DebounceClickListener() {
        @Override
        protected void onSafeClick(View v) {
          WebActivity.startWebActivity(requireContext(), HttpsConfig.LEVEL_URL+"1", "");
        }
      });
      binding.rlCharm.setOnClickListener(new DebounceClickListener() {
        @Override
        protected void onSafeClick(View v) {
          WebActivity.startWebActivity(requireContext(), HttpsConfig.LEVEL_URL+"2", "");
        }
      });
    } else {
      binding.llAddInterest.setVisibility(View.GONE);
      // Reached only when isLike() is false, so checkLikeDialog, and later the saved state, always
      // receive false.
      if (!userInfo.isLike()) {
        checkLikeDialog(userInfo.isLike());
      }
    }
    initGiveDrawing();
  }

  @Override
  protected void onFragmentResume() {

  }

  /**
   * A null lookup for the shown user's id and UserInfoManager's getId2 means no like record is
   * stored, so the countdown starts. Any exception during the lookup is logged, and no countdown
   * starts.
   */
  private void checkLikeDialog(boolean isLike) {
    try {
      if (null == SqlRealmUtilKt.getUserInfoLike(userInfo.getId(), UserInfoManager.getInstance().getId2())) {
        startLikeCountDown(isLike);
      }
    } catch (Exception e) {
      LogUtils.logDebug(e.getMessage());
    }

  }

  /**
   * Shows or hides tvTitle1 and rl1 together, using the user's isDisplayLevelInfo flag.
   */
  private void setLevelInfoVisible(final boolean displayLevelInfo) {
    int visible = displayLevelInfo ? View.VISIBLE : View.GONE;
    binding.tvTitle1.setVisibility(visible);
    binding.rl1.setVisibility(visible);
  }

  /**
   * Sets up the illustration grid with its snap helper and page listener, the horizontal dot strip
   * and the gift image click, then fills them from userInfo. It runs only from onPrepare, after
   * its null check.
   */
  private void initGiveDrawing() {
    giveDrawingGuideAdapter = new GiveDrawingGuideAdapter(getActivity());
    // updateGiveDrawingInfo counts pages in groups of 8, the product of the 2 and 4 given here, so
    // these values and that divisor must change together.
    PagerGridLayoutManager layoutManager = new PagerGridLayoutManager(
        2,
        4,
        1);

    PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
    pageSnapHelper.attachToRecyclerView(binding.layoutGiveDraw.giveDrawingGuideRv);
    // Registers this fragment with the layout manager; the overridden onPageSelect(int) passes page indexes
    // on to the dot adapter.
    layoutManager.setPageListener(this);
    binding.layoutGiveDraw.giveDrawingGuideRv.setLayoutManager(layoutManager);
    binding.layoutGiveDraw.giveDrawingGuideRv.setAdapter(giveDrawingGuideAdapter);

    giveDrawNavigationAdapter = new GiveDrawNavigtaionAdapter(getActivity());
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
    binding.layoutGiveDraw.giveDrawNavigationRv.setLayoutManager(linearLayoutManager);
    binding.layoutGiveDraw.giveDrawNavigationRv.setAdapter(giveDrawNavigationAdapter);
    // Opens the deposit dialog with the user's gift type count; with a null userInfo the click
    // does nothing.
    binding.layoutGiveDraw.giftDrawingImg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (userInfo != null) {
          DialogHelper.showDepositMoneyDialog(getActivity(), userInfo.getGiftTypeCount());
        }
      }
    });

    updateGiveDrawingInfo();
  }

  /**
   * Unlike onPrepare, this toggles tvTips itself, and it refreshes the base-info flow only if
   * onPrepare has created baseInfoAdapter.
   */
  private void updateSlogan(final UserInfo userInfo) {
    if (null != userInfo.getUserInfo()) {
      String slogan = userInfo.getUserInfo().getSlogan();
      if (!StringUtils.isEmpty(slogan)) {
        binding.tvTips.setVisibility(View.VISIBLE);
        binding.tvTips.setText(slogan);
      } else {
        binding.tvTips.setVisibility(View.GONE);
      }
    } else {
      binding.tvTips.setVisibility(View.GONE);
    }
    if (null != baseInfoAdapter) {
      baseInfoAdapter.updateData(userInfo.getUserBaseInfo());
    }
  }

  /**
   * A null illustration list shows the empty placeholder and leaves the gift text, dots and grid
   * untouched; any non-null list, even an empty one, hides the placeholder.
   */
  private void updateGiveDrawingInfo() {
    List<UserInfo.IllustrationsDTO> illustrations = userInfo.getIllustrations();
    if (illustrations != null) {
      if (!TextUtils.isEmpty(userInfo.getGiftInfo())) {
        // Formats gift_drawing_text with the gift info and colours that substring with
        // color_theme.
        SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.gift_drawing_text, userInfo.getGiftInfo()));

        // The span starts where the gift info first appears in the formatted text and runs for the
        // gift info's length. For example, the text "Gifts 3/10" with info "3/10" gives start 6
        // and a span from 6 to 10.
        int start = builder.toString().indexOf(userInfo.getGiftInfo());
        int end = userInfo.getGiftInfo().length();
        builder.setSpan(
            new ForegroundColorSpan(getResources().getColor(R.color.color_theme)),
            start,
            start + end,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        );
        binding.layoutGiveDraw.giveNum.setText(builder);
        binding.layoutGiveDraw.giveDrawingLinear.setVisibility(View.VISIBLE);

      } else {
        binding.layoutGiveDraw.giveDrawingLinear.setVisibility(View.GONE);
      }

      int page = illustrations.size();
      // Rounds the illustration count up to whole pages of 8: 17 items give 2 + 1 = 3 pages, 16
      // give 2, and 0 give 0.
      int total = page / 8 + (page % 8 != 0 ? 1 : 0);
      // The dot strip shows only when there are two or more pages.
      if (total <= 1) {
        binding.layoutGiveDraw.giveDrawNavigationRv.setVisibility(View.GONE);
      } else {
        binding.layoutGiveDraw.giveDrawNavigationRv.setVisibility(View.VISIBLE);
      }

      // The dot count is set even while the strip is hidden, keeping it in step with the grid.
      giveDrawNavigationAdapter.setDotCount(total);
      binding.layoutGiveDraw.giveDrawingEmPty.setVisibility(View.GONE);
      giveDrawingGuideAdapter.setIllustrations(userInfo.getIllustrations());
    } else {
      binding.layoutGiveDraw.giveDrawingEmPty.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Created in initGiveDrawing and filled by updateGiveDrawingInfo; it stays null if onPrepare
   * returned early.
   */
  private GiveDrawingGuideAdapter giveDrawingGuideAdapter;

  @Override
  public void onPageSizeChanged(int pageCount) {

  }

  @Override
  public void onPageSelect(int pageIndex) {
    giveDrawNavigationAdapter.setSelectedPosition(pageIndex);
  }

  /**
   * 更新tag
   */
  private void updateTags(List<UserInfo.TagDTO> datas) {
    // A null or empty list becomes an empty one, so the adapter always gets a list. In mode 0 the
    // tag row and tvRed stay visible as a prompt; otherwise both are hidden.
    if (null == datas || datas.size() <= 0) {
      datas = new ArrayList<>();
      if (displayMode == 0) {
        binding.rlTag.setVisibility(View.VISIBLE);
        binding.tvRed.setVisibility(View.VISIBLE);
      } else {
        binding.tvRed.setVisibility(View.GONE);
        binding.rlTag.setVisibility(View.GONE);
      }
    } else {
      binding.rlTag.setVisibility(View.VISIBLE);
      // When there are tags, tvRed is INVISIBLE rather than GONE, so it keeps its space in the
      // layout.
      binding.tvRed.setVisibility(View.INVISIBLE);
    }
    // A new adapter is built on every call and replaces the previous one in the flow layout.
    UserTagAdapter userTagAdapter = new UserTagAdapter(hostActivity, datas);
    binding.uiFlowLayout.setUIFlowAdapter(userTagAdapter);
  }

  /**
   * A missing bundle or an empty user_info string leaves userInfo null, which makes onPrepare skip
   * all setup; displayMode defaults to 0.
   */
  @Override
  protected void onReadArguments(Bundle bundle) {
    if (null != bundle) {
      displayMode = bundle.getInt(EventKeys.FROM_WHERE_KEY, 0);
      String tempUserInfo = bundle.getString("user_info", "");
      if (!StringUtil.isEmpty(tempUserInfo)) {
        userInfo = GsonUtils.fromJsonToClass(tempUserInfo, UserInfo.class);
      }
    }
  }


  @Override
  public void onStop() {
    super.onStop();
    // Cancelling here keeps the like dialog from appearing after the fragment stops; nothing in
    // this class restarts the timer when the fragment resumes.
    if (likeCountDownTimer != null) {
      likeCountDownTimer.cancel();
    }
    Log.d("onDestroyView", "onStop");
  }

  @Override
  protected void onFirstVisible() {

  }

  @Override
  protected void onBeforeDetach() {

  }

}
