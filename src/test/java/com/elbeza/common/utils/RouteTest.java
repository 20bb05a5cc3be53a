package com.elbeza.common.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.fenvanor.chat.SameCityActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.lorrario.elbeza.StandIns;

import kotlin.Unit;

/**
 * Navigation by ARouter path: the route compiled from the @Route class is registered at init and
 * resolves to its Activity, carrying the extras the caller's block adds. (ARouter starts it from
 * the Application it was first initialised with, which in one test JVM is the first test's, so the
 * test checks the postcard the navigation completed.)
 */
@RunWith(RobolectricTestRunner.class)
public class RouteTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @Test
    public void pathResolvesToItsActivityWithTheExtrasTheBlockAdds() {
        Robolectric.buildActivity(Activity.class).setup();
        Postcard[] sent = new Postcard[1];

        // As the match dialog's "same city" list button does, with an extra set in the block.
        ARouterUtilKt.start("/chat/SameCityActivity", postcard -> {
            postcard.withString("from", "match");
            sent[0] = postcard;
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(SameCityActivity.class, sent[0].getDestination());
        assertEquals("match", sent[0].getExtras().getString("from"));
    }
}
