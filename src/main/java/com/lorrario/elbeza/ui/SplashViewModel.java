/*
 * An empty view model that supplies the type SplashActivity's base class requires; it holds no
 * state.
 */
package com.lorrario.elbeza.ui;

import com.elbeza.common.base.BaseViewModel;

public class SplashViewModel extends BaseViewModel {

    public SplashViewModel() {

    }

}
