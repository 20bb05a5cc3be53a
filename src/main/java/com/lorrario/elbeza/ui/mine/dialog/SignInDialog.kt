/*
 * Shows the daily sign-in state from the MineViewModel scoped to the parent fragment, so it reads
 * the same signInfoData the host uses. Each emission goes to updateUi. If today is unsigned,
 * updateUi shows a grid of entries and a sign-in button. If today is signed, it shows one entry's
 * tips and icon and an OK button. The confirm button reads todaySigned from the latest emission to
 * choose between checkIn and dismiss. With no parent fragment nothing is observed, and the button
 * never calls checkIn.
 */
package com.lorrario.elbeza.ui.mine.dialog

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment
import com.elbeza.common.image.ImageLoader
import com.elbeza.common.utils.trackEvent
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.netease.nim.uikit.R
import com.lorrario.elbeza.bean.SignBean
import com.lorrario.elbeza.bean.SignInfo
import com.lorrario.elbeza.databinding.DialogSignInBinding
import com.lorrario.elbeza.ui.mine.adapter.SignInAdapter
import com.lorrario.elbeza.ui.mine.viewModel.MineViewModel

class SignInDialog : BaseDialogFragment<DialogSignInBinding, BaseViewModel>(), View.OnClickListener {

    private var adapter: SignInAdapter? = null

    private var mineViewModel: MineViewModel? = null

    /**
     * Set on each signInfo emission and read by onClick, so the button acts on the newest state.
     */
    private var todaySigned = false

    private fun updateUi(signInfo: SignInfo) {
        val continuityDays: Int = signInfo.continuityDays
        binding.tvSignDay.text = resources.getString(R.string.placeholder_continuous_sign_in, continuityDays)
        todaySigned = signInfo.todaySign
        val entries: List<SignBean>? = signInfo.entries
        if (!todaySigned) {
            binding.rvSign.visibility = View.VISIBLE
            binding.clSigned.visibility = View.GONE
            // The adapter, layout manager and spacing decoration are built once. Later emissions
            // only replace the list, so no decoration is added twice.
            if (adapter == null) {
                adapter = SignInAdapter(SignInAdapter.defaultLayoutType)
                val layoutManager = GridLayoutManager(
                    requireContext(),
                    4
                )
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // The last entry spans two of the four columns. With 7 entries, positions
                        // 0–3 fill row one, 4 and 5 take one column each, and 6 takes the
                        // remaining two.
                        return if (position == adapter!!.data.size - 1) 2 else 1
                    }
                }
                binding.rvSign.layoutManager = layoutManager
                binding.rvSign.adapter = adapter
                binding.rvSign.addItemDecoration(
                    GridSpacingItemDecoration(
                        4, resources.getDimensionPixelOffset(R.dimen.dp_5),
                        false
                    )
                )
            }
            adapter?.setList(entries)
            binding.btnConfirm.text = resources.getString(R.string.sign_in_right_now)
        } else {
            // Picks the entry for the current streak. A streak of 3 gives index 2, and 0 or below
            // clamps to 0. A streak longer than the list uses the last entry, so 10 days with 7
            // entries gives index 6.
            var index = continuityDays - 1
            if (index < 0) {
                index = 0
            }
            val bean = entries!![if (index > entries.size - 1) entries.size - 1 else index]
            binding.rvSign.visibility = View.GONE
            binding.clSigned.visibility = View.VISIBLE
            binding.tvDes.text = bean.tips
            ImageLoader.loadImageCrossFade(binding.ivIcon, bean.icon)
            binding.btnConfirm.text = resources.getString(R.string.sure)
        }
    }

    override fun setupViews(view: View) {
        trackEvent("CheckInPopUp")
    }

    override fun setupData() {
        val parentFragment = parentFragment
        // Scoping to parentFragment shares the parent's instance. Without a parent, mineViewModel
        // stays null.
        mineViewModel = if (parentFragment != null) {
            ViewModelProvider(parentFragment)[MineViewModel::class.java]
        } else {
            null
        }
        binding.btnConfirm.setOnClickListener(this)

        // The dialog is the lifecycle owner, so updates stop once it is destroyed.
        mineViewModel?.signInfoData?.observe(this) {
            updateUi(it)
        }
    }

    override fun onStart() {
        super.onStart()
        applySizeTransparent(0.84f, 0f, true)
    }

    companion object {
        @JvmStatic
        fun newInstance() = SignInDialog()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnConfirm -> {
                if (todaySigned) {
                    dismiss()
                } else {
                    // Check-in does not close the dialog. It stays open until an emission sets
                    // todaySigned, and after that the same button dismisses it.
                    mineViewModel?.checkIn()
                }
            }
        }
    }
}
