/*
 * Detects screenshots by watching the external image store and then checking the newest image row.
 * registerScreenshotObserver registers one observer; on each change it sets screenshotTaken to
 * true if the current activity's window is visible and more than 3000 ms have passed since the
 * last signal. startScreenshotCheck runs on a new thread. It fetches the newest image by _id,
 * using a Bundle query on Android Q and later and a SQL sort string before that. It posts the row
 * to screenshotInfo when its path contains a keyword and it was added under 2 seconds ago.
 * onCleared unregisters the observer.
 */
package com.elbeza.common.screenshot

import android.content.ContentResolver
import android.database.ContentObserver
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.annotation.RequiresApi
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elbeza.common.BaseApplication
import com.elbeza.common.utils.DateFormatUtils
import com.elbeza.common.utils.logDebug
class ScreenShotViewModel : ViewModel() {
    /**
     * Bound in order to the two "?" placeholders in both selections.
     */
    private val imageMimeTypes = arrayOf("image/png", "image/jpeg")

    /**
     * Both query methods read columns by position in this array, so reordering it changes which
     * value lands in each variable.
     */
    private val projection = arrayOf(
        MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, MediaStore.Images.ImageColumns.DATA,
        MediaStore.Images.ImageColumns.SIZE, MediaStore.Images.ImageColumns.WIDTH, MediaStore.Images.ImageColumns.HEIGHT,
        MediaStore.Images.ImageColumns.MIME_TYPE, MediaStore.Images.ImageColumns.DATE_ADDED)

    /**
     * Matched as substrings of the lowercased DATA path, so
     * "/Pictures/Screenshots/Screenshot_1.png" matches "screenshot".
     */
    private val screenshotKeywords = arrayOf(
        "screenshot", "screen_shot", "screen-sh","screen shot",
        "screencapture","screen_capture ","screen-capture","screen capture",
        "screencap","screen_cap","screen-cap","screen cap"
    )

    /**
     * The observer only ever writes true; callers can reset it through getMutableScreenshotTaken.
     */
    private val screenshotTaken  = MutableLiveData<Boolean>() // 是否截屏了
    /**
     * Written with postValue because it is filled from a worker thread.
     */
    private val screenshotInfo  = MutableLiveData<ScreentShotInfo>() // 截屏信息

    /**
     * Packs selection, arguments, optional sort and limit for the Bundle form of
     * ContentResolver.query; limit 1 with the default offset yields "1 offset 0". A null sortOrder
     * leaves the sort key out.
     */
    fun buildQueryArgs(
        selection: String,
        selectionArgs: Array<String>,
        sortOrder: String?,
        limit: Int = 0,
        offset: Int = 0
    ): Bundle {
        return Bundle().apply {
            putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
            putStringArray(
                ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS,
                selectionArgs
            )
            sortOrder?.let {
                putString(
                    ContentResolver.QUERY_ARG_SQL_SORT_ORDER,
                    it
                )
            }
            putString(
                ContentResolver.QUERY_ARG_SQL_LIMIT,
                "$limit offset $offset"
            )
        }
    }


    /**
     * Stays null until registerScreenshotObserver runs; the null check there prevents a second
     * registration.
     */
    private var contentObserver: ContentObserver? = null
    /**
     * Milliseconds of the last accepted change; starting at 0 lets the first change pass the 3000
     * ms gate.
     */
    private var lastScreenshotTime = 0L

    fun getScreenshotTaken() : LiveData<Boolean>{
        return screenshotTaken
    }

    /**
     * The query runs on a new Thread, so MediaStore I/O happens off the caller's thread.
     */
    fun startScreenshotCheck(activity: String?){
        synchronized(this@ScreenShotViewModel) {
            Thread{
                try {
                    val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        queryLatestScreenshot(activity)
                    } else {
                        queryLegacyLatestScreenshot(activity)
                    }

                    //判断是否是最后一张图是截屏图
                    screenshotKeywords.forEach {
                        val screenshot = info.path?.lowercase()
                        // DATE_ADDED is in seconds, so the millisecond clock is divided by 1000; a
                        // clock of 5000 ms and dateAdded 4 give 1, which passes the under-2 test.
                        val currentTime: Long =  DateFormatUtils.currentTimeMillis() / 1000 - info.dateAdded
                        if (screenshot?.contains(it) == true) {
                            logDebug("ScreenShot", "currentTime->"+currentTime)
                        }

                        val contains = screenshot?.contains(it)
                        if (contains!! && currentTime < 2) {
                            // postValue is needed here because this runs on the worker thread.
                            screenshotInfo.postValue(info);
                        }
                    }
                } catch (e: Exception) {
                }
            }.start()
        }
    }

    fun getScreenshotInfo() : LiveData<ScreentShotInfo>{
        return screenshotInfo
    }

    fun getMutableScreenshotTaken() : MutableLiveData<Boolean>{
        return screenshotTaken
    }

    /**
     * Returns an info with null path and zero dateAdded when the cursor is null, has no row, or
     * the query throws. Below Q the row limit is carried inside the sort-order string.
     */
    fun queryLegacyLatestScreenshot(activity: String?): ScreentShotInfo {
        var info = ScreentShotInfo();
        val uri = MediaStore.Files.getContentUri("external")
        try {
            val cursor = BaseApplication.getInstance().currentActivity.contentResolver.query(
                uri,
                projection,
                MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " AND " + MediaStore.Images.ImageColumns.MIME_TYPE + "=? or " + MediaStore.Images.ImageColumns.MIME_TYPE + "=?",
                imageMimeTypes,
                MediaStore.Images.ImageColumns._ID + " DESC limit 1 "
            ) ?: return  info
            cursor.use { if (cursor.moveToFirst()) {
                val displayName: String = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]))
                val path: String = cursor.getString(cursor.getColumnIndexOrThrow(projection[1]))
                val size = cursor.getLong(cursor.getColumnIndexOrThrow(projection[2]))
                val width = cursor.getInt(cursor.getColumnIndexOrThrow(projection[3]))
                val height = cursor.getInt(cursor.getColumnIndexOrThrow(projection[4]))
                val mimeType: String = cursor.getString(cursor.getColumnIndexOrThrow(projection[5]))
                val dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(projection[6]))
                // Only path and dateAdded are copied into the result.
                info.path = path
                info.dateAdded = dateAdded
            } }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return  info;
    }


    /**
     * Hard-codes the selection with raw column names; media_type 1 is MediaStore's
     * MEDIA_TYPE_IMAGE. Takes the newest row by descending _id and returns the same empty info on
     * failure.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @WorkerThread
    fun queryLatestScreenshot(activity: String?): ScreentShotInfo {
        var info = ScreentShotInfo();
        val uri = MediaStore.Files.getContentUri("external")
        val queryArgs = buildQueryArgs(
            "media_type=1 AND mime_type=? or mime_type=?",
            imageMimeTypes,
            "_id DESC",
            1
        )
        try {
            val cursor = BaseApplication.getInstance().currentActivity.contentResolver.query(
                uri,
                projection,
                queryArgs,
                null
            ) ?: return  info
            cursor.use { if (cursor.moveToFirst()) {
                val displayName: String = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]))
                val path: String = cursor.getString(cursor.getColumnIndexOrThrow(projection[1]))
                val size = cursor.getLong(cursor.getColumnIndexOrThrow(projection[2]))
                val width = cursor.getInt(cursor.getColumnIndexOrThrow(projection[3]))
                val height = cursor.getInt(cursor.getColumnIndexOrThrow(projection[4]))
                val mimeType: String = cursor.getString(cursor.getColumnIndexOrThrow(projection[5]))
                val dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(projection[6]))
                info.path = path
                info.dateAdded = dateAdded
            } }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return  info;
    }

    /**
     * Watches EXTERNAL_CONTENT_URI and its descendants for the ViewModel's lifetime.
     */
    fun registerScreenshotObserver(){
        if(contentObserver == null) {
            contentObserver = BaseApplication.getInstance().contentResolver.registerObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            ) {
                //比较获取到截屏界面的时间
                val canTake = BaseApplication.getInstance().currentActivity != null &&
                        BaseApplication.getInstance()
                            .currentActivity.window.decorView.visibility == View.VISIBLE
                // Debounce: with the last signal at 10000 ms, a change at 12000 is dropped (2000
                // is not over 3000), while one at 13500 passes.
                val canTakeTime = DateFormatUtils.currentTimeMillis() - lastScreenshotTime > 3000
                if(canTake && canTakeTime) {
                    // setValue must run on the main thread; that holds when registration happens
                    // on the main thread, because the observer's Handler uses the registering
                    // thread's Looper.
                    getMutableScreenshotTaken().value = true
                    lastScreenshotTime = DateFormatUtils.currentTimeMillis()
                }
            }
        }
    }


    override fun onCleared() {
        // Unregisters through the same application ContentResolver that registered the observer.
        contentObserver?.let { BaseApplication.getInstance().contentResolver.unregisterContentObserver(it) }
    }
}
