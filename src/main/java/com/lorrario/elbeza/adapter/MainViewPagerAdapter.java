package com.lorrario.elbeza.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Feeds the fragments added through addFragment to a ViewPager and keeps every page alive.
 * destroyItem hides a page's fragment instead of removing it, and instantiateItem shows it again,
 * both through the activity's support fragment manager. getItem tags each fragment with its
 * position before the pager adds it.
 */
public class MainViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final AppCompatActivity mContext;

    public MainViewPagerAdapter(@NonNull FragmentManager fm, int behavior, AppCompatActivity context) {
        super(fm, behavior);
        mContext = context;
    }

    /**
     * Fragments are served in insertion order; add them before the pager reads getCount.
     */
    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // hide instead of destroying, so the fragment keeps its state
        Fragment fragment = fragments.get(position);
        // commitAllowingStateLoss lets the hide go through even after the activity has saved its
        // state, where commit would throw.
        mContext.getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragments.get(position);
        Bundle bundle = new Bundle();
        // The position is stored as a string under "id", so position 2 gives "2"; this replaces
        // any arguments set earlier.
        bundle.putString("id", position + "");
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Returns the base title, which PagerAdapter leaves null.
        return super.getPageTitle(position);
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // show the fragment that destroyItem hid
        mContext.getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }
}
