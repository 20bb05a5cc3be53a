/*
 * Serializable question with three answers and the chosen answer, empty by default.
 */
package com.fenvanor.chat.bean

import java.io.Serializable

class TacitBean: Serializable {
    var answerOne = ""
    var answerTwo = ""
    var answerThree = ""
    var id = ""
    var question = ""
    var chooseAnswer = ""
}
