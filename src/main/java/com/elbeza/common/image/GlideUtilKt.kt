/*
 * Wraps Glide requests in functions that take nullable inputs and catch exceptions, logging them
 * through printException instead of passing them to the caller. Each function gets a request
 * manager from GlideHelper, using the context from getAppContext2 or the view's own context. It
 * then either starts a load into a CustomTarget that hands the result to a callback, returns an
 * unstarted request builder, or loads straight into an ImageView. Callback-based loads only report
 * BitmapDrawable results, so other drawable types and failed loads never reach their callback.
 */
@file:JvmName("GlideUtilKt")

package com.elbeza.common.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.elbeza.common.utils.printException
import com.elbeza.common.utils.getAppContext2
import me.jessyan.autosize.utils.AutoSizeUtils
import java.io.File

/**
 * @Description GLide框架工具类
 */


fun clearMemoryCache(context: Context?) {
    // A null context is passed on to getAppContext2 as is; any exception from it or from clearing
    // memory is logged and swallowed.
    try {
        val app = context.getAppContext2()
        GlideHelper.getGlide(app).clearMemory()
    } catch (e: Exception) {
        e.printException("GlideUtilClass")
    }

}

// 清除 ImageView 上的图片请求
fun ImageView.clearImage() {
    try {
        // Cancels whatever request the manager for this view's context has tied to this ImageView.
        GlideHelper.getRequestManager(context).clear(this)
    } catch (e: Exception) {
        e.printException("GlideUtilClass")
    }

}


// 加载图片宽高
fun loadImageSize(context: Context?, source: Any?, callBack: (Int, Int) -> Unit) {
    try {
        val app = context.getAppContext2()
        // A null source is loaded as an empty string model rather than skipped.
        val model = (source ?: "")
        // Width and height stay 0 unless the result is a BitmapDrawable: a 640×480 JPEG reports
        // (640, 480), while a drawable of another type, such as an animated GIF decoded as
        // GifDrawable, reports (0, 0).
        var width = 0
        var height = 0
        GlideHelper.getRequestManager(app).run {
            asDrawable().load(model).into(object : com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: com.bumptech.glide.request.transition.Transition<in Drawable>?) {
                    try {
                        (resource as? BitmapDrawable)?.let {
                            val bitmap = it.bitmap
                            if (bitmap != null) {
                                width = bitmap.width
                                height = bitmap.height
                            }
                        }
                        // Reached only from onResourceReady; CustomTarget's load-failed hook is
                        // left as the default, so a failed load never invokes callBack.
                        callBack.invoke(width, height)
                    } catch (e: Exception) {
                        e.printException("GlideUtilClass")
                    }

                }

                override fun onLoadCleared(drawable: Drawable?) {

                }
            })
        }
    } catch (e: Exception) {
        e.printException("GlideUtilClass")
    }

}


// 加载uri
fun loadBitmapFromUri(context: Context?, width: Int?, height: Int?, uri: Uri?, callBack: (Bitmap) -> Unit) {
    // A null uri returns at once, so callBack is never called.
    if (uri == null) return
    try {
        val app = context.getAppContext2()
        GlideHelper.getRequestManager(app).run {
            // A null width or height is passed to override as 0.
            asDrawable().override((width ?: 0), (height ?: 0)).load(uri).into(object : com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: com.bumptech.glide.request.transition.Transition<in Drawable>?) {
                    try {
                        (resource as? BitmapDrawable)?.let {
                            callBack.invoke(it.bitmap)
                        }
                    } catch (e: Exception) {
                        e.printException("GlideUtilClass")
                    }

                }

                override fun onLoadCleared(drawable: Drawable?) {
                }
            })
        }
    } catch (e: Exception) {
        e.printException("GlideUtilClass")
    }

}



// 加载bitmap
fun loadBitmap(context: Context?, url: String?, callBack: (Bitmap) -> Unit) {
    try {
        val app = context.getAppContext2()
        GlideHelper.getRequestManager(app).run {
            // A null url is loaded as an empty string, and only a BitmapDrawable result reaches
            // callBack.
            asDrawable().load(url ?: "").into(object : com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: com.bumptech.glide.request.transition.Transition<in Drawable>?) {
                    try {
                        (resource as? BitmapDrawable)?.let {
                            callBack.invoke(it.bitmap)
                        }
                    } catch (e: Exception) {
                        e.printException("GlideUtilClass")
                    }
                }

                override fun onLoadCleared(drawable: Drawable?) {
                }
            })
        }
    } catch (e: Exception) {
        e.printException("GlideUtilClass")
    }

}

// loadDrawable Request
fun loadDrawableRequest(context: Context?, path: String?, width: Int?, height: Int?): GlideImageBuilder<Drawable>? {
    // The request is built but not started; nothing loads until the caller finishes it, for
    // example with into.
    try {
        val app = context.getAppContext2()
        val req = GlideHelper.getRequestManager(app).run {
            // A null path becomes File(""), null sizes become 0, and the image is scaled with
            // fitCenter inside the override size.
            asDrawable()
                    .apply(RequestOptions().override(width ?: 0, height ?: 0).fitCenter())
                    .load(File(path.orEmpty()))
        }
        return req
    } catch (e: Exception) {
        e.printException("GlideUtilClass")
    }

    // Reached only when building the request threw, so callers must handle a null builder.
    return null;
}



// loadgif Request
fun loadGifRequest(context: Context?, path: String?): GlideImageBuilder<GifDrawable>? {
    try {
        val app = context.getAppContext2()
        val req = GlideHelper.getRequestManager(app).run {
            // Decodes the file at path as a GIF; a null path becomes File("").
            asGif().load(File(path.orEmpty()))
        }
        return req
    } catch (e: Exception) {
        e.printException("GlideUtilClass")
    }

    // Null means building the request threw.
    return null;
}



// 加载gif拓展方法
fun ImageView.loadGifInto(
        url: Any?,
        width: Int,
        height: Int,
        diskCacheStrategy: com.bumptech.glide.load.engine.DiskCacheStrategy?,
        options: RequestOptions?,
        asGif: Boolean?) {
    try {
        // Without options, both error and placeholder are set to resource id 0.
        val optionstemp = if (options == null) RequestOptions().error(0).placeholder(0) else options
        // Width and height are dp values, converted to pixels through AutoSizeUtils before being
        // used as the override size.
        val varWidth = AutoSizeUtils.dp2px(this.context,width)
        val varHeight = AutoSizeUtils.dp2px(this.context,height)
        val manager = GlideHelper.getRequestManager(context)
        // Only an explicit false loads a plain drawable; true or null loads as a GIF.
        val builder = if (asGif == false) manager.asDrawable() else manager.asGif()
        // Order matters here: options applied after override replace the dp size if they set their
        // own, and a non-null diskCacheStrategy is applied last, so it wins over any strategy in
        // options.
        builder
                .load(url ?: "")
                .override(varWidth, varHeight)
                .apply(optionstemp)
                .let { if (diskCacheStrategy != null) it.diskCacheStrategy(diskCacheStrategy) else it }
                .into(this)
    } catch (e: Exception) {
        e.printException("GlideUtilClass")
    }

}
