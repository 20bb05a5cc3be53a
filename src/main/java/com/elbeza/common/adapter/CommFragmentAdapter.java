/*
 * Pager adapter that asks a caller-supplied creator for one fragment per data model. Only the
 * current page's fragment is resumed. setData swaps the list contents but does not notify the
 * pager by itself.
 */
package com.elbeza.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommFragmentAdapter<T> extends FragmentPagerAdapter {
    /**
     * The list is owned by the adapter; setData copies entries into it and does not keep the
     * caller's list.
     */
    private final List<T> mData = new ArrayList<>(2);
    private final FragmentCreator<T> mTFragmentCreate;

    public CommFragmentAdapter(@NonNull FragmentManager fm, FragmentCreator<T> creator) {
        // With this behavior, only the current page's fragment reaches RESUMED, and off-screen
        // pages stay at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mTFragmentCreate = creator;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter only calls this when no fragment is already attached for the
        // position's item id. Fragments created before a setData can therefore be reused for the
        // same positions.
        return mTFragmentCreate.createFragment(mData.get(position), position);
    }

    public void setData(List<T> list) {
        mData.clear();
        mData.addAll(list);
    }

    public interface FragmentCreator<T> {
        @NonNull
        Fragment createFragment(T model, int position);
    }
}
