package com.lorrario.elbeza.ui.home;

import static com.lorrario.elbeza.ui.home.HomeSteps.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.base.web.WebActivity;
import com.elbeza.common.config.GlobalConfigManager;
import com.fenvanor.chat.ContactsFragment;
import com.fenvanor.dialog.ActiveDialog;
import com.google.gson.JsonObject;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.MainActivity;
import com.lorrario.elbeza.ui.mine.dialog.LuckDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * What the backend holds for an account and the main screen shows after the youth-mode notice: its
 * activity pop-ups (ActiveDialog, one a day for rule 2), the video-card guide for women (30 s
 * later) and, on the message tab, the discount store's pop-up, the lucky draw (LuckDialog).
 */
@RunWith(RobolectricTestRunner.class)
public class ServerPopupsTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    /** No config held, as after a logout: the main screen fetches the signed-in account's own. */
    @Before
    public void noConfigHeld() {
        GlobalConfigManager.getInstance().clearCache();
    }

    private static DialogFragment shown(FragmentManager fm, String tag) {
        DialogFragment d = (DialogFragment) fm.findFragmentByTag(tag);
        return d != null && d.isAdded() && d.getView() != null ? d : null;
    }

    private static FragmentManager front() {
        return BaseApplication.getInstance().getCurrentActivity().getSupportFragmentManager();
    }

    private static long popupRequests() {
        return StandIns.backend().requestLog().stream().filter("GET user/activity/popups/v2"::equals).count();
    }

    @Test
    public void anActivityPopupShowsOnceAndItsImageOpensItsPage() throws Exception {
        JsonObject popup = new JsonObject();
        popup.addProperty("id", "summer");
        popup.addProperty("name", "夏日活动");
        popup.addProperty("image", "https://example.org/summer.png");
        popup.addProperty("url", "https://example.org/summer");
        popup.addProperty("rule", 2);
        MainActivity main = HomeSteps.openMain("活动用户", 1, u -> u.activityPopups.add(popup));
        HomeSteps.acknowledgeYouthNotice(main);
        await(() -> shown(front(), "ActiveDialog") != null);
        ActiveDialog dialog = (ActiveDialog) shown(front(), "ActiveDialog");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        HomeSteps.tap(dialog.requireView().findViewById(R.id.active_dialog_iv));
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("webViewUrl").startsWith("https://example.org/summer?"));
        HomeSteps.tap(dialog.requireView().findViewById(R.id.active_dialog_close));
        assertFalse(dialog.isAdded());

        // the main screen opened again the same day loads the pop-ups and shows this one no more
        long before = popupRequests();
        Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup();
        await(() -> popupRequests() > before);
        Thread.sleep(300);
        HomeSteps.idle();
        assertNull(shown(front(), "ActiveDialog"));
    }

    @Test
    public void aWomanSeesTheVideoCardGuide() throws Exception {
        JsonObject guide = new JsonObject();
        guide.addProperty("tipsTitle", "视频卡已到账");
        guide.addProperty("tipsMsg", "用视频卡免费速配一次");
        MainActivity main = HomeSteps.openMain("视频卡女", 2, u -> u.videoCardGuide = guide);
        HomeSteps.acknowledgeYouthNotice(main);
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // it waits 30 s after the pop-ups
            return shown(main.getSupportFragmentManager(), "showVideoCardDialog") != null;
        });
        DialogFragment dialog = shown(main.getSupportFragmentManager(), "showVideoCardDialog");
        assertNotNull(HomeSteps.withText(dialog.requireView(), "视频卡已到账"));
        assertNotNull(HomeSteps.withText(dialog.requireView(), "用视频卡免费速配一次"));
    }

    @Test
    public void theDiscountPopupOpensTheLuckyDraw() throws Exception {
        MainActivity main = HomeSteps.openMain("折扣弹窗", 1, u -> {
            u.discountStore = true;
            for (int i = 0; i < 3; i++) {
                JsonObject luck = new JsonObject();
                luck.addProperty("drawOrder", i);
                luck.addProperty("discount", 7 + i);
                luck.addProperty("title", "抽中" + (7 + i) + "折");
                u.luckDiscounts.add(luck);
            }
        });
        HomeSteps.acknowledgeYouthNotice(main);
        HomeSteps.tap(main.findViewById(R.id.layoutTabMsg));
        ContactsFragment contacts = MainScreenTest.fragment(main, ContactsFragment.class);
        await(() -> shown(contacts.getChildFragmentManager(), "showLuckDialog") != null);
        LuckDialog draw = (LuckDialog) shown(contacts.getChildFragmentManager(), "showLuckDialog");
        assertEquals(draw.getString(R.string.free_extract),
                ((com.lorrario.elbeza.ui.mine.widget.DiscountTextView) draw.requireView().findViewById(R.id.btnExtra)).getText().toString());
    }
}
