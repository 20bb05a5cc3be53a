package com.elbeza.common.bean

import java.io.Serializable

/**
 * A banner: picture (icon), title (name) and where a tap goes: link, by linkType (1 web page,
 * 2 in-app route).
 */
class HomeBannerBean : Serializable {
    var name: String = ""
    var icon: String = ""
    var link: String = ""
    var linkType: Int = 0
    /** Who sees the banner: the gender code of UserInfoManager.getGender2(), or 2 for everyone. */
    var genderType: Int = 2
}
