package com.lorrario.elbeza.ui.mine.widget

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lorrario.elbeza.R
import com.lorrario.elbeza.databinding.LayoutAudioSignSetBinding
import com.lorrario.elbeza.ui.mine.widget.AudioSignView.AudioState
import java.io.File

/**
 * Recorder widget for an audio sign or greeting: record, pause / resume, stop, re-record, save.
 * Recording stops by itself at the maximum duration; a clip shorter than the minimum is refused.
 * The host registers it as a lifecycle observer so a running recording pauses with the screen,
 * and receives a finished clip through the save-audio callback (file path, seconds).
 */
class AudioSignSetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), View.OnClickListener, DefaultLifecycleObserver {

    private val binding = LayoutAudioSignSetBinding.inflate(LayoutInflater.from(context), this, true)

    private var minDuration = 0
    private var maxDuration = 60

    /** Whole seconds recorded so far. */
    private var totalDuration = 0
    private var audioFile: File? = null
    private var recorder: MediaRecorder? = null
    private var state = AudioState.IDLE

    private var saveAudioListener: (String, Int) -> Unit = { _, _ -> }

    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            if (state != AudioState.RECORDING) return
            totalDuration++
            showDuration()
            if (totalDuration >= maxDuration) {
                finishRecording()
            } else {
                handler.postDelayed(this, 1000)
            }
        }
    }

    init {
        binding.ivRecord.setOnClickListener(this)
        binding.ivStop.setOnClickListener(this)
        binding.tvReRecord.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
        binding.pvAudio.maxProgress = maxDuration
        showDuration()
        showState()
    }

    fun setMinDuration(min: Int) {
        setMinDuration(min, context.getString(R.string.placeholder_record_duration_rule, min))
    }

    /**
     * Sets the shortest clip accepted and the rule text shown under the recorder.
     */
    fun setMinDuration(min: Int, rule: String?) {
        minDuration = min
        binding.tvRule.text = rule
    }

    fun setRule(min: Int, rule: String?) {
        setMinDuration(min, rule)
    }

    fun setMaxDuration(max: Int) {
        maxDuration = if (max > 0) max else maxDuration
        binding.pvAudio.maxProgress = maxDuration
        binding.pvAudio.setCurrentProgress(totalDuration.coerceAtMost(maxDuration))
    }

    fun setSaveAudio(listener: (String, Int) -> Unit) {
        saveAudioListener = listener
    }

    fun getSaveAudio(): (String, Int) -> Unit = saveAudioListener

    fun isRecording(): Boolean = state == AudioState.RECORDING

    fun isRecordPaused(): Boolean = state == AudioState.PAUSE_RECORD

    /**
     * Path of the finished clip, or "" while nothing is finished.
     */
    fun getAudioFilePath(): String {
        val file = audioFile
        return if (state == AudioState.COMPLETE && file != null) file.absolutePath else ""
    }

    fun getTotalDuration(): Int = if (state == AudioState.COMPLETE) totalDuration else 0

    /**
     * Finishes a running or paused recording and hands the clip to the save-audio callback. A clip
     * shorter than the minimum is discarded instead, and the recorder offers to record again.
     */
    fun saveRecording() {
        if (state == AudioState.RECORDING || state == AudioState.PAUSE_RECORD) {
            finishRecording()
        }
        val file = audioFile
        if (state != AudioState.COMPLETE || file == null) {
            return
        }
        saveAudioListener.invoke(file.absolutePath, totalDuration)
    }

    /**
     * Throws the current clip away and waits for a new recording.
     */
    fun reRecord() {
        stopRecorder()
        deleteFile()
        totalDuration = 0
        state = AudioState.RE_RECORD
        showDuration()
        showState()
    }

    /**
     * Back to the first state; the clip file is deleted.
     */
    fun resetState() {
        discardRecording(true)
    }

    /**
     * Stops any recording and returns to the first state. With deleteFile false the clip file stays
     * on disk (a caller may still own its path).
     */
    fun discardRecording(deleteFile: Boolean) {
        stopRecorder()
        if (deleteFile) {
            deleteFile()
        } else {
            audioFile = null
        }
        totalDuration = 0
        state = AudioState.IDLE
        showDuration()
        showState()
    }

    fun release(deleteFile: Boolean) {
        discardRecording(deleteFile)
        handler.removeCallbacksAndMessages(null)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivRecord -> when (state) {
                AudioState.RECORDING -> pauseRecording()
                AudioState.PAUSE_RECORD -> resumeRecording()
                AudioState.COMPLETE -> {}
                else -> startRecording()
            }
            R.id.ivStop -> if (state == AudioState.RECORDING || state == AudioState.PAUSE_RECORD) {
                finishRecording()
            }
            R.id.tvReRecord -> reRecord()
            R.id.tvSave -> saveRecording()
            else -> {}
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        if (state == AudioState.RECORDING) {
            pauseRecording()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        handler.removeCallbacksAndMessages(null)
        stopRecorder()
    }

    private fun startRecording() {
        deleteFile()
        totalDuration = 0
        val file = File(context.cacheDir, "audio_sign_${System.currentTimeMillis()}.m4a")
        @Suppress("DEPRECATION")
        val mediaRecorder = MediaRecorder()
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setOutputFile(file.absolutePath)
            mediaRecorder.prepare()
            mediaRecorder.start()
        } catch (e: Exception) {
            mediaRecorder.release()
            file.delete()
            toast(R.string.the_recording_fail_please_try_again_later)
            state = AudioState.IDLE
            showState()
            return
        }
        recorder = mediaRecorder
        audioFile = file
        state = AudioState.RECORDING
        showDuration()
        showState()
        handler.postDelayed(tick, 1000)
    }

    private fun pauseRecording() {
        handler.removeCallbacks(tick)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // No pause before API 24: the clip ends here.
            finishRecording()
            return
        }
        try {
            recorder?.pause()
        } catch (e: IllegalStateException) {
            finishRecording()
            return
        }
        state = AudioState.PAUSE_RECORD
        showState()
    }

    private fun resumeRecording() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return
        try {
            recorder?.resume()
        } catch (e: IllegalStateException) {
            finishRecording()
            return
        }
        state = AudioState.RECORDING
        showState()
        handler.postDelayed(tick, 1000)
    }

    /**
     * Ends the clip. One shorter than the minimum is dropped with a toast.
     */
    private fun finishRecording() {
        handler.removeCallbacks(tick)
        val stopped = stopRecorder()
        if (!stopped || totalDuration < minDuration || totalDuration <= 0) {
            toast(
                if (stopped) R.string.the_recording_time_is_too_short_please_try_again_later
                else R.string.the_recording_fail_please_try_again_later
            )
            reRecord()
            return
        }
        state = AudioState.COMPLETE
        showState()
    }

    /**
     * Stops and releases the recorder; false when the recorder wrote no usable clip.
     */
    private fun stopRecorder(): Boolean {
        handler.removeCallbacks(tick)
        val mediaRecorder = recorder ?: return audioFile != null
        recorder = null
        var ok = true
        try {
            mediaRecorder.stop()
        } catch (e: RuntimeException) {
            ok = false
        } finally {
            mediaRecorder.release()
        }
        return ok
    }

    private fun deleteFile() {
        audioFile?.delete()
        audioFile = null
    }

    private fun showDuration() {
        binding.pvAudio.setCurrentProgress(totalDuration.coerceAtMost(maxDuration))
        binding.tvDuration.text = context.getString(R.string.placeholder_second, totalDuration)
    }

    private fun showState() {
        val recordingOrPaused = state == AudioState.RECORDING || state == AudioState.PAUSE_RECORD
        val hasClip = state == AudioState.COMPLETE || state == AudioState.PAUSE_RECORD
        binding.ivRecord.visibility = if (state == AudioState.COMPLETE) View.GONE else View.VISIBLE
        binding.ivRecord.isSelected = state == AudioState.RECORDING
        binding.tvRecord.visibility = if (recordingOrPaused || state == AudioState.COMPLETE) View.GONE else View.VISIBLE
        binding.ivStop.visibility = if (recordingOrPaused) View.VISIBLE else View.GONE
        binding.tvReRecord.visibility = if (hasClip) View.VISIBLE else View.GONE
        binding.tvSave.visibility = if (hasClip) View.VISIBLE else View.GONE
    }

    private fun toast(resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }
}
