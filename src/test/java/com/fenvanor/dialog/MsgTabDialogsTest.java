package com.fenvanor.dialog;

import static com.fenvanor.dialog.DialogSteps.await;
import static com.fenvanor.dialog.DialogSteps.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elbeza.common.base.web.WebActivity;
import com.fenvanor.chat.LikeListFragment;
import com.fenvanor.chat.MsgFragment;
import com.fenvanor.chat.R;
import com.fenvanor.chat.ChatSteps;
import com.google.gson.JsonObject;
import com.lorrario.elbeza.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * The message tabs' own popups: the pull-wires entry of the message list (MsgFragment: a tap asks
 * the backend for the user's pull-wires status and shows it in PullWiresDialog, whose button
 * closes it) and the likes tab's popup (LikeListFragment: the backend's count of who likes the
 * user, shown once per account in LikeListDialog, whose button closes it).
 */
@RunWith(RobolectricTestRunner.class)
public class MsgTabDialogsTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void thePullWiresEntryShowsTheStatusFromTheBackend() throws Exception {
        String me = DialogSteps.signInAndStart("牵线女神", 2);
        DialogSteps.state(st -> st.pullWires.put(me, pullWires("生效中", "本周回复率达标")));
        MsgFragment tab = ChatSteps.host(new MsgFragment());
        View entry = tab.requireView().findViewById(R.id.chatPullWiresLayout);
        assertTrue("the entry shows the status", await(() -> entry.getVisibility() == View.VISIBLE
                && "生效中".equals(text(tab.requireView(), R.id.chatPullWiresTv))));

        long asked = DialogSteps.count("POST user/pull-wires/status");
        entry.performClick();
        FragmentManager fm = tab.requireActivity().getSupportFragmentManager();
        assertTrue("the tap asks the backend and opens the popup", await(() -> shown(fm, "PullWiresDialog") != null));
        assertEquals(asked + 1, DialogSteps.count("POST user/pull-wires/status"));
        View view = shown(fm, "PullWiresDialog").requireView();
        assertEquals("女神牵线特权", text(view, R.id.pullWiresDialogTitle));
        assertEquals("12", text(view, R.id.pullWiresDialogCount));
        assertEquals("5", text(view, R.id.pullWiresDialogReplyCount));
        assertEquals("生效中", text(view, R.id.pullWiresDialogType));
        assertEquals("本周回复率达标", text(view, R.id.pullWiresDialogReason));
        assertEquals(view.getContext().getString(R.string.current_state), text(view, R.id.pullWiresDialogTypeName));
        assertEquals("我知道了", text(view, R.id.pullWiresDialogBtn));

        view.findViewById(R.id.pullWiresDialogBtn).performClick();
        DialogSteps.idle();
        assertNull("its button closes it", shown(fm, "PullWiresDialog"));
    }

    @Test
    public void theLikesTabShowsHowManyLikeTheUserAndOkCloses() throws Exception {
        String me = DialogSteps.signInAndStart("被喜欢的人", 1);
        StandIns.backend().followAs(DialogSteps.peer("喜欢者甲"), me);
        StandIns.backend().followAs(DialogSteps.peer("喜欢者乙"), me);
        LikeListFragment tab = likesTab("{}");
        assertTrue("the popup opens", await(() -> shown(tab.getChildFragmentManager(), "LikeListDialog") != null));
        LikeListDialog dialog = shown(tab.getChildFragmentManager(), "LikeListDialog");
        View view = dialog.requireView();
        assertEquals("2", text(view, R.id.likeNum));
        assertEquals("2人喜欢了你", text(view, R.id.likeListDialogNum));
        assertEquals("回复TA们，开始聊天吧", text(view, R.id.likeListDialogContent));
        assertEquals(view.getContext().getString(R.string.OK_Str), text(view, R.id.likeListDialogOk));

        view.findViewById(R.id.likeListDialogOk).performClick();
        DialogSteps.idle();
        assertNull(shown(tab.getChildFragmentManager(), "LikeListDialog"));
    }

    // ------------------------------------------------------------------ rules

    /** Without the privilege the backend has no status: the entry stays hidden. */
    @Test
    public void withoutThePrivilegeTheEntryStaysHidden() throws Exception {
        DialogSteps.signInAndStart("无牵线用户", 2);
        long asked = DialogSteps.count("POST user/pull-wires/status");
        MsgFragment tab = ChatSteps.host(new MsgFragment());
        assertTrue(await(() -> DialogSteps.count("POST user/pull-wires/status") > asked));
        Thread.sleep(200);
        DialogSteps.idle();
        assertEquals(View.GONE, tab.requireView().findViewById(R.id.chatPullWiresLayout).getVisibility());
        assertNull(shown(tab.requireActivity().getSupportFragmentManager(), "PullWiresDialog"));
    }

    /**
     * With a list to show, the popup's button reads OK even when the config names an activity page,
     * and opens no page; the popup shows once per account, not on the next load.
     */
    @Test
    public void withLikesTheButtonOnlyClosesAndThePopupShowsOnce() throws Exception {
        String me = DialogSteps.signInAndStart("只弹一次", 1);
        StandIns.backend().followAs(DialogSteps.peer("喜欢者丙"), me);
        String config = "{\"likeListCfg\":{\"funcSwitch\":true,\"funcName\":\"恋爱活动\",\"url\":\"https://example.org/like\"}}";
        LikeListFragment tab = likesTab(config);
        assertTrue(await(() -> shown(tab.getChildFragmentManager(), "LikeListDialog") != null));
        View view = shown(tab.getChildFragmentManager(), "LikeListDialog").requireView();
        assertEquals(view.getContext().getString(R.string.OK_Str), text(view, R.id.likeListDialogOk));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // forget what earlier screens started
        }
        view.findViewById(R.id.likeListDialogOk).performClick();
        DialogSteps.idle();
        assertNull(shown(tab.getChildFragmentManager(), "LikeListDialog"));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no page opens", started == null || !WebActivity.class.getName().equals(started.getComponent().getClassName()));

        long loads = DialogSteps.count("GET user/follow/likeList");
        LikeListFragment again = likesTab(config);
        assertTrue(await(() -> DialogSteps.count("GET user/follow/likeList") > loads));
        Thread.sleep(200);
        DialogSteps.idle();
        assertNull("shown once per account", shown(again.getChildFragmentManager(), "LikeListDialog"));
    }

    /** Recreated by the system, e.g. on rotation, the popup comes back with the same count. */
    @Test
    public void thePopupComesBackWhenTheScreenIsRecreated() throws Exception {
        String me = DialogSteps.signInAndStart("旋转屏幕", 1);
        StandIns.backend().followAs(DialogSteps.peer("喜欢者丁"), me);
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        LikeListFragment tab = new LikeListFragment();
        Bundle args = new Bundle();
        args.putString(LikeListFragment.Companion.getUserInfoKey(), "{}");
        tab.setArguments(args);
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        assertTrue(await(() -> shown(tab.getChildFragmentManager(), "LikeListDialog") != null));

        screen.recreate();
        DialogSteps.idle();
        Fragment restored = screen.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        LikeListDialog dialog = shown(restored.getChildFragmentManager(), "LikeListDialog");
        assertEquals("1", text(dialog.requireView(), R.id.likeNum));
        assertEquals("1人喜欢了你", text(dialog.requireView(), R.id.likeListDialogNum));
    }

    // ------------------------------------------------------------------ steps

    /** The likes tab as ContactsFragment adds it: the global config as its argument. */
    private static LikeListFragment likesTab(String globalConfig) {
        LikeListFragment tab = new LikeListFragment();
        Bundle args = new Bundle();
        args.putString(LikeListFragment.Companion.getUserInfoKey(), globalConfig);
        tab.setArguments(args);
        return ChatSteps.host(tab);
    }

    private static JsonObject pullWires(String status, String reason) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("reason", reason);
        o.addProperty("buttonText", "我知道了");
        o.addProperty("pullWiresNum", "12");
        o.addProperty("replyNum", "5");
        return o;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
