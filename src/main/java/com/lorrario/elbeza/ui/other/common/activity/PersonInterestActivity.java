/*
 * Screen for editing a user's tags and interests. It parses the user passed as JSON, preselects
 * that user's tag ids, and loads two tag groups from InterestViewModel into two flow layouts. Both
 * groups share one selectedTagIds list, capped at 15. Toggling any tag marks the screen unsaved
 * and enables the complete button. Saving sends the joined ids through editInterestTag. isSaved
 * returns to true only when an "update_taglist" bus event arrives, so leaving before then asks
 * through a dialog whether to save.
 */
package com.lorrario.elbeza.ui.other.common.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.elbeza.common.base.BaseActivity;
import com.elbeza.common.base.dialogfragment.x.CommonDialog;
import com.elbeza.common.bean.UserInfo;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.utils.CommonUtilsKt;
import com.elbeza.common.utils.DebounceClickListener;
import com.elbeza.common.utils.GsonUtils;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.StringUtils;
import com.elbeza.common.view.ToastHelper.ToastUtils;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.lorrario.elbeza.databinding.ActivityInfoInterestBinding;
import com.lorrario.elbeza.databinding.DialogFinishEditBinding;
import com.lorrario.elbeza.ui.other.common.adapter.TagChooseAdapter;
import com.lorrario.elbeza.ui.other.common.adapter.TagSelectAdapter;
import com.lorrario.elbeza.ui.other.common.bean.ContentEntity;
import com.lorrario.elbeza.ui.other.common.bean.InterestBean;
import com.lorrario.elbeza.ui.other.common.bean.TagEntity;
import com.lorrario.elbeza.ui.other.common.viewModel.InterestViewModel;

import java.util.ArrayList;
import java.util.List;

public class PersonInterestActivity extends BaseActivity<ActivityInfoInterestBinding, InterestViewModel> {

    private UserInfo userInfo;
    /**
     * Both lists are replaced wholesale by the observer, and the adapter listeners read these
     * fields, so they always see the latest list.
     */
    List<TagEntity> interestList = new ArrayList<>();
    List<TagEntity> tagList = new ArrayList<>();
    private TagSelectAdapter tagAdapter;
    private TagChooseAdapter interestAdapter;
    /**
     * Both groups share this list, so the 15 limit counts tags from both together.
     */
    List<String> selectedTagIds = new ArrayList<>();
    private List<UserInfo.TagDTO> userTags = new ArrayList<>();
    /**
     * Starts true. It turns false on any toggle and back to true only on the "update_taglist" bus
     * event.
     */
    private boolean isSaved = true;

    public static void start(Context context, UserInfo userInfo) {
        Intent starter = new Intent(context, PersonInterestActivity.class);
        // The user travels as JSON under "user_info", which initView parses back.
        starter.putExtra("user_info", GsonUtils.toJson(userInfo));
        context.startActivity(starter);
    }

    @Override
    protected boolean shouldFitSystemWindow() {
        return false;
    }

    @Override
    protected void onFinishCleanup() {
    }

    @Override
    protected void onPageShown() {

    }

    @Override
    protected void showLoadingDialog() {

    }

    @Override
    protected void dismissLoadingDialog() {

    }

    @Override
    protected void initData() {
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An unsaved screen asks through showCommitDialog instead of closing right away.
                if (isSaved) {
                    finish();
                } else {
                    showCommitDialog(PersonInterestActivity.this);
                }
            }
        });
        binding.btnComplete.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The full current selection is sent. isSaved is not touched here; it waits for
                // the bus event.
                String tagIds = viewModel.joinTagIds(selectedTagIds);
                LogUtils.logDebug("PersonInterestActivity","tagId:"+tagIds);
                viewModel.editInterestTag(tagIds);
            }
        });
    }

    @Override
    protected void initView() {
        String userInfoStr = getIntent().getStringExtra("user_info");
        // With no user extra, setup stops here: no adapters, listeners, observers or tag request.
        if (StringUtil.isEmpty(userInfoStr)) {
            return;
        }
        userInfo = GsonUtils.fromJsonToClass(userInfoStr, UserInfo.class);
        if (userInfo != null) {
            List<UserInfo.TagDTO> tag = userInfo.getTagList();
            if (tag != null) {
                // The user's original tags are kept to mark matching entries as chosen when the
                // tag groups arrive.
                userTags = tag;
                loadSelectedTags(tag);
            }
        }
        // The button stays disabled until the first toggle.
        updateCompleteButton(false);
        // The request is issued before the observer below is registered. LiveData still delivers
        // the latest value to an observer that registers while the screen is active.
        viewModel.loadInterestTags();
        tagAdapter = new TagSelectAdapter(this, tagList);
        binding.mySignFlowLayout.setUIFlowAdapter(tagAdapter);
        tagAdapter.setListener(new TagSelectAdapter.TagSelectListener() {
            @Override
            public void onTagSelected(int position, boolean isSelected) {
                // A tap before the tag list has loaded is ignored.
                if (tagList == null||tagList.size()<=0) {
                    return;
                }
                // This runs before the limit check, so a refused 16th tap still marks the screen
                // unsaved.
                isSaved = false;
                updateCompleteButton(true);
                String id = tagList.get(position).getEntity().getId();
                if (isSelected) {
                    // at most 15 tags can be selected
                    if (selectedTagIds.size() >= 15) {
                        ToastUtils.show(getResources().getString(R.string.tag_number_max));
                        return;
                    }
                    addSelectedTag(id, selectedTagIds);
                } else {
                    removeSelectedTag(id, selectedTagIds);
                }
                // The chosen flag is written back, and the whole list is re-sent to redraw the
                // flow layout.
                tagList.get(position).setChoose(isSelected);
                tagAdapter.setTags(tagList);
            }
        });

        interestAdapter = new TagChooseAdapter(this, interestList);
        binding.interestLayout.setUIFlowAdapter(interestAdapter);
        interestAdapter.setListener(new TagChooseAdapter.TagChooseListener() {
            @Override
            public void onTagChosen(int position, boolean isChosen) {
                // Mirrors the tag listener for the interest group, on the same shared selection.
                if (interestList == null||interestList.size()<=0) {
                    return;
                }
                isSaved = false;
                updateCompleteButton(true);
                String id = interestList.get(position).getEntity().getId();
                if (isChosen) {
                    if (selectedTagIds.size() >= 15) {
                        ToastUtils.show(getResources().getString(R.string.tag_number_max));
                        return;
                    }
                    addSelectedTag(id, selectedTagIds);
                } else {
                    removeSelectedTag(id, selectedTagIds);
                }
                interestList.get(position).setChoose(isChosen);
                interestAdapter.setTags(interestList);
            }
        });

        viewModel.interestTagsLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String json) {
                if (!StringUtils.isEmpty(json)) {
                    InterestBean interestBean = CommonUtilsKt.fromJson(json, InterestBean.class);
                    List<ContentEntity> interest = interestBean.getInterest();
                    if (interest != null && interest.size() > 0) {
                        // Chosen flags come from userTags, the tags passed in at launch, not from
                        // toggles made since then.
                        interestList = viewModel.markChosenTags(userTags, interest);
                        interestAdapter.setTags(interestList);
                    }
                    List<ContentEntity> tag = interestBean.getTag();
                    if (tag != null && tag.size() > 0) {
                        tagList = viewModel.markChosenTags(userTags, tag);
                        tagAdapter.setTags(tagList);
                    }
                }
            }
        });
        BusLiveDataRegistry.getInstance().getLiveData("update_taglist").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                // A successful save is reported only through this bus key, not through a return
                // value.
                isSaved = true;
            }
        });
    }

    /**
     * Empty ids are skipped. Three tags, one with an empty id, give a count of "2/15".
     */
    private void loadSelectedTags(List<UserInfo.TagDTO> userTags) {
        for (UserInfo.TagDTO tag : userTags) {
            String id = tag.getId();
            if (!StringUtils.isEmpty(id)) {
                selectedTagIds.add(id);
            }
        }
        updateCountText(selectedTagIds.size());
    }

    /**
     * Enabled uses the theme colour with white text. Disabled uses the report background with
     * mid-black text, so the button's look follows its enabled state.
     */
    private void updateCompleteButton(boolean isEnable) {
        if (isEnable) {
            binding.btnComplete.setEnabled(true);
            ShapeDrawableBuilder shapeDrawableBuilder = binding.btnComplete.getShapeDrawableBuilder();
            shapeDrawableBuilder.setSolidColor(getResources().getColor(R.color.color_theme));
            shapeDrawableBuilder.setStrokeColor(getResources().getColor(R.color.color_theme));
            shapeDrawableBuilder.intoBackground();
            binding.btnComplete.setTextColor(getResources().getColor(com.just.agentweb.R.color.white));
        } else {
            binding.btnComplete.setEnabled(false);
            ShapeDrawableBuilder shapeDrawableBuilder = binding.btnComplete.getShapeDrawableBuilder();
            shapeDrawableBuilder.setSolidColor(getResources().getColor(R.color.report_bg));
            shapeDrawableBuilder.setStrokeColor(getResources().getColor(R.color.report_bg));
            shapeDrawableBuilder.intoBackground();
            binding.btnComplete.setTextColor(getResources().getColor(R.color.text_mid_black));
        }
    }

    /**
     * No duplicate check is made. The caller's limit check is the only guard.
     */
    private void addSelectedTag(String tagId, List<String> selectedTagIds) {
        selectedTagIds.add(tagId);
        updateCountText(selectedTagIds.size());
    }

    // tag ids are compared by their numeric value
    private void removeSelectedTag(String tagId, List<String> selectedTagIds) {
        if (selectedTagIds != null && selectedTagIds.size() > 0) {
            // Iterating backwards lets remove(i) run without skipping unvisited entries. Every
            // match is removed, so "7" and "7.0" both go for tagId "7". A non-numeric id throws
            // NumberFormatException.
            for (int i = selectedTagIds.size() - 1; i >= 0; i--) {
                if (Double.parseDouble(selectedTagIds.get(i)) == Double.parseDouble(tagId)) {
                    selectedTagIds.remove(i);
                }
            }
            updateCountText(selectedTagIds.size());
        }
    }

    private void updateCountText(int count) {
        // A count of 3 renders as the choose_ed string followed by " 3/15".
        binding.tvSignNum.setText(getResources().getString(R.string.choose_ed)+" " + count + "/15");
    }

    private void showCommitDialog(Context context) {
        DialogFinishEditBinding dialogFinishEditBinding = DialogFinishEditBinding.inflate(LayoutInflater.from(context), null, false);
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setCustomView(dialogFinishEditBinding.getRoot());
        builder.setShowClose(false);
        builder.setLeftText(context.getResources().getString(R.string.chat_cancel));
        builder.setRightText(context.getResources().getString(R.string.save));
        CommonDialog dialog = builder.build();
        dialog.setClickListener(new CommonDialog.TwoButtonListener() {
            @Override
            public void onLeftClick(View view) {
                // Cancel drops the selection and closes the screen without saving.
                dialog.dismiss();
                if (selectedTagIds != null) {
                    selectedTagIds.clear();
                    selectedTagIds = null;
                }
                finish();
            }

            @Override
            public void onRightClick(View view) {
                // Save keeps the screen open after dismissing. The user leaves later with isSaved
                // set by the bus event.
                String tagId = viewModel.joinTagIds(selectedTagIds);
                LogUtils.logDebug("PersonInterestActivity","tagId:"+tagId);
                viewModel.editInterestTag(tagId);
                dialog.dismiss();
            }
        });
        // The cast needs an AppCompatActivity context. The only caller passes this activity.
        dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "showCommitDialog");
    }
}
