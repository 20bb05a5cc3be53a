package com.lorrario.elbeza.widget.dialog.fragment.app

import android.hardware.Camera
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.view.SurfaceHolder
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment
import com.elbeza.common.livedatabus.BusLiveDataRegistry
import com.lorrario.elbeza.R
import com.lorrario.elbeza.databinding.VideoRecordingLayoutBinding
import com.lorrario.elbeza.ui.mine.viewModel.MineViewModel
import java.io.File

/**
 * Pay-risk check "videoTranscribe": the user records a short selfie video, which is uploaded
 * (MineViewModel.uploadVideos) and its URL reported (MineViewModel.updatePayRiskVideo, result on
 * the "payRiskUpdate" bus key). Start, stop, retake and send are the four controls; recording
 * stops by itself after MAX_SECONDS.
 */
class VideoRecordingDialog : BaseDialogFragment<VideoRecordingLayoutBinding, MineViewModel>(),
    SurfaceHolder.Callback {

    private var camera: Camera? = null
    private var cameraId = 0
    private var recorder: MediaRecorder? = null
    private var videoFile: File? = null
    private var seconds = 0

    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            if (recorder == null) return
            seconds++
            showSeconds()
            if (seconds >= MAX_SECONDS) {
                stopRecording()
            } else {
                handler.postDelayed(this, 1000)
            }
        }
    }

    override fun setupViews(view: View?) {
        binding.surfaceView.holder.addCallback(this)
        binding.pvAudioProgressView.maxProgress = MAX_SECONDS
        binding.pvAudioCancel.setOnClickListener { dismiss() }
        binding.dialogVideoStartCon.setOnClickListener { startRecording() }
        binding.dialogVideoStop.setOnClickListener { stopRecording() }
        binding.dialogVideoRephotographCon.setOnClickListener { retake() }
        binding.dialogVideoSuccessCon.setOnClickListener { upload() }
        showIdle()
    }

    override fun setupData() {
    }

    override fun defaultCancelable(): Boolean {
        return false
    }

    /**
     * Called by the upload callback when the upload ended either way; may run off the main thread.
     */
    fun dismissDialog() {
        handler.post {
            hideLoading()
            dismiss()
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        openCamera(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        if (recorder != null) retake()
        releaseCamera()
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        releaseRecorder()
        releaseCamera()
        super.onDestroyView()
    }

    private fun openCamera(holder: SurfaceHolder) {
        if (camera != null) return
        try {
            cameraId = frontCameraId()
            @Suppress("DEPRECATION")
            val cam = Camera.open(cameraId)
            cam.setDisplayOrientation(90)
            cam.setPreviewDisplay(holder)
            cam.startPreview()
            camera = cam
        } catch (e: Exception) {
            camera = null
        }
    }

    @Suppress("DEPRECATION")
    private fun frontCameraId(): Int {
        val info = Camera.CameraInfo()
        for (i in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(i, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) return i
        }
        return 0
    }

    private fun startRecording() {
        if (recorder != null) return
        deleteVideo()
        if (camera == null) {
            openCamera(binding.surfaceView.holder)
        }
        val file = File(requireContext().cacheDir, "pay_risk_${System.currentTimeMillis()}.mp4")
        @Suppress("DEPRECATION")
        val mediaRecorder = MediaRecorder()
        try {
            camera?.let {
                it.unlock()
                mediaRecorder.setCamera(it)
            }
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER)
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setOrientationHint(270)
            mediaRecorder.setOutputFile(file.absolutePath)
            mediaRecorder.setPreviewDisplay(binding.surfaceView.holder.surface)
            mediaRecorder.prepare()
            mediaRecorder.start()
        } catch (e: Exception) {
            mediaRecorder.release()
            relockCamera()
            file.delete()
            toast(R.string.the_recording_fail_please_try_again_later)
            showIdle()
            return
        }
        recorder = mediaRecorder
        videoFile = file
        seconds = 0
        showSeconds()
        showRecording()
        handler.postDelayed(tick, 1000)
    }

    private fun stopRecording() {
        handler.removeCallbacks(tick)
        val mediaRecorder = recorder ?: return
        recorder = null
        var ok = true
        try {
            mediaRecorder.stop()
        } catch (e: RuntimeException) {
            ok = false
        } finally {
            mediaRecorder.release()
            relockCamera()
        }
        if (!ok || seconds < MIN_SECONDS) {
            toast(
                if (ok) R.string.the_recording_time_is_too_short_please_try_again_later
                else R.string.the_recording_fail_please_try_again_later
            )
            retake()
            return
        }
        showRecorded()
    }

    private fun retake() {
        handler.removeCallbacks(tick)
        releaseRecorder()
        deleteVideo()
        seconds = 0
        showSeconds()
        showIdle()
    }

    /**
     * Uploads the clip; once the upload posts its URL on "publishEvent", the URL is reported through
     * the host screen's MineViewModel, which outlives this dialog.
     */
    private fun upload() {
        val path = videoFile?.absolutePath ?: return
        val hostViewModel = ViewModelProvider(requireActivity()).get(MineViewModel::class.java)
        val bus = BusLiveDataRegistry.getInstance().getLiveData<Any?>("publishEvent")
        bus.observeForever(object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                bus.removeObserver(this)
                val url = value as? String
                if (!url.isNullOrEmpty()) {
                    hostViewModel.updatePayRiskVideo(url)
                }
            }
        })
        viewModel.uploadVideos(path, this)
    }

    private fun releaseRecorder() {
        val mediaRecorder = recorder ?: return
        recorder = null
        try {
            mediaRecorder.stop()
        } catch (e: RuntimeException) {
        } finally {
            mediaRecorder.release()
            relockCamera()
        }
    }

    private fun relockCamera() {
        try {
            camera?.lock()
        } catch (e: RuntimeException) {
        }
    }

    private fun releaseCamera() {
        val cam = camera ?: return
        camera = null
        try {
            cam.stopPreview()
        } catch (e: RuntimeException) {
        }
        cam.release()
    }

    private fun deleteVideo() {
        videoFile?.delete()
        videoFile = null
    }

    private fun showSeconds() {
        binding.dialogVideoStartNum.text = getString(R.string.placeholder_second, seconds)
        binding.pvAudioProgressView.setCurrentProgress(seconds)
    }

    private fun showIdle() {
        binding.dialogVideoStartCon.visibility = View.VISIBLE
        binding.dialogVideoStop.visibility = View.GONE
        binding.dialogVideoRephotographCon.visibility = View.GONE
        binding.dialogVideoSuccessCon.visibility = View.GONE
        binding.dialogVideoStartNum.visibility = View.GONE
    }

    private fun showRecording() {
        binding.dialogVideoStartCon.visibility = View.GONE
        binding.dialogVideoStop.visibility = View.VISIBLE
        binding.dialogVideoRephotographCon.visibility = View.GONE
        binding.dialogVideoSuccessCon.visibility = View.GONE
        binding.dialogVideoStartNum.visibility = View.VISIBLE
    }

    private fun showRecorded() {
        binding.dialogVideoStartCon.visibility = View.GONE
        binding.dialogVideoStop.visibility = View.GONE
        binding.dialogVideoRephotographCon.visibility = View.VISIBLE
        binding.dialogVideoSuccessCon.visibility = View.VISIBLE
        binding.dialogVideoStartNum.visibility = View.VISIBLE
    }

    private fun toast(resId: Int) {
        context?.let { Toast.makeText(it, resId, Toast.LENGTH_SHORT).show() }
    }

    companion object {
        private const val MIN_SECONDS = 3
        private const val MAX_SECONDS = 15
    }
}
