/*
 * Holds screen route paths as top-level string constants, each a leading segment such as /chat,
 * /app or /ui followed by a name; matching is on the exact text, case included.
 */
package com.elbeza.common.bean

//社交聊

const val testActivity = "/chat/TestActivity"
/**
 * The /chat routes share one first segment, while the later ones use /app or a longer /ui path.
 */
const val sameCityActivity = "/chat/SameCityActivity"
const val eventPostActivity = "/chat/EventPostActivity"

const val heartThrobActivity = "/chat/HeartThrobActivity"

//我的

// 设置
const val settingActivity = "/app/SettingActivity"

//编辑个人信息
const val personInfoActivity = "/app/PersonInfoActivity"

//查看大图
const val picPreviewActivity = "/app/PicPreviewActivity"

//查看视频

const val videoPreviewActivity = "/app/videoPreviewActivity"

//常用语
const val usefulExpressionsActivity = "/app/UsefulExpressionsActivity"

//我的收益详情
const val profitDetailActivity = "/app/ProfitDetailActivity"

//访客
const val visitorActivity = "/app/VisitorActivity"

//举报
const val reportPersonActivity = "/ui/other/common/activity/ReportPersonActivity"

//投诉建议
const val feedbackActivity = "/ui/mine/activity/FeedbackActivity"
