package com.fenvanor.chat.session

import com.fenvanor.nim.util.getCurrentAccount
import com.fenvanor.nim.util.getEventSessionId
import com.fenvanor.nim.util.getOfficialSessionId
import com.fenvanor.nim.util.getVisitorSessionId

/**
 * Checks on a chat's account: the official, event and visitor sessions are not real users, and
 * isRestricted answers whether the account is the signed-in user.
 */
object SessionHelper {

    @JvmStatic
    fun isOfficialOrVisitor(account: String?): Boolean {
        if (account.isNullOrEmpty()) return false
        return account == getOfficialSessionId() || account == getEventSessionId() || account == getVisitorSessionId()
    }

    @JvmStatic
    fun isRestricted(accountId: String?): Boolean =
        !accountId.isNullOrEmpty() && accountId == getCurrentAccount()
}
