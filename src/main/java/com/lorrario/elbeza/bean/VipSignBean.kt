/*
 * Coin amount plus two flags, each settable only inside the class.
 */
package com.lorrario.elbeza.bean

class VipSignBean {
    var coin = 0
        private set
    var tomorrowReceive = false
        private set
    var signInStatus = false
        private set
}
