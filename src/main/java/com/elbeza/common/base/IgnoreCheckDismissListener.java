/*
 * When the limit dialog is dismissed and the ignore box is ticked, stores the request's start time
 * under the user's id plus key.
 */
package com.elbeza.common.base;

import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment;
import com.elbeza.common.databinding.DialogCoinThresholdBinding;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.utils.UserSettingsUtil;

/**
 * 限额提示框关闭监听,勾选忽略时记录当前时间
 */
class IgnoreCheckDismissListener implements BaseDialogFragment.DismissListener {
    final CoinLimitCallback owner;
    final DialogCoinThresholdBinding binding;

    public IgnoreCheckDismissListener(CoinLimitCallback coinLimitCallback, DialogCoinThresholdBinding binding) {
        this.owner = coinLimitCallback;
        this.binding = binding;
    }

    /**
     * requestWithCoinLimit reads this value back: a stored time on the same day as a new request
     * makes it send checkLimit false. For example, ticking the box at 09:00 suppresses checks for
     * that key until the day changes.
     */
    @Override
    public void onDismiss() {
        // 勾选了忽略
        if (binding.cbIgnore.isChecked()) {
            // 记录当前时间，语义为：此关键字在今日已处理限额事项
            UserSettingsUtil.putLong(UserInfoManager.getInstance().getId2() + owner.key, owner.startTime);
        }
    }
}
