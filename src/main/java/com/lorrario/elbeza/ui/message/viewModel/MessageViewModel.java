/*
 * Extends BaseViewModel and holds no fields; its onCleared override only defers to the base.
 */
package com.lorrario.elbeza.ui.message.viewModel;

import com.elbeza.common.base.BaseViewModel;
import com.elbeza.common.livedatabus.SingleLiveData;

public class MessageViewModel extends BaseViewModel {

    public MessageViewModel() {
        new SingleLiveData<>();
    }

    @Override
    protected void onCleared() {
        super.onCleared();

    }

}
