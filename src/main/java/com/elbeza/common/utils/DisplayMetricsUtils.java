/*
 * Writes a single xdpi value into the DisplayMetrics objects of the system Resources, including
 * private fields found by reflection. createRefreshTask wraps the work in a Runnable. Running it
 * reads the system xdpi, sets it on the system and AppContext metrics, and then sets it on the
 * reflected fields. Those fields are discovered once and cached, and later runs only rewrite them.
 */
package com.elbeza.common.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class DisplayMetricsUtils {

    /**
     * Filled on the first collectMetricsFields call from the class of the Resources passed then,
     * and never cleared. Later calls reuse those fields even for a different Resources object.
     */
    private static List<Field> cachedFields;

    static void refreshDensity() {
        applyDefaultDensity();
    }

    private static void setDensity(@NonNull Resources resources, float dpi) {
        resources.getDisplayMetrics().xdpi = dpi;
        AppContext.getContext().getResources().getDisplayMetrics().xdpi=dpi;
        collectMetricsFields(resources, dpi);
    }

    private static void updateCachedMetrics( Resources resources ,float dpi) {
        // Field.get on an object that lacks the field throws IllegalArgumentException. The catch
        // skips that field and continues with the rest.
        for (Field field : cachedFields) {
            try {
                DisplayMetrics value = (DisplayMetrics) field.get(resources);
                if (value != null) {

                    value.xdpi = dpi;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Synchronized so that two first calls cannot both build the list. The else branch also runs
     * while holding the lock.
     */
    private static synchronized void collectMetricsFields(Resources resources, float dpi) {
        if (cachedFields == null) {
            cachedFields = new ArrayList<>();
            Class<?> sysResCls = resources.getClass();
            Field[] declaredFields = sysResCls.getDeclaredFields();
            // Walks from the runtime class up through its superclasses. The walk stops at the
            // first class with no declared fields, or once it has passed Object.
            while (declaredFields != null && declaredFields.length > 0) {
                for (Field field : declaredFields) {
                    // This test also passes for fields typed as a supertype such as Object. A
                    // field whose value is null, or is not a DisplayMetrics, at scan time is never
                    // cached.
                    if (field.getType().isAssignableFrom(DisplayMetrics.class)) {
                        field.setAccessible(true);
                        DisplayMetrics displayMetrics = getFieldMetrics(resources, field);
                        if (displayMetrics != null) {
                            cachedFields.add(field);
                            displayMetrics.xdpi = dpi;
                        }
                    }
                }
                sysResCls = sysResCls.getSuperclass();
                if (sysResCls == null) {
                    break;
                }
                declaredFields = sysResCls.getDeclaredFields();
            }
        } else {
            updateCachedMetrics(resources,dpi);
        }
    }

    /**
     * Any failure, including a failed cast, becomes null so the scan continues.
     */
    private static DisplayMetrics getFieldMetrics(Resources resources, Field field) {
        try {
            return (DisplayMetrics) field.get(resources);
        } catch (Exception e) {
            return null;
        }
    }


    public static Runnable createRefreshTask() {
        return new Runnable() {
            @Override
            public void run() {
                refreshDensity();
            }
        };
    }

    private static void applyDefaultDensity() {
        setDensity(Resources.getSystem(), Resources.getSystem().getDisplayMetrics().xdpi);
    }
}
