/*
 * Turns a NetEase IM message into a CallBackContactContentBean for a contact row. The title gets
 * the message uuid and time gets the message time. Content gets a display string, summary gets a
 * prefix for one custom type, and isValid is set. buildContactContent picks the content by message
 * type. For custom messages it parses attachStr into NimP2PCustomBean, switches on its type code
 * and re-reads the msg payload as a more specific bean where needed. Display labels come from the
 * chat module's string resources through the given Context.
 */
package com.fenvanor.nim.util

import android.content.Context
import com.elbeza.common.config.AppConfig
import com.elbeza.common.utils.toFloat
import com.elbeza.common.utils.toText
import com.elbeza.common.utils.GsonUtils
import com.elbeza.common.utils.JsonUtils
import com.elbeza.common.utils.logDebug
import com.elbeza.common.utils.printException
import com.elbeza.common.utils.getStringRes
import com.elbeza.common.utils.fromJson
import com.fenvanor.call.bean.NimP2PCustomBean
import com.fenvanor.chat.R
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

object MsgParsingUtil {
    /**
     * Each branch only sets the local variables, and they are copied into the bean together at the
     * end. A path that sets nothing leaves empty strings, time 0 and isValid true.
     */
    fun buildContactContent(context: Context, nimMsg: IMMessage?): CallBackContactContentBean {
        var title = ""
        var summary = ""
        var content = ""
        // Every branch resets unused to an empty string except the custom "805" branch, so only
        // that type passes "805" to setUnused.
        var unused = "805"
        var time: Long = 0
        val bean = CallBackContactContentBean()
        bean.isValid = true
        logDebug("MsgParsingUtilClass" + "getContactContent", JsonUtils.toJsonString(bean))

        // A null message or a null message type marks the bean invalid and leaves title and
        // content empty and time at 0.
        if (nimMsg == null || nimMsg.msgType == null) {
            bean.isValid = false
            unused = ""
        } else if (!AppConfig.FLAG_W && nimMsg.msgType === MsgTypeEnum.tip &&
            nimMsg.remoteExtension != null && "pullWires" == toText(nimMsg.remoteExtension["tipType"])
        ) {
            // A tip whose tipType extension is pullWires, taken only while AppConfig.FLAG_W is
            // false, shows its tipContent extension. Any other tip falls into the when below and
            // reaches its else branch.
            time = nimMsg.time
            title = nimMsg.uuid
            content = toText(nimMsg.remoteExtension["tipContent"])
            unused = ""
        } else {
            when (nimMsg.msgType) {
                MsgTypeEnum.text -> {
                    // Text messages show their raw content, while image and audio messages below
                    // show fixed localized labels instead of a payload.
                    content = nimMsg.content
                    time = nimMsg.time
                    title = nimMsg.uuid
                    unused = ""
                }

                MsgTypeEnum.image -> {
                    content = context.getStringRes(R.string.chat_message_picture)
                    time = nimMsg.time
                    title = nimMsg.uuid
                    unused = ""
                }

                MsgTypeEnum.audio -> {
                    content = context.getStringRes(R.string.chat_message_voice)
                    time = nimMsg.time
                    title = nimMsg.uuid
                    unused = ""
                }

                MsgTypeEnum.custom -> {
                    // A null attachStr is parsed as "{}", so a custom message without an
                    // attachment still gives a bean to switch on.
                    val nimP2PCustomBean: NimP2PCustomBean = fromJson(nimMsg.attachStr ?: "{}",
                        NimP2PCustomBean::class.java
                    )
                    logDebug("MsgParsingUtilClass" + "_nimP2PCustomBean", nimP2PCustomBean)

                    when (nimP2PCustomBean.type) {
                        "904", "905" -> {
                            content = context.getStringRes(R.string.chat_message_heart_throb)
                            time = nimMsg.time
                            title = nimMsg.uuid
                            unused = ""
                        }

                        "601", "603" -> {
                            // For 601 (video label) and 603 (voice label), msg is re-serialized to
                            // JSON and read as CallMsgBean. Its ts is turned into a float to tell
                            // an answered call from one that was not.
                            val msgBean: NimP2PCustomBean.CallMsgBean = fromJson(GsonUtils.toJsonSafe(nimP2PCustomBean.msg),
                                NimP2PCustomBean.CallMsgBean::class.java)
                            val ts: Float = toFloat(msgBean.ts)

                            time = nimMsg.time
                            title = nimMsg.uuid
                            unused = ""

                            // A ts above 0 gets the plain call label; for example a ts of 42 gives
                            // 42.0, which is above 0.
                            if (ts > 0) {
                                content = if ("601" == nimP2PCustomBean.type) {
                                    context.getStringRes(R.string.chat_message_video_call)
                                } else {
                                    context.getStringRes(R.string.chat_message_voice_call)
                                }
                            } else {
                                // With ts 0 or below, quitUserId equal to fromUserId gives the
                                // not-answered label; any other quitUserId gives the refused
                                // label.
                                if (msgBean.fromUserId == msgBean.quitUserId) {
                                    content = if ("601" == nimP2PCustomBean.type) {
                                        context.getStringRes(R.string.chat_message_video_call_not_answer)
                                    } else {
                                        context.getStringRes(R.string.chat_message_voice_call_not_answer)
                                    }
                                } else {
                                    content = if ("601" == nimP2PCustomBean.type) {
                                        context.getStringRes(R.string.chat_message_video_call_refused)
                                    } else {
                                        context.getStringRes(R.string.chat_message_voice_call_refused)
                                    }
                                }
                            }
                        }

                        "800" -> {
                            // The gift label depends on direction: fromAccount equal to
                            // getCurrentAccount() gives the sent-gift string, otherwise the
                            // received-gift string.
                            content = context.getStringRes(if (nimMsg.fromAccount == getCurrentAccount()) R.string.chat_message_send_gift else R.string.chat_message_get_gift)
                            time = nimMsg.time
                            title = nimMsg.uuid
                            unused = ""
                        }

                        "803" -> {
                            content =
                                context.getStringRes(R.string.chat_message_tacit)
                            time = nimMsg.time
                            title = nimMsg.uuid
                            unused = ""
                        }

                        "801" -> {
                            time = nimMsg.time
                            title = nimMsg.uuid
                            // Shows the ChatUpBean's own content; a parse failure is logged and
                            // leaves content empty while isValid stays true.
                            content = try {
                                fromJson(
                                    GsonUtils.toJsonSafe(nimP2PCustomBean.msg),
                                    NimP2PCustomBean.ChatUpBean::class.java
                                ).content
                            } catch (e: Exception) {
                                e.printException("MsgParsingUtilClass")
                                ""
                            }
                            unused = ""
                        }

                        "805" -> {
                            // 同城
                            val sameCityMsgBean: NimP2PCustomBean.SameCityMsgBean =
                                fromJson(
                                    GsonUtils.toJsonSafe(nimP2PCustomBean.msg),
                                    NimP2PCustomBean.SameCityMsgBean::class.java
                                )
                            // Only this type fills summary, taking msgPrefix for summary and
                            // msgSuffix for content; unused keeps its initial "805".
                            summary = sameCityMsgBean.msgPrefix
                            content = sameCityMsgBean.msgSuffix
                            time = nimMsg.time
                            title = nimMsg.uuid
                        }

                        "901" -> {
                            time = nimMsg.time
                            title = nimMsg.uuid
                            content =
                                try {
                                    // Shows the ActAideMsgBean title; on a parse failure it is
                                    // logged and content is empty.
                                    fromJson(
                                        GsonUtils.toJsonSafe(nimP2PCustomBean.msg),
                                        NimP2PCustomBean.ActAideMsgBean::class.java
                                    ).title
                                } catch (e: java.lang.Exception) {
                                    e.printException("MsgParsingUtilClass")
                                    ""
                                }
                            unused = ""
                        }

                        "906" -> {
                            content = context.getStringRes(R.string.chat_message_from_heart)
                            time = nimMsg.time
                            title = nimMsg.uuid
                            unused = ""
                        }

                        "907" -> {
                            content = context.getStringRes(R.string.chat_message_call_on_line)
                            time = nimMsg.time
                            title = nimMsg.uuid
                            unused = ""
                        }

                        else ->
                            if (nimMsg.remoteExtension != null && "908" == toText(nimMsg.remoteExtension["kChatNimMsgType"])) {
                                // An unlisted custom type is kept only when its kChatNimMsgType
                                // extension is "908", using the message's own content. Every other
                                // unlisted custom type is marked invalid.
                                content = nimMsg.content
                                time = nimMsg.time
                                title = nimMsg.uuid
                                unused = ""
                            } else {
                                title = ""
                                content = ""
                                unused = ""
                                bean.isValid = false
                            }
                    }
                }

                else -> {
                    // Message types other than text, image, audio and custom give empty title and
                    // content, but isValid stays true.
                    title = ""
                    content = ""
                    unused = ""
                }
            }
        }

        bean.summary = summary
        bean.setUnused(unused)
        bean.title = title
        bean.content = content
        bean.time = time
        return bean
    }
}
