/*
 * Declares a settings view model with no behaviour beyond AppViewModel.
 */
package com.lorrario.elbeza.ui.mine.viewModel

import com.elbeza.common.viewmodel.AppViewModel

class MsgNoticeSettingViewModel : AppViewModel()
