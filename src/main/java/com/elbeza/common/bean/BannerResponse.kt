package com.elbeza.common.bean

/** Banners of the message page: the same data as HomeBannerBean. */
typealias BannerResponse = HomeBannerBean
