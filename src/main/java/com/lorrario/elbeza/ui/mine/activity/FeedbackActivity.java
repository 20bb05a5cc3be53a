/*
 * Runs the feedback screen: the user picks a category, writes up to a counted length of text,
 * attaches up to three office or PDF documents and adds pictures or videos through the view
 * manager, then submits. Submitting is a chain of view-model calls: local logs are zipped and
 * uploaded, the fileUrl observer then uploads the attached documents, and the filePaths observer
 * finally calls submitMedia. When there is no log step or there are no documents, the chain skips
 * ahead to the next step. The parallel lists fileBeans and filePaths carry the picked documents
 * between the picker result, the list adapter and the upload.
 */
package com.lorrario.elbeza.ui.mine.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elbeza.common.BaseApplication;
import com.elbeza.common.base.BaseActivity;
import com.elbeza.common.bean.PhotoBean;
import com.elbeza.common.bean.PictureBean;
import com.elbeza.common.config.LogManager;
import com.elbeza.common.image.helper.PictureSelectHelper;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.utils.PermissionUtils;
import com.elbeza.common.utils.PictureUtils;
import com.elbeza.common.utils.CommonUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.bean.FileAddBean;
import com.lorrario.elbeza.business.SpacesItemDecoration;
import com.lorrario.elbeza.databinding.ActivityFeedbackBinding;
import com.lorrario.elbeza.ui.dynamic.bean.PublishBean;
import com.lorrario.elbeza.ui.dynamic.manager.FeedBackViewManager;
import com.lorrario.elbeza.ui.mine.adapter.FeedbackFileAdapter;
import com.lorrario.elbeza.ui.mine.adapter.FeedbackTypeAdapter;
import com.lorrario.elbeza.ui.mine.viewModel.FeedbackViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The route string lets the router open this screen by path, while launch() opens it directly by
 * class.
 */
@Route(path = "/ui/mine/activity/FeedbackActivity")
public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedbackViewModel> implements View.OnClickListener {
    /**
     * Holds the three category labels; its selected item decides whether submit is enabled, and
     * its selected position is sent with the submission.
     */
    private FeedbackTypeAdapter typeAdapter;
    private FeedbackFileAdapter fileAdapter;

    /**
     * Holds log-compression subscriptions so onFinishCleanup can dispose them when the screen
     * closes.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * fileBeans and filePaths are parallel lists: the same index always refers to the same picked
     * document, so every add and remove must touch both.
     */
    private ArrayList<FileAddBean> fileBeans = new ArrayList<>();
    private ArrayList<String> filePaths = new ArrayList<>();
    private FeedBackViewManager feedBackViewManager = new FeedBackViewManager();
    private GridLayoutManager picLayoutManager;
    /**
     * Written from the "screen_shot" intent extra in initView; being static, it is shared by every
     * instance of this activity.
     */
    private static String screenShotPath;
    private PhotoBean screenShotPhoto;
    /**
     * The log zip's URL, kept only when documents still need uploading, so the later filePaths
     * observer can pass it to submitMedia.
     */
    private String fileServerKey;

    /**
     * Created on demand by getLogManager; use that method rather than this field.
     */
    private LogManager logManager;

    /**
     * 提交按钮监听变化
     */
    private void refreshSubmitButton() {
        // Enabled only when a category is selected and the content is non-empty; called after each
        // category click and each text change.
        binding.btnSubmit.setEnabled(!TextUtils.isEmpty(typeAdapter.getSelectedItem()) && !TextUtils.isEmpty(binding.etContent.getText().toString()));
    }

    // 检查存储权限并请求必要权限
    private void checkStoragePermission() {
        // The app's current activity supplies the strings and the permission check, and it is the
        // lifecycle owner of the bus observer below.
        AppCompatActivity activity = BaseApplication.getInstance().getCurrentActivity();
        String permissionTitle = activity.getString(R.string.permission_title4);
        String permissionContent = activity.getString(R.string.permission_content7);

        // 检查权限
        if (!PermissionUtils.hasActivityPermissions(activity,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            // 如果没有权限，请求权限
            PictureSelectHelper.requestPermissionThen(permissionTitle, permissionContent, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // After the permission prompt, the picker opens only when the bus later posts
                    // a message, so nothing happens until that event arrives.
                    LiveData<String> onCreateSuccess = BusLiveDataRegistry.getInstance().getLiveData("LiveDataOnCreateSuccess");
                    onCreateSuccess.observe(activity, new Observer<String>() {
                        @Override
                        public void onChanged(String s) {
                            // Other messages are ignored, and if the permissions are still missing
                            // the observer stays registered for the next event; it removes itself
                            // only just before opening the picker.
                            if ("open_permission_settings_success".equals(s)) {
                                // 权限已开启后的广播
                                if (PermissionUtils.hasActivityPermissions(activity,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                    // 取消观察者的变化
                                    onCreateSuccess.removeObserver(this);
                                    openFilePicker();
                                }
                            }
                        }
                    });
                    return null;
                }
            });

        } else {
            // 如果已有权限，直接打开文件选择器
            openFilePicker();
        }
    }

    // 打开文件选择器，配置为文档类型的 MIME 类型
    @SuppressLint("IntentReset")
    final void openFilePicker() {
        // The wildcard type together with EXTRA_MIME_TYPES limits what the chooser offers, and
        // CATEGORY_OPENABLE asks for URIs that can be opened as streams; onActivityResult still
        // checks the extension itself. Request code 123 is the one matched there.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // 设置允许选择的 MIME 类型（仅限文档类型）
        String[] mimeTypes = {
                "application/msword",  // DOC
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // DOCX
                "application/pdf",  // PDF
                "application/vnd.ms-powerpoint",  // PPT
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",  // PPTX
                "application/vnd.ms-excel", "application/x-excel",  // XLS
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"  // XLSX
        };
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        intent.setType("*/*");  // 允许所有类型文件选择
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 123);
    }


    @Override
    protected void initData() {
        typeAdapter = new FeedbackTypeAdapter();
        binding.rvType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvType.setAdapter(typeAdapter);

        fileAdapter = new FeedbackFileAdapter();
        binding.fileListRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.fileListRecycler.setAdapter(fileAdapter);

        List<String> typeList = new ArrayList<>();
        typeList.add(getString(R.string.question));
        typeList.add(getString(R.string.advise));
        typeList.add(getString(R.string.feed_back_rest));
        typeAdapter.setList(typeList);
        // Preselects the second label, so only the content text must be filled before submit is
        // enabled.
        typeAdapter.setSelectedPosition(1);
        binding.rvType.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Gives every category item a left gap of dp_15, including the first one.
                outRect.left = getResources().getDimensionPixelOffset(R.dimen.dp_15);
            }

        });
        typeAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                typeAdapter.setSelectedPosition(position);
                refreshSubmitButton();
            }

        });
        binding.etContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 400, for example 12 characters give "12/400".
                binding.etContentText.setText(s.length() + "/400");
                refreshSubmitButton();
            }

        });
        binding.btnSubmit.setOnClickListener(this);
        binding.addFileRel.setOnClickListener(this);

        // Last step of the submit chain: the loading dialog always closes, and the screen finishes
        // only on success.
        viewModel.submitResult.observe(this, success -> {
            dismissLoadingDialog();
            if (success) {
                finish();
            }
        });
        // Once the submission is done, the local log files that were zipped for it are deleted.
        viewModel.submitDone.observe(this, new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean submitDone) {
                if (submitDone) {
                    getLogManager().deleteLogFiles();
                }
            }

        });
        fileAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only the ivChecked child removes an entry; the same position is dropped from
                // both lists, then the counter and the add button are recomputed, and the button
                // is hidden only at exactly three files.
                if (view.getId() == R.id.ivChecked) {
                    FeedbackFileAdapter feedbackFileAdapter = (FeedbackFileAdapter) adapter;
                    fileBeans.remove(position);
                    filePaths.remove(position);
                    binding.addFileNum.setText(fileBeans.size() + "/3");
                    feedbackFileAdapter.setList(fileBeans);
                    if (fileBeans.size() == 3) {
                        binding.addFileRel.setVisibility(View.GONE);
                    } else {
                        binding.addFileRel.setVisibility(View.VISIBLE);
                    }
                }
            }

        });

        // Third step: a non-empty value is the result of the document upload and triggers
        // submitMedia with the stored log URL; an empty value ends the flow by closing the loading
        // dialog.
        viewModel.filePaths.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String filePath) {
                if (!TextUtils.isEmpty(filePath)){
                    Log.d("feedbackFileObserver",filePath);
                    viewModel.submitMedia(typeAdapter.getSelectedPosition(), binding.etContent.getText().toString(),getImageUrls(),fileServerKey,filePath,getVideoPublishBean());
                }else {
                    dismissLoadingDialog();
                }
            }
        });

        // Second step: the log zip's URL arrives here. With documents attached it is stored and
        // the documents are uploaded, continuing in the filePaths observer; without documents,
        // submitMedia is called at once with this URL and an empty file path. An empty URL ends
        // the flow.
        viewModel.fileUrl.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                if (!TextUtils.isEmpty(url)){
                    if (fileBeans.size()>0){
                        fileServerKey = url;
                        viewModel.uploadFiles(filePaths);
                    }else {
                        viewModel.submitMedia(typeAdapter.getSelectedPosition(), binding.etContent.getText().toString(),getImageUrls(),url,"",getVideoPublishBean());
                    }
                }else {
                    dismissLoadingDialog();
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        statusLayout.setTitleRes(R.string.feedback);
        String screenShotPath2 = getIntent().getStringExtra("screen_shot");
        screenShotPath = screenShotPath2;
        // The screenshot photo is built only when the extra is present and non-empty.
        if (!TextUtils.isEmpty(screenShotPath2)) {
            screenShotPhoto = new PhotoBean();
            screenShotPhoto.setImages(screenShotPath);
        }
        // Pictures and videos are laid out three per row.
        picLayoutManager = new GridLayoutManager(this, 3);
        binding.feedBackPicRv.setLayoutManager(picLayoutManager);

        int defaultItemSpace = getResources().getDimensionPixelSize(R.dimen.dp_9);
        binding.feedBackPicRv.addItemDecoration(new SpacesItemDecoration(0, defaultItemSpace, defaultItemSpace, 0));

        // Hands the grid to the view manager, whose publish beans are read later by getImageUrls
        // and getVideoPublishBean.
        feedBackViewManager.setupView(binding.feedBackPicRv, this, 6);
    }


    @Override
    public void onClick(View v) {
        // Repeated taps within the fast-click window are dropped, so the chain cannot start twice.
        if (CommonUtils.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btnSubmit) {
            // The dialog shown here is closed by a failure in any step or by submitResult.
            showLoadingDialog();
            // 提交前打包日志
            Disposable disposable = getLogManager().compressLogs(this, new LogManager.ZipCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(@NonNull File zipFile) {
                    viewModel.uploadFile(zipFile);
                }

                @Override
                public void onFailure() {
                    dismissLoadingDialog();
                }
            });

            // Without a Disposable there is no log upload step: documents go straight to
            // uploadFiles, or submitMedia is called with empty log and file values.
            if (disposable==null){
                if (fileBeans.size()>0){
                    viewModel.uploadFiles(filePaths);
                }else {
                    viewModel.submitMedia(typeAdapter.getSelectedPosition(), binding.etContent.getText().toString(), getImageUrls(),"","",getVideoPublishBean());
                }
            }else {
                disposables.add(disposable);
            }
        }else if (id == R.id.addFileRel) {
            checkStoragePermission();
        }
    }

    @Override
    protected void onPageShown() {
    }

    @Override
    protected void onFinishCleanup() {
        // Clearing disposes any pending compression, so its callbacks cannot start uploads after
        // the screen has closed.
        disposables.clear();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing result intent is ignored for every request code.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 123: {
                    // 获取选择的文件URI
                    Uri fileUri = data.getData();
                    if (fileUri != null) {
                        // The path is either the provider's real path or a copy in the cache; a
                        // null path fails the type check, because getFileExtension returns "" for
                        // it.
                        String filePath = getFilePathFromUri(this, fileUri);
                        if (isAllowedFileType(filePath)) {
                            if (isFileSizeValid(new File(filePath))) {

                                FileAddBean fileAddBean = new FileAddBean();
                                // The full path is the default display name; it is replaced below
                                // only when the path has an extension.
                                fileAddBean.setFileName(filePath);
                                // 找到最后一个"."的位置
                                int lastIndexOfDot = filePath.lastIndexOf('.');
                                // 确保"."不在最后一个字符之后
                                if (lastIndexOfDot > 0 && lastIndexOfDot < filePath.length() - 1) {
                                    // 获取文件的后缀名
                                    String fileExtension = filePath.substring(lastIndexOfDot + 1);
                                    // 获取文件的名称
                                    String fileName = new File(filePath).getName();
                                    int indexOfDot = fileName.lastIndexOf('.');
                                    // With no dot, or only a leading dot, the base name is empty,
                                    // so ".pdf" stays ".pdf". For example,
                                    // "Quarterly_financial_report.pdf" is cut to 20 characters and
                                    // becomes "Quarterly_financial_.pdf".
                                    if (indexOfDot > 0) {
                                        fileName = fileName.substring(0, indexOfDot);
                                        // 使用Math.min来确保不会超过字符串的实际长度
                                        int end = Math.min(fileName.length(), 20);
                                        fileName = fileName.substring(0, end);
                                    }else {
                                        fileName = "";
                                    }
                                    // 拼接成新的文件名
                                    String newFileName = fileName + "." + fileExtension;
                                    fileAddBean.setFileTimeName(newFileName);
                                }
                                fileBeans.add(fileAddBean);
                                filePaths.add(filePath);
                                // For up to three files the list and the "n/3" counter are
                                // refreshed, and the scroll view is moved to the bottom so the new
                                // row is visible.
                                if (fileBeans.size() <= 3) {
                                    fileAdapter.setList(fileBeans);
                                    binding.addFileNum.setText(fileBeans.size() + "/3");
                                    // 确保滚动在布局更新之后执行
                                    binding.scrollView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // 使用post方法确保滚动在布局更新之后执行
                                            binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                                        }
                                    });
                                } else {
                                    com.faceunity.nama.ui.c.c(this, "最多可上传3个文件");
                                }
                                // The add button is hidden exactly when three documents are held,
                                // matching the remove handler.
                                if (fileBeans.size() == 3) {
                                    binding.addFileRel.setVisibility(View.GONE);
                                } else {
                                    binding.addFileRel.setVisibility(View.VISIBLE);
                                }
                            } else {
                                com.faceunity.nama.ui.c.c(this, "文件大小不能超过10M");
                            }
                        } else {
                            com.faceunity.nama.ui.c.c(this, "只能选择word、excel、PPT、PDF类型");
                        }
                    }
                }
                break;
                // Both request codes are handled the same way: the selected media are turned into
                // PictureBeans and given to the view manager.
                case 188:
                case 909:
                    ArrayList<LocalMedia> mediaList = PictureSelector.obtainSelectorList(data);
                    List<PictureBean> images = PictureUtils.toPictureBeans(mediaList);
                    feedBackViewManager.addPictures(images);
                    break;
            }
        }
    }

    /**
     * First tries the media store DATA column; query errors are printed and ignored. When no path
     * is found, the content is copied into the cache dir instead, so the result may be a cache
     * path or null.
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        String filePath = null;
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Files.FileColumns.DATA};
            cursor = context.getContentResolver().query(uri, proj, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                filePath = cursor.getString(column_index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (filePath == null) {
            filePath = copyUriToCache(context, uri);
        }
        return filePath;
    }

    /**
     * Takes the display name from the provider and keeps only its last path segment, so the copy
     * always lands directly in the cache dir. A file of the same name is overwritten there.
     */
    private static String copyUriToCache(Context context, Uri uri) {
        String name = null;
        try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                name = c.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(name)) {
            // With no display name there is no file name to copy to, so the copy is skipped.
            return null;
        }
        File out = new File(context.getCacheDir(), new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                // Returns null when the name is missing, the stream is null or any read or write
                // fails; a failed copy may leave a partial file in the cache.
                return null;
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                os.write(buf, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // 检查文件是否为允许的类型
    public boolean isAllowedFileType(String filePath) {
        // 允许的文件后缀列表
        String[] allowedExtensions = {"doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf"};
        // 获取文件后缀
        String fileExtension = getFileExtension(filePath);
        // 检查文件后缀是否在允许的列表中
        return Arrays.asList(allowedExtensions).contains(fileExtension);
    }
    /**
     * Everything after the last dot, in lower case, so "/docs/REPORT.PDF" gives "pdf"; a null,
     * empty or dotless path gives "".
     */
    private String getFileExtension(String filePath) {
        if (filePath == null || filePath.isEmpty()) return "";
        int dotIndex = filePath.lastIndexOf(".");
        if (dotIndex == -1) return "";
        return filePath.substring(dotIndex + 1).toLowerCase();
    }

    // 检查文件大小是否不超过指定的大小（10M）
    public static boolean isFileSizeValid(File file) {
        // 10 × 1024 × 1024 = 10,485,760 bytes, and exactly that size passes; File.length() returns
        // 0 for a missing file, so a missing file also passes.
        long maxSize = 10 * 1024 * 1024; // 10MB 转换为字节
        return file.length() <= maxSize;
    }

    // 获取发布视频的Bean
    private PublishBean getVideoPublishBean(){
        // Only the fields of video entries are copied, so the last video in the list wins; with no
        // video, an empty PublishBean is returned.
        ArrayList<String> videoUrls = new ArrayList<>();
        PublishBean bean = new PublishBean();
        for (PublishBean it:feedBackViewManager.getPublishBeans()){
            if (!TextUtils.isEmpty(it.url)) videoUrls.add(it.url);
            if (it.isVideo){
                bean.setUrl(it.url);
                bean.setWidth(it.width);
                bean.setHeight(it.height);
            }
        }
        return bean;
    }

    /**
     * Collects every non-empty URL from the view manager, including those of video entries, in
     * list order.
     */
    private ArrayList<String> getImageUrls(){
        ArrayList<String> imageUrls = new ArrayList<>();
        PublishBean bean = new PublishBean();
        for (PublishBean it:feedBackViewManager.getPublishBeans()){
            if (!TextUtils.isEmpty(it.url)) imageUrls.add(it.url);
            if (it.isVideo){
                bean.setUrl(it.url);
                bean.setWidth(it.width);
                bean.setHeight(it.height);
            }
        }
        return imageUrls;
    }

    /**
     * Created on the first call and then reused by both log compression and log deletion.
     */
    private LogManager getLogManager() {
        if (logManager == null) {
            logManager = new LogManager();
        }
        return logManager;
    }

    /**
     * Opens the screen without the "screen_shot" extra, so no screenshot photo is prepared.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

}
