package com.lorrario.elbeza.ui.home;

import static com.lorrario.elbeza.ui.home.HomeSteps.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.elbeza.common.config.CodeConstants;
import com.google.gson.JsonObject;
import com.lorrario.elbeza.LoggedInUser;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The home screen's TV wall (TvWallModule on FirstFragment): it asks the backend for the wall
 * (app/tv-wall) when the home page starts and shows its entries; an empty wall shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class TvWallTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    private static JsonObject who(String id, String nickname) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("nickname", nickname);
        o.addProperty("avatar", "");
        return o;
    }

    @Test
    public void theHomePageShowsTheWallTheBackendHolds() throws Exception {
        String from = StandIns.backend().addUser("送礼者", 1, "1990-01-01", "杭州");
        String to = StandIns.backend().addUser("收礼者", 2, "1996-01-01", "杭州");
        JsonObject entry = new JsonObject();
        entry.add("user", who(from, "送礼者"));
        entry.add("to", who(to, "收礼者"));
        JsonObject gift = new JsonObject();
        gift.addProperty("name", "火箭");
        gift.addProperty("icon", "");
        gift.addProperty("count", 1);
        entry.add("gift", gift);
        entry.addProperty("lockType", false);
        entry.addProperty("stayTime", 0);
        synchronized (StandIns.backend().state()) {
            StandIns.backend().state().tvWall.add(entry);
        }
        try {
            MainActivity main = HomeSteps.openMain("看电视墙", 1, null);
            RecyclerView wall = HomeSteps.fragments(main, FirstFragment.class).get(0).requireView().findViewById(R.id.tv_wall_tv);
            await(() -> wall.getAdapter() != null && wall.getAdapter().getItemCount() == 1);
            assertTrue(StandIns.backend().requestLog().contains("GET app/tv-wall"));
            assertEquals(1, wall.getAdapter().getItemCount());
        } finally {
            synchronized (StandIns.backend().state()) {
                StandIns.backend().state().tvWall.remove(entry); // the wall is shared: leave it empty for others
            }
        }
    }

    @Test
    public void aGiftBannerWithNoStayTimeLeavesForTheNextGift() throws Exception {
        String[] me = new String[1];
        MainActivity main = HomeSteps.openMain("看礼物横幅", 1, u -> me[0] = u.id);
        RecyclerView wall = HomeSteps.fragments(main, FirstFragment.class).get(0).requireView().findViewById(R.id.tv_wall_tv);
        String from = StandIns.backend().addUser("送礼者", 1, "1990-01-01", "杭州");
        String to = StandIns.backend().addUser("收礼者", 2, "1996-01-01", "杭州");
        for (String giftName : new String[]{"火箭", "跑车"}) {
            JsonObject banner = new JsonObject();
            banner.add("user", who(from, "送礼者"));
            banner.add("to", who(to, "收礼者"));
            JsonObject gift = new JsonObject();
            gift.addProperty("name", giftName);
            gift.addProperty("icon", "");
            gift.addProperty("count", 1);
            banner.add("gift", gift);
            banner.addProperty("lockType", false);
            banner.addProperty("stayTime", 0);
            StandIns.ims().push(me[0], CodeConstants.CODE_G, banner);
        }
        // The first banner shows at once and goes on the wall; the second waits for it to leave.
        assertTrue("the second gift follows the first onto the wall", LoggedInUser.await(10_000, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return wall.getAdapter() != null && wall.getAdapter().getItemCount() > 1;
        }));
    }
}
