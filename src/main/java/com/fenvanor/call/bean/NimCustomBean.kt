/*
 * Holds a nested, Java-serializable data model for a custom message. The outer bean wraps one
 * NimCustomClassBean, which carries session fields, a content string and a NimCustomClassBean2
 * config. The other nested classes are standalone payload shapes that nothing here links in. Every
 * field is mutable and non-null by default.
 */
package com.fenvanor.call.bean

import java.io.Serializable

class NimCustomBean : Serializable {
    
    var nameValuePairs: NimCustomClassBean = NimCustomClassBean()
    
    class NimCustomClassBean : Serializable {
        var sessionId: String = ""
        var sessionType: String = ""
        var fromAccount: String = ""
        var time: String = ""
        // Defaults to the empty JSON object text rather than an empty string, unlike its sibling
        // fields.
        var content: String = "{}"
        var sendToOnlineUserOnly: String = ""
        var config: NimCustomClassBean2 = NimCustomClassBean2()
    }
    
    class NimCustomClassBean2 : Serializable {
        var enablePush: String = ""
        var enablePushNick: String = ""
        var enableUnreadCount: String = ""
    }
    
    class NimCustomClassBean3 : Serializable {
        var type: String = ""
        /**
         * Typed Any, so it can hold any payload; readers must cast it.
         */
        var msg: Any = ""
    }
    
    class NimCustomCallBean : Serializable {
        var channelName: String = ""
        var state: Int = 0
        var fromUserId: String = ""
        var quitUserId:String = ""
        var prompt:String = ""
        var bizType:String = ""
    }
    
    class NimDelContact : Serializable {
        var userIds: ArrayList<String> = ArrayList()
    }
    
    class NimUnLockCallOnLine : Serializable {
        var toUserId: String = ""
    }
}
