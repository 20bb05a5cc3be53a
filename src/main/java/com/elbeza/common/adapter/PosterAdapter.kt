/*
 * Binds poster pages for a banner: each page shows a background image, a QR code built from the
 * share URL with the item id added as a type parameter, the invite code and the share description.
 * The share fields are read only in onBindView, so they must be set before pages bind to show up.
 * holderMap keeps the last holder bound at each position, which lets getShareView return that
 * page's share layout.
 */
package com.elbeza.common.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elbeza.common.BaseApplication
import com.elbeza.common.R
import com.elbeza.common.bean.PosterBean
import com.elbeza.common.databinding.ItemPosterBinding
import com.elbeza.common.image.ImageLoader
import com.elbeza.common.utils.CommonUtils
import com.king.zxing.util.CodeUtils
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class PosterAdapter(list: List<PosterBean>) :
    BannerAdapter<PosterBean, PosterAdapter.PosterHolder>(list) {

    private var inviteCode: String = ""
    private var shareUrl: String = ""
    private var shareDes: String = ""

    /**
     * Entries are overwritten when a position is bound again and are never removed.
     */
    private val holderMap = mutableMapOf<Int, PosterHolder>()

    fun getShareView(position: Int): View? {
        // Returns null for a position that has not been bound yet.
        return holderMap[position]?.binding?.clShare
    }

    class PosterHolder(view: View) : RecyclerView.ViewHolder(view) {

        val binding = ItemPosterBinding.bind(view)
    }

    override fun onBindView(holder: PosterHolder, data: PosterBean, position: Int, size: Int) {
        holderMap[position] = holder

        ImageLoader.loadResourceImage(
            holder.binding.ivBg.context, data.icon, holder.binding.ivBg
        )
        // With shareUrl "x?a=1" and id 3 the encoded text is "x?a=1&type=3"; the side length is
        // 54dp converted to pixels.
        val bitmap = CodeUtils.createQRCode(
            shareUrl + "&type=${data.id}",
            CommonUtils.dp2px(holder.binding.ivQr.context, 54F),
            null, 0.5f
        )
        holder.binding.ivQr.setImageBitmap(bitmap)

        inviteCode?.let {
            // Label text is the localized prefix followed by the code.
            holder.binding.tvInviteCode.text =
                BaseApplication.getInstance().getString(R.string.poster_invite_code) + it
        }

        shareDes?.let {
            holder.binding.tvShareDes.text = it
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): PosterHolder {
        val view = BannerUtils.getView(parent, R.layout.item_poster)
        return PosterHolder(view)
    }

    /**
     * 设置邀请码
     */
    fun setInviteCode(inviteCode: String) {
        this.inviteCode = inviteCode
    }

    /**
     * 设置分享链接
     */
    fun setShareUrl(shareUrl: String) {
        this.shareUrl = shareUrl
    }

    fun setShareDes(shareDes: String) {
        this.shareDes = shareDes
    }

}
