/*
 * Shows a discount store: a two-column grid of discount bags, loaded through a refresh loader,
 * with a reusable DiscountView header that shows extra discount data and runs a countdown. Tapping
 * a bag opens a preview dialog with its gift bags and discount. Tapping the preview's discount
 * area replaces it with a pay dialog and records the bag in selectedBag. A successful pay event
 * from the application-wide pay state then updates the bought count and shows an unlock dialog.
 * The unlock dialog reuses the same gift-bag adapter and clears selectedBag.
 */
package com.lorrario.elbeza.ui.mine.fragment

import android.annotation.SuppressLint
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.elbeza.common.BaseApplication
import com.elbeza.common.base.BaseFragment
import com.elbeza.common.base.dialogfragment.x.CommonDialog
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.bean.PageBean
import com.elbeza.common.manager.RefreshManager
import com.elbeza.common.manager.UserInfoManager
import com.elbeza.common.utils.DebounceClickListener
import com.elbeza.common.view.bold.BoldSpan
import com.netease.nim.uikit.R
import com.lorrario.elbeza.bean.DiscountBagBean
import com.lorrario.elbeza.databinding.FragmentDiscountStoreBinding
import com.lorrario.elbeza.databinding.LayoutDialogPayBagBinding
import com.lorrario.elbeza.databinding.LayoutDialogUnlockBagBinding
import com.lorrario.elbeza.ui.mine.adapter.DiscountAdapter
import com.lorrario.elbeza.ui.mine.adapter.DiscountBagAdapter
import com.lorrario.elbeza.ui.mine.adapter.LayoutTypes
import com.lorrario.elbeza.ui.mine.dialog.LuckDialog
import com.lorrario.elbeza.ui.mine.viewModel.DiscountStoreViewModel
import com.lorrario.elbeza.ui.mine.viewModel.MineCoinViewModel
import com.lorrario.elbeza.ui.mine.widget.DiscountView
import com.lorrario.elbeza.widget.dialog.PayDialog

/**
 * 折扣商店
 */
class DiscountStoreFragment : BaseFragment<FragmentDiscountStoreBinding, DiscountStoreViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance() = DiscountStoreFragment()
    }

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and see
     * showTabBadge cleared when extra data arrives.
     */
    private val coinViewModel: MineCoinViewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            MineCoinViewModel::class.java
        )
    }
    /**
     * Created once and reused as the list header across view recreations, which is why
     * onDestroyView cancels its countdown rather than relying on the view being discarded.
     */
    private val discountView: DiscountView by lazy { DiscountView(requireContext()) }
    private val adapter: DiscountAdapter by lazy { DiscountAdapter() }
    /**
     * Shared by the pay-bag and unlock dialogs; each call to setList replaces the data both
     * dialogs display.
     */
    private val dialogAdapter: DiscountBagAdapter by lazy {
        DiscountBagAdapter(LayoutTypes.getCompactType())

    }

    /**
     * Set only in showPayDialog; read by the pay state observer and by showUnlockDialog to pick
     * the gift bags.
     */
    private var selectedBag: DiscountBagBean? = null

    override fun initView() {
        initDiscountView()
        adapter.setOnItemClickListener { _, view, position ->
            val item = adapter.getItem(position)
            showPayBagDialog(item)
        }
        // Each extra-data update hides the activity-level tab badge and rebinds the header.
        viewModel.extraData.observe(this) {
            coinViewModel.showTabBadge.value = false
            discountView.bind(it)
        }

        // bagLoader is null until onFirstVisible binds the list, so refresh requests arriving
        // earlier are skipped by the safe call.
        viewModel.refreshData.observe(this) {
            bagLoader?.refresh()
        }
        // Payment results are acted on only while selectedBag is set. showUnlockDialog and closing
        // the pay dialog clear it, so later pay events without a new selection are ignored.
        BaseApplication.getInstance().payStateLiveData.observe(this) {
            if (it && selectedBag != null) {
                val bag = selectedBag!!
                // Runs before showUnlockDialog because that method reads selectedBag for its gift
                // list and then clears it.
                adapter.increaseBoughtCount(bag.productId)
                if (bag.isExistsCoin) {
                    // The active amount is refetched only for bags that include coins.
                    UserInfoManager.getInstance().fetchActiveAmount(viewModel)
                }
                showUnlockDialog()
            }
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val realGap = resources.getDimensionPixelOffset(R.dimen.dp_9)
        binding.layoutDiscount.let {
            it.setLayoutManager(GridLayoutManager(context, 2))
            it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Positions are made 1-based, so column is 1 for odd and 0 for even
                    // viewPosition. With realGap 18: viewPosition 1 gives left 9, right 18 -
                    // 2*18/2 = 0. viewPosition 2 gives left 0, right 18 - 18/2 = 9. Adjacent cells
                    // thus share one full gap.
                    val viewPosition = parent.getChildAdapterPosition(view) + 1
                    val columnSize = 2
                    val column = viewPosition % columnSize
                    outRect.left = column * realGap / columnSize
                    outRect.right = (realGap - (column + 1) * realGap / columnSize)
                    // Only viewPosition 1 (adapter position 0) gets a top gap. A detached view
                    // reports NO_POSITION (-1), making viewPosition 0, which also lands here.
                    if (viewPosition < columnSize) {
                        outRect.top = realGap
                    }
                    outRect.bottom = realGap
                }
            })
            // The returned loader is kept so later refreshData events can reload the list.
            bagLoader = it.bindWithList(adapter, viewModel.createRefreshLoader())
        }
    }

    private var bagLoader: RefreshManager<BaseRequestBody<PageBean<DiscountBagBean>>, DiscountBagBean>? =
        null

    private fun initDiscountView() {
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        discountView.layoutParams = layoutParams
        // The header occupies the adapter's header slot, above the bag items.
        adapter.addHeaderView(discountView)

        discountView.setOnDiscountLister(object : DiscountView.Listener {
            override fun onDiscountClick(luckData: DiscountBagBean.ExtraBean) {
                showLuckDialog(luckData)
            }

            // Called when the header reports a timeout; the view model decides how the list is
            // reset.
            override fun onTimeout() {
                viewModel.resetRefresh()
            }
        })
    }

    override fun onDestroyView() {
        discountView.cancelCountDown()
        super.onDestroyView()
    }

    private fun showLuckDialog(bean: DiscountBagBean.ExtraBean) {
        // The bean is passed to LuckDialog as a JSON string.
        LuckDialog.newInstance(JSON.toJSONString(bean)).show(childFragmentManager, "LuckDialog")
    }

    private fun showPayBagDialog(bean: DiscountBagBean) {
        // A new binding and RecyclerView are inflated on every call, so the decoration below is
        // attached only to this instance.
        val dialogOptions = LayoutDialogPayBagBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
        dialogOptions.rvBag.adapter = dialogAdapter
        dialogOptions.rvBag.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        dialogOptions.rvBag.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val itemPosition = parent.getChildAdapterPosition(view)
                // With one gift bag no spacing is added. Otherwise the first item gets dp_8 on the
                // left, and every item gets dp_8 on the right.
                if (dialogAdapter.data.size == 1) {
                    return
                }
                if (itemPosition == 0) {
                    outRect.left =
                        this@DiscountStoreFragment.resources.getDimensionPixelOffset(R.dimen.dp_8)
                }
                outRect.right =
                    this@DiscountStoreFragment.resources.getDimensionPixelOffset(R.dimen.dp_8)
            }
        })

        dialogAdapter.setList(bean.giftBags)
        dialogOptions.layoutDiscount.bind(bean)
        // The discount text comes from the header view, not from the tapped bag. If it is null or
        // empty, the label is hidden and left unset.
        val discount = discountView.discount
        dialogOptions.tvDiscount.visibility =
            if (discount.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!discount.isNullOrEmpty()) {
            // For discount "8", the text is "8" followed by the discount string, and only index 0
            // up to 1 is enlarged to dp_40 and bolded. The suffix keeps the view's style.
            val span = SpannableStringBuilder(discount + getString(R.string.discount))
            span.setSpan(
                AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.dp_40)),
                0,
                discount.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            span.setSpan(BoldSpan(), 0, discount.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            dialogOptions.tvDiscount.text = span
        }

        dialogOptions.tvTitle.text = bean.name
        dialogOptions.tvOriginalPrice.text =
            getString(R.string.placeholder_price_value, bean.price)

        // The dialog has no buttons, so tapping layoutDiscount is the only way on to payment.
        val dialog = CommonDialog.Builder().apply {
            setCustomView(dialogOptions.root)
            setShowButtons(false)
        }.build()
        dialog.show(childFragmentManager, "showPayBagDialog")
        // The debounced listener dismisses the preview before opening the pay dialog, so the two
        // are never shown together.
        dialogOptions.layoutDiscount.setOnClickListener(object : DebounceClickListener() {
            override fun onSafeClick(view: View?) {
                dialog.dismiss()
                showPayDialog(bean)
            }
        })
    }

    @SuppressLint("SuspiciousIndentation")
    private fun showPayDialog(bag: DiscountBagBean) {
        // Set before the pay dialog is shown so a pay event can find the bag. The dismiss listener
        // clears it again.
        selectedBag = bag
        // The bag's discountPrice is what goes to the pay dialog; price is only displayed as the
        // original price.
        PayDialog.newInstanceWithMoney(
            bag.productId.toString(),
            bag.discountPrice,
            "6",
            true
        ).apply { setDismissListener { selectedBag = null } }.show(childFragmentManager, "showPayDialog")
    }

    private fun showUnlockDialog() {
        val dialogOptions = LayoutDialogUnlockBagBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
        // This reuses the adapter from the preview dialog.
        dialogOptions.rvBag.adapter = dialogAdapter
        dialogOptions.rvBag.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        dialogOptions.rvBag.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val itemPosition = parent.getChildAdapterPosition(view)
                if (dialogAdapter.data.size == 1) {
                    return
                }
                if (itemPosition == 0) {
                    outRect.left =
                        this@DiscountStoreFragment.resources.getDimensionPixelOffset(R.dimen.dp_8)
                }
                outRect.right =
                    this@DiscountStoreFragment.resources.getDimensionPixelOffset(R.dimen.dp_8)
            }
        })

        // If selectedBag is null, the adapter keeps whatever list the last preview dialog set.
        selectedBag?.let { dialogAdapter.setList(it.giftBags) }
        val dialog = CommonDialog.Builder().apply {
            setCustomView(dialogOptions.root)
            // Only the right button is shown, and its click just dismisses the dialog.
            setHideLeft(true)
            setCornerRadius(resources.getDimensionPixelOffset(R.dimen.dp_100))
            setRightTextRes(R.string.chat_i_know_l)
        }.build()
        dialog.setClickListener(object : CommonDialog.TwoButtonListener {
            override fun onRightClick(view: View) {
                dialog.dismiss()
            }

            override fun onLeftClick(view: View) {}

        })
        dialog.show(childFragmentManager, "showUnlockDialog")
        selectedBag = null
    }
}
