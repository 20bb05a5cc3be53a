/*
 * Invite data holder with nullable string fields; it is not Serializable.
 */
package com.elbeza.common.bean

class InviteUserBean {
    var title: String? = ""
    var text: String? = ""
    var inviteCode: String? = ""
    var qrCode: String? = ""
    var url: String? = ""
}
