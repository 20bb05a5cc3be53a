package com.elbeza.common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.elbeza.common.R;
import com.elbeza.common.SignedIn;
import com.elbeza.common.viewmodel.AppViewModel;
import com.lorrario.elbeza.StandIns;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The update check as the settings screen runs it: the backend stand-in publishes a newer release,
 * the update dialog shows it; "update now" first explains the storage permission on the permission
 * screen, then asks the system, then starts the download.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateAppDialogTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @After
    public void withdrawRelease() {
        synchronized (StandIns.backend().state()) {
            StandIns.backend().state().newestAppVersion = null;
        }
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static UpdateAppDialog awaitDialog(AppCompatActivity host) throws InterruptedException {
        SignedIn.waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("UpdateAppDialog") != null);
        return (UpdateAppDialog) host.getSupportFragmentManager().findFragmentByTag("UpdateAppDialog");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void newerReleaseIsOfferedAndUpdateNowGoesThroughThePermissionScreenToTheDownload() throws Exception {
        SignedIn.user("Updater");
        StandIns.backend().publishAppVersion("9.9.0", 990, 1, "Faster chat", "http://localhost/app-9.9.0.apk");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppViewModel vm = new ViewModelProvider(host).get(AppViewModel.class);
        List<Integer> results = new ArrayList<>();
        vm.checkAppUpdate(true, r -> {
            results.add(r);
            return kotlin.Unit.INSTANCE;
        });
        UpdateAppDialog dialog = awaitDialog(host);
        View view = dialog.requireView();
        assertTrue(text(view, R.id.updateAppDialogTitle).contains("9.9.0"));
        assertEquals("Faster chat", text(view, R.id.updateAppDialogDesc));
        assertEquals(View.VISIBLE, view.findViewById(R.id.updateAppDialogTvNotDown).getVisibility());
        assertEquals(List.of(1), results);

        // update now: the storage permission is explained first
        view.findViewById(R.id.updateAppDialogTvDown).performClick();
        idle(10);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(CommonJurisdictionActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<CommonJurisdictionActivity> screen = Robolectric.buildActivity(CommonJurisdictionActivity.class, next).setup();
        idle(400);
        CommonJurisdictionActivity explain = screen.get();
        assertEquals(host.getString(R.string.permission_title4), explain.titleView.getText().toString());
        assertEquals(View.VISIBLE, explain.cardView.getVisibility());

        // then the system is asked, and granting it starts the download
        ShadowActivity.PermissionsRequest request = shadowOf(host).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        idle(10);
        assertEquals("0%", text(view, R.id.updateAppDialogTvDown));
        assertEquals(View.GONE, view.findViewById(R.id.updateAppDialogTvNotDown).getVisibility());

        // coming back to the permission screen later closes it
        screen.pause().resume();
        assertTrue(explain.isFinishing());
    }

    @Test
    public void checkingAgainWhileTheOfferShowsKeepsItShowing() throws Exception {
        SignedIn.user("Twice Checker");
        StandIns.backend().publishAppVersion("9.9.2", 992, 1, "Again", "http://localhost/app-9.9.2.apk");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppViewModel vm = new ViewModelProvider(host).get(AppViewModel.class);
        List<Integer> results = new ArrayList<>();
        for (int check = 1; check <= 2; check++) {
            vm.checkAppUpdate(true, r -> {
                results.add(r);
                return kotlin.Unit.INSTANCE;
            });
            int expected = check;
            SignedIn.waitFor(() -> results.size() == expected);
        }
        idle(10);
        assertEquals(List.of(1, 1), results);
        UpdateAppDialog dialog = awaitDialog(host);
        assertTrue("the offer still shows", dialog.isAdded() && dialog.getView() != null);
    }

    @Test
    public void forcedReleaseCannotBeDeclinedAndAnOlderOneIsNotOffered() throws Exception {
        SignedIn.user("Forced Updater");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppViewModel vm = new ViewModelProvider(host).get(AppViewModel.class);
        List<Integer> results = new ArrayList<>();

        StandIns.backend().publishAppVersion("0.9", 9, 1, "old", "http://localhost/old.apk");
        vm.checkAppUpdate(false, r -> {
            results.add(r);
            return kotlin.Unit.INSTANCE;
        });
        SignedIn.waitFor(() -> !results.isEmpty());
        assertEquals(List.of(0), results);
        assertNull(host.getSupportFragmentManager().findFragmentByTag("UpdateAppDialog"));

        StandIns.backend().publishAppVersion("9.9.1", 991, 2, "Must update", "http://localhost/new.apk");
        vm.checkAppUpdate(false, r -> {
            results.add(r);
            return kotlin.Unit.INSTANCE;
        });
        UpdateAppDialog dialog = awaitDialog(host);
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.updateAppDialogTvNotDown).getVisibility());
    }
}
