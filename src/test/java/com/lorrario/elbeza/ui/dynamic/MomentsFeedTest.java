package com.lorrario.elbeza.ui.dynamic;

import static com.lorrario.elbeza.ui.dynamic.SignedInUser.idle;
import static com.lorrario.elbeza.ui.dynamic.SignedInUser.tap;
import static com.lorrario.elbeza.ui.dynamic.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elbeza.common.view.CommonRefreshLayout;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.MainActivity;
import com.lorrario.elbeza.ui.dynamic.bean.DynamicInfo;
import com.lorrario.elbeza.ui.dynamic.fragment.FocusDynamicFragment;
import com.lorrario.elbeza.ui.dynamic.fragment.NewDynamicFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.backend.BackendState;

/**
 * The moments tab of the main screen: the new feed loads and pages, the followed feed holds only
 * followed people's moments, and a like from the feed reaches the backend and shows on the row; in
 * the followed feed a second tap takes the like back.
 */
@RunWith(RobolectricTestRunner.class)
public class MomentsFeedTest {
    private SignedInUser me;
    private MainActivity main;

    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @Before
    public void logIn() throws Exception {
        me = SignedInUser.logIn("动态测试");
    }

    @Test
    public void newFeedLoadsAndPages() throws Exception {
        String other = StandIns.backend().addUser("发布者", 2, "1998-03-03", "杭州");
        for (int i = 0; i < 25; i++) {
            StandIns.backend().publishMomentAs(other, "第" + i + "条动态", null);
        }
        BaseQuickAdapter<?, ?> adapter = adapterOf(openMoments(), NewDynamicFragment.class, R.id.dycNewLayout);
        waitFor(() -> adapter.getData().size() == 20);
        assertEquals("newest first", "第24条动态", ((DynamicInfo) adapter.getData().get(0)).getContent());

        int total;
        synchronized (StandIns.backend().state()) {
            total = StandIns.backend().state().moments.size();   // other tests' moments too
        }
        adapter.getLoadMoreModule().loadMoreToLoading();
        int expected = Math.min(total, 40);
        waitFor(() -> adapter.getData().size() == expected);
        assertEquals("第4条动态", ((DynamicInfo) adapter.getData().get(20)).getContent());
    }

    @Test
    public void followedFeedHoldsOnlyFollowedPeople() throws Exception {
        String followed = StandIns.backend().addUser("关注的人", 2, "1997-01-01", "上海");
        String stranger = StandIns.backend().addUser("陌生人", 2, "1997-01-01", "上海");
        StandIns.backend().followAs(me.id, followed);
        StandIns.backend().publishMomentAs(followed, "关注的人的动态", null);
        StandIns.backend().publishMomentAs(stranger, "陌生人的动态", null);
        DynamicFragment moments = openMoments();
        ViewPager2 pager = moments.requireView().findViewById(R.id.dycVpager);
        pager.setCurrentItem(0);
        idle();
        BaseQuickAdapter<?, ?> adapter = adapterOf(moments, FocusDynamicFragment.class, R.id.dycFocusLayout);
        waitFor(() -> adapter.getData().size() > 0);
        idle();
        assertEquals(1, adapter.getData().size());
        assertEquals("关注的人的动态", ((DynamicInfo) adapter.getData().get(0)).getContent());
    }

    @Test
    public void likeFromTheFeedReachesTheBackendAndShowsOnTheRow() throws Exception {
        String other = StandIns.backend().addUser("被赞的人", 2, "1998-03-03", "杭州");
        long id = StandIns.backend().publishMomentAs(other, "点个赞吧", null);
        DynamicFragment moments = openMoments();
        BaseQuickAdapter<?, ?> adapter = adapterOf(moments, NewDynamicFragment.class, R.id.dycNewLayout);
        waitFor(() -> adapter.getData().size() > 0);
        RecyclerView list = listOf(moments, NewDynamicFragment.class, R.id.dycNewLayout);
        RecyclerView.ViewHolder row = rowOf(list, 0);
        tap(row.itemView.findViewById(R.id.ll_follow));
        BackendState st = StandIns.backend().state();
        waitFor(() -> {
            synchronized (st) {
                return st.moments.get(id).diggers.contains(me.id);
            }
        });
        waitFor(() -> ((DynamicInfo) adapter.getData().get(0)).isDug());
        assertEquals("1", ((TextView) rowOf(list, 0).itemView.findViewById(R.id.tv_dig)).getText().toString());
    }

    @Test
    public void likeOfAMomentWithAnAmpersandShowsOnTheRow() throws Exception {
        String other = StandIns.backend().addUser("咖啡店主", 2, "1998-03-03", "杭州");
        StandIns.backend().publishMomentAs(other, "咖啡&蛋糕", null);
        DynamicFragment moments = openMoments();
        BaseQuickAdapter<?, ?> adapter = adapterOf(moments, NewDynamicFragment.class, R.id.dycNewLayout);
        waitFor(() -> adapter.getData().size() > 0 && "咖啡&蛋糕".equals(((DynamicInfo) adapter.getData().get(0)).getContent()));
        RecyclerView list = listOf(moments, NewDynamicFragment.class, R.id.dycNewLayout);
        tap(rowOf(list, 0).itemView.findViewById(R.id.ll_follow));
        waitFor(() -> ((DynamicInfo) adapter.getData().get(0)).isDug());
        assertEquals("1", ((TextView) rowOf(list, 0).itemView.findViewById(R.id.tv_dig)).getText().toString());
    }

    @Test
    public void likeInTheFollowedFeedAndATapMoreTakesItBack() throws Exception {
        String followed = StandIns.backend().addUser("关注的她", 2, "1997-01-01", "上海");
        StandIns.backend().followAs(me.id, followed);
        long id = StandIns.backend().publishMomentAs(followed, "关注里点赞", null);
        DynamicFragment moments = openMoments();
        ViewPager2 pager = moments.requireView().findViewById(R.id.dycVpager);
        pager.setCurrentItem(0);
        idle();
        BaseQuickAdapter<?, ?> adapter = adapterOf(moments, FocusDynamicFragment.class, R.id.dycFocusLayout);
        waitFor(() -> adapter.getData().size() > 0);
        RecyclerView list = listOf(moments, FocusDynamicFragment.class, R.id.dycFocusLayout);
        BackendState st = StandIns.backend().state();

        tap(rowOf(list, 0).itemView.findViewById(R.id.ll_follow));
        waitFor(() -> {
            synchronized (st) {
                return st.moments.get(id).diggers.contains(me.id);
            }
        });
        waitFor(() -> ((DynamicInfo) adapter.getData().get(0)).isDug());

        tap(rowOf(list, 0).itemView.findViewById(R.id.ll_follow));
        waitFor(() -> !((DynamicInfo) adapter.getData().get(0)).isDug());
        synchronized (st) {
            assertFalse(st.moments.get(id).diggers.contains(me.id));
        }
    }

    /** Starts the main screen and taps the moments tab. */
    private DynamicFragment openMoments() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class, me.mainIntent).setup().get();
        idle();
        main.findViewById(R.id.layoutTabDyc).performClick();
        idle();
        DynamicFragment moments = find(main.getSupportFragmentManager().getFragments(), DynamicFragment.class);
        waitFor(() -> find(moments.getChildFragmentManager().getFragments(), NewDynamicFragment.class) != null);
        return moments;
    }

    static RecyclerView listOf(DynamicFragment moments, Class<? extends Fragment> type, int layoutId) throws Exception {
        waitFor(() -> find(moments.getChildFragmentManager().getFragments(), type) != null
                && find(moments.getChildFragmentManager().getFragments(), type).getView() != null);
        Fragment feed = find(moments.getChildFragmentManager().getFragments(), type);
        return ((CommonRefreshLayout) feed.requireView().findViewById(layoutId)).getRecyclerView();
    }

    static BaseQuickAdapter<?, ?> adapterOf(DynamicFragment moments, Class<? extends Fragment> type, int layoutId) throws Exception {
        return (BaseQuickAdapter<?, ?>) listOf(moments, type, layoutId).getAdapter();
    }

    /** The row's view holder, laid out in a phone-sized list. */
    static RecyclerView.ViewHolder rowOf(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        idle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertTrue("row " + position + " is shown", row != null);
        return row;
    }

    static <T> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }
}
