/*
 * Fetches the default Realm instance on first use and caches it. A failure is logged and null
 * returned, and the next call tries again.
 */
package com.elbeza.common.utils

import io.realm.Realm

object RealmHelper {

    private var realm: Realm? = null

    fun getRealm(): Realm? {
        try {
            if (null == realm) {
                realm = Realm.getDefaultInstance()
            }
        } catch (e: Exception) {
            e.printException("SqlRealmInitClass")
        }
        return realm
    }
}
