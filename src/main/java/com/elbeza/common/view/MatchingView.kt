/*
 * Shows a clickable matching entry with a ripple running and a non-swipeable banner of round
 * avatar images. updateMatching replaces the avatar list and posts the flag on the "isCloseSx" bus
 * channel. It then either shows the matching overlay and plays an SVGA animation from assets, or
 * hides both; the label text changes either way. Clicks on the root and on the banner are
 * throttled by CommonUtils.isFastClick and report the latest flag to the registered listener.
 * stopMatching ends the ripple and hides the animation.
 */
package com.elbeza.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.elbeza.common.R
import com.elbeza.common.databinding.LayoutMatchingBinding
import com.elbeza.common.image.ImageLoader
import com.elbeza.common.livedatabus.BusLiveDataRegistry
import com.elbeza.common.utils.CommonUtils
import com.elbeza.common.utils.SvgaHelper
import com.elbeza.common.view.roundedimageview.RoundedImageView
import com.opensource.svgaplayer.SVGAParser
import com.youth.banner.adapter.BannerAdapter

class MatchingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface MatchingListener {
        fun onMatchingClick(isCloseSx: Boolean)
    }

    private val binding: LayoutMatchingBinding =
        LayoutMatchingBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The adapter wraps this same list, so updateMatching changes it in place and then notifies
     * the adapter instead of creating a new one.
     */
    private val avatars: MutableList<String> = mutableListOf()
    private val adapter by lazy { MatchingAdapter(avatars) }
    private val parser by lazy { SVGAParser(context) }
    /**
     * Holds the flag from the last updateMatching call. Each click passes it to the listener.
     */
    private var isCloseSx: Boolean = false
    private var listener: MatchingListener? = null

    private class MatchingAdapter(avatarList: List<String>) :
        BannerAdapter<String, MatchingAdapter.ImageHolder>(avatarList) {
        override fun onBindView(
            viewHolder: ImageHolder,
            data: String,
            position: Int,
            size: Int
        ) {
            ImageLoader.loadUrlWithFade(viewHolder.imageView, data)
        }

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
            return ImageHolder(RoundedImageView(parent.context).apply {
                setOval(true)
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                scaleType = ImageView.ScaleType.CENTER_CROP
            })
        }

        private class ImageHolder(val imageView: ImageView) :
            RecyclerView.ViewHolder(imageView)
    }

    init {
        //关闭手动翻页
        binding.layoutBanner.setUserInputEnabled(false)
        binding.layoutBanner.adapter = adapter
        // Starts in the off state with no avatars. This also posts false on the bus channel during
        // construction.
        updateMatching(mutableListOf(), false)

        binding.root.setOnClickListener {
            if (CommonUtils.isFastClick()) return@setOnClickListener
            listener?.onMatchingClick(isCloseSx)
        }
        // Taps on the banner go through the banner's own listener and are handled the same way as
        // taps on the root.
        binding.layoutBanner.setOnBannerListener { _, _ ->
            if (CommonUtils.isFastClick()) return@setOnBannerListener
            listener?.onMatchingClick(isCloseSx)
        }
        binding.layoutWave.startRipple()
    }

    fun updateMatching(avatar: List<String>, isSx: Boolean) {
        isCloseSx = isSx
        avatars.clear()
        avatars.addAll(avatar)
        // LiveData.postValue dispatches on the main thread later, so if several calls happen
        // before dispatch, observers see only the last value.
        BusLiveDataRegistry.getInstance().getLiveData<Boolean>("isCloseSx").postValue(isSx)
        if (isSx) {
            binding.clMatching.visibility = VISIBLE
            // ivMatching is nullable in the binding, so the animation step is skipped when that
            // view is absent.
            binding.ivMatching?.let {
                // An animation that is already running is not restarted when updateMatching is
                // called again with true.
                if (!it.isAnimating) {
                    SvgaHelper.playAssetTracked(
                        parser,
                        "quick_matching.svga",
                        binding.ivMatching,
                        false
                    )
                }
            }
            binding.tvMatching.text = context.getString(R.string.matching)
        } else {
            binding.clMatching.visibility = GONE
            SvgaHelper.hide(binding.ivMatching)
            binding.tvMatching.text = context.getString(R.string.video_matching)
        }
        // The whole list was replaced in place, so a full data-set refresh is used.
        adapter.notifyDataSetChanged()
    }

    fun stopMatching() {
        binding.layoutWave.stopRipple()
        SvgaHelper.hide(binding.ivMatching)
    }

    fun setOnMatchingListener(listener: MatchingListener) {
        this.listener = listener
    }

}
