package com.fenvanor.gifts.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class GiftFragmentAdapter protected constructor() :
    // no host fragment is passed
    FragmentStateAdapter(Fragment::class.java.cast(null)) {
    /**
     * Each page fragment comes from fragmentFactory, so position must stay within itemIds.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentFactory.fragmentAt(position)
    }

    /**
     * The page count follows itemIds, and null ids still count as pages.
     */
    override fun getItemCount(): Int {
        return itemIds.size
    }

    private lateinit var itemIds: ArrayList<Int?>
    private lateinit var fragmentFactory: FragmentFactory
}
