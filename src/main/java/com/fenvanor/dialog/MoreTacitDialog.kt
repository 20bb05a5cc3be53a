/*
 * Shows a bottom dialog with one TacitFragment page per gift type in a ViewPager2, linked to a
 * scrolling tab strip. The host passes the types in with setGiftTypes before setupData runs,
 * because the pages and tabs are built from the list's contents at that point. Tapping a tab moves
 * the pager. A pick inside any page is forwarded through the registered onTacitSelected callback,
 * and then the dialog closes.
 */
package com.fenvanor.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.elbeza.common.adapter.Vp2FragmentAdapter
import com.elbeza.common.base.BaseBottomDialog
import com.elbeza.common.utils.trackEvent
import com.elbeza.common.view.magicindicator.CommonNavigator
import com.elbeza.common.view.magicindicator.MagicIndicatorBinder
import com.fenvanor.call.bean.GiftType
import com.fenvanor.chat.R
import com.fenvanor.chat.TacitFragment
import com.fenvanor.chat.adapter.GiftTypeTabAdapter
import com.fenvanor.chat.bean.TacitBean
import com.fenvanor.chat.databinding.MoreTacitDialogBinding
import com.fenvanor.dialog.viewmodel.TacitViewModel

class MoreTacitDialog : BaseBottomDialog<MoreTacitDialogBinding, TacitViewModel>() {

    /**
     * Filled by setGiftTypes. The same list instance feeds both the pager pages and the tab
     * adapter, so it is cleared and refilled rather than replaced.
     */
    private val giftTypes = ArrayList<GiftType>()

    // 選擇回調
    private var onTacitSelected: ((Int, TacitBean) -> Unit)? = null

    override fun setupViews(view: View) {
        setRootBackgroundRes(R.drawable.tacit_gradient)
    }

    override fun setupData() {
        trackEvent("OpenMoreTacit")
        // 初始化 ViewPager2 和 Indicator
        setupViewPager(giftTypes)

        val commonNavigator = CommonNavigator(requireContext()).apply {
            scrollPivotX = 0.8f
            isSkimOver = true
            leftPadding = resources.getDimension(com.fenvanor.chat.R.dimen.dp_15).toInt()
            setTitleMarginEnd(resources.getDimension(com.fenvanor.chat.R.dimen.dp_20).toInt())
        }
        val adapter = GiftTypeTabAdapter(requireContext(), giftTypes).apply {
            setTextSizes(com.fenvanor.chat.R.dimen.dp_18, com.fenvanor.chat.R.dimen.dp_16)
        }
        commonNavigator.adapter = adapter
        adapter.setTabClickListener { position ->
            // 切換到點擊的頁籤
            setCurrentPage(position)
        }
        binding.moreTacitDialogIndicator?.setNavigator(commonNavigator)

        MagicIndicatorBinder.bind(binding.moreTacitDialogIndicator, binding.moreTacitDialogVp)
    }

    override fun onViewsBound() {
        super.onViewsBound()
    }

    override fun onDataBound() {
        super.onDataBound()
        binding.moreTacitDialogReturn.setOnClickListener(this::onReturnClicked)
    }

    fun setGiftTypes(giftTypes: ArrayList<GiftType>) {
        this.giftTypes.clear()
        this.giftTypes.addAll(giftTypes)
    }

    private fun setupViewPager(giftTypes: List<GiftType>) {
        // With no attached activity the method returns before the pager gets an adapter, which
        // leaves the pager without pages.
        val activity = activity ?: return
        val adapter = Vp2FragmentAdapter(activity)
        // Each page receives its type's id as the dataId argument, so three types give three
        // TacitFragments in tab order.
        val fragments = giftTypes.mapTo(ArrayList<Fragment>()) {
            TacitFragment().apply {
                arguments = Bundle().apply { putString("dataId", it.id) }
                // 將內層選擇回調透傳到外殼
                setItemClickListener { position, item ->
                    onTacitSelected?.invoke(position, item)
                    // The callback field is read at click time, so a listener registered after
                    // setup still receives the pick. With no listener registered, the dialog still
                    // closes.
                    this@MoreTacitDialog.dismiss()
                }
            }
        }
        binding.moreTacitDialogVp?.adapter = adapter
        // A limit equal to the page count keeps every created page alive; for example, five types
        // keep all five fragments.
        binding.moreTacitDialogVp?.offscreenPageLimit = giftTypes.size
        adapter.setFragments(fragments)
    }

    // 切換頁籤
    private fun setCurrentPage(position: Int) {
        binding.moreTacitDialogVp.currentItem = position
    }

    private fun onReturnClicked(view: View) {
        dismiss()
    }

    // 對外提供註冊回調的方法
    fun setOnTacitSelected(listener: (position: Int, item: TacitBean) -> Unit) {
        onTacitSelected = listener
    }

    companion object {
        /** Tab taps from MoreTacitSelectListener switch the pager to the tapped page. */
        @JvmStatic
        fun selectPage(dialog: MoreTacitDialog, position: Int) = dialog.setCurrentPage(position)
    }
}
