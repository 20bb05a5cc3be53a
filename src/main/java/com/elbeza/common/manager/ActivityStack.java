/*
 * Keeps a process-wide stack of activities, pushed by callers in the order they start, so code
 * without a view reference can reach the newest one or finish activities in bulk. One lazily
 * created instance holds the stack. The stack itself is created on the first push, so every reader
 * treats a null stack as empty. The instance methods that touch the stack are synchronized on that
 * instance.
 */
package com.elbeza.common.manager;

import android.app.Activity;

import java.util.Enumeration;
import java.util.Stack;

public class ActivityStack {

    private static volatile ActivityStack instance;

    private Stack<Activity> activityStack;

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    /**
     * Returns null when nothing has been pushed yet.
     */
    public static Activity getTopActivity() {
        return getInstance().peekTopActivity();
    }

    public synchronized Activity peekTopActivity() {
        if (activityStack == null || activityStack.size()<=0)
            return null;
        // The last pushed element is the top, so lastElement returns the most recent push.
        return activityStack.lastElement();
    }

    public synchronized Stack<Activity> getActivityStack() {
        return activityStack;
    }

    public synchronized void finishActivity(Activity activity) {
        if (activity == null)
            return;
        if (activityStack != null)
            activityStack.remove(activity);
        // The entry is removed even when the activity is already finishing, so a call from the
        // activity's own teardown still clears it from the stack.
        if (!activity.isFinishing() && !activity.isDestroyed())
            activity.finish();
    }

    public synchronized void finishAllActivities() {
        if (activityStack != null && activityStack.size() > 0) {
            Enumeration<Activity> elements = activityStack.elements();
            while (elements.hasMoreElements()) {
                Activity activity = elements.nextElement();
                if (!activity.isDestroyed() && !activity.isFinishing())
                    activity.finish();
            }
            // The stack is cleared only after the loop, because clearing first would leave nothing
            // to enumerate.
            activityStack.clear();
        }
    }

    public synchronized void finishActivitiesOf(Class<?> cls) {
        if (activityStack == null || activityStack.size() <= 0)
            return;
        Enumeration<Activity> elements = activityStack.elements();
        while (elements.hasMoreElements()) {
            Activity activity = elements.nextElement();
            if (!activity.isDestroyed() && !activity.isFinishing() && activity.getClass().equals(cls))
                activity.finish();
        }
        // Walks backwards so that removing index i never shifts an entry not yet checked. Matching
        // uses the exact class here and above, so subclasses of cls are kept.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            if (activityStack.get(i).getClass().equals(cls))
                activityStack.remove(i);
        }
    }

    public synchronized void pushActivity(Activity activity) {
        if (activityStack == null)
            activityStack = new Stack<>();
        activityStack.push(activity);
    }
}
