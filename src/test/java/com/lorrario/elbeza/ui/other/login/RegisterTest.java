package com.lorrario.elbeza.ui.other.login;

import static com.lorrario.elbeza.ui.other.login.LoginSteps.idle;
import static com.lorrario.elbeza.ui.other.login.LoginSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elbeza.common.config.picker.preset.PickDialogTest;
import com.google.gson.JsonObject;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A new phone logs in, completes its profile on RegisterActivity and goes on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @Test
    public void newAccountCompletesItsProfile() throws Exception {
        String phone = LoginSteps.freshPhone();
        Intent next = LoginSteps.logIn(phone);
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        EditText nickname = register.findViewById(R.id.etNickname);
        waitFor(() -> nickname.getText().length() > 0); // a name from the stand-in's list
        TextView year = register.findViewById(R.id.tvYear);
        register.findViewById(R.id.clBirthday).performClick();
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals("only a year is picked", 1, PickDialogTest.wheels(picker).size());
        picker.findViewById(com.elbeza.common.R.id.btnSubmit).performClick();

        nickname.setText("");
        assertFalse("no nickname, no confirm", register.findViewById(R.id.btnConfirm).isEnabled());
        nickname.setText("新来的");
        register.findViewById(R.id.rbFemale).performClick();
        assertTrue(register.findViewById(R.id.btnConfirm).isEnabled());
        // On the short test window the form scrolls to its button, which can then be seen whole.
        View confirm = register.findViewById(R.id.btnConfirm);
        confirm.requestRectangleOnScreen(new Rect(0, 0, confirm.getWidth(), confirm.getHeight()), true);
        idle();
        int[] at = new int[2];
        confirm.getLocationInWindow(at);
        assertTrue("confirm is seen", confirm.getHeight() > 0 && at[1] + confirm.getHeight() <= register.getWindow().getDecorView().getHeight());
        confirm.performClick();
        waitFor(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return i != null && MainActivity.class.getName().equals(i.getComponent().getClassName());
        });

        JsonObject profile = StandIns.backend().userInfo(StandIns.backend().userIdForPhone(phone));
        assertEquals("新来的", profile.get("nickname").getAsString());
        assertEquals(2, profile.get("gender").getAsInt());
        // the profile carries the birthday as epoch milliseconds; the record keeps what was posted
        assertTrue(StandIns.backend().state().users.get(StandIns.backend().userIdForPhone(phone)).birthday
                .startsWith(year.getText().toString()));
    }
}
