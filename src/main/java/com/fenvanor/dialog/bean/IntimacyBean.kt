package com.fenvanor.dialog.bean

/**
 * 亲密度
 */
data class IntimacyBean(
    val currentName: String?,
    val intimacy: String?,
    val list: MutableList<ListTDO>? = arrayListOf(),
    val nextIntimacy: String?,
    val currentUrl: String
)
