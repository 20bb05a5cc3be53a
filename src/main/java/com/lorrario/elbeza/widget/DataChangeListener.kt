/*
 * Callback that UIFlowLayout.FlowAdapter.notifyDataChanged calls so the layout rebuilds its
 * children.
 */
package com.lorrario.elbeza.widget

interface DataChangeListener {
    fun onDataChanged()
}
