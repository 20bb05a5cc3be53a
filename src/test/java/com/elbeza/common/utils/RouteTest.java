package com.elbeza.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.fenvanor.chat.SameCityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

/** Navigation by ARouter path: the route compiled from the @Route class opens its Activity. */
@RunWith(RobolectricTestRunner.class)
public class RouteTest {

    @Test
    public void pathOpensItsActivityWithTheExtrasTheBlockAdds() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        // As the match dialog's "same city" list button does, with an extra set in the block.
        ARouterUtilKt.start("/chat/SameCityActivity", postcard -> {
            postcard.withString("from", "match");
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("no Activity started for /chat/SameCityActivity", started);
        assertEquals(SameCityActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("match", started.getStringExtra("from"));
    }
}
