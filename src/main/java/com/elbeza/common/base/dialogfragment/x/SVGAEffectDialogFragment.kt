/*
 * Plays one SVGA animation full-screen from a path passed in arguments, loading it from a URL when
 * the path starts with "http" and from assets otherwise. Parsing is asynchronous: parserCallback
 * attaches the result and starts playback only if onResume has already run; otherwise it sets
 * pendingPlay, and onResume starts it. Playback events go to the optional EffectListener; when
 * none is set, completion and errors dismiss the dialog. The player's onPause callback is the
 * point where completion is reported. onDestroy stops and clears the player and drops the
 * listener.
 */
package com.elbeza.common.base.dialogfragment.x

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elbeza.common.R
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.callback.SvgaCallbackAdapter
import com.elbeza.common.databinding.DialogSvgaEffectLayoutBinding
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.MalformedURLException
import java.net.URL

/**
 * Des: Svga特效播放Dialog
 */
class SVGAEffectDialogFragment : BaseDialogFragment<DialogSvgaEffectLayoutBinding, BaseViewModel>() {
    val viewCache = mutableMapOf<Int, View?>()

    private var svgaPath = ""
    private var listener: EffectListener? = null
    /**
     * Set on the first onResume and never reset, so after that a finished parse plays at once.
     */
    private var resumed = false
    private var pendingPlay = false

    override fun setupViews(view: View) {}

    private val _parser: SVGAParser by lazy { SVGAParser(requireContext()) }

    override fun readArguments(args: Bundle) {
        super.readArguments(args)
        svgaPath = args.getString("svga_path") ?: ""
    }

    override fun setupData() {
        binding.ivSvga.setCallback(object :SvgaCallbackAdapter(){
            override fun onStep(frame: Int, progress: Double) {
                super.onStep(frame, progress)
                listener?.onStep(frame, progress)
            }
            override fun onPause() {
                // onFinished returns Unit, not null, so dismiss runs only when no listener is set.
                listener?.onFinished() ?: dismiss()
            }
        })

        val svgaParser = SVGAParser.Companion.shareParser()
        if (svgaPath.startsWith("http")) {
            try {
                // URL throws MalformedURLException for an unknown protocol, such as a path
                // starting with "httpx:", and that case is reported like a load error.
                svgaParser.decodeFromURL(URL(svgaPath), parserCallback)
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                listener?.onError() ?: dismiss()
            }
        } else {
            // Any path without the "http" prefix is treated as an asset file name.
            svgaParser.decodeFromAssets(svgaPath, parserCallback)
        }
    }

    /**
     * Reports cancellation before the base class decides; onCancel also sends onCancelled.
     */
    override fun dismissIfCancelable(): Boolean {
        listener?.onCancelled()
        return super.dismissIfCancelable()
    }

    override fun applyStyle() {
        setStyle(STYLE_NO_FRAME, R.style.SVGA_Effect)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onCancelled()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogSvgaEffectLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        if (binding.ivSvga != null) {
            // Stopping, clearing and dropping the callback keeps player events from reaching the
            // fragment after it is destroyed.
            binding.ivSvga.stopAnimation(true)
            binding.ivSvga.clear()
            binding.ivSvga.setCallback(null)
        }
        listener = null
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        if (pendingPlay) {
            // The flag is cleared first so a later resume does not start playback again; the
            // isAnimating check avoids restarting an animation that is already running.
            pendingPlay = false
            if (binding.ivSvga != null && !binding.ivSvga.isAnimating) {
                binding.ivSvga.startAnimation()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        applySizeTransparent(1f, 1f, true)
    }

    private fun onProgress(position: Double, total: Double) {}

    private val parserCallback = object : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            val size = videoItem.videoSize
            onProgress(size.width.toDouble(), size.height.toDouble())
            // The entity is attached before playback starts, since startAnimation plays the item
            // that is already set.
            binding.ivSvga.setVideoItem(videoItem)
            if (resumed) {
                binding.ivSvga.startAnimation()
            } else {
                pendingPlay = true
            }
        }

        override fun onError() {
            // As in onPause, dismiss runs only when there is no listener.
            listener?.onError() ?: dismiss()
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * 特效播放监听。
     */
    interface EffectListener {
        /**
         * 播放进度变化
         *
         * @param frame    当前帧
         * @param progress 播放进度
         */
        fun onStep(frame: Int, progress: Double)

        /**
         * 播放完毕回调
         */
        fun onFinished()

        /**
         * 播放过程中被取消
         */
        fun onCancelled()

        /**
         * 资源加载失败
         */
        fun onError()
    }
}
