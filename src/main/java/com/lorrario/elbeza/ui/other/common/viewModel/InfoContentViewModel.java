/*
 * Holds no state: the constructor creates two SingleLiveData instances and keeps neither, and
 * onCleared only defers to the parent.
 */
package com.lorrario.elbeza.ui.other.common.viewModel;

import com.elbeza.common.livedatabus.SingleLiveData;
import com.elbeza.common.viewmodel.AppViewModel;

public class InfoContentViewModel  extends AppViewModel {
    public InfoContentViewModel() {
        new SingleLiveData<>();
        new SingleLiveData<>();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

}
