/*
 * Shows one page of emotions as a vertical grid in binding.chatEmiRv. All setup happens in
 * onPrepare: it first attaches recycledViewPool if one was given, then installs a
 * GridLayoutManager with spanCount columns, but only when emotions is non-null; the other
 * lifecycle hooks do nothing.
 */
package com.fenvanor.chat.session.emj

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elbeza.common.base.BaseFragment
import com.elbeza.common.base.BaseViewModel
import com.fenvanor.chat.bean.Emotion
import com.fenvanor.chat.databinding.ChatEmiLayoutBinding

class EmjFragment : BaseFragment<ChatEmiLayoutBinding, BaseViewModel>() {

    private var emotions: List<Emotion>? = null
    /**
     * Must be 1 or more whenever emotions is set, because GridLayoutManager rejects a span count
     * below 1.
     */
    private var spanCount = 0
    private var recycledViewPool: RecyclerView.RecycledViewPool? = null

    override fun onReadArguments(bundle: Bundle?) {

    }

    override fun initView() {
    }

    override fun afterInitView() {
    }

    override fun onPrepare() {

        recycledViewPool?.let {
            binding.chatEmiRv.setRecycledViewPool(it)
        }

        emotions?.let {
            binding.chatEmiRv.layoutManager = GridLayoutManager(requireContext(), spanCount).apply {
                this.orientation = RecyclerView.VERTICAL
            }
        }
    }

    override fun onFirstVisible() {
    }

    override fun onFragmentResume() {

    }
}
