package com.lorrario.elbeza.ui.home;

import static com.lorrario.elbeza.ui.home.HomeSteps.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elbeza.common.utils.UserSettingsUtil;
import com.elbeza.common.view.CommonRefreshLayout;
import com.elbeza.common.view.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import com.google.gson.JsonObject;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.MainActivity;
import com.lorrario.elbeza.ui.home.Fragment.HomeVipFragment;
import com.lorrario.elbeza.ui.home.bean.HomeListBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The VIP tab a woman's home screen has: its areas open the tag zone, which lists the users of
 * that tag. The VIP flag is set on the stand-in's account by the test itself (no payment completes
 * here).
 */
@RunWith(RobolectricTestRunner.class)
public class TagZoneTest {
    private static final AtomicInteger NEXT_AREA = new AtomicInteger(700);

    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    /** A VIP area of the stand-in; the given users carry its tag. Returns its id. */
    private static int addArea(String theme, String... userNames) {
        int id = NEXT_AREA.incrementAndGet();
        List<String> ids = new ArrayList<>();
        for (String n : userNames) ids.add(StandIns.backend().addUser(n, 1, "1992-01-01", "杭州"));
        synchronized (StandIns.backend().state()) {
            JsonObject a = new JsonObject();
            a.addProperty("id", id);
            a.addProperty("theme", theme);
            a.addProperty("imageUrl", "");
            a.addProperty("label", "");
            a.addProperty("depict", theme + "的介绍");
            StandIns.backend().state().vipAreas.add(0, a);
            for (String uid : ids) StandIns.backend().state().users.get(uid).tags.add(String.valueOf(id));
        }
        return id;
    }

    private static void collectTitles(View v, List<CommonPagerTitleView> out) {
        if (v instanceof CommonPagerTitleView) out.add((CommonPagerTitleView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectTitles(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Opens the VIP tab (the third) and taps the area shown first; returns what the app starts next. */
    private static Intent tapFirstArea(MainActivity main, String theme) throws Exception {
        List<CommonPagerTitleView> titles = new ArrayList<>();
        collectTitles(HomeSteps.fragments(main, FirstFragment.class).get(0).requireView(), titles);
        assertEquals("a woman's home has the VIP tab", 3, titles.size());
        HomeSteps.tap(titles.get(2));
        RecyclerView areas = ((CommonRefreshLayout) HomeSteps.fragments(main, HomeVipFragment.class).get(0)
                .requireView().findViewById(R.id.layout_refresh)).getRecyclerView();
        await(() -> areas.getAdapter() != null && areas.getAdapter().getItemCount() > 0
                && areas.findViewHolderForAdapterPosition(0) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = areas.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(theme, ((TextView) row.findViewById(com.netease.nim.uikit.R.id.tvTitle)).getText().toString());
        HomeSteps.tap(row);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void anAreaOfTheVipTabListsItsUsers() throws Exception {
        addArea("爱旅行", "旅行达人甲", "旅行达人乙");
        StandIns.backend().addUser("不在专区的人", 1, "1992-01-01", "杭州");
        MainActivity main = HomeSteps.openMain("会员女士", 2, u -> u.vip = true);
        Intent next = tapFirstArea(main, "爱旅行");
        assertNotNull("the zone opens", next);
        assertEquals(TagZoneActivity.class.getName(), next.getComponent().getClassName());

        TagZoneActivity zone = Robolectric.buildActivity(TagZoneActivity.class, next).setup().get();
        assertEquals("爱旅行", ((TextView) zone.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView users = ((CommonRefreshLayout) zone.findViewById(R.id.layoutRefresh)).getRecyclerView();
        await(() -> users.getAdapter() != null && ((BaseQuickAdapter<?, ?>) users.getAdapter()).getData().size() == 2);
        List<String> names = new ArrayList<>();
        for (Object b : ((BaseQuickAdapter<?, ?>) users.getAdapter()).getData()) names.add(((HomeListBean) b).getNickname());
        assertEquals(List.of("旅行达人乙", "旅行达人甲"), names);
    }

    @Test
    public void scrollingToTheEndOfTheZoneLoadsTheNextPage() throws Exception {
        String[] names = new String[23];
        for (int i = 0; i < names.length; i++) names[i] = "专区翻页" + i;
        addArea("爱运动", names);
        MainActivity main = HomeSteps.openMain("会员女士三", 2, u -> u.vip = true);
        TagZoneActivity zone = Robolectric.buildActivity(TagZoneActivity.class, tapFirstArea(main, "爱运动")).setup().get();
        RecyclerView users = ((CommonRefreshLayout) zone.findViewById(R.id.layoutRefresh)).getRecyclerView();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) users.getAdapter();
        await(() -> rows.getData().size() == 20); // PageMap's page of 20
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the list is laid out
        users.scrollToPosition(rows.getItemCount() - 1); // the load-more footer comes into view
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        await(() -> rows.getData().size() == 23);
        assertEquals("专区翻页0", ((HomeListBean) rows.getData().get(22)).getNickname());
    }

    // ---- rules the job rests on

    @Test
    public void withoutVipTheAreaOffersVipAndTheUserStaysSignedIn() throws Exception {
        addArea("爱读书", "读书人");
        MainActivity main = HomeSteps.openMain("普通女士", 2, null);
        String token = UserSettingsUtil.getString2("dm_token");
        Intent next = tapFirstArea(main, "爱读书");
        assertTrue("no zone opens", next == null || !TagZoneActivity.class.getName().equals(next.getComponent().getClassName()));
        assertNotNull("the VIP offer shows", main.getSupportFragmentManager().findFragmentByTag("showVipOpenDialog"));
        assertFalse(token.isEmpty());
        assertEquals("the session stays", token, UserSettingsUtil.getString2("dm_token"));
    }

    @Test
    public void anAreaWithoutUsersShowsTheEmptyView() throws Exception {
        addArea("空专区");
        MainActivity main = HomeSteps.openMain("会员女士二", 2, u -> u.vip = true);
        Intent next = tapFirstArea(main, "空专区");
        TagZoneActivity zone = Robolectric.buildActivity(TagZoneActivity.class, next).setup().get();
        RecyclerView users = ((CommonRefreshLayout) zone.findViewById(R.id.layoutRefresh)).getRecyclerView();
        await(() -> StandIns.backend().requestLog().contains("GET user/vip-area/userList")
                && ((BaseQuickAdapter<?, ?>) users.getAdapter()).hasEmptyView()
                && ((BaseQuickAdapter<?, ?>) users.getAdapter()).getEmptyLayout() != null
                && ((BaseQuickAdapter<?, ?>) users.getAdapter()).getEmptyLayout().getChildCount() > 0);
        assertTrue(((BaseQuickAdapter<?, ?>) users.getAdapter()).getData().isEmpty());
    }
}
