package com.elbeza.common.bean

/**
 *    desc   : 事件名称统一管理
 */
const val ENTER_MEMBER_PAGE = "EnterMemberPage"//进入会员页

/**
 * Each value is the exact event name string. Several differ from their constant names, for example
 * HOME_PAGE is "EnterHome", so search by value as well as by name.
 */
const val ENTER_LOGIN_SELECT_ACT = "EnterLoginSelectAct"//进入登录选择页

const val GET_CODE = "GetPhoneCode"//获取验证码

const val ENTER_REGISTRATION = "EnterRegistration"//进入注册页面

const val REGISTER_SUCCESS = "CompleteRegistration"//注册成功

const val LOGIN_SUCCESSFUL = "LoginSuccessful"//登录成功

const val VIDEO_PAGE = "CoverVideoPage"//封面视频页

const val DYNAMIC_PAGE = "DynamicPage"//动态页

const val ATTENTION_DYNAMIC_PAGE = "AttentionDynamicPage"//关注动态

const val NEW_DYNAMIC_PAGE = "NewDynamicPage"//最新动态

const val CLICK_TO_PUBLISH = "ClickToPublish"//点击去发布

const val PUBLISHED_SUCCESSFULLY = "PublishedSuccessfully"//发布成功

const val COMMENT_SUCCESS = "CommentSuccess"//评论成功

const val HOME_PAGE = "EnterHome"//进入首页

const val MINE_PAGE = "EnterMyPage"//进入我的页面

const val CONTACT_PAGE = "ViewMessage"//查看消息

const val OPEN_VIP = "OpenVIP"//开通VIP

const val RECHARGE_DIALOG = "RechargePopup"//充值弹窗

const val RECHARGE_CLICK = "RechargeClick"//立即充值

const val RECHARGE_ACT = "RechargePage"//充值页面

const val COMPLETE_RECHARGE = "CompleteRecharge"//完成充值

const val WHO_SEE = "WhoSee"//谁看过我

const val INVITE_FRIEND = "InviteFriend"//邀请好友

const val ENTER_AFFINITY_LIST = "EnterAffinityList"//进入亲密度排行榜

const val ENTER_MESSAGE_LIST = "EnterMessageList"//进入消息列表

const val UNREAD_SUSPENSION_WINDOW = "UnreadSuspensionWindow"//未读消息浮窗

const val OPEN_TACIT = "OpenTacit"//开始默契值

const val REPLY_TACIT = "ReplyTacit"//回复默契值

const val OPEN_MORE_TACIT = "OpenMoreTacit"//开通更多

const val VISITOR_BTN = "VisitorBtn"//访客按钮

const val NEW_PERSON_LIST = "NewPersonList"//新人列表

const val RECOMMEND_LIST = "RecommendList"//推荐列表

const val PREVIEW_INFORMATION = "PreviewInformation"//预览信息

const val EDIT_INFORMATION = "EditInformation"//编辑信息

const val TASK_CENTER = "TaskCenter"//任务中心

const val SEE_ME = "SeeMe"//看看我

const val CHECK_IN_POP_UP = "CheckInPopUp"//签到弹窗

const val FIRST_CHARGE_POPUP = "FirstChargePopup"//首充弹窗

const val CHECK_IN_SUCCEEDED = "CheckInSucceeded"//签到成功

const val INSUFFICIENT_BALANCE_POP_UP = "InsufficientBalancePopUp"//余额不足弹窗

/**
 * The value is "VideoChatPage", not a call-named string.
 */
const val VIDEO_CALL_ACT = "VideoChatPage"//视频聊天页面

const val END_VIDEO_CALL = "HangUpVideo"//挂断视频

const val CONNECT_VIDEO = "TurnOnVideo"//接通视频

/**
 * The value starts lower-case, unlike most here. Keep its exact casing.
 */
const val OPEN_SPEED = "openSpeed"//开启火速联系

const val SEND_GIFT = "GiveGifts"//赠送礼物

const val PERSONAL_DYNAMICS = "PersonalDynamics"//个人动态

const val CALL_VOICE = "DialVoice"//拨打语音

const val CALL_VIDEO = "CallVideo"//拨打视频

const val CONNECT_VOICE = "ConnectVoice"//接通语音

const val END_VOICE_CALL = "HangUpVoice"//挂断语音

const val VOICE_CALL_ACT = "VoiceChatPage"//语音聊天页面

const val SUPER_EXPOSURE_BTN = "SuperExposure"//超级曝光按钮

const val SPEED_DATING_PAGE = "SpeedDatingPage"//速聊页面

/**
 * This value is snake_case, unlike the CamelCase majority, and is a different name from any
 * CamelCase spelling.
 */
const val DELETE_CHAT_UP_MSG = "delete_chat_up_msg"//主动聊天删除消息

const val SEND_TACIT = "SendTacit"//发送默契值

const val CHAT_ACT = "ChatPage"//聊天界面

const val GIFT_PAGE = "GiftPage"//礼物页面

const val SEND_MSG_SUCCESS = "SendMessage"//发送消息

const val VIDEO_SPEED = "VideoSpeed"//视频速聊

const val VIDEO_SPEED_SUCCESS = "VideoSpeedSuccessful"//视频速聊成功

const val VOICE_SPEED = "VoiceSpeed"//语音速聊

const val VOICE_SPEED_SUCCESS = "VoiceSpeedSuccessful"//语音速聊成功

const val CLICK_RO_CHAT_UP = "ClickRoChatUp"//点击主动聊天

/**
 * App_Exit and GoBackTo break the upper-case naming of the other constants. Refer to them exactly
 * as written.
 */
const val App_Exit = "AppExit"//app退出

/**
 * The value differs from ENTER_MEMBER_PAGE, so these are two separate event names despite similar
 * descriptions.
 */
const val ENTER_MEMBER_FRAGMENT = "EnterMemberFragment"//进入会员页面

const val START_APP = "StartApp"//app进入前台

const val GoBackTo = "GoBackTo"//返回到in-app

const val ATTEND_USER = "AttendUser"//关注用户

const val PERSON_INFO_ACTIVITY = "PersonInfoActivity"//个人信息页面

/**
 * This value is snake_case, like DELETE_CHAT_UP_MSG.
 */
const val SELECT_CALL_INFO = "select_call_info"//查询通话信息
