package com.fenvanor.call.bean

import java.io.Serializable

class CreateCall :Serializable{
    var isCreate =false
    var type =0 //行为 1.Create/create	发起通话 2. reject/Refuse/cancel	拒绝 3.cancel	取消通话 4.connect/callConnect 应答/建立连接
    var callStatus = CallStatus.WAITING // 通话状态 0.呼叫中 1.振铃中 2.通话中 3.结束
    var channelName = ""   // String	频道名/频道id
    var token = "" 		//声网 - 临时token
    var rtcUid = 0L  	//声网 - 用户id（uid）
    var other = OtherUserInfo() //发起人/对方信息
    /**
     * This must be Serializable because CreateCall is serialized with it as a field. Otherwise
     * serialization throws NotSerializableException.
     */
    class OtherUserInfo:Serializable{
        var rtcUid = 0L//	声网 - 用户id（uid）
        var userId = ""//	对方用户id
        var nickname = ""//	用户昵称
        var avatar = ""//	用户头像
        var gender = ""//	性别 	string	M 男 	 F 女
    }
    var canCheckPer = false//当前拨打电话的 性别中是否是VIP

    var price : Int? = null //服务价格

    /**
     * Null until the call connects. After that, true means the callee pays.
     */
    var isPayer : Boolean? = null //是否为被叫付费用户（连接后才有 	 false 非被叫支付  	 true 被叫支付服务费）

    var mMediaConfig : CanCallStatus?= null

    var isQuickMatching =false //	是否快速匹配

    //0.单聊（单对） 1.群聊（一对多）
    var sessionType = 1

    //快速匹配扩展内容（videoMateRoom进入房间必传）【Female:5倍;Male:20倍】
    var roomType =""
}
