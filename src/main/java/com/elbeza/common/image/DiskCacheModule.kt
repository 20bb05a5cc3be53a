package com.elbeza.common.image

/**
 * @Description 磁盘缓存
 */
class DiskCacheModule : com.bumptech.glide.module.AppGlideModule()
