/*
 * Dialog for new users that lists a package's items horizontally and labels its recharge button
 * with the package amount. The view model's bigBagLiveData feeds bindBigBag, which caches the
 * package, fills the title and adapter and rebuilds the button text. The recharge button then
 * opens a pay dialog as a child of this one. The dialog also observes the application-wide
 * payStateLiveData and closes itself when that reports true.
 */
package com.lorrario.elbeza.ui.other

import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment
import com.elbeza.common.utils.CommonUtils
import com.elbeza.common.utils.GsonUtils
import com.elbeza.common.view.bold.BoldSpan
import com.netease.nim.uikit.R
import com.lorrario.elbeza.MainApplication
import com.lorrario.elbeza.adapter.NewPersonAdapter
import com.lorrario.elbeza.bean.BigBagBean
import com.lorrario.elbeza.databinding.DialogNewUserRechargeBinding
import com.lorrario.elbeza.widget.dialog.PayDialog

class NewUserRechargeDialog :
    BaseDialogFragment<DialogNewUserRechargeBinding, NewPersonViewModel>(), View.OnClickListener {

    /**
     * Null until data arrives; recharge taps before that are ignored.
     */
    private var bigBag: BigBagBean? = null

    private val adapter by lazy {
        NewPersonAdapter()
    }

    private fun bindBigBag(bigBag: BigBagBean) {
        this.bigBag = bigBag
        binding.tvTitle.text = bigBag.topTitle
        adapter.setList(bigBag.itemInfos)
        highlightAmount(bigBag.rechargeAmount_)
    }

    // Enlarges and bolds the amount inside the button label
    private fun highlightAmount(amount: String) {
        val label = getString(R.string.placeholder_recharge_first, amount)
        val sb = SpannableStringBuilder(label)
        // indexOf finds the first occurrence, so if the template contains the amount text earlier,
        // that earlier match is styled. For amount "30" and a label like "Pay 30 now", start is 4
        // and end is 6.
        val start = sb.indexOf(amount)
        val end = start + amount.length
        sb.setSpan(AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.dp_28)), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        sb.setSpan(BoldSpan(),start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.btnRecharge.text = sb
    }

    private fun showPayDialog() {
        val bigBag = this.bigBag ?: return
        // The whole package is serialized to JSON and passed along with its id and amount. The pay
        // dialog goes on childFragmentManager, so it is owned by this dialog.
        PayDialog.newInstance(
            bigBag.id,
            bigBag.rechargeAmount_,
            GsonUtils.toJson(bigBag)
        ).show(childFragmentManager, "PayDialog")
    }

    override fun setupData() {
        val space = resources.getDimensionPixelSize(R.dimen.dp_10)
        binding.rv.adapter = adapter
        binding.rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View,
                parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                // With a single item, no spacing is added. Otherwise the first item gets space on
                // its left and every item gets space on its right. If dp_10 resolves to 30 px,
                // three items get 30 px before the first and 30 px after each.
                if (adapter.data.size == 1) {
                    return
                }
                if (position == 0) {
                    outRect.left = space
                }
                outRect.right = space
            }
        })

        binding.btnRecharge.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        viewModel.bigBagLiveData.observe(this) { bindBigBag(it) }
        MainApplication.getMainApplication().payStateLiveData.observe(this) {
            if (it) {
                dismiss()
            }
        }
    }

    override fun setupViews(view: View) {
        dialogStyle.wrapContent(layoutInflater, binding.clContent)
        dialogStyle.setCornerRadius(resources.getDimensionPixelSize(R.dimen.dp_10))
        dialogStyle.setBackgroundResource(R.drawable.icon_new_person_bg)
    }

    override fun onClick(view: View?) {
        if (CommonUtils.isFastClick()) {
            return
        }
        when (view?.id) {
            R.id.btnRecharge -> showPayDialog()
            R.id.ivClose -> dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        applySizeTransparent(0.85f, 0f, true)
    }


}
