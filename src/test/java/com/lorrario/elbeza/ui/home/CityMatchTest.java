package com.lorrario.elbeza.ui.home;

import static com.lorrario.elbeza.ui.home.HomeSteps.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elbeza.common.base.web.WebActivity;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.net.HttpsConfig;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.MainActivity;
import com.lorrario.elbeza.ui.home.dialog.MatchDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The same-city match as the home screen opens it: with the backend's four-slot home layout, the
 * city tile opens the city-match web page (a page of the web site; it cannot render here). The
 * home screen's own match sheet (MatchDialog, a child of FirstFragment) starts a same-city match:
 * the user waits until another user of the city starts too, and the server's cmd 19 ends the wait.
 */
@RunWith(RobolectricTestRunner.class)
public class CityMatchTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @Test
    public void theCityTileOpensTheCityMatchPage() throws Exception {
        MainActivity main = HomeSteps.openMain("同城匹配的人", 1, null);
        FirstFragment home = HomeSteps.fragments(main, FirstFragment.class).get(0);
        View tiles = home.requireView().findViewById(R.id.layoutMatch);
        await(() -> tiles.getVisibility() == View.VISIBLE);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        HomeSteps.tap(tiles.findViewById(R.id.layout_city_match));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the city match opens", next);
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        String url = next.getStringExtra("webViewUrl");
        assertTrue(url, url.startsWith(HttpsConfig.CITY_MATCH_URL + "?"));
    }

    @Test
    public void twoUsersOfOneCityStartingAreMatched() throws Exception {
        MainActivity main = HomeSteps.openMain("同城等待的人", 1, null); // lives in 杭州
        FirstFragment home = HomeSteps.fragments(main, FirstFragment.class).get(0);
        String me = UserInfoManager.getInstance().getId2();
        MatchDialog sheet = openSheet(home);
        TextView start = sheet.requireView().findViewById(R.id.tvStart);
        assertEquals(main.getString(R.string.start_match), start.getText().toString());
        HomeSteps.tap(sheet.requireView().findViewById(R.id.btnMatch));
        await(() -> !sheet.isAdded()); // started: the sheet closes while the user waits

        MatchDialog again = openSheet(home);
        TextView waiting = again.requireView().findViewById(R.id.tvStart);
        await(() -> main.getString(R.string.wait_matching).contentEquals(waiting.getText()));
        String other = StandIns.backend().addUser("同城来的人", 2, "1998-07-01", "杭州");
        StandIns.postAs(other, "user/same-city-match/start", "matchPurpose=&desiredCondition=");
        await(() -> main.getString(R.string.start_match).contentEquals(waiting.getText()));
        assertEquals("matched: the wait ends", View.GONE, again.requireView().findViewById(R.id.tvCancel).getVisibility());
        List<String> told = StandIns.backend().pushLog().stream().filter(p -> p.get("type").getAsInt() == 19)
                .map(p -> p.get("to").getAsString()).collect(Collectors.toList());
        assertTrue("both are told (cmd 19)", told.contains(me) && told.contains(other));
    }

    /** The match sheet over the home page, as its parent FirstFragment shows it. */
    private static MatchDialog openSheet(FirstFragment home) throws Exception {
        MatchDialog sheet = new MatchDialog();
        sheet.show(home.getChildFragmentManager(), "MatchDialog");
        HomeSteps.idle();
        TextView count = sheet.requireView().findViewById(R.id.tvMatchList);
        await(() -> count.length() > 0); // the match info came
        return sheet;
    }
}
