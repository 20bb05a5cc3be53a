/*
 * Shows a transparent activity over the current one, reveals a title and content card after a
 * short delay, and reports that it appeared. launch() starts it from BaseApplication's current
 * activity with "title" and "content" extras and keeps a listener in the companion. The first
 * onResume calls that listener once, clears it, posts true on the "LiveDataOnCreateSuccess" bus
 * channel and, 300 ms later, shows the card over a dimmed background. Any later onResume finishes
 * the activity. A tap on the root more than 2500 ms after the first resume posts the same event
 * once more.
 */
package com.elbeza.common.dialog

import com.elbeza.common.utils.logDebug
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.elbeza.common.BaseApplication
import com.elbeza.common.R
import com.elbeza.common.livedatabus.BusLiveDataRegistry

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CommonJurisdictionActivity : AppCompatActivity() {

    lateinit var titleView: TextView

    lateinit var contentText: TextView

    lateinit var cardView: CardView

    lateinit var rootLayout: ConstraintLayout

    /**
     * Makes sure root taps post the event at most once; the post from onResume does not read this
     * flag.
     */
    private var hasClicked = false

    /**
     * Wall-clock time of the first onResume. 0 means not resumed yet, and onResume only writes it
     * while it is still 0.
     */
    private var resumeTimeMillis: Long = 0

    private var titleString = ""

    private var contentString = ""

    /**
     * Stays true until the first onResume has run; every later onResume takes the finish branch.
     */
    private var firstResume = true

    /** 权限对话框显示回调：首次 onResume 时回调 */
    interface OnJurisdictionListener {
        fun onDisplayed()
    }

    companion object Launcher {
        fun launch(
            title: String,
            content: String,
            onCommonJurisdictionListener: OnJurisdictionListener
        ) {
            // With no current activity nothing starts and the listener is not stored.
            val activity = BaseApplication.instance.currentActivity ?: return
            val intent = Intent(activity, CommonJurisdictionActivity::class.java).apply {
                putExtra("title", title)
                putExtra("content", content)
            }
            activity.startActivity(intent)
            // Stored statically so the new instance can read it in its first onResume; a second
            // launch before that replaces the earlier listener.
            pendingListener = onCommonJurisdictionListener
        }

        private var pendingListener: OnJurisdictionListener? = null
    }

    private fun initView() {
        // Missing extras become empty strings.
        titleString = intent?.getStringExtra("title") ?: ""
        contentString = intent?.getStringExtra("content") ?: ""

        //初始化View
        titleView = findViewById(R.id.titleCommon)!!
        contentText = findViewById(R.id.contentCommon)!!
        cardView = findViewById(R.id.cardView)!!
        rootLayout = findViewById(R.id.root)!!

        //展示View
        titleView.text = titleString
        contentText.text = contentString
        //先隐藏，onResume 延迟后再展示
        cardView.visibility = View.GONE
        rootLayout.setBackgroundResource(R.color.transparent)

        //点击
        if (::rootLayout.isInitialized) {
            rootLayout.setOnClickListener {
                // Taps within 2500 ms of the first resume are ignored. For example, if it resumed
                // at t=10000, a tap at 12000 is dropped and a tap at 12600 posts.
                if (System.currentTimeMillis() - resumeTimeMillis > 2500) {
                    if (!hasClicked) {
                        hasClicked = true
                        //发送消息
                        postSuccessEvent()
                    }
                }
            }
        }
    }

    private fun postSuccessEvent() {
        // postValue delivers to observers on the main thread; if several posts arrive before
        // delivery, only the last value is seen.
        BusLiveDataRegistry.getInstance().getLiveData<Boolean>("LiveDataOnCreateSuccess").postValue(true)
    }

    override fun finish() {
        super.finish()
        logDebug(CommonJurisdictionActivity::class.java.simpleName, "finish")
    }

    @SuppressLint("ObsoleteSdkInt")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common_jurisdiction)
        logDebug(CommonJurisdictionActivity::class.java.simpleName, "onCreate")
        // From LOLLIPOP on, content is laid out under a fully transparent status bar; on KITKAT
        // only the translucent flag is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = Color.TRANSPARENT
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        logDebug(CommonJurisdictionActivity::class.java.simpleName, "onDestroy")
    }

    override fun onPause() {
        super.onPause()
        logDebug(CommonJurisdictionActivity::class.java.simpleName, "onPause")
    }

    override fun onResume() {
        super.onResume()
        if (resumeTimeMillis == 0L) {
            //记录首次 onResume 时间
            resumeTimeMillis = System.currentTimeMillis()
        }
        logDebug(CommonJurisdictionActivity::class.java.simpleName, "onResume")
        if (firstResume) {
            pendingListener?.onDisplayed()
            pendingListener = null
            logDebug(
                "JurisdictionTAG",
                BaseApplication.instance.currentActivity.javaClass.simpleName + "onResume"
            )
            // Posted on the first resume whether or not the user taps.
            postSuccessEvent()
            firstResume = false
            // A GlobalScope job is not cancelled with the activity. After onDestroy the state is
            // DESTROYED, which fails the check below, so a destroyed activity skips the view
            // changes.
            GlobalScope.launch(Dispatchers.Main) {
                delay(300)
                //页面仍处于 CREATED 及以上状态时
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    //展示
                    cardView.visibility = View.VISIBLE
                    rootLayout.setBackgroundResource(R.color.black_50)
                }
            }
        } else {
            // Any resume after the first, such as returning from another screen, closes this
            // activity.
            finish()
        }
    }

}
