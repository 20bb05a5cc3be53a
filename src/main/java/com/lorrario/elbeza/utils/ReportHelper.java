package com.lorrario.elbeza.utils;

import android.content.Context;

import com.elbeza.common.livedatabus.SingleLiveData;
import com.lorrario.elbeza.bean.ComplainBean;

import java.util.List;

/**
 * Report entry points of the report screen; the requests themselves are made by ComplainUtils.
 */
public class ReportHelper {

    private ReportHelper() {
    }

    /**
     * Sends one report. type: 1 moment, 2 call, 3 short video; typeId is the chosen ComplainBean
     * id; images and videos are comma-separated URLs or empty. liveData gets true on success (or
     * when the report was already made) and false on failure.
     */
    public static void submitReport(Context context, int type, int typeId, String toUserId, String images,
                                    String content, long targetId, SingleLiveData<Boolean> liveData,
                                    boolean isMomentAd, String videos) {
        ComplainUtils.sendComplaint(context, type, typeId, toUserId, images, content, targetId, liveData,
                isMomentAd, videos);
    }

    /**
     * Loads the complaint categories of a report type into liveData (only a non-empty list is
     * posted).
     */
    public static void loadComplainTypes(Context context, int type, SingleLiveData<List<ComplainBean>> liveData) {
        ComplainUtils.loadComplaintList(context, type, liveData);
    }
}
