package com.lorrario.elbeza.ui.other.login;

import static com.lorrario.elbeza.ui.other.login.LoginSteps.idle;
import static com.lorrario.elbeza.ui.other.login.LoginSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import com.elbeza.common.manager.UserInfoManager;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import standin.backend.BackendState;

/** Log in by phone and SMS code: login choice → phone page → code page → main screen. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @Test
    public void phoneAndCodeLogAnExistingUserIntoTheMainScreen() throws Exception {
        String phone = LoginSteps.freshPhone();
        String id;
        synchronized (StandIns.backend().state()) {
            BackendState.UserRecord u = StandIns.backend().state().newUser(phone);
            u.nickname = "老用户";
            u.gender = 1;
            u.birthday = "1994-05-05";
            id = u.id;
        }

        LoginActivity login = LoginSteps.openPhoneLogin();
        LoginSteps.requestCode(login, phone);
        assertTrue(((android.widget.TextView) login.findViewById(R.id.tvDes)).getText().toString().replace(" ", "").contains(phone));
        LoginSteps.enterCode(login, StandIns.backend().lastSmsCode());
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, UserInfoManager.getInstance().getId2());
        assertTrue(UserInfoManager.getInstance().hasToken());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        assertFalse(main.isFinishing());
    }

    @Test
    public void loginChoiceWantsTheAgreementTicked() throws Exception {
        LoginSelectActivity select = Robolectric.buildActivity(LoginSelectActivity.class).setup().get();
        idle();
        Thread.sleep(510);
        select.findViewById(R.id.layoutPhone).performClick();
        assertNull(shadowOf(select).getNextStartedActivity());
        assertEquals(select.getString(R.string.p_read_agreement), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void phoneAndCodeFieldsGateTheirButtons() throws Exception {
        LoginActivity login = LoginSteps.openPhoneLogin();
        EditText phoneField = login.findViewById(R.id.et_phone);
        View getCode = login.findViewById(R.id.btn_get_code);
        phoneField.setText("");
        assertFalse("empty phone", getCode.isEnabled());
        phoneField.setText("1380000");
        assertFalse("short phone", getCode.isEnabled());
        phoneField.setText("13800000000");
        assertTrue(getCode.isEnabled());

        String phone = LoginSteps.freshPhone();
        LoginSteps.requestCode(login, phone);
        EditText code = login.findViewById(R.id.etCode);
        View loginButton = login.findViewById(R.id.btnLogin);
        String sent = StandIns.backend().smsCodeFor(phone);
        code.setText(sent.substring(0, sent.length() - 1));
        assertFalse("code one digit short", loginButton.isEnabled());
        code.setText(sent);
        assertTrue(loginButton.isEnabled());
    }

    @Test
    public void failedCaptchaOrWrongCodeKeepTheUserOut() throws Exception {
        LoginActivity login = LoginSteps.openPhoneLogin();
        String phone = LoginSteps.freshPhone();
        LoginSteps.tapGetCode(login, phone);
        // the captcha service is out of reach: it fails, no code is sent, the phone page stays
        assertEquals(login.getString(R.string.verification_failure), ShadowToast.getTextOfLatestToast());
        assertNull(StandIns.backend().smsCodeFor(phone));
        assertEquals(0, ((ViewPager2) login.findViewById(R.id.vpLogin)).getCurrentItem());

        LoginSteps.passCaptcha(login, phone);
        String sent = StandIns.backend().smsCodeFor(phone);
        String wrong = (sent.charAt(0) == '1' ? "2" : "1") + sent.substring(1);
        LoginSteps.enterCode(login, wrong);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(StandIns.backend().userIdForPhone(phone));
        assertEquals("the right code still works", sent, StandIns.backend().smsCodeFor(phone));
    }
}
