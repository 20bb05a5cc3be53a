/*
 * Drives a moment's detail screen: it loads the moment, pages its comments, adds comments or
 * replies, and deletes the moment or a comment, while liking, unliking, replying and the user card
 * go to DycCommonUtils. Results reach observers through public SingleLiveData fields, one per
 * outcome. Each network call is issued through requestAndNotifyLimit or requestWithDialog with
 * this view model. Every failure handler except logCommentResult's shares one rule: an errCode of
 * -20000 finishes the current activity when it is a DycInfoActivity. The two dialog methods cast
 * the given Context to AppCompatActivity, so they need an activity context.
 */
package com.lorrario.elbeza.ui.dynamic.viewModel;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.PagedLoader;
import com.elbeza.common.base.BaseViewModel;
import com.elbeza.common.base.dialogfragment.x.CommonDialog;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.PageBean;
import com.elbeza.common.config.PageMap;
import com.elbeza.common.livedatabus.SingleLiveData;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.net.ResponseCallback;
import com.elbeza.common.utils.AnalyticsUtils;
import com.elbeza.common.utils.KeyAndValue;
import com.elbeza.common.utils.LogUtils;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.databinding.DialogDeleteDycBinding;
import com.lorrario.elbeza.api.ElbezaApi;
import com.lorrario.elbeza.ui.dynamic.util.DycCommonUtils;
import com.lorrario.elbeza.ui.dynamic.activity.DycInfoActivity;
import com.lorrario.elbeza.ui.dynamic.bean.DynamicInfo;
import com.lorrario.elbeza.ui.dynamic.bean.NoticeInfo;
import com.lorrario.elbeza.widget.dialog.MoreDialogFragment;

import java.util.HashMap;
import java.util.Map;

public class DynamicInfoViewModel extends BaseViewModel {
    private static final String TAG = DynamicInfoViewModel.class.getSimpleName();

    /**
     * Receives response.data from a successful loadDynamicInfo.
     */
    public SingleLiveData<DynamicInfo> dynamicInfoLiveData = new SingleLiveData<>();
    /**
     * Handed to the DycCommonUtils like and unlike helpers as their result channel.
     */
    public SingleLiveData<String> messageLiveData = new SingleLiveData<>();

    /**
     * Handed to DycCommonUtils.doAccost from showUserCard.
     */
    public SingleLiveData<Integer> countLiveData = new SingleLiveData<>();
    /**
     * Holds true only when deleteMoment returns a successful body, and false on failure or an
     * unsuccessful body.
     */
    public SingleLiveData<Boolean> deleteResultLiveData = new SingleLiveData<>();
    /**
     * Written by addComment: false on failure, true on a successful body.
     */
    public SingleLiveData<Boolean> digResultLiveData = new SingleLiveData<>();
    /**
     * Written by cancelLikeComment: true on any delivered response without checking isSuccess,
     * false on failure.
     */
    public SingleLiveData<Boolean> cancelDigResultLiveData = new SingleLiveData<>();
    /**
     * Handed to DycCommonUtils.likeDynamicThrottled from replyDynamic.
     */
    public SingleLiveData<String> replyLiveData = new SingleLiveData<>();

    public DynamicInfoViewModel() {
    }

    /**
     * 动态评论成功
     *
     * @param commentType 评论类型：1评论2回复
     */
    private void logCommentResult(int commentType, boolean isSuccess, String failReason) {

        // Builds three key/value pairs and tracks them as one CommentSuccess event. The event name
        // is the same for failures, and only is_success tells the two apart.
        KeyAndValue commentAndValue = new KeyAndValue();
        commentAndValue.setKey("comment_type");
        commentAndValue.setValue(commentType);

        KeyAndValue successAndValue = new KeyAndValue();
        successAndValue.setKey("is_success");
        successAndValue.setValue(isSuccess);

        KeyAndValue failReasonAndValue = new KeyAndValue();
        failReasonAndValue.setKey("fail_reason");
        // failReason is an empty string for successes and AnalyticsUtils.buildCallString(errCode,
        // errorMsg) for failures.
        failReasonAndValue.setValue(failReason);

        AnalyticsUtils.trackEventWithParams("CommentSuccess", commentAndValue, successAndValue, failReasonAndValue);
    }

    /**
     * 添加动态评论  replyCommentId 有值则替换成回复评论
     */
    public void addComment(final String momentId, final String content, final String replyCommentId) {
        Map<String, Object> map = new HashMap<>();
        map.put("momentId", momentId);
        map.put("content", content);
        int commentType;
        // A null or empty replyCommentId makes a top-level comment of type 1. Any other value adds
        // replyCommentId and type 2; for example, "c9" gives {momentId, content, replyCommentId:
        // "c9", type: 2}.
        if (!TextUtils.isEmpty(replyCommentId)) {
            map.put("replyCommentId", replyCommentId);
            commentType = 2;
        } else {
            commentType = 1;
        }
        map.put("type", commentType);
        requestAndNotifyLimit(this, ApiClient.create(ElbezaApi.class).addMomentComment(map), new ResponseCallback<BaseRequestBody<DynamicInfo>>() {


            @Override
            public void onFailure(int errCode, String errorMsg) {
                LogUtils.logDebug(TAG, "cancelDigDyc errCode=" + errCode + ",errorMsg=" + errorMsg);

                // The analytics event is sent before the -20000 check, so it goes out even when
                // the activity is then finished.
                logCommentResult(commentType, false, AnalyticsUtils.buildCallString(errCode, errorMsg));
                // The -20000 code finishes the current screen only when it is a DycInfoActivity;
                // other activities stay open, and digResultLiveData still receives false.
                if (-20000 == errCode) {
                    if (BaseApplication.getInstance().getCurrentActivity() instanceof DycInfoActivity) {
                        BaseApplication.getInstance().getCurrentActivity().finish();
                    }
                }
                digResultLiveData.postValue(false);
            }

            @Override
            public void onSuccess(BaseRequestBody<DynamicInfo> response) {
                // The success event is logged for every delivered response before isSuccess is
                // checked, so an unsuccessful body is tracked with is_success true and posts
                // nothing.
                logCommentResult(commentType, true, "");
                if (response.isSuccess()) {
                    digResultLiveData.postValue(true);
                }

            }
        });
    }

    /**
     * 动态点赞
     */
    public void likeDynamic(final DynamicInfo dynamicInfo, final int position) {
        DycCommonUtils.digDyc(this, dynamicInfo, position, messageLiveData, TAG);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * 删除动态
     */
    public void deleteDynamic(final DynamicInfo dycInfo) {
        // A null moment returns without a request or any LiveData post.
        if (dycInfo == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", dycInfo.getId());

        // This is the only request in this class sent through requestWithDialog rather than
        // requestAndNotifyLimit.
        requestWithDialog(this, ApiClient.create(ElbezaApi.class).deleteMoment(map),
                new ResponseCallback<BaseRequestBody>() {

                    @Override
                    public void onFailure(int errCode, String errorMsg) {
                        // false is posted before the -20000 check, so observers hear of the
                        // failure even when the activity is being finished.
                        deleteResultLiveData.postValue(false);
                        if (-20000 == errCode) {
                            if (BaseApplication.getInstance().getCurrentActivity() instanceof DycInfoActivity) {
                                BaseApplication.getInstance().getCurrentActivity().finish();
                            }
                        }
                        LogUtils.logDebug(TAG, "deletDynamic errCode:" + errCode + ",errorMsg:" + errorMsg);

                    }

                    @Override
                    public void onSuccess(BaseRequestBody response) {
                        // An unsuccessful body also posts false, whereas addComment posts nothing
                        // in that case.
                        if (response.isSuccess()) {
                            deleteResultLiveData.postValue(true);
                            LogUtils.logDebug(TAG, "delete Dynamic  is successed");
                        } else {
                            deleteResultLiveData.postValue(false);
                        }
                    }
                });
    }

    /**
     * 取消点赞评论
     */
    public void cancelLikeComment(String commentId) {
        Map<String, Object> map = new HashMap<>();
        map.put("commentId", commentId);
        // Sends deleteMomentComment with commentId as the only body field.
        requestAndNotifyLimit(this, ApiClient.create(ElbezaApi.class).deleteMomentComment(map), new ResponseCallback<BaseRequestBody<DynamicInfo>>() {

            @Override
            public void onFailure(int errCode, String errorMsg) {
                if (-20000 == errCode) {
                    if (BaseApplication.getInstance().getCurrentActivity() instanceof DycInfoActivity) {
                        BaseApplication.getInstance().getCurrentActivity().finish();
                    }
                }
                cancelDigResultLiveData.postValue(false);
                LogUtils.logDebug(TAG, "cancleDigDyc errCode=" + errCode + ",errorMsg=" + errorMsg);
            }

            @Override
            public void onSuccess(BaseRequestBody<DynamicInfo> response) {
                // true is posted without checking response.isSuccess().
                cancelDigResultLiveData.postValue(true);
            }
        });
    }

    /**
     * 取消点赞动态
     */
    public void cancelLikeDynamic(final DynamicInfo dynamicInfo, final int position) {
        DycCommonUtils.cancelDigDyc(this, dynamicInfo, position, messageLiveData, TAG);
    }

    /**
     * 用户卡片--view
     */
    public void showUserCard(Context activityContext, String uid, int position) {
        // The last argument is the fixed source label for this detail page; the list view models
        // pass "动态页" instead.
        DycCommonUtils.doAccost(this, activityContext, uid, countLiveData, position, "动态详情页");
    }


    /**
     * 获得评论信息的说起
     */
    public PagedLoader<BaseRequestBody<PageBean<NoticeInfo>>, NoticeInfo> getMomentPageLoader(long momentId) {
        // Each page request is a PageMap for the page plus the captured momentId, so a loader
        // serves only one moment and another moment needs a new loader; lastEntity is ignored.
        return (page, lastEntity, callback) -> {
            HashMap<String, Object> map = new PageMap(page);
            map.put("momentId", momentId);
            requestAndNotifyLimit(this, ApiClient.create(ElbezaApi.class).getMomentComments(map), callback);
        };
    }

    /**
     * 获取动态详细数据
     */
    public void loadDynamicInfo(final DynamicInfo dynamicInfo) {
        // Only the id of the passed DynamicInfo is sent; a null argument returns without a
        // request.
        if (dynamicInfo == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", dynamicInfo.getId());
        requestAndNotifyLimit(this, ApiClient.create(ElbezaApi.class).getMomentData(map), new ResponseCallback<BaseRequestBody<DynamicInfo>>() {

            @Override
            public void onFailure(int errCode, String errorMsg) {
                // Nothing is posted on failure, so dynamicInfoLiveData keeps whatever value it
                // last held.
                if (-20000 == errCode) {
                    if (BaseApplication.getInstance().getCurrentActivity() instanceof DycInfoActivity) {
                        BaseApplication.getInstance().getCurrentActivity().finish();
                    }
                }
                LogUtils.logDebug(TAG, "getDycInfo errCode=" + errCode + ",errorMsg=" + errorMsg);
            }

            @Override
            public void onSuccess(BaseRequestBody<DynamicInfo> response) {
                if (response.isSuccess()) {
                    DynamicInfo dycInfo = response.data;
                    dynamicInfoLiveData.postValue(dycInfo);
                }
            }
        });
    }

    /**
     * 显示删除评论窗口
     */
    public void showDeleteCommentDialog(Context activityContext, String commentId) {
        // Choosing the dialog's report action calls cancelLikeComment, which sends
        // deleteMomentComment for commentId; the pull-black action does nothing.
        MoreDialogFragment dialogFragment = MoreDialogFragment.newInstanceWithTitle("删除评论");
        dialogFragment.setOnMoreActionListener(new MoreDialogFragment.OnMoreActionListener() {
            @Override
            public void onReport() {
                cancelLikeComment(commentId);
            }

            @Override
            public void onPullBlack() {

            }
        });
        // The cast throws ClassCastException if activityContext is not an AppCompatActivity.
        dialogFragment.show(((AppCompatActivity) activityContext).getSupportFragmentManager(), "MoreDialogFragment");
    }

    /**
     * 动态回复
     */
    public void replyDynamic(DynamicInfo dynamicInfo, int position) {
        DycCommonUtils.likeDynamicThrottled(this, dynamicInfo, position, replyLiveData, TAG);
    }

    /**
     * 弹窗提醒
     */
    public void  showDeleteDynamicDialog(Context activityContext, DynamicInfo dycInfo) {
        // Inflated with no parent, because CommonDialog receives the root view through
        // setCustomView.
        DialogDeleteDycBinding dialogDeleteDycBinding = DialogDeleteDycBinding.inflate(LayoutInflater.from(activityContext), null, false);
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setCustomView(dialogDeleteDycBinding.getRoot());
        builder.setShowClose(false);
        builder.setLeftText(activityContext.getResources().getString(R.string.cancel));
        builder.setRightText(activityContext.getResources().getString(R.string.commit));
        CommonDialog dialog = builder.build();
        // The left button only dismisses. The right button starts deleteDynamic and dismisses at
        // once, so the result arrives later on deleteResultLiveData.
        dialog.setClickListener(new CommonDialog.TwoButtonListener() {
            @Override
            public void onLeftClick(View v) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(View v) {
                deleteDynamic(dycInfo);
                dialog.dismiss();
            }
        });
        dialog.show(((AppCompatActivity) activityContext).getSupportFragmentManager(), "showCommitDialog");
    }

}
