package com.lorrario.elbeza.ui.other.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import com.elbeza.common.utils.LogUtils;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;
import com.netease.nis.captcha.Captcha;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * The phone login as a user goes through it: login choice, agreement ticked, phone page, captcha,
 * code page with the code the backend stand-in sent. The captcha service cannot be reached here
 * (its stand-in reports an error); the test delivers the pass a person solving it would give.
 */
public final class LoginSteps {
    private static final AtomicInteger NEXT = new AtomicInteger();

    private LoginSteps() {
    }

    /** A phone number no other test uses in this JVM. */
    public static String freshPhone() {
        return String.format("137%08d", (System.nanoTime() / 1000 % 1000) * 10000 + NEXT.incrementAndGet());
    }

    /**
     * From the login choice to LoginActivity; returns the started activity. MainApplication turns
     * LogUtils on (a debug build, whose phone page skips the captcha and sends no code); the
     * steps run the release build's path, with LogUtils off.
     */
    public static LoginActivity openPhoneLogin() throws InterruptedException {
        StandIns.freshStart();
        LogUtils.setEnabled(false);
        LoginSelectActivity select = Robolectric.buildActivity(LoginSelectActivity.class).setup().get();
        idle();
        Thread.sleep(510); // isFastClick keeps a 500 ms window of wall-clock time across screens
        ((android.widget.CheckBox) select.findViewById(R.id.cbAgree)).setChecked(true);
        select.findViewById(R.id.layoutPhone).performClick();
        Intent next = shadowOf(select).getNextStartedActivity();
        assertNotNull("the phone login opens", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        idle();
        return login;
    }

    /**
     * Types the phone, taps "get code" (the captcha runs, its stand-in fails), passes the captcha
     * as a person would; waits until the stand-in holds a code and the code page shows.
     */
    public static void requestCode(LoginActivity login, String phone) throws Exception {
        tapGetCode(login, phone);
        passCaptcha(login, phone);
    }

    /** The captcha's pass, as its service reports it when a person solves it; waits for the code page. */
    public static void passCaptcha(LoginActivity login, String phone) throws Exception {
        Captcha.getInstance().getConfiguration().listener.onValidate("true", "solved-" + phone, "");
        ViewPager2 pager = login.findViewById(R.id.vpLogin);
        waitFor(() -> StandIns.backend().smsCodeFor(phone) != null && pager.getCurrentItem() == 1);
    }

    public static void tapGetCode(LoginActivity login, String phone) {
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        View getCode = login.findViewById(R.id.btn_get_code);
        assertTrue(getCode.isEnabled());
        getCode.performClick();
        idle();
    }

    /** Enters the code on the code page and taps login. */
    public static void enterCode(LoginActivity login, String code) {
        View codePage = null;
        for (androidx.fragment.app.Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (f instanceof CodeFragment) {
                codePage = f.requireView();
            }
        }
        ((EditText) codePage.findViewById(R.id.etCode)).setText(code);
        codePage.findViewById(R.id.btnLogin).performClick();
        idle();
    }

    /** Logs the phone in through the screens; returns the next activity the app starts. */
    public static Intent logIn(String phone) throws Exception {
        LoginActivity login = openPhoneLogin();
        requestCode(login, phone);
        enterCode(login, StandIns.backend().smsCodeFor(phone));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Adds an account with a complete profile for a fresh phone and logs it in; the MainActivity intent. */
    public static Intent logInExisting(String nickname) throws Exception {
        String phone = freshPhone();
        synchronized (StandIns.backend().state()) {
            standin.backend.BackendState.UserRecord u = StandIns.backend().state().newUser(phone);
            u.nickname = nickname;
            u.gender = 1;
            u.birthday = "1994-05-05";
        }
        Intent main = logIn(phone);
        assertEquals(com.lorrario.elbeza.ui.MainActivity.class.getName(), main.getComponent().getClassName());
        return main;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, at most 5 s (replies come on OkHttp threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        idle();
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i > 250) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
            idle();
        }
    }
}
