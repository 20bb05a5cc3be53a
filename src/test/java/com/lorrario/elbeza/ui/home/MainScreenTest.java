package com.lorrario.elbeza.ui.home;

import static com.lorrario.elbeza.ui.other.login.LoginSteps.idle;
import static com.lorrario.elbeza.ui.other.login.LoginSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvanor.chat.ContactsFragment;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.MainActivity;
import com.lorrario.elbeza.ui.home.Fragment.HomeFragment;
import com.lorrario.elbeza.ui.other.login.LoginSteps;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The main screen after login: tabs switch pages; the home list shows the stand-in's users. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @Test
    public void tabsSwitchAndHomeListsUsers() throws Exception {
        for (int i = 0; i < 25; i++) {
            StandIns.backend().addUser("首页用户" + i, 2, "1997-02-02", "杭州");
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, LoginSteps.logInExisting("看首页")).setup().get();
        idle();
        ViewPager pager = main.findViewById(R.id.mainViewpager);
        assertEquals(0, pager.getCurrentItem());

        RecyclerView list = homeList(main);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // the first page: PageMap's 20 users from the stand-in
        List<?> shown = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertEquals(20, shown.size());
        assertTrue(StandIns.backend().requestLog().contains("GET user/anchor/list"));

        main.findViewById(R.id.layoutTabVideo).performClick();
        idle();
        assertEquals(2, pager.getCurrentItem());
        main.findViewById(R.id.layoutTabMsg).performClick();
        idle();
        assertEquals(3, pager.getCurrentItem());
        assertTrue(fragment(main, ContactsFragment.class).isResumed());
        main.findViewById(R.id.layoutTabHome).performClick();
        idle();
        assertEquals(0, pager.getCurrentItem());
    }

    static RecyclerView homeList(MainActivity main) {
        List<Fragment> all = new ArrayList<>();
        collect(main.getSupportFragmentManager().getFragments(), all);
        for (Fragment f : all) {
            if (f instanceof HomeFragment && f.getView() != null) {
                return ((com.elbeza.common.view.CommonRefreshLayout) f.requireView().findViewById(R.id.layoutSmart)).getRecyclerView();
            }
        }
        throw new AssertionError("no home list");
    }

    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        List<Fragment> all = new ArrayList<>();
        collect(main.getSupportFragmentManager().getFragments(), all);
        for (Fragment f : all) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void collect(List<Fragment> fragments, List<Fragment> out) {
        for (Fragment f : fragments) {
            out.add(f);
            if (f.isAdded()) collect(f.getChildFragmentManager().getFragments(), out);
        }
    }
}
