/*
 * Supplies ViewPager2 with pages built from a list of items. The page count is the list size, and
 * each page's fragment comes from the supplied factory, which is called with the item at that
 * position and the position itself. The list starts empty and changes only through setData.
 */
package com.elbeza.common;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommFragmentStateAdapter<T> extends FragmentStateAdapter {

    private final List<T> items;
    private final FragmentFactory<T> fragmentFactory;

    public CommFragmentStateAdapter(@NonNull FragmentActivity fragmentActivity, FragmentFactory<T> fragmentFactory) {
        super(fragmentActivity);
        this.items = new ArrayList<>(2);
        this.fragmentFactory = fragmentFactory;
    }

    public CommFragmentStateAdapter(@NonNull Fragment fragment, FragmentFactory<T> fragmentFactory) {
        super(fragment);
        this.items = new ArrayList<>(2);
        this.fragmentFactory = fragmentFactory;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragmentFactory.newFragment(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Copies the elements of list into the adapter's own list, so later changes to list do not
     * affect it; no change notification is sent here, and a null list throws.
     */
    public void setData(List<T> list) {
        items.clear();
        items.addAll(list);
    }


    public interface FragmentFactory<T> {
        @NonNull
        Fragment newFragment(T item, int position);
    }
}
