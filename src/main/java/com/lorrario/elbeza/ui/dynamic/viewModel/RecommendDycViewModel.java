/*
 * A view model with no state: its constructor builds two SingleLiveData objects and discards them,
 * and onCleared only calls super.
 */
package com.lorrario.elbeza.ui.dynamic.viewModel;

import com.elbeza.common.base.BaseViewModel;
import com.elbeza.common.livedatabus.SingleLiveData;

public class RecommendDycViewModel extends BaseViewModel {
    public RecommendDycViewModel() {
        new SingleLiveData<>();
        new SingleLiveData<>();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
