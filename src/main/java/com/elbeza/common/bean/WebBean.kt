/*
 * Serializable data class of app and user identity strings, given value equality and copy by being
 * a data class.
 */
package com.elbeza.common.bean

import java.io.Serializable

/**
 * Every parameter has a default, so WebBean() works with no arguments; only appKey starts
 * non-empty.
 */
data class WebBean(   var version: String = "", //版本
                      var authorization: String = "",
                      var token: String = "", //用户token
                      var userId: String = "",  //用户userId
                      var inviteCode: String = "", //邀请码
                      var appName: String = "", //应用名称
                      var appId: String = "",
                      var appInfo: String = "", //应用信息
                      var appKey: String = "elbeza"): Serializable //应用标识
