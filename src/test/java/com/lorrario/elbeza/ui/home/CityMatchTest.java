package com.lorrario.elbeza.ui.home;

import static com.lorrario.elbeza.ui.home.HomeSteps.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.elbeza.common.base.web.WebActivity;
import com.elbeza.common.net.HttpsConfig;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The same-city match as the home screen opens it: with the backend's four-slot home layout, the
 * city tile opens the city-match web page (a page of the web site; it cannot render here).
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
}
