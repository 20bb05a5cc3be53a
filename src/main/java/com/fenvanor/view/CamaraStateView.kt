/*
 * A switch bound to CallManager's auto-join setting. The switch starts from isAutoJoinEnabled, and
 * each click writes the checked state back, notifies the optional listener, then refreshes the
 * open/close label. An optional styled attribute sets the label colour, defaulting to white. The
 * view starts hidden, and setGone can only reveal it for users whose getGender2 equals
 * EventKeys.CODE_Q2.
 */
package com.fenvanor.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.elbeza.common.config.EventKeys
import com.elbeza.common.manager.UserInfoManager
import com.fenvanor.call.business.CallManager
import com.fenvanor.chat.R
import com.fenvanor.chat.databinding.ChatLayoutCamaraStateBinding

class CamaraStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface OnCamaraStateListener {
        fun onCameraStateChanged(checked: Boolean)
    }

    private val binding = ChatLayoutCamaraStateBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: OnCamaraStateListener? = null

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CamaraStateView)
            val textColor = typedArray.getColor(
                R.styleable.CamaraStateView_csv_text_color,
                ContextCompat.getColor(context, R.color.white)
            )
            binding.tvCamera.setTextColor(textColor)
        }

        binding.scCamara.isChecked = CallManager.getInstance().isAutoJoinEnabled()
        // The label must be set after the switch state, since updateLabel reads isChecked.
        updateLabel()

        binding.scCamara.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val checked = binding.scCamara.isChecked
                CallManager.getInstance().setAutoJoin(checked)
                listener?.onCameraStateChanged(checked)
                updateLabel()
            }
        })

        // 默认隐藏
        setGone(true)
    }

    private fun updateLabel() {
        binding.tvCamera.text = context.getString(
            if (binding.scCamara.isChecked) R.string.camara_open else R.string.camara_close
        )
    }

    /**
     * Only the switch is re-synced here; the label and listener are left untouched, so the text
     * can differ from the switch until the next click.
     */
    fun syncCameraState() {
        binding.scCamara.isChecked = CallManager.getInstance().isAutoJoinEnabled()
    }

    fun setGone(gone: Boolean) {
        // The view is hidden first on every call; the gone flag decides only when the gender check
        // passes, so for any other user setGone(false) still leaves it GONE.
        binding.root.visibility = View.GONE
        if (UserInfoManager.getInstance().getGender2() == EventKeys.CODE_Q2) {
            binding.root.visibility = if (gone) View.GONE else View.VISIBLE
        }
    }

    fun setOnCamaraStateListener(listener: OnCamaraStateListener) {
        this.listener = listener
    }
}
