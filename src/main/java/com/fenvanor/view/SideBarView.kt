/*
 * Draws a vertical index of "#" and A–Z and reports which entry a finger is over.
 * dispatchTouchEvent maps the touch's y to an index over the top 90% of the view and calls the
 * listener only when that index changes. onDraw uses the same 90% band, so letters line up with
 * the touch slots. The letter pushed in through setCurrCharacter is drawn bold in the selected
 * color on the right, with a bitmap bubble and a larger letter on the left. selectedIndex
 * remembers the last match, so that letter stays emphasized after clearCurrCharacter.
 */
package com.fenvanor.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.elbeza.common.BaseApplication
import com.fenvanor.chat.R

class SideBarView : View {

    private var listener: OnTouchingLetterChangedListener? = null
    /**
     * Last index handed to the listener, or -1 after a lift, so the next touch reports its letter
     * even if it is the same one.
     */
    private var touchedIndex = -1
    /**
     * Last index that matched currCharacter in onDraw; once set it is never put back to -1.
     */
    private var selectedIndex = -1
    private val normalPaint = Paint()
    private val highlightPaint = Paint()
    private var currCharacter = ""

    /**
     * Decoded once per instance; if decoding yields null, onDraw skips the bubble.
     */
    private val bgBitmap: Bitmap? = BitmapFactory.decodeResource(resources, R.drawable.icon_abc_bg)

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun clearCurrCharacter() {
        currCharacter = ""
        invalidate()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        val touchY = event.y
        val oldTouchedIndex = touchedIndex
        val listener: OnTouchingLetterChangedListener? = listener
        // Each of the 27 slots is height*0.9/27 tall. With height 1000 and y 450 this gives
        // 450/900*27 = 13.5, truncated to 13, "M". Touches in the bottom 10% give 27 or more and
        // are ignored below.
        val touchedIndex = (touchY / (height * 0.9) * LETTERS.size).toInt()
        when (action) {
            MotionEvent.ACTION_UP -> {
                // A lift clears the background and forgets the index without notifying the
                // listener.
                setBackgroundDrawable(ColorDrawable(0))
                this.touchedIndex = -1
                invalidate()
            }
            else -> if (oldTouchedIndex != touchedIndex) {
                // Any other action, including down and move, reports only a changed index that
                // falls inside the letter range.
                if (touchedIndex in LETTERS.indices) {
                    if (null != listener) {
                        normalPaint.color = normalColor
                        listener.onTouchingLetterChanged(LETTERS[touchedIndex])
                    }
                    this.touchedIndex = touchedIndex
                    invalidate()
                }
            }
        }
        // Always consumes the event, so the view keeps receiving the whole gesture.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Same 90% band as dispatchTouchEvent. With height 1000 this gives 900, and integer
        // division gives each letter 33 px.
        val height = (this.height * 0.9).toInt() // 获取对应高度
        val width = width // 获取对应宽度
        val singleHeight = height / LETTERS.size // 获取每一个字母的高度
        for (i in LETTERS.indices) {
            normalPaint.color = normalColor
            // 设置颜色
            normalPaint.isAntiAlias = true
            // 设置抗锯齿
            normalPaint.textSize = resources.getDimension(R.dimen.dp_9)
            // 设置字体大小

            highlightPaint.color = transparentColor
            // 设置颜色
            highlightPaint.isAntiAlias = true
            // 设置抗锯齿
            highlightPaint.textSize = resources.getDimension(R.dimen.dp_13)
            // 设置字体大小

            if (LETTERS[i] == currCharacter) {
                // A match both styles this letter and records it, so the letter stays bold and
                // colored once clearCurrCharacter empties currCharacter.
                selectedIndex = i
                normalPaint.color = selectedColor
                normalPaint.isFakeBoldText = true
                highlightPaint.color = highlightColor
            }

            // With no current letter, only the remembered index is emphasized, and it gets no left
            // bubble because highlightPaint keeps transparentColor.
            if (TextUtils.isEmpty(currCharacter) && selectedIndex != -1 && selectedIndex == i) {
                normalPaint.color = selectedColor
                normalPaint.isFakeBoldText = true
            }

            // x坐标等于距右边45处-字符串宽度的一半.
            val xPos = width - 45 - normalPaint.measureText(LETTERS[i]) / 2
            // The baseline sits at the bottom of the letter's slot; singleHeight 33 puts "A" (i =
            // 1) at 66.
            val yPos = (singleHeight * i + singleHeight).toFloat()
            canvas.drawText(LETTERS[i], xPos, yPos, normalPaint)
            // The reset is needed because isFakeBoldText would otherwise carry over to later
            // letters; color and size are set again at the top of the loop.
            normalPaint.reset() // 重置画笔

            // The left column is centred at a fifth of the width. The bubble is drawn 20 px left
            // of it and 60 px above the baseline, and the letter 12 px to its right.
            val xPos1 = width / 5 - highlightPaint.measureText(LETTERS[i]) / 2
            bgBitmap?.let {
                // drawBitmap takes its alpha from highlightPaint, so the bubble shows or hides
                // with the same color as the large letter.
                canvas.drawBitmap(it, xPos1 - 20, yPos - 60, highlightPaint)
            }
            canvas.drawText(LETTERS[i], xPos1 + 12, yPos, highlightPaint)
            highlightPaint.reset() // 重置画笔
        }
    }

    /**
     * Redraws only when the letter actually changes, while clearCurrCharacter redraws every time.
     */
    fun setCurrCharacter(character: String) {
        if (currCharacter != character) {
            currCharacter = character
            invalidate()
        }
    }

    fun setOnTouchingLetterChangedListener(listener: OnTouchingLetterChangedListener?) {
        this.listener = listener
    }

    interface OnTouchingLetterChangedListener {
        fun onTouchingLetterChanged(s: String?)
    }

    companion object {
        private val LETTERS = arrayOf("#", "A", "B",
                "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S",
                "T", "U", "V", "W", "X", "Y", "Z")

        /**
         * Colors are resolved once from the application instance when the class first loads, not
         * per view.
         */
        private val selectedColor = ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_702FFF)
        private val normalColor = ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_E0E0E0)
        private val highlightColor = ContextCompat.getColor(BaseApplication.getInstance(), R.color.white)
        private val transparentColor = ContextCompat.getColor(BaseApplication.getInstance(), R.color.transparent)
    }
}
