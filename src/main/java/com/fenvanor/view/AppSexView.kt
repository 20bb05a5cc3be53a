/*
 * A BaseLinearLayout whose setupContent hook is empty, so it adds no content of its own.
 */
package com.fenvanor.view

import android.content.Context
import android.util.AttributeSet
import com.elbeza.common.view.BaseLinearLayout

class AppSexView(context: Context, attrs: AttributeSet?) : BaseLinearLayout(context, attrs) {
    override fun setupContent() {

    }
}
