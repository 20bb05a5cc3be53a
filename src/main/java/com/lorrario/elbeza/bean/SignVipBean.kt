/*
 * Coin amount and tomorrow flag, both settable only inside the class.
 */
package com.lorrario.elbeza.bean

class SignVipBean {
    var coin = 0
        private set
    var tomorrowReceive = false
        private set
}
