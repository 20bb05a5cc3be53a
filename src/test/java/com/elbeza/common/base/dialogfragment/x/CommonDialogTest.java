package com.elbeza.common.base.dialogfragment.x;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elbeza.common.R;
import com.elbeza.common.base.web.WebActivity;
import com.elbeza.common.net.HttpsConfig;
import com.lorrario.elbeza.StandIns;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The common dialogs: the confirm dialog (two buttons, or one button with a line below), and the
 * level dialog that leads to the level page.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonDialogTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Before
    public void freshStart() {
        StandIns.freshStart();
    }

    @Test
    public void confirmDialogShowsItsTextsAndReportsTheRightButton() {
        AppCompatActivity host = host();
        List<String> clicks = new ArrayList<>();
        CommonDialog dialog = new CommonDialog.Builder()
                .setTitle("Delete the photo?")
                .setContent("It cannot be brought back.")
                .setRightText("Delete")
                .build();
        dialog.setClickListener(new CommonDialog.TwoButtonListener() {
            @Override
            public void onLeftClick(View v) {
                clicks.add("left");
            }

            @Override
            public void onRightClick(View v) {
                clicks.add("right");
                dialog.dismiss();
            }
        });
        dialog.show(host.getSupportFragmentManager(), "confirm");
        idle();

        View view = dialog.requireView();
        assertEquals("Delete the photo?", text(view, R.id.tvTitle));
        assertEquals("It cannot be brought back.", text(view, R.id.tvContent));
        assertEquals(host.getString(R.string.cancel), text(view, R.id.btnLeft));
        assertEquals("Delete", text(view, R.id.btnRight));

        view.findViewById(R.id.btnRight).performClick();
        idle();
        assertEquals(List.of("right"), clicks);
        assertNull(host.getSupportFragmentManager().findFragmentByTag("confirm"));
    }

    @Test
    public void singleButtonModeIgnoresTheLeftButtonAndTheCloseIconDismisses() {
        AppCompatActivity host = host();
        List<String> clicks = new ArrayList<>();
        CommonDialog dialog = new CommonDialog.Builder()
                .setShowTitle(false)
                .setContent("Your profile was saved.")
                .setTwoButtons(false)
                .setSingleButtonText("OK")
                .setDownText("Not now")
                .setShowClose(true)
                .build();
        dialog.setClickListener(new CommonDialog.TwoButtonListener() {
            @Override
            public void onLeftClick(View v) {
                clicks.add("two:left");
            }

            @Override
            public void onRightClick(View v) {
                clicks.add("two:right");
            }
        });
        dialog.setDownListener(new CommonDialog.SingleButtonListener() {
            @Override
            public void onRightClick(View v) {
                clicks.add("single:right");
            }

            @Override
            public void onDownClick(View v) {
                clicks.add("single:down");
            }
        });
        dialog.show(host.getSupportFragmentManager(), "single");
        idle();

        View view = dialog.requireView();
        assertEquals(View.GONE, view.findViewById(R.id.tvTitle).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.btnLeft).getVisibility());
        assertEquals("OK", text(view, R.id.btnRight));
        assertEquals("Not now", text(view, R.id.tvDown));
        view.findViewById(R.id.btnLeft).performClick();
        view.findViewById(R.id.btnRight).performClick();
        view.findViewById(R.id.tvDown).performClick();
        assertEquals(List.of("single:right", "single:down"), clicks);
        assertTrue("buttons leave the dialog open", dialog.isAdded());

        view.findViewById(R.id.ivClose).performClick();
        idle();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void aDialogRecreatedWithoutItsCallerCloses() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        new CommonDialog.Builder()
                .setContent("Keep the new photo?")
                .setCancelable(false)
                .build()
                .show(screen.get().getSupportFragmentManager(), "recreated");
        idle();

        // e.g. on rotation: the caller's builder and button listeners are not restored
        screen.recreate();
        idle();
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("recreated"));
    }

    @Test
    public void levelDialogShowsTheLevelAndOpensTheLevelPage() {
        AppCompatActivity host = host();
        LevelDialog.Companion.show(host.getSupportFragmentManager(), 1, 7, "");
        idle();
        LevelDialog dialog = (LevelDialog) host.getSupportFragmentManager().findFragmentByTag("LevelDialog");
        assertEquals(host.getString(R.string.placeholder_charm_level, 7), text(dialog.requireView(), R.id.tvLevel));

        // A second level message while one shows is not stacked
        LevelDialog.Companion.show(host.getSupportFragmentManager(), 0, 3, "");
        idle();
        assertEquals(1, host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LevelDialog).count());

        dialog.requireView().findViewById(R.id.btnCheck).performClick();
        idle();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("webViewUrl").startsWith(HttpsConfig.H5_WEALTH_CHARM + "2"));
        assertNull(host.getSupportFragmentManager().findFragmentByTag("LevelDialog"));

        // dismissed: the next level message shows again
        LevelDialog.Companion.show(host.getSupportFragmentManager(), 0, 3, "");
        idle();
        LevelDialog wealth = (LevelDialog) host.getSupportFragmentManager().findFragmentByTag("LevelDialog");
        assertEquals(host.getString(R.string.placeholder_wealth_level, 3), text(wealth.requireView(), R.id.tvLevel));
        wealth.dismiss();
        idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
