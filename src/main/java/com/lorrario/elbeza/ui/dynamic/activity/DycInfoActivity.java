/*
 * Shows one post with its paged comment list, a comment input bar, an emoji panel and the soft
 * keyboard. start packs the post as JSON into the intent. initView parses it, asks the view model
 * to load it and binds a paged comment adapter whose header is a DycInfoTopLayout. initData then
 * observes the view model's LiveData to rebind the header, adjust counters and post "position&..."
 * messages on the event bus. emojiPanelShown, replyPrefix and replyParentId are shared by the
 * touch, keyboard and send handlers: choosing a user to reply to sets them, sending strips the
 * prefix, and hiding the keyboard while the panel is closed clears them. A draft left in the box
 * is saved per post id on finish and put back on the next open.
 */
package com.lorrario.elbeza.ui.dynamic.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.base.BaseActivity;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.PageBean;
import com.elbeza.common.bean.Photo;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.manager.RefreshManager;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.utils.ARouterUtilKt;
import com.elbeza.common.utils.AnalyticsUtils;
import com.elbeza.common.utils.CommonUtils;
import com.elbeza.common.utils.CommonUtilsKt;
import com.elbeza.common.utils.DebounceClickListener;
import com.elbeza.common.utils.GsonUtils;
import com.elbeza.common.utils.StringUtils;
import com.elbeza.common.view.toast.ToastUtils;
import com.elbeza.common.view.heartRed.HeartRedGestureListener;
import com.fenvanor.nim.util.InputMethodUtils;
import com.fenvanor.nim.util.SoftKeyboardWatcher;
import com.elbeza.common.utils.SpUtils;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.databinding.ActivityDycInfoBinding;
import com.lorrario.elbeza.ui.MainActivity;
import com.lorrario.elbeza.ui.dynamic.util.DycCommonUtils;
import com.lorrario.elbeza.ui.dynamic.util.DynamicActionListener;
import com.lorrario.elbeza.ui.dynamic.util.DynamicUiHelper;
import com.lorrario.elbeza.ui.dynamic.adapter.InterativeMsgAdapter;
import com.lorrario.elbeza.ui.dynamic.bean.DynamicInfo;
import com.lorrario.elbeza.ui.dynamic.bean.NoticeInfo;
import com.lorrario.elbeza.ui.dynamic.view.DycInfoTopLayout;
import com.lorrario.elbeza.ui.dynamic.viewModel.DynamicInfoViewModel;
import com.lorrario.elbeza.utils.ComplainUtils;

import java.util.ArrayList;
import java.util.LinkedList;

public class DycInfoActivity extends BaseActivity<ActivityDycInfoBinding, DynamicInfoViewModel> {
    /**
     * Starts as the post parsed from the intent and is replaced whenever dynamicInfoLiveData emits
     * a non-null value, so every click handler acts on the latest copy.
     */
    private DynamicInfo dynamicInfo;

    private DycInfoTopLayout topLayout;
    private InterativeMsgAdapter msgAdapter;
    private RefreshManager<BaseRequestBody<PageBean<NoticeInfo>>, NoticeInfo> pageLoader;
    /**
     * Backing list handed to the adapter; this class never reads or writes it directly.
     */
    private LinkedList<NoticeInfo> notices = new LinkedList<>();
    /**
     * Origin code from the caller, defaulting to 1 when the extra is missing; 0 switches the
     * header into its own-post state and makes the more icon offer deletion, while any other value
     * makes it open a report.
     */
    private int from;
    /**
     * The cast requires the context to be an AppCompatActivity, otherwise it throws
     * ClassCastException. startActivityIfNeeded with request code 0 lets the back button's
     * setResult(10, ...) come back to the caller.
     */
    public static void start(Context context, DynamicInfo dynamicInfo, int dyc_from, int position) {
        Intent intent = new Intent(context, DycInfoActivity.class);
        intent.putExtra("dyc_data", GsonUtils.toJson(dynamicInfo));
        intent.putExtra("dyc_from", dyc_from);
        intent.putExtra("dyc_position", position);
        ((AppCompatActivity) context).startActivityIfNeeded(intent, 0);
    }

    @Override
    protected boolean shouldFitSystemWindow() {
        return false;
    }

    @Override
    protected void showLoadingDialog() {

    }

    @Override
    protected void dismissLoadingDialog() {

    }

    @Override
    protected void onPageShown() {

    }

    @Override
    @RequiresApi(api = 23)
    protected void initView() {
        AnalyticsUtils.trackEvent("PersonalDynamics");
        from = getIntent().getIntExtra("dyc_from", 1);
        position = getIntent().getIntExtra("dyc_position", 0);
        // Rebuilds the post from the JSON written by start under "dyc_data".
        dynamicInfo = GsonUtils.fromJsonToClass(getIntent().getStringExtra("dyc_data"), DynamicInfo.class);
        viewModel.loadDynamicInfo(dynamicInfo);
        topLayout = new DycInfoTopLayout(DycInfoActivity.this);
        msgAdapter = new InterativeMsgAdapter(notices, 1);
        // Ties the adapter to a loader for this post's comments; the returned manager is kept so
        // the comment-added and comment-removed observers can refresh the list.
        pageLoader = binding.infoLayout.bindPageLoader(msgAdapter, viewModel.getMomentPageLoader(dynamicInfo.getId()));
        binding.infoLayout.setEmptyMessageRes(R.string.dyc_text_empty);
        // The post itself is the list header, so it scrolls together with the comments.
        msgAdapter.addHeaderView(topLayout);
        topLayout.setViewState(from == 0);

        binding.clDycItem.setOnTouchListener((view, motionEvent) -> {
            // Only ACTION_DOWN closes the keyboard and emoji panel, once per gesture; returning
            // false leaves the touch to the views beneath.
            if(motionEvent.getAction() == MotionEvent.ACTION_DOWN){
                hideKeyboard();
                setEmojiPanelVisible(false);
            }
            return false;
        });
        binding.rlHeader.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN){
                hideKeyboard();
                setEmojiPanelVisible(false);
            }
            return false;
        });

        //点击表情按钮，设置显示或者隐藏
        binding.emojiCommect.setOnClickListener(v -> {
            // The flag is set before the keyboard is hidden, so when the panel is being opened the
            // keyboard-hidden callback already sees emojiPanelShown true and keeps the reply
            // target.
            setEmojiPanelVisible(!emojiPanelShown);
            hideKeyboard();
        });

        //监听输入框，如果长度不为0，则显示发送按钮
        binding.chatFragMsgInputEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    // The send button is visible only while the box holds at least one character.
                    binding.commectFragInputSendIv.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
                }

                // Any edit wipes the saved draft for this post. Restoring the draft at the end of
                // initView also fires this, so the stored copy is cleared as soon as it is shown,
                // and onFinishCleanup writes it back if the box is still non-empty.
                if (!TextUtils.isEmpty(SpUtils.getDycString(DycInfoActivity.this , dynamicInfo.getId()))){
                    SpUtils.putDycString(DycInfoActivity.this, dynamicInfo.getId() , "");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //绑定表情面板与输入框
        binding.chatEmojiLayout.emojiLayout.setEditText(binding.chatFragMsgInputEdt);

        //监听键盘的隐藏和展开
        SoftKeyboardWatcher softKeyboardWatcher = new SoftKeyboardWatcher(binding.chatFragMsgInputEdt);
        softKeyboardWatcher.addListener(new SoftKeyboardWatcher.KeyboardListener() {
            @Override
            public void onKeyboardHidden() {
                // When the keyboard closes with the panel shut, the content is scrolled back and
                // the reply target dropped. When the panel is open, the panel has taken the
                // keyboard's place, so both are kept.
                if (!emojiPanelShown) {
                    binding.clDycItem.scrollTo(0, 0);
                    clearReplyTarget();
                }
            }

            @Override
            public void onKeyboardShown(int keyboardHeight) {
                if (emojiPanelShown) {
                    // The flag is set directly rather than through setEmojiPanelVisible, so the
                    // clDycItem scroll reset there is skipped and the keyboard offset below is
                    // applied instead.
                    emojiPanelShown = false;
                    binding.clDycRootView.scrollTo(0, 0);
                    binding.chatEmojiLayout.emojiLayout.setVisibility(View.GONE);
                    // The content is lifted by the keyboard height minus the navigation bar, e.g.
                    // keyboard 900px and bar 120px scrolls clDycItem up by 780px.
                    keyboardHeight = keyboardHeight - CommonUtilsKt.getNavigationBarHeight(DycInfoActivity.this);
                    binding.clDycItem.scrollTo(0, keyboardHeight);
                } else {//键盘展开
                    keyboardHeight = keyboardHeight - CommonUtilsKt.getNavigationBarHeight(DycInfoActivity.this);
                    binding.clDycItem.scrollTo(0, keyboardHeight);
                }
            }
        });

        //发送按钮的点击事件
        binding.commectFragInputSendIv.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View view) {
                String content = binding.chatFragMsgInputEdt.getText().toString();
                // 如果有回复前缀，移除前缀
                if (replyPrefix != null && !TextUtils.isEmpty(content) && content.startsWith(replyPrefix)) {
                    // replace removes every occurrence of the prefix, not just the leading one,
                    // e.g. "回复 Ann：hi" becomes "hi".
                    content = content.replace(replyPrefix, "");
                }
                // replyParentId is null unless a user was picked through the adapter's user click,
                // in which case it carries that comment's parent id.
                viewModel.addComment(String.valueOf(dynamicInfo.getId()) , content , replyParentId);
            }
        });

        msgAdapter.setOnItemLongClickListener((baseQuickAdapter, view, i) -> {
            // The bounds check keeps get(i) inside the data list. The delete dialog opens only
            // when the current user wrote the comment or owns the post, and returning false leaves
            // the long click unconsumed.
            if (i < msgAdapter.getData().size()) {
                NoticeInfo item = msgAdapter.getData().get(i);
                if (item.getUser() != null && (UserInfoManager.getInstance().getId2().equals(item.getUser().getId()) || UserInfoManager.getInstance().getId2().equals(dynamicInfo.getUserId()))) {
                    viewModel.showDeleteCommentDialog(this , item.getId());
                }
            }
            return false;
        });

        //设置评论回复监听器
        msgAdapter.setOnUserClickListener((user, parentId, isLeft) -> {
            // Only clicks whose isLeft is false start a reply. The prefix goes into the hint and
            // the text is cleared, so it reaches the content only if the user types it, and the
            // send handler strips it.
            if (user != null && !isLeft){
                // 设置回复目标
                replyParentId = parentId;
                replyPrefix = "回复 " + user.getName() + "：";
                // 设置 hint 和清空输入框
                binding.chatFragMsgInputEdt.setText("");
                binding.chatFragMsgInputEdt.setHint(replyPrefix);
                binding.chatFragMsgInputEdt.requestFocus();
                // 打开键盘
                InputMethodUtils.showSoftInput(binding.chatFragMsgInputEdt);
            }
        });

        //监听列表滚动
        binding.infoLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change, including the start of a drag, closes the keyboard and
                // the emoji panel.
                hideKeyboard();
                setEmojiPanelVisible(false);
            }
        });

        //监听列表触摸事件
        binding.infoLayout.getRecyclerView().addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
                hideKeyboard();
                setEmojiPanelVisible(false);
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {
            }
        });

        // Runs on every touch event, not only ACTION_DOWN, and returns false so the list still
        // scrolls.
        binding.infoLayout.getRecyclerView().setOnTouchListener((view, motionEvent) -> {
            hideKeyboard();
            setEmojiPanelVisible(false);
            return false;
        });

        // Pins clDycItem to the screen width and height; the cast requires its parent to be a
        // FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.clDycItem.getLayoutParams();
        layoutParams.width = com.elbeza.common.view.magicindicator.helper.DisplayUtils.getScreenWidth(this);
        layoutParams.height = com.elbeza.common.view.magicindicator.helper.DisplayUtils.getScreenHeight(this);
        binding.clDycItem.setLayoutParams(layoutParams);
        binding.clDycItem.requestLayout();

        // Puts back the draft saved by onFinishCleanup for this post id.
        if (!TextUtils.isEmpty(SpUtils.getDycString(DycInfoActivity.this , dynamicInfo.getId()))){
            binding.chatFragMsgInputEdt.setText(SpUtils.getDycString(DycInfoActivity.this , dynamicInfo.getId()));
        }

        // Runs last because the listeners it sets need topLayout to exist.
        bindListeners();
    }

    /**
     * Whether the emoji panel is open; read by the keyboard callbacks to tell a panel swap from a
     * real close.
     */
    private boolean emojiPanelShown;

    private void setEmojiPanelVisible(boolean visible) {
        // Returns early when the state is unchanged, so repeated calls from the touch and scroll
        // handlers do no extra work.
        if (emojiPanelShown == visible) {
            return;
        }
        // Undoes any keyboard offset on clDycItem before the root view is shifted for the panel.
        binding.clDycItem.scrollTo(0, 0);
        emojiPanelShown = visible;
        if (visible) {
            binding.chatEmojiLayout.emojiLayout.setVisibility(View.VISIBLE);
            // Moves the cursor to the end so emojis from the panel are appended.
            binding.chatFragMsgInputEdt.setSelection(binding.chatFragMsgInputEdt.getText().toString().length());
            // The root is lifted by the panel height less the navigation bar, e.g. 350dp at
            // density 3 is 1050px, and minus a 120px bar gives 930px.
            int offsetHeight = com.scwang.smartrefresh.layout.util.SmartUtil.dp2px(350.0F) - CommonUtilsKt.getNavigationBarHeight(DycInfoActivity.this);
            binding.clDycRootView.scrollTo(0, offsetHeight);
        } else {
            binding.chatEmojiLayout.emojiLayout.setVisibility(View.GONE);
            binding.clDycRootView.scrollTo(0, 0);
        }
    }

    DynamicActionListener actionListener = new DynamicActionListener() {
        @Override
        public void onItemClick(DynamicInfo dynamicInfo, int i) {
            //回复
            viewModel.replyDynamic(dynamicInfo , -1);
        }

        @Override
        public void onDigClick(DynamicInfo dynamicInfo, int i) {
            // Copies the header's comment count back into the post object.
            dynamicInfo.setCommentCount(topLayout.commentCount);
        }

        @Override
        public void onShareClick(DynamicInfo dynamicInfo, int i) {
            String userId = dynamicInfo.getUserId();
            // Opens the poster's profile for their user id.
            DycCommonUtils.goOtherPersonInfo(DycInfoActivity.this , userId , i);
        }

        @Override
        public void onPhotoClick(ArrayList<String> photos, int i) {
            try{
                // Any exception from starting the preview is printed and not passed on.
                PicPreviewActivity.startPicPreview(DycInfoActivity.this, photos, i);
            }catch (Exception exception){
                exception.printStackTrace();
            }

        }

        @Override
        public void onTouch(MotionEvent event, View view) {

        }

        @Override
        public void onCommentClick(DynamicInfo dynamicInfo, int i) {

        }

        @Override
        public void onChatClick(DynamicInfo dynamicInfo, int i) {
            String userId = dynamicInfo.getUserId();
            // Shows the user card for the poster; bindListeners routes here only when firstChat is
            // set.
            viewModel.showUserCard(DycInfoActivity.this,userId,i);
        }

        @Override
        public void onDeleteClick(DynamicInfo dynamicInfo) {
            viewModel.showDeleteDynamicDialog(DycInfoActivity.this , dynamicInfo);
        }

        @Override
        public void onFollowClick(DynamicInfo dynamicInfo, int i, boolean isFollow) {
            // isFollow true asks the view model to cancel the like, false asks it to like.
            if(isFollow){
                viewModel.cancelLikeDynamic(dynamicInfo , -1);
            }else {
                viewModel.likeDynamic(dynamicInfo , -1);
            }
        }

        @Override
        public void onVideoStateChanged(int state, int position) {
            DynamicUiHelper.onDynamicEvent(this,state,position);
        }

        @Override
        public void onPhotosPreview(ArrayList<Photo> photos, int i) {
            // The preview always opens at index 0, whatever i is.
            PicVideoPreviewActivity.startPreview(DycInfoActivity.this , photos , 0 , false);
        }

        @Override
        public void onAvatarClick(DynamicInfo dynamicInfo) {
            ComplainUtils.reportPerson(DycInfoActivity.this, dynamicInfo);
        }
    };

    /**
     * The caller's list position, put in front of each event-bus message as "position&..." so
     * receivers can tell which item changed.
     */
    private int position;

    /**
     * note: ViewObserver
     */
    @Override
    protected void initData() {
        viewModel.dynamicInfoLiveData.observe(this, dynamicInfo -> {
            if (dynamicInfo != null){
                this.dynamicInfo = dynamicInfo;
                // Rebinding passes actionListener so the header's callbacks come back here.
                topLayout.bind(dynamicInfo ,actionListener);
            }

        });

        viewModel.messageLiveData.observe(this , result -> {

            // Only values in the form "prefix&json" are handled. The split limit of 2 keeps any
            // later '&' inside the JSON, e.g. "ok&{\"t\":\"a&b\"}" gives split[1] = {"t":"a&b"}.
            if (StringUtils.isEmpty(result) || !result.contains("&")){
                return;
            }
            String[] split = result.split("&", 2);
            DynamicInfo dycData = GsonUtils.fromJsonToClass(split[1], DynamicInfo.class);
            if (dycData != null){
                topLayout.updateCounts(dycData);
                // Forwards the raw JSON unchanged, tagged with this post's position.
                BusLiveDataRegistry.getInstance().getLiveData(EventKeys.DIG_STATUS_KEY).postValue(position + "&" + split[1]);
            }
        });
        //首条私信
        viewModel.countLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Every emission marks the first chat as done and the value itself is ignored; the
                // poster's user id is then broadcast.
                dynamicInfo.setFirstChat(false);
                topLayout.updateChatIcon(dynamicInfo);
                BusLiveDataRegistry.getInstance().getLiveData(EventKeys.CHAT_BUTTON_EVENT).postValue(dynamicInfo.getUserId());
            }
        });

        viewModel.deleteResultLiveData.observe(this , result ->{
            if (result){
                ToastUtils.show(getResources().getString(R.string.delete_dyc_tips));
                finish();
            }
        });

        viewModel.digResultLiveData.observe(this , result ->{
            // A successful add bumps the comment count. A count of 0 or below shows the default
            // label instead of the number.
            if (result){
                topLayout.commentCount++;
                topLayout.commentTitle.setText("全部评论("+topLayout.commentCount+")");
                if (topLayout.commentCount<=0) {
                    topLayout.commentText.setText(getResources().getString(R.string.dyc_comment));
                } else {
                    topLayout.commentText.setText("" + topLayout.commentCount);
                }
                // The reply parent and the input text are reset, the hint is restored and the
                // keyboard closed before the list is reloaded with refresh(true).
                replyParentId = null;
                binding.chatFragMsgInputEdt.setText("");
                binding.chatFragMsgInputEdt.setHint("走心评论，说点好听的");
                CommonUtils.hideKeyboard(this,binding.chatFragMsgInputEdt);
                binding.chatFragMsgInputEdt.clearFocus();
                BusLiveDataRegistry.getInstance().getLiveData(EventKeys.COMMENT_STATUS_KEY).postValue(position+"&"+topLayout.commentCount);
                pageLoader.refresh(true);
            }
        });

        viewModel.cancelDigResultLiveData.observe(this , result ->{
            if (result){
                // Mirrors the add path after a deletion: the counter goes down, the labels are
                // updated, the new count is broadcast and the list refreshed.
                topLayout.commentCount--;
                topLayout.commentTitle.setText("全部评论("+topLayout.commentCount+")");
                if (topLayout.commentCount<=0) {
                    topLayout.commentText.setText(getResources().getString(R.string.dyc_comment));
                } else {
                    topLayout.commentText.setText("" + topLayout.commentCount);
                }
                BusLiveDataRegistry.getInstance().getLiveData(EventKeys.COMMENT_STATUS_KEY).postValue(position+"&"+topLayout.commentCount);
                pageLoader.refresh();
            }
        });

        viewModel.replyLiveData.observe(this , result ->{
            // The icon is selected on every emission, but the count rises only for a non-empty
            // result.
            topLayout.donateIcon.setSelected(true);
            if (!TextUtils.isEmpty(result)){
                topLayout.donateCount++;
                topLayout.donateText.setText(String.valueOf(topLayout.donateCount));
                BusLiveDataRegistry.getInstance().getLiveData(EventKeys.REWARD_STATUS_KEY).postValue(position+"&"+topLayout.donateCount);

            }
        });

    }

    /**
     * Set only by the adapter's user click and cleared by clearReplyTarget.
     */
    private String replyPrefix; // 回复前缀，如 "回复 用户名："
    private String replyParentId; // 回复的父评论ID

    private void hideKeyboard(){
        InputMethodUtils.hideSoftInput(binding.chatFragMsgInputEdt);
    }

    private GestureDetector gestureDetector;

    private void bindListeners(){
        binding.imgBack.setOnClickListener(view -> {
            //返回
            setResult(10, new Intent(this , MainActivity.class));
            this.finish();
        });
        //私信
        topLayout.chatView.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSafeClick(View view) {
                // On the first chat the user card opens through actionListener; after that, the
                // button goes straight to a private chat.
                if (topLayout.firstChat){
                    actionListener.onChatClick(dynamicInfo,position);
                }else {
                    DycCommonUtils.goChatPrivate(dynamicInfo.getUserId(), "动态详情");
                }

            }
        });
        topLayout.moreIcon.setOnClickListener(view -> {
            if (from == 0){
                actionListener.onDeleteClick(dynamicInfo);
            }else {
                actionListener.onAvatarClick(dynamicInfo);
            }
        });
        topLayout.avatarImage.setOnClickListener(view -> actionListener.onShareClick(dynamicInfo,position));
        topLayout.topDivider.setOnClickListener(view -> {
            // dug decides whether this tap cancels or adds the like.
            if (topLayout.dug){
                actionListener.onFollowClick(dynamicInfo,position,true);
            }else {
               actionListener.onFollowClick(dynamicInfo,position,false);
            }
        });
        topLayout.actionButton.setOnClickListener(view -> ARouterUtilKt.gotoVideoPreActivity(dynamicInfo.getVideos(), dynamicInfo.getVideoCovers()));
        topLayout.coverImage.setOnClickListener(view -> {
            // A post without a video opens its images from the first one; a post with a video
            // opens the video preview.
            if (TextUtils.isEmpty(dynamicInfo.getVideos())){
                actionListener.onPhotoClick(topLayout.imageUrls,0);
            }else {
                ARouterUtilKt.gotoVideoPreActivity(dynamicInfo.getVideos(), dynamicInfo.getVideoCovers());
            }
        });

        topLayout.bottomDivider.setOnClickListener(view -> actionListener.onItemClick(dynamicInfo,position));
        // Touches on bottomDivider also go to a detector built with HeartRedGestureListener on
        // clDycItem. Returning false lets the click listener above still fire.
        gestureDetector = new GestureDetector(this, new HeartRedGestureListener(this, binding.clDycItem));
        binding.clDycItem.setViewType(1);
        topLayout.bottomDivider.setOnTouchListener((view, motionEvent) -> {
            gestureDetector.onTouchEvent(motionEvent);
            return false;
        });

        topLayout.videoCard.setOnClickListener(view -> {

            // Wraps the post's single video in a one-item Photo list so the shared preview screen
            // can show it.
            ArrayList<Photo> photoList = new ArrayList<>();
            Photo photo = new Photo();
            photo.setPic(dynamicInfo.getVideos());
            photo.setCover(dynamicInfo.getVideoCovers());
            photo.setId(1);
            photo.setType(EventKeys.TYPE_VIDEO);
            photo.setStatus(1);
            photoList.add(photo);
            actionListener.onPhotosPreview(photoList,0);
        });
    }

    private void clearReplyTarget(){
        // Does nothing unless a reply is in progress; otherwise restores the default hint and
        // empties the box.
        if(this.replyPrefix != null){
            //清除回复信息
            this.replyPrefix = null;
            this.replyParentId = null;
            //告知回复目标已清空
            binding.chatFragMsgInputEdt.setHint("走心评论，说点好听的");
            binding.chatFragMsgInputEdt.setText("");
        }
    }

    @Override
    protected void onFinishCleanup(){
        // The draft is saved under the application context so it outlives this activity. topLayout
        // is set to null last, which makes the later onPause and onResume skip the video calls.
        topLayout.releaseVideo();
        if (!TextUtils.isEmpty(binding.chatFragMsgInputEdt.getText().toString())){
            SpUtils.putDycString(BaseApplication.getInstance() , dynamicInfo.getId() , binding.chatFragMsgInputEdt.getText().toString());
        }
        hideKeyboard();
        topLayout = null;
    }
    @Override
    protected void onPause(){
        super.onPause();
        if (topLayout!=null){
            topLayout.pauseVideo();
        }
    }
    @Override
    protected void onResume(){
        super.onResume();
        if (topLayout!=null){
            topLayout.resumeVideo();
        }
    }
}
