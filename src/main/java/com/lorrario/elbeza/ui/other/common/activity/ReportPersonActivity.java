/*
 * Collects a report against a target: the user must pick a complaint type and write some text, and
 * may attach media through feedBackViewManager. initView reads the target from the intent, loads
 * the complaint types into complainList and wires the type list, the media grid and the character
 * counter. initData wires the commit button and the observers that finish the flow. With media,
 * the view model uploads it, and its uploadedLiveData or urlLiveData observer sends the report;
 * without media, the report is sent at once. Every path ends in complainSuccess, which closes the
 * loading dialog and finishes the screen when it is true.
 */
package com.lorrario.elbeza.ui.other.common.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elbeza.common.base.BaseActivity;
import com.elbeza.common.bean.PictureBean;
import com.elbeza.common.config.Constants;
import com.elbeza.common.livedatabus.SingleLiveData;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.PictureUtils;
import com.elbeza.common.utils.SafeClickListener;
import com.elbeza.common.utils.StatusBarUtils;
import com.elbeza.common.utils.StringUtils;
import com.elbeza.common.view.toast.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.lorrario.elbeza.bean.ComplainBean;
import com.lorrario.elbeza.business.SpacesItemDecoration;
import com.lorrario.elbeza.databinding.AitivityReportPersonBinding;
import com.lorrario.elbeza.ui.dynamic.bean.PublishBean;
import com.lorrario.elbeza.ui.dynamic.manager.FeedBackViewManager;
import com.lorrario.elbeza.ui.other.common.adapter.ComplainAdapter;
import com.lorrario.elbeza.ui.other.common.viewModel.ReportPersonViewModel;
import com.lorrario.elbeza.utils.ReportHelper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/ui/other/common/activity/ReportPersonActivity")
public class ReportPersonActivity extends BaseActivity<AitivityReportPersonBinding, ReportPersonViewModel> {

    /**
     * ReportHelper.loadComplainTypes fills this list from initView, and its observer hands each
     * non-empty delivery to the adapter.
     */
    public SingleLiveData<List<ComplainBean>> complainList = new SingleLiveData<>();
    /**
     * Passed to every ReportHelper.submitReport call as the result channel; its observer is the
     * only place that dismisses the loading dialog.
     */
    public SingleLiveData<Boolean> complainSuccess = new SingleLiveData<>();
    private static final String logTag = ReportPersonActivity.class.getSimpleName();
    /**
     * targetType, targetId and targetUserId come from the intent extras in initView. They default
     * to 0, 0 and null when an extra is missing.
     */
    private int targetType;
    private long targetId;
    private String targetUserId;

    private ComplainAdapter complainAdapter;
    /**
     * The imagesLiveData observer replaces this whole list; the commit path builds its own list
     * from feedBackViewManager instead.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    private GridLayoutManager gridLayoutManager;
    private Context context;
    private boolean isAnonymous = false;

    /**
     * Starts as the list the adapter was built with and is then swapped for each non-empty list
     * from complainList, so a click position indexes the same data the adapter shows.
     */
    private List<ComplainBean> complainBeans = new ArrayList<>();
    /**
     * -1 means no type has been chosen yet; the commit button refuses to submit until a type click
     * stores a bean id here.
     */
    private int selectedComplainId = -1;

    /**
     * Holds the picked pictures and video: onActivityResult adds to it, and the commit path reads
     * its paths and publish beans.
     */
    private FeedBackViewManager feedBackViewManager = new FeedBackViewManager();

    /**
     * Sends no anonymous extra, so initView reads isAnonymous as false.
     */
    public static void launch(Context context, String targetUserId, int targetType, long targetId) {
        Intent intent = new Intent(context, ReportPersonActivity.class);
        intent.putExtra(Constants.EXTRA_TARGET_USER_ID, targetUserId);
        intent.putExtra(Constants.EXTRA_TARGET_TYPE, targetType);
        intent.putExtra(Constants.EXTRA_TARGET_ID, targetId);
        context.startActivity(intent);
    }

    /**
     * Same extras as launch plus EXTRA_IS_ANONYMOUS, which is passed through to every submitReport
     * call.
     */
    public static void launchAnonymous(Context context, String targetUserId, int targetType, long targetId, boolean isAnonymous) {
        Intent intent = new Intent(context, ReportPersonActivity.class);
        intent.putExtra(Constants.EXTRA_TARGET_USER_ID, targetUserId);
        intent.putExtra(Constants.EXTRA_TARGET_TYPE, targetType);
        intent.putExtra(Constants.EXTRA_TARGET_ID, targetId);
        intent.putExtra(Constants.EXTRA_IS_ANONYMOUS, isAnonymous);
        context.startActivity(intent);
    }

    @Override
    protected boolean shouldFitSystemWindow() {
        return true;
    }

    @Override
    protected void onPageShown() {

    }

    @Override
    protected void initData() {
        StatusBarUtils.setKeyboardMode(this, true,true);

        viewModel.imagesLiveData.observe(this, new Observer<ArrayList<String>>() {
            @Override
            public void onChanged(ArrayList<String> list) {
                imageUrls = list;
            }
        });
        binding.btnCommit.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Checks run in this order: a complaint type first, then non-empty text, and each
                // failure shows its own toast.
                if (selectedComplainId < 0) {
                    ToastUtils.show(getResources().getText(R.string.reprot_toast_type));
                    return;
                }

                String textContent = binding.tvContentWrite.getText().toString();
                if (StringUtil.isEmpty(textContent)) {
                    ToastUtils.show(getResources().getText(R.string.reprot_toast_text));
                    return;
                }

                // Caps the text sent on the no-media path at 200 characters, matching the
                // counter's limit; for example, a 250-character text is cut to its first 200.
                if (textContent.length() > 200) {
                    textContent = textContent.substring(0, 200);
                }


                // The dialog stays up until complainSuccess delivers a value, whichever path sends
                // the report.
                showLoadingDialog();

                // The upload path is taken when there is at least one image path or a video entry
                // with a URL; getVideoBean returns a bean with an empty URL when no video was
                // picked.
                if ((feedBackViewManager.getImagePaths() != null && feedBackViewManager.getImagePaths().size() > 0)
                        || !TextUtils.isEmpty(getVideoBean().url)) {
                    viewModel.uploadMedia(getImageUrlList(), getVideoBean());
                } else {
                    // Without media, the report carries an empty image string and an empty video
                    // URL as the last argument.
                    ReportHelper.submitReport(ReportPersonActivity.this, targetType, selectedComplainId, targetUserId, "", textContent, targetId, complainSuccess, isAnonymous, "");
                }
            }
        });

        // Joins the uploaded URLs and sends the report. The list is expected to be non-empty,
        // because an empty list gives an empty result and substring(0, -1) throws.
        viewModel.uploadedLiveData.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> list) {
                String textContent = binding.tvContentWrite.getText().toString();

// 使用逗号拼接字符串
                String result = "";
                for (int i = 0; i < list.size(); i++) {
                    result += list.get(i) + ",";
                }

// 去除最后一个逗号
                String  imgUrls = result.substring(0, result.length() - 1);

                LogUtils.logDebug(logTag, "imgUrls:" + imgUrls);
                ReportHelper.submitReport(ReportPersonActivity.this, targetType, selectedComplainId, targetUserId, imgUrls, textContent, targetId, complainSuccess, isAnonymous, "");
            }
        });

        // The video path sends an empty image string and passes the uploaded URL as the final
        // video argument.
        viewModel.urlLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String videoUrl) {
                String textContent = binding.tvContentWrite.getText().toString();
                LogUtils.logDebug(logTag, "videoUrl:" + videoUrl);
                ReportHelper.submitReport(ReportPersonActivity.this, targetType, selectedComplainId, targetUserId, "", textContent, targetId, complainSuccess, isAnonymous, videoUrl);
            }
        });

        // On false the screen stays open with the form intact, so the user can try again; the
        // dialog is closed in both cases.
        complainSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                dismissLoadingDialog();
                if (success) {
                    LogUtils.logDebug(logTag, "complain person is successed");
                    finish();
                }
            }
        });
    }

    @Override
    protected void initView() {
        context = this;
        targetUserId = getIntent().getStringExtra(Constants.EXTRA_TARGET_USER_ID);
        targetType = getIntent().getIntExtra(Constants.EXTRA_TARGET_TYPE, 0);
        targetId = getIntent().getLongExtra(Constants.EXTRA_TARGET_ID, 0);
        isAnonymous = getIntent().getBooleanExtra(Constants.EXTRA_IS_ANONYMOUS, false);

        statusLayout.setTitleText(getString(R.string.info_report));
        statusLayout.getToolbar().setLeftIcon(R.drawable.icon_back);

        // Asks ReportHelper to load the types for this targetType into complainList, which the
        // observer below applies to the adapter.
        ReportHelper.loadComplainTypes(this, targetType, complainList);

        complainAdapter = new ComplainAdapter(this, complainBeans);
        binding.complainLayout.setAdapter(complainAdapter);
        // A click highlights the row and records its bean id. The size check keeps an empty list
        // from being indexed.
        complainAdapter.setOnComplainClickListener(new ComplainAdapter.OnComplainClickListener() {
            @Override
            public void onComplainClick(int position) {
                complainAdapter.setSelected(position);
                if (complainBeans != null && complainBeans.size() > 0) {
                    ComplainBean b = complainBeans.get(position);
                    selectedComplainId = b.getId();
                }
            }
        });

        complainList.observe(this, new Observer<List<ComplainBean>>() {
            @Override
            public void onChanged(List<ComplainBean> complainList) {
                // Null or empty deliveries are ignored, so the previously shown types and any
                // selection stay in place.
                if (complainList != null && complainList.size() > 0) {
                    complainBeans = complainList;
                    complainAdapter.setData(complainList);
                }
            }
        });

        // The attachment grid uses three columns with dp_9 spacing on the left and right;
        // feedBackViewManager then takes over the grid's content.
        gridLayoutManager = new GridLayoutManager(this, 3);
        binding.recyViewPic.setLayoutManager(gridLayoutManager);
        int spaceLeftPx = getResources().getDimensionPixelSize(R.dimen.dp_9);
        int spaceRightPx = getResources().getDimensionPixelSize(R.dimen.dp_9);
        binding.recyViewPic.addItemDecoration(new SpacesItemDecoration(0, spaceLeftPx, spaceRightPx, 0));
        feedBackViewManager.setupView(binding.recyViewPic, context, 5);

        binding.tvContentWrite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Keeps the text at 200 characters and updates the counter. When the text goes over
            // 200, the character before the cursor is removed through the selection end; typing a
            // 201st character at the end leaves cursor 201, which deletes the range 200..201 and
            // shows 200/200. Empty text shows 0/200.
            @Override
            public void afterTextChanged(Editable editable) {
                if (!StringUtils.isEmpty(editable.toString())) {
                    int length = editable.toString().length();
                    int selectionStart = binding.tvContentWrite.getSelectionStart();
                    int selectionEnd = binding.tvContentWrite.getSelectionEnd();
                    if (length > 200) {
                        editable.delete(selectionStart - 1, selectionEnd);
                        length = editable.toString().length();
                    }
                    binding.etNumber.setText(Integer.toString(length) + "/200");
                } else {
                    binding.etNumber.setText("0/200");
                }
            }
        });

    }

    /**
     * Returns the non-empty URLs of every publish bean, video entries included, in the manager's
     * order.
     */
    private ArrayList<String> getImageUrlList() {
        ArrayList<String> imageUrls = new ArrayList<>();
        PublishBean videoBean = new PublishBean();
        for (PublishBean publishBean : feedBackViewManager.getPublishBeans()) {
            if (!TextUtils.isEmpty(publishBean.url)) {
                imageUrls.add(publishBean.url);
            }
            if (publishBean.isVideo) {
                videoBean.setUrl(publishBean.url);
                videoBean.setWidth(publishBean.width);
                videoBean.setHeight(publishBean.height);
            }
        }
        return imageUrls;
    }

    /**
     * Returns a bean holding the URL, width and height of the last video entry in the manager, or
     * an empty bean when there is none.
     */
    private PublishBean getVideoBean() {
        ArrayList<String> imageUrls = new ArrayList<>();
        PublishBean videoBean = new PublishBean();
        for (PublishBean publishBean : feedBackViewManager.getPublishBeans()) {
            if (!TextUtils.isEmpty(publishBean.url)) {
                imageUrls.add(publishBean.url);
            }
            if (publishBean.isVideo) {
                videoBean.setUrl(publishBean.url);
                videoBean.setWidth(publishBean.width);
                videoBean.setHeight(publishBean.height);
            }
        }
        return videoBean;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only RESULT_OK (-1) for either of the two request codes. It converts the
        // selector's picks to PictureBeans and appends them to the attachment grid.
        if (resultCode == -1 && (requestCode == 188 || requestCode == 909)) {
            List<PictureBean> pictureBeans = PictureUtils.toPictureBeans(PictureSelector.obtainSelectorList(data));
            feedBackViewManager.addPictures(pictureBeans);
        }
    }

    @Override
    protected void onFinishCleanup() {
        
    }
}
