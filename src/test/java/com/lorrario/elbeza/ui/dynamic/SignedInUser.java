package com.lorrario.elbeza.ui.dynamic;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.elbeza.common.manager.UserInfoManager;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.MainActivity;
import com.lorrario.elbeza.ui.other.login.LoginActivity;
import com.lorrario.elbeza.ui.other.login.viewmodel.LoginViewModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import standin.backend.BackendServer;
import standin.backend.BackendState;

/**
 * Logs a user with a complete profile in through the app's own phone login: LoginActivity's view
 * model asks the backend stand-in for an SMS code (the request the captcha would lead to), then
 * logs in with the code the stand-in sent. The app stores the token and profile and starts
 * MainActivity, whose intent is returned.
 */
public final class SignedInUser {
    private static final AtomicInteger NEXT = new AtomicInteger();

    public final String id;
    public final String phone;
    public final String nickname;
    public final Intent mainIntent;

    private SignedInUser(String id, String phone, String nickname, Intent mainIntent) {
        this.id = id;
        this.phone = phone;
        this.nickname = nickname;
        this.mainIntent = mainIntent;
    }

    public static SignedInUser logIn(String nickname) throws Exception {
        StandIns.start();
        StandIns.freshStart();
        BackendServer backend = StandIns.backend();
        String phone = String.format("139%08d", 10000 + NEXT.incrementAndGet() + (System.nanoTime() % 1000) * 100);
        String id;
        synchronized (backend.state()) {
            BackendState.UserRecord u = backend.state().newUser(phone);
            u.nickname = nickname;
            u.gender = 1;
            u.birthday = "1995-06-01";
            id = u.id;
        }
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        LoginViewModel vm = new ViewModelProvider(login).get(LoginViewModel.class);
        vm.sendSmsCode("tryLogin", phone, false);
        waitFor(() -> backend.smsCodeFor(phone) != null);
        vm.loginWithPhoneCaptcha(phone, backend.smsCodeFor(phone), false);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                && MainActivity.class.getName().equals(shadowOf(RuntimeEnvironment.getApplication())
                .peekNextStartedActivity().getComponent().getClassName()));
        assertTrue(UserInfoManager.getInstance().hasToken());
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(main);
        return new SignedInUser(id, phone, nickname, main);
    }

    /**
     * Taps a view as a user would, a moment after any earlier tap: the app drops taps that follow
     * another within its app-wide 500 ms window (CommonUtils.isFastClick).
     */
    public static void tap(android.view.View view) throws InterruptedException {
        Thread.sleep(600);
        view.performClick();
        idle();
    }

    /**
     * The picture selector ignores an open within 600 ms (SystemClock) of its previous one, a time
     * it keeps in a static field; Robolectric's clock restarts with each test while that field
     * stays, so before a pick the clock is moved past it.
     */
    public static void clockPastLastPicker() throws Exception {
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        long wait = last.getLong(null) + 1000 - android.os.SystemClock.elapsedRealtime();
        if (wait > 0) org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(wait));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, at most 5 s (network replies arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting; requests: " + StandIns.backend().requestLog());
            }
            Thread.sleep(20);
            idle();
        }
    }
}
