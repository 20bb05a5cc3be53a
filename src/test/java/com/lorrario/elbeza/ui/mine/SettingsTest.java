package com.lorrario.elbeza.ui.mine;

import static com.lorrario.elbeza.ui.mine.MineSteps.fromSettings;
import static com.lorrario.elbeza.ui.mine.MineSteps.nextStarted;
import static com.lorrario.elbeza.ui.mine.MineSteps.open;
import static com.lorrario.elbeza.ui.mine.MineSteps.tap;
import static com.lorrario.elbeza.ui.dynamic.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import androidx.recyclerview.widget.RecyclerView;

import com.elbeza.common.config.GlobalConfigManager;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.utils.UserSettingsUtil;
import com.elbeza.common.view.MineItemView;
import com.elbeza.common.view.SwitchView;
import com.lorrario.elbeza.LoggedInUser;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.MainActivity;
import com.lorrario.elbeza.ui.SplashActivity;
import com.lorrario.elbeza.ui.dynamic.SignedInUser;
import com.lorrario.elbeza.ui.mine.activity.AccountSecurityActivity;
import com.lorrario.elbeza.ui.mine.activity.CancelAccountActivity;
import com.lorrario.elbeza.ui.mine.activity.MsgNoticeSettingActivity;
import com.lorrario.elbeza.ui.mine.activity.PrivacySettingActivity;
import com.lorrario.elbeza.ui.mine.activity.SettingActivity;
import com.lorrario.elbeza.ui.other.login.LoginSelectActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The settings list opens its screens, and each does its first job. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @Test
    public void privacySwitchIsPostedAndKept() throws Exception {
        SignedInUser me = SignedInUser.logIn("隐私设置");
        PrivacySettingActivity privacy = open(fromSettings(b -> b.layoutPrivacySetting), PrivacySettingActivity.class);
        SwitchView anonymous = privacy.binding.scNickname;
        assertFalse(anonymous.isChecked());
        tap(anonymous.findViewById(com.elbeza.common.R.id.view));
        waitFor(anonymous::isChecked);
        synchronized (StandIns.backend().state()) {
            assertTrue(StandIns.backend().state().requireUser(me.id).floatingScreenAnonymous);
        }
        // Reopened, the screen shows the kept state.
        PrivacySettingActivity again = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get();
        assertTrue(again.binding.scNickname.isChecked());
    }

    @Test
    public void noticeSwitchesAreKept() throws Exception {
        SignedInUser.logIn("通知设置");
        MsgNoticeSettingActivity notice = open(fromSettings(b -> b.layoutMsgSetting), MsgNoticeSettingActivity.class);
        SwitchView vibration = notice.binding.svVibration;
        boolean before = vibration.isChecked();
        tap(vibration.findViewById(com.elbeza.common.R.id.view));
        assertEquals(!before, vibration.isChecked());
        assertEquals(!before, GlobalConfigManager.getInstance().isVibrationOn());
        MsgNoticeSettingActivity again = Robolectric.buildActivity(MsgNoticeSettingActivity.class).setup().get();
        assertEquals(!before, again.binding.svVibration.isChecked());
    }

    @Test
    public void accountSecurityShowsThePhoneAndCancelReachesItsConfirmation() throws Exception {
        SignedInUser me = SignedInUser.logIn("账号安全");
        AccountSecurityActivity security = open(fromSettings(b -> b.layoutAccountSecurity), AccountSecurityActivity.class);
        MineItemView phone = security.binding.layoutBindPhone;
        String shown = String.valueOf(phone.getRightTitle());
        assertTrue(shown, shown.endsWith(me.phone.substring(me.phone.length() - 4)));

        tap(security.binding.btnCancel);
        CancelAccountActivity cancel = open(nextStarted(), CancelAccountActivity.class);
        View confirm = cancel.binding.btnCancel;
        assertFalse(confirm.isEnabled());
        RecyclerView reasons = cancel.binding.rv;
        MineSteps.layOut(cancel.getWindow().getDecorView());
        tap(reasons.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(confirm.isEnabled());
        tap(confirm);
        assertNotNull(cancel.getSupportFragmentManager().findFragmentByTag("showCancelAccountDialog"));
        // Reaching the confirmation destroys nothing.
        synchronized (StandIns.backend().state()) {
            assertNotNull(StandIns.backend().state().users.get(me.id));
        }
    }

    @Test
    public void rowsStartBelowTheTitleBar() throws Exception {
        SignedInUser.logIn("设置页面");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SignedInUser.idle();
        int[] bar = new int[2];
        int[] row = new int[2];
        View title = MineSteps.titleBar(settings);
        title.getLocationInWindow(bar);
        settings.binding.layoutAccountSecurity.getLocationInWindow(row);
        assertTrue("first row at " + row[1] + ", title bar ends at " + (bar[1] + title.getHeight()),
                row[1] >= bar[1] + title.getHeight());
    }

    @Test
    public void youthModeRowOpensTheYouthModeDialog() throws Exception {
        SignedInUser.logIn("青少年模式");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings.findViewById(R.id.layout_youth));
        assertNotNull(settings.getSupportFragmentManager().findFragmentByTag("YouthModeDialog"));
    }

    @Test
    public void logoutEndsTheSessionAndANewStartShowsTheLoginChoice() throws Exception {
        SignedInUser me = SignedInUser.logIn("退出的人");
        Robolectric.buildActivity(MainActivity.class, me.mainIntent).setup(); // it connects the IM client
        assertTrue("the IM client is online", LoggedInUser.await(10_000, () -> StandIns.ims().isOnline(me.id)));

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings.binding.btnLogout);
        DialogFragment ask = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("LogoutDialog");
        tap(ask.requireView().findViewById(R.id.btnRight));
        waitFor(() -> !UserInfoManager.getInstance().hasToken());
        assertTrue("the IM client goes offline", LoggedInUser.await(5000, () -> !StandIns.ims().isOnline(me.id)));

        // The next start, as Android starts the app.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SignedInUser.idle();
        DialogFragment policy = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("showPolicy");
        if (policy != null) policy.requireView().findViewById(R.id.btnFist).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Intent next = nextStarted();
        assertEquals(LoginSelectActivity.class.getName(), next.getComponent().getClassName());
    }
}
