/*
 * A bottom dialog that records a voice clip for a risk tip text. The caller sets the tip text and
 * an optional StatusCallback before showing it. The recording view follows the dialog lifecycle as
 * an observer and gets a 2-second minimum and a 20-second maximum. On save, the path and duration
 * are stored and the dialog is dismissed. Every dismiss reports onResult(true, filePath, duration)
 * to the listener, then detaches and discards the recorder, so filePath stays null if nothing was
 * saved.
 */
package com.lorrario.elbeza.widget.dialog.fragment.app

import android.view.View
import com.elbeza.common.BaseApplication
import com.elbeza.common.base.BaseBottomDialog
import com.elbeza.common.callback2.StatusCallback
import com.elbeza.common.utils.logDebug
import com.netease.nim.uikit.R
import com.lorrario.elbeza.databinding.DialogAudioRiskRecordLayoutBinding
import com.lorrario.elbeza.ui.mine.viewModel.RiskAudioRecordViewModel

/**
 * 风险文案声音录制控制器
 */
class AudioRiskDialog : BaseBottomDialog<DialogAudioRiskRecordLayoutBinding,RiskAudioRecordViewModel>() {

    private var filePath: String? = null
    private var tipText: String? = null
    private var recordListener: StatusCallback? = null
    private var duration: Int? = 0



    override fun setupViews(view: View?) {
    }

    override fun setupData() {
        binding.payRiskAudioRecordTxTv.text = tipText

        // The recording view observes this dialog's lifecycle until dismiss removes it.
        lifecycle.addObserver(binding.layoutAudioSet)
        binding.layoutAudioSet.setSaveAudio {path, duration ->
            logDebug("AudioRiskDialog", "filePath=${path},duration=${duration}")
            // Path and duration are stored before dismiss, because dismiss reads them for the
            // callback.
            setFilePath(path)
            setDuration(duration)
            setRecordSaved(true)
            dismiss()
        }

        // A zero delay still posts the rule setup to run after the current layout pass of the
        // view.
        binding.layoutAudioSet.postDelayed({
            val minDuration = 2
            val maxDuration = 20
            val ruleText = BaseApplication.getInstance().getResourceString(R.string.placeholder_record_duration_rule)
            // The rule resource is formatted with minDuration, so its placeholder receives 2.
            val change = String.format(ruleText, minDuration)
            binding.layoutAudioSet.setRule(minDuration, change)
            binding.layoutAudioSet.setMaxDuration(maxDuration)
        }, 0L)
    }

    override fun dismiss() {
        super.dismiss()
        if (recordListener != null) {
            // A null duration is reported as 0.
            recordListener!!.onResult(true, filePath, duration ?: 0)
        }
        lifecycle.removeObserver(binding.layoutAudioSet)
        // The recording is discarded only after the observer is removed, and this also happens
        // after a successful save.
        binding.layoutAudioSet.discardRecording(false)
    }

    /**
     * 录制事情的文件路径
     */
    fun setFilePath(filePath: String?) {
        this.filePath = filePath
    }

    /**
     * 录制音频的时长
     */
    fun setDuration(duration: Int?) {
        this.duration = duration
    }

    /**
     * 录制事情的提示文案
     */
    fun setTipText(tipText: String?) {
        this.tipText = tipText
    }

    fun setRecordListener(recordListener: StatusCallback?) {
        this.recordListener = recordListener
    }

    fun setRecordSaved(isSave : Boolean) {
    }

}
