/*
 * Holds app-wide network actions and their results for screens: each request method builds a
 * parameter map, sends it through ApiService with one of the inherited request helpers, and posts
 * the outcome into a matching LiveData or a caller's lambda. The update flow runs checkAppUpdate,
 * then showAppUpdateDialog, then downloadApk, which hands the APK to the system DownloadManager.
 * The progressChecker runnable then polls that download on a Handler every 500 ms, feeding
 * progress and state into the shared updateDialog and starting installation on success.
 * downloadManager, query and updateDialog are the state shared across those steps, and onCleared
 * stops the polling. A companion function limits event reports to one per user, event and day
 * using stored timestamps.
 */
package com.elbeza.common.viewmodel

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.elbeza.common.BaseApplication
import com.elbeza.common.R
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.bean.AppVersionBean
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.bean.FollowUserBean
import com.elbeza.common.bean.HomeBannerBean
import com.elbeza.common.bean.ObsBean
import com.elbeza.common.bean.PullWiresStatusBean
import com.elbeza.common.bean.SpeedIsOpenBean
import com.elbeza.common.bean.SystemUserBean
import com.elbeza.common.bean.UserInfo
import com.elbeza.common.bean.VisitorInfoBean
import com.elbeza.common.config.EventKeys
import com.elbeza.common.dialog.UpdateAppDialog
import com.elbeza.common.image.helper.PictureSelectHelper
import com.elbeza.common.livedatabus.BusLiveDataRegistry
import com.elbeza.common.manager.ReportManager
import com.elbeza.common.manager.UserInfoManager
import com.elbeza.common.net.ApiClient
import com.elbeza.common.net.ApiService
import com.elbeza.common.net.ResponseCallback
import com.elbeza.common.utils.getAppContext
import com.elbeza.common.utils.trackEventWithParams
import com.elbeza.common.utils.AppUtils
import com.elbeza.common.utils.divide
import com.elbeza.common.utils.multiply2
import com.elbeza.common.utils.toIntString
import com.elbeza.common.utils.DateUtils2
import com.elbeza.common.utils.DeviceUtil
import com.elbeza.common.utils.FileUtils
import com.elbeza.common.utils.KeyAndValue
import com.elbeza.common.utils.logDebug
import com.elbeza.common.utils.PermissionUtils
import com.elbeza.common.utils.RequestUtils
import com.elbeza.common.utils.getLongWithDefault
import com.elbeza.common.utils.putBoolean
import com.elbeza.common.utils.putInt
import com.elbeza.common.utils.putLong
import com.elbeza.common.utils.putObject
import com.elbeza.common.utils.deleteFile
import com.elbeza.common.utils.getPackageName3
import com.elbeza.common.utils.getVisitorUnReadNumKey
import com.elbeza.common.utils.installApkFromPath
import com.elbeza.common.utils.isNewerVersion
import com.elbeza.common.view.ToastHelper
import java.io.File

/**
 * Open so that subclasses can override showAppUpdateDialog, updateUserStatus, requestUserAction
 * and requestBanners while reusing the LiveData fields and the download polling state below.
 */
open class AppViewModel : BaseViewModel() {

    /**
     * Log tag passed to logDebug by the download code.
     */
    private val tag = "AppViewModelClass"

    /**
     * Receives the same FollowUserBean that followUser sent, and only after the server accepted
     * it.
     */
    val followUserLiveData = MutableLiveData<FollowUserBean>()
    val speedIsOpenLiveData = MutableLiveData<SpeedIsOpenBean>()
    /**
     * Filled by requestVisitList when its userId is empty; null is posted when that request fails.
     */
    val selfUserInfoLiveData = MutableLiveData<UserInfo?>()
    /**
     * Filled by requestVisitList when a userId is given; null is posted when that request fails.
     */
    val otherUserInfoLiveData = MutableLiveData<UserInfo?>()
    /**
     * Carries updateUserStatus results, with the requested status in postData and the caller's
     * extra2 in otherData.
     */
    val operationResultLiveData = MutableLiveData<ObsBean?>()
    /**
     * True or false according to whether requestUserAction reached onSuccess or onFailure.
     */
    val userActionLiveData = MutableLiveData<Boolean>()
    val bannerLiveData = MutableLiveData<ObsBean>()
    /**
     * Never left without a value by requestVisitList: missing data or failure posts an empty
     * VisitorInfoBean.
     */
    val visitorInfoLiveData = MutableLiveData<VisitorInfoBean?>()
    /**
     * postData echoes the queryFlag of the request, so observers can tell which query an answer
     * belongs to.
     */
    val pullWiresStatusLiveData = MutableLiveData<ObsBean?>()

    /**
     * Set by downloadApk and read by progressChecker; while it is null, the checker finds no
     * cursor and just reschedules itself.
     */
    private var downloadManager: DownloadManager? = null
    /**
     * Replaced for each new download with a query filtered to that download's id, so the checker
     * reads one row only.
     */
    private var query: DownloadManager.Query = DownloadManager.Query()


    /**
     * Single dialog shared by showAppUpdateDialog and the progress checker; null whenever no
     * update dialog is showing.
     */
    private var updateDialog: UpdateAppDialog? = null

    /**
     * Detaches the version info before dropping the reference, so the next showAppUpdateDialog
     * call builds a fresh dialog.
     */
    private fun clearUpdateDialog() {
        updateDialog?.setVersionInfo(null)
        updateDialog = null
    }

    override fun onCleared() {
        // Without this the pending 500 ms poll would keep running and hold this view model after
        // it is cleared.
        handler.removeCallbacks(progressChecker)
        super.onCleared()
    }

    /**
     * Starts the APK download that progressChecker then follows; it does nothing when the system
     * service is not a DownloadManager.
     */
    private fun downloadApk(bean: AppVersionBean) {
        val apkName =
            getPackageName3() + ".apk"
        // The target path is the same on every call, so a file left from an earlier download is
        // removed first.
        val file = FileUtils.getExternalFilesDirPath(getAppContext(null)) + File.separator + apkName
        if (FileUtils.existsOrAccessible(file)) {
            deleteFile(File(file))
        }

        val apkUrl = bean.downloadUrl
        val downloader = BaseApplication.getInstance().getSystemService(Context.DOWNLOAD_SERVICE)
        logDebug(tag, "apkName：$apkName")
        if (downloader is DownloadManager) {
            // Dialog state is switched before queuing, and any running poll is cancelled so that
            // only one checker loop follows the newest download.
            updateDialog?.setDownloadState(2)
            handler.removeCallbacks(progressChecker)
            downloadManager = downloader

            val request =
                DownloadManager.Request(AppUtils.parseUri(apkUrl))
            // 更改下载位置
            request.setDestinationUri(AppUtils.getUriFromPath(file))
            request.setTitle("伈糖更新下载")
            request.setDescription(bean.desc)

            request.addRequestHeader("token", "11")

            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)

            request.setVisibleInDownloadsUi(true)

            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

            // enqueue returns the id that the fresh query below filters on.
            val downloadId = downloadManager!!.enqueue(request)

            query = DownloadManager.Query()
            query.setFilterById(downloadId)
            // Polling begins right away; each run then decides whether to schedule the next.
            handler.post(progressChecker)
        }
    }


    /**
     * Created with no looper argument, so it is bound to the looper of the thread that constructs
     * the view model, and all polling runs there.
     */
    private val handler = Handler()
    /**
     * Reads the status of the queued download once per run and reschedules itself every 500 ms
     * until the download succeeds or fails.
     */
    private val progressChecker = object : Runnable {
        override fun run() {
            // Stays true for pending, paused, running and unknown states and when no row is found;
            // only the failed and successful branches stop the loop.
            var isCheck = true
            var cursor: Cursor? = null
            if (downloadManager != null) {
                cursor = downloadManager!!.query(query)
            }

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    val status = cursor.getInt(columnIndex)
                    logDebug(tag, "status:$status")
                    when (status) {
                        DownloadManager.STATUS_PENDING, DownloadManager.STATUS_PAUSED -> {
                        }
                        // Progress comes from downloaded bytes and total bytes through multiply2,
                        // divide with scale 2 and toIntString before the dialog gets a whole
                        // number.
                        DownloadManager.STATUS_RUNNING// 正在下载
                        -> {
                            val totalColumn = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                            val int = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                            val total = cursor.getInt(totalColumn)
                            val divide = divide(
                                multiply2(int, 100), total, 2
                            )
                            val progress = toIntString(divide).toInt()
                            updateDialog?.updateProgress(progress)
                        }
                        // A failed download ends polling, reports the status and shows a toast;
                        // the dialog is given state 3.
                        DownloadManager.STATUS_FAILED -> {
                            updateDialog?.setDownloadState(3)
                            isCheck = false
                            ReportManager.getInstanceLazy().reportError("更新下载失败:$status")
                            ToastHelper.show(R.string.update_fail)
                        }
                        // On success the local file path is read, and installation starts only
                        // when that path exists on disk.
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            updateDialog?.setDownloadState(0)
                            // Android 7.0 及以上从本地 URI 读取路径
                            var fileName: String = ""
                            // Above SDK 23 the path is taken from the local URI column; on older
                            // versions the local filename column is read directly.
                            if (Build.VERSION.SDK_INT > 23) {
                                val realUri =
                                    cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                                if (!TextUtils.isEmpty(realUri)) {
                                    fileName = AppUtils.parseUri(realUri).path ?: ""
                                }
                            } else {
                                fileName =
                                    cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME))
                            }

                            logDebug(tag, "fileName：$fileName")
                            if (!TextUtils.isEmpty(fileName) && FileUtils.existsOrAccessible(fileName)) {
                                installApkFromPath(fileName)
                            }
                            // Polling stops after success even when no file was found to install.
                            isCheck = false
                        }
                        else -> ReportManager.getInstanceLazy().reportError("更新下载状态:$status")
                    }
                }
            }
            // The cursor is closed on every run, whatever branch was taken.
            cursor?.close()
            // Removing pending posts before posting again keeps at most one scheduled run of this
            // checker.
            handler.removeCallbacks(this)
            if (isCheck) {
                handler.postDelayed(this, 500)
            }
        }
    }


    /**
     * 请求 PullWires 状态
     */
    fun requestPullWiresStatus(queryFlag: Boolean) {
        // One result object is built per call and filled in by whichever callback runs.
        val result = ObsBean()
        result.postData = queryFlag

        val params = HashMap<String, Any>()
        // The flag is sent as the text "1" or "0".
        params["queryType"] = if (queryFlag) "1" else "0"
        requestDefault(
            this,
            ApiClient.getService(ApiService::class.java).pullWiresStatus(params),
            object : ResponseCallback<BaseRequestBody<PullWiresStatusBean?>?> {
                override fun onSuccess(body: BaseRequestBody<PullWiresStatusBean?>?) {
                    // Success here means the body holds data with a non-empty status; data with an
                    // empty status is still passed in otherData but marked unsuccessful.
                    result.isSuccess = false
                    if (body != null) {
                        val data = body.data
                        if (data != null) {
                            if (!TextUtils.isEmpty(data.status)) {
                                result.isSuccess = true
                            }
                            result.otherData = data
                        }
                    }
                    pullWiresStatusLiveData.postValue(result)
                }

                override fun onFailure(code: Int, msg: String?) {
                    result.isSuccess = false
                    result.errorCode = code
                    result.errorMsg = msg ?: ""
                    pullWiresStatusLiveData.postValue(result)
                }
            })
    }

    /**
     * 请求 SpeedIsOpen 状态
     */

    fun requestSpeedIsOpen() {
        // Only a successful body with data is posted; failures leave speedIsOpenLiveData
        // unchanged.
        requestSilently(this,
            ApiClient.getService(ApiService::class.java).speedIsOpen(),
            object : ResponseCallback<BaseRequestBody<SpeedIsOpenBean?>> {
                override fun onSuccess(requestBody: BaseRequestBody<SpeedIsOpenBean?>) {
                    val result = requestBody.data
                    if (requestBody.isSuccess && result != null) {
                        speedIsOpenLiveData.postValue(result)
                    }
                }

                override fun onFailure(code: Int, msg: String?) {}
            })
    }

    /**
     * 请求系统账号信息
     */

    fun requestSystemUserInfo(block: () -> Unit) {
        // The block runs after both success and failure, so callers can chain work on it whatever
        // the outcome.
        requestSilently(this,
            ApiClient.getService(ApiService::class.java).systemUserInfo(),
            object : ResponseCallback<BaseRequestBody<SystemUserBean>> {
                override fun onSuccess(requestBody: BaseRequestBody<SystemUserBean>) {
                    if (requestBody.isSuccess) {
                        val userInfo = requestBody.data
                        if (userInfo != null) {
                            // Stored only when the server flags success and returns data;
                            // otherwise any earlier stored value stays.
                            putObject("systemUserBean", userInfo)
                        }
                    }
                    block()
                }

                override fun onFailure(code: Int, msg: String?) {
                    block()
                }
            })
    }


    /**
     * Shows or reuses the update dialog on the current activity and wires its result into
     * permission handling and downloadApk; when no activity is current it returns without showing
     * anything or calling callback.
     */
    open fun showAppUpdateDialog(
        byClick: Boolean, appVersionBean: AppVersionBean, callback: (Int) -> Unit
    ) {
        val context = BaseApplication.getInstance().getCurrentActivity() ?: return
        if (updateDialog == null) {
            updateDialog = UpdateAppDialog()
        }
        updateDialog?.setVersionInfo(appVersionBean)
        // Dismissal clears the shared dialog, so progress updates from a later poll go nowhere.
        updateDialog?.setDismissListener {
            clearUpdateDialog()
        }
        updateDialog?.setResultCallback { success ->
            if (success) {
                // Without the storage write permission, an explanation is shown first and the real
                // permission request waits for the bus LiveData below to emit.
                if (!PermissionUtils.hasActivityPermissions(
                        context, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    PictureSelectHelper.requestPermissionThen(
                        context.getString(R.string.permission_title4),
                        context.getString(R.string.permission_content5)
                    ) {
                        val data = BusLiveDataRegistry.getInstance()
                            .getLiveData<Boolean>("LiveDataOnCreateSuccess")
                        // The current activity is the lifecycle owner here, so the observer goes
                        // away with that activity; if the permission is denied nothing happens.
                        data.observe(context) { obj: Boolean? ->
                            logDebug("JurisdictionTAG", context.javaClass.simpleName)
                            PermissionUtils.requestActivityPermissions(context, object :
                                PermissionUtils.PermissionCallback {
                                override fun onGranted() {
                                    downloadApk(appVersionBean)
                                }

                                override fun onDenied() {
                                }
                            }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }
                    }
                } else {
                    downloadApk(appVersionBean)
                }
            } else if (!byClick) {
                callback(2)
            }
        }
        updateDialog?.show(context.supportFragmentManager, "UpdateAppDialog")
    }

    /**
     * Reports through callback: 0 when no update is shown, 1 right after the dialog opens for a
     * user-started check, and 2 later if an automatic check's dialog is declined.
     */
    fun checkAppUpdate(byClick: Boolean, callback: (Int) -> Unit) {
        doRequest(this,
            byClick,
            false,
            ApiClient.getService(ApiService::class.java).appVersion(),
            object : ResponseCallback<BaseRequestBody<AppVersionBean>?> {
                override fun onFailure(code: Int, msg: String?) {
                    // The have_update flag is written on every path, so it reflects the latest
                    // check.
                    putBoolean("have_update", false)
                    callback(0)
                }

                override fun onSuccess(body: BaseRequestBody<AppVersionBean>?) {
                    val extra = body?.extra
                    // Any non-empty extra in the reply is stored as the DM token before the
                    // version is looked at.
                    if (!TextUtils.isEmpty(extra)) {
                        UserInfoManager.getInstance().saveDmToken(extra!!)
                    }
                    val appVersionBean = body?.data
                    if (appVersionBean != null) {
                        val newVersion = appVersionBean.version
                        if (isNewerVersion(newVersion)) {      //服务器上的版本比较新
                            putBoolean("have_update", true)
                            // Example: a newer version with updateType 0 and byClick false shows
                            // no dialog, keeps have_update true and falls through to callback(0);
                            // with byClick true the dialog opens and callback(1) follows.
                            if (byClick || appVersionBean.updateType != 0) {
                                showAppUpdateDialog(byClick, appVersionBean, callback)
                                if (byClick) {
                                    callback(1)
                                }
                                return
                            }
                        } else {    //服务器上的版本不比较新，所以不更新
                            putBoolean("have_update", false)
                            callback(0)
                            return
                        }
                    } else {
                        // A missing version object counts as no update and also ends with
                        // callback(0) below.
                        putBoolean("have_update", false)
                    }
                    callback(0)
                }
            })
    }

    /**
     * 提交 type 参数
     */
    fun postType(type: Int) {
        // Fire-and-forget: both callbacks are empty, so the caller learns nothing about the
        // result.
        val params = HashMap<String, Any>()
        params["type"] = type
        requestDefault(
            this,
            ApiClient.getService(ApiService::class.java).postType(params),
            object : ResponseCallback<BaseRequestBody<Any?>?> {
                override fun onSuccess(body: BaseRequestBody<Any?>?) {
                }

                override fun onFailure(code: Int, errorMsg: String) {
                }
            })
    }

    /**
     * 请求访客信息
     */

    fun requestVisitorInfo() {
        requestAndNotifyLimit(this,
            ApiClient.getService(ApiService::class.java).visitorInfo(),
            object : ResponseCallback<BaseRequestBody<VisitorInfoBean?>?> {
                override fun onSuccess(body: BaseRequestBody<VisitorInfoBean?>?) {
                    val visitorInfoBean = body?.data
                    if (visitorInfoBean != null) {
                        // The visited count is kept under the key from getVisitorUnReadNumKey
                        // before observers are told.
                        val key = getVisitorUnReadNumKey()
                        putInt(key, visitorInfoBean.visitedCount)
                        visitorInfoLiveData.postValue(visitorInfoBean)
                    } else {
                        visitorInfoLiveData.postValue(VisitorInfoBean())
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    visitorInfoLiveData.postValue(VisitorInfoBean())
                }
            })
    }

    /**
     * 请求用户信息
     */

    fun requestVisitList(userId: String, fromVisit: Boolean) {
        // An empty userId means the signed-in user: the key is left out of the request and the
        // result goes to selfUserInfoLiveData.
        val params = HashMap<String, Any>()
        if (!TextUtils.isEmpty(userId)) {
            params["userId"] = userId
        }
        // tab is always 1 here; fromVisit chooses between the two EventKeys constants.
        params["tab"] = 1

        params["fromVisit"] = if (fromVisit) EventKeys.FROM_VISIT_ON else EventKeys.FROM_VISIT_OFF
        requestSilently(this,
            ApiClient.getService(ApiService::class.java).visitList(params),
            object : ResponseCallback<BaseRequestBody<UserInfo?>> {
                override fun onSuccess(requestBody: BaseRequestBody<UserInfo?>) {
                    val result = requestBody.data
                    // A reply the server flags as unsuccessful posts nothing, unlike onFailure
                    // which posts null.
                    if (requestBody.isSuccess && result != null) {
                        if (TextUtils.isEmpty(userId)) {
                            selfUserInfoLiveData.postValue(result)
                        } else {
                            otherUserInfoLiveData.postValue(result)
                        }
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    if (TextUtils.isEmpty(userId)) {
                        selfUserInfoLiveData.postValue(null)
                    } else {
                        otherUserInfoLiveData.postValue(null)
                    }
                }
            })
    }

    /**
     * A null zuId is sent as an empty id and a null status as EventKeys.DEFAULT_STATUS; the same
     * default goes into the posted result so observers see what was sent.
     */
    open fun updateUserStatus(zuId: String?, status: Int?, extra2: Any?) {
        val params = HashMap<String, Any>()
        params["toUserId"] = zuId ?: ""
        params["status"] = status ?: EventKeys.DEFAULT_STATUS
        requestAndNotifyLimit(this,
            ApiClient.getService(ApiService::class.java).updateUserStatus(params),
            object : ResponseCallback<BaseRequestBody<Any?>?> {
                override fun onSuccess(body: BaseRequestBody<Any?>?) {
                    val bean = ObsBean()
                    bean.isSuccess = true
                    bean.postData = status ?: EventKeys.DEFAULT_STATUS
                    // extra2 is carried through untouched, or as an empty string when null, so
                    // observers can tie the result to their own item.
                    bean.otherData = extra2 ?: ""
                    operationResultLiveData.postValue(bean)
                }

                override fun onFailure(code: Int, msg: String?) {
                    val bean = ObsBean()
                    bean.isSuccess = false
                    bean.otherData = extra2 ?: ""
                    bean.errorCode = code
                    bean.errorMsg = msg ?: ""
                    bean.postData = status ?: EventKeys.DEFAULT_STATUS
                    operationResultLiveData.postValue(bean)
                }
            })
    }

    open fun requestUserAction(userId: String?) {
        val params = HashMap<String, Any>()
        // A null userId is sent as an empty string.
        params["userId"] = userId ?: ""

        requestAndNotifyLimit(this,
            ApiClient.getService(ApiService::class.java).userAction(params),
            object : ResponseCallback<BaseRequestBody<Any?>?> {
                override fun onSuccess(body: BaseRequestBody<Any?>?) {
                    userActionLiveData.postValue(true)
                }

                override fun onFailure(code: Int, msg: String?) {
                    userActionLiveData.postValue(false)
                }
            })
    }

    fun setDefaultId(id: String?, defaultFlag: Boolean, block: (Boolean) -> Unit) {
        // A null id returns at once, and block is never called for it.
        if (id == null) return
        val map = HashMap<String, Any>()
        // The flag is sent as the text "1" or "0".
        map["defaultFlag"] = if (defaultFlag) "1" else "0"
        map["id"] = id
        requestWithDialog(this,
            ApiClient.getService(ApiService::class.java).setDefaultAddress(map),
            object : ResponseCallback<BaseRequestBody<Any?>?> {
                override fun onSuccess(requestBody: BaseRequestBody<Any?>?) {
                    block(true)
                }

                override fun onFailure(code: Int, msg: String?) {
                    block(false)
                }
            })
    }

    /**
     * 关注用户
     */
    fun followUser(followUserBean: FollowUserBean) {
        // The tracking event is sent before the request and whatever its outcome; is_attend is
        // true only when status equals 1.
        val kv1 = KeyAndValue()
        kv1.key = "opposite_launch_user_id"
        kv1.value = followUserBean.userId
        val kv2 = KeyAndValue()
        kv2.key = "entry_type"
        kv2.value = followUserBean.inputStr
        val kv3 = KeyAndValue()
        kv3.key = "is_attend"
        kv3.value = followUserBean.status == 1

        val kvs = arrayOfNulls<KeyAndValue>(3)
        kvs[0] = kv1
        kvs[1] = kv2
        kvs[2] = kv3
        // requireNoNulls cannot throw here because all three slots were filled just above.
        trackEventWithParams("AttendUser", *kvs.requireNoNulls())

        val params: MutableMap<String, Any> = HashMap()
        params["followedUserId"] = followUserBean.userId
        params["status"] = followUserBean.status
        requestAndNotifyLimit(this,
            ApiClient.getService(ApiService::class.java).followUser(params),
            object : ResponseCallback<BaseRequestBody<Any>?> {
                override fun onSuccess(body: BaseRequestBody<Any>?) {
                    followUserLiveData.postValue(followUserBean)
                }

                // Failures are silent: followUserLiveData changes only on success.
                override fun onFailure(code: Int, msg: String?) {
                }
            })
    }

    /**
     * 关注用户
     */
    fun followUserWithStatus(userId: String?, status: Int?, inputStr: String) {
        // toInt throws if toIntString returns text that is not a whole number.
        val type = toIntString(status).toInt()
        val followUserBean = FollowUserBean()
        followUserBean.status = type
        followUserBean.userId = userId ?: ""
        followUserBean.inputStr = inputStr
        // A null userId becomes an empty string before following.
        followUser(followUserBean)
    }

    /**
     * 请求Banners
     */

    open fun requestBanners(page: Int) {
        // otherData always holds the requested page, so observers can tell which page a result, or
        // failure, belongs to.
        val result = ObsBean()
        result.otherData = page
        val params = HashMap<String, Any>()
        params["page"] = page

        requestAndNotifyLimit(this,
            ApiClient.getService(ApiService::class.java).banners(params),
            object : ResponseCallback<BaseRequestBody<List<HomeBannerBean>>?> {
                override fun onSuccess(body: BaseRequestBody<List<HomeBannerBean>>?) {
                    if (body != null && body.isSuccess) {
                        val arrayList = ArrayList<HomeBannerBean>()
                        val homeInfoBeans = body.data
                        // Banners are filtered by the local gender: one whose genderType matches
                        // it, or whose genderType is 2, is kept. Example: local gender 1 and
                        // banners typed 0, 1 and 2 leave the 1 and the 2.
                        if (homeInfoBeans != null && homeInfoBeans.isNotEmpty()) {
                            val localGender = UserInfoManager.getInstance()
                                .getGender2()
                            for (homeInfoBean in homeInfoBeans) {
                                val genderType = homeInfoBean.genderType
                                if (localGender == genderType || genderType == 2) {
                                    arrayList.add(homeInfoBean)
                                }
                            }
                        }
                        // A successful reply that leaves no banners after filtering is still
                        // posted, but marked unsuccessful.
                        result.isSuccess = arrayList.size > 0
                        result.postData = arrayList
                        bannerLiveData.postValue(result)
                    } else {
                        // An unsuccessful or null body posts the result with only the page set.
                        bannerLiveData.postValue(result)
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    result.errorMsg = msg ?: ""
                    result.errorCode = code
                    bannerLiveData.postValue(result)
                }
            })
    }


    companion object {

        /**
         * 上报事件，同一天内已上报过的不再上报
         */
        fun reportDailyEvent(event: String) {
            // A missing timestamp defaults to 0, which is never the same day as now, so the first
            // report always goes out.
            val lastReportTime = getLongWithDefault(
                "stay_report_sp_key" + UserInfoManager.getInstance().getId2() + event, 0L
            )
            // Example: a report stored at 09:00 makes a call at 18:00 the same day return here;
            // the next day the request is sent again.
            if (DateUtils2.isSameDay(System.currentTimeMillis(), lastReportTime)) {
                return
            }
            val params = HashMap<String, Any>()
            params["event"] = event
            RequestUtils.request(
                ApiClient.getService(ApiService::class.java).reportEvent(params),
                object : ResponseCallback<BaseRequestBody<*>> {
                    override fun onFailure(code: Int, errorMsg: String) {
                        logDebug("TvWallUtils", "getTvWallDatas errCode=$code,errorMsg=$errorMsg")
                    }

                    override fun onSuccess(requestBody: BaseRequestBody<*>) {
                        // The timestamp is saved only on success, so a failed report is tried
                        // again on the next call that day.
                        putLong(
                            "stay_report_sp_key" + UserInfoManager.getInstance().getId2() + event,
                            System.currentTimeMillis()
                        )
                        logDebug("TvWallUtils", "getTvWallDatas.requestBody.data is fail")
                    }
                })
        }
    }
}
