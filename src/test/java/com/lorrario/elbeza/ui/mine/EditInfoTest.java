package com.lorrario.elbeza.ui.mine;

import static com.lorrario.elbeza.ui.dynamic.SignedInUser.idle;
import static com.lorrario.elbeza.ui.dynamic.SignedInUser.tap;
import static com.lorrario.elbeza.ui.dynamic.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.elbeza.common.config.picker.preset.PickDialogTest;
import com.elbeza.common.view.MineItemView;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.MainActivity;
import com.lorrario.elbeza.ui.dynamic.SignedInUser;
import com.lorrario.elbeza.ui.mine.activity.EditInfoActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.backend.BackendState;

/**
 * Editing the profile from the mine tab: a new nickname and wish are saved to the backend and shown
 * on the edit page and the mine tab; the nickname input's own limits and the backend's refusal.
 */
@RunWith(RobolectricTestRunner.class)
public class EditInfoTest {
    private SignedInUser me;
    private MainActivity main;
    private EditInfoActivity edit;

    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @Before
    public void openEditInfo() throws Exception {
        me = SignedInUser.logIn("旧昵称");
        main = Robolectric.buildActivity(MainActivity.class, me.mainIntent).setup().get();
        idle();
        main.findViewById(R.id.layoutTabMine).performClick();
        idle();
        tap(main.findViewById(R.id.ivAvatar));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        edit = Robolectric.buildActivity(EditInfoActivity.class, open).setup().get();
        idle();
        waitFor(() -> "旧昵称".equals(row(R.id.layoutNickname).getRightTitle()));
    }

    @Test
    public void newNicknameAndWishAreSavedAndShown() throws Exception {
        submit(R.id.layoutNickname, "dialog", "新昵称");
        waitFor(() -> "新昵称".equals(user().nickname));
        waitFor(() -> "新昵称".equals(row(R.id.layoutNickname).getRightTitle()));
        waitFor(() -> "新昵称".contentEquals(((TextView) main.findViewById(R.id.tvNickName)).getText()));

        submit(R.id.layoutWish, "WishDialog", "想找个一起看电影的人");
        waitFor(() -> "想找个一起看电影的人".equals(user().details.get("slogan")));
        waitFor(() -> "想找个一起看电影的人".equals(row(R.id.layoutWish).getRightTitle()));
    }

    @Test
    public void nicknameInputStopsAtEightCharactersAndAnUnchangedOneSendsNothing() throws Exception {
        submit(R.id.layoutNickname, "dialog", "一二三四五六七八九十");
        waitFor(() -> "一二三四五六七八".equals(user().nickname));

        int before = StandIns.backend().requestLog().size();
        submit(R.id.layoutNickname, "dialog", "一二三四五六七八");
        List<String> log = StandIns.backend().requestLog();
        assertFalse(log.subList(before, log.size()).contains("POST user/update"));
    }

    @Test
    public void emptyNicknameRefusedByTheBackendLeavesTheOldOne() throws Exception {
        int before = StandIns.backend().requestLog().size();
        submit(R.id.layoutNickname, "dialog", "");
        waitFor(() -> {
            List<String> log = StandIns.backend().requestLog();
            return log.subList(before, log.size()).contains("POST user/update");
        });
        idle();
        assertEquals("旧昵称", user().nickname);
        assertEquals("旧昵称", row(R.id.layoutNickname).getRightTitle());
    }

    @Test
    public void aPickedPictureBecomesTheAvatar() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SignedInUser.clockPastLastPicker();
        MineSteps.tap(edit.findViewById(R.id.layoutAvatar));
        Intent picker = shadowOf(edit).getNextStartedActivityForResult().intent;
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "new_avatar.jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(photo.getAbsolutePath());
        media.setRealPath(photo.getAbsolutePath());
        media.setMimeType("image/jpeg");
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
        picked.add(media);
        shadowOf(edit).receiveResult(picker, android.app.Activity.RESULT_OK, com.luck.picture.lib.basic.PictureSelector.putIntentResult(picked));
        waitFor(() -> user().avatar != null && user().avatar.contains(me.id));
    }

    @Test
    public void aMunicipalityPickedAsHometownKeepsItsCity() throws Exception {
        tap(edit.findViewById(R.id.layoutHomeTown));
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        com.elbeza.common.pickdialog.widget.BasePickerView provinces = PickDialogTest.wheels(picker).get(0);
        PickDialogTest.drag(provinces, 1 - provinces.getSelectedIndex()); // 上海市, after 北京市
        tap(picker.findViewById(com.elbeza.common.R.id.btnSubmit));
        waitFor(() -> "上海市上海市".equals(user().details.get("hometown")));
    }

    /** Taps the row, types into its input dialog and confirms. */
    private void submit(int rowId, String dialogTag, String text) throws Exception {
        tap(edit.findViewById(rowId));
        DialogFragment dialog = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag(dialogTag);
        ((EditText) dialog.requireView().findViewById(R.id.etContent)).setText(text);
        tap(dialog.requireView().findViewById(R.id.btnFist));
    }

    private MineItemView row(int id) {
        return edit.findViewById(id);
    }

    private BackendState.UserRecord user() {
        BackendState st = StandIns.backend().state();
        synchronized (st) {
            return st.users.get(me.id);
        }
    }
}
