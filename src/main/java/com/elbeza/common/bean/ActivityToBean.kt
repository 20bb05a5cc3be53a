/*
 * Defines top-level string constants used as shared keys; the code here only holds their values,
 * so a key matches only when both sides use exactly the same text, case included. Every value is
 * distinct, and most mirror the constant name in camel case, with ShowTable, HideTable and
 * KEY_UNREAD_NUMBER as the exceptions.
 */
package com.elbeza.common.bean

//活动-活动列表
const val MY_INCOME_PAGE = "myIncomePage"

//打开直接显示充值套餐
const val DIALOG_RECHARGE = "rechargeDialog"

//打开去充值
const val RECHARGE_VIEW = "rechargeView"

//余额不足
const val NO_COIN = "noCoin"

//余额不足
const val LESS_RECHARGE = "lessRecharge"

//聊天界面点击图片预览
const val GoPicPreviewAct = "goPicPreviewAct"

//实名验证
const val REAL_CERTIFICATION = "realCertification"

//更新拉单红点
const val UpdatePullWiresStatus = "updatePullWiresStatus"

//是否定向充值通知用户的aids
const val CHAT_UP = "chatUp"

//主页-(单聊列表)
//私聊
const val PRIVATE_CHAT = "privateChat"

// 语音匹配
const val VOICE_MATCH = "voiceMatch"

//视频约会
const val VIDEO_DATING = "videoDating"

//活动-基本信息
const val BASIC_INFORMATION = "basicInformation"

//邀请好友
const val INVITE_FRIENDS = "inviteFriends"

//活动-个人动态
//发布动态
const val RELEASE_DYNAMIC = "releaseDynamic"

//活动-相册
//相册
const val PHOTO_ALBUM = "photoAlbum"

//封面视频
const val COVER_VIDEO = "coverVideo"

//活动-声音签名
const val AUDIO_SIGN = "audioSign"

// 打开台词
const val SendPhrase = "sendPhrase"

// 直接回复
const val REPLY_MESSAGE = "replyMessage"

//活动-反馈
const val FEEDBACK = "feedback"



//-----跨栈通讯--------------------------------------------------------------------------------------------


//清除会话id未读数（但接口未读数没变）
const val ClearUnRead = "clearUnRead"

//发送已读回执状态
const val SendReadStatus = "sendReadStatus"



//跳转到编辑资料
const val GoEditInfoActivity = "goEditInfoActivity"

//进入他人的主页
const val GoOtherPersonInfo = "goOtherPersonInfo"
//进入待升级的会员弹窗
const val GoVipActivity = "goVipActivity"
//进入待实名的认证弹窗
const val GoRealPersonAuthActivity = "goRealPersonAuthActivity"
//进入待实名的认证弹窗
const val GoRealNameAuthActivity = "goRealNameAuthActivity"

//主动回调结果到消息页面
//消息聊天监听
const val MsgP2PListener = "MsgP2PListener"
//主页监听
const val MainActivityListener = "MainActivityListener"
//附近页面监听
const val SameCityListener = "sameCityListener"
//聊天她们的监听
const val MsgFragmentListener = "msgFragmentListener"
//弹出红包结果监听
const val ResultMsgListener = "resultMsgListener"
//查看我的收益
const val GoIncomeActivity = "goIncomeActivity"
//查看我的钻石页面
const val GoMineCoinActivity = "goMineCoinActivity"
//举报
const val GoReportPersonActivity = "goReportPersonActivity"
/**
 * The value is written out in full, so renaming the constant leaves the string that other code
 * sees unchanged.
 */
const val ClearHistoryMsg = "clearHistoryMsg" //清除聊天历史记录

// 显示模块定义
const val ShowTable = "showtable"
/**
 * Same all-lower-case style as ShowTable; the two values differ only in their first four letters.
 */
const val HideTable = "hidetable"
/**
 * These two share the UpdateContact prefix but hold separate values, so each must be matched on
 * its own.
 */
const val UpdateContactOnLine = "updateContactOnLine"
const val UpdateContactRead = "updateContactRead"
const val NimLoginChangeToSuccess = "nimLoginChangeToSuccess"
/**
 * SetContactList and SetContactListOnce differ only by the Once suffix, so a prefix match on the
 * string would catch both.
 */
const val SetContactList = "setContactList"
const val SetContactListOnce = "setContactListOnce" //发现有新消息, 先显示点, 然后定时多少毫秒之后才执行一次
/**
 * This load-more pair differs only by the No in the middle of the name and the value.
 */
const val SetContactLoadMore = "setContactLoadMore"
const val SetContactNoLoadMore = "setContactNoLoadMore"
const val UpgradeIntimacy = "upgradeIntimacy"
const val UpdateVisitorNum = "updateVisitorNum"

const val UpdateMsgUnReadNum = "updateMsgUnReadNum"
/**
 * The UpdateMsgIs keys differ only in their final state word: Sending, Success, ReSending, Error.
 */
const val UpdateMsgIsSending = "updateMsgIsSending"
const val UpdateMsgIsSuccess = "updateMsgIsSuccess"
const val UpdateMsgIsReSending = "updateMsgIsReSending"
const val UpdateMsgIsError = "updateMsgIsError"
const val UpdateTopMsg = "updateTopMsg"
const val RevokeMessage = "revokeMessage"
const val ShowTacitDialogMsg = "showTacitDialogMsg"
/**
 * Unlike its neighbours, this value uses an underscore and a capital R.
 */
const val KEY_UNREAD_NUMBER = "unRead_number"
const val DelStrikeMessage = "delStrikeMessage"
const val CheckNextMsg = "checkNextMsg" //有未有未读消息（切换，关注状态，置顶改变，新消息）
const val ShowGiftDialog = "showGiftDialog" //弹出礼物面板
/**
 * Named in upper snake case, but its value is in camel case.
 */
const val TO_USER_CHAT = "toUserChat"
const val UnLockCallOnLine = "unLockCallOnLine"
const val NimGetMsgData = "nimGetMsgData"
const val ShowMoreView = "showMoreView"
const val ShowCallDialog = "showCallDialog"
const val ToCallVideo = "toCallVideo"
const val CheckActiveDialog = "checkActiveDialog" //弹出活动弹窗
const val BannerGoToLink = "bannerGoToLink" //banner跳转单个页面
