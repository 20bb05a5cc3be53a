package com.lorrario.elbeza.ui.mine;

import static com.lorrario.elbeza.ui.dynamic.SignedInUser.idle;
import static com.lorrario.elbeza.ui.dynamic.SignedInUser.waitFor;
import static com.lorrario.elbeza.ui.mine.MineSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.MainActivity;
import com.lorrario.elbeza.ui.dynamic.SignedInUser;
import com.lorrario.elbeza.ui.mine.dialog.SignInDialog;
import com.lorrario.elbeza.ui.mine.fragment.MineFragment;
import com.lorrario.elbeza.ui.mine.fragment.SignInFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;

/** The daily sign-in card of the mine tab checks in once a day. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @Test
    public void signInChecksInOnceAndThenOnlyCloses() throws Exception {
        SignedInUser me = SignedInUser.logIn("签到者");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, me.mainIntent).setup().get();
        idle();
        main.findViewById(R.id.layoutTabMine).performClick();
        idle();
        MineFragment mine = find(main.getSupportFragmentManager().getFragments());
        assertNotNull(mine);
        // The card's first page (SignInFragment) opens the sign-in dialog from its top area.
        View root = main.getWindow().getDecorView();
        waitFor(() -> MineSteps.layOut(root) && mine.getChildFragmentManager().findFragmentByTag("f0") instanceof SignInFragment);
        SignInFragment card = (SignInFragment) mine.getChildFragmentManager().findFragmentByTag("f0");
        tap(card.binding.viewTop);
        SignInDialog dialog = (SignInDialog) mine.getChildFragmentManager().findFragmentByTag("SignInDialog");
        assertNotNull(dialog);
        waitFor(() -> main.getString(R.string.sign_in_right_now).contentEquals(dialog.binding.btnConfirm.getText()));

        tap(dialog.binding.btnConfirm);
        waitFor(() -> dialog.binding.clSigned.getVisibility() == View.VISIBLE);
        synchronized (StandIns.backend().state()) {
            assertEquals(LocalDate.now().toString(), StandIns.backend().state().requireUser(me.id).lastSignDay);
            assertEquals(1, StandIns.backend().state().requireUser(me.id).continuityDays);
        }

        // Signed today: confirm only closes the card, nothing more is posted.
        int before = StandIns.backend().requestLog().size();
        tap(dialog.binding.btnConfirm);
        waitFor(() -> !dialog.isAdded());
        List<String> log = StandIns.backend().requestLog();
        assertFalse(log.subList(before, log.size()).contains("POST user/user-sign/sign"));
    }

    @Test
    public void theSignInInfoTheMineTabLoadedCanBeWrittenToAStream() throws Exception {
        SignedInUser me = SignedInUser.logIn("签到存档");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, me.mainIntent).setup().get();
        idle();
        main.findViewById(R.id.layoutTabMine).performClick();
        idle();
        MineFragment mine = find(main.getSupportFragmentManager().getFragments());
        assertNotNull(mine);
        waitFor(() -> mine.viewModel.signInfoData.getValue() != null);
        com.lorrario.elbeza.bean.SignInfo info = mine.viewModel.signInfoData.getValue();
        assertFalse(info.getEntries().isEmpty());
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(bytes)) {
            out.writeObject(info);
        }
        try (java.io.ObjectInputStream in = new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(bytes.toByteArray()))) {
            com.lorrario.elbeza.bean.SignInfo back = (com.lorrario.elbeza.bean.SignInfo) in.readObject();
            assertEquals(info.getEntries().size(), back.getEntries().size());
            assertEquals(info.getEntries().get(0).getStatus(), back.getEntries().get(0).getStatus());
        }
    }

    private static MineFragment find(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof MineFragment) return (MineFragment) f;
            MineFragment inner = find(f.getChildFragmentManager().getFragments());
            if (inner != null) return inner;
        }
        return null;
    }
}
