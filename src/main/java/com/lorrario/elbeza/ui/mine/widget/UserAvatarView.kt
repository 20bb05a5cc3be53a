/*
 * Shows a user avatar with an overlay of a background, a status label and an upload icon, whose
 * visibility and text follow upload and audit flags. The binding is inflated and attached to this
 * frame in the constructor, so the child views exist before either public method is called.
 */
package com.lorrario.elbeza.ui.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elbeza.common.image.ImageLoader
import com.netease.nim.uikit.R
import com.lorrario.elbeza.databinding.LayoutUserAvatarBinding

class UserAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs) {
    private val binding = LayoutUserAvatarBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * If not sent, all three overlay views show the send prompt and inAudit is ignored. If sent
     * and in audit, only the background and the audit label show. If sent and not in audit,
     * everything is hidden.
     */
    fun updateUploadState(inAudit: Boolean, sent: Boolean) {
        if (!sent) {
            binding.tvState.text = context.getString(R.string.upload_avatar_send)
            binding.tvState.textSize = 11f
            binding.bgState.visibility = VISIBLE
            binding.tvState.visibility = VISIBLE
            binding.uploadimg.visibility = VISIBLE
        } else {
            binding.bgState.visibility = GONE
            binding.tvState.visibility = GONE
            binding.uploadimg.visibility = GONE
            if (inAudit) {
                binding.tvState.text = context.getString(R.string.audit)
                binding.tvState.textSize = 12f
                binding.bgState.visibility = VISIBLE
                binding.tvState.visibility = VISIBLE
                binding.uploadimg.visibility = GONE
            } else {
                binding.bgState.visibility = GONE
                binding.tvState.visibility = GONE
                binding.uploadimg.visibility = GONE
            }
        }
    }

    fun loadAvatar(avatar: String?) {
        ImageLoader.loadUrlWithFade(binding.ivAvatar, avatar)
    }
}
