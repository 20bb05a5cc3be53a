/*
 * Bottom sheet that lets the user report a person or piece of content. It loads complaint reasons
 * into a tag flow, tracks which one is picked, caps a free-text description at 200 characters and
 * submits both through ComplainUtils. setupViews reads the arguments set by newInstance and starts
 * the reason load. The results arrive through the complainList live data and replace the adapter's
 * list. The submit button needs a chosen reason and non-empty text, and the dialog closes only
 * when submitSuccess later delivers true.
 */
package com.lorrario.elbeza.widget.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.elbeza.common.base.BaseBottomDialog;
import com.elbeza.common.base.EmptyViewModel;
import com.elbeza.common.livedatabus.SingleLiveData;
import com.elbeza.common.utils.AppContext;
import com.elbeza.common.utils.DebounceClickListener;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.StringUtils;
import com.elbeza.common.view.ToastHelper.ToastUtils;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.bean.ComplainBean;
import com.lorrario.elbeza.databinding.DialogDycReportBinding;
import com.lorrario.elbeza.ui.other.common.adapter.ComplainTagAdapter;
import com.lorrario.elbeza.utils.ComplainUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportPersonDialog extends BaseBottomDialog<DialogDycReportBinding, EmptyViewModel>{
    private static final String TAG = ReportPersonDialog.class.getSimpleName();
    /**
     * type, userId and contentId come from the arguments bundle and are passed unchanged to both
     * the reason load and the complaint request.
     */
    private int type;
    private String userId;
    private long contentId;

    public SingleLiveData<List<ComplainBean>> complainList = new SingleLiveData<List<ComplainBean>>();
    public SingleLiveData<Boolean> submitSuccess = new SingleLiveData<Boolean>();
    private List<ComplainBean> complains = new ArrayList<>();
    private ComplainTagAdapter complainAdapter;
    /**
     * Stays -1 until a reason tag is tapped; the submit handler treats any negative value as no
     * reason chosen.
     */
    private int selectedComplainId = -1;

    /**
     * The bundle keys written here must match the ones read back in setupViews.
     */
    public static ReportPersonDialog newInstance(int type, String userId, long contentId) {
        ReportPersonDialog frag = new ReportPersonDialog();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("user_id", userId);
        args.putLong("content_id", contentId);
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected void setupViews(View view) {
        Bundle args = getArguments();
        type = args.getInt("type", 0);
        userId = args.getString("user_id");
        contentId = args.getLong("content_id");
        //获取投诉选项列表
        ComplainUtils.loadComplaintList(getContext(), type, complainList);
        // The adapter starts with the empty initial list, which the complainList observer below
        // swaps for the loaded reasons.
        complainAdapter = new ComplainTagAdapter(getContext(), complains);
        binding.complainLayout.setUIFlowAdapter(complainAdapter);
        complainAdapter.setSelectListener(new ComplainTagAdapter.ComplainSelectListener() {
            @Override
            public void onSelected(int index) {
                complainAdapter.setSelectedIndex(index);
                // Guards against taps before any reasons have loaded; index is used as a position
                // in the current complains list.
                if (complains != null && complains.size() > 0) {
                    ComplainBean complainBean = complains.get(index);
                    selectedComplainId = complainBean.getId();
                }
            }
        });
        complainList.observe(this, new Observer<List<ComplainBean>>() {
            @Override
            public void onChanged(List<ComplainBean> complainBeans) {
                // Null or empty results are ignored, so the list already shown stays in place.
                if (complainBeans != null && complainBeans.size() > 0) {
                    complains = complainBeans;
                    complainAdapter.setComplains(complains);
                }
            }
        });

        binding.tvContentWrite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StringUtils.isEmpty(s.toString())) {
                    int number = s.toString().length();
                    int editStart = binding.tvContentWrite.getSelectionStart();
                    int editEnd = binding.tvContentWrite.getSelectionEnd();
                    // Past 200 characters, the character just before the cursor is removed, so
                    // typing a 201st character at the end deletes it again. The delete re-enters
                    // afterTextChanged, so the counter below shows the trimmed length.
                    if (number > 200) {
                        s.delete(editStart - 1, editEnd);
                    }
                    number = s.toString().length();
                    binding.etNumber.setText(number + "/200");
                } else {
                    binding.etNumber.setText("0/200");
                }
            }
        });
    }

    @Override
    protected void setupData() {
        binding.imgClose.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View view) {
                dismiss();
            }
        });
        binding.btnCommit.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View view) {
                // A reason must be chosen first, then the description must be non-empty; each
                // failure shows a toast and keeps the dialog open.
                if (selectedComplainId < 0) {
                    ToastUtils.show(getContext().getString(R.string.dyc_report_toast));
                    return;
                }
                String content = binding.tvContentWrite.getText().toString();
                if (StringUtils.isEmpty(content)) {
                    ToastUtils.show(getContext().getString(R.string.dyc_report_write_tips));
                    return;
                }
                // Truncates to at most 200 characters before sending, separately from the text
                // watcher's trim.
                if (content.length() > 200) content = content.substring(0, 200);
                // The outcome is posted to submitSuccess rather than returned, and the observer
                // registered below handles it.
                ComplainUtils.sendComplaint(getContext(), type, selectedComplainId,
                        userId, "", content, contentId, submitSuccess, false, "");
            }
        });

        submitSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                // Only a true result dismisses the dialog; false leaves it open.
                if (isSuccess) {
                    dismiss();
                    LogUtils.logDebug(TAG, "complain person is successed");
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Height is set to the dp_510 dimension each time the dialog starts.
        setDialogHeight(AppContext.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_510));
    }
}
