/*
 * Defines a Java-serializable envelope for peer-to-peer custom messages, plus the nested payload
 * shapes such messages can carry. The envelope's msg is typed Any, so nothing here fixes which
 * nested class it holds, and readers must cast or convert it. Some payloads nest further:
 * GiftMsgBean holds a GiftMsgBean2, and HeartThrobBean2 holds a list of HeartThrobListBean. Fields
 * are mutable and start at empty strings, zeros or fixed values.
 */
package com.fenvanor.call.bean

import com.elbeza.common.config.EventKeys
import java.io.Serializable

class NimP2PCustomBean : Serializable {

    var code: String = ""//情侣关系解除时返回类型
    var type: String = ""//消息类型
    /**
     * Holds no particular payload type until it is set, and defaults to an empty string.
     */
    var msg: Any = ""//消息属性

    // 通话挂断跟通话未接时的消息二级实体
    class CallMsgBean : Serializable {
        var quitUserId: String = ""//消息失败双方
        var fromUserId: String = ""//消息失败主动方
        var ts: String = "" // 消息失败 通话时长
    }

    // 礼物消息
    class GiftMsgBean : Serializable {
        var amount: String = ""//奖励金币数量
        var num: String = ""//数量
        var gift: GiftMsgBean2 = GiftMsgBean2()//礼物信息
    }

    class GiftMsgBean2 : Serializable {
        var coin: String = ""//价格
        var name: String = ""//礼物名称
        var icon: String = ""//礼物图标
        var url: String = ""//礼物地址
        var actIsScreen: String = ""//AB表id
        var addTime: String = ""//时间
        var id: String = ""//礼物id
        var isAvgView: String = ""//1整个屏幕展示,2从左至右
        var isDbClick: String = ""//查询双击礼物的标识(1:双击发送);
    }

    // 群聊邀请
    class ChatUpBean : Serializable {
        var id: String = ""//房间id
        var content: String = ""//创建人名称沟通更顺畅，邀多好友聊更嗨
        var gender: String = ""//创建人
    }

    // 系统消息
    class ActAideMsgBean : Serializable {
        var imgUrl: String = ""//图片链接
        var linkUrl: String = ""//H5链接
        var title: String = ""//标题
        var content: String = ""//内容
    }


    // 同城打招呼
    class SameCityMsgBean : Serializable {
        var fromUserId: String = ""//打招呼id
        var msgPrefix: String = ""//消息前缀
        var msgSuffix: String = ""//消息后缀
    }

    // 赠送心跳弹窗
    class HeartThrobBean : Serializable {
        var giftIcon: String = ""//礼物图片
        var button: String = ""//按钮文字
        var title: String = ""//弹窗标题
        var giftName: String = ""//礼物名字
        var content: String = ""//弹窗标题文字

        /**
         * Both prices are kept as strings, so comparing or computing with them requires parsing.
         */
        var giftCoin_: String = ""//原始价格
        var giftCoin: String = ""//优惠价格
    }

    // 聊天消息-安全提示-提示卡
    class HeartThrobBean2 : Serializable {
        var toUserId: String = ""
        var userId: String = ""
        var avatar: String = ""
        var toAvatar: String = ""
        var title: String = ""
        var button: String = ""
        /**
         * Starts as an empty mutable list rather than null, so it can be iterated without a check.
         */
        var privilegeVOList = ArrayList<HeartThrobListBean>()
    }

    class HeartThrobListBean : Serializable {
        var icon: String = ""
        var name: String = ""
        var desc: String = ""
        var unlock: String = ""
    }

    class FromHeartBean : Serializable {
        var id: Int = 0 //问题ID
        var toDiceNum: Int = 0 //进度（1-5）
        /**
         * Starts at 1 while toDiceNum starts at 0, so a new instance already differs between the
         * two.
         */
        var diceNum: Int = 1 //（1-5）
        var fromUserId: String = ""// 用户ID
        /**
         * This is the only nullable field in these classes, and its default comes from
         * EventKeys.FLAG_ONE_ALT.
         */
        var questionType: String? = EventKeys.FLAG_ONE_ALT
        /**
         * The countdown is stored as the string "3", so timing code must parse it before use.
         */
        var overtime: String = "3" //倒计时
        var toUserId: String = ""//目标用户Id
        var titleOne: String = ""//简单问题
        var titleTow: String = "" //困难问题
        var reportCount: Int = 5 //举报次数
    }

    class CallOnLineBean : Serializable {
        var title: String = ""//首行文字
        var content: String = ""//次行文字
    }


}
