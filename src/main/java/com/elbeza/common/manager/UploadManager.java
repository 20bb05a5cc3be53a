/*
 * Uploads local files to object storage for a set of business categories and hands back their
 * public URLs. Each public upload method passes its category string to uploadFiles or uploadNamed.
 * Those methods call requestToken, which fetches a credential from the app's API and builds an
 * OSSClient. The client then puts each file on an io thread, and the URL list is delivered on the
 * main thread. The token and result listeners are single shared fields that each upload
 * overwrites, so a newer upload takes over callbacks from an older one. release drops both
 * listeners and disposes every tracked subscription.
 */
package com.elbeza.common.manager;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.elbeza.common.BaseApplication;
import com.elbeza.common.base.BaseViewModel;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.OssBean;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.net.ApiService;
import com.elbeza.common.net.ResponseCallback;
import com.elbeza.common.utils.FileUtils;
import com.elbeza.common.view.toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description : 文件上传管理器
 */
public class UploadManager extends BaseViewModel {

    /**
     * Category strings sent as the bizType parameter of the token request. Each public upload
     * method passes exactly one of them.
     */
    public String avatarBiz = "avatar"; // 头像
    public String momentsBiz = "moments"; // 动态
    public String momentVideoBiz = "momentVideo"; // 动态视频
    public String payRiskBiz = "payRisk"; // 充值风控
    public String albumBiz = "album"; // 相册
    public String coverVideoBiz = "coverVideo"; // 视频封面
    public String suggestionsBiz = "suggestionsComplaints"; // 意见建议和投诉
    public String voiceSignatureBiz = "voiceSignature"; // 设置录音
    public String customGreetImgBiz = "customGreetImg"; // 自定义招呼
    public String customGreetAudioBiz = "customGreetAudio"; // 自定义招呼
    public String appLogBiz = "appLog"; // 应用日志

    /**
     * Rebuilt at the start of every upload batch. It holds a comma before each URL, in path order.
     */
    private StringBuilder mUrl;
    /**
     * Collects each upload subscription so that release can dispose all of them at once.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable(); // 管理器

    /**
     * One slot shared by all calls. Each requestToken call overwrites it, so a token reply for an
     * earlier request reaches whichever listener was set last.
     */
    private TokenListener mTokenListener = null;
    /**
     * Overwritten by each upload call, like the token listener, and read when callbacks fire
     * rather than when the upload starts.
     */
    private ResultListener mResultListener = null;

    private void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }

    /**
     * Fetches the instance from the application-wide ViewModelProvider, so callers share one
     * manager and its listener fields.
     */
    public static UploadManager getInstance() {
        return BaseApplication.getInstance().getViewModelProvider().get(UploadManager.class);
    }

    /**
     * Builds a key name from the hashed full path plus the file's extension. For
     * "/sdcard/pics/a.jpg" the result is the lowercased FileUtils.pathMd5Hex of the whole path
     * followed by ".jpg". A path with no '/' or ending in '/' is returned unchanged. A name ending
     * in "." keeps no extension. Because the same path always maps to the same key, uploadFiles
     * can skip objects that already exist.
     */
    private String buildHashedName(String fileName) {
        if (!TextUtils.isEmpty(fileName)) {
            int split = fileName.lastIndexOf('/');
            if (split > -1 && split < fileName.length() - 1) {
                String name = fileName.substring(split + 1);
                String ext = "";
                if (name.contains(".")) {
                    int extSplit = name.lastIndexOf(".");
                    if (extSplit > -1 && extSplit < name.length() - 1) {
                        ext = name.substring(extSplit);
                    }
                }
                fileName = FileUtils.pathMd5Hex(fileName).toLowerCase() + ext;
            }
        }
        return fileName;
    }

    /**
     * Keeps the file's own name and caps the part before the last dot at 40 characters. For
     * example, "/logs/crash.txt" becomes "crash.txt", and a 60-character base name keeps only its
     * first 40 characters. Input with no usable dot is returned unchanged.
     */
    private String shortenFileName(String fileName) {
        if (!TextUtils.isEmpty(fileName)) {
            int split = fileName.lastIndexOf('.');
            if (split > 0 && split < fileName.length() - 1) {
                String ext = fileName.substring(split + 1);
                String originName = new File(fileName).getName();
                split = originName.lastIndexOf('.');
                String mainName = "";
                if (split > 0) {
                    String rawName = originName.substring(0, split);
                    mainName = rawName.substring(0, Math.min(rawName.length(), 40));
                }
                fileName = mainName + "." + ext;
            }
        }
        return fileName;
    }

    /**
     * 描述：用户申请TOKEN
     */
    private void requestToken(String fileType, TokenListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("bizType", fileType);
        // The listener goes into the shared field instead of being captured by the callback, so
        // release can silence a reply that is still pending.
        mTokenListener = listener;
        requestAndNotifyLimit(this,
                ApiClient.create(ApiService.class).getOssToken(params), new ResponseCallback<BaseRequestBody<OssBean>>() {
                    @Override
                    public void onFailure(int code, String message) {
                        if (mTokenListener != null)
                            mTokenListener.onTokenError(message);
                    }

                    @Override
                    public void onSuccess(BaseRequestBody<OssBean> response) {
                        // Reads the token from the response body; this path assumes data is
                        // present.
                        OssBean ossBean = response.data;
                        OssBean.TokenDTO tokenBean = ossBean.getToken();
                        ClientConfiguration config = new ClientConfiguration();
                        // Uses 20-second connection and socket timeouts, at most 6 concurrent
                        // requests and 2 retries on error.
                        config.setConnectionTimeout(20 * 1000);
                        config.setSocketTimeout(20 * 1000);
                        config.setMaxConcurrentRequest(6);
                        config.setMaxErrorRetry(2);
                        OSSClient client;
                        String token = "";
                        if (tokenBean != null) {
                            token = tokenBean.getSecurityToken();
                        }
                        // With no security token, the client is built from the plain access id and
                        // secret. Otherwise an STS provider is built that also carries the token.
                        if (TextUtils.isEmpty(token)) {
                            OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(
                                    tokenBean.getAccessId(), tokenBean.getAccessSecret());
                            client = new OSSClient(BaseApplication.getInstance().getApplicationContext(),
                                    tokenBean.getHost(), credentialProvider, config);
                        } else {
                            OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                                    tokenBean.getAccessId(), tokenBean.getAccessSecret(), token);
                            client = new OSSClient(BaseApplication.getInstance().getApplicationContext(),
                                    tokenBean.getHost(), credentialProvider, config);
                        }
                        // Checked when the reply arrives, so a release that happens before then
                        // suppresses the callback.
                        if (mTokenListener != null) {
                            mTokenListener.onTokenReady(tokenBean, client);
                        }
                    }
                });
    }

    /**
     * Wraps one path in a list, so the listener receives a one-element key list and a URL string
     * with no comma.
     */
    private void uploadSingleFile(String bizType, String path, ResultListener listener) {
        List<String> paths = new ArrayList<>();
        paths.add(path);
        uploadFiles(bizType, paths, listener);
    }

    private void uploadFiles(String bizType, List<String> paths, ResultListener listener) {
        // The path count is fixed here; the upload loop later walks exactly this many entries.
        final int count = paths.size();
        mResultListener = listener;
        requestToken(bizType, new TokenListener() {
            @Override
            public void onTokenReady(OssBean.TokenDTO tokenBean, OSSClient client) {
                // The emitter body runs on an io thread because of subscribeOn below. It emits at
                // most one list, holding every URL in input order.
                Disposable disposable = Observable.create((ObservableEmitter<List<String>> oe) -> {
                    List<String> keys = new ArrayList<>();
                    mUrl = new StringBuilder();
                    // The token's key acts as a folder prefix on every object key, and the bucket
                    // and host from the same token form the public URL.
                    String folder = tokenBean.getKey();
                    String bucket = tokenBean.getBucket();
                    String host = tokenBean.getHost();
                    String protocol = "https://";
                    try {
                        boolean exist;
                        if (host.contains("//")) {
                            String array[] = host.split("//");
                            protocol = array[0] + "//";
                            host = array[1];
                        }
                        String fileName;
                        String objectKey;
                        String url;
                        for (int i = 0; i < count; i++) {
                            exist = false;
                            fileName = paths.get(i);
                            // A comma goes before every entry. For two paths the builder holds
                            // ",a,b", and callers receive the keys joined with commas,
                            // "a,b".
                            mUrl.append(",");
                            // Entries that already start with "http" count as remote. They pass
                            // through unchanged and keep their position in the result.
                            if (fileName.startsWith("http")) {
                                keys.add(fileName);
                                mUrl.append(fileName);
                                continue;
                            }
                            // 构造上传请求。
                            objectKey = folder + buildHashedName(fileName);
                            url = protocol + bucket + "." + host + "/" + objectKey;
                            try {
                                // Any failure of the existence check is swallowed and leaves exist
                                // false, so the file is simply uploaded.
                                exist = client.doesObjectExist(bucket, objectKey);
                            } catch (Exception e) {
                            }
                            // Both branches record the same URL. An object already stored under
                            // this path's hashed key is reused without sending the file again.
                            if (exist) {
                                keys.add(url);
                                mUrl.append(url);
                            } else {
                                PutObjectRequest put = new PutObjectRequest(bucket, objectKey, fileName);
                                // putObject blocks until done. A ClientException or
                                // ServiceException thrown here skips every remaining path and
                                // jumps to the matching catch.
                                client.putObject(put);
                                keys.add(url);
                                mUrl.append(url);
                            }
                        }
                    } catch (ClientException ce) {
                        // The catches run on the io thread, so the toast and onError are posted to
                        // the main thread with scheduleDirect.
                        ce.printStackTrace();
                        AndroidSchedulers.mainThread().scheduleDirect(() -> {
                            ToastUtils.show(ce.getMessage());
                            if (mResultListener != null) {
                                mResultListener.onError(ce.getMessage());
                            }
                        });
                    } catch (ServiceException se) {
                        se.printStackTrace();
                        AndroidSchedulers.mainThread().scheduleDirect(() -> {
                            // The service status code is appended directly after the message text,
                            // with no separator.
                            ToastUtils.show(se.getMessage() + se.getStatusCode());
                            if (mResultListener != null) {
                                mResultListener.onError(se.getMessage() + se.getStatusCode());
                            }
                        });
                    } catch (Exception e) {
                        AndroidSchedulers.mainThread().scheduleDirect(() -> {
                            ToastUtils.show(e.getMessage());
                            if (mResultListener != null) {
                                mResultListener.onError(e.getMessage());
                            }
                        });
                    } finally {
                        // Emits only when every path produced a URL. After any failure the list is
                        // shorter, nothing is emitted, and the caller sees only onError.
                        if (keys.size() == paths.size()) {
                            oe.onNext(keys);
                            oe.onComplete();
                        }
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((List<String> keys) -> {
                            // An empty path list emits an empty key list, and the size check
                            // drops that here with no callback at all.
                            if (mResultListener != null && keys != null && keys.size() > 0) {
                                // The joined string has no leading comma, unlike the builder,
                                // which starts each entry with one.
                                String url = TextUtils.join(",", keys);
                                mResultListener.onUploaded(keys, url);
                            }
                        });
                // Tracked so that release disposes the subscription and a late result is not
                // delivered.
                addDisposable(disposable);
            }

            @Override
            public void onTokenError(String message) {
                // A failed token request is reported through the same onError used for upload
                // failures, and no upload runs.
                if (mResultListener != null) {
                    mResultListener.onError(message);
                }
            }
        });
    }

    /**
     * Same flow as uploadFiles, but object keys keep the shortened original file name instead of a
     * hash, and a file is uploaded even when an object with its key already exists.
     */
    private void uploadNamed(String bizType,List<String> paths, ResultListener listener,boolean isNonNameFile) {
        // Shares the token, threading and error rules of uploadFiles. Only the key naming and the
        // missing existence check differ.
        final int count = paths.size();
        mResultListener = listener;
        requestToken(bizType, new TokenListener() {
            @Override
            public void onTokenReady(OssBean.TokenDTO tokenBean, OSSClient client) {
                Disposable disposable = Observable.create((ObservableEmitter<List<String>> oe) -> {
                    List<String> keys = new ArrayList<>();
                    mUrl = new StringBuilder();
                    String folder = tokenBean.getKey();
                    String bucket = tokenBean.getBucket();
                    String host = tokenBean.getHost();
                    String protocol = "https://";
                    try {
                        if (host.contains("//")) {
                            String array[] = host.split("//");
                            protocol = array[0] + "//";
                            host = array[1];
                        }
                        String fileName;
                        String objectKey;
                        String url;
                        for (int i = 0; i < count; i++) {
                            fileName = paths.get(i);
                            mUrl.append(",");
                            if (fileName.startsWith("http")) {
                                keys.add(fileName);
                                mUrl.append(fileName);
                                continue;
                            }
                            // 构造上传请求。
                            objectKey = folder + shortenFileName(fileName);
                            // With shortened names, two paths whose file names match map to the
                            // same key and URL.
                            url = protocol + bucket + "." + host + "/" + objectKey;
                            // The key is only the file's name, so an object already stored under it
                            // may hold older content; the file is always put and replaces it.
                            PutObjectRequest put = new PutObjectRequest(bucket, objectKey, fileName);
                            // A failure here aborts the rest of the batch just as in uploadFiles,
                            // so already-put files stay stored while the caller gets only onError.
                            client.putObject(put);
                            keys.add(url);
                            mUrl.append(url);
                        }
                    } catch (ClientException ce) {
                        ce.printStackTrace();
                        AndroidSchedulers.mainThread().scheduleDirect(() -> {
                            ToastUtils.show(ce.getMessage());
                            if (mResultListener != null) {
                                mResultListener.onError(ce.getMessage());
                            }
                        });
                    } catch (ServiceException se) {
                        se.printStackTrace();
                        AndroidSchedulers.mainThread().scheduleDirect(() -> {
                            ToastUtils.show(se.getMessage() + se.getStatusCode());
                            if (mResultListener != null) {
                                mResultListener.onError(se.getMessage() + se.getStatusCode());
                            }
                        });
                    } catch (Exception e) {
                        AndroidSchedulers.mainThread().scheduleDirect(() -> {
                            ToastUtils.show(e.getMessage());
                            if (mResultListener != null) {
                                mResultListener.onError(e.getMessage());
                            }
                        });
                    } finally {
                        // Same all-or-nothing rule: a partial key list is never emitted.
                        if (keys.size() == paths.size()) {
                            oe.onNext(keys);
                            oe.onComplete();
                        }
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((List<String> keys) -> {
                            if (mResultListener != null && keys != null && keys.size() > 0) {
                                String url = TextUtils.join(",", keys);
                                mResultListener.onUploaded(keys, url);
                            }
                        });
                addDisposable(disposable);
            }

            @Override
            public void onTokenError(String message) {
                if (mResultListener != null) {
                    mResultListener.onError(message);
                }
            }
        });
    }

    /**
     * Each public method only picks a category and a path, either hashed via uploadFiles or named
     * via uploadNamed.
     */
    public void uploadAlbum(List<String> paths, ResultListener listener) {
        uploadFiles(albumBiz, paths, listener);
    }

    public void uploadVoiceSignature(String path, ResultListener listener) {
        uploadSingleFile(voiceSignatureBiz, path, listener);
    }

    public void uploadAvatar(String path, ResultListener listener) {
        uploadSingleFile(avatarBiz, path, listener);
    }

    public void uploadSuggestions(List<String> paths, ResultListener listener) {
        uploadFiles(suggestionsBiz, paths, listener);
    }

    public void uploadCoverVideo(List<String> paths, ResultListener listener) {
        uploadFiles(coverVideoBiz, paths, listener);
    }

    public void uploadMoments(List<String> paths, ResultListener listener) {
        uploadFiles(momentsBiz, paths, listener);
    }

    public void uploadMomentVideo(List<String> paths, ResultListener listener) {
        uploadFiles(momentVideoBiz, paths, listener);
    }

    /**
     * Log uploads through this method keep readable file names. uploadAppLog below uses the same
     * category but hashed names.
     */
    public void uploadAppLogs(List<String> paths,boolean isNonNameFile, ResultListener listener) {
        uploadNamed(appLogBiz, paths, listener,isNonNameFile);
    }
    public void uploadCustomGreetImg(List<String> paths, ResultListener listener) {
        uploadFiles(customGreetImgBiz, paths, listener);
    }

    public void uploadCustomGreetAudio(List<String> paths, ResultListener listener) {
        uploadFiles(customGreetAudioBiz, paths, listener);
    }

    public void uploadAppLog(String path, ResultListener listener) {
        uploadSingleFile(appLogBiz, path, listener);
    }

    /**
     * Both payRisk methods send the same category and upload the same way.
     */
    public void uploadPayRisk(List<String> paths, ResultListener listener) {
        uploadFiles(payRiskBiz, paths, listener);
    }

    public void uploadPayRiskItems(List<String> paths, ResultListener listener) {
        uploadFiles(payRiskBiz, paths, listener);
    }

    /**
     * Clearing the listeners drops any pending token or result callback. clear disposes the
     * tracked subscriptions while leaving the container usable for later uploads.
     */
    public void release() {
        mTokenListener = null;
        mResultListener = null;
        mDisposables.clear();
    }

    /**
     * Lets requestToken hand the built client back to whichever upload method asked for it.
     */
    private interface TokenListener {
        void onTokenReady(OssBean.TokenDTO tokenBean, OSSClient client);

        void onTokenError(String message);
    }

    /**
     * onUploaded receives the URLs in input order and the same URLs joined with commas. onError
     * receives the message from the token request or the upload failure.
     */
    public interface ResultListener {
        void onUploaded(List<String> KeyList, String url);

        void onError(String message);
    }
}
