/*
 * Runs the speed-dating pairing wait screen. It reads the pairing type and the source from the
 * launch intent, shows the user's own avatar, and plays an SVGA animation filled with cached
 * avatars. The cached user's gender decides the controls. For CODE_Q2 a 60-second timer queries
 * the status into resultLiveData, and the answer either closes the page or cancels pairing; other
 * users get a start button that records the wait state and closes. onPause cancels and onResume
 * restarts pairing unless the start button was pressed. Cancel replies close the page only after
 * exitPairing.
 */
package com.fenvanor.chat

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.elbeza.common.BaseApplication
import com.elbeza.common.base.BaseActivity
import com.elbeza.common.bean.UserInfo
import com.elbeza.common.config.AppConfig
import com.elbeza.common.config.EventKeys
import com.elbeza.common.image.ImageLoader
import com.elbeza.common.livedatabus.BusLiveDataRegistry
import com.elbeza.common.livedatabus.SingleLiveData
import com.elbeza.common.manager.UserInfoManager
import com.elbeza.common.utils.GsonUtils
import com.elbeza.common.utils.closeMatchingBus
import com.elbeza.common.utils.NetworkUtils
import com.elbeza.common.utils.SpeedDatingUtils
import com.elbeza.common.utils.initStatusBar
import com.elbeza.common.utils.StringUtils
import com.elbeza.common.utils.setTextRes
import com.elbeza.common.utils.ThreadUtils
import com.elbeza.common.utils.getString2
import com.elbeza.common.utils.getStringWithDefault
import com.elbeza.common.utils.getCircleAvatarUrl
import com.elbeza.common.view.ToastHelper.ToastUtils
import com.fenvanor.call.business.CallManager
import com.fenvanor.chat.databinding.ActivityMsgPairiingBinding
import com.fenvanor.chat.viewmodel.PairingViewModel
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

open class PairingActivity : BaseActivity<ActivityMsgPairiingBinding, PairingViewModel>(), View.OnClickListener {
    /**
     * Taken from the intent's "tag" extra, default 2, which initView treats as video; it is passed
     * to every start, cancel and wait-state call.
     */
    private var pairingTag = 0    // 匹配类型标记
    private var gender = 0    // 本人性别
    /**
     * Taken from the intent's "where" extra; when it is 1, both the start path and the cancel path
     * skip posting SYNC_PAIRING_EVENT.
     */
    private var source = 0 //来源
    private var paused = false // 是否处于暂停状态
    /**
     * Set only by the start button; once it is true, onPause stops sending a cancel request.
     */
    private var matched = false  // 是否已点击匹配按钮
    /**
     * Set by exitPairing so onRequestResult can tell a user's cancel from the one onPause sends.
     */
    private var exiting = false  // 是否由退出操作发起取消
    private val resultLiveData = SingleLiveData<String>() // 匹配状态查询结果
    private var priceText: String = "" // 价格文本
    //定时任务(60秒)
    private val timeoutRunnable = Runnable {
        // Runs 60 seconds after initView schedules it, which happens only for CODE_Q2 users; the
        // status answer arrives through resultLiveData in onPairingResult.
        resetPriceData()
    }

    private val svgaCallback = object : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            playAvatarSvga(videoItem)
        }

        override fun onError() {

        }

    }

    /**
     * closeMatchingBus is observed with observeForever and is not tied to the lifecycle, so
     * onFinishCleanup must remove finishObserver; any value posted on it closes the page.
     */
    override fun initData() {
        //需要关闭的界面
        closeMatchingBus.observeForever(finishObserver)
    }

    override fun initListener() {
        binding.imgBack.setOnClickListener {
            exitPairing()
        }
        // The switch sets CallManager's auto-join flag and swaps the tip text; initView shows it
        // only to CODE_Q2 users in video pairing.
        binding.scOpen.setOnCheckedChangeListener { _, isChecked ->
            CallManager.getInstance().setAutoJoin(isChecked)
            if (isChecked) {
                binding.tvCameraTip.text = resources.getText(R.string.pairing_camera)
            } else {
                binding.tvCameraTip.text = resources.getText(R.string.pairing_camera_close)
            }
        }
        //开始匹配
        binding.shapeButton.setOnClickListener {
            // matched is set before finish so the onPause that follows skips the cancel request
            // and the pairing stays queued.
            matched = true
            SpeedDatingUtils.saveWaitPairing(pairingTag, EventKeys.FLAG_TWO_B)
            if (1 != source) {
                BusLiveDataRegistry.getInstance().getLiveData<Int>(EventKeys.SYNC_PAIRING_EVENT).postValue(pairingTag)
            }
            finish()
        }

        resultLiveData.observe(this) {
            onPairingResult(it)
        }

        //观察取消匹配结果
        viewModel.cancelSuccess.observe(this) {
            onRequestResult(it)
        }
    }

    //计算匹配结果
    private fun onPairingResult(it: String) {
        // The no-match toast shows for every result, but the value that cancels depends on the
        // type: with tag 1 a result of "2" calls exitPairing, and with any other tag "1" does;
        // other values just finish. For example, tag 2 with "1" cancels, and tag 2 with "2" only
        // finishes.
        ToastUtils.show(resources.getText(R.string.pairing_none))
        if (1 == pairingTag) {
            if ("2" != it) {
                finish()
            } else {
                exitPairing()
            }
        } else {
            if ("1" != it) {
                finish()
            } else {
                exitPairing()
            }
        }
    }

    private fun onRequestResult(it: Boolean) {
        // A cancel sent from onPause is ignored, even when its reply arrives after onResume, so
        // the page stays open and onResume starts pairing again.
        if (it && exiting && !paused) {
            if (1 != source) {
                BusLiveDataRegistry.getInstance().getLiveData<Int>(EventKeys.SYNC_PAIRING_EVENT).postValue(pairingTag)
            }
            if (gender == EventKeys.GENDER_MALE) {
                SpeedDatingUtils.saveWaitPairing(pairingTag, EventKeys.FLAG_CANCEL)
            }
            finish()
        }
    }


    override fun initView() {
        initStatusBar(this, binding.rlHeader, true)
        pairingTag = intent.getIntExtra("tag", 2)
        source = intent.getIntExtra("where", 0)
        // The price key is built from the tag, so tag 2 reads "pairing_price2"; when the stored
        // text is empty, tvPrice keeps its layout text.
        priceText = getStringWithDefault("pairing_price" + pairingTag, "")
        //匹配标题
        binding.tvTitle.setTextRes(if (EventKeys.CODE_V2 == pairingTag) R.string.pairing_voice else R.string.pairing_vedio)
        val userInfo = UserInfoManager.getInstance().getCachedUserInfo()
        loadAvatar(userInfo)
        //默认隐藏摄像头开关
        binding.llCamera.visibility = View.GONE
        gender = userInfo.gender
        // CODE_Q2 users wait without a button and get the status timer; everyone else must press
        // the start button, and their wait state is first saved as FLAG_ONE_B.
        if (EventKeys.CODE_Q2 == gender) {
            binding.shapeButton.visibility = View.GONE
            //如果是视频
            if (2 == pairingTag) {
                binding.llCamera.visibility = View.VISIBLE
            }
            //开始计时
            ThreadUtils.runOnUiThreadDelayed(timeoutRunnable, 60 * 1000L)
        } else {  //显示按钮
            binding.shapeButton.visibility = View.VISIBLE
            binding.llCamera.visibility = View.GONE
            SpeedDatingUtils.saveWaitPairing(pairingTag, EventKeys.FLAG_ONE_B)
        }

        if (!StringUtils.isEmpty(priceText)) {
            binding.tvPrice.text = priceText
        }

        //加载匹配动画
        SVGAParser(this).decodeFromAssets("par_imgs.svga", svgaCallback)

        // Cleared here so the first onResume after creation does not start pairing; only a return
        // after onPause restarts it.
        paused = false
        matched = false
    }

    override fun afterInitView() {
        super.afterInitView()

    }

    private val finishObserver = Observer<String> {
        finishOnEvent(it)
    }

    //关闭某些页面
    private fun finishOnEvent(it: String) {
        finish()
    }

    /**
     * 查询匹配状态
     */
    private fun resetPriceData() {
        SpeedDatingUtils.getSpeedDatingStatus(resultLiveData)
    }

    override fun onFinishCleanup() {
        super.onFinishCleanup()
        // Removing the pending timer prevents a status query after close; FLAG_X is cleared and
        // the forever observer added in initData is detached.
        ThreadUtils.getMainHandler().removeCallbacks(timeoutRunnable)
        AppConfig.FLAG_X = false
        closeMatchingBus.removeObserver(finishObserver)
    }

    override fun onClick(v: View?) {

    }

    //直接退出匹配
    fun exitPairing(){
        paused = false
        exiting = true
        // Without a network no cancel request is sent and the page finishes at once; clearing
        // paused lets a later cancel reply pass onRequestResult's check.
        if (NetworkUtils.isAvailable(BaseApplication.getInstance())) {
            viewModel.cancelSpeedDating(pairingTag)
        } else {
            finish()
        }
    }

    /**
     * 加载本人头像
     */
    open fun loadAvatar(userInfo: UserInfo) {
        val url: String = userInfo.avatar
        ImageLoader.loadBitmap(this, url, binding.rdImg)
    }

    /**
     * 用缓存的头像列表填充匹配动画
     */
    fun playAvatarSvga(videoItem: SVGAVideoEntity) {
        val avatars: String = getString2("avatar_list")
        if ("" == avatars) {
            return
        }
        // The stored value is parsed as a JSON list of URL strings.
        val userList = GsonUtils.fromJsonType(avatars, GsonUtils.getListType(String::class.java)) as ArrayList<String>
        //加载头像列表
        val dynamicCache = SVGADynamicEntity()
        val count: Int = userList.size
        for (index in 0 until count) {
            // Each entry is trimmed and given the getCircleAvatarUrl(400) suffix, then bound to a
            // slot named from its index: index 0 goes to img_586 and index 2 to img_588.
            val url: String = userList[index].trim() + getCircleAvatarUrl(400)
            val key = "img_${586 + index}"
            viewModel.createAvatarDynamicEntity(this, dynamicCache, url, key)
        }
        val drawable = SVGADrawable(videoItem, dynamicCache)
        binding.svgImg.scaleType = ImageView.ScaleType.CENTER_CROP
        binding.svgImg.setImageDrawable(drawable)
        //开始播放动画
        binding.svgImg.startAnimation()
    }

    override fun onPause() {
        super.onPause()
        paused = true
        // Leaving the page cancels pairing unless the start button was pressed; paused makes
        // onResume start it again and makes onRequestResult ignore the cancel reply.
        if (!matched) {
            viewModel.cancelSpeedDating(pairingTag)
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts only after a real pause, because the first resume after initView finds paused
        // false.
        if (paused) {
            paused = false
            viewModel.startSpeedDating(pairingTag)
        }
    }

    /**
     * 是否返回状态栏 true 顶格
     */
    override fun isImmersive(): Boolean {
        return true
    }

    /**
     * 是否需要自动填充状态栏高度, 以便扩充布局
     */
    override fun shouldFitSystemWindow(): Boolean {
        return false
    }
}
