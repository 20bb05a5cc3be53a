/*
 * Called by CommonIKnowDialog when its acknowledge button is clicked, just before dismissal.
 */
package com.fenvanor.chat.session.module.dialog;

/**
 * 我知道了点击回调
 */
public interface IKnowListener {

    void onIKnow();

}
