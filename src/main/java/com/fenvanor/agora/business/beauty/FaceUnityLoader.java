/*
 * Fetches and checks two beauty model bundles, then sets up the beauty preprocessor once both are
 * in place. initialize queues two tasks under the external or internal files directory and calls
 * processNextTask, which takes one task at a time. verifyLocalFile hashes any cached file off the
 * main thread; on a mismatch the file is downloaded and its MD5 is checked again. Failed tasks
 * return to the queue tail, and a lost network halts the chain until onConnected restarts it. When
 * the queue empties, a background job configures the renderer from the saved paths and sets ready.
 */
package com.fenvanor.agora.business.beauty;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.base.BaseViewModel;
import com.elbeza.common.manager.DownloadManger;
import com.elbeza.common.receiver.NetworkStatus;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.NetworkUtils;
import com.elbeza.common.utils.ThreadUtils;
import com.faceunity.nama.FURenderer;
import com.fenvanor.agora.AgoraEngine;
import com.fenvanor.agora.business.beauty.bean.FUTaskData;
import com.fenvanor.agora.rtc.camera.CameraCaptureManager;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * FU美颜下载文件
 */
public class FaceUnityLoader implements NetworkStatus.ConnectionListener {
    //ai_face_processor.bundle（必须），初始化程序包路径
    private String processorPath;
    //face_beautification.bundle（必须），特效bundle所在应用程序包路径
    private String beautyBundlePath;

    public static FaceUnityLoader getInstance() {
        return InstanceHolder.instance;
    }

    private FaceUnityLoader() {
    }

    private static final class InstanceHolder {
        private static final FaceUnityLoader instance = new FaceUnityLoader();
    }

    // 标识资源是否正在加载
    private final AtomicBoolean loading = new AtomicBoolean(false);
    //标识资源是否加载成功
    private volatile boolean ready;

    /**
     * Pending tasks in order; enqueue and poll both lock on the loader.
     */
    private LinkedList<FUTaskData> deqRoomGiftList;
    private DownloadManger downloadManger;

    /**
     * 入队操作
     */
    private synchronized void enqueueRoomGift(FUTaskData data) {
        // Relies on FUTaskData equality, so a task put back by more than one failure path is held
        // only once.
        if (!deqRoomGiftList.contains(data)) {
            deqRoomGiftList.add(data);
        }
    }

    private void clearPaths() {
        beautyBundlePath = null;
        processorPath = null;
    }

    /**
     * On completion the MD5 is checked. A match saves the path; a mismatch only logs and moves on,
     * so that path stays null and the final setup is skipped.
     */
    private void downloadFile(FUTaskData task) {
        LogUtils.logDebug("downloadFile===" + task.filePath);
        getDownloadManger().download(BaseApplication.getInstance().getViewModelProvider().get(BaseViewModel.class),
                task.downloadUrl,
                task.savePath,
                task.fileName,
                file -> {
                    LogUtils.logDebug("下载完成 onComplete==" + file.getAbsolutePath());
                    String hex = computeMd5(file);
                    if (task.md5Sign.equals(hex)) {
                        task.success = true;
                        saveFilePath(task);
                    } else {
                        LogUtils.logDebug("onComplete 下载文件 签名不匹配==" + hex + ": data.md5Sign=" + task.md5Sign);
                    }
                    processNextTask();
                    return null;
                }, message -> {
                    LogUtils.logDebug("downLoadFUModelFile==" + message);
                    enqueueRoomGift(task); //放回队尾
                    // Retries after 5 s (5 * 1000 ms); the task now sits at the tail, so any other
                    // queued task runs first.
                    ThreadUtils.getHandler().postDelayed(this::processNextTask, 5 * 1000);
                    return null;
                });
    }

    private DownloadManger getDownloadManger() {
        if (downloadManger == null) {
            downloadManger = new DownloadManger();
        }
        return downloadManger;
    }


    /**
     * Reuses the list across calls and clears leftovers. Each task holds a directory, file name,
     * source, expected MD5 and a type, 1 or 2, which saveFilePath maps to the processor or the
     * beauty path.
     */
    private void createTasks(String fuPath) {
        if (deqRoomGiftList == null) {
            deqRoomGiftList = new LinkedList<>();
        } else {
            deqRoomGiftList.clear();
        }
        deqRoomGiftList.add(new FUTaskData(fuPath + File.separator + "mode",
                "ai_face_processor.bundle",
                "https://cdn.example/upload/files/files/ai_face_processor.bundle",
                "dd36e3fd3f7e3815e24407560b44c283", 1));
        deqRoomGiftList.add(new FUTaskData(fuPath + File.separator + "graphics",
                "face_beautification.bundle",
                "https://cdn.example/upload/files/files/face_beautification.bundle",
                "09247a2fbca6998a6ecda65ff94f7636", 2));
    }

    private void saveFilePath(@NonNull FUTaskData data) {
        // Types other than 1 and 2 are ignored.
        switch (data.fileType) {
            case 1:
                processorPath = data.filePath;
                break;
            case 2:
                beautyBundlePath = data.filePath;
                break;
        }
    }

    //计算文件md5
    private String computeMd5(final File file) {
        // Reads the file through a DigestInputStream so the digest updates as bytes pass, then
        // writes each byte as two lowercase hex digits: 0x0a becomes "0a" because a zero is added
        // for values under 0x10. Any error returns null, which never equals md5Sign, so it counts
        // as a mismatch.
        FileInputStream fis = null;
        DigestInputStream dis = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");

            fis = new FileInputStream(file);
            dis = new DigestInputStream(fis, digest);

            byte[] buffer = new byte[1024];
            //通过数字摘要更新
            while ((dis.read(buffer)) > 0) {
                //do nothing
            }
            //通过getMessageDigest()方法得到一个摘要
            byte[] digests = dis.getMessageDigest().digest();

            StringBuilder builder = new StringBuilder(2 * digests.length);
            for (byte b : digests) {
                int v = b & 0xFF;
                if (v < 0x10) {
                    builder.append(0);
                }
                builder.append(Integer.toHexString(v));
            }
            // The finally block closes both streams again; closing a stream that is already closed
            // has no effect.
            fis.close();
            dis.close();
            return builder.toString();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(dis);
            closeQuietly(fis);
        }
        return null;
    }

    private static void closeQuietly(@Nullable Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hashing runs on the RxJava io scheduler and the result is handled on the main thread; a
     * missing file leaves success false and leads to a download.
     */
    private void verifyLocalFile(@NonNull FUTaskData task) {
        io.reactivex.Single.fromCallable(new Callable<FUTaskData>() {
                    @Override
                    public FUTaskData call() {
                        File file = new File(task.filePath);
                        if (file.exists()) {
                            String hex = computeMd5(file);
                            if (task.md5Sign.equals(hex)) {
                                LogUtils.logDebug("onComplete md5==" + hex + ": downloadTaskData.md5=" + task.md5Sign);
                                task.success = true;
                            }
                        }
                        return task;
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (data.success) {
                        LogUtils.logDebug("本地缓存文件检验成功=====>" + data.filePath);
                        saveFilePath(data);
                        processNextTask();
                    } else {
                        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                            downloadFile(data);
                        } else {
                            // Clearing loading lets onConnected restart the chain; task and data
                            // are the same object.
                            loading.set(false); //标记为未在加载
                            enqueueRoomGift(task); //放回队尾
                            LogUtils.logDebug("当前网络不可用======>");
                        }
                    }
                }, throwable -> {
                    // A hashing error puts the task back and goes straight on to the next one.
                    enqueueRoomGift(task); //放回队尾
                    processNextTask();
                });
    }

    @Override
    public void onConnected() {
        // Checked once here to avoid posting, and again inside the posted code because the state
        // may change before it runs.
        if (!isReady() && !loading.get()) {
            ThreadUtils.post(() -> {
                if (!isReady()
                        && !loading.get()) {
                    processNextTask();
                }
            });
        }
    }

    @Override
    public void onDisconnected() {

    }

    public boolean isReady() {
        return ready;
    }

    @Nullable
    public synchronized FUTaskData pollRoomGiftTask() {
        return deqRoomGiftList.pollFirst();
    }

    /**
     * Each task ends by calling this again, so the two tasks run one after another, and loading
     * stays true until the final branch.
     */
    public void processNextTask() {
        FUTaskData data = pollRoomGiftTask();
        if (data != null) {
            loading.set(true);
            verifyLocalFile(data);
        } else {
            LogUtils.logDebug("数据已加载完成=============>");
            // Network callbacks stop once the queue is empty.
            NetworkStatus.getInstance().removeListener(this);
            ThreadUtils.getExecutor().execute(() -> {
                String processorPathData = processorPath;
                String processorBundle = beautyBundlePath;
                // Setup runs only if both files were checked. If the beauty bundle failed its MD5
                // check, the renderer is skipped, but ready still becomes true below.
                if (!TextUtils.isEmpty(processorPathData) && !TextUtils.isEmpty(processorBundle)) {
                    Map<Integer, String> map = new HashMap<>();
                    map.put(1024, processorPathData);
                    map.put(1025, processorBundle);
                    BaseApplication application = BaseApplication.getInstance();
                    // Makes sure the CameraVideoManager exists, so getPreprocessor returns the
                    // PreprocessorFaceUnity created in AgoraEngine.initCamera, which the cast
                    // below depends on.
                    AgoraEngine.getInstance().initCamera(application);
                    FURenderer.X(application, map);
                    PreprocessorFaceUnity preprocessorFaceUnity = (PreprocessorFaceUnity) AgoraEngine.getInstance().getCameraVideoManager().getPreprocessor();
                    preprocessorFaceUnity.prepareRenderer();
                    FURenderer.V(map);
                    preprocessorFaceUnity.enablePreProcess(true);
                    // A camera that is already capturing is told at once; otherwise nothing
                    // happens here.
                    if (CameraCaptureManager.getInstance().isCapturing()) {
                        LogUtils.logDebug("当前正在使用相机===========>");
                        preprocessorFaceUnity.onCameraRunning();
                    } else {
                        LogUtils.logDebug("手机相机没有启动===========>");
                    }
                }
                // Runs whatever the outcome, so after this initialize returns early and nothing is
                // retried.
                clearPaths();
                ready = true;
                loading.set(false);
            });
        }
    }

    /**
     * Returns early while loading or after ready; otherwise it registers for network changes and
     * rebuilds the queue.
     */
    public void initialize(Context context) {
        if (loading.get()) {
            LogUtils.logDebug("当前正在加载美颜模型文件=============>");
            return;
        }
        if (ready) {
            LogUtils.logDebug("美颜sdk 已初始化完成=============>");
            return;
        }
        NetworkStatus.getInstance().addListener(this);
        String verifyFile;
        // getExternalFilesDir may return null when external storage is unavailable, so the
        // internal files directory is used instead.
        File file = context.getExternalFilesDir(null);
        if (file != null) {
            verifyFile = file.getAbsolutePath();
        } else {
            verifyFile = context.getFilesDir().getAbsolutePath();
        }
        LogUtils.logDebug("verifyFile==" + verifyFile);
        createTasks(verifyFile);
        processNextTask();
    }
}
