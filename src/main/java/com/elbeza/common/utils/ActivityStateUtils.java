/*
 * Decides whether a Context is still usable by finding the Activity behind it, if there is one,
 * and checking whether that Activity is finishing or destroyed.
 */
package com.elbeza.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ActivityStateUtils {

    /**
     * Only one wrapper level is unwrapped. An application context, a wrapper around another
     * wrapper, or null all fall through and count as active.
     */
    public static boolean isContextActive(Context context){

        if (context instanceof Activity) {
            return !isActivityFinished((Activity)context);
        }else if (context instanceof ContextWrapper){
            ContextWrapper cw = (ContextWrapper) context;
            Context baseContext = cw.getBaseContext();
            if (baseContext instanceof  Activity){
                return !isActivityFinished((Activity) cw.getBaseContext());
            }
        }

        return  true;
    }

    private static boolean isActivityFinished(Activity activity){
        if (activity == null) {
            return true;
        }
        return activity.isFinishing() || activity.isDestroyed();

    }
}
