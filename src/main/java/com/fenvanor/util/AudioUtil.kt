/*
 * Records voice messages through the SDK's AudioRecorder inside a custom RelativeLayout that shows
 * an on-screen indicator while recording runs. startVoiceRecording checks permissions and calls
 * startRecording. startRecording builds the recorder on first use, starts it and launches two
 * handler loops: timerRunnable counts seconds and forces a stop at maxSeconds, and
 * amplitudeRunnable swaps the level image every 50 ms. stopRecording and failures both go through
 * finishRecording, which completes or cancels the recorder, stops both loops and hides the
 * indicator. The finished file arrives later in onRecordSuccess, which stores recordedPath and
 * calls the listener set by setOnItemClickListener.
 */
package com.fenvanor.util

import com.elbeza.common.utils.exceptionStackTrace
import android.Manifest
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.elbeza.common.image.helper.PictureSelectHelper
import com.elbeza.common.livedatabus.BusLiveDataRegistry
import com.elbeza.common.utils.divide
import com.elbeza.common.utils.toIntString
import com.elbeza.common.utils.logDebug
import com.elbeza.common.utils.printException
import com.elbeza.common.utils.PermissionUtils
import com.elbeza.common.utils.setTextRes
import com.elbeza.common.view.ToastHelper
import com.fenvanor.chat.R
import com.netease.nimlib.sdk.media.record.AudioRecorder
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback
import com.netease.nimlib.sdk.media.record.RecordType
import java.io.File

class AudioUtil @JvmOverloads constructor(context: Context, attr: AttributeSet) : RelativeLayout(context, attr) {
    private val logTag = AudioUtil::class.java.simpleName + "Class"
    /**
     * Created on the first startRecording and then reused until onDetachedFromWindow destroys it
     * and sets it back to null.
     */
    private var recorder: AudioRecorder? = null
    /**
     * Absolute path of the last file reported by onRecordSuccess, and cleared when a start throws.
     * stopRecording and startVoiceRecording hand this value back.
     */
    private var recordedPath: String = ""
    /**
     * Set through updateCancelState; while true, finishRecording discards the take and returns an
     * empty path.
     */
    private var cancelling: Boolean = false
    private val permissions = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    init {
        LayoutInflater.from(context).inflate(R.layout.audio_util_layout, this, true)
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view, so both
     * runnables run there and can update the views.
     */
    private val handler = Handler()
    /**
     * Limits in seconds, replaced on every startVoiceRecording call.
     */
    private var maxSeconds: Long = 60
    private var minSeconds: Long = 1
    /**
     * Raised by one on each timerRunnable run; finishRecording compares it with minSeconds, and
     * timerRunnable compares it with maxSeconds.
     */
    private var elapsedSeconds: Long = 0
    /**
     * Receives (true, path, seconds) only for takes whose reported length is at least minSeconds.
     */
    private var recordFinishedListener: ((Boolean, String, Long) -> Unit)? = null

    private fun startRecording() {
        try {
            if (recorder == null) {
                // The recorder's own limit is maxSeconds + 2 (62 for the default 60), so the timer
                // loop normally ends the take before the recorder reaches its cap.
                recorder = AudioRecorder(findViewById<RelativeLayout>(R.id.audioUtilLayout)!!.context, RecordType.AAC,
                    toIntString(maxSeconds).toInt() + 2, object : IAudioRecordCallback {
                        override fun onRecordReady() {
                        }

                        override fun onRecordStart(audioFile: File?, recordType: RecordType?) {
                        }

                        override fun onRecordSuccess(audioFile: File?, audioLength: Long, recordType: RecordType?) {
                            recordedPath = audioFile?.absolutePath ?: ""
                            // Divides the millisecond length by 1000 to get seconds; a take
                            // shorter than minSeconds only shows a toast and skips the listener,
                            // though recordedPath is already updated.
                            val audioTime = divide(audioLength, 1000, 0).toLong()
                            logDebug(logTag, "audioLength:$audioLength ,audioTime:$audioTime")
                            if (audioTime < minSeconds) {
                                ToastHelper.ToastUtils.showTextRes(R.string.the_recording_time_is_too_short_please_try_again_later)
                            } else {
                                recordFinishedListener?.invoke(true, recordedPath, audioTime)
                            }
                        }

                        override fun onRecordFail() {
                            // A recorder failure goes down the cancel path, which also shows the
                            // failure toast.
                            finishRecording(true)
                        }

                        override fun onRecordCancel() {
                        }

                        override fun onRecordReachedMaxTime(maxTime: Int) {
                        }
                    })
            }
            recorder?.startRecord()
            elapsedSeconds = 0
            findViewById<RelativeLayout>(R.id.audioUtilLayout)!!.isVisible = false
            // Removing pending callbacks first keeps a repeated start from running two copies of
            // each loop.
            handler.removeCallbacks(amplitudeRunnable)
            handler.removeCallbacks(timerRunnable)
            handler.post(timerRunnable)
            handler.post(amplitudeRunnable)
            // Clears any leftover cancel state and restores the normal tip text and level image.
            updateCancelState(false)
        } catch (e: Exception) {
            // Any exception while building or starting clears the path and runs the cancel path,
            // so both loops stop and the failure toast appears.
            exceptionStackTrace(logTag, e)
            recordedPath = ""
            finishRecording(true)
        }
    }

    private fun finishRecording(isCancel: Boolean): String {
        // Completes normally only when the caller did not cancel and updateCancelState has not set
        // the flag; every other case passes true to completeRecord.
        if (!isCancel) {
            if (!cancelling) {
                recorder?.completeRecord(false)
            } else {
                recorder?.completeRecord(true)
            }
        } else {
            recorder?.completeRecord(true)
            ToastHelper.ToastUtils.showTextRes(R.string.the_recording_fail_please_try_again_later)
        }
        findViewById<RelativeLayout>(R.id.audioUtilLayout)!!.isVisible = false
        handler.removeCallbacks(amplitudeRunnable)
        handler.removeCallbacks(timerRunnable)
        // The result depends on the timer count, not on the recorder's length: with minSeconds 1,
        // a stop before timerRunnable's first increment leaves elapsedSeconds at 0 and returns an
        // empty string.
        return if (cancelling || elapsedSeconds < minSeconds) "" else recordedPath
    }

    private val amplitudeRunnable: Runnable = object : Runnable {
        override fun run() {
            val amplitude = try {
                val maxAmplitude: Int = recorder?.currentRecordMaxAmplitude ?: 0
                // Integer division buckets the peak amplitude: 0 to 3999 gives 0, 9000 gives 2,
                // and anything from 16000 up falls to the else branch and the fifth image.
                maxAmplitude / 4000
            } catch (e: Exception) {
                e.printException(logTag)
                0
            }
            // Visibility follows the recorder state on each tick, so the indicator reappears after
            // startRecording hid it.
            findViewById<RelativeLayout>(R.id.audioUtilLayout)!!.isVisible =
                (recorder?.isRecording ?: false)
            findViewById<AppCompatImageView>(R.id.audioUtilSvg)!!.setImageResource(
                when (amplitude) {
                    0 -> R.drawable.voice_record_one
                    1 -> R.drawable.voice_record_two
                    2 -> R.drawable.voice_record_three
                    3 -> R.drawable.voice_record_four
                    else -> R.drawable.voice_record_five
                }
            )
            handler.removeCallbacks(this)
            // Reposts itself every 50 ms until finishRecording or onDetachedFromWindow removes it.
            handler.postDelayed(this, 50)
        }
    }
    private val timerRunnable: Runnable = object : Runnable {
        override fun run() {
            handler.removeCallbacks(this)
            // The first run comes right after start and already counts 1. With maxSeconds 60, the
            // run at about 60 s finds elapsedSeconds at 60, stops recording and shows the too-long
            // toast with the limit.
            if (elapsedSeconds < maxSeconds) {
                elapsedSeconds++
                handler.postDelayed(this, 1000)
            } else if (elapsedSeconds >= maxSeconds) {
                stopRecording()
                ToastHelper.ToastUtils.showText(
                    "录音时间过长！（最长" + toIntString(maxSeconds) + "s）"
                )
            }
        }
    }

    fun startVoiceRecording(activity: FragmentActivity, maxSeconds: Long, minSeconds: Long): String {
        this.maxSeconds = maxSeconds
        this.minSeconds = minSeconds
        // With both permissions held, recording starts at once. Otherwise a rationale is shown
        // and, when the bus event fires, permissions are requested with callbacks that do nothing,
        // so recording must be started again.
        if (PermissionUtils.hasActivityPermissions(activity, permissions[0], permissions[1])) {
            startRecording()
        } else {
            val a2Title = activity.getString(com.elbeza.common.R.string.permission_title2)
            val b2Desc = activity.getString(com.elbeza.common.R.string.permission_content2)
            PictureSelectHelper.requestPermissionThen(a2Title, b2Desc) {
                // The observer is tied to the activity's lifecycle and runs on each value posted
                // under that bus key.
                BusLiveDataRegistry.getInstance().getLiveData<Any>("LiveDataOnCreateSuccess")
                    .observe(activity, Observer {
                        logDebug(
                            "JurisdictionTAG",
                            activity.javaClass.simpleName
                        )
                        PermissionUtils.requestActivityPermissions(
                            activity,
                            object : PermissionUtils.PermissionCallback {
                                override fun onGranted() {
                                }

                                override fun onDenied() {
                                }
                            },
                            permissions[0],
                            permissions[1]
                        )
                    })
            }
        }
        // Returns whatever recordedPath holds at this moment, because the new take is only
        // reported later in onRecordSuccess.
        return recordedPath
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops both loops and releases the recorder, so the next startRecording builds a fresh
        // one.
        handler.removeCallbacks(amplitudeRunnable)
        handler.removeCallbacks(timerRunnable)
        recorder?.destroyAudioRecorder()
        recorder = null
    }

    fun stopRecording(): String {
        return finishRecording(false)
    }

    /**
     * Called while the user drags to cancel: true swaps the tip text, replaces the level image
     * with the cancel icon and makes the next stop discard the take.
     */
    fun updateCancelState(cancel: Boolean) {
        cancelling = cancel
        findViewById<RelativeLayout>(R.id.audioUtilLayout)!!.isVisible =
            (recorder?.isRecording ?: false)
        val rightTv = findViewById<AppCompatTextView>(R.id.audioUtilTimerTip)
        rightTv!!.setTextRes(if (cancel)
                R.string.loosen_the_fingers_to_cancel_sending
            else
                R.string.fingers_slide_cancel_sending)
        findViewById<AppCompatImageView>(R.id.audioUtilSvg)!!.isVisible = (!cancel)
        findViewById<AppCompatImageView>(R.id.audioUtilIv)!!.isVisible = cancel
    }

    /**
     * Registers the listener that receives a finished take's path and length in seconds.
     */
    fun setOnItemClickListener(l: (Boolean, String, Long) -> Unit) {
        this.recordFinishedListener = l
    }

}
