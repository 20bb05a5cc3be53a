package com.lorrario.elbeza.ui.other.appeal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrario.elbeza.LoggedInUser;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.other.login.LoginSelectActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** A frozen account's appeal form: shows the freeze reason, submits the appeal, returns to login. */
@RunWith(RobolectricTestRunner.class)
public class AccountAppealTest {

    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    private static AppealAccountActivity open(String userId, String extra) {
        AppealAccountActivity.start(RuntimeEnvironment.getApplication(), userId, extra);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AppealAccountActivity a = Robolectric.buildActivity(AppealAccountActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Before
    public void freshStart() {
        StandIns.freshStart();
    }

    @Test
    public void appealIsSubmittedAndLeadsBackToLogin() throws Exception {
        String id = StandIns.backend().addUser("被冻结的人", 1, "1990-01-01", "杭州");
        AppealAccountActivity a = open(id, "{\"freezeReason\":\"发布违规内容\"}");
        assertEquals("发布违规内容", ((TextView) a.findViewById(R.id.tv_banned_content)).getText().toString());

        ((EditText) a.findViewById(R.id.et_content)).setText("我没有违规，请复核");
        assertEquals("(9/140)", ((TextView) a.findViewById(R.id.tv_count)).getText().toString());
        a.findViewById(R.id.btnSubmit).performClick();

        assertTrue("the backend receives the appeal", LoggedInUser.await(5000, () -> {
            synchronized (StandIns.backend().state()) {
                return StandIns.backend().state().appeals.stream().anyMatch(x -> id.equals(x.get("userId")));
            }
        }));
        Map<String, String> appeal = StandIns.backend().state().appeals.stream()
                .filter(x -> id.equals(x.get("userId"))).findFirst().get();
        assertEquals("我没有违规，请复核", appeal.get("content"));
        assertTrue(LoggedInUser.await(5000,
                () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginSelectActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void emptyAppealCannotBeSentAndTextStopsAt140() {
        AppealAccountActivity a = open("1", null);
        TextView banned = a.findViewById(R.id.tv_banned_content);
        assertNotNull(banned);
        assertEquals("(0/140)", ((TextView) a.findViewById(R.id.tv_count)).getText().toString());
        assertFalse(a.findViewById(R.id.btnSubmit).isEnabled());
        EditText content = a.findViewById(R.id.et_content);
        content.setText("字".repeat(150));
        assertEquals(140, content.getText().length());
        assertEquals("(140/140)", ((TextView) a.findViewById(R.id.tv_count)).getText().toString());
        assertTrue(a.findViewById(R.id.btnSubmit).isEnabled());
        content.setText("");
        assertFalse(a.findViewById(R.id.btnSubmit).isEnabled());
    }

    @Test
    public void appealOfAnUnknownAccountLeavesTheFormOpen() throws Exception {
        AppealAccountActivity a = open("no-such-user", "");
        long before = appealRequests();
        ((EditText) a.findViewById(R.id.et_content)).setText("请复核");
        a.findViewById(R.id.btnSubmit).performClick();
        assertTrue(LoggedInUser.await(5000, () -> appealRequests() > before));
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    private static long appealRequests() {
        return StandIns.backend().requestLog().stream().filter(l -> l.contains("accountAppeal")).count();
    }
}
