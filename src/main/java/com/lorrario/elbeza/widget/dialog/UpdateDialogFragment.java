/*
 * Non-cancelable dialog that downloads an update from the url argument through UpgradeUtils and
 * shows the download percentage in a text label and a progress bar. setupViews reads the url and
 * resets the display. setupData then starts the download, whose listener updates progress and
 * dismisses the dialog on finish or error.
 */
package com.lorrario.elbeza.widget.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.elbeza.common.base.BaseViewModel;
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment;
import com.elbeza.common.callback.DownloadListener;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.UpgradeUtils;
import com.elbeza.common.view.ToastHelper.ToastUtils;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.databinding.DialogUpdateProgressBinding;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 更新下载进度对话框
 */
public class UpdateDialogFragment extends BaseDialogFragment<DialogUpdateProgressBinding, BaseViewModel> {
    private String url;
    /**
     * Set from formatBytes on the first progress update while it is still 0.
     */
    private float totalSize;
    /**
     * 1024 cubed is 1073741824, which still fits in an int; long byte counts are promoted to long
     * when divided by these.
     */
    private int bytesPerGb = 1024 * 1024 * 1024;//1GB的字节数
    private int bytesPerMb = 1024 * 1024;//1MB的字节数
    private int bytesPerKb = 1024;//1KB的字节数

    @Override
    protected void setupViews(View view) {
        setStyle(STYLE_NO_FRAME, R.style.CommonDialogStyle);
        Bundle args = getArguments();
        url = args.getString("url", "");
        binding.tvCurProgress.setText("0%");
        binding.progBar.setProgress(0);
        // The download cannot be dismissed by the user. Only onFinish or onError closes this dialog.
        setCancelable(false);
    }

    @Override
    protected void setupData() {
        UpgradeUtils upgradeUtils = new UpgradeUtils(requireContext());
        upgradeUtils.startUpdate(url, new DownloadListener() {
            @Override
            public void onStart(String filePath) {
                binding.progBar.setProgress(0);
            }

            @Override
            public void onProgress(long sumSize, long totalSize, boolean isUpdate) {
                // Only updates flagged with isUpdate change the display.
                if (isUpdate) {
                    LogUtils.logDebug("total==" + totalSize + ": progress==" + sumSize);
                    if (UpdateDialogFragment.this.totalSize == 0) {
                        // replace(',', '.') lets parseFloat read the result when the default
                        // locale uses a comma as the decimal separator.
                        UpdateDialogFragment.this.totalSize = Float.parseFloat(formatBytes(totalSize).replace(',', '.'));
                    }
                    // Float division keeps the fraction: 512 of 2048 bytes gives 0.25, which times
                    // 100 rounds to 25.
                    int progress = Math.round((sumSize * 1.0f / totalSize) * 100);
                    binding.tvCurProgress.setText(progress + "%");
                    binding.progBar.setProgress(progress);
                }
            }

            @Override
            public void onFinish(File file) {
                // Any exception from dismiss is printed and swallowed so the download callback
                // completes normally.
                try {
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(Exception e) {
                try {
                    dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onDownloading(boolean b) {
                if (b) {
                    // When the flag is true, a toast shows the downloading_pls_repeat text; the
                    // dialog is not closed here.
                    ToastUtils.show(requireContext().getText(R.string.downloading_pls_repeat).toString());
                }
            }
        });
    }

    /**
     * Divides by the largest unit that fits at least once, using long integer division, so the
     * fraction is dropped before formatting. For example, 1536 bytes gives 1536/1024 = 1, printed
     * as 1.0, while 900 bytes returns 900. No unit is appended.
     */
    public String formatBytes(long bytes) {
        DecimalFormat format = new DecimalFormat("###.0");
        if (bytes / bytesPerGb >= 1) {
            return format.format(bytes / bytesPerGb);//此处为GB
        } else if (bytes / bytesPerMb >= 1) {
            return format.format(bytes / bytesPerMb);//此处为MB
        } else if (bytes / bytesPerKb >= 1) {
            return format.format(bytes / bytesPerKb);//此处为KB
        } else {//否则就是B
            return "" + bytes;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applies a 0.85 width factor and the common dialog background drawable each time the
        // dialog starts.
        applySizeWithBackground(0.85f, 0, ContextCompat.getDrawable(requireContext(), R.drawable.bg_common_dialog));
    }

    @Override
    protected boolean shouldAdjustWindow() {
        return false;
    }

    @Override
    protected boolean useNormalStyle() {return true;}
}
