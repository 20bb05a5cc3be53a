package com.lorrario.elbeza.ui.home;

import static com.lorrario.elbeza.ui.home.HomeSteps.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;

import com.elbeza.common.config.GlobalConfigManager;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.MainActivity;
import com.lorrario.elbeza.ui.home.dialog.OldUserReturnDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The welcome-back dialog: when the global config the main screen fetches after login says
 * regressionAwardPopup "true" (the backend says so for a returning account), the main screen shows
 * OldUserReturnDialog once the youth-mode notice is acknowledged, and loads its activity pop-ups
 * only when the dialog is closed.
 */
@RunWith(RobolectricTestRunner.class)
public class OldUserReturnTest {
    private static final String POPUPS = "GET user/activity/popups/v2";

    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    /** No config held, as after a logout: the main screen fetches the signed-in account's own. */
    @Before
    public void noConfigHeld() {
        GlobalConfigManager.getInstance().clearCache();
    }

    private static DialogFragment welcome(MainActivity main) {
        DialogFragment d = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("ListDialog");
        return d instanceof OldUserReturnDialog && d.isAdded() && d.getView() != null ? d : null;
    }

    private static long popupRequests() {
        return StandIns.backend().requestLog().stream().filter(POPUPS::equals).count();
    }

    @Test
    public void aReturningAccountIsWelcomedAndClosingGoesOn() throws Exception {
        MainActivity main = HomeSteps.openMain("回归老用户", 1, u -> u.returningUser = true);
        HomeSteps.acknowledgeYouthNotice(main);
        await(() -> welcome(main) != null);
        long before = popupRequests();
        Thread.sleep(300);
        HomeSteps.idle();
        assertEquals("the pop-ups wait for the dialog", before, popupRequests());

        DialogFragment dialog = welcome(main);
        HomeSteps.tap(dialog.requireView().findViewById(R.id.old_user_return_dialog_btn));
        assertFalse("the button closes it", dialog.isAdded());
        await(() -> popupRequests() > before);
    }

    /** Back closes the welcome as the button does, and the pop-ups load after it. */
    @Test
    public void backingOutOfTheWelcomeGoesOnToo() throws Exception {
        MainActivity main = HomeSteps.openMain("回归返回者", 1, u -> u.returningUser = true);
        HomeSteps.acknowledgeYouthNotice(main);
        await(() -> welcome(main) != null);
        long before = popupRequests();

        DialogFragment dialog = welcome(main);
        dialog.requireDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        HomeSteps.idle();
        assertFalse("Back closes it", dialog.isAdded());
        await(() -> popupRequests() > before);
    }

    // ------------------------------------------------------------------ rules

    /** Any other account gets no welcome; the pop-ups load right after the notice. */
    @Test
    public void otherAccountsAreNotWelcomed() throws Exception {
        long before = popupRequests();
        MainActivity main = HomeSteps.openMain("普通新用户", 2, null);
        HomeSteps.acknowledgeYouthNotice(main);
        await(() -> popupRequests() > before);
        assertNull(welcome(main));
        assertEquals("the account's own config says no", "false",
                GlobalConfigManager.getInstance().getGlobalConfig().getRegressionAwardPopup());
    }
}
