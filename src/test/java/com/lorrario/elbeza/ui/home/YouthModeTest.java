package com.lorrario.elbeza.ui.home;

import static com.lorrario.elbeza.ui.home.HomeSteps.await;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;

import com.elbeza.common.config.GlobalConfigManager;
import com.elbeza.common.utils.CommonUtilsKt;
import com.elbeza.common.utils.UserSettingsUtil;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The youth-mode notice the main screen shows at start until the user has acknowledged it once;
 * only then does the screen go on to its start-up requests (update check, activity pop-ups).
 */
@RunWith(RobolectricTestRunner.class)
public class YouthModeTest {
    private static final String POPUPS = "GET user/activity/popups/v2";

    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    /**
     * No global config held, as after the app's own logout (MainApplication.onLogout clears it):
     * the main screen fetches it again and its config observer runs when it arrives, with the main
     * screen in front. (A config an earlier test left behind also reaches the observer during
     * onCreate, while the login screen is still the current activity.)
     */
    @Before
    public void noConfigHeld() {
        GlobalConfigManager.getInstance().clearCache();
    }

    private static DialogFragment notice(MainActivity main) {
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("YouthModeDialog");
    }

    private static long popupRequests() {
        return StandIns.backend().requestLog().stream().filter(POPUPS::equals).count();
    }

    @Test
    public void theNoticeShowsAtStartAndAcknowledgingItGoesOn() throws Exception {
        MainActivity main = HomeSteps.openMain("青少年提示", 1, null);
        await(() -> notice(main) != null && notice(main).isAdded());
        long before = popupRequests();
        HomeSteps.tap(notice(main).requireView().findViewById(R.id.dialogTeenagerOk));
        assertTrue("acknowledged", UserSettingsUtil.getLong(CommonUtilsKt.getYouthModeKey()) > 0);
        await(() -> popupRequests() > before);
        await(() -> notice(main) == null);
    }

    @Test
    public void anAcknowledgedNoticeDoesNotShowAgain() throws Exception {
        MainActivity first = HomeSteps.openMain("青少年提示二", 1, null);
        await(() -> notice(first) != null && notice(first).isAdded());
        HomeSteps.tap(notice(first).requireView().findViewById(R.id.dialogTeenagerOk));
        first.finish();

        long before = popupRequests();
        MainActivity again = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> popupRequests() > before); // the start-up requests go out without asking
        assertNull(notice(again));
    }
}
