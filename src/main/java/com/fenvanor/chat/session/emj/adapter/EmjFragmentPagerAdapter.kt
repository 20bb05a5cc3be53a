/*
 * Serves a fixed, prebuilt list of fragments to ViewPager2: the page count is the list size, and
 * each position returns the fragment already stored at that index.
 */
package com.fenvanor.chat.session.emj.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class EmjFragmentPagerAdapter(fragment: Fragment, fragments: List<Fragment>): FragmentStateAdapter(fragment) {

    private var fragments: List<Fragment> = fragments

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
