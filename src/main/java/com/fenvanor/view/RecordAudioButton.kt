package com.fenvanor.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

/**
 * Hold-to-talk button. Pressing it starts a recording (onRecordStart, then onPressDown); sliding the
 * finger up out of the button turns the take into a cancel (onTouchReturn), sliding back in keeps it
 * (onPressDown); lifting the finger ends the recording (onRecordEnd).
 */
class RecordAudioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface OnVoiceButtonCallBack {
        /** The finger is on the button: the take will be kept. */
        fun onPressDown()

        /** The finger left the button upwards: the take will be cancelled. */
        fun onTouchReturn()

        fun onRecordStart()

        fun onRecordEnd()
    }

    private var callBack: OnVoiceButtonCallBack? = null
    private var recording = false
    private var outside = false

    /** How far above the button the finger must go before the take counts as cancelled. */
    private val cancelDistance = 50 * resources.displayMetrics.density

    fun setOnVoiceButtonCallBack(callBack: OnVoiceButtonCallBack?) {
        this.callBack = callBack
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                recording = true
                outside = false
                isPressed = true
                callBack?.onRecordStart()
                callBack?.onPressDown()
            }

            MotionEvent.ACTION_MOVE -> if (recording) {
                val nowOutside = event.y < -cancelDistance
                if (nowOutside != outside) {
                    outside = nowOutside
                    if (outside) callBack?.onTouchReturn() else callBack?.onPressDown()
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (recording) {
                recording = false
                isPressed = false
                callBack?.onRecordEnd()
            }
        }
        return true
    }
}
