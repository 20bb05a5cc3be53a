/*
 * A SmartRefreshLayout header that shows a spinning loading image during a refresh. Refresh states
 * drive it: PullDownToRefresh and ReleaseToRefresh clear the rotation and hide the image, while
 * Refreshing and RefreshReleased show it and attach and start an endless one-second rotation.
 * onFinish cancels the rotation and hides the image. onMeasure applies default padding until the
 * first measure records the tallest child's height, then centres against that height when given an
 * exact height.
 */
package com.fenvanor.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.AppCompatImageView
import com.fenvanor.chat.R
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.internal.InternalAbstract

class ChatRefreshHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : InternalAbstract(context, attrs, defStyleAttr),
        RefreshHeader {

    private val loadingImage: AppCompatImageView
    private val rotateAnimation: Animation
    /**
     * Fallback top padding; the first measure replaces it with the view's own top padding, or with
     * 20 dp if that is zero.
     */
    private var paddingTop = 20
    private var paddingBottom = 0
    /**
     * Tallest child's measured height; while it is 0, every measure re-reads padding and
     * re-applies the defaults.
     */
    private var contentHeight = 0

    init {
        inflate(context, R.layout.chat_refresh_header, this)
        // Translate makes the header move with the drag rather than change its height.
        mSpinnerStyle = SpinnerStyle.Translate
        loadingImage = findViewById<AppCompatImageView>(R.id.chat_refresh_header_img_loading)!!
        // Turns one full circle about the image centre (0.5 of its own width and height) every
        // 1000 ms, repeating forever at constant speed.
        rotateAnimation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        val view = loadingImage
        // Acting only when the image is hidden keeps a repeated call from restarting a rotation
        // that is already visible.
        if (view.visibility != VISIBLE) {
            view.visibility = VISIBLE
            if (view.animation != null) {
                view.animation.start()
            }
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, isSuccess: Boolean): Int {
        if (loadingImage.animation != null) {
            loadingImage.animation.cancel()
        }
        // Hiding the image lets the next onStartAnimator pass its visibility check.
        loadingImage.visibility = GONE
        // The layout waits this many milliseconds after finishing before it closes the header.
        return 500
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        when (newState) {
            RefreshState.PullDownToRefresh -> {
                // clearAnimation detaches the rotation, so onStartAnimator then finds no animation
                // to start until Refreshing or RefreshReleased attaches it again.
                loadingImage.clearAnimation()
                loadingImage.visibility = GONE
            }
            RefreshState.Refreshing, RefreshState.RefreshReleased -> {
                loadingImage.visibility = VISIBLE
                // Attaching before start lets onStartAnimator, onFinish and onDetachedFromWindow reach it through
                // loadingImage.animation.
                loadingImage.animation = rotateAnimation
                rotateAnimation.start()
            }
            RefreshState.ReleaseToRefresh -> {
                loadingImage.clearAnimation()
                loadingImage.visibility = GONE
            }
            else -> { }
        }
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        // same as onStartAnimator(...)
        onStartAnimator(refreshLayout, height, maxDragHeight)
    }

    /**
     * Detaching clears the infinite rotation from the image; the next Refreshing or
     * RefreshReleased state attaches it again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (loadingImage.animation != null) {
            loadingImage.animation.cancel()
            loadingImage.animation = null
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 首次测量时记录上下内边距，未设置时使用默认值
        if (contentHeight == 0) {
            paddingTop = getPaddingTop()
            paddingBottom = getPaddingBottom()
            // Each side is defaulted on its own. For example, a top padding of 0 and a bottom of 8
            // px gives a top of 20 dp and a bottom of 8 px; left and right are kept.
            if (paddingTop == 0 || paddingBottom == 0) {
                val paddingLeft = paddingLeft
                val paddingRight = paddingRight
                paddingTop = if (paddingTop == 0) com.scwang.smartrefresh.layout.util.SmartUtil.dp2px(20f) else paddingTop
                paddingBottom = if (paddingBottom == 0) com.scwang.smartrefresh.layout.util.SmartUtil.dp2px(5f) else paddingBottom
                setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
            }
            // Children may draw into the padding area instead of being clipped at it.
            setClipToPadding(false)
        }

        val specMode = MeasureSpec.getMode(heightMeasureSpec)
        if (specMode == MeasureSpec.EXACTLY) {
            // 高度固定时让内容垂直居中
            val desiredHeight = MeasureSpec.getSize(heightMeasureSpec)
            // With an exact height of 100 px and a contentHeight of 140 px, the padding is
            // (100-140)/2 = -20 px top and bottom. Before contentHeight is known it is 0, so this
            // branch never runs and the padding is zero.
            if (desiredHeight < contentHeight) {
                val padding = (desiredHeight - contentHeight) / 2
                setPadding(paddingLeft, padding, paddingRight, padding)
            } else {
                setPadding(paddingLeft, 0, paddingRight, 0)
            }
        } else {
            // Under AT_MOST or UNSPECIFIED, the recorded top and bottom padding comes back,
            // undoing an earlier exact-height change.
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Runs until some pass gives a child a nonzero height; children measuring 60 px and 90 px
        // give 90. Later passes keep that value.
        if (contentHeight == 0) {
            val childCount = childCount
            for (i in 0 until childCount) {
                val childTop = getChildAt(i).measuredHeight
                if (contentHeight < childTop) {
                    contentHeight = childTop
                }
            }
        }
    }
}
