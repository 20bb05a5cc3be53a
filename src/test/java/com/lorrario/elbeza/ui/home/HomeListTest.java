package com.lorrario.elbeza.ui.home;

import static com.lorrario.elbeza.ui.home.HomeSteps.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.view.CommonRefreshLayout;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.MainActivity;
import com.lorrario.elbeza.ui.home.Fragment.HomeFragment;
import com.lorrario.elbeza.ui.home.bean.HomeListBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The home lists: the recommend and newcomer tabs ask the backend for their own list; scrolling to
 * the end of a list loads its next page. Layout passes run on Choreographer frames, which under
 * Robolectric's paused looper come only when the clock moves on, so the tests let frames run
 * (idleFor) where a device would draw.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeListTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    static HomeFragment page(MainActivity main, int type) {
        for (HomeFragment f : HomeSteps.fragments(main, HomeFragment.class)) {
            if (f.requireArguments().getInt("type") == type && f.getView() != null) return f;
        }
        throw new AssertionError("no home page of type " + type);
    }

    static RecyclerView list(HomeFragment f) {
        return ((CommonRefreshLayout) f.requireView().findViewById(R.id.layoutSmart)).getRecyclerView();
    }

    @SuppressWarnings("unchecked")
    static List<HomeListBean> shown(RecyclerView list) {
        return list.getAdapter() == null ? Collections.emptyList()
                : ((BaseQuickAdapter<HomeListBean, ?>) list.getAdapter()).getData();
    }

    static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (HomeListBean b : shown(list)) out.add(b.getNickname());
        return out;
    }

    static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void newcomerTabListsOnlyNewAccounts() throws Exception {
        String old = StandIns.backend().addUser("老朋友甲", 2, "1993-02-02", "杭州");
        synchronized (StandIns.backend().state()) {
            StandIns.backend().state().users.get(old).registeredAt = System.currentTimeMillis() - 30L * 24 * 3600 * 1000;
        }
        StandIns.backend().addUser("新来的乙", 2, "1999-02-02", "杭州");
        MainActivity main = HomeSteps.openMain("看新人的人", 1, null);

        RecyclerView recommend = list(page(main, EventKeys.CODE_N));
        await(() -> names(recommend).contains("新来的乙"));
        assertTrue("recommend lists old accounts too", names(recommend).contains("老朋友甲"));

        ViewPager2 pager = main.findViewById(R.id.firstVpager);
        View newTab = HomeSteps.withText(HomeSteps.fragments(main, FirstFragment.class).get(0).requireView(), main.getString(com.netease.nim.uikit.R.string.fragment_new));
        assertNotNull("the newcomer tab shows", newTab);
        HomeSteps.tap((View) newTab.getParent().getParent());
        assertEquals(1, pager.getCurrentItem());
        RecyclerView newcomers = list(page(main, EventKeys.CODE_O2));
        await(() -> names(newcomers).contains("新来的乙"));
        assertFalse("an account of 30 days ago is no newcomer", names(newcomers).contains("老朋友甲"));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        for (int i = 0; i < 25; i++) StandIns.backend().addUser("翻页用户" + i, 2, "1997-02-02", "杭州");
        MainActivity main = HomeSteps.openMain("翻页的人", 1, null);
        RecyclerView list = list(page(main, EventKeys.CODE_N));
        await(() -> shown(list).size() == 20);
        assertEquals("翻页用户24", shown(list).get(0).getNickname());
        frames();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1); // the load-more footer comes into view
        frames();
        await(() -> shown(list).size() > 20);
        assertTrue("page 2 goes on where page 1 stopped", names(list).contains("翻页用户4"));
        java.util.Set<String> ids = new java.util.HashSet<>();
        for (HomeListBean b : shown(list)) ids.add(b.getId());
        assertEquals("no row twice", shown(list).size(), ids.size());
    }

    @Test
    public void rowsCarryTheUsersVipAndWhetherTheyWereGreeted() throws Exception {
        String vip = StandIns.backend().addUser("会员行用户", 2, "1996-02-02", "杭州");
        String greeted = StandIns.backend().addUser("打过招呼的", 2, "1996-02-02", "杭州");
        synchronized (StandIns.backend().state()) {
            StandIns.backend().state().users.get(vip).vip = true;
        }
        MainActivity main = HomeSteps.openMain("打招呼的人", 1, u -> {
            com.google.gson.JsonObject hello = new com.google.gson.JsonObject(); // greeted before
            hello.addProperty("from", u.id);
            hello.addProperty("to", greeted);
            hello.addProperty("content", "你好");
            StandIns.backend().state().messages.add(hello);
        });
        RecyclerView list = list(page(main, EventKeys.CODE_N));
        await(() -> names(list).contains("会员行用户") && names(list).contains("打过招呼的"));
        HomeListBean vipRow = shown(list).get(names(list).indexOf("会员行用户"));
        HomeListBean greetedRow = shown(list).get(names(list).indexOf("打过招呼的"));
        assertTrue("a VIP's row shows the VIP", vipRow.isVip());
        assertFalse(greetedRow.isVip());
        assertTrue("a user not greeted yet offers the greeting", vipRow.isFirstChat());
        assertFalse("a greeted user offers the chat", greetedRow.isFirstChat());
    }
}
