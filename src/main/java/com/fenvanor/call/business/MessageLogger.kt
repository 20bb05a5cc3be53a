package com.fenvanor.call.business

import androidx.annotation.MainThread

object MessageLogger{
    /**
     * Callers are expected to invoke this on the main thread.
     */
    @MainThread
    fun log(msg:String){
        // Does nothing with the message.
    }
}
