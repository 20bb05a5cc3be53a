/*
 * Binds each VideoChatBean into a card with a cover video player, avatar, nickname and age, and
 * gates the chat and call buttons behind checkVideoPermission. bindItem runs the full setItemData
 * setup and then updatePlayState. bindItemNoImage lets the base class do its own bind and only
 * reapplies the play state, so a change to isPlayVideo can refresh playback without rebuilding the
 * player. setItemData ends by calling togglePause, and whether the player starts is decided
 * afterwards by updatePlayState.
 */
package com.lorrario.elbeza.ui.video.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elbeza.common.config.AuditState
import com.elbeza.common.config.EventKeys
import com.elbeza.common.manager.UserInfoManager
import com.elbeza.common.utils.getGlobalConfig
import com.elbeza.common.utils.appendTextRes
import com.elbeza.common.utils.setTextString
import com.elbeza.common.utils.VideoUtils
import com.elbeza.common.utils.gotoPersonInfoActivity
import com.elbeza.common.view.MySampleCoverVideo
import com.elbeza.common.view.ToastHelper.ToastUtils
import com.fenvanor.chat.adapter.BaseAdapter
import com.fenvanor.nim.util.ChatUtil
import com.fenvanor.nim.util.getCurrentAccount
import com.fenvanor.nim.util.loadAvatar
import com.lorrario.elbeza.R
import com.lorrario.elbeza.bean.VideoChatBean

class VideoChatNewAdapter : BaseAdapter<VideoChatBean>(R.layout.layout_item_video_play) {

    // Returns true when the click action has to be blocked
    private fun checkVideoPermission(bean: VideoChatBean, isPlay: Boolean): Boolean {
        // Users with no cached info, or with a gender other than VIDEO_HOST_GENDER, are blocked
        // only from calling their own video. VIDEO_HOST_GENDER users also need coverVideoStatus
        // equal to AuditState.PASS for both actions. A call is then refused with no toast, while
        // chat shows the under-review toast for NORMAL and the recommend toast for any other
        // status. Example: a host-gender user with status NORMAL who taps tvChat sees the review
        // toast, and the method returns true.
        val userInfo = UserInfoManager.getInstance().cachedUserInfo
        if (userInfo == null || EventKeys.VIDEO_HOST_GENDER != userInfo.gender) {
            if (isPlay && bean.userId == getCurrentAccount()) {
                ToastUtils.show(com.netease.nim.uikit.R.string.paly_video_myself)
                return true
            }
            return false
        }

        if (isPlay) {
            if (bean.userId == getCurrentAccount()) {
                ToastUtils.show(com.netease.nim.uikit.R.string.paly_video_myself)
                return true
            }
            if (userInfo.coverVideoStatus != AuditState.PASS.code) {
                return true
            }
        } else {
            if (userInfo.coverVideoStatus != AuditState.PASS.code) {
                if (userInfo.coverVideoStatus == AuditState.NORMAL.code) {
                    ToastUtils.show(com.netease.nim.uikit.R.string.video_tips_check_ing)
                } else {
                    ToastUtils.show(com.netease.nim.uikit.R.string.video_tips_recommend)
                }
                return true
            }
        }

        return false
    }

    private fun setItemData(holder: BaseViewHolder, data: VideoChatBean) {
        holder.getView<MySampleCoverVideo>(R.id.videoPlayer).apply {
            (holder.getTextView(R.id.tvNickname)).setTextString(data.nickname)
            (holder.getTextView(R.id.tvUserInfo)).appendTextRes(data.age.toString(), com.netease.nim.uikit.R.string.chat_age_after)
            setShowType(3)
            holder.getImageView(R.id.ivAvatar)
                .loadAvatar(
                    data.avatar,
                    false
                )
            // ivOfflineStatus is hidden when isOnline is false and shown when it is true.
            holder.setGone(R.id.ivOfflineStatus, !data.isOnline)

            setThumbImage(data.avatar)
            hideStartIcon()

            VideoUtils.setupVideo(
                this,
                data.coverVideoUrl,
                true,
                getGlobalConfig().isVideoNeedLoop
            )
            togglePause()

            // Chat passes isPlay as false, so it is gated only by the viewer's own audit state and
            // never by whose item it is.
            holder.setChildListener(R.id.tvChat) {
                //check permission
                val needBlockAction = checkVideoPermission(data, false)

                if (!needBlockAction) {
                    gotoPersonInfoActivity(data.userId)
                }
            }
            holder.setChildListener(R.id.ivEnlarge) {
                val needBlockAction = checkVideoPermission(data, true)

                if (!needBlockAction) {
                    // The call goes through ChatUtil.showCallDialog with the literal "3" and the
                    // video-chat call source; its result callback is empty.
                    ChatUtil.showCallDialog(
                        "3",
                        data.userId,
                        EventKeys.VIDEO_CHAT_CALL_SOURCE
                    ) { }
                }
            }
        }
    }

    /**
     * Playing items get the avatar hidden and the player fully opaque. Other items keep the player
     * laid out but transparent at alpha 0, while the avatar stays visible.
     */
    private fun updatePlayState(holder: BaseViewHolder, data: VideoChatBean) {
        holder.getView<MySampleCoverVideo>(R.id.videoPlayer).apply {
            if (data.isPlayVideo) {
                setShowType(3)
                setStart(true)
            } else {
                togglePause()
            }
        }
        holder.setGone(R.id.ivAvatar, data.isPlayVideo)
        holder.getView<MySampleCoverVideo>(R.id.videoPlayer)
            .alpha = if (data.isPlayVideo) 1f else 0f
    }

    override fun bindItem(holder: BaseViewHolder, data: VideoChatBean) {
        setItemData(holder, data)
        updatePlayState(holder, data)
    }

    override fun bindItemNoImage(holder: BaseViewHolder, data: VideoChatBean) {
        super.bindItemNoImage(holder, data)
        updatePlayState(holder, data)
    }
}
