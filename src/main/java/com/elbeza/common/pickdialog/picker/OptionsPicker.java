package com.elbeza.common.pickdialog.picker;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elbeza.common.pickdialog.bean.PickOption;
import com.elbeza.common.pickdialog.dialog.PickDialog;
import com.elbeza.common.pickdialog.widget.BasePickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Cascading option wheels: the picker's type is the number of columns, the first for the options,
 * each next one for the sub-options of the selection before it. Shown in its PickDialog; on
 * confirm the listener gets the picker's type, the selected indexes and options.
 */
public class OptionsPicker {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int type, int[] indexes, PickOption[] options);
    }

    private final PickDialog owner;
    private final LinearLayout columns;
    private final Context context;
    private final int type;
    private final int visibleItems;
    private final OnOptionsSelectListener listener;
    private final List<BasePickerView> wheels = new ArrayList<>();
    private List<? extends PickOption> options = new ArrayList<>();

    public OptionsPicker(Context context, PickDialog owner, ViewGroup container, int type, int visibleItems,
                         OnOptionsSelectListener listener) {
        this.context = context;
        this.owner = owner;
        this.type = type;
        this.visibleItems = visibleItems;
        this.listener = listener;
        columns = new LinearLayout(context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        container.addView(columns, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOptions(List<? extends PickOption> options) {
        this.options = options != null ? options : new ArrayList<>();
        columns.removeAllViews();
        wheels.clear();
        for (int i = 0; i < type; i++) {
            final int column = i;
            BasePickerView wheel = new BasePickerView(context);
            wheel.setVisibleItems(visibleItems);
            wheel.setOnSelectedListener((view, index) -> refreshFrom(column + 1));
            wheels.add(wheel);
            columns.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        refreshFrom(0);
    }

    /** Fills the wheels from column on with the sub-options of the selection before them. */
    private void refreshFrom(int column) {
        List<? extends PickOption> level = this.options;
        for (int i = 0; i < wheels.size(); i++) {
            BasePickerView wheel = wheels.get(i);
            if (i >= column) {
                List<CharSequence> texts = new ArrayList<>();
                if (level != null) {
                    for (PickOption o : level) texts.add(o.getCharSequence() == null ? "" : o.getCharSequence());
                }
                wheel.setItems(texts);
            }
            if (level == null || level.isEmpty()) {
                level = null;
                continue;
            }
            PickOption chosen = level.get(Math.min(wheel.getSelectedIndex(), level.size() - 1));
            level = chosen.getSubs();
        }
    }

    /** Selects, column by column, the option whose value matches. */
    public void setSelectedValues(String[] values) {
        List<? extends PickOption> level = this.options;
        for (int i = 0; i < wheels.size() && i < values.length && level != null; i++) {
            int found = 0;
            for (int j = 0; j < level.size(); j++) {
                if (values[i] != null && values[i].equals(level.get(j).getValue())) {
                    found = j;
                    break;
                }
            }
            wheels.get(i).setSelectedIndex(found);
            refreshFrom(i + 1);
            level = level.isEmpty() ? null : level.get(found).getSubs();
        }
    }

    /** The selected option of each column, or null when there is nothing to pick. */
    public PickOption[] getSelectedOptions() {
        List<PickOption> picked = new ArrayList<>();
        List<? extends PickOption> level = this.options;
        for (int i = 0; i < wheels.size() && level != null && !level.isEmpty(); i++) {
            PickOption o = level.get(Math.min(wheels.get(i).getSelectedIndex(), level.size() - 1));
            picked.add(o);
            level = o.getSubs();
        }
        return picked.isEmpty() ? null : picked.toArray(new PickOption[0]);
    }

    /** Reports the selection to the listener. */
    public void returnData() {
        PickOption[] selected = getSelectedOptions();
        if (selected == null || listener == null) return;
        int[] indexes = new int[selected.length];
        for (int i = 0; i < indexes.length; i++) indexes[i] = wheels.get(i).getSelectedIndex();
        listener.onOptionsSelect(type, indexes, selected);
    }

    public void show() {
        owner.show();
    }

    public void dismiss() {
        owner.dismiss();
    }
}
