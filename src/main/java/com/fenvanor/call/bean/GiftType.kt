/*
 * Serializable beans for a gift category with a selection flag, and for a category id paired with
 * its gift list.
 */
package com.fenvanor.call.bean

import com.fenvanor.chat.bean.GiftListBean
import java.io.Serializable
import java.util.ArrayList

class GiftType :Serializable{
    var id =""
    var name =""
    var i18nName =""
    var isSelect = false
    class GiftListBean2 :Serializable{
        var id =""
        var list:ArrayList<GiftListBean> = ArrayList()
    }
    class List<GiftType>
}
