/*
 * Top-level helpers for an Android app: app and package info, screen metrics, version comparison,
 * permission checks and requests, dialogs, server-environment switching with an app restart,
 * hashing, JSON parsing and file deletion. Most helpers that need a UI context fall back to
 * BaseApplication's current fragment or resumed activity when the caller passes none, so they
 * depend on that global state being current. Environment switching is a chain: setHttpMode or
 * setDevType stores the type and logs out, showLoadingDialog waits a second and calls restartApp,
 * and after the restart initServerType reads the stored type back. The file-level annotations put
 * these functions in the CommonUtilsKt class, shared with other files that use the same name.
 */
@file:JvmName("CommonUtilsKt")
@file:JvmMultifileClass

package com.elbeza.common.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.os.Vibrator
import android.text.InputFilter
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.ViewOutlineProvider
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.elbeza.common.BaseApplication
import com.elbeza.common.R
import com.elbeza.common.base.web.WebDialog
import com.elbeza.common.config.Constants
import com.elbeza.common.config.GlobalConfigManager
import com.elbeza.common.image.helper.PictureSelectHelper
import com.elbeza.common.livedatabus.BusLiveDataRegistry
import com.elbeza.common.manager.UserInfoManager
import com.elbeza.common.net.HttpsConfig
import com.elbeza.common.view.LoadingDialog
import com.google.gson.Gson
import me.leolin.shortcutbadger.ShortcutBadger
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

/**
 * Height of the display area the app can use, which can leave out system decorations.
 * getNavigationBarHeight compares it with the real height.
 */
private fun getScreenHeight(context: Context): Int {
    val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.heightPixels
}

/**
 * A null or empty receiver gives "***"; otherwise the result is one asterisk per character, so
 * "abcd" gives "****". It returns "" only if building the string throws.
 */
fun String?.maskString() :String{
    try {
        var maskedContent = "***"
        if (this?.isNotEmpty() == true) {
            maskedContent = ""
            repeat(this.length) {
                maskedContent += "*"
            }
        }
        return maskedContent
    }catch (e : Exception){
        e.printException("EClass")
    }
    return ""
}

/**
 * These keys are prefixed with the current user's id2, so each account's stored values stay
 * separate on a shared device.
 */
fun getVisitorNumKey(): String {
    return UserInfoManager.getInstance().id2 + "_visitorNum"
}
fun getVisitorUnReadNumKey(): String {
    return UserInfoManager.getInstance().id2 + "_visitorUnReadNum"
}

fun getYouthModeKey(): String {
    return UserInfoManager.getInstance().id2 + "youth_mode"
}


//在全局协程作用域中异步执行
fun <T> globalScopeAsync(call: suspend () -> T) {
    // Returns at once without waiting; the value returned by call is discarded. GlobalScope.launch
    // without a dispatcher runs on Dispatchers.Default, so call must not touch views directly.
    GlobalScope.launch {
        async {
            call.invoke()
        }
    }
}

/**
 * Only checks and never requests. An argument that is neither a Fragment nor a FragmentActivity is
 * replaced by the current fragment or resumed activity, and a result of null gives false.
 */
fun checkAudioVideoPermission(fragment:Any?):Boolean{

    val dataObj =  when (fragment) {
        is Fragment -> {
            fragment
        }
        is FragmentActivity -> {
            fragment
        }
        else -> {
            // The current fragment is preferred over the resumed activity when both exist.
            BaseApplication.getInstance().currentFragment ?: BaseApplication.getInstance().resumeActivity
        }
    }
    return when (dataObj) {
        is Fragment -> {
            PermissionUtils.hasFragmentPermissions(dataObj,Manifest.permission.RECORD_AUDIO,Manifest.permission.CAMERA)
        }
        is FragmentActivity -> {
            // A destroyed or finishing activity reports false instead of being queried.
            if(!dataObj.isDestroyed && !dataObj.isFinishing) {
                PermissionUtils.hasActivityPermissions(dataObj, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
            }else {
                false
            }
        }
        else -> {
            false
        }
    }
}

/**
 * 检查通话所需的录音和相机权限，未授权时先弹出说明再申请
 */
fun checkCallPermission(fragment: Any? = null, callBack: (Boolean) -> Unit) {
    // Any other argument, including the null default, is replaced by the current fragment or
    // resumed activity. If that is still null, or the activity is finishing or destroyed, nothing
    // happens and callBack is never invoked.
    var dataObj: Any? = fragment
    if (fragment !is Fragment && dataObj !is FragmentActivity) {
        dataObj = BaseApplication.getInstance().currentFragment ?: BaseApplication.getInstance().resumeActivity
    }
    if (dataObj != null) {
        logD("JurisdictionTAG", dataObj.javaClass.simpleName + "checkCallPermission")
        if (dataObj is FragmentActivity && !(dataObj as FragmentActivity).isDestroyed
            && !(dataObj as FragmentActivity).isFinishing) {
            val activity = dataObj as FragmentActivity
            if (!PermissionUtils.hasActivityPermissions(activity, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)) {
                val title = activity.getString(R.string.permission_title5)
                val content = activity.getString(R.string.permission_content2)
                // The request only happens after the explanation step finishes and the bus later
                // emits "LiveDataOnCreateSuccess". The observer removes itself on the first event
                // so the permission request runs once.
                PictureSelectHelper.requestPermissionThen(title, content) {
                    val data = BusLiveDataRegistry.getInstance().getLiveData<Any>("LiveDataOnCreateSuccess")
                    data.observe(dataObj as LifecycleOwner, object : Observer<Any> {
                        override fun onChanged(t: Any) {
                            BusLiveDataRegistry.getInstance().getLiveData<Any>("LiveDataOnCreateSuccess").removeObserver(this)
                            logD("JurisdictionTAG", dataObj!!.javaClass.simpleName + "1")
                            PermissionUtils.requestActivityPermissions(
                                dataObj as FragmentActivity,
                                object : PermissionUtils.PermissionCallback {
                                    override fun onGranted() {
                                        callBack.invoke(true)
                                    }

                                    override fun onDenied() {
                                        callBack.invoke(false)
                                    }
                                }, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA
                            )
                        }
                    })
                    null
                }
            } else {
                // Permissions already held: the callback runs synchronously with true.
                callBack.invoke(true)
            }
        } else if (dataObj is Fragment) {
            if (!PermissionUtils.hasFragmentPermissions(dataObj as Fragment, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)) {
                val title = (dataObj as Fragment).getString(R.string.permission_title5)
                val content = (dataObj as Fragment).getString(R.string.permission_content2)
                PictureSelectHelper.requestPermissionThen(title, content) {
                    // The fragment branch observes with the resumed activity and requests through
                    // it, not through the fragment itself.
                    BusLiveDataRegistry.getInstance().getLiveData<Any>("LiveDataOnCreateSuccess")
                        .observe(BaseApplication.getInstance().resumeActivity, object : Observer<Any> {
                            override fun onChanged(t: Any) {
                                BusLiveDataRegistry.getInstance().getLiveData<Any>("LiveDataOnCreateSuccess").removeObserver(this)
                                logD("JurisdictionTAG", BaseApplication.getInstance().resumeActivity.javaClass.simpleName + "2")
                                PermissionUtils.requestActivityPermissions(
                                    BaseApplication.getInstance().resumeActivity,
                                    object : PermissionUtils.PermissionCallback {
                                        override fun onGranted() {
                                            callBack.invoke(true)
                                        }

                                        override fun onDenied() {
                                            callBack.invoke(false)
                                        }
                                    }, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA
                                )
                            }
                        })
                    null
                }
            } else {
                callBack.invoke(true)
            }
        }
    }
}

/**
 * Fallback order: the given context, then the resumed activity, then the application context.
 */
fun getAppContext(context: Context?): Context {
    return context ?: (BaseApplication.getInstance().resumeActivity
        ?: BaseApplication.getInstance().applicationContext)
}

fun getPackageName3():String{
    return getPackageName2(null)
}

fun getPackageName2(context: Context?): String {
    try {
        return getAppContext(context).packageName
    }catch (e : Exception){
        // Any failure while resolving the package name returns this fixed package name.
        return "com.lorrario.elbeza"
    }
}
fun getAppVersionName():String{
    try {
        return getVersionName(null)
    }catch (e : Exception){
        return ""
    }
}
fun getVersionName(context: Context?):String{
    try {
        val appContext = getAppContext(context)
        // versionName is forced non-null here. A null value throws, the exception is caught below,
        // and the function returns "1.0.0".
        val packInfo = appContext.packageManager.getPackageInfo(getPackageName2(appContext), 0)
        return packInfo.versionName!!
    }catch (e : Exception){
        e.printException("EClass")
        return "1.0.0"
    }
}

/**
 * Real display height minus usable height. For example, 2400 real minus 2280 usable gives 120.
 */
fun getNavigationBarHeight(context: Context): Int {
    return getRealScreenHeight(context) - getScreenHeight(context)
}

private fun getRealScreenHeight(context: Context): Int {
    val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display: Display = windowManager.defaultDisplay
    val realDisplayMetrics = DisplayMetrics()
    var realHeight = 0

    try {
        // getRealMetrics is looked up by reflection. If the lookup or the call fails, the stack
        // trace is printed and realHeight stays 0.
        val displayClass = Class.forName("android.view.Display")
        val method = displayClass.getMethod("getRealMetrics", DisplayMetrics::class.java)
        method.invoke(display, realDisplayMetrics)
        realHeight = realDisplayMetrics.heightPixels
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return realHeight
}

fun randomChineseChar(): Char {
    val first = 0x4E00
    val last = 0x9FA5
    // The range 0x4E00 to 0x9FA5 holds 20902 code points from the CJK Unified Ideographs block.
    // Math.random() is in [0,1), so the offset is 0..20901 and both ends can be produced.
    return ((Math.random() * (last - first + 1)).toInt() + first).toChar()
}

fun getUploadPath():String{
    try {
        // Path made of the app version name and the channel name. It returns "" if building it
        // throws.
        return "dm_front/Android/" + getAppVersionName() + "/" + AppInfoUtils.getChannelName()
    }catch (e : Exception){
        return ""
    }
}

/**
 * 圆形头像
 */
fun getCircleAvatarUrl(widthAndHeight:Int):String{
    // Appends an image-processing suffix to Constants.oss. For example, 100 gives
    // "circle,r_100/format,png".
    return Constants.oss + "circle,r_$widthAndHeight/format,png"
}

fun getLikeListDialogKey():String{
    return UserInfoManager.getInstance().id2 + "like_list_dialog"
}
fun getLikeListDialogEmptyKey():String{
    return UserInfoManager.getInstance().id2 + "like_list_dialog_empty"
}

/**
 * 判断新版本
 */
fun isNewerVersion(appVersionName: String): Boolean {
    val version = "." //版本号连接符
    val sourceArray = getAppVersionName().split(version) //将应用现在版本号通过版本号连接符分割成数组
    val destArray = appVersionName.split(version) //将传过来的版本号通过版本号连接符分割成数组
    val sourceLength = sourceArray.size // 应用当前版本号数组的长度
    val destLength = destArray.size // 传入的版本号数组的长度
    val maxLength = if (sourceLength > destLength) sourceLength else destLength // 版本号的最大长度
    for (i in 0 until maxLength) { // 循环遍历分割后的数组
        // 版本号对应位置的数组进行比较
        when (compareVersionSegment(sourceArray, destArray, i)) {
            // Any result other than 1 or 0 (only 2, for equal segments) falls through and the loop
            // moves on.
            1 -> return true
            0 -> return false
        }
        // 如果相等，继续比较下一个位置
    }
    return false
}

@SuppressLint("MissingPermission")
fun vibrate(context: Context?, milliseconds:Long, repeat: Boolean, forceVibrate:Boolean = false): Vibrator? {
    // forceVibrate skips the user's vibration setting; otherwise nothing happens and null is
    // returned.
    if (forceVibrate ||  GlobalConfigManager.getInstance().isVibrationOn) {
        val pattern = longArrayOf(100, 400)
        val vibrator = getAppContext(context).getSystemService(Context.VIBRATOR_SERVICE) as Vibrator // 获取振动器服务
        // Repeat index 0 loops the pattern from its start until cancelled, and -1 plays it once.
        // The returned Vibrator lets the caller cancel a loop. milliseconds is used only when
        // repeat is false.
        vibrator.vibrate(pattern, if (repeat) 0 else -1)
        if (!repeat) {
            vibrator.vibrate(milliseconds)
        }
        return vibrator
    }
    return null
}


/**
 * 安装apk
 */
fun installApk(file: File) {
    if (file.exists()) {
        val fileUri = AppUtils.getFileUriFromApp(file)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(fileUri, "application/vnd.android.package-archive")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N onward the file is shared as a content URI, so the installer needs
            // these grant flags to read it.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        // NEW_TASK is needed because the start may come from a non-activity context returned by
        // getAppContext.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        getAppContext(null).startActivity(intent)
    }
}

fun installApkFromPath(filePath: String){
    if(FileUtils.existsOrAccessible(filePath)){
        installApk(File(filePath))
    }
}

fun showLoadingDialog() {
    // The dialog is attached to the resumed activity. After a 1000 ms delay on the main thread,
    // restartApp dismisses it and kills the process, so anything after this call may not run.
    val loadingDialog = LoadingDialog(BaseApplication.getInstance().resumeActivity)
    loadingDialog.show()
    ThreadUtils.getMainHandler().postDelayed({
        restartApp(loadingDialog)
    }, 1000)
}

/**
 * 版本比较
 */
private fun compareVersionSegment(
    sourceArray: List<String>,
    destArray: List<String>,
    index: Int
): Int {
    // A missing segment counts as 0, so shorter versions compare as if padded with zeros.
    val a = if (sourceArray.size > index) toIntString(sourceArray[index]).toInt() else 0
    val b = if (destArray.size > index) toIntString(destArray[index]).toInt() else 0
    return when {
        // Results: 1 means the given version's segment is higher, 2 means equal (a <= b here can
        // only be equality, because b > a was handled first), and 0 means the installed segment is
        // higher.
        b > a -> 1 // 如果新版本大于旧版本，返回1
        a <= b -> 2 // 如果相等，返回2
        else -> 0 // 如果旧版本大于新版本，返回0
    }
}

/**
 * 滚动到顶部
 */
fun scrollToTop(view: RecyclerView?) {
    view?.scrollToPosition(0)
}

fun setAppIconBadge(badge: Int) {
    // A badge count of 0 clears the badge, which is how clearAppIconBadge works.
    ShortcutBadger.applyCount(BaseApplication.getInstance(), badge)
}

fun clearAppIconBadge() {
    setAppIconBadge(0)
}

fun setGrayscale(window: Any?, isGrayscale:Boolean) {
    if (window == null) {
        return
    }
    try {
        val grayPaint = Paint()
        val colorMatrix = ColorMatrix()
        // Saturation 0 makes all colours gray; 1 restores normal colours. The same call both turns
        // the effect on and removes it.
        colorMatrix.setSaturation(if(isGrayscale) 0f else 1f) // 设置饱和度为0，表示完全灰度
        grayPaint.colorFilter = ColorMatrixColorFilter(colorMatrix)
        // Activities and dialogs are filtered through their window's decor view; Views are
        // filtered directly. Any other type is ignored.
        if (window is Activity) {
            val decorView = window.window?.decorView
            decorView?.setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint)
        } else if (window is View) {
            window.setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint)
        }else if(window is Dialog){
            val decorView = window.window?.decorView
            decorView?.setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint)
        }
    }catch (e : Exception){
        e.printException("EClass")
    }
}

fun getServerTypeName() :String{
    // Maps the current server type to a display label: release, test, pre-release, custom, and
    // development for anything else.
    return when (HttpsConfig.currentType) {
        HttpsConfig.RELEASE_TYPE -> {
            "正式"
        }
        HttpsConfig.TEST_TYPE -> {
            "测试"
        }
        HttpsConfig.UAT_TYPE -> {
            "预发布"
        }
        HttpsConfig.INPUT_TYPE -> {
            "自定义"
        }
        else -> {
            "开发"
        }
    }
}

/**
 * 初始化环境
 */
fun initServerType(){
    // Reads the type stored by applyDevType. TEST_TYPE, any unknown value and a missing value all
    // select Test here, while getServerTypeName shows unknown types as development.
    when (getString2("DEV_TYPE")) {
        HttpsConfig.RELEASE_TYPE -> {
            HttpsConfig.setServerType(HttpsConfig.ServerType.Release)
        }
        HttpsConfig.UAT_TYPE -> {
            HttpsConfig.setServerType(HttpsConfig.ServerType.UAT)
        }
        HttpsConfig.DEV_TYPE -> {
            HttpsConfig.setServerType(HttpsConfig.ServerType.Dev)
        }
        HttpsConfig.INPUT_TYPE -> {
            HttpsConfig.setServerType(HttpsConfig.ServerType.INPUT)
        }
        else -> {
            HttpsConfig.setServerType(HttpsConfig.ServerType.Test)
        }
    }

}

/**
 * 设置圆角裁剪，底部圆角被裁掉
 */
fun View.setRoundCorner(corner: Int) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view1: View, outline: Outline?) {
            // The rounded rectangle reaches corner pixels below the view. The bottom corners
            // therefore fall outside the view, and only the top corners appear rounded. For
            // example, with corner 16 on a 200px view the outline spans 0..216.
            outline?.setRoundRect(0, 0, this@setRoundCorner.width, this@setRoundCorner.height + corner, corner.toFloat())
        }
    }
    // Without clipToOutline the outline only affects shadows and does not clip the content.
    clipToOutline = true
}

/**
 * The callback's first argument is always 0, and the second is the tapped item's index.
 */
fun showItemsDialog(items: Array<String>,callBack: (Int, Int) -> Unit): AlertDialog {
    val curDialog = AlertDialog.Builder(BaseApplication.getInstance().resumeActivity, R.style.NormalDialog)
        .setCancelable(true)
        .setTitle("")
        .setItems(items) { dialog, which -> callBack.invoke(0,which)}
        .create()
    curDialog.setCancelable(true)
    curDialog.setCanceledOnTouchOutside(true)
    curDialog.show()
    return curDialog
}

fun showInputDialog(callBack: (String) -> Unit): AlertDialog{
    val etView = AppCompatEditText(BaseApplication.getInstance().resumeActivity)
    // Input is limited to 50 characters.
    etView.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(50))
    val curDialog = AlertDialog.Builder(BaseApplication.getInstance().resumeActivity, R.style.NormalDialog)
        .setView(etView)
        .setNegativeButton("取消", null)
        .setPositiveButton("确定") {
                dialogInterface, i ->
                callBack.invoke(etView.text.toString().trim())
        }
        .create()
    curDialog.setCancelable(true)
    curDialog.setCanceledOnTouchOutside(true)
    curDialog.show()
    // The prefilled text is set after show(). The confirm button passes the trimmed text to
    // callBack.
    etView.setText("http:///api/")
    return curDialog
}

fun showWebDialog(url:String, js:String?) {
    val currentActivity = BaseApplication.getInstance().resumeActivity
    // With no live resumed activity, the call silently does nothing.
    if (currentActivity == null || currentActivity.isFinishing || currentActivity.isDestroyed) {
        return
    }
    // Only one web dialog is kept. Any previous dialog is dismissed before the new one is created.
    webDialog?.dismiss()
    webDialog = WebDialog().apply {
        // Loading waits until the dialog's view exists, then uses the given url and optional
        // script.
        setOnCreatedBlock {
            loadUrl(url, js)
        }
        // Dismissal releases the dialog and clears the shared reference, so dismissWebDialog
        // afterwards does nothing.
        setDismissListener {
            clearWebDialogRef()
        }
        show(currentActivity.supportFragmentManager,"WebDialog")
    }
}
private var webDialog: WebDialog? = null

fun dismissWebDialog() {
    webDialog?.dismiss()
}

private fun clearWebDialogRef() {
    webDialog?.release()
    webDialog = null
}

/**
 * 请求存储权限
 */
fun requestStoragePermission(fragment:Any?,callBack:((Boolean) -> Unit)){
    // Always requests, without checking first. If the activity given or found is finishing or
    // destroyed, or none is resumed, callBack is never invoked.
    when (fragment) {
        is Fragment -> {
            PermissionUtils.requestFragmentPermissions(
                fragment,
                object : PermissionUtils.PermissionCallback {
                    override fun onGranted() {
                        callBack.invoke(true)
                    }

                    override fun onDenied() {
                        callBack.invoke(false)
                    }
                },Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        is FragmentActivity -> {
            if(!fragment.isFinishing && !fragment.isDestroyed){
                PermissionUtils.requestActivityPermissions(
                    fragment,
                    object : PermissionUtils.PermissionCallback {
                        override fun onGranted() {
                            callBack.invoke(true)
                        }

                        override fun onDenied() {
                            callBack.invoke(false)
                        }
                    },Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }
        }
        else ->{
            BaseApplication.getInstance().resumeActivity?.let {
                if(!it.isFinishing && !it.isDestroyed){
                    PermissionUtils.requestActivityPermissions(
                        it,
                        object : PermissionUtils.PermissionCallback {
                            override fun onGranted() {
                                callBack.invoke(true)
                            }

                            override fun onDenied() {
                                callBack.invoke(false)
                            }
                        },Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                }
            }
        }
    }

}

/**
 * 重启app
 */
fun restartApp(loadingDialog :LoadingDialog?): Nothing {
    val packageManager: PackageManager = BaseApplication.getInstance().packageManager
    // The launch intent can be null. The flags clear the old task so the restarted app starts from
    // its launcher screen.
    val intent = packageManager.getLaunchIntentForPackage(getPackageName3())
    intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    BaseApplication.getInstance().startActivity(intent)
    // The dialog is dismissed before the process is killed. Both killProcess and exitProcess are
    // called to end the process.
    loadingDialog?.dismiss()
    Process.killProcess(Process.myPid())
    exitProcess(0)
}

/**
 * 需要修正 Bundle 类加载器的机型
 */
private val specialDeviceModels = arrayOf("VIVO_V2118A", "HUAWEI_ANAAN00", "VIVO_V2031EA", "VIVO_V2031A", "OPPO_PDVM00")
/**
 * Applies only on Android Q (API 29) and later, and only to the model names listed above as
 * returned by DeviceUtil.getPhoneName().
 */
private fun shouldFixClassLoader(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            specialDeviceModels.contains(DeviceUtil.getPhoneName())
}

fun fixBundleClassLoader(context: Context, bundle: Bundle?) {
    if (bundle != null && shouldFixClassLoader()) {
        /*设置加载类*/
        bundle.classLoader = context.classLoader
    }
}

/**
 * 设置切换环境
 */
private fun applyDevType(type: String) {
    // The type is stored before logout and restart, so initServerType reads the new value once the
    // app comes back.
    putString("DEV_TYPE", type)
    UserInfoManager.getInstance().logoutApp()
    showLoadingDialog()
}
fun setHttpMode(httpType: Int) {
    // Mapping: 0 dev, 1 test, 2 UAT, 3 release, 4 custom input; any other number falls back to
    // dev.
    val devType = when (httpType) {
        0 -> HttpsConfig.DEV_TYPE
        1 -> HttpsConfig.TEST_TYPE
        2 -> HttpsConfig.UAT_TYPE
        3 -> HttpsConfig.RELEASE_TYPE
        4 -> HttpsConfig.INPUT_TYPE
        else -> HttpsConfig.DEV_TYPE
    }

    // The custom type needs a base URL first. Empty input or cancelling leaves the current
    // environment unchanged, and a non-empty URL is stored before the switch.
    if (httpType == 4) {
        showInputDialog {
            if (!TextUtils.isEmpty(it)) {
                putString("DEV_INPUT_BASE_URL", it)
                applyDevType(devType)
            }
        }
    } else {
        applyDevType(devType)
    }
}
fun setDevType(str: String) {
    applyDevType(str)
}

/**
 * 计算字符串的MD5，返回十六进制字符串，失败时返回原字符串
 */
fun md5(str: String): String {
    try {
        val instance: MessageDigest = MessageDigest.getInstance("MD5")
        // Hashes the UTF-8 bytes of str, so the same text gives the same digest on every device.
        val bytes: ByteArray = instance.digest(str.toByteArray(charset("UTF-8")));
        return FileUtils.bytesToHexCased(bytes, true)
    }catch (e : Exception){
        e.printException("EClass")
    }
    // Any failure returns the input unchanged, so callers cannot always tell a hash from the
    // original text.
    return str;
}

fun <T> fromJson(json:String?, classOfT: Class<T>):T{
    try {
        // Null, empty, or text missing either "{" or "}" is replaced with "{}". For example, "abc"
        // becomes "{}" and yields an object with default field values.
        var realJson = json ?: ""
        realJson = if (realJson.isEmpty()) "{}" else realJson
        realJson = if (!realJson.contains("{") || !realJson.contains("}")) "{}" else realJson
        val gson = Gson()
        return gson.fromJson(realJson,classOfT)
    }catch (e : Exception){
        e.printException("EClass")
    }
    // A parse error also falls back to parsing "{}", so callers get an object with defaults
    // instead of an exception.
    return Gson().fromJson("{}",classOfT)
}
fun copyToClipboard(context: Context?, data:String?){
    try {
        val cm: ClipboardManager = getAppContext(context).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A null value is copied as an empty string under the label "text". Failures are logged
        // and otherwise ignored.
        cm.setPrimaryClip(ClipData.newPlainText("text", data ?: ""))
    }catch (e : Exception){
        e.printException("EClass")
    }
}
/**
 * Deletes depth-first: children go before their directory because File.delete() fails on a
 * non-empty directory. A missing path returns at once, and a null listFiles() result skips the
 * children.
 */
fun deleteFile(destFileDir: File) {
    if (!destFileDir.exists()) {
        return
    }
    if (destFileDir.isDirectory) {
        destFileDir.listFiles()?.forEach {
            deleteFile(it)
        }
    }
    destFileDir.delete()
}
