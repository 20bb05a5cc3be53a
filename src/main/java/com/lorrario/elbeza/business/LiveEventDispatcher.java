/*
 * Static helpers that pass app events onward: one asks DycCommonUtils to fetch the unread count,
 * and the other forwards JSON-looking text to the live-data bus.
 */
package com.lorrario.elbeza.business;

import com.elbeza.common.config.EventKeys;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.lorrario.elbeza.ui.dynamic.util.DycCommonUtils;

/**
 * 发送事件
 */
public class LiveEventDispatcher {

    /**
     * 刷新未读数量
     */
    public static void refreshDynamicFeed() {
        DycCommonUtils.fetchUnReadNumber();
    }

    /**
     * Only text that starts with { and ends with } is posted, so "{}" goes through while "[1]" or
     * "" is dropped silently; result must not be null.
     */
    public static void postJsonMessage(String result) {
        if (result.startsWith("{") && result.endsWith("}")) {
            BusLiveDataRegistry.getInstance().getLiveData(EventKeys.RECEIVE_GIFTS_MSG_EVENT).postValue(result);
        }
    }

}
