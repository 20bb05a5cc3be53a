/*
 * Wraps a NIM AudioRecorder behind one shared instance and turns the SDK's record callbacks into
 * AudioRecordListener calls, with the record type reduced to an int. Callers must call prepare
 * before startRecording or stopRecording, which return silently until then. A recording flag is
 * set on start and cleared by each end callback (success, fail, cancel, max time) and by release,
 * so a start during a running recording is ignored. release drops the listener and destroys the
 * recorder, after which prepare can build a new one.
 */
package com.fenvanor.chat.business

import android.content.Context
import com.elbeza.common.bean.RecordConfig
import com.netease.nimlib.sdk.media.record.AudioRecorder
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback
import com.netease.nimlib.sdk.media.record.RecordType
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

class AudioRecordManager private constructor() {

    companion object {
        fun getInstance(): AudioRecordManager {
            return Holder.manager
        }
    }

    /**
     * JVM initialization of Holder creates the single instance the first time getInstance reads
     * it.
     */
    private object Holder {
        val manager = AudioRecordManager()
    }

    interface AudioRecordListener {
        fun onRecordReady()
        fun onRecordStarted(audioFile: File, fileType: Int)
        fun onRecordFinished(audioFile: File, duration: Long, fileType: Int)
        fun onRecordCancel()
        fun onRecordFail()
        fun onRecordReachedMaxTime(max: Int)
    }

    /**
     * True only between prepare building audioRecorder and release destroying it; the !! uses in
     * startRecording and release rely on this.
     */
    private val initialized = AtomicBoolean(false)
    private val recording = AtomicBoolean(false)
    private var audioRecorder: AudioRecorder? = null
    private var listener: AudioRecordListener? = null

    // AAC 为 1，其余为 2
    private fun mapRecordType(type: RecordType): Int {
        return if (type == RecordType.AAC) {
            1
        } else {
            2
        }
    }

    /**
     * Ready and start leave the recording flag alone; the end callbacks clear it before
     * forwarding, so a listener may start a new recording from inside its callback.
     */
    private val recordCallback: IAudioRecordCallback = object : IAudioRecordCallback {
        override fun onRecordReady() {
            listener?.onRecordReady()
        }

        override fun onRecordStart(audioFile: File, recordType: RecordType) {
            listener?.onRecordStarted(audioFile, mapRecordType(recordType))
        }

        override fun onRecordSuccess(audioFile: File, duration: Long, recordType: RecordType) {
            recording.set(false)
            listener?.onRecordFinished(audioFile, duration, mapRecordType(recordType))
        }

        override fun onRecordFail() {
            recording.set(false)
            listener?.onRecordFail()
        }

        override fun onRecordCancel() {
            recording.set(false)
            listener?.onRecordCancel()
        }

        override fun onRecordReachedMaxTime(max: Int) {
            recording.set(false)
            listener?.onRecordReachedMaxTime(max)
        }
    }

    /**
     * A repeated prepare is a no-op, so a changed config only applies after release; any
     * recordSourceType other than 1, e.g. 0 or 2, gives AMR.
     */
    fun prepare(context: Context?, config: RecordConfig) {
        if (initialized.get()) return
        val type = if (1 == config.recordSourceType) {
            RecordType.AAC
        } else {
            RecordType.AMR
        }
        audioRecorder = AudioRecorder(
            context,
            type,
            config.maxRecordSensTime,
            recordCallback
        )
        initialized.set(true)
    }

    fun release() {
        listener = null
        recording.set(false)
        // getAndSet lets the destroy run at most once, even across repeated release calls.
        if (initialized.getAndSet(false)) {
            audioRecorder!!.destroyAudioRecorder()
            audioRecorder = null
        }
    }

    fun setListener(listener: AudioRecordListener?) {
        this.listener = listener
    }

    fun startRecording() {
        if (!initialized.get() || recording.get()) return
        // The flag is set before startRecord, so a second call during startup is ignored.
        recording.set(true)
        audioRecorder!!.startRecord()
    }

    fun stopRecording(cancel: Boolean) {
        // The flag is not cleared here; only the end callbacks or release clear it.
        if (!initialized.get() || !recording.get()) return
        audioRecorder?.completeRecord(cancel)
    }

}
