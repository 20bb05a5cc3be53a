/*
 * Downloads a file through the ApiService call downloadFile, saves it under savePath/filename and
 * reports the outcome on the main thread. download hands the work to the ThreadUtils executor,
 * where startDownload enqueues the Retrofit call. Its response handler reads the whole body into
 * memory and writes it with FileUtils unless the target file already exists. Each outcome is
 * routed to success or fail through the notify helpers, posted with ThreadUtils.runOnMainThread.
 * The view model passed in gets a cleared listener that cancels the call.
 */
package com.elbeza.common.manager

import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.net.ApiClient
import com.elbeza.common.net.ApiService
import com.elbeza.common.utils.FileUtils
import com.elbeza.common.utils.ThreadUtils
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

/**
 * @Description 文件下载类
 */

class DownloadManger {

    /**
     * 下载文件
     *
     * @param fileUrl  文件的下载地址
     * @param savePath 要保存到的文件夹路径
     * @param filename 要保存的文件名
     */
    fun download(viewModel: BaseViewModel, fileUrl: String, savePath: String, filename: String, success: (File) -> Unit = {}, fail: (String?) -> Unit = {}) {
        // 保存文件耗时操作，放到后台线程执行
        ThreadUtils.getExecutor().execute { startDownload(fileUrl, viewModel, savePath, filename, success, fail) }
    }

    /**
     * The companion holds only helpers without state; each download builds its own call and
     * callbacks, so downloads share nothing.
     */
    companion object {
        /**
         * 下载逻辑
         *
         * @param fileUrl  文件的下载地址
         * @param savePath 要保存到的文件夹路径
         * @param filename 要保存的文件名
         */
        private fun startDownload(fileUrl: String, viewModel: BaseViewModel, savePath: String, filename: String,
                                  success: (File) -> Unit, fail: (String?) -> Unit) {
            val service = ApiClient.getService(ApiService::class.java)
            val downloadCall = service.downloadFile(fileUrl)
            downloadCall.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    try {
                        val body: ResponseBody? = response.body()
                        // A null body reports fail.
                        if (body == null) {
                            ThreadUtils.runOnMainThread { fail(response.message()) }
                        }
                        // bytes() reads the whole body into memory, so the file size is bounded by
                        // the available heap.
                        body?.let { itbody ->
                            itbody.bytes()?.let { itBytes ->
                                // 如果文件已存在就不再进行保存
                                if (!FileUtils.existsOrAccessible("$savePath${File.separator}$filename")) {
                                    // The fourth argument to writeBytes is passed as false for
                                    // every download.
                                    val saveSuccess = FileUtils.writeBytes(itBytes, savePath, filename, false)
                                    // When the write returns false, fail is called.
                                    if (saveSuccess) {
                                        ThreadUtils.runOnMainThread { notifySuccess(success, savePath, filename) }
                                    } else {
                                        ThreadUtils.runOnMainThread { fail("Failed to write file") }
                                    }
                                } else {
                                    // An existing file at savePath/filename, for example
                                    // "/sdcard/dl" plus "a.apk" giving "/sdcard/dl/a.apk", is
                                    // handed to success unchanged and the downloaded bytes are
                                    // discarded.
                                    ThreadUtils.runOnMainThread { notifyFileExists(success, savePath, filename) }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception thrown while reading or writing goes to fail with its
                        // message, which may be null.
                        ThreadUtils.runOnMainThread { notifyException(fail, e) }
                    }
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    // Network errors and cancellation, including a cancel made by cancelCall, end
                    // here and report the throwable's message.
                    ThreadUtils.runOnMainThread { notifyFailure(fail, t) }
                }

            })
            // Registered after enqueue; when the view model's cleared listener fires, the pending
            // call is canceled so the request does not keep running after the view model is
            // cleared.
            viewModel.setOnClearedListener { cancelCall(downloadCall) }
        }

        /**
         * 取消加载
         */
        private fun cancelCall(call: Call<*>) {
            // Calls that are already canceled are skipped, so repeated invocations have no further
            // effect.
            if (!call.isCanceled()) {
                call.cancel()
            }
        }

        /**
         * notifyFileExists and notifySuccess build the same File, so success cannot tell a fresh
         * download from an existing file.
         */
        private fun notifyFileExists(success: (File) -> Unit, savePath: String, filename: String) {
            success(File("$savePath${File.separator}$filename"))
        }

        private fun notifySuccess(success: (File) -> Unit, savePath: String, filename: String) {
            success(File("$savePath${File.separator}$filename"))
        }

        private fun notifyFailure(fail: (String?) -> Unit, t: Throwable) {
            fail(t.message)
        }

        private fun notifyException(fail: (String?) -> Unit, e: Exception) {
            fail(e.message)
        }
    }

}
