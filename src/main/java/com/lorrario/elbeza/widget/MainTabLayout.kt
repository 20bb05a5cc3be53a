/*
 * Turns this LinearLayout's MainTabView children into a tab bar. It records each child's position,
 * sends clicks to onTabChange and onDoubleClick, and restyles the selected tab. A TabBean can
 * reskin the bar: bindTabBean downloads its package under filesDir/dm_tab and unzips it on a
 * background executor. It then calls itself again on the main thread, so applyTabConfig can read
 * labels, colors, a top background and per-tab Lottie or PNG icons. initTabs must run first,
 * because the index maps that selection and clicks rely on are filled there.
 */
package com.lorrario.elbeza.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.alibaba.fastjson.JSON
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.bean.TabBean
import com.elbeza.common.image.ImageLoader
import com.elbeza.common.manager.DownloadManger
import com.elbeza.common.manager.playAnimation
import com.elbeza.common.manager.resetAnimation
import com.elbeza.common.utils.DateFormatUtils
import com.elbeza.common.utils.logDebug
import com.elbeza.common.utils.ThreadUtils
import com.elbeza.common.utils.ZipUtils
import com.netease.nim.uikit.R
import java.io.File
import java.io.FileInputStream
import java.util.Locale
import java.util.zip.ZipInputStream

class MainTabLayout : LinearLayout, View.OnClickListener {

    private val typeNone = 0
    private val typePng = 1
    private val typeJson = 2
    private val typeSvga = 3
    /**
     * Set from the package URL in bindTabBean and read again on every later selection; it stays
     * typeNone while no zip URL has been bound.
     */
    private var fileType = typeNone

    /**
     * Keyed by child position, counting non-tab children too, so indices match getChildAt and
     * filenameTag.
     */
    private var tabIndexMap: MutableMap<MainTabView, Int>? = null
    private var tabViewMap: MutableMap<Int, MainTabView>? = null
    private var selectedTab: MainTabView? = null
    private var lastClickTime = 0L
    var tabBean: TabBean? = null

    var lastPosition = 0
    var onDoubleClick: (Int) -> Unit = {}
    var onTabChange: (Int) -> Unit = {}
    var topBgChange: (File) -> Unit = {}
    var tabUrl = ""

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Entry i is both the subfolder for the child at position i and the key for its label in the
     * tab config.
     */
    private val filenameTag by lazy { listOf("home", "dyn", "video", "msg", "mine") }

    /**
     * Resetting the running animation means the next showAnimation call starts the day or night
     * asset instead of skipping because something is still playing.
     */
    var day: Boolean = false
        set(value) {
            selectedTab?.lav?.resetAnimation()
            field = value
        }

    /**
     * Unlike day, this swaps every tab icon at once.
     */
    var qiXi: Boolean = false
        set(value) {
            field = value
            refreshIcons()
        }


    /**
     * The old tab is restyled before selectedTab is replaced, so applyTabBean can still reach the
     * previous tab through selectedTab to give it the normal color.
     */
    private fun updateSelectedTab(tab: MainTabView) {
        selectedTab?.let {
            if (it != tab) {
                it.lav?.visibility = View.GONE
                it.icon?.visibility = VISIBLE
                it.icon?.isSelected = false
                it.setSvgaIsPlayed(false)
                it.lav?.resetAnimation()
                it.textView?.setTextColor(ContextCompat.getColor(context, R.color.black_30))
            }
        }

        tab.icon.isSelected = true
        tab.textView.setTextColor(
            ContextCompat.getColor(
                context,
                if (day) R.color.color_theme else R.color.menu_night_text
            )
        )
        if (tabBean != null) applyTabBean(tab, tabBean!!) else showAnimation(tab)
        selectedTab = tab
    }

    private fun checkDoubleClick(index: Int) {
        val currentTimeMillis = DateFormatUtils.currentTimeMillis()
        // Taps at 1000 ms and 1400 ms differ by 400, which is under 500, so the second tap fires.
        // Since lastClickTime moves on every tap, three quick taps fire twice.
        if (currentTimeMillis - lastClickTime < 500) {
            onDoubleClick.invoke(index)
        }
        lastClickTime = currentTimeMillis
    }

    /**
     * Only the last URL segment is tested, with svga checked first. So ".../a_svga_json.zip"
     * resolves to typeSvga, and a name with none of the three words gives typeNone.
     */
    private fun resolveFileType(tabZipUrl: String): Int {
        val path2 = tabZipUrl.substring(tabZipUrl.lastIndexOf("/") + 1, tabZipUrl.length)
        return when {
            path2.lowercase(Locale.ROOT).contains("svga") -> typeSvga
            path2.lowercase(Locale.ROOT).contains("json") -> typeJson
            path2.lowercase(Locale.ROOT).contains("png") -> typePng
            else -> typeNone
        }
    }

    private fun refreshIcons() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is MainTabView) {
                if (qiXi) {
                    // A holidayIcon of 0 leaves the current image in place.
                    if (child.holidayIcon != 0) {
                        child.icon.setImageResource(child.holidayIcon)
                    }
                } else {
                    child.icon.setImageResource(child.normalIcon)
                }
            }
        }
    }

    private fun loadDrawable(file: File, onLoaded: (Drawable) -> Unit) {
        ImageLoader.loadFileAsDrawable(context, file) {
            onLoaded(it)
            // The loader callback expects a return value, and null is passed back after the
            // drawable is handed on.
            null
        }
    }

    /**
     * Reads <dir>/<tag>/<tag>.zip and loads it asynchronously through the listeners. normal.png is
     * set as the static icon in the meantime. Only the tab at lastSelectedIndex starts playing
     * once its composition arrives. A missing zip throws from FileInputStream and is swallowed, so
     * that tab keeps its old icon.
     */
    private fun loadLottie(
        dmTabFile: File,
        index: Int,
        mainTabView: MainTabView,
        lastSelectedIndex: Int
    ) {
        try {
            val zipFilePath =
                "${dmTabFile.absolutePath}/${filenameTag[index]}/${filenameTag[index]}.zip"
            val result = LottieCompositionFactory.fromZipStream(ZipInputStream(FileInputStream(zipFilePath)), null)
            result.addListener {
                applyComposition(mainTabView, index, lastSelectedIndex, it)
            }
            result.addFailureListener {
                logError(it)
            }
            val normalPath = "${dmTabFile.absolutePath}/${filenameTag[index]}/normal.png"
            loadDrawable(File(normalPath)) {
                mainTabView.icon.setImageDrawable(it)
            }
        } catch (e: Exception) {
        }
    }

    private fun applyComposition(
        mainTab: MainTabView,
        index: Int,
        lastSelectedIndex: Int,
        composition: LottieComposition
    ) {
        mainTab.lav.setComposition(composition)
        if (index == lastSelectedIndex) {
            mainTab.lav.playAnimation()
        }
    }

    private fun logError(throwable: Throwable) {
        logDebug("MainTabLayout", "msg->${throwable.message}")
    }

    private fun showAnimation(tab: MainTabView) {
        val lav = tab.lav
        if (!qiXi) {
            lav.visibility = VISIBLE
            tab.icon.visibility = INVISIBLE
            // Prevents a repeated selection from restarting an animation that is already playing.
            if (lav.isAnimating()) return
            lav.playAnimation(if (day) tab.assetSvgaNameDay else tab.assetSvgaNameNight)
        } else {
            lav.visibility = GONE
            tab.icon.visibility = VISIBLE
        }
    }

    /**
     * A typeJson tab plays only once loadLottie has set a composition; before that nothing starts.
     * typeSvga leaves the views unchanged, and typeNone falls back to the built-in day and night
     * assets.
     */
    private fun applyTabBean(tabView: MainTabView, tabBean: TabBean) {
        try {
            selectedTab.setTextColorSafe(tabBean.normalTextColor)
            tabView.setTextColorSafe(tabBean.pressTextColor)
        } catch (e: Exception) {

        }

        when (fileType) {
            typeJson -> {
                val lav = tabView.lav
                lav.visibility = VISIBLE
                tabView.icon.visibility = INVISIBLE
                if (!lav.isAnimating()) {
                    if (null != lav.composition) {
                        lav.playAnimation()
                    }
                }
            }

            typeSvga -> {
            }

            typePng -> {
                tabView.lav.visibility = View.GONE
                tabView.icon.visibility = View.VISIBLE
            }

            else -> {
                showAnimation(tabView)
            }

        }
    }

    private fun loadPngIcons(dmTabFile: File, index: Int, mainTabView: MainTabView) {
        val normalPath = "${dmTabFile.absolutePath}/${filenameTag[index]}/normal.png"
        // The pressed image loads only after the normal one arrives. The selected state is added
        // first because StateListDrawable uses the first matching entry, and the empty state set
        // matches every state.
        loadDrawable(File(normalPath)) { normal ->
            val pressedPath = "${dmTabFile.absolutePath}/${filenameTag[index]}/press.png"
            loadDrawable(File(pressedPath)) { pressed ->
                val stateListDrawable = StateListDrawable()
                stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), pressed)
                stateListDrawable.addState(intArrayOf(), normal)
                mainTabView.icon.setImageDrawable(stateListDrawable)
            }
        }
    }

    private fun applyTabConfig(dmTabFile: File?, lastSelectedIndex: Int) {
        // The tab config is serialized and re-parsed into a generic JSON object so labels can be
        // looked up by tag string. A null tab becomes "{}", getString returns null, and the
        // existing labels stay.
        val appConfig = tabBean?.tab?.let { JSON.toJSONString(it) }
        val configure = JSON.parseObject(appConfig ?: "{}")
        val topBgFile = File("${dmTabFile?.absolutePath}/bg.png")
        if (topBgFile.exists()) {
            topBgChange(topBgFile)
        }
        (0 until childCount).forEach { index ->
            val child = getChildAt(index)
            if (child is MainTabView) {
                if (tabBean != null) {
                    // Colors follow the current selected flag, so a tab that was already selected
                    // keeps the press color after a rebind.
                    if (!child.icon.isSelected) {
                        child.setTextColorSafe(tabBean?.normalTextColor)
                    } else {
                        child.setTextColorSafe(tabBean?.pressTextColor)
                    }
                    val tag = configure.getString(filenameTag[index])
                    if (!TextUtils.isEmpty(tag)) {
                        child.textView.text = tag
                    }
                }
                dmTabFile?.let {
                    if (fileType == typeJson) {
                        loadLottie(it, index, child, lastSelectedIndex)
                    } else if (fileType == typePng) {
                        loadPngIcons(it, index, child)
                    }
                }

            }
        }
    }

    private fun deleteRecursively(file: File) {
        // If listFiles returns null, because the path is missing or is not a directory, the method
        // returns without deleting it.
        file.listFiles()?.run {
            for (i in indices) {
                if (get(i).isFile) {
                    get(i).delete()
                } else {
                    deleteRecursively(get(i))
                }
            }
        } ?: return
        file.delete()
    }

    /**
     * Color.parseColor throws on strings such as "red1"; the catch puts back the color read just
     * before.
     */
    private fun MainTabView?.setTextColorSafe(colorStr: String?) {
        if (this == null) return
        if (TextUtils.isEmpty(colorStr)) return
        val originalTextColor = textView.currentTextColor
        try {
            textView.setTextColor(Color.parseColor(colorStr!!))
        } catch (e: java.lang.Exception) {
            textView.setTextColor(originalTextColor)
        }
    }

    /**
     * An index that initTabs never mapped does nothing.
     */
    fun selectTab(index: Int) { updateSelectedTab(tabViewMap?.get(index) ?: return) }

    fun initTabs() {
        // The maps are created once, and a later call overwrites entries by position. Every child
        // gets this listener, but onClick acts only on MainTabView.
        if (tabIndexMap == null) {
            tabIndexMap = mutableMapOf()
            tabViewMap = mutableMapOf()
        }
        for (i in 0 until childCount) {
            val v = getChildAt(i)
            if (v is MainTabView) {
                tabIndexMap?.set(v, i)
                tabViewMap?.set(i, v)
                v.textView.setTextColor(ContextCompat.getColor(context, R.color.black_30))
            }
            v.setOnClickListener(this)
        }
    }

    fun bindTabBean(viewModel: BaseViewModel, tabBean: TabBean?, lastSelectedIndex: Int) {
        // A null bean keeps whatever skin is already applied. An empty URL applies only colors and
        // labels, with no files.
        if (tabBean == null) return
        this.tabBean = tabBean
        tabUrl = tabBean.tabZipUrl
        if (TextUtils.isEmpty(tabUrl)) {
            applyTabConfig(null, lastSelectedIndex)
            return
        }
        val filesDir = context.filesDir
        val dmTabFile = File(filesDir, "dm_tab")
        if (!dmTabFile.exists()) {
            dmTabFile.mkdirs()
        }
        fileType = resolveFileType(tabUrl)
        // The text between the last slash and the last dot, e.g. "spring_01" for
        // ".../spring_01.zip". This names the download target inside dm_tab.
        val path = tabUrl.substring(tabUrl.lastIndexOf("/") + 1, tabUrl.lastIndexOf("."))
        val zipFile = File(dmTabFile, path)
        // Folder name is the file name up to and including its first underscore. For
        // ".../spring_01.zip" the path is "spring_01", tabFolder is "spring_" and the unpacked
        // folder read is dm_tab/spring_tab.
        val nameStart = tabUrl.lastIndexOf("/") + 1
        val tabFolder = tabUrl.substring(nameStart, maxOf(nameStart, tabUrl.indexOf("_", nameStart) + 1))
        val dmTabFileId = "${tabFolder}tab"
        val dmTabFile2 = File(dmTabFile, dmTabFileId)
        // A download is started whenever nothing exists at that target path. When the unzip fails,
        // the target is deleted so a later bind tries the package again.
        if (!zipFile.exists()) {
            // Drop previously downloaded tab resources before fetching the new package
            deleteRecursively(dmTabFile)
            DownloadManger().download(viewModel,
                tabUrl,
                zipFile.absolutePath,
                tabUrl.substring(tabUrl.lastIndexOf("/") + 1),
                {
                    // Unzip in the background, then bind again on the main thread
                    ThreadUtils.getExecutor().execute {
                        try {
                            ZipUtils.unzip(it.absolutePath, dmTabFile.absolutePath)
                            it.delete()
                            ThreadUtils.getMainHandler().post {
                                bindTabBean(viewModel, tabBean, lastSelectedIndex)
                            }
                        } catch (e: Exception) {
                            zipFile.delete()
                        }
                    }
                })
            return
        }
        applyTabConfig(dmTabFile2, lastSelectedIndex)
    }

    /**
     * Clicking reports the index but does not restyle the tab itself; that only happens through
     * selectTab or setLastTabView. An unmapped view reports index 0.
     */
    override fun onClick(v: View?) {
        if (v == null) return
        if (v is MainTabView) {
            val index = tabIndexMap?.get(v) ?: 0
            lastPosition = index
            onTabChange(index)
            if (v.isDoubleClick) checkDoubleClick(index)
        }
    }

    /**
     * selectedTab is set to the target first, so updateSelectedTab sees the old tab as equal to
     * the new one and skips resetting it. This restores the selected look without touching any
     * other tab.
     */
    fun setLastTabView(lastSelectedIndex: Int) {
        selectedTab = tabViewMap?.get(lastSelectedIndex)
        selectTab(lastSelectedIndex)
    }
}
