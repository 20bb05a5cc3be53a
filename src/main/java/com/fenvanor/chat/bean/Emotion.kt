package com.fenvanor.chat.bean

import java.io.Serializable

/**
 * One emoji of the emoji panel.
 */
class Emotion : Serializable
