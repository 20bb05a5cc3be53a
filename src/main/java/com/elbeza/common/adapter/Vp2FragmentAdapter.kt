/*
 * Feeds a ViewPager2 with a list of ready-made fragment instances; setFragments copies the given
 * list and refreshes the pager, and createFragment returns the stored instance at that index.
 */
package com.elbeza.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class Vp2FragmentAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    private val fragments = ArrayList<Fragment>()

    override fun createFragment(position: Int): Fragment = fragments[position]

    fun setFragments(list: ArrayList<Fragment>){
        fragments.clear()
        fragments.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
