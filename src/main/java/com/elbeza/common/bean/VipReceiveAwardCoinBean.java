/*
 * Declares no fields or methods, so every instance carries no data.
 */
package com.elbeza.common.bean;

public class VipReceiveAwardCoinBean {
}
