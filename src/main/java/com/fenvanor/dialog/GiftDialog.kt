/*
 * Bottom sheet for picking and sending gifts, backed by ChatViewModel. setupData requests the gift
 * types and the coin balance. The observers registered in onViewsBound push each answer into the
 * GiftView layout, and the layout calls back through OnGiftViewListener for type changes,
 * selection, sending and recharge. The dialog keeps its own copies of the last loaded gift group,
 * the pack gifts and the coin balance as a string, and a successful coin send lowers that balance
 * locally. setSession supplies the recipient id and the entry type, and show() records the
 * FragmentManager later used to open the recharge dialog.
 */
package com.fenvanor.dialog

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.elbeza.common.BaseApplication
import com.elbeza.common.base.BaseBottomDialog
import com.elbeza.common.bean.CoinBean
import com.elbeza.common.bean.GlobalConfigBean
import com.elbeza.common.bean.HomeBannerBean
import com.elbeza.common.bean.ObsBean
import com.elbeza.common.config.GlobalConfigManager
import com.elbeza.common.utils.formatPrice
import com.elbeza.common.utils.multiply2
import com.elbeza.common.utils.subtract3
import com.elbeza.common.utils.toIntString
import com.elbeza.common.utils.toText
import com.elbeza.common.utils.KeyAndValue
import com.elbeza.common.utils.timeEvent
import com.elbeza.common.utils.trackEvent
import com.elbeza.common.utils.trackEventWithParams
import com.fenvanor.call.bean.GiftType
import com.fenvanor.call.bean.SendGiftBean
import com.fenvanor.call.business.CallManager
import com.fenvanor.call.viewmodel.ChatViewModel
import com.fenvanor.chat.R
import com.fenvanor.chat.bean.GiftListBean
import com.fenvanor.chat.databinding.GiftDialogBinding
import com.fenvanor.view.GiftView
import java.util.ArrayList
import java.util.stream.Collectors

class GiftDialog : BaseBottomDialog<GiftDialogBinding, ChatViewModel>(), View.OnClickListener {
    /**
     * Cache of gift groups matched by type id. onGiftDetail clears it before adding, so it holds
     * at most one group.
     */
    private val giftGroups: ArrayList<GiftType.GiftListBean2> = ArrayList()
    private val packGifts: ArrayList<GiftListBean> = ArrayList()
    private var sessionId: String = ""
    /**
     * Balance kept as a string. It is set by onCoin and lowered after a successful send that is
     * not a pack gift.
     */
    private var coinAmount: String = "0"
    private var inputType: String = ""
    private var selectedGiftListBean: GiftListBean? = null

    private var readyBlock: ((GiftDialog) -> Unit)? = null
    private var hostManager: FragmentManager? = null

    override fun setupViews(view: View) {
        setRootBackgroundColor(Color.TRANSPARENT)
        val dimension = BaseApplication.getInstance().resources.getDimension(R.dimen.dp_18)
        val globalConfig: GlobalConfigBean? = GlobalConfigManager.getInstance().globalConfig
        // With multi-send on, the send button has only two corners rounded and the quantity picker
        // is visible. Otherwise all four corners share the radius and the picker is gone.
        if (globalConfig != null && globalConfig.isGiftMultiSend) {
            val shapeDrawableBuilder = binding.giftView.giftViewTvSend.getShapeDrawableBuilder()
            shapeDrawableBuilder.setRadius(0f, dimension, 0f, dimension)
            shapeDrawableBuilder.intoBackground()
            binding.giftView.giftViewNumLayout.visibility = View.VISIBLE
        } else {
            val shapeDrawableBuilder = binding.giftView.giftViewTvSend.getShapeDrawableBuilder()
            shapeDrawableBuilder.setRadius(dimension, dimension, dimension, dimension)
            shapeDrawableBuilder.intoBackground()
            binding.giftView.giftViewNumLayout.visibility = View.GONE
        }
    }

    override fun setupData() {
        viewModel.requestGiftTypes()
        viewModel.requestCoin()
    }

    override fun onViewsBound() {
        super.onViewsBound()

        // Each observer uses this dialog as its lifecycle owner, so LiveData removes it when the
        // dialog is destroyed.
        viewModel.getGiftTypes2().observe(this, this::onGiftTypes)
        viewModel.getGiftDetail().observe(this, this::onGiftDetail)
        viewModel.getCoin().observe(this, this::onCoin)
        viewModel.getGiftList().observe(this, this::onGiftList)
        viewModel.getSendGiftResult().observe(this, this::onSendGiftResult)
    }

    private fun onGiftTypes(list: List<GiftType>) {
        if (list.isNotEmpty()) {
            binding.giftView.giftViewLayout.setTopData(list)
            // 默认选中第一个 type，并加载对应的礼物列表
            showGiftsOfType(list[0].id)
        }
    }

    private fun onGiftDetail(data: GiftType.GiftListBean2) {
        // An empty group is not cached, but its empty list is still passed to the layout.
        if (data.list.isNotEmpty()) {
            giftGroups.clear()
            giftGroups.add(data)
        }
        binding.giftView.giftViewLayout.setGiftData(data.list)
    }

    private fun onCoin(bean: CoinBean) {
        coinAmount = bean.totalAmount
        binding.giftView.giftViewLayout.setCoin(coinAmount)
    }

    private fun onGiftList(giftList: List<GiftListBean>) {
        // An empty response keeps the earlier pack gifts, and those are pushed to the layout
        // again.
        if (giftList.isNotEmpty()) {
            packGifts.clear()
            packGifts.addAll(giftList)
        }
        binding.giftView.giftViewLayout.setPickGiftData(packGifts)
    }

    private fun onSendGiftResult(resultBean: ObsBean) {
        // A failed send changes nothing. For coin gifts the new balance comes from subtract3 and
        // toIntString, and it is kept only when it parses to a non-negative Int. For pack gifts,
        // giftNum of giftId is consumed in the layout instead.
        if (resultBean.isSuccess) {
            (resultBean.otherData as? SendGiftBean)?.let {
                if (!it.isPackGift) {
                    val surplus = toIntString(
                        subtract3(coinAmount, it.allPrice)
                    )
                    if (surplus.toInt() >= 0) {
                        coinAmount = surplus
                        binding.giftView.giftViewLayout.setCoin(coinAmount)
                    }
                }
                if (it.isPackGift)
                    binding.giftView.giftViewLayout.consumeGift(
                        it.giftId,
                        it.giftNum
                    )
            }
        }
    }

    fun showGiftsOfType(giftTypeId: String) {
        // Below API 24 the stream filter is not used, so the detail is always requested. Otherwise
        // a cached group with the same id is shown directly, and a miss asks the view model, whose
        // answer arrives in onGiftDetail. Example: once group "3" is loaded, choosing "3" again
        // reuses it, while choosing "5" sends a request whose answer replaces the cache.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val filtered = giftGroups
                .stream()
                .filter { g -> g.id == giftTypeId }
                .collect(Collectors.toList())
            if (!filtered.isEmpty()) {
                binding.giftView.giftViewLayout.setGiftData(filtered[0].list)
            } else {
                viewModel.requestGiftDetail(giftTypeId)
            }
        } else {
            viewModel.requestGiftDetail(giftTypeId)
        }
    }

    fun setReadyBlock(block: (GiftDialog) -> Unit) {
        readyBlock = block
    }

    /**
     * hostManager is set only when the dialog is shown through this override. onRechargeClick
     * passes it to createDialog.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        hostManager = manager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ready block runs once the view has been created, so the caller can configure the
        // dialog at that point, for example through setSession.
        readyBlock?.invoke(this)

    }

    fun setSession(sessionId: String, type: String) {
        this.sessionId = sessionId
        this.inputType = type
    }

    override fun onClick(v: View?) {
        // A tap on giftDialogView closes the dialog only when no gift is selected or the selected
        // gift has no actImg. While an activity banner is up, the tap is ignored.
        if (v == binding.giftDialogView && (selectedGiftListBean == null || TextUtils.isEmpty(
                selectedGiftListBean!!.actImg
            ))
        ) {
            this.dismiss()
        }
    }

    override fun onDataBound() {
        super.onDataBound()
        binding.giftDialogView.setOnClickListener(this)
        binding.giftView.giftViewLayout.setOnGiftViewListener(object :
            GiftView.OnGiftViewListener {
            // The layout reports its current pack list, and packGifts is replaced to match it.
            override fun onGiftsUpdated(list: ArrayList<GiftListBean>) {
                packGifts.clear()
                packGifts.addAll(list)
            }

            override fun onGiftsEmpty() {
                // With no cached pack gifts the list is fetched and arrives in onGiftList.
                // Otherwise the cached list is shown again without a request.
                if (packGifts.size <= 0) {
                    viewModel.requestGiftList()
                } else {
                    binding.giftView.giftViewLayout.setPickGiftData(packGifts)
                }
            }

            override fun onGiftSelected(selectGift: GiftListBean?) {
                selectedGiftListBean = selectGift
                // A gift with an actImg gets a one-item banner built from actImg and actUrl with
                // linkType 1. Any other selection, including null, hides the banner.
                // giftDialogView is made visible in both cases.
                if (selectGift != null && !TextUtils.isEmpty(selectGift.actImg)) {
                    binding.giftDialogView.visibility = View.VISIBLE
                    binding.giftBanner.visibility = View.VISIBLE
                    val bannerBean = HomeBannerBean()
                    bannerBean.icon = selectGift.actImg
                    bannerBean.link = selectGift.actUrl
                    bannerBean.linkType = 1
                    val list = java.util.ArrayList<HomeBannerBean>()
                    list.add(bannerBean)
                    binding.giftBanner.setBanner(list)
                } else {
                    binding.giftDialogView.visibility = View.VISIBLE
                    binding.giftBanner.visibility = View.GONE
                }
            }

            override fun onGiftTypeSelected(giftType: GiftType) {
                showGiftsOfType(giftType.id)
            }

            override fun onSendGift(
                packGift: Boolean,
                selectGift: GiftListBean?,
                count: Int
            ) {
                trackEvent("GiveGifts")
                selectGift?.let {
                    // Nothing is sent when selectGift is null. The bean carries the count as a
                    // string and a formatted total built from multiply2 of the unit coin and the
                    // count, and its recipient is the sessionId from setSession. The result
                    // returns through getSendGiftResult into onSendGiftResult.
                    val bean = SendGiftBean()
                    bean.isPackGift = packGift
                    bean.giftId = it.id
                    bean.giftNum = count.toString()
                    bean.allPrice = formatPrice(
                        toText(
                            multiply2(
                                it.coin,
                                count
                            )
                        )
                    )
                    bean.toUserId = sessionId
                    viewModel.sendGift(bean, false) {

                    }
                }
            }

            override fun onRechargeClick() {
                // The recharge dialog is created with hostManager, registered with CallManager and
                // unregistered through this dialog's dismiss listener. This dialog then dismisses
                // itself.
                val dialog =
                    BaseApplication.getInstance().createDialog(hostManager, "4")
                if (null != dialog) {
                    CallManager.getInstance().addDialog(dialog!!)
                    setDismissListener { CallManager.getInstance().removeDialog(dialog!!) }
                }
                dismiss()
            }

        })
        // When payStateLiveData reports true, the balance is requested again, so onCoin shows the
        // recharged amount.
        BaseApplication.getInstance().payStateLiveData
            .observe(this, Observer { b: Boolean ->
                if (b) {
                    viewModel.requestCoin()
                }
            })
    }

    override fun onResume() {
        super.onResume()
        timeEvent("GiftPage")
    }

    override fun onPause() {
        super.onPause()
        // Pairs with timeEvent in onResume: each pause reports GiftPage with entry_type set to the
        // type passed to setSession.
        val param =
            KeyAndValue().apply { key = "entry_type"; value = inputType }
        trackEventWithParams("GiftPage", param)
    }
}
