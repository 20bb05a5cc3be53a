/*
 * Zips the app's log directory in the background and reports the result through a ZipCallback. It
 * keeps the last zip so that deleteLogFiles can remove it along with the report log. The LogZipper
 * is created lazily on the first compression.
 */
package com.elbeza.common.config

import android.content.Context
import com.elbeza.common.BaseApplication
import com.elbeza.common.R
import com.elbeza.common.utils.FileUtils
import com.elbeza.common.utils.logDebug
import com.elbeza.common.utils.LogZipper
import com.elbeza.common.view.ToastHelper
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File

class LogManager {
    private val zipperLazy = lazy {
        LogZipper()
    }

    private var mLogFile: File? = null


    interface ZipCallback {
        fun onStart()
        fun onFailure()
        fun onSuccess(zipFile: File)
    }

    private fun getZipper(): LogZipper {
        return zipperLazy.value
    }

    fun compressLogs(
        context: Context,
        callback: ZipCallback?
    ): Disposable? {
        val logFile = File(FileUtils.getLogDir(context))
        // Only an existing, empty directory stops early, and then onStart is not called; when
        // listFiles returns null, the zip is still attempted.
        if (logFile.listFiles() != null) {
            val files = logFile.listFiles()
            if (files.isEmpty()) {
                logDebug("SettingActivity", "该文件夹下无文件")
                return null
            }
        }

        callback?.onStart()

        return Observable.create(ObservableOnSubscribe<File> { emitter ->
            val file = getZipper().compressLogZip(context)
            emitter.onNext(file)
            emitter.onComplete()
        })
            .filter { zipFile -> zipFile.exists() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { zipFile ->
                    mLogFile = zipFile
                    callback?.onSuccess(zipFile)
                },
                {
                    callback?.onFailure()
                    ToastHelper.show(R.string.upload_fail)
                }
            )
    }

    fun deleteLogFiles() {
        mLogFile?.delete()
        val file = File(FileUtils.getLogDir(BaseApplication.getInstance()) + "/report.log")
        if (file.exists()) {
            file.delete()
        }
    }
}
