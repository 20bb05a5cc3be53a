/*
 * Fragment bound to GiftListFragmentBinding through BaseFragment with a plain BaseViewModel; its
 * overrides only call the base class or do nothing.
 */
package com.fenvanor.gifts

import com.elbeza.common.base.BaseFragment
import com.elbeza.common.base.BaseViewModel
import com.fenvanor.chat.databinding.GiftListFragmentBinding

class GiftListFragment : BaseFragment<GiftListFragmentBinding, BaseViewModel>() {

    override fun onPrepare() {
        super.onPrepare()
    }

    override fun initView() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
