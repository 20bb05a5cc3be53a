/*
 * Serializable message pairing a question and three answers with each side's user id and answer.
 */
package com.fenvanor.chat.bean

import java.io.Serializable

class TacitMsgBean : Serializable {
    var answerOne = ""
    var answerThree = ""
    var answerTwo = ""
    var fromAnswer = ""
    var fromUserId = ""
    var question = ""
    var questionLogId = ""
    var selectTips = ""
    var tacitType = ""
    var toUserId = ""
    var toAnswer = ""
    var msgId  = ""

   /**
    * Explicit no-argument constructor; fields start empty.
    */
   constructor()

}
