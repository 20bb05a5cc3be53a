/*
 * Shows a user profile whose id arrives in the launch intent. initView reads the extras, asks
 * PersonInfoModel for the user and sets up the header carousel; initData's observers store the
 * user, request its photos and, once a photo key arrives, run refreshUser, which fills the header
 * and bottom controls and then builds the two-tab indicator and pager after layout. ownerType 0
 * gets the rlBtm bar plus verify and voice-record prompts, while other values get the rlOtherBtn
 * bar and a more button. Bus observers swap in a cached user with the same id, and the page hooks
 * pause, resume and release the media.
 */
package com.lorrario.elbeza.ui.other.common;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elbeza.common.adapter.CommFragmentAdapter;
import com.elbeza.common.base.BaseActivity;
import com.elbeza.common.bean.Photo;
import com.elbeza.common.bean.UserInfo;
import com.elbeza.common.config.AuditState;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.manager.audio.AudioExoPlayer;
import com.elbeza.common.manager.audio.PlaybackListener;
import com.elbeza.common.utils.AnalyticsUtils;
import com.elbeza.common.utils.BarUtils;
import com.elbeza.common.utils.DebounceClickListener;
import com.elbeza.common.utils.GrayConfigUtils;
import com.elbeza.common.utils.JsonUtil;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.StatusBarUtils;
import com.elbeza.common.utils.StringUtils;
import com.elbeza.common.utils.TextViewUtils;
import com.elbeza.common.utils.UriUtils;
import com.elbeza.common.view.toast.ToastUtils;
import com.elbeza.common.view.magicindicator.CommonNavigator;
import com.elbeza.common.view.magicindicator.MagicIndicatorBinder;
import com.elbeza.common.view.magicindicator.helper.adapter.ScaleTitleAdapter;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.databinding.ActivityPersonInfoBinding;
import com.lorrario.elbeza.ui.MainActivity;
import com.lorrario.elbeza.ui.dynamic.util.AppBarStateChangeListener;
import com.lorrario.elbeza.ui.mine.activity.AudioSignSetActivity;
import com.lorrario.elbeza.ui.mine.activity.EditInfoActivity;
import com.lorrario.elbeza.ui.mine.activity.RealPersonAuthActivity;
import com.lorrario.elbeza.ui.other.common.fragment.InfoContentFragment;
import com.lorrario.elbeza.ui.other.common.fragment.InfoDycFragment;
import com.lorrario.elbeza.ui.other.common.viewModel.PersonInfoModel;
import com.lorrario.elbeza.ui.video.adapter.VideoScrollAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 个人信息页面
 */
@Route(path = "/app/PersonInfoActivity")
public class PersonInfoActivity extends BaseActivity<ActivityPersonInfoBinding, PersonInfoModel> implements PagerGridLayoutManager.PageListener {

    /**
     * Profile being shown. It is null until userInfoLiveData delivers a non-null user, and it is
     * replaced by the cached user when an edit, photo or refresh event carries the same id.
     */
    private UserInfo userInfo;
    /**
     * Id from the USER_ID_KEY extra, passed to fetchUserInfo in initView.
     */
    private String targetId = "";
    /**
     * Follow state handed to toggleFollow by the focus button. refreshUser sets it from the
     * profile, and the follow-result observer sets it afterwards.
     */
    private boolean followed;
    /**
     * FROM_WHERE_KEY extra, 0 when missing. Value 0 shows rlBtm, the verify prompt and the
     * voice-record entry and hides the more button. Any other value shows rlOtherBtn and the more
     * button. Both tab fragments also receive it.
     */
    private int ownerType;

    /**
     * Created the first time a playable voice is shown, reused on later refreshes, and released
     * and nulled in onDestroy.
     */
    private AudioExoPlayer audioPlayer;

    /**
     * Holds the most recent InfoContentFragment made by the pager's fragment creator.
     */
    private InfoContentFragment contentFragment;

    private String tag7 = "PersonInfoActivityClass";
    /**
     * Carousel items rebuilt by loadPhotos on every call and then handed to videoAdapter.
     */
    private List<Photo> photos = new ArrayList<>();
    /**
     * Tab titles. Index 0 and 1 must follow the pager order in initPager (content page, then
     * dynamics page), because a tab click selects the pager page with the same index.
     */
    private int[] titleResIds = {R.string.info_space, R.string.info_about_dyc};
    /**
     * When true, a photosLiveData value reloads only the carousel instead of running the full
     * refreshUser. It is set by EDIT_PHOTOS_EVENT and cleared only in onDestroy, so after the
     * first photo edit every later photo result takes the light path.
     */
    private boolean pendingRefresh = false;
    /**
     * Last key from photosLiveData. The refreshUserLiveData observer reuses it so that a user
     * refresh merges photos with the same key.
     */
    private String currentKey = "";

    /**
     * Single adapter for the header carousel. It is created with the activity and never reassigned
     * here, so the null checks on it always find it.
     */
    private VideoScrollAdapter videoAdapter = new VideoScrollAdapter();

    // 切换 ViewPager 页面
    private void selectPage(int position) {
        // Negative positions are ignored.
        if (binding.infoVpager != null && position >= 0 ) {
            binding.infoVpager.setCurrentItem(position);
        }
    }
    /**
     * Restyles the title bar as the app bar offset changes. State 1 switches to a white bar with
     * dark status-bar icons, a dark back icon and a visible title. State 2 restores the
     * transparent bar with light icons and hides the title. Any other state leaves the bar as it
     * was. In both branches the more button is shown only when ownerType is not 0, with an icon
     * that suits the background.
     */
    private final AppBarStateChangeListener appBarListener = new AppBarStateChangeListener() {
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, int state) {
            LogUtils.logDebug("onStateChanged====" + state);
            // Skips restyling once the activity is finishing.
            if (isFinishing()) {
                return;
            }
            if (state == 1) {
                binding.fraLayouTitle.setBackgroundColor(ContextCompat.getColor(PersonInfoActivity.this, com.just.agentweb.R.color.white));
                binding.homeAppBarLayout.setBackgroundColor(getResources().getColor(com.just.agentweb.R.color.white));
                binding.backIv.setImageResource(R.drawable.icon_back);
                BarUtils.setStatusBarDarkMode(PersonInfoActivity.this, true);
                binding.mTitleTv.setVisibility(View.VISIBLE);
                if (ownerType != 0) {
                    binding.imgRight.setVisibility(View.VISIBLE);
                    binding.imgRight.setImageDrawable(getDrawable(R.drawable.icon_dyc_more));
                } else {
                    binding.imgRight.setVisibility(View.GONE);
                }
            } else if (state == 2) {
                binding.fraLayouTitle.setBackgroundColor(ContextCompat.getColor(PersonInfoActivity.this, R.color.transparent));
                binding.homeAppBarLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                BarUtils.setStatusBarDarkMode(PersonInfoActivity.this, false);
                binding.backIv.setImageResource(R.drawable.icon_back_white);
                binding.mTitleTv.setVisibility(View.GONE);
                if (ownerType != 0) {
                    binding.imgRight.setVisibility(View.VISIBLE);
                    binding.imgRight.setImageDrawable(getDrawable(R.drawable.icon_more));
                } else {
                    binding.imgRight.setVisibility(View.GONE);
                }

            }
        }
    };

    @Override
    protected void onFinishCleanup() {}

    @Override
    public boolean isImmersive() {
        return  true;
    }



    @Override
    protected boolean shouldFitSystemWindow() {
        // Together with isImmersive, this tells BaseActivity not to fit system windows. initView
        // sets up the title bar through StatusBarUtils.initStatusBar.
        return false;
    }

    /**
     * Both PagerGridLayoutManager.PageListener callbacks are empty. The carousel counter is driven
     * by updatePageIndex instead.
     */
    @Override
    public void onPageSelect(int position) {

    }

    @Override
    public void onPageSizeChanged(int position) {

    }

    /**
     * Binds the fixed header and bottom-bar buttons once, from initView, each through
     * DebounceClickListener so the work runs in onSafeClick. Handlers that need the profile read
     * userInfo at click time, so they see later replacements.
     */
    private void bindClicks() {

        binding.backIv.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View view) {
                // Back finishes with result code 10 and an intent naming MainActivity, for the
                // caller that started this screen through launch with startActivityForResult.
                Intent intent = new Intent(PersonInfoActivity.this, MainActivity.class);
                setResult(10, intent);
                finish();
            }
        });

        //更多按钮
        binding.imgRight.setOnClickListener(new DebounceClickListener() {

            @Override
            protected void onSafeClick(View view) {
                viewModel.showMoreDialog(PersonInfoActivity.this, userInfo);

            }
        });
        //去认证
        binding.infoTop.tvIdentification.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View view) {
                RealPersonAuthActivity.start(PersonInfoActivity.this);
            }
        });

        //复制
        binding.infoTop.imgCopyId.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View view) {
                // Nothing is copied before the profile arrives. An empty vuId or a missing
                // clipboard service also skips both the copy and the toast.
                if (userInfo == null) {
                    return;
                }
                String vuId = userInfo.getVuId();
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                if (!TextUtils.isEmpty(vuId) && cmb != null) {
                    ClipData mClipData = ClipData.newPlainText("userId", vuId);
                    cmb.setPrimaryClip(mClipData);
                    ToastUtils.show(PersonInfoActivity.this.getString(R.string.copy_success));

                }
            }
        });
        binding.rlChat.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Acts only while the profile is in first-chat state. After statusLiveData fires,
                // isFirstChat is false and the button does nothing.
                if (userInfo != null) {
                    if (userInfo.isFirstChat()) {
                        viewModel.followUser(PersonInfoActivity.this, userInfo);
                    }
                }

            }
        });
        //打招呼
        binding.llPrivate.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View view) {
                viewModel.greetUser(userInfo);
            }
        });
        //关注
        binding.llFocus.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View view) {
                // Passes the current followed flag along with the id. The button's look is updated
                // by the getFollowUserLiveData observer, not here.
                String friendId = userInfo.getId();
                viewModel.toggleFollow(PersonInfoActivity.this, followed, friendId);
            }
        });
        binding.tvEdit.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                EditInfoActivity.launch(PersonInfoActivity.this);
            }
        });

    }





    /**
     * 初始化空间/动态两页
     */
    private void initPager() {
        // Two page types, 0 and 1. The creator maps 1 to InfoDycFragment and every other value to
        // InfoContentFragment.
        List<Integer> fragmentTypes = new ArrayList<Integer>(2);
        fragmentTypes.add(0);
        fragmentTypes.add(1);
        CommFragmentAdapter<Integer> objCommFragmentAdapter = new CommFragmentAdapter<Integer>(getSupportFragmentManager(),new CommFragmentAdapter.FragmentCreator<Integer>() {
                    @NonNull
                    @Override
                    public Fragment createFragment(Integer val, int position) {

                        // Each fragment gets ownerType plus a JSON snapshot of userInfo taken when
                        // the fragment is created, so later replacements of userInfo do not reach
                        // these arguments.
                        Bundle bundle = new Bundle();
                        bundle.putInt(EventKeys.FROM_WHERE_KEY, ownerType);
                        bundle.putString("user_info", JsonUtil.toJson(userInfo));
                        Fragment fragment;
                        if(val==1){
                            fragment = new InfoDycFragment();
                            fragment.setArguments(bundle);
                            return fragment;
                        }
                        contentFragment = new InfoContentFragment();
                        contentFragment.setArguments(bundle);
                        return contentFragment;
                    }
                });
        objCommFragmentAdapter.setData(fragmentTypes);
        binding.infoVpager.setAdapter(objCommFragmentAdapter);
        // The offscreen limit equals the page count, so neither page is destroyed while the other
        // is shown.
        binding.infoVpager.setOffscreenPageLimit(fragmentTypes.size());
        binding.infoVpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int curPos) {
                selectPage(curPos);
            }
        });
    }

    // 更新页码及下标
    private void updatePageIndex() {
        // Runs when the carousel stops scrolling and turns the zero-based first visible item into
        // a one-based page. For example, position 2 of 4 items gives onPageChanged(3, 4) and the
        // label 3/4. A result of -1 (no item laid out) or an empty adapter leaves the label
        // unchanged.
        LinearLayoutManager layoutManger = (LinearLayoutManager) Objects.requireNonNull(binding.infoTop.vReView.getLayoutManager());
        int showPageIndex = layoutManger.findFirstVisibleItemPosition();
        if (showPageIndex == -1)
            return;
        int itemCount = videoAdapter.getItemCount();
        LogUtils.logDebug(tag7, "showPageIndex==" + showPageIndex + ",itemCount:" + itemCount);
        if (itemCount > 0) {
            onPageChanged(showPageIndex + 1, itemCount);
        }
    }

    private void onPageChanged(int curPos, int size) {
        // 视频滚动
        binding.infoTop.tvChooseNumber.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
        binding.infoTop.tvChooseNumber.setText(curPos + "/" + size);
        if (GrayConfigUtils.getGlobalConfig().isVideoNeedAutoPlay()) {
            if (null != videoAdapter) {
                if (1 == curPos) {
                    videoAdapter.playCurrentVideo();
                } else if (2 == curPos) {
                    videoAdapter.resetVideo();
                }
            }
        }
    }

    /**
     * Builds the intent with FROM_WHERE_KEY, USER_ID_KEY and user_position, and starts it for
     * result with request code 0. A Context that is not an Activity starts nothing, since
     * startActivityForResult exists only on Activity.
     */
    public static void launch(Context context, int fromWhere, String userId, int position) {
        Intent intent = new Intent(context, PersonInfoActivity.class);
        intent.putExtra(EventKeys.FROM_WHERE_KEY, fromWhere);
        intent.putExtra(EventKeys.USER_ID_KEY, userId);
        intent.putExtra("user_position", position);
        if (context instanceof AppCompatActivity) { // 确保 Context 是 AppCompatActivity 实例
            ((AppCompatActivity) context).startActivityForResult(intent, 0); // 使用 startActivityForResult 启动新页面
        } else if (context instanceof Activity) { // 如果不是 AppCompatActivity，但仍然是一个 Activity
            ((Activity) context).startActivityForResult(intent, 0); // 使用 startActivityForResult 启动新页面
        }

    }


    /**
     * Full refresh, run when photosLiveData delivers a key and pendingRefresh is false. It fills
     * the carousel, texts, labels, voice bar and chat button, switches the bottom controls by
     * ownerType, and finally defers indicator and pager setup until the indicator has been laid
     * out.
     */
    private void refreshUser(String key) {
        if (userInfo == null)
            return;
        // 照片墙 + 视频
        loadPhotos(key);

        updateProfileText();
        updateVerifyStatus();
        updateVoiceView();
        updateChatButton(userInfo.isFirstChat());

        int gender = userInfo.getGender();
        int age = userInfo.getAge();
        binding.infoTop.layoutSex.updateAge(gender, age);

        if (ownerType == 0) {
            binding.imgRight.setVisibility(View.GONE);
            binding.rlOtherBtn.setVisibility(View.GONE);
            binding.rlBtm.setVisibility(View.VISIBLE);
        } else {
            binding.imgRight.setImageDrawable(getDrawable(R.drawable.icon_more));
            binding.imgRight.setVisibility(View.VISIBLE);
            binding.rlOtherBtn.setVisibility(View.VISIBLE);
            binding.rlBtm.setVisibility(View.GONE);
            // The follow state is read from the profile only for ownerType other than 0, the only
            // case where the follow controls are visible.
            followed = userInfo.isFollowed();
            updateFollowButton(followed);
        }
        // 等 MagicIndicator 完成首次布局
        binding.personIndicator.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                                // 只执行一次
                                binding.personIndicator.getViewTreeObserver()
                                        .removeOnGlobalLayoutListener(this);
                                // The listener removes itself first, so the navigator and pager
                                // are built once per registration. Tab titles come from
                                // titleResIds, and a tab click selects the pager page with the
                                // same index.
                                CommonNavigator objCommonNavigator = new CommonNavigator(PersonInfoActivity.this);
                                objCommonNavigator.setTitleMarginEnd((int) getResources().getDimension(R.dimen.dp_10));
                                ScaleTitleAdapter scaleTitleAdapter = new ScaleTitleAdapter(PersonInfoActivity.this,titleResIds);
                                objCommonNavigator.setAdapter(scaleTitleAdapter);
                                scaleTitleAdapter.setClickListener(new ScaleTitleAdapter.ScaleItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {
                                        selectPage(position);
                                    }

                                    @Override
                                    public void onItemDoubleClick(int position) {

                                    }
                                });
                                binding.personIndicator.setNavigator(objCommonNavigator);
                                // 绑定 ViewPager
                                MagicIndicatorBinder.bind(binding.personIndicator, binding.infoVpager);
                                // The pager is created inside this deferred block, after
                                // refreshUser has confirmed userInfo is non-null. Its fragments
                                // therefore always receive a profile in their arguments.
                                initPager();
                    }
                });
    }

    /**
     * First-chat state uses the theme colour and shows the heart icon. The icon and text depend on
     * whether UserInfoManager's getGender2 equals GENDER_FEMALE; any other value takes the second
     * choice. Otherwise the button uses report_bg, hides the icon and shows home_accost_ed.
     */
    private void updateChatButton(boolean isFirstChat) {
        if (isFirstChat) {
            ShapeDrawableBuilder shapeDrawableBuilder = binding.rlChat.getShapeDrawableBuilder();
            shapeDrawableBuilder.setSolidColor(getResources().getColor(R.color.color_theme));
            shapeDrawableBuilder.setStrokeColor(getResources().getColor(R.color.color_theme));
            shapeDrawableBuilder.intoBackground();

            binding.imgHeartView.setVisibility(View.VISIBLE);
            if (UserInfoManager.getInstance().getGender2() == EventKeys.GENDER_FEMALE) {
                ImageLoader.loadImageResource(binding.imgHeartView, R.drawable.new_userspace_hit);
                TextViewUtils.setTextRes(binding.tvInfoChat, R.string.home_accost);
            } else {
                ImageLoader.loadImageResource(binding.imgHeartView, R.drawable.give_poke_icon);
                TextViewUtils.setTextRes(binding.tvInfoChat, R.string.home_accost_man);
            }
            binding.tvInfoChat.setTextColor(Color.WHITE);
        } else {
            ShapeDrawableBuilder shapeDrawableBuilder = binding.rlChat.getShapeDrawableBuilder();
            shapeDrawableBuilder.setSolidColor(getResources().getColor(R.color.report_bg));
            shapeDrawableBuilder.setStrokeColor(getResources().getColor(R.color.report_bg));
            shapeDrawableBuilder.intoBackground();
            binding.imgHeartView.setVisibility(View.GONE);
            binding.tvInfoChat.setText(getResources().getString(R.string.home_accost_ed));
            binding.tvInfoChat.setTextColor(getResources().getColor(R.color.color_normal));
        }
    }

    /**
     * The followed state swaps only the icon and text. In the unfollowed state llFocus is also
     * shown or hidden according to isCanFocusOn; the followed branch leaves its visibility as it
     * was.
     */
    private void updateFollowButton(boolean followed) {
        if (followed) {
            binding.imgFollow.setImageDrawable(getResources().getDrawable(R.drawable.icon_info_focus));
            binding.tvFollow.setText(getResources().getString(R.string.info_chat_focused));
        } else {
            binding.imgFollow.setImageDrawable(getResources().getDrawable(R.drawable.icon_follow_add));
            binding.tvFollow.setText(getResources().getString(R.string.dyc_focus));
            if (userInfo != null) {
                binding.llFocus.setVisibility(userInfo.isCanFocusOn() ? View.VISIBLE : View.GONE);
            }
        }
    }


    /**
     * The title bar always shows the nickname, while the header prefers a non-empty alias. The
     * official badge is toggled both ways, a VIP gets a red name, and an empty vuId keeps the id
     * view's previous text.
     */
    private void updateProfileText() {

        String nickname = userInfo.getNickname();
        binding.mTitleTv.setText(nickname);
        binding.infoTop.tvNickName.setText(TextUtils.isEmpty(userInfo.getAlias()) ? nickname : userInfo.getAlias());

        if (userInfo.isOfficialUserTag()) {
            binding.infoTop.infoIsOfficial.setVisibility(View.VISIBLE);
        } else {
            binding.infoTop.infoIsOfficial.setVisibility(View.GONE);
        }

        if (userInfo.isVip()) {
            binding.infoTop.tvNickName.setTextColor(getResources().getColor(R.color.red));
        }
        String vuId = userInfo.getVuId();
        if (!TextUtils.isEmpty(vuId)) {
            binding.infoTop.tvUsrerId.setText(vuId);
        }
    }

    private void loadPhotos(String key) {
        if (userInfo == null) {
            return;
        }
        // mergePhotos builds the list from the avatar and key, and a cover video is then inserted
        // as item 0. A video whose status is PASS is added for any ownerType; a NORMAL video is
        // added only when ownerType is 0. For example, three merged photos plus a passed video
        // give four items, so the counter starts at 1/4 with the video first.
        photos = viewModel.mergePhotos(userInfo.getAvatar(), key);
        String coverVideoStatus = userInfo.getCoverVideoStatus();
        if (AuditState.PASS.getCode().equals(coverVideoStatus)) {
            String coverVideoUrl = userInfo.getCoverVideoUrl();
            Photo photo = new Photo();
            photo.setId(1);
            photo.setStatus(1);
            photo.setCover(userInfo.getCoverVideoPic());
            photo.setType(EventKeys.PHOTO_TYPE_VIDEO);
            photo.setPic(coverVideoUrl);
            photos.add(0, photo);

        } else if (ownerType == 0 && AuditState.NORMAL.getCode().equals(coverVideoStatus)) {
            String coverVideoUrl = userInfo.getCoverVideoUrl();
            Photo photo = new Photo();
            photo.setId(1);
            photo.setStatus(1);
            photo.setCover(userInfo.getCoverVideoPic());
            photo.setType(EventKeys.PHOTO_TYPE_VIDEO);
            photo.setPic(coverVideoUrl);
            photos.add(0, photo);
        }
        videoAdapter.setData(photos);
        // Resets the counter label to page 1 of the new item count after the data changes.
        onPageChanged(1, videoAdapter.getData().size());

        int size = photos.size();
        // lineIndicator is sized and attached to the carousel but kept hidden, so the text counter
        // is the visible page display.
        binding.lineIndicator.set(size);
        binding.lineIndicator.attachToRecyclerView(binding.infoTop.vReView);
        binding.lineIndicator.setVisibility(View.GONE);
    }

    private void updateVerifyStatus() {
        // The verify prompt appears only when isAvatared is false and ownerType is 0. The label
        // row always receives all three flags: real-name, avatar and VIP.
        boolean avatared = userInfo.isAvatared();
        if (!avatared && ownerType == 0) {
            binding.infoTop.rlCheckTruth.setVisibility(View.VISIBLE);
        } else {
            binding.infoTop.rlCheckTruth.setVisibility(View.GONE);
        }
        boolean realNamed = userInfo.isRealNamed();
        boolean isVip = userInfo.isVip();
        binding.infoTop.infoUserLaBel.setLabels(realNamed, avatared, isVip);


    }
    private void updateVoiceView() {
        // Shows the voice bar in one of three forms. It is playable when the voice status is PASS,
        // or when ownerType is 0 and a voice URL exists. Otherwise ownerType 0 gets a record
        // entry, and any other viewer sees no bar. Each playable call resets the label to the
        // stored duration and the icon to play.
        if (userInfo == null)
            return;
        String voiceStatus = userInfo.getVoiceStatus();
        // 审核通过，或本人且已录制语音时可播放
        if (AuditState.PASS.getCode().equals(voiceStatus) || (ownerType == 0 && !StringUtils.isEmpty(userInfo.getVoiceUrl()))) {
            binding.infoTop.shapeLayoutVoice.setVisibility(View.VISIBLE);
            int duration = userInfo.getVoiceDuration();
            binding.infoTop.tvVoice.setText(duration + "s");
            binding.infoTop.tvVoice.setTextSize(16);
            ShapeDrawableBuilder shapeDrawableBuilder = binding.infoTop.shapeLayoutVoice.getShapeDrawableBuilder();
            shapeDrawableBuilder.setSolidColor(getResources().getColor(R.color.color_theme));
            shapeDrawableBuilder.intoBackground();
            ImageLoader.loadResourceImage(this, R.drawable.icon_start_voice, binding.infoTop.imgRecordVoice);
            String voiceUrl = userInfo.getVoiceUrl();
            // The player and its callback are made once and kept. Later calls only prepare the
            // current URL again, which happens on every refresh and from onPageShown.
            if (audioPlayer == null) {
                audioPlayer = new AudioExoPlayer(PersonInfoActivity.this);
                audioPlayer.setCallback(new PlaybackListener(){
                    @Override
                    public void onPlayReady() {

                    }

                    @Override
                    public void onPlayStart() {

                    }

                    @Override
                    public void onProgress(long positionMs, String durationStr, long totalMs, String totalStr) {
                        // Progress is shown in whole seconds, truncated: 2500 ms gives 2s.
                        int i = (int) (positionMs / 1000);
                        binding.infoTop.tvVoice.setText(i + "s");
                    }

                    @Override
                    public void onPlayEnded() {
                        // When playback ends, the label returns to the duration text and the icon
                        // back to play.
                        binding.infoTop.tvVoice.setText(duration + "s");
                        ImageLoader.loadResourceImage(PersonInfoActivity.this, R.drawable.icon_start_voice, binding.infoTop.imgRecordVoice);
                    }

                    @Override
                    public void onPlayError(@Nullable PlaybackException e) {

                    }
                });
            }
            audioPlayer.prepareMedia(UriUtils.parseUri(voiceUrl), false);
            // The click handler is replaced on every call. It asks the player whether it is
            // playing, then pauses or plays and swaps the icon to match.
            binding.infoTop.shapeLayoutVoice.setOnClickListener(new DebounceClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    if(audioPlayer!=null) {
                        if(audioPlayer.isPlaying()){
                            audioPlayer.pause();
                            ImageLoader.loadResourceImage(PersonInfoActivity.this, R.drawable.icon_start_voice, binding.infoTop.imgRecordVoice);
                        } else{
                            audioPlayer.play();
                            ImageLoader.loadResourceImage(PersonInfoActivity.this, R.drawable.icon_pause_voice, binding.infoTop.imgRecordVoice);

                        }
                    }
                }
            });

        }else{
            // ownerType 0 without a playable voice gets a smaller-text record prompt that opens
            // AudioSignSetActivity.
            if (ownerType == 0) {
                binding.infoTop.shapeLayoutVoice.setVisibility(View.VISIBLE);
                binding.infoTop.tvVoice.setText(getResources().getString(R.string.voice_record));
                binding.infoTop.tvVoice.setTextSize(13.5f);
                ImageLoader.loadResourceImage(this, R.drawable.icon_empty_voice, binding.infoTop.imgRecordVoice);
                ShapeDrawableBuilder shapeDrawableBuilder = binding.infoTop.shapeLayoutVoice.getShapeDrawableBuilder();
                shapeDrawableBuilder.setSolidColor(getResources().getColor(R.color.white_20));
                shapeDrawableBuilder.intoBackground();
                binding.infoTop.shapeLayoutVoice.setOnClickListener(new DebounceClickListener() {
                    @Override
                    protected void onSafeClick(View v) {
                        AudioSignSetActivity.launch(PersonInfoActivity.this);
                    }
                });
            } else {
                binding.infoTop.shapeLayoutVoice.setVisibility(View.GONE);
            }
        }
    }
    @Override
    protected void onPageHidden() {
        // BaseActivity hook paired with onPageShown, using the same event name as the timeEvent
        // call there. Audio is paused only if it is playing, and the carousel video is reset.
        super.onPageHidden();
        AnalyticsUtils.trackEvent("PersonInfoActivity");
        if (null != audioPlayer) {
            if(audioPlayer.isPlaying()){
                audioPlayer.pause();
            }
        }
        if (null != videoAdapter) {
            videoAdapter.resetVideo();
        }
    }
    @Override
    protected void onPageShown() {
        // Restarts the current carousel video. When a player exists, updateVoiceView prepares the
        // voice again and restores the play icon and duration label, matching the pause in
        // onPageHidden.
        AnalyticsUtils.timeEvent("PersonInfoActivity");
        if (null != videoAdapter) {
            videoAdapter.playCurrentVideo();
        }
        if (audioPlayer != null) {
            updateVoiceView();
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // audioPlayer is nulled after release so every later null check skips it.
        pendingRefresh = false;   // 组件销毁，状态复位
        if (audioPlayer != null) {
            audioPlayer.release();
            audioPlayer = null;
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }


    @Override
    protected void initData() {
        // Every observer is registered with this activity as owner. The main chain runs as
        // follows: a non-null user from userInfoLiveData is stored and its id passed to
        // fetchPhotos. A key from photosLiveData then drives refreshUser, or only loadPhotos after
        // a photo edit. Bus observers accept a cached user only when its id equals the shown
        // user's id.
        viewModel.userInfoLiveData.observe(this, userInfo -> {
            if (userInfo != null) {
                this.userInfo = userInfo;
                LogUtils.logDebug(tag7, "isFollowed:" + userInfo.isFollowed());
                LogUtils.logDebug(tag7, "isCanFocusOn:" + userInfo.isCanFocusOn());
                viewModel.fetchPhotos(userInfo.getId());
            }
        });

        // Status 1 means followed. Every other status counts as not followed, and the button is
        // updated either way.
        viewModel.getFollowUserLiveData().observe(this, bean -> {
            followed = false;
            if (1 == bean.getStatus()) {
                followed = true;
            }
            updateFollowButton(followed);
        });

        // Marks the first chat as used, greys the button, and posts the user id under
        // CHAT_BUTTON_EVENT for other observers of that key.
        viewModel.statusLiveData.observe(this, stringBaseBean -> {
            userInfo.setFirstChat(false);
            updateChatButton(false);
            BusLiveDataRegistry.getInstance().getLiveData(EventKeys.CHAT_BUTTON_EVENT).postValue(userInfo.getId());

        });

        viewModel.photosLiveData.observe(this, key -> {
            currentKey = key;
            if (pendingRefresh) {          // 只刷新照片+分页器
                loadPhotos(key);
            } else {                       // 全量刷新标签+栏目
                refreshUser(key);
            }
        });

        // Stores the block result on the current profile; nothing on screen changes here.
        viewModel.blackStatusLiveData.observe(this, booleanBaseBean -> {
            userInfo.setBlock(booleanBaseBean);
        });
        // A matching profile edit replaces userInfo, refreshes the texts and carousel, and posts
        // true under EDIT_INFO_CONTENT_EVENT.
        BusLiveDataRegistry.getInstance().getLiveData(EventKeys.EDIT_INFO_EVENT).observe(this, event -> {
            UserInfo newUserInfo = UserInfoManager.getInstance().getCachedUserInfo();
            if (newUserInfo == null)
                return;
            if (null != userInfo && userInfo.getId() != null && newUserInfo.getId() != null) {
                if (userInfo.getId().equals(newUserInfo.getId())) {
                    this.userInfo = newUserInfo;
                    updateProfileText(); //昵称,id
                    loadPhotos("");
                    BusLiveDataRegistry.getInstance().getLiveData(EventKeys.EDIT_INFO_CONTENT_EVENT).postValue(true);

                }
            }

        });
        // 收到资料更新事件 → 只刷照片
        BusLiveDataRegistry.getInstance().getLiveData(EventKeys.EDIT_PHOTOS_EVENT).observe(this, event -> {
            UserInfo newUserInfo = UserInfoManager.getInstance().getCachedUserInfo();
            if (newUserInfo == null)
                return;
            if (null != userInfo && userInfo.getId() != null && newUserInfo.getId() != null) {
                if (userInfo.getId().equals(newUserInfo.getId())) {
                    // pendingRefresh makes the next photosLiveData value reload only the carousel,
                    // leaving the tabs and buttons as they are.
                    pendingRefresh = true;          // 打标
                    this.userInfo = newUserInfo;
                    viewModel.fetchPhotos(newUserInfo.getId()); // 直接拉照片，不再全量
                }
            }
        });
        BusLiveDataRegistry.getInstance().getLiveData(EventKeys.REAL_PERSON_KEY).observe(this, event -> {
            UserInfo cachedUser = UserInfoManager.getInstance().getCachedUserInfo();
            // Returns unless the cached user has the shown user's id. It then sets the avatar flag
            // locally, so updateVerifyStatus hides the verify prompt.
            if (userInfo == null || cachedUser == null || userInfo.getId() == null
                    || !userInfo.getId().equals(cachedUser.getId()))
                return;
            userInfo.setAvatared(true);
            updateVerifyStatus();
        });
        // A refresh of the same user updates the voice bar and carousel, reusing currentKey for
        // the photo merge.
        UserInfoManager.getInstance().refreshUserLiveData.observe(this, newUser -> {
            if (newUser == null)
                return;
            if (null != userInfo && userInfo.getId() != null && newUser.getId() != null) {
                if (userInfo.getId().equals(newUser.getId())) {
                    this.userInfo = newUser;
                    updateVoiceView();
                    loadPhotos(currentKey); // 立即刷新照片墙
                }
            }
        });
    }

    @Override
    protected void initView() {
        // Reads the launch extras, requests the profile, and prepares the title bar and carousel.
        // The user-dependent views are filled later by the observers set up in initData.
        StatusBarUtils.initStatusBar(this, binding.fraLayouTitle, false);

        Intent intent = getIntent();

        // A missing FROM_WHERE_KEY gives ownerType 0.
        ownerType = intent.getIntExtra(EventKeys.FROM_WHERE_KEY, 0);
        int position = intent.getIntExtra("user_position", 0);
        targetId = intent.getStringExtra(EventKeys.USER_ID_KEY);
        viewModel.fetchUserInfo(this, targetId);

        //导航栏
        binding.fraLayouTitle.setClickable(true);
        binding.fraLayouTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        binding.homeAppBarLayout.addOnOffsetChangedListener(appBarListener);

        // PagerSnapHelper makes the carousel settle on one item at a time. The idle-state listener
        // updates the counter only after that settling, not on every scroll frame.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(binding.infoTop.vReView);
        binding.infoTop.vReView.setAdapter(videoAdapter);
        binding.infoTop.vReView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updatePageIndex();
                }
            }
        });

        // Clicks are bound before any profile exists; handlers that need one check or read
        // userInfo at click time.
        bindClicks();


    }
}
