/*
 * Presents an incoming speed-dating match: both avatars slide in from opposite screen edges, a
 * sound asset plays while the dialog is in the foreground, and the user can ignore or answer.
 * setupData parses the QuickMatching JSON passed through newInstance, fills the texts and starts
 * the view model's ignore timer. After that, the view model's LiveData updates the ignore button
 * label and closes the dialog on success. AppConfig.speedDatingDialogShowing is set while the
 * dialog is shown and cleared in dismiss.
 */
package com.fenvanor.dialog

import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.elbeza.common.BaseApplication
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment
import com.elbeza.common.config.AppConfig
import com.elbeza.common.image.ImageLoader
import com.elbeza.common.manager.UserInfoManager
import com.elbeza.common.manager.audio.AudioExoPlayer
import com.elbeza.common.utils.playTogether
import com.elbeza.common.utils.translationXAnimator
import com.elbeza.common.utils.CommonUtils
import com.elbeza.common.utils.fromJson
import com.fenvanor.call.viewmodel.CallViewModel
import com.fenvanor.chat.R
import com.fenvanor.chat.bean.QuickMatching
import com.fenvanor.chat.databinding.SpeedDatingDialogBinding

class SpeedDatingDialog : BaseDialogFragment<SpeedDatingDialogBinding, CallViewModel>(), View.OnClickListener {

    companion object {
        val matchingKey: String = "matching"

        fun newInstance(matching: String): SpeedDatingDialog =
            SpeedDatingDialog().apply {
                arguments = bundleOf(
                    matchingKey to matching
                )
            }
    }


    private var matchingId: Long = 0L

    override fun setupData() {
        // Without the argument nothing is filled and matchingId stays 0, and the buttons then send
        // that 0 to the view model.
        arguments?.getString(matchingKey)?.let { json ->
            val model = json.fromJson(QuickMatching::class.java)
            binding.tvNewPerson.isVisible = model.isNewUser()

            val other = model.getOther()
            other?.let {
                // 載入對方頭像
                ImageLoader.loadUrlWithFade(binding.speedDatingDialogOtherIv, it.avatar)
            }
            // 載入自己頭像
            ImageLoader.loadUrlWithFade(binding.speedDatingDialogMeIv, UserInfoManager.getInstance().avatar2)

            binding.tvTip.text = model.getTipsMsg()
            matchingId = model.getId()

            if (!model.getTipsTitle().isNullOrEmpty()) {
                binding.tvTitle.isVisible = true
                binding.tvTitle.text = model.getTipsTitle()
            } else {
                binding.tvTitle.isVisible = false
            }

            // The match id stored just above goes with the ignore time, so the timer and both
            // buttons refer to the same match.
            viewModel.startIgnoreTime(model.getIgnoreTime(), matchingId)
            // A speed-dating type of 2 picks the video success text, and any other value picks the
            // audio text.
            binding.tvSuccess.text =
                if (model.getSpeedDatingType() == 2) getString(R.string.video_matching_success)
                else getString(R.string.audio_matching_success)
        }

        binding.btnIgnore.setOnClickListener(this)
        binding.btnAnswer.setOnClickListener(this)

        // LiveData
        viewModel.successLiveData.observe(this) { success ->
            if (success) dismiss()
        }
        viewModel.timeLiveData.observe(this) { t ->
            binding.btnIgnore.text = getString(R.string.placeholder_ignore_matching, t)
        }
    }

    override fun setupViews(view: View) {
        AppConfig.speedDatingDialogShowing = true
        // Each avatar is first placed one screen width outside its side, for example -1080 and
        // +1080 px on a 1080 px screen. Both are then animated to 0 together over 500 ms with an
        // overshoot.
        binding.speedDatingDialogMeIv.translationX = -CommonUtils.getScreenWidth(requireContext()).toFloat()
        binding.speedDatingDialogOtherIv.translationX = CommonUtils.getScreenWidth(requireContext()).toFloat()

        val meAnim = binding.speedDatingDialogMeIv.translationXAnimator(500L, 0, OvershootInterpolator(), -CommonUtils.getScreenWidth(requireContext()).toFloat(), 0f)
        val otherAnim = binding.speedDatingDialogOtherIv.translationXAnimator(500L, 0, OvershootInterpolator(), CommonUtils.getScreenWidth(requireContext()).toFloat(), 0f)
        playTogether(meAnim, otherAnim)
    }

    override fun dismiss() {
        super.dismiss()
        AppConfig.speedDatingDialogShowing = false
    }

    override fun onClick(v: View?) {
        // Rapid repeat taps are dropped before either view model call is made.
        if (CommonUtils.isFastClick()) return
        when (v?.id) {
            R.id.btnIgnore -> viewModel.ignoreCall(matchingId)
            R.id.btnAnswer -> viewModel.matchingAnswer(matchingId)
        }
    }

    /** 播放器延遲初始化 */
    private val player: AudioExoPlayer by lazy {
        // Created on first use in onResume or onPause, with the application rather than the
        // fragment as context.
        AudioExoPlayer(BaseApplication.getInstance())
    }

    override fun onPause() {
        super.onPause()
        // Leaving the foreground stops the sound and the vibration, and onResume starts playback
        // again.
        player.stop()
        player.cancelVibration()
    }

    override fun onResume() {
        super.onResume()
        // Stopping first keeps a resumed dialog from layering new playback over the previous one
        // before the asset is loaded and started again.
        player.stop()
        player.playAsset("speed_dating_call.mp3", true)
        player.play()
    }

    override fun onStart() {
        super.onStart()
        applySizeTransparent(0.9f, 0f, true)
    }

    override fun defaultCancelable(): Boolean = false
}
