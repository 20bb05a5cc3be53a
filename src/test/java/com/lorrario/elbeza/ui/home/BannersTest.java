package com.lorrario.elbeza.ui.home;

import static com.lorrario.elbeza.ui.home.HomeSteps.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elbeza.common.base.web.WebActivity;
import com.elbeza.common.config.AppConfig;
import com.elbeza.common.view.CommonBanner;
import com.fenvanor.chat.MsgFragment;
import com.google.gson.JsonObject;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.MainActivity;
import com.lorrario.elbeza.ui.mine.activity.VipNewActivity;
import com.lorrario.elbeza.ui.mine.fragment.MineFragment;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Banners the backend holds (app/banners by page or type, app/home/banners by page): the mine tab,
 * the messages tab and the recharge dialog show theirs and open their links as the app routes them;
 * the main screen's floating banner shows and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class BannersTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @After
    public void removeBanners() {
        AppConfig.SHOW_HOME_ACTIVITIES = true; // a closed floating banner shows again when the app next starts
        synchronized (StandIns.backend().state()) { // banners are shared: leave none for others
            StandIns.backend().state().banners.clear();
            StandIns.backend().state().homeBanners.clear();
        }
    }

    private static void put(Map<Integer, List<JsonObject>> place, int at, String... nameLinkType) {
        List<JsonObject> list = place.computeIfAbsent(at, k -> new ArrayList<>());
        for (int i = 0; i < nameLinkType.length; i += 3) {
            JsonObject b = new JsonObject();
            b.addProperty("name", nameLinkType[i]);
            b.addProperty("icon", "");
            b.addProperty("link", nameLinkType[i + 1]);
            b.addProperty("linkType", Integer.parseInt(nameLinkType[i + 2]));
            b.addProperty("genderType", 2);
            list.add(b);
        }
    }

    @Test
    public void tabsAndTheRechargeDialogShowTheirBannersWhoseLinksOpenTheirPages() throws Exception {
        synchronized (StandIns.backend().state()) {
            Map<Integer, List<JsonObject>> banners = StandIns.backend().state().banners;
            put(banners, 3, "会员", "app/vip", "2", "活动", "https://example.org/act", "1");
            put(banners, 4, "充值", "app/recharge", "2", "公告", "https://example.org/news", "1");
            put(banners, 6, "首充", "https://example.org/first", "1", "福利", "https://example.org/gift", "1");
        }
        MainActivity main = HomeSteps.openMain("看横幅", 1, null);
        HomeSteps.tap(main.findViewById(R.id.layoutTabMine));
        CommonBanner mine = HomeSteps.fragments(main, MineFragment.class).get(0).requireView().findViewById(R.id.layout_mine_banner);
        await(() -> mine.getVisibility() == View.VISIBLE && mine.getBanner().getRealCount() == 2);
        tapBanner(mine, 0);
        assertEquals(VipNewActivity.class.getName(), nextStarted().getComponent().getClassName());
        tapBanner(mine, 1);
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("webViewUrl").startsWith("https://example.org/act"));

        HomeSteps.tap(main.findViewById(R.id.layoutTabMsg));
        MsgFragment msg = HomeSteps.fragments(main, MsgFragment.class).get(0);
        CommonBanner msgBanner = msg.requireView().findViewById(R.id.chatBanner);
        await(() -> msgBanner.getVisibility() == View.VISIBLE && msgBanner.getBanner().getRealCount() == 2);
        tapBanner(msgBanner, 0);
        DialogFragment pay = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("GlobalPayDialog");
        CommonBanner payBanner = pay.requireView().findViewById(R.id.layoutBanner);
        await(() -> payBanner.getVisibility() == View.VISIBLE && payBanner.getBanner().getRealCount() == 2);
    }

    @Test
    public void theFloatingBannerShowsAndCloses() throws Exception {
        synchronized (StandIns.backend().state()) {
            put(StandIns.backend().state().homeBanners, 1, "活动", "https://example.org/act", "1");
        }
        MainActivity main = HomeSteps.openMain("看浮窗", 2, null);
        await(() -> main.findViewById(R.id.banner_home_activities) != null
                && main.findViewById(R.id.banner_home_activities).getVisibility() == View.VISIBLE);
        HomeSteps.tap(main.findViewById(R.id.iv_home_activities_close));
        assertNull(main.findViewById(R.id.banner_home_activities));
    }

    /** Taps the page of the banner that shows its i-th banner, as laid out in the window. */
    private static void tapBanner(CommonBanner banner, int i) throws Exception {
        Banner<?, ?> pager = banner.getBanner();
        pager.setCurrentItem(i + 1, false); // the banner loops: page 1 shows the first
        View root = banner.getRootView();
        DisplayMetrics m = root.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(m.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(m.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, m.widthPixels, m.heightPixels);
        RecyclerView pages = (RecyclerView) pager.getViewPager2().getChildAt(0);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        HomeSteps.tap(pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView);
    }

    private static Intent nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) throw new AssertionError("no screen was started");
        return next;
    }
}
