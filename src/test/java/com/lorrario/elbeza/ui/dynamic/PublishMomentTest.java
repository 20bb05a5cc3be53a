package com.lorrario.elbeza.ui.dynamic;

import static com.lorrario.elbeza.ui.dynamic.SignedInUser.idle;
import static com.lorrario.elbeza.ui.dynamic.SignedInUser.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.dynamic.activity.PublishDycActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Publishing a moment: the publish screen asks for a picture before anything is sent. */
@RunWith(RobolectricTestRunner.class)
public class PublishMomentTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @Before
    public void logIn() throws Exception {
        SignedInUser.logIn("发布测试");
    }

    @Test
    public void textWithoutAPictureIsNotPublished() throws Exception {
        PublishDycActivity publish = Robolectric.buildActivity(PublishDycActivity.class).setup().get();
        idle();
        ((EditText) publish.findViewById(R.id.edtPublish)).setText("今天天气不错");
        idle();
        assertTrue("text enables the publish button", publish.findViewById(R.id.publicBtn).isEnabled());
        int before = StandIns.backend().requestLog().size();
        tap(publish.findViewById(R.id.publicBtn));
        assertEquals(publish.getString(R.string.dyc_publish_img), ShadowToast.getTextOfLatestToast());
        assertFalse(StandIns.backend().requestLog().subList(before, StandIns.backend().requestLog().size())
                .contains("POST user/moment/add"));
        assertFalse(publish.isFinishing());
    }
}
