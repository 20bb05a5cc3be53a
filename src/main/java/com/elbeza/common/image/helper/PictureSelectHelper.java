/*
 * Opens PictureSelector's camera and gallery for activities and fragments, and supplies the crop,
 * compression and sandbox-copy engines those screens use. Each public open method first checks
 * permissions. When they are held it launches the picker at once. Otherwise it shows
 * CommonJurisdictionActivity with the explanation text, and once that screen is displayed it
 * registers one of the observer classes on the "LiveDataOnCreateSuccess" bus live data; that
 * observer requests the permissions and opens the picker when the event arrives. The helper's
 * context feeds the crop colours and the cache-based sandbox folder used by cropping.
 */
package com.elbeza.common.image.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.config.GlobalConfigManager;
import com.elbeza.common.dialog.CommonJurisdictionActivity;
import com.elbeza.common.image.GlideUtilKt;
import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.image.engine.GlideImageEngine;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.utils.ActivityStateUtils;
import com.elbeza.common.utils.AppUtils;
import com.elbeza.common.utils.PermissionUtils;
import com.luck.picture.lib.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropEngine;
import com.luck.picture.lib.engine.SandboxFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackIndexListener;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.luck.picture.lib.utils.StyleUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class PictureSelectHelper {
    /**
     * Title and content of the permission explanation screen, filled by the constructor from
     * string resources.
     */
    String permissionTitle = "";
    String permissionContent = "";
    /**
     * Storage read, storage write and camera; checked before every picker launch and handed to the
     * observers, which request them.
     */
    String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };

    /**
     * Requires BaseApplication to have a current activity, because the explanation strings are
     * read through it rather than through context.
     */
    public PictureSelectHelper(Context context) {
        this.context = context;

        this.permissionTitle = BaseApplication.getInstance().getCurrentActivity().getString(com.elbeza.common.R.string.permission_title);
        this.permissionContent = BaseApplication.getInstance().getCurrentActivity().getString(com.elbeza.common.R.string.permission_content);
    }

    /**
     * Used for the crop colours and for the cache directory behind getSandboxDir, so it must stay
     * usable for as long as crops can start.
     */
    private Context context;

    /**
     * 裁剪设置(默认)
     */
    private UCrop.Options buildCropOptions() {
        // Fresh options are built for every crop: a fixed 1:1 frame without free-style resizing,
        // hidden bottom controls, output capped at 800 by 800 and written to the sandbox folder.
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);
        options.setShowCropFrame(true);
        options.setShowCropGrid(true);
        options.setCircleDimmedLayer(false);
        options.withAspectRatio(1,1);
        options.setCropOutputPathDir(getSandboxDir());
        options.isCropDragSmoothToCenter(false);
        // GIF and WEBP sources are passed over by the cropper instead of being cropped.
        options.setSkipCropMimeType(cropSkipMimeTypes());
        options.isForbidCropGifWebp(false);
        options.isForbidSkipMultipleCrop(false);
        options.withMaxResultSize(800, 800);
        // 配置自定义样式(可选)
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        // The style is a new default instance, so these branches follow its default status bar
        // colour. A non-zero colour is used for the status bar and toolbar when StyleUtils accepts
        // it, and otherwise the library's grey is used. The title text colour falls back to white
        // in the same way.
        if (selectorStyle.getSelectMainStyle().getStatusBarColor() != 0) {
            SelectMainStyle mainStyle = selectorStyle.getSelectMainStyle();
            boolean isDarkStatusBarBlack = mainStyle.isDarkStatusBarBlack();
            int statusBarColor = mainStyle.getStatusBarColor();
            options.isDarkStatusBarBlack(isDarkStatusBarBlack);
            if (StyleUtils.checkStyleValidity(statusBarColor)) {
                // Use statusBarColor from SelectMainStyle
                options.setStatusBarColor(statusBarColor);
                options.setToolbarColor(statusBarColor);
            } else {
                // Fallback to default colors if statusBarColor is not valid
                options.setStatusBarColor(ContextCompat.getColor(context, R.color.ps_color_grey));
                options.setToolbarColor(ContextCompat.getColor(context, R.color.ps_color_grey));
            }
            TitleBarStyle titleBarStyle = selectorStyle.getTitleBarStyle();
            if (StyleUtils.checkStyleValidity(titleBarStyle.getTitleTextColor())) {
                // Use TitleBar color from TitleBarStyle
                options.setToolbarWidgetColor(titleBarStyle.getTitleTextColor());
            } else {
                // Fallback to default color if TitleTextColor is not valid
                options.setToolbarWidgetColor(ContextCompat.getColor(context, R.color.ps_color_white));
            }
        } else {
            // If statusBarColor is not set, apply default colors
            options.setStatusBarColor(ContextCompat.getColor(context, R.color.ps_color_grey));
            options.setToolbarColor(ContextCompat.getColor(context, R.color.ps_color_grey));
            options.setToolbarWidgetColor(ContextCompat.getColor(context, R.color.ps_color_white));
        }
        return options;
    }

    /**
     * 裁剪会自动跳过的类型
     */
    private String[] cropSkipMimeTypes() {
        return new String[]{PictureMimeType.ofGIF(), PictureMimeType.ofWEBP()};
    }

    /**
     * 获取沙盒路径
     */
    private String getSandboxDir() {
        // The base is the internal cache directory, so the result is <cache>/Sandbox/ with a
        // trailing separator, letting callers such as UCropEngine append a file name directly; the
        // folder is created on first use.
        File externalFilesDir = context.getCacheDir();
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        return customFile.getAbsolutePath() + File.separator;
    }

    /**
     * 压缩引擎(Listener回调方式)
     */
    public static class LubanCompressEngine implements CompressFileEngine {

        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            // Luban compresses every URI in source. ignoreBy(100) leaves files under 100 KB
            // uncompressed, and each outcome is reported through call, keyed by its source string.
            Luban.Builder mLuBanBuilder = Luban.with(context);
            mLuBanBuilder.load(source);
            mLuBanBuilder.ignoreBy(100);
            mLuBanBuilder.setCompressListener(new OnNewCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(String source, File compressFile) {
                    // When call is null, the results are dropped.
                    if (call != null) {
                        call.onCallback(source, compressFile.getAbsolutePath());
                    }
                }

                @Override
                public void onError(String source, Throwable e) {
                    if (call != null) {
                        // A failure reports the source with a null result instead of a path, so
                        // every source still produces a callback.
                        call.onCallback(source, null);
                    }
                }
            });
            // launch works asynchronously, so results arrive later through the listener set above.
            mLuBanBuilder.launch();
        }
    }

    /**
     * 图片裁剪引擎
     */
    class UCropEngine implements CropEngine {
        /**
         * Called by PictureSelector for each crop. It reaches the helper's context-based options
         * and sandbox folder, which is why the observers build it through helper.new.
         */
        @Override
        public void onStartCrop(Fragment fragment, LocalMedia currentLocalMedia,
                                ArrayList<LocalMedia> dataSource, int requestCode) {
            String currentCropPath = currentLocalMedia.getAvailablePath();
            Uri inputUri;
            if (PictureMimeType.isContent(currentCropPath) || PictureMimeType.isHasHttp(currentCropPath)) {
                inputUri = AppUtils.parseUri(currentCropPath);
            } else {
                inputUri = AppUtils.getUriFromPath(currentCropPath);
            }
            // Output goes to a new timestamped CROP_ file with a .jpg extension inside the sandbox
            // folder, whatever the input type.
            String fileName = DateUtils.getCreateFileName("CROP_") + ".jpg";
            File cacheDir = new File(getSandboxDir(), fileName);
            Uri cropUri = AppUtils.fromFile(cacheDir);

            UCrop.Options options = buildCropOptions();

            // All selected paths are handed to UCrop so it can offer multi-image cropping
            // alongside the current item.
            ArrayList<String> dataCropSource = new ArrayList<>();
            for (int i = 0; i < dataSource.size(); i++) {
                LocalMedia media = dataSource.get(i);
                dataCropSource.add(media.getAvailablePath());
            }
            UCrop uCrop = UCrop.of(inputUri, cropUri, dataCropSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Loading is skipped once the context is no longer active; thumbnails are
                    // resized to 180 by 180.
                    if (!ActivityStateUtils.isContextActive(context)) {
                        return;
                    }
                    ImageLoader.loadImageResized(imageView, url, 180, 180);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                    if (!ActivityStateUtils.isContextActive(context)) {
                        return;
                    }
                    // Only a non-null bitmap reaches call; returning null satisfies the Kotlin
                    // callback's Unit result.
                    GlideUtilKt.loadBitmapFromUri(context, maxWidth, maxHeight, url, bitmap -> {
                        if (bitmap != null) {
                            call.onCall(bitmap);
                        }
                        return null;
                    });
                }
            });
            // Starting from the fragment's activity together with the fragment routes the crop
            // result back to the fragment under requestCode.
            uCrop.start(fragment.getActivity(), fragment, requestCode);
        }
    }
    /**
     * Copies picked media into the selector's sandbox so later steps can read it by path.
     */
    public static class SandboxCopyEngine implements SandboxFileEngine {
        @Override
        public void onStartSandboxFileTransform(Context context, boolean isAndroidQ, int call, LocalMedia media, OnCallbackIndexListener<LocalMedia> listener) {
            if (PictureMimeType.isContent(media.getAvailablePath())) {
                media.setSandboxPath(SandboxTransformUtils.copyPathToSandbox(context, media.getPath(), media.getMimeType()));
            }
            // When isAndroidQ is true the path is copied again and used as the original path; the
            // original flag is set only when that copy returned a non-empty path.
            if (isAndroidQ) {
                String androidQToPath = SandboxTransformUtils.copyPathToSandbox(context, media.getPath(), media.getMimeType());
                media.setOriginalPath(androidQToPath);
                media.setOriginal(!TextUtils.isEmpty(androidQToPath));
            }
            // Reports the updated media back with the index the selector passed in as call.
            listener.onCall(media, call);
        }
    }

    /**
     * Launches CommonJurisdictionActivity with the given title and content, and invokes callback
     * from its onDisplayed hook; a null callback is ignored.
     */
    public static void requestPermissionThen(String permissionTitle, String permissionContent, Function0<kotlin.Unit> callback) {
        CommonJurisdictionActivity.Launcher.launch(permissionTitle, permissionContent, new CommonJurisdictionActivity.OnJurisdictionListener() {
            @Override
            public void onDisplayed() {
                if (callback != null) {
                    callback.invoke();
                }
            }
        });
    }

    /**
     * 调用相机拍照
     */
    public void openCamera2(Activity activity, boolean needCrop, boolean needCompress) {
        // Image-only shortcut for openCameraWithMimeType.
        openCameraWithMimeType(activity, needCrop, needCompress, SelectMimeType.ofImage());
    }

    /**
     * 调用相机拍照
     */
    public void openCameraWithMimeType(Activity activity, boolean needCrop, boolean needCompress, int mimeType) {
        // The check uses the current activity, not activity. Without the permissions, the
        // explanation screen comes first, and its display registers an ActivityCameraObserver tied
        // to the current activity's lifecycle, which requests the permissions and opens the camera
        // when the bus event fires.
        if (!PermissionUtils.hasActivityPermissions(BaseApplication.getInstance().getCurrentActivity(), permissions)) {
            requestPermissionThen(permissionTitle, permissionContent, () -> {
                BusLiveDataRegistry.getInstance()
                        .getLiveData("LiveDataOnCreateSuccess")
                        .observe(BaseApplication.getInstance().getCurrentActivity(), new ActivityCameraObserver(this, activity, mimeType, needCrop, needCompress));
                return null;
            });
        } else {
            // With the permissions held, the camera opens at once with the same settings as
            // ActivityCameraObserver; the result returns under request code 909.
            PictureSelector.create(activity)
                    .openCamera(mimeType)
                    .setCropEngine(needCrop ? new UCropEngine() : null)
                    .setSelectMaxFileSize(50 * 1024L)
                    .setCompressEngine(needCompress ? new LubanCompressEngine() : null)
                    .setSandboxFileEngine(new SandboxCopyEngine())
                    .forResultActivity(909);
        }

    }

    public void openCameraFromFragment(Fragment fragment, boolean needCrop, boolean needCompress) {
        // Permissions are checked against the fragment, and the deferred observer is bound to the
        // fragment's lifecycle, so LiveData stops delivering to it once the fragment is destroyed.
        if (!PermissionUtils.hasFragmentPermissions(fragment, permissions)) {
            requestPermissionThen(permissionTitle, permissionContent, () -> {
                BusLiveDataRegistry.getInstance()
                        .getLiveData("LiveDataOnCreateSuccess")
                        .observe(fragment, new FragmentCameraObserver(this, fragment, needCrop, needCompress));
                return null;
            });
        } else {
            // Image-only capture, mirroring FragmentCameraObserver.
            PictureSelector.create(fragment)
                    .openCamera(SelectMimeType.ofImage())
                    .setCropEngine(needCrop ? new UCropEngine() : null)
                    .setSelectMaxFileSize(50 * 1024L)
                    .setCompressEngine(needCompress ? new LubanCompressEngine() : null)
                    .setSandboxFileEngine(new SandboxCopyEngine())
                    .forResultActivity(909);
        }
    }

    /**
     * 打开相册
     */
    public void openGallery2(Activity activity, boolean isSingle,
                             int maxSelectNum, boolean needCrop,
                             boolean needCompress, boolean needCamera) {
        // Image-only shortcut for openGalleryWithMimeType.
        openGalleryWithMimeType(activity, isSingle, maxSelectNum, needCrop, needCompress, needCamera, SelectMimeType.ofImage());
    }

    /**
     * 打开相册
     */
    public void openGalleryFromFragment(Fragment fragment, boolean isSingle,
                                        int maxSelectNum, boolean needCrop,
                                        boolean needCompress, boolean needCamera) {
        // The deferred path registers a FragmentGalleryObserver on the fragment's lifecycle; the
        // direct path below uses the same picker settings.
        if (!PermissionUtils.hasFragmentPermissions(fragment, permissions)) {
            requestPermissionThen(permissionTitle, permissionContent, () -> {
                BusLiveDataRegistry.getInstance()
                        .getLiveData("LiveDataOnCreateSuccess")
                        .observe(fragment, new FragmentGalleryObserver(this, fragment, needCrop, needCompress, isSingle, needCamera, maxSelectNum));
                return null;
            });
        } else {
            // Mixed video and image selection is off because only images are listed. The camera
            // tile follows needCamera unless the global config is enabled, and picks return under
            // request code 188.
            PictureSelector.create(fragment)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideImageEngine.getInstance())
                    .setCropEngine(needCrop ? new UCropEngine() : null)
                    .setCompressEngine(needCompress ? new LubanCompressEngine() : null)
                    .setSandboxFileEngine(new SandboxCopyEngine())
                    .setSelectionMode(isSingle ? SelectModeConfig.SINGLE : SelectModeConfig.MULTIPLE)
                    .setLanguage(-1)
                    .setSelectMaxFileSize(50 * 1024L)
                    .isDisplayTimeAxis(false)
                    .isDisplayCamera(GlobalConfigManager.getInstance().isEnabled() ? false : needCamera)
                    .isWithSelectVideoImage(false)
                    .setMaxSelectNum(maxSelectNum)
                    .forResult(188);
        }

    }

    /**
     * 打开相册(指定媒体类型)
     */
    public void openGalleryWithMimeType(Activity activity, boolean isSingle,
                                        int maxSelectNum, boolean needCrop,
                                        boolean needCompress, boolean needCamera, int mimeType) {
        // activity is cast to FragmentActivity before the check, so any other Activity type throws
        // ClassCastException. The deferred observer is bound to the application's current activity
        // instead.
        if (!PermissionUtils.hasActivityPermissions((FragmentActivity) activity, permissions)) {
            requestPermissionThen(permissionTitle, permissionContent, () -> {
                BusLiveDataRegistry.getInstance()
                        .getLiveData("LiveDataOnCreateSuccess")
                        .observe(BaseApplication.getInstance().getCurrentActivity(), new GalleryPermissionObserver(this, activity, mimeType, needCrop, needCompress, isSingle, needCamera, maxSelectNum));
                return null;
            });
        } else {
            // Example: mimeType SelectMimeType.ofAll() with isSingle false allows up to
            // maxSelectNum images and videos mixed in one selection. Videos record for 3 to 30
            // seconds, those over 31 seconds are filtered out, and results return under request
            // code 188.
            PictureSelector.create(activity)
                    .openGallery(mimeType)
                    .setImageEngine(GlideImageEngine.getInstance())
                    .setCropEngine(needCrop ? new UCropEngine() : null)
                    .setRecordVideoMaxSecond(30)
                    .setRecordVideoMinSecond(3)
                    .setFilterVideoMaxSecond(31)
                    .setCompressEngine(needCompress ? new LubanCompressEngine() : null)
                    .setSandboxFileEngine(new SandboxCopyEngine())
                    .setSelectionMode(isSingle ? SelectModeConfig.SINGLE : SelectModeConfig.MULTIPLE)
                    .setLanguage(-1)
                    .isDisplayTimeAxis(false)
                    .isDisplayCamera(GlobalConfigManager.getInstance().isEnabled() ? false : needCamera)
                    .isWithSelectVideoImage(mimeType == SelectMimeType.ofAll())
                    .setMaxSelectNum(maxSelectNum)
                    .forResult(188);
        }

    }

}
