/*
 * ViewPager2 adapter whose page count is the size of itemIds, while each page's fragment comes
 * from the factory by position alone; the id values themselves are never read here.
 */
package com.fenvanor.gifts.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class GiftFragmentAdapter(fragment: Fragment, itemIds: ArrayList<Int?>, fragmentFactory: FragmentFactory) :
    FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return fragmentFactory.fragmentAt(position)
    }

    override fun getItemCount(): Int {
        return itemIds.size
    }

    private var itemIds: ArrayList<Int?> = itemIds
    private var fragmentFactory: FragmentFactory = fragmentFactory
}
