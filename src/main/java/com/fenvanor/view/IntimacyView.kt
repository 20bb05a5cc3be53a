/*
 * Shows one intimacy level, using ListTDO for the title, the requirement message, the reward
 * description and a current-level marker. applyLockState switches between the locked and unlocked
 * looks, including the gradient background and the vertical anchoring of the icon. bindData
 * applies the lock state before filling in the text. setDescriptionExpanded works only while the
 * row is locked, so expand toggles must come after bindData.
 */
package com.fenvanor.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.fenvanor.chat.R
import com.fenvanor.chat.databinding.ChatLayoutIntimacyBinding
import com.fenvanor.dialog.bean.ListTDO

class IntimacyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = ChatLayoutIntimacyBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Starts true, so expansion works even before bindData.
     */
    private var locked = true

    fun setDescriptionExpanded(expanded: Boolean) {
        // Unlocked rows always show their description, so expand requests are ignored for them.
        if (!locked) return
        if (expanded) {
            binding.tvDes.visibility = View.VISIBLE
            binding.ivArrow.rotation = 180f
        } else {
            binding.tvDes.visibility = View.GONE
            binding.ivArrow.rotation = 0f
        }
    }

    fun bindData(data: ListTDO) {
        // unlock is inverted because applyLockState takes the locked flag.
        applyLockState(!data.unlock)
        binding.tvDes.text = data.awad
        binding.tvIntimacy.text = data.msg
        binding.tvCurrent.visibility = if (data.currLevel) View.VISIBLE else View.GONE
        binding.tvTitle.text = data.name
    }

    fun applyLockState(isLocked: Boolean) {
        locked = isLocked
        binding.ivIcon.setImageResource(if (isLocked) R.drawable.icon_intimacy_lock else R.drawable.icon_intimacy_unlock)
        binding.tvTitle.setTextColor(ContextCompat.getColor(context, if (isLocked) R.color.color_theme else R.color.white))
        binding.tvIntimacy.visibility = if (isLocked) View.VISIBLE else View.GONE
        binding.ivArrow.visibility = if (isLocked) View.VISIBLE else View.GONE
        // Locked rows start collapsed behind the arrow; unlocked rows hide the arrow and message
        // and show the reward text for good.
        binding.tvDes.visibility = if (isLocked) View.GONE else View.VISIBLE

        binding.tvDes.setTextColor(ContextCompat.getColor(context, if (isLocked) R.color.color_333333 else R.color.white))
        // getDimension returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid scaling it
        // twice.
        binding.tvDes.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(if (isLocked) R.dimen.dp_14 else R.dimen.dp_12)
        )
        // Locked rows use white at both ends, which gives a plain white background; unlocked rows
        // get the intimacy gradient.
        val startColor = ContextCompat.getColor(context, if (isLocked) R.color.white else R.color.intimacy_start_color)
        val endColor = ContextCompat.getColor(context, if (isLocked) R.color.white else R.color.intimacy_end_color)
        val shapeDrawableBuilder = binding.clRoot.shapeDrawableBuilder
        shapeDrawableBuilder.setSolidGradientColors(startColor, endColor)
        shapeDrawableBuilder.intoBackground()

        // Clones the current constraints and anchors the icon between the parent top and the title
        // bottom when locked, or centres it in the whole row when unlocked; applyTo commits the
        // change.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.clRoot)
        if (isLocked) {
            constraintSet.connect(R.id.ivIcon, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constraintSet.connect(R.id.ivIcon, ConstraintSet.BOTTOM, R.id.tvTitle, ConstraintSet.BOTTOM)
        } else {
            constraintSet.connect(R.id.ivIcon, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constraintSet.connect(R.id.ivIcon, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        }
        constraintSet.applyTo(binding.clRoot)
    }
}
