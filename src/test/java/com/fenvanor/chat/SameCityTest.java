package com.fenvanor.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrario.elbeza.LoggedInUser;
import com.lorrario.elbeza.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The same-city list (SameCityActivity). The app opens it through its route "/chat/SameCityActivity"
 * (the match dialog's list link); the routes of the app's own screens are not registered here (no
 * ARouter route classes are generated), so the test starts it with the Intent that route names.
 * The list holds the users of the signed-in user's city only; "clear" asks first, then empties it.
 */
@RunWith(RobolectricTestRunner.class)
public class SameCityTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    private static RecyclerView rvIn(android.view.View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = rvIn(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    private static SameCityActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SameCityActivity.class);
        return Robolectric.buildActivity(SameCityActivity.class, intent).setup().get();
    }

    @Test
    public void listsUsersOfTheSameCityOnly() throws Exception {
        ChatSteps.signInAndStart("同城人"); // lives in 上海, the app and its NIM side started
        StandIns.backend().addUser("Fay同城", 2, "1998-07-01", "上海");
        StandIns.backend().addUser("Gil外地", 2, "1998-07-01", "北京");

        SameCityActivity screen = open();
        RecyclerView rows = rvIn(screen.findViewById(R.id.sameCityRv));
        assertTrue("the same-city user is listed", LoggedInUser.await(4000, () -> ChatSteps.rowOf(rows, "Fay同城") != null));
        assertNull("a user of another city is not", ChatSteps.rowOf(rows, "Gil外地"));
    }

    @Test
    public void clearAsksFirstThenEmptiesTheList() throws Exception {
        ChatSteps.signInAndStart("清空人");
        StandIns.backend().addUser("Hal同城", 2, "1998-07-01", "上海");
        SameCityActivity screen = open();
        RecyclerView rows = rvIn(screen.findViewById(R.id.sameCityRv));
        assertTrue(LoggedInUser.await(4000, () -> ChatSteps.rowOf(rows, "Hal同城") != null));

        screen.findViewById(com.elbeza.common.R.id.rightFl).performClick();
        ChatSteps.idle();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("the app asks first", ask);
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ChatSteps.idle();
        assertNotNull("cancel keeps the list", ChatSteps.rowOf(rows, "Hal同城"));

        Thread.sleep(600);
        screen.findViewById(com.elbeza.common.R.id.rightFl).performClick();
        ChatSteps.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue("the list is emptied", LoggedInUser.await(4000, () -> ChatSteps.rowOf(rows, "Hal同城") == null));
        assertEquals(0, rows.getAdapter().getItemCount() - ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getHeaderLayoutCount()
                - ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getFooterLayoutCount());
    }
}
