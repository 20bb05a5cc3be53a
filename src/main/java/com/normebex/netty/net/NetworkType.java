/*
 * Three kinds of connection a network can be classed as.
 */
package com.normebex.netty.net;

/**
 * 网络连接类型
 */
public enum NetworkType {

    Wifi,
    Cellular,
    Other,

}
