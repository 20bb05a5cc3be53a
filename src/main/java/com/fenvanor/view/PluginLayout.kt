package com.fenvanor.view

import com.fenvanor.call.inter.LifecycleImpl

/**
 * 插件布局
 */
abstract class PluginLayout protected constructor() : LifecycleImpl(null)
