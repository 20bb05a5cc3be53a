package com.elbeza.common.config.picker.preset;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.elbeza.common.R;
import com.elbeza.common.bean.MetasBean;
import com.elbeza.common.pickdialog.widget.BasePickerView;
import com.lorrario.elbeza.StandIns;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * The pick dialogs of the picker presets: the dialog opens at the preselected value, the user
 * drags the wheels and confirms, and the preset's callback gets the picked values.
 */
@RunWith(RobolectricTestRunner.class)
public class PickDialogTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Before
    public void freshStart() {
        StandIns.freshStart();
    }

    @Test
    public void heightPickerOpensAt160AndConfirmsTheDraggedHeight() {
        AppCompatActivity host = host();
        String[] picked = new String[1];
        PickerFactory.create().getHeightPicker().showHeightPicker(host, value -> picked[0] = value);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<BasePickerView> wheels = wheels(dialog);
        assertEquals(1, wheels.size());
        assertEquals("no height stored: 160 cm is preselected (140 is the first)", 20, wheels.get(0).getSelectedIndex());

        drag(wheels.get(0), 15);
        dialog.findViewById(R.id.btnSubmit).performClick();
        idle();
        assertEquals("175", picked[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void birthdayPickerGivesYearMonthDayAndFollowsMonthLengths() {
        AppCompatActivity host = host();
        String[][] picked = new String[1][];
        BirthdayPicker picker = PickerFactory.create().getBirthdayPicker();
        picker.showDatePicker(host, (y, m, d) -> picked[0] = new String[]{y, m, d});
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<BasePickerView> wheels = wheels(dialog);
        assertEquals(3, wheels.size());

        // No birthday stored: the year 30 years back is preselected, on 1 January
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
        int defaultYear = now.get(Calendar.YEAR) - 30;
        // pick February 29th of a leap year close to it
        int leapYear = defaultYear - (defaultYear % 4);
        drag(wheels.get(0), leapYear - defaultYear);
        drag(wheels.get(1), 1);
        drag(wheels.get(2), 40); // dragged past the end: stops on the last day
        dialog.findViewById(R.id.btnSubmit).performClick();
        idle();
        assertArrayEquals(new String[]{String.valueOf(leapYear), "2", "29"}, picked[0]);

        // The year after it February has 28 days
        picker.showDatePicker(host, (y, m, d) -> picked[0] = new String[]{y, m, d});
        idle();
        drag(wheels.get(0), leapYear + 1 - defaultYear);
        drag(wheels.get(1), 1);
        drag(wheels.get(2), 40);
        dialog.findViewById(R.id.btnSubmit).performClick();
        idle();
        assertEquals("28", picked[0][2]);
    }

    @Test
    public void incomePickerNeedsItsListAndReportsLabelAndValue() {
        AppCompatActivity host = host();
        ShadowDialog.reset();
        String[] picked = new String[2];
        IncomePicker picker = PickerFactory.create().getIncomePicker();
        // no list yet (the metadata request has not answered): no dialog, a "no data" toast
        picker.showIncomePicker(host, null, (label, value) -> picked[0] = label);
        idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(host.getString(R.string.no_data), ShadowToast.getTextOfLatestToast());

        List<MetasBean.YearSalaryDTO> list = new ArrayList<>();
        for (String label : new String[]{"5万以下", "5-10万", "10-20万"}) {
            MetasBean.YearSalaryDTO item = new MetasBean.YearSalaryDTO();
            item.setLabel(label);
            item.setValue(String.valueOf(list.size() + 1));
            list.add(item);
        }
        picker.showIncomePicker(host, list, (label, value) -> {
            picked[0] = label;
            picked[1] = value;
        });
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        drag(wheels(dialog).get(0), 2);
        dialog.findViewById(R.id.btnSubmit).performClick();
        idle();
        assertArrayEquals(new String[]{"10-20万", "3"}, picked);
    }

    /** Drags the wheel by the given rows (positive: to later items), as a finger does. */
    public static void drag(BasePickerView wheel, int rows) {
        float row = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, wheel.getResources().getDisplayMetrics());
        long t = SystemClock.uptimeMillis();
        float y = 1000;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, y - rows * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, y - rows * row, 0));
    }

    public static List<BasePickerView> wheels(Dialog dialog) {
        List<BasePickerView> found = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), found);
        return found;
    }

    private static void collect(View view, List<BasePickerView> found) {
        if (view instanceof BasePickerView) found.add((BasePickerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), found);
        }
    }
}
