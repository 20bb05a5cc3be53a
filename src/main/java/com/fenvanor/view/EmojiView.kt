/*
 * A panel with an emoji tab and a GIF tab. Tapping an emoji inserts its text into the attached
 * EditText through setFaceExpressionText; the delete button sends a DEL key to the same EditText.
 * Tapping a GIF goes to the OnGifViewListener. The global config's gifImgType picks the GIF
 * source: 0 and 1 load a bundled JSON asset once, while 2 fetches hot GIFs page by page over the
 * network. loadData reads globalConfig, which initListeners assigns, so the type-2 load-more
 * listener is registered only if initListeners has run first.
 */
package com.fenvanor.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.elbeza.common.BaseApplication
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.bean.GitBean
import com.elbeza.common.bean.GlobalConfigBean
import com.elbeza.common.net.ApiClient
import com.elbeza.common.net.ApiService
import com.elbeza.common.net.CallbackObserver
import com.elbeza.common.net.ResponseCallback
import com.elbeza.common.utils.DateFormatUtils
import com.elbeza.common.utils.FileUtils
import com.elbeza.common.utils.getGlobalConfig
import com.elbeza.common.utils.printException
import com.elbeza.common.utils.fromJson
import com.elbeza.common.utils.md5
import com.elbeza.common.view.BaseRelativeLayout
import com.fenvanor.chat.R
import com.fenvanor.chat.adapter.EmojiAdapter
import com.fenvanor.chat.adapter.GifAdapter
import com.fenvanor.util.setFaceExpressionText
import com.netease.nim.uikit.business.session.emoji.EmojiManager
import com.netease.nim.uikit.business.session.emoji.Entry

class EmojiView(context: Context, attrs: AttributeSet?) :
    BaseRelativeLayout(context, attrs), View.OnClickListener {
    private val tag = "EmojiViewClass"

    /**
     * The target for emoji insertion and delete keys; until setEditText is called, both are
     * ignored.
     */
    private var editText: EditText? = null
    private val emojiAdapter: EmojiAdapter = EmojiAdapter(R.layout.emoji_adapter)
    private var gifListener: OnGifViewListener? = null

    /**
     * GIF适配器
     */
    private val gifAdapter: GifAdapter = GifAdapter(R.layout.gif_adapter)
    /**
     * Hot GIFs gathered across pages; only the type-2 network path appends here, and the adapter
     * gets the whole list each time.
     */
    private val gifList = ArrayList<GitBean.GifOrigin>()
    /**
     * A default-constructed instance until initListeners replaces it with getGlobalConfig().
     */
    private var globalConfig: GlobalConfigBean = GlobalConfigBean()
    /**
     * Number of entries received so far, sent as the next request's offset.
     */
    private var offset = 0
    /**
     * Cleared for good once a page returns no entries, after which load-more only completes
     * without requesting.
     */
    private var useHotGif = true

    /**
     * 请求热门GIF
     */
    private fun getHotGifEmoji() {
        //准备请求参数
        val timestamp: Long = DateFormatUtils.currentTimeMillis()
        // The request carries an openid, a timestamp, and a sign that is the MD5 of openid, secret
        // and timestamp joined by '#'. It also carries a page size of 20 and the current offset.
        val requestMap: MutableMap<String, Any> = HashMap()
        requestMap["openid"] = globalConfig.shangMenOpenId
        requestMap["timestamp"] = timestamp
        requestMap["sign"] =
            "${globalConfig.shangMenOpenId}#${globalConfig.shangMenSecret}#$timestamp".md5()
        requestMap["showfilesize"] = "1"
        requestMap["offset"] = offset
        requestMap["limit"] = "20"
        requestMap["gender"] = "0"
        ApiClient.with(BaseApplication.getInstance())
            .request(ApiClient.createService(ApiService::class.java).getHotGifs(requestMap),
                CallbackObserver<BaseRequestBody<Any?>>(
                    object : ResponseCallback<BaseRequestBody<Any?>> {
                        override fun onSuccess(body: BaseRequestBody<Any?>?) {
                        }

                        // The response JSON arrives here and is parsed into GitBean. Entries whose
                        // origin has a non-empty gif are copied with their height and width (empty
                        // string when missing) and appended to gifList.
                        override fun onFailure(code: Int, json: String) {
                            // Closes the load-more spinner before parsing, whatever the outcome.
                            gifAdapter.loadMoreModule.loadMoreComplete()
                            var hasData = false
                            try {
                                val giftBean: GitBean = fromJson<GitBean>(json, GitBean::class.java)
                                //建立数据
                                for (data in giftBean.data) {
                                    if (data.origin != null) {
                                        //检查有效性
                                        val gif: String? = data.origin!!.gif
                                        if (gif == null || TextUtils.isEmpty(gif)){
                                            continue
                                        }
                                        val gifOrigin: GitBean.GifOrigin = GitBean.GifOrigin()
                                        gifOrigin.gif = gif //gif 地址
                                        //使用高宽
                                        gifOrigin.h = data.origin?.h ?: ""
                                        gifOrigin.w = data.origin?.w ?: ""
                                        gifList.add(gifOrigin)
                                    }
                                }
                                
                                if (giftBean.data.size > 0) {
                                    hasData = true
                                    // The offset advances by the raw entry count, including
                                    // skipped entries: 20 returned with 3 lacking a gif still
                                    // moves it by 20.
                                    offset += giftBean.data.size //从第几个之后的数据请求
                                }
                            } catch (e: Exception) {
                                // A parse error counts as having data, so load-more stays enabled
                                // and the existing list is set again.
                                hasData = true
                                e.printException(tag)
                            }
                            if (hasData) {
                                gifAdapter.setData(gifList)
                            } else {
                                // An empty page switches the hot feed off, disables load-more and
                                // marks loading as ended.
                                useHotGif = false
                                gifAdapter.loadMoreModule.isEnableLoadMore = false
                                gifAdapter.loadMoreModule.loadMoreEnd(true)
                            }
                        }
                    }, false, false))
    }

    /**
     * 加载更多GIF数据
     */
    private fun reloadGifs() {
        if (useHotGif) {
            getHotGifEmoji()
        } else {
            // Without the hot feed, the spinner is just closed so the adapter leaves its loading
            // state.
            gifAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * 切换表情 & GIF
     */
    private fun updateTabs(changeToGif: Boolean) {
        // The selected tab gets the filled background and the other turns transparent; the delete
        // button and emoji list show only on the emoji tab.
        findViewById<RelativeLayout>(R.id.gifSelect)!!
            .setBackgroundResource(if (!changeToGif) R.drawable.transparent_shape else R.drawable.shape_f7f7f9_r12)
        findViewById<RelativeLayout>(R.id.emojiSelect)!!
            .setBackgroundResource(if (changeToGif) R.drawable.transparent_shape else R.drawable.shape_f7f7f9_r12)
        findViewById<AppCompatImageView>(R.id.emojiDel)!!
            .setVisibility(if (changeToGif) View.GONE else View.VISIBLE)
        findViewById<RecyclerView>(R.id.emojiListView)!!
            .setVisibility(if (changeToGif) View.GONE else View.VISIBLE)
        findViewById<RecyclerView>(R.id.emojiListGif)!!
            .setVisibility(if (changeToGif) View.VISIBLE else View.GONE)
        //第一次加入GIF，需要载入一次数据
        if (changeToGif) {
            //獲取網絡數據
            if (globalConfig.gifImgType == 2) {
                // The fetch runs whenever the list is still empty, so the first visit loads it, an
                // empty result retries on the next visit, and later visits reuse gifList.
                if (gifList.size <= 0) {
                    getHotGifEmoji()
                }
            }
        }
    }

    /**
     * 填入表情与GIF数据
     */
    override fun initListeners() {
        super.initListeners()
        //表情
        val allEmojis = ArrayList<Entry>()
        // The emoji list is rebuilt from EmojiManager's default entries, replacing the adapter's
        // items.
        allEmojis.addAll(EmojiManager.getDefaultEntries())
        emojiAdapter.replaceItems(allEmojis)
        globalConfig = getGlobalConfig()
        //载入GIF
        if (globalConfig.gifImgType == 0 || globalConfig.gifImgType == 1) {
            //本地配置的图片
            val jsonFileName = if (globalConfig.gifImgType == 0) "sm_gif.json" else "oss_gif.json"
            //文字配置图片列表
            val jsonString: String = FileUtils.readAssetAsString(jsonFileName)
            val gifOrigin3List: MutableList<GitBean.GifOrigin3> = JSON.parseArray(
                jsonString,
                GitBean.GifOrigin3::class.java
            )
            // Nothing is set when the array is empty or its first data list is empty.
            if (gifOrigin3List.size > 0 && gifOrigin3List[0].data!!.size > 0) {
                gifAdapter.setData(gifOrigin3List[0].data)
            }
        } else if (globalConfig.gifImgType == 2) {
            //热门GIF配置
            gifAdapter.loadMoreModule.isAutoLoadMore = false
            gifAdapter.loadMoreModule.isEnableLoadMore = true
        }
    }

    /**
     * 设置点击与加载更多监听
     */
    override fun loadData() {
        super.loadData()
        //表情
        emojiAdapter.setItemClickListener { _, entry ->
            if ("NULL_DELETE" != entry.text) {
                if (editText != null) {
                    editText!!.setFaceExpressionText(entry.text)
                }
            }
        }

        /**
         * GIF点击
         */
        gifAdapter.setItemClickListener { _, gifOrigin ->
            if (gifListener != null) {
                gifListener!!.onGifSelected(gifOrigin)
            }
        }
        // Only type 2 pages through the network; for types 0 and 1, load-more never calls
        // reloadGifs.
        if (globalConfig.gifImgType == 2) {
            gifAdapter.loadMoreModule.setOnLoadMoreListener { reloadGifs() }
        }

        /**
         * 点击监听
         */
        val onClickListener: View.OnClickListener = this
        //点击GIF
        findViewById<RelativeLayout>(R.id.gifSelect)!!.setOnClickListener(onClickListener)
        //点击表情
        findViewById<RelativeLayout>(R.id.emojiSelect)!!.setOnClickListener(onClickListener)
        findViewById<AppCompatImageView>(R.id.emojiDel)!!.setOnClickListener(onClickListener)
    }

    /**
     * 初始化表情与GIF列表
     */
    override fun setupContent() {
        //选择表情
        findViewById<RelativeLayout>(R.id.emojiSelect)!!
            .setBackgroundResource(R.drawable.shape_f7f7f9_r12)
        //表情列表填入数据
        findViewById<RecyclerView>(R.id.emojiListView)!!.setAdapter(emojiAdapter)
        //动态图列表填入数据
        findViewById<RecyclerView>(R.id.emojiListGif)!!.setAdapter(gifAdapter)
    }

    override fun onClick(view: View) {
        // On each click, views are matched by identity against fresh findViewById results.
        if (view === findViewById<AppCompatImageView>(R.id.emojiDel)) {
            //删除
            if (editText != null) {
                // Sends a single key-down DEL event with no matching key-up.
                editText!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            }
        } else if (view === findViewById<RelativeLayout>(R.id.gifSelect)) {
            //选择GIF
            updateTabs(true)
        } else if (view === findViewById<RelativeLayout>(R.id.emojiSelect)) {
            //选择表情
            updateTabs(false)
        }
    }

    fun setEditText(editText: EditText) {
        this.editText = editText
    }

    /**
     * 设置GIF选择监听
     */
    fun setOnGifViewListener(listener: OnGifViewListener) {
        this.gifListener = listener
    }

    /**
     * Implemented by the host to handle a tapped GIF; it is registered through
     * setOnGifViewListener, and taps are ignored while none is set.
     */
    interface OnGifViewListener {
        /**
         * 选中GIF时回调
         */
        fun onGifSelected(gifOrigin: GitBean.GifOrigin?)
    }
}
