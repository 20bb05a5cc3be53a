package com.lorrario.elbeza.ui.other.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.elbeza.common.config.EventKeys;
import com.lorrario.elbeza.LoggedInUser;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.StandIns;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Another user's page: shows the user's info and follows / unfollows through the backend. */
@RunWith(RobolectricTestRunner.class)
public class PersonPageTest {
    private LoggedInUser me;
    private String other;

    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @Before
    public void setUp() {
        me = LoggedInUser.signIn("看主页的人", 1);
        other = StandIns.backend().addUser("主页小红", 2, "1998-03-03", "杭州");
    }

    private static PersonInfoActivity open(String userId, int fromWhere) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonInfoActivity.class);
        intent.putExtra(EventKeys.FROM_WHERE_KEY, fromWhere);
        intent.putExtra(EventKeys.USER_ID_KEY, userId);
        PersonInfoActivity page = Robolectric.buildActivity(PersonInfoActivity.class, intent).setup().get();
        assertTrue("the user's info shows", LoggedInUser.await(5000, () -> nickname(page).length() > 0));
        return page;
    }

    private static String nickname(PersonInfoActivity page) {
        return ((TextView) page.findViewById(R.id.tvNickName)).getText().toString();
    }

    private static String followText(PersonInfoActivity page) {
        return ((TextView) page.findViewById(R.id.tv_follow)).getText().toString();
    }

    private boolean following() {
        synchronized (StandIns.backend().state()) {
            return StandIns.backend().state().isFollowing(me.id, other);
        }
    }

    private static void tap(View v) throws InterruptedException {
        Thread.sleep(510); // CommonUtils.isFastClick keeps a 500 ms wall-clock window
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheUserAndFollowsThem() throws Exception {
        PersonInfoActivity page = open(other, 1);
        assertEquals("主页小红", nickname(page));
        assertEquals(page.getString(R.string.dyc_focus), followText(page));

        tap(page.findViewById(R.id.ll_focus));
        assertTrue("the backend holds the follow", LoggedInUser.await(5000, this::following));
        assertTrue(LoggedInUser.await(5000, () -> page.getString(R.string.info_chat_focused).equals(followText(page))));
    }

    @Test
    public void unfollowAsksFirstAndOnlyConfirmUnfollows() throws Exception {
        StandIns.backend().followAs(me.id, other);
        PersonInfoActivity page = open(other, 1);
        assertTrue(LoggedInUser.await(5000, () -> page.getString(R.string.info_chat_focused).equals(followText(page))));

        tap(page.findViewById(R.id.ll_focus));
        DialogFragment ask = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("showCommitDialog");
        assertTrue("unfollowing asks first", ask != null && ask.isAdded());
        tap(ask.requireView().findViewById(R.id.btnLeft));
        assertTrue("ignoring keeps the follow", following());

        tap(page.findViewById(R.id.ll_focus));
        ask = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("showCommitDialog");
        tap(ask.requireView().findViewById(R.id.btnRight));
        assertTrue("confirming unfollows", LoggedInUser.await(5000, () -> !following()));
        assertTrue(LoggedInUser.await(5000, () -> page.getString(R.string.dyc_focus).equals(followText(page))));
    }

    @Test
    public void ownPageShowsEditInsteadOfFollow() throws Exception {
        PersonInfoActivity page = open(me.id, 0);
        assertEquals("看主页的人", nickname(page));
        assertEquals(View.GONE, page.findViewById(R.id.rl_other_btn).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_btm).getVisibility());
        assertFalse(following());
    }

    /** Measures and lays the page out as a display would: its pager is built after the first layout. */
    private static void layOut(PersonInfoActivity page) {
        View root = page.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static boolean showsText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (showsText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void theInfoGridShowsTheUsersDetails() throws Exception {
        synchronized (StandIns.backend().state()) {
            StandIns.backend().state().users.get(other).details.put("job", "设计师");
            StandIns.backend().state().users.get(other).details.put("height", "165");
        }
        PersonInfoActivity page = open(other, 1);
        assertTrue(LoggedInUser.await(5000, () -> {
            layOut(page);
            View root = page.getWindow().getDecorView();
            return showsText(root, "设计师") && showsText(root, "165cm");
        }));
    }

    @Test
    public void greetingButtonGreetsAUserNotYetGreeted() throws Exception {
        PersonInfoActivity page = open(other, 1);
        TextView chat = page.findViewById(R.id.tv_info_chat);
        assertEquals(View.VISIBLE, page.findViewById(R.id.img_heart_view).getVisibility());
        tap(page.findViewById(R.id.rl_chat));
        assertTrue("the backend holds the greeting", LoggedInUser.await(5000, () -> {
            synchronized (StandIns.backend().state()) {
                return !StandIns.backend().state().firstChat(me.id, other);
            }
        }));
        assertTrue(LoggedInUser.await(5000, () -> page.getString(R.string.home_accost_ed).contentEquals(chat.getText())));
    }

    @Test
    public void likePromptLikesTheUser() throws Exception {
        PersonInfoActivity page = open(other, 1);
        layOut(page);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // the prompt comes after 5 s on the page
        DialogFragment prompt = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("UserInfoLikeDialogFragment");
        assertTrue("the like prompt shows", prompt != null && prompt.isAdded());
        tap(prompt.requireView().findViewById(com.lorrario.elbeza.R.id.user_like_bt));
        assertTrue("the backend holds the like", LoggedInUser.await(5000, this::following));
        assertTrue(LoggedInUser.await(5000, () -> "喜欢成功".equals(ShadowToast.getTextOfLatestToast())));
    }
}
