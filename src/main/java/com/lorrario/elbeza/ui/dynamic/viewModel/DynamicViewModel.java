/*
 * A minimal view model for the moments container, with no fields or requests of its own; onCleared
 * only defers to the base class.
 */
package com.lorrario.elbeza.ui.dynamic.viewModel;

import com.elbeza.common.base.BaseViewModel;
import com.elbeza.common.livedatabus.SingleLiveData;

public class DynamicViewModel extends BaseViewModel {

    public DynamicViewModel() {
        new SingleLiveData<>();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
