package com.lorrario.elbeza.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrario.elbeza.databinding.ActivitySettingBinding;
import com.lorrario.elbeza.ui.mine.activity.SettingActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.Function;

/** Steps the "mine" screen tests share. */
final class MineSteps {
    private MineSteps() {
    }

    /**
     * Taps a view past the app's shared 500 ms click guard (CommonUtils.isFastClick): the guard
     * keeps its last time across tests, so both the real and the scheduler clock move on first.
     */
    static void tap(View view) throws InterruptedException {
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the settings screen (as the mine tab's settings row does), taps a row; the screen it starts. */
    static Intent fromSettings(Function<ActivitySettingBinding, View> row) throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(row.apply(settings.binding));
        return nextStarted();
    }

    static Intent nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) throw new AssertionError("no screen was started");
        return next;
    }

    /** Builds the screen the intent names, checking it is the expected one. */
    static <A extends Activity> A open(Intent intent, Class<A> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        A a = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * The screen's own title bar. Pages of its pager bring title bars of their own, which come
     * first in the view tree, so the activity's findViewById(R.id.layoutToolbar) may find one of
     * those once the pager has laid its pages out.
     */
    static com.elbeza.common.titlebar.TitleBarView titleBar(Activity screen) {
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof com.elbeza.common.titlebar.TitleBarView) {
                return (com.elbeza.common.titlebar.TitleBarView) root.getChildAt(i);
            }
        }
        throw new AssertionError("no title bar on " + screen);
    }

    static RecyclerView listIn(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = listIn(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Measures and lays the screen out as a display would, so pagers and lists create their items. */
    static boolean layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return true;
    }
}
