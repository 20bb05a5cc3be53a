// Stand-in for the FaceUnity demo module's CheckGroup, which no registry serves: a LinearLayout of
// checkable children of which at most one is checked (none allowed), with a listener.
package com.faceunity.nama.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

public class CheckGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CheckGroup checkGroup, int checkedId);
    }

    private int checkedId = View.NO_ID;
    private OnCheckedChangeListener listener;

    public CheckGroup(Context context) {
        super(context);
    }

    public CheckGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public int getCheckedCheckBoxId() {
        return checkedId;
    }

    /** Checks the child with this id (View.NO_ID clears) and unchecks the others. */
    public void check(int id) {
        if (id == checkedId) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Checkable) {
                ((Checkable) child).setChecked(child.getId() == id && id != View.NO_ID);
            }
        }
        checkedId = id;
        if (listener != null) {
            listener.onCheckedChanged(this, id);
        }
    }
}
