/*
 * Screen for recording a voice signature while showing prompt cards that the user can swipe away.
 * Sign data from the view model fills the cards and sets the recorder's duration limits. A
 * finished recording is uploaded unless an upload is already running. The upload result then
 * either closes the screen or returns the recorder to re-record mode. Backing out while a
 * recording is paused first asks whether to save it.
 */
package com.lorrario.elbeza.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.elbeza.common.base.BaseActivity
import com.elbeza.common.base.dialogfragment.x.CommonDialog
import com.elbeza.common.view.cardswipe.CardItemTouchHelperCallback
import com.elbeza.common.view.cardswipe.CardLayoutManager
import com.elbeza.common.view.cardswipe.CardSwipeUtils
import com.lorrario.elbeza.adapter.AudioSignAdapter
import com.lorrario.elbeza.bean.AudioSignBean
import com.lorrario.elbeza.databinding.ActivityAudioSignSetBinding
import com.lorrario.elbeza.ui.mine.viewModel.AudioViewModel

class AudioSignSetActivity : BaseActivity<ActivityAudioSignSetBinding, AudioViewModel>() {
    private val adapter by lazy { AudioSignAdapter() }
    /**
     * Direction of the next click-triggered swipe; it flips after every click, so cards leave
     * left, right, left and so on.
     */
    private var swipeLeft = true

    /**
     * Replaces the card list and applies the minimum and maximum recording durations from the sign
     * data to the recorder.
     */
    private fun bindSignData(it: AudioSignBean) {
        val contents = it.contents
        adapter.setList(contents)
        binding.layoutAudioSet.setMinDuration(it.minDuration)
        binding.layoutAudioSet.setMaxDuration(it.maxDuration)
    }

    /**
     * Receives the upload outcome: success closes the screen, and failure keeps it open for a new
     * recording; the loading dialog shown before the upload is dismissed either way.
     */
    private fun onSaveResult(it: Boolean) {
        dismissLoadingDialog()
        if (it) {
            finish()
        } else {
            //显示重录状态
            binding.layoutAudioSet.reRecord()
        }
    }

    private fun showSaveDialog() {
        val saveDialog = CommonDialog.Builder().apply {
            setShowTitle(false)
            setContentRes(com.netease.nim.uikit.R.string.confirm_save_record)
            setLeftTextRes(com.netease.nim.uikit.R.string.cancel)
            setRightTextRes(com.netease.nim.uikit.R.string.save)
        }.build()
        saveDialog.setClickListener(object : CommonDialog.TwoButtonListener {
            // Discarding the paused recording closes the screen without uploading anything.
            override fun onLeftClick(view: View?) {
                saveDialog.dismiss()
                finish()
            }

            // Saving is handed to the recorder view instead of closing the screen here.
            override fun onRightClick(view: View?) {
                saveDialog.dismiss()

                binding.layoutAudioSet.saveRecording()
            }
        })
        saveDialog.show(supportFragmentManager, "showSaveDialog")
    }

    override fun initData() {
        // The recorder view follows the activity lifecycle until onFinishCleanup removes it again.
        lifecycle.addObserver(binding.layoutAudioSet)

        binding.rvSign.adapter = adapter

        // The callback and the layout manager share one ItemTouchHelper, which is attached only
        // after the layout manager is set.
        val callback = CardItemTouchHelperCallback(adapter, adapter.data)
        val touchHelper = ItemTouchHelper(callback)
        val layoutManager = CardLayoutManager(binding.rvSign, touchHelper)
        binding.rvSign.layoutManager = layoutManager
        touchHelper.attachToRecyclerView(binding.rvSign)

        // Each card gets this inset on its left and right sides, while the top and bottom keep
        // their default offsets.
        val offset = resources.getDimensionPixelOffset(com.netease.nim.uikit.R.dimen.dp_15)

        binding.rvSign.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.left = offset
                outRect.right = offset
            }
        })

        // Clicking a card swipes it away, alternating direction each time
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (swipeLeft) {
                CardSwipeUtils.swipeLeft(binding.rvSign, position)
            } else {
                CardSwipeUtils.swipeRight(binding.rvSign, position)
            }
            swipeLeft = !swipeLeft
        }

        binding.layoutAudioSet.setSaveAudio { filePath, duration ->
            if (!viewModel.uploading) {
                showLoadingDialog()
                viewModel.uploadVoice(filePath, duration)
            }
        }

        viewModel.signLiveData.observe(this) { bindSignData(it) }
        viewModel.uploadResult.observe(this) { onSaveResult(it) }
    }

    override fun initView() {
        statusLayout.setTitleRes(com.netease.nim.uikit.R.string.audio_sign)
        statusLayout.getToolbar().setOnLeftClickListener { this.onBackPressed() }
    }

    override fun isImmersive() = true

    /**
     * Detaches and resets the recorder before the base cleanup runs.
     */
    override fun onFinishCleanup() {
        lifecycle.removeObserver(binding.layoutAudioSet)
        binding.layoutAudioSet.resetState()
        super.onFinishCleanup()
    }

    /**
     * Only a paused recording brings up the save prompt; otherwise back behaves normally.
     */
    override fun onBackPressed() {
        if (binding.layoutAudioSet.isRecordPaused()) {
            showSaveDialog()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val unsafeIntent = Intent(context, AudioSignSetActivity::class.java)
            context.startActivity(unsafeIntent)
        }
    }
}
