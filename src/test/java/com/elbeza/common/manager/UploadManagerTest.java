package com.elbeza.common.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.sdk.android.oss.OSSClient;
import com.elbeza.common.SignedIn;
import com.elbeza.common.base.BaseViewModel;
import com.lorrario.elbeza.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import standin.backend.UploadArea;

/**
 * The app's upload manager: a picked file goes up with the storage token the backend stand-in
 * hands out, into the OSS stand-in, and the caller gets the file's address.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadManagerTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    /** What the upload manager reports: the addresses, or the error. */
    private static final class Result implements UploadManager.ResultListener {
        List<String> keys;
        String joined;
        String error;
        boolean errorOnMainThread;

        @Override
        public void onUploaded(List<String> keyList, String url) {
            keys = keyList;
            joined = url;
        }

        @Override
        public void onError(String message) {
            errorOnMainThread = Looper.myLooper() == Looper.getMainLooper();
            error = message;
        }

        Result await() throws InterruptedException {
            SignedIn.waitFor(() -> keys != null || error != null);
            return this;
        }
    }

    private static File picked(String name, String content) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static String objectKey(String url) {
        String prefix = "https://" + UploadArea.BUCKET + "." + UploadArea.HOST.substring("https://".length()) + "/";
        assertTrue(url, url.startsWith(prefix));
        return url.substring(prefix.length());
    }

    @Test
    public void pickedAvatarGoesUpAndItsAddressComesBack() throws Exception {
        String userId = SignedIn.user("Avatar Uploader");
        File photo = picked("IMG_0001.JPG", "jpeg bytes of the picked photo");

        Result result = new Result();
        UploadManager.getInstance().uploadAvatar(photo.getAbsolutePath(), result);
        result.await();

        assertNull(result.error);
        assertEquals(1, result.keys.size());
        String key = objectKey(result.keys.get(0));
        assertTrue(key, key.startsWith("avatar/" + userId + "/") && key.endsWith(".JPG"));
        assertEquals(result.keys.get(0), result.joined);
        assertArrayEquals(Files.readAllBytes(photo.toPath()), OSSClient.storedObject(UploadArea.BUCKET, key));
        assertTrue(StandIns.backend().requestLog().contains("GET oss/token"));
    }

    @Test
    public void remoteEntriesPassThroughInOrderAndAMissingFileIsAnError() throws Exception {
        SignedIn.user("Album Uploader");
        File photo = picked("album_1.png", "png bytes");
        String remote = "https://cdn.example/photos/kept.png";

        Result album = new Result();
        UploadManager.getInstance().uploadAlbum(Arrays.asList(remote, photo.getAbsolutePath()), album);
        album.await();
        assertEquals(remote, album.keys.get(0));
        assertTrue(objectKey(album.keys.get(1)).startsWith("album/"));
        assertEquals(remote + "," + album.keys.get(1), album.joined);

        // the same picked file again: the same address (stored once under a key made from its path)
        Result again = new Result();
        UploadManager.getInstance().uploadAlbum(Arrays.asList(photo.getAbsolutePath()), again);
        again.await();
        assertEquals(album.keys.get(1), again.keys.get(0));

        Result missing = new Result();
        UploadManager.getInstance().uploadMoments(Arrays.asList(new File(photo.getParent(), "gone.png").getAbsolutePath()), missing);
        missing.await();
        assertNull(missing.keys);
        assertTrue(missing.error, missing.error.contains("gone.png"));
    }

    /** A log file sent again after it grew goes up again, so the stored copy is the new one. */
    @Test
    public void aLogFileSentAgainAfterItChangedIsStoredAnew() throws Exception {
        SignedIn.user("Log Sender");
        File log = picked("app_report.log", "first lines");
        Result first = new Result();
        UploadManager.getInstance().uploadAppLogs(Arrays.asList(log.getAbsolutePath()), true, first);
        first.await();

        picked("app_report.log", "first lines and the ones written since");
        Result again = new Result();
        UploadManager.getInstance().uploadAppLogs(Arrays.asList(log.getAbsolutePath()), true, again);
        again.await();
        assertEquals(first.keys, again.keys);
        assertArrayEquals(Files.readAllBytes(log.toPath()), OSSClient.storedObject(UploadArea.BUCKET, objectKey(again.keys.get(0))));
    }

    /** A failed upload is reported on the main thread, where callers update their screens. */
    @Test
    public void aFailedUploadIsReportedOnTheMainThread() throws Exception {
        SignedIn.user("Failed Uploader");
        Result missing = new Result();
        UploadManager.getInstance().uploadMoments(Arrays.asList(
                new File(RuntimeEnvironment.getApplication().getCacheDir(), "never_picked.png").getAbsolutePath()), missing);
        missing.await();
        assertNull(missing.keys);
        assertTrue(missing.errorOnMainThread);
    }

    /** A screen that closes while another one's upload is under way leaves that upload alone. */
    @Test
    public void anUploadGoesOnWhenAnotherScreenCloses() throws Exception {
        SignedIn.user("Steady Uploader");
        File photo = picked("steady_1.png", "png bytes of a steady upload");
        ActivityController<AppCompatActivity> otherScreen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        new ViewModelProvider(otherScreen.get()).get(BaseViewModel.class);

        Result result = new Result();
        UploadManager.getInstance().uploadAlbum(Arrays.asList(photo.getAbsolutePath()), result);
        otherScreen.pause().stop().destroy();
        result.await();

        assertNull(result.error);
        assertEquals(1, result.keys.size());
        assertTrue(objectKey(result.keys.get(0)).startsWith("album/"));
    }

    @Test
    public void withAnExpiredSignInNothingGoesUpAndTheAppAsksToLogInAgain() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SignedIn.user("Expired Uploader");
        UserInfoManager.getInstance().saveDmToken("expired-token");
        File photo = picked("voice.aac", "aac bytes");
        Result result = new Result();
        UploadManager.getInstance().uploadVoiceSignature(photo.getAbsolutePath(), result);
        SignedIn.waitFor(() -> host.getFragmentManager().findFragmentByTag("tokenInvalid") != null);
        assertNull(result.keys);
    }
}
