package com.lorrario.elbeza.ui.home;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorrario.elbeza.LoggedInUser;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.MainActivity;
import com.lorrario.elbeza.ui.other.login.LoginActivity;
import com.lorrario.elbeza.ui.other.login.LoginSteps;
import com.lorrario.elbeza.ui.other.login.viewmodel.LoginViewModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import standin.backend.BackendState;

/**
 * Logs an account of the given gender in through LoginActivity's view model (code sent by the
 * stand-in, then login with it) and opens the main screen the app starts afterwards.
 */
final class HomeSteps {
    private HomeSteps() {
    }

    static MainActivity openMain(String nickname, int gender, Consumer<BackendState.UserRecord> setUp) throws Exception {
        StandIns.freshStart();
        String phone = LoginSteps.freshPhone();
        synchronized (StandIns.backend().state()) {
            BackendState.UserRecord u = StandIns.backend().state().newUser(phone);
            u.nickname = nickname;
            u.gender = gender;
            u.birthday = "1995-06-01";
            u.details.put("location", "杭州");
            if (setUp != null) setUp.accept(u);
        }
        org.robolectric.android.controller.ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        LoginViewModel vm = new ViewModelProvider(login).get(LoginViewModel.class);
        vm.sendSmsCode("tryLogin", phone, false);
        await(() -> StandIns.backend().smsCodeFor(phone) != null);
        vm.loginWithPhoneCaptcha(phone, StandIns.backend().smsCodeFor(phone), false);
        await(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
        });
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(main);
        controller.pause().stop(); // as on a device, the login screen leaves the foreground for the main screen
        if (login.isFinishing()) controller.destroy();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        idle();
        return activity;
    }

    /** Acknowledges the youth-mode notice the main screen shows first to a fresh account. */
    static void acknowledgeYouthNotice(MainActivity main) throws Exception {
        await(() -> {
            DialogFragment n = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("YouthModeDialog");
            return n != null && n.isAdded() && n.getView() != null;
        });
        DialogFragment n = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("YouthModeDialog");
        tap(n.requireView().findViewById(com.lorrario.elbeza.R.id.dialogTeenagerOk));
    }

    static void await(java.util.function.BooleanSupplier cond) throws InterruptedException {
        if (!LoggedInUser.await(8000, cond)) {
            throw new AssertionError("timed out; requests: " + StandIns.backend().requestLog());
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View v) throws InterruptedException {
        Thread.sleep(600); // CommonUtils.isFastClick keeps a 500 ms wall-clock window
        v.performClick();
        idle();
    }

    static <T extends Fragment> List<T> fragments(MainActivity main, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(main.getSupportFragmentManager().getFragments(), type, out);
        return out;
    }

    private static <T extends Fragment> void collect(List<Fragment> in, Class<T> type, List<T> out) {
        for (Fragment f : in) {
            if (type.isInstance(f)) out.add(type.cast(f));
            if (f.isAdded()) collect(f.getChildFragmentManager().getFragments(), type, out);
        }
    }

    /** The view under root showing exactly this text, or null. */
    static View withText(View root, CharSequence text) {
        if (root instanceof TextView && text.toString().contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
