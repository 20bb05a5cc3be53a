package com.lorrario.elbeza.ui.mine;

import static com.lorrario.elbeza.ui.dynamic.SignedInUser.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.MainActivity;
import com.lorrario.elbeza.ui.dynamic.SignedInUser;
import com.lorrario.elbeza.ui.mine.activity.VisitorActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.fragment.app.Fragment;

/** The visitors screen lists who looked at the user's profile. */
@RunWith(RobolectricTestRunner.class)
public class VisitorsTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @Test
    public void visitorsListShowsWhoVisited() throws Exception {
        SignedInUser visitor = SignedInUser.logIn("来访者");
        SignedInUser me = SignedInUser.logIn("被访者");
        StandIns.backend().visitAs(visitor.id, me.id);

        VisitorActivity screen = Robolectric.buildActivity(VisitorActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        waitFor(() -> MineSteps.layOut(root) && screen.getSupportFragmentManager().findFragmentByTag("f0") != null);
        RecyclerView list = MineSteps.listIn(screen.getSupportFragmentManager().findFragmentByTag("f0")
                .requireView().findViewById(R.id.look_refresh));
        BaseQuickAdapter<?, ?> visitors = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor(() -> MineSteps.layOut(root) && !visitors.getData().isEmpty());
        MineSteps.layOut(root);
        View row = list.findViewHolderForAdapterPosition(visitors.getHeaderLayoutCount()).itemView;
        org.junit.Assert.assertEquals("来访者", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        // A non-VIP user of the limited gender (SignedInUser logs in as gender 1) does not reach
        // the visitor's profile: the VIP offer opens instead.
        Fragment page = screen.getSupportFragmentManager().findFragmentByTag("f0");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        MineSteps.tap(row);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNotNull(page.getChildFragmentManager().findFragmentByTag("VisitorActivity"));
    }

    /** Another user's visit and like raise the mine tab's and the moments tab's badges (the server's IM cmds 9 and 11). */
    @Test
    public void aVisitAndALikeRaiseTheBadges() throws Exception {
        SignedInUser me = SignedInUser.logIn("有访客的人");
        long moment = StandIns.backend().publishMomentAs(me.id, "我的动态", "https://cdn.example/mine.jpg");
        String fan = StandIns.backend().addUser("来看的人", 2, "1998-03-03", "杭州");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, me.mainIntent).setup().get();
        View visitors = main.findViewById(R.id.layoutTabMine).findViewById(R.id.tvUnread);
        View moments = main.findViewById(R.id.layoutTabDyc).findViewById(R.id.tvUnread);
        waitFor(() -> StandIns.ims().isOnline(me.id));
        assertEquals(View.GONE, visitors.getVisibility());
        assertEquals(View.GONE, moments.getVisibility());

        StandIns.postAs(fan, "user/visit", "userId=" + me.id);
        StandIns.postAs(fan, "user/moment/dig", "momentId=" + moment);
        waitFor(() -> visitors.getVisibility() == View.VISIBLE && moments.getVisibility() == View.VISIBLE);
    }
}
