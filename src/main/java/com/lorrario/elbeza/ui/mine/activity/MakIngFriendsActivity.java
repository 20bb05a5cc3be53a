/*
 * Lists seven phone permissions and settings, each shown with whether it is currently set, and
 * opens the matching system screen when a row is tapped. Each row is a MakIngFriendsBean held in
 * its own field and also in friendItems, which the adapter displays. The update methods change the
 * beans in place, and a notifyDataSetChanged call redraws them. initView creates the adapter and
 * reads the current states. initData fills titles, contents and tags. onActivityResult re-reads
 * every state after the user comes back from a settings screen.
 */
package com.lorrario.elbeza.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elbeza.common.base.BaseActivity;
import com.fenvanor.util.PermissionSettingsHelper;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.bean.MakIngFriendsBean;
import com.lorrario.elbeza.databinding.ActivityMakIngFriendsBinding;
import com.lorrario.elbeza.ui.mine.adapter.MakingFriendAdapter;
import com.lorrario.elbeza.ui.mine.viewModel.GreetingViewModel;

import java.util.ArrayList;

public class MakIngFriendsActivity extends BaseActivity<ActivityMakIngFriendsBinding, GreetingViewModel> {
    private MakingFriendAdapter adapter;
    /**
     * The list handed to the adapter. Its entries are the same objects as the item fields, so
     * updates to a field show in the list.
     */
    private ArrayList<MakIngFriendsBean> friendItems = new ArrayList<>();
    /**
     * Made when the activity is created, so refreshAllStates can set their flags before initData
     * gives them titles.
     */
    private MakIngFriendsBean notificationItem = new MakIngFriendsBean();
    private MakIngFriendsBean backgroundPopupItem = new MakIngFriendsBean();
    private MakIngFriendsBean backgrounderItem = new MakIngFriendsBean();
    private MakIngFriendsBean cameraItem = new MakIngFriendsBean();
    private MakIngFriendsBean microphoneItem = new MakIngFriendsBean();
    private MakIngFriendsBean floatingWindowItem = new MakIngFriendsBean();
    private MakIngFriendsBean cellItem = new MakIngFriendsBean();

    /**
     * Builds the list in display order. The tag strings set here must match the ones the click
     * listener in initView checks. The adapter is created in initView, so this relies on initView
     * having run first.
     */
    @Override
    protected void initData() {
        ArrayList<MakIngFriendsBean> list = new ArrayList<>();
        backgrounderItem.setTitle(getString(R.string.title_backgrounder));
        backgrounderItem.setContent(getString(R.string.content_backgronder));
        backgrounderItem.setTag("backgrounder");
        list.add(backgrounderItem);
        notificationItem.setTitle(getString(R.string.title_notifition));
        notificationItem.setContent(getString(R.string.content_notifition));
        notificationItem.setTag("tagNotification");
        list.add(notificationItem);
        backgroundPopupItem.setTitle(getString(R.string.title_backgroundpopup));
        backgroundPopupItem.setContent(getString(R.string.content_backgroundpopup));
        backgroundPopupItem.setTag("backgroundPopup");
        list.add(backgroundPopupItem);
        cameraItem.setTitle(getString(R.string.title_camera));
        cameraItem.setContent(getString(R.string.content_camera));
        cameraItem.setTag("camera");
        list.add(cameraItem);
        microphoneItem.setTitle(getString(R.string.title_microphone));
        microphoneItem.setContent(getString(R.string.content_microphone));
        microphoneItem.setTag("microphone");
        list.add(microphoneItem);
        floatingWindowItem.setTitle(getString(R.string.title_floatingwindow));
        floatingWindowItem.setContent(getString(R.string.content_floatingwindow));
        floatingWindowItem.setTag("floatingWindow");
        list.add(floatingWindowItem);
        cellItem.setTitle(getString(R.string.title_cell));
        cellItem.setContent(getString(R.string.content_cell));
        cellItem.setTag("cell");
        list.add(cellItem);
        friendItems.addAll(list);
        adapter.notifyDataSetChanged();
    }

    private void updateBackgroundPopupState() {
        // Uses the helper's no-throw app-op check to decide whether background pop-ups are
        // allowed.
        if (PermissionSettingsHelper.isAppOpAllowedNoThrow()) {
            backgroundPopupItem.setIssetting(true);
        } else {
            backgroundPopupItem.setIssetting(false);
        }
    }

    /**
     * There is no query for this item, so its state is always shown as not set.
     */
    private void resetBackgrounderState() {
        backgrounderItem.setIssetting(false);
    }

    private void updateNotificationState() {
        if (PermissionSettingsHelper.areNotificationsEnabled2(this)) {
            notificationItem.setIssetting(true);
        } else {
            notificationItem.setIssetting(false);
        }
    }

    private void updatePopupStateVivo() {
        // The helper's result is cast to Integer. A value of 0 marks the item as set, and any
        // other value as not set.
        int backgroundStartState = (Integer) PermissionSettingsHelper.queryVivoBackgroundState(this);
        if (backgroundStartState == 0) {
            backgroundPopupItem.setIssetting(true);
        } else {
            backgroundPopupItem.setIssetting(false);
        }
    }

    /**
     * Updates only the item flags. Callers must notify the adapter to redraw them.
     */
    private void refreshAllStates() {
        updateNotificationState();
        resetBackgrounderState();
        // vivo reports background pop-up permission through its own query
        if (android.os.Build.MANUFACTURER.equals("vivo")) {
            updatePopupStateVivo();
        } else {
            updateBackgroundPopupState();
        }

        updateCameraState();

        updateMicrophoneState();

        updateFloatingWindowState();

        updateCellState();
    }

    private void updateCellState() {
        // The item counts as set when the app is exempt from battery optimization.
        if (PermissionSettingsHelper.isBatteryOptimizationIgnored(this)) {
            cellItem.setIssetting(true);
        } else {
            cellItem.setIssetting(false);
        }
    }


    public static void start(Context context) {
        context.startActivity(new Intent(context, MakIngFriendsActivity.class));
    }

    @Override
    protected void initView() {
        statusLayout.setTitleRes(R.string.makingfriendtoolbar);
        // States are read before the adapter exists, so the first draw already shows them.
        refreshAllStates();
        binding.makingfriendsrecy.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MakingFriendAdapter(friendItems, this);
        binding.makingfriendsrecy.setAdapter(adapter);
        // Dispatches by the tapped row's tag. Backgrounder, background pop-up, camera and
        // microphone all go to the generic settings screen with their tag. Notification, overlay
        // and battery each use their own helper.
        adapter.setListener(position -> {
            String tag = friendItems.get(position).getTag();
            if (tag.equals("backgrounder")) {
                PermissionSettingsHelper.goToPermissionSettings(MakIngFriendsActivity.this, tag);
            } else if (tag.equals("tagNotification")) {
                PermissionSettingsHelper.openNotificationSettings(MakIngFriendsActivity.this);
            } else if (tag.equals("backgroundPopup")) {
                PermissionSettingsHelper.goToPermissionSettings(MakIngFriendsActivity.this, tag);
            } else if (tag.equals("camera")) {
                PermissionSettingsHelper.goToPermissionSettings(MakIngFriendsActivity.this, tag);

            } else if (tag.equals("microphone")) {
                PermissionSettingsHelper.goToPermissionSettings(MakIngFriendsActivity.this, tag);
            } else if (tag.equals("floatingWindow")) {
                PermissionSettingsHelper.requestOverlayPermission(MakIngFriendsActivity.this);
            } else if (tag.equals("cell")) {
                PermissionSettingsHelper.requestIgnoreBatteryOptimization(MakIngFriendsActivity.this);
            }
        });
    }

    public void updateCameraState() {
        // Checks the runtime CAMERA permission. The item is set only when the permission is
        // granted.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            cameraItem.setIssetting(true);
        } else {
            cameraItem.setIssetting(false);
        }
    }

    public void updateMicrophoneState() {
        // Same as the camera check, but for RECORD_AUDIO.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            microphoneItem.setIssetting(true);
        } else {
            microphoneItem.setIssetting(false);
        }
    }

    public void updateFloatingWindowState() {
        // Asks the helper whether drawing over other apps is allowed.
        if (PermissionSettingsHelper.isOpAllowed(this)) {
            floatingWindowItem.setIssetting(true);
        } else {
            floatingWindowItem.setIssetting(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result re-queries every state and redraws the whole list, whatever the request code.
        refreshAllStates();
        adapter.notifyDataSetChanged();
    }

}
