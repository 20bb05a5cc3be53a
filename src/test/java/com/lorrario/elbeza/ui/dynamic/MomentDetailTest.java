package com.lorrario.elbeza.ui.dynamic;

import static com.lorrario.elbeza.ui.dynamic.SignedInUser.idle;
import static com.lorrario.elbeza.ui.dynamic.SignedInUser.tap;
import static com.lorrario.elbeza.ui.dynamic.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elbeza.common.utils.GsonUtils;
import com.elbeza.common.view.CommonRefreshLayout;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.MainActivity;
import com.lorrario.elbeza.ui.dynamic.activity.DycInfoActivity;
import com.lorrario.elbeza.ui.dynamic.bean.DynamicInfo;
import com.lorrario.elbeza.ui.dynamic.fragment.NewDynamicFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;

import standin.backend.BackendState;

/**
 * A moment's detail page: opened from the feed, it lists the comments and sends a new one; its like
 * area likes a moment and, tapped again, takes the like back.
 */
@RunWith(RobolectricTestRunner.class)
public class MomentDetailTest {
    private SignedInUser me;

    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @Before
    public void logIn() throws Exception {
        me = SignedInUser.logIn("评论测试");
    }

    @Test
    public void detailListsCommentsAndSendsOne() throws Exception {
        String other = StandIns.backend().addUser("楼主", 2, "1998-03-03", "杭州");
        long id = StandIns.backend().publishMomentAs(other, "来评论", null);
        StandIns.backend().commentMomentAs(other, id, "沙发");

        MainActivity main = Robolectric.buildActivity(MainActivity.class, me.mainIntent).setup().get();
        idle();
        main.findViewById(R.id.layoutTabDyc).performClick();
        idle();
        DynamicFragment moments = MomentsFeedTest.find(main.getSupportFragmentManager().getFragments(), DynamicFragment.class);
        RecyclerView feed = MomentsFeedTest.listOf(moments, NewDynamicFragment.class, R.id.dycNewLayout);
        waitFor(() -> feed.getAdapter().getItemCount() > 0 && ((BaseQuickAdapter<?, ?>) feed.getAdapter()).getData().size() > 0);
        // The row opens the detail with startActivityIfNeeded, which Robolectric does not record:
        // the detail is started with the extras DycInfoActivity.start puts in.
        Intent open = new Intent(main, DycInfoActivity.class)
                .putExtra("dyc_data", GsonUtils.toJson(((BaseQuickAdapter<?, ?>) feed.getAdapter()).getData().get(0)))
                .putExtra("dyc_from", 1).putExtra("dyc_position", 0);
        DycInfoActivity detail = Robolectric.buildActivity(DycInfoActivity.class, open).setup().get();
        RecyclerView comments = ((CommonRefreshLayout) detail.findViewById(R.id.info_layout)).getRecyclerView();
        BaseQuickAdapter<?, ?> commentAdapter = (BaseQuickAdapter<?, ?>) comments.getAdapter();
        waitFor(() -> commentAdapter.getData().size() == 1);

        ((EditText) detail.findViewById(R.id.chat_frag_msg_input_edt)).setText("我来评论");
        tap(detail.findViewById(R.id.commect_frag_input_send_iv));
        BackendState st = StandIns.backend().state();
        waitFor(() -> {
            synchronized (st) {
                return st.moments.get(id).comments.size() == 2;
            }
        });
        synchronized (st) {
            BackendState.Comment mine = st.moments.get(id).comments.get(1);
            assertEquals(me.id, mine.userId);
            assertEquals("我来评论", mine.content);
        }
    }

    @Test
    public void likeAreaLikesAMomentAndATapMoreTakesTheLikeBack() throws Exception {
        String other = StandIns.backend().addUser("详情楼主", 2, "1998-03-03", "杭州");
        long id = StandIns.backend().publishMomentAs(other, "详情里点赞", null);
        DynamicInfo info = new DynamicInfo();
        info.setId(id);
        info.setUserId(other);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DycInfoActivity.class)
                .putExtra("dyc_data", GsonUtils.toJson(info)).putExtra("dyc_from", 1).putExtra("dyc_position", 0);
        DycInfoActivity detail = Robolectric.buildActivity(DycInfoActivity.class, open).setup().get();
        TextView likes = detail.findViewById(R.id.digText);
        String noLikes = detail.getString(com.netease.nim.uikit.R.string.dyc_dig);
        waitFor(() -> "详情里点赞".equals(((TextView) detail.findViewById(R.id.contentText)).getText().toString()));
        assertEquals(noLikes, likes.getText().toString());
        BackendState st = StandIns.backend().state();

        tap(detail.findViewById(R.id.topDivider));
        waitFor(() -> {
            synchronized (st) {
                return st.moments.get(id).diggers.contains(me.id);
            }
        });
        waitFor(() -> "1".equals(likes.getText().toString()));

        tap(detail.findViewById(R.id.topDivider));
        waitFor(() -> noLikes.equals(likes.getText().toString()));
        synchronized (st) {
            assertFalse(st.moments.get(id).diggers.contains(me.id));
        }
    }
}
