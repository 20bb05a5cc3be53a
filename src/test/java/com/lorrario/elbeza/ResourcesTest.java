package com.lorrario.elbeza;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** R from aapt, the resource APK and Robolectric meet: a project resource resolves by its R id. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void projectStringResolvesThroughGeneratedR() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Elbeza", context.getString(R.string.app_name));
    }
}
