/*
 * Shows a list of recharge products and opens a pay dialog for the row the user taps. `initView`
 * sets up the row click handler, the pay-state observer, the product-body observer and the
 * agreement link. `onFirstVisible` adds row spacing and binds the paged product loader to the
 * list. When the pay state turns true, the fragment refreshes the active amount, drops
 * first-recharge rows if the last chosen product was one, and asks the list to load more through
 * `pageLoader`.
 */
package com.lorrario.elbeza.ui.mine.fragment

import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elbeza.common.base.BaseFragment
import com.elbeza.common.base.web.WebActivity
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.bean.PageBean
import com.elbeza.common.bean.PayProduct
import com.elbeza.common.config.EventKeys
import com.elbeza.common.manager.RefreshManager
import com.elbeza.common.manager.UserInfoManager
import com.elbeza.common.net.HttpsConfig
import com.netease.nim.uikit.R
import com.lorrario.elbeza.MainApplication
import com.lorrario.elbeza.databinding.FragmentCoinBinding
import com.lorrario.elbeza.ims.JsonUtils
import com.lorrario.elbeza.ui.mine.adapter.RechargeAdapter
import com.lorrario.elbeza.ui.mine.viewModel.MineCoinViewModel
import com.lorrario.elbeza.widget.dialog.PayDialog

class CoinFragment : BaseFragment<FragmentCoinBinding, MineCoinViewModel>() {
    /**
     * Empty when the argument is missing; passed unchanged to every `PayDialog` this fragment
     * opens.
     */
    private var payReportType: String = ""
    /**
     * Set each time a pay dialog opens, and read after a pay-state change to decide whether
     * first-recharge rows are removed.
     */
    private var selectedProduct : PayProduct? = null

    companion object {
        @JvmStatic
        fun newInstance(payReportType: String): CoinFragment {
            return CoinFragment().apply {
                arguments = Bundle().apply {
                    putString("payReportType", payReportType)
                }
            }
        }
    }

    /**
     * Stays null until `onFirstVisible` runs, so a pay-state event before that passes null to
     * `loadMore`.
     */
    private var pageLoader: RefreshManager<BaseRequestBody<PageBean<PayProduct>>, PayProduct>? = null

    override fun onReadArguments(arguments: Bundle?) {
        this.payReportType = arguments?.getString("payReportType") ?: ""
    }

    override fun initView() {
        adapter.setOnItemClickListener { adapter, _, position ->
            onItemClick(adapter,position)
        }

        // Observed with this fragment as owner, so updates stop when its lifecycle ends.
        MainApplication.getInstance().payStateLiveData.observe(this, ::onUserInfoChanged)

        viewModel.productsLiveData.observe(this, ::onBodyReceived)

        setupAgreementText()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // The first row gets a `dp_20` top gap, and every row, the first included, gets a `dp_10`
        // bottom gap.
        binding.rvRecharge.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = resources.getDimensionPixelSize(R.dimen.dp_20)
                    }
                    outRect.bottom = resources.getDimensionPixelSize(R.dimen.dp_10)
                }
            },
        )
        pageLoader = binding.rvRecharge.bindWithList(
            adapter,
            viewModel.createProductLoader(EventKeys.COIN_PRODUCT_TYPE),
        )
    }

    private val adapter: RechargeAdapter by lazy {
        RechargeAdapter()
    }

    private fun setupAgreementText() {
        val sb = SpannableStringBuilder()
        sb.append(String.format(getString(R.string.placeholder_recharge_agree), getString(R.string.recharge_agreement)))
        // The clickable range starts where the agreement label begins and runs to the end of the
        // formatted sentence, so any text after the label in the format string is clickable too.
        val startIndex = sb.toString().indexOf(getString(R.string.recharge_agreement))
        val endIndex = sb.toString().length
        sb.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebActivity.startWebActivity(
                        requireContext(), HttpsConfig.RECHARGE_AGREEMENT_URL, "",
                    )
                }

                override fun updateDrawState(
                    ds: TextPaint,
                ) {
                    super.updateDrawState(ds)
                    // Keeps the default link paint but removes the underline.
                    ds.isUnderlineText = false
                }
            },
            startIndex,
            endIndex,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE,
        )

        // Without `LinkMovementMethod`, the `TextView` does not pass taps to the `ClickableSpan`.
        binding.tvRecharge.movementMethod = LinkMovementMethod.getInstance()
        binding.tvRecharge.text = sb
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // Reads from the fragment's own adapter field, because the `adapter` parameter here hides
        // it.
        showPayDialog(this.adapter.getItem(position))
    }

    private fun showPayDialog(payBean: PayProduct) {
        selectedProduct = payBean
        PayDialog.newInstanceWithCoinNum(
            payBean.id,
            payBean.price,
            true,
            payBean.coin,
            payReportType
        ).apply {
            setShowClose(true)
            show(this@CoinFragment.childFragmentManager, "PayDialog")
        }
    }

    private fun onUserInfoChanged(t: Boolean) {
        // A false value does nothing; only true starts the refresh.
        if (t) {
            UserInfoManager.getInstance().fetchActiveAmount(viewModel)
            // Removes the rows before `loadMore` runs, so the next page is added to the
            // already-pruned list.
            removeFirstFlagProduct()
            binding?.rvRecharge?.loadMore(pageLoader)
        }
    }

    private fun onBodyReceived(body: BaseRequestBody<*>) {
        // Parses `body.extra` as an `ExtBean` and passes its `actStatus` to the adapter; if
        // parsing throws, the error is printed and the flag stays as it was.
        try {
            adapter.setShowActFree(
                JsonUtils.fromJson(
                    body.extra, PayProduct.ExtBean::class.java,
                ).actStatus,
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun removeFirstFlagProduct() {
        // Returns unless the last product the user chose carried the first-recharge flag.
        if (selectedProduct?.firstFlag != EventKeys.FIRST_RECHARGE_FLAG) {
            return
        }
        // Removing through the iterator lets rows be dropped during the loop without a
        // concurrent-modification error.
        val iterator = adapter.data.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().firstFlag == EventKeys.FIRST_RECHARGE_FLAG) {
                iterator.remove()
            }
        }
        // Redraws every row, since the removed positions are not tracked one by one.
        adapter.notifyDataSetChanged()
    }
}
