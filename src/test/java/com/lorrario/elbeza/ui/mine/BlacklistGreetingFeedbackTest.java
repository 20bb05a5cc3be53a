package com.lorrario.elbeza.ui.mine;

import static com.lorrario.elbeza.ui.mine.MineSteps.tap;
import static com.lorrario.elbeza.ui.dynamic.SignedInUser.waitFor;
import static com.lorrario.elbeza.ui.mine.MineSteps.fromSettings;
import static com.lorrario.elbeza.ui.mine.MineSteps.nextStarted;
import static com.lorrario.elbeza.ui.mine.MineSteps.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.dynamic.SignedInUser;
import com.lorrario.elbeza.ui.mine.activity.AddGreetingActivity;
import com.lorrario.elbeza.ui.mine.activity.BlacklistActivity;
import com.lorrario.elbeza.ui.mine.activity.FeedbackActivity;
import com.lorrario.elbeza.ui.mine.activity.GreetingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import standin.backend.BackendState;

/** Blacklist, greetings and feedback: lists what the backend holds and posts what the user enters. */
@RunWith(RobolectricTestRunner.class)
public class BlacklistGreetingFeedbackTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @Test
    public void blacklistListsBlockedUsersAndUnblocks() throws Exception {
        String blocked = StandIns.backend().addUser("被拉黑的", 2, "1998-01-01", "上海");
        SignedInUser me = SignedInUser.logIn("拉黑者");
        BackendState st = StandIns.backend().state();
        synchronized (st) {
            st.blocks.add(me.id + ">" + blocked);
        }
        BlacklistActivity screen = open(fromSettings(b -> b.layoutBlacklist), BlacklistActivity.class);
        View root = screen.getWindow().getDecorView();
        RecyclerView list = screen.binding.rvRefresh.getRecyclerView();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor(() -> MineSteps.layOut(root) && !rows.getData().isEmpty());
        MineSteps.layOut(root);
        View row = list.findViewHolderForAdapterPosition(rows.getHeaderLayoutCount()).itemView;
        assertEquals("被拉黑的", ((TextView) row.findViewById(R.id.tv_voice_room_user_name)).getText().toString());

        tap(row.findViewById(R.id.tvCancel));
        waitFor(() -> rows.getData().isEmpty());
        synchronized (st) {
            assertFalse(st.blocks.contains(me.id + ">" + blocked));
        }
    }

    @Test
    public void greetingsListShowsAndAddGreetingPostsIt() throws Exception {
        SignedInUser me = SignedInUser.logIn("招呼语");
        synchronized (StandIns.backend().state()) {
            StandIns.backend().state().requireUser(me.id).greetings.add("你好呀");
        }
        GreetingActivity greetings = open(fromSettings(b -> b.layoutGreeting), GreetingActivity.class);
        RecyclerView list = greetings.binding.rvRefresh.getRecyclerView();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor(() -> MineSteps.layOut(greetings.getWindow().getDecorView()) && rows.getData().size() == 1);

        tap(greetings.binding.tvAddGreeting);
        AddGreetingActivity add = open(nextStarted(), AddGreetingActivity.class);
        View save = add.binding.buttonSave;
        assertFalse(save.isEnabled());
        add.binding.edtPublish.setText("  周末一起爬山吗  ");
        assertTrue(save.isEnabled());
        tap(save);
        waitFor(add::isFinishing);
        synchronized (StandIns.backend().state()) {
            assertEquals("周末一起爬山吗", StandIns.backend().state().requireUser(me.id).greetings.get(1));
        }
    }

    @Test
    public void feedbackIsSubmittedAndHeld() throws Exception {
        SignedInUser me = SignedInUser.logIn("反馈者");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class)).setup().get();
        View submit = feedback.binding.btnSubmit;
        feedback.binding.etContent.setText("消息提醒有时收不到");
        assertTrue(submit.isEnabled());
        tap(submit);
        waitFor(feedback::isFinishing);
        List<Map<String, String>> held;
        synchronized (StandIns.backend().state()) {
            held = new java.util.ArrayList<>(StandIns.backend().state().feedbacks);
        }
        Map<String, String> mine = held.stream().filter(f -> me.id.equals(f.get("userId"))).findFirst().orElseThrow(AssertionError::new);
        assertEquals("消息提醒有时收不到", mine.get("remark"));
        assertEquals("1", mine.get("type"));
    }

    @Test
    public void emptyFeedbackCannotBeSubmitted() throws Exception {
        SignedInUser.logIn("空反馈");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        assertFalse(feedback.binding.btnSubmit.isEnabled());
        EditText content = feedback.binding.etContent;
        content.setText("有内容");
        assertTrue(feedback.binding.btnSubmit.isEnabled());
        content.setText("");
        assertFalse(feedback.binding.btnSubmit.isEnabled());
    }
}
