package com.lorrario.elbeza.ui.mine;

import static com.lorrario.elbeza.ui.mine.MineSteps.tap;
import static com.lorrario.elbeza.ui.dynamic.SignedInUser.waitFor;
import static com.lorrario.elbeza.ui.mine.MineSteps.nextStarted;
import static com.lorrario.elbeza.ui.mine.MineSteps.open;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.lifecycle.ViewModelProvider;

import com.elbeza.common.manager.UserInfoManager;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.dynamic.SignedInUser;
import com.lorrario.elbeza.ui.mine.activity.AuthActivity;
import com.lorrario.elbeza.ui.mine.activity.RealNameAuthActivity;
import com.lorrario.elbeza.ui.mine.activity.RealPersonAuthActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Real-name and real-person checks reach the verification stand-in and never pass. */
@RunWith(RobolectricTestRunner.class)
public class AuthTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @Test
    public void realNameAuthReachesVerificationAndDoesNotPass() throws Exception {
        SignedInUser.logIn("实名认证");
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(auth.binding.layoutAuth.findViewById(R.id.btnAuth));
        RealNameAuthActivity realName = open(nextStarted(), RealNameAuthActivity.class);
        assertFalse(realName.binding.btnSubmit.isEnabled());
        realName.binding.etName.setText("张三");
        realName.binding.etId.setText("110101199003070011");
        assertTrue(realName.binding.btnSubmit.isEnabled());
        int before = StandIns.backend().requestLog().size();
        tap(realName.binding.btnSubmit);
        waitFor(() -> StandIns.backend().requestLog().subList(before, StandIns.backend().requestLog().size())
                .contains("POST user/user/realNameAuth"));
        Thread.sleep(300);
        SignedInUser.idle();
        assertFalse(realName.isFinishing());
        assertFalse(UserInfoManager.getInstance().getCachedUserInfo().isRealNamed());
    }

    @Test
    public void realPersonAuthReachesVerificationAndDoesNotPass() throws Exception {
        SignedInUser.logIn("真人认证");
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(auth.binding.layoutReal.findViewById(R.id.btnAuth));
        RealPersonAuthActivity person = open(nextStarted(), RealPersonAuthActivity.class);
        com.lorrario.elbeza.ui.mine.viewModel.AuthViewModel vm =
                new ViewModelProvider(person).get(com.lorrario.elbeza.ui.mine.viewModel.AuthViewModel.class);
        Boolean[] result = {null};
        vm.faceVerifyResult.observeForever(v -> result[0] = v);
        tap(person.binding.btnAuth);
        waitFor(() -> result[0] != null);
        assertFalse(result[0]);
        assertFalse(person.isFinishing());
        assertTrue(StandIns.backend().requestLog().contains("POST user/user/realPeopleAuth"));
    }
}
