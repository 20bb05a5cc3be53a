package com.lorrario.elbeza.ui.dynamic;

import static com.lorrario.elbeza.ui.dynamic.SignedInUser.idle;
import static com.lorrario.elbeza.ui.dynamic.SignedInUser.tap;
import static com.lorrario.elbeza.ui.dynamic.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elbeza.common.view.CommonRefreshLayout;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.MainActivity;
import com.lorrario.elbeza.ui.dynamic.activity.InteractiveMsgActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.BackendState;

/** Interactive messages: the likes and comments others left on my moment, opened from the moments tab. */
@RunWith(RobolectricTestRunner.class)
public class InteractiveMsgTest {
    private SignedInUser me;

    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @Before
    public void logIn() throws Exception {
        me = SignedInUser.logIn("互动测试");
    }

    @Test
    public void listsTheLikeAndCommentOthersMadeOnMyMoment() throws Exception {
        long id = StandIns.backend().publishMomentAs(me.id, "我的动态", "https://cdn.example/mine.jpg");
        String fan = StandIns.backend().addUser("点赞的人", 2, "1998-03-03", "杭州");
        StandIns.backend().likeMomentAs(fan, id);
        StandIns.backend().commentMomentAs(fan, id, "拍得真好");

        MainActivity main = Robolectric.buildActivity(MainActivity.class, me.mainIntent).setup().get();
        idle();
        main.findViewById(R.id.layoutTabDyc).performClick();
        idle();
        DynamicFragment moments = MomentsFeedTest.find(main.getSupportFragmentManager().getFragments(), DynamicFragment.class);
        tap(moments.requireView().findViewById(R.id.imgTps));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InteractiveMsgActivity.class.getName(), open.getComponent().getClassName());
        InteractiveMsgActivity msgs = Robolectric.buildActivity(InteractiveMsgActivity.class, open).setup().get();
        RecyclerView list = ((CommonRefreshLayout) msgs.findViewById(R.id.layout_smart)).getRecyclerView();
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);

        View comment = MomentsFeedTest.rowOf(list, 0).itemView;   // newest first
        assertEquals("点赞的人", text(comment, R.id.tv_nick_name));
        assertEquals("拍得真好", text(comment, R.id.tv_content));
        assertEquals(View.VISIBLE, comment.findViewById(R.id.tv_comment).getVisibility());
        View like = MomentsFeedTest.rowOf(list, 1).itemView;
        assertEquals("点赞的人", text(like, R.id.tv_nick_name));
        assertEquals("\uD83D\uDC4D\uD83C\uDFFB", text(like, R.id.tv_content));
        BackendState st = StandIns.backend().state();
        waitFor(() -> {
            synchronized (st) {
                return !st.unreadNotices.containsKey(me.id);
            }
        });
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
