package com.lorrario.elbeza.ui.mine;

import static com.lorrario.elbeza.ui.dynamic.SignedInUser.idle;
import static com.lorrario.elbeza.ui.dynamic.SignedInUser.tap;
import static com.lorrario.elbeza.ui.dynamic.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elbeza.common.manager.UserInfoManager;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.MainActivity;
import com.lorrario.elbeza.ui.dynamic.SignedInUser;
import com.lorrario.elbeza.ui.mine.activity.EditInfoActivity;
import com.lorrario.elbeza.ui.mine.activity.MineCoinActivity;
import com.lorrario.elbeza.ui.mine.fragment.MineFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The "mine" tab of the main screen shows the logged-in user and leads to its screens. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    private SignedInUser me;
    private MainActivity main;

    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @Before
    public void logIn() throws Exception {
        me = SignedInUser.logIn("我的测试");
        main = Robolectric.buildActivity(MainActivity.class, me.mainIntent).setup().get();
        idle();
        main.findViewById(R.id.layoutTabMine).performClick();
        idle();
    }

    @Test
    public void mineTabShowsTheUser() throws Exception {
        waitFor(() -> "我的测试".contentEquals(((TextView) inMineTab(R.id.tvNickName)).getText()));
    }

    @Test
    public void mineTabShowsTheUsersIdAndRefreshesTheUser() throws Exception {
        String idLine = main.getString(com.netease.nim.uikit.R.string.info_dm_id) + me.id;
        waitFor(() -> idLine.contentEquals(((TextView) inMineTab(R.id.tvId)).getText()));
        // The app's own refresh of the signed-in user (user/visit without a user id) gets the user.
        waitFor(() -> UserInfoManager.getInstance().getSelfUserInfoLiveData().getValue() != null);
        assertEquals(me.id, UserInfoManager.getInstance().getSelfUserInfoLiveData().getValue().getId());
    }

    @Test
    public void avatarAndCoinsOpenTheirScreens() throws Exception {
        tap(inMineTab(R.id.ivAvatar));
        assertEquals(EditInfoActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(inMineTab(R.id.layout_coin));
        assertEquals(MineCoinActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** The view of the mine tab (the home list's rows, also alive, hold views of the same ids). */
    private View inMineTab(int id) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f.requireView().findViewById(id);
        }
        throw new AssertionError("no mine tab");
    }

    private static Intent nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) throw new AssertionError("no screen was started");
        return next;
    }
}
