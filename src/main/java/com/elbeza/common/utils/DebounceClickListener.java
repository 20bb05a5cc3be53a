/*
 * Passes clicks to onSafeClick unless the app-wide isFastClick throttle rejects them.
 */
package com.elbeza.common.utils;

import android.view.View;

public abstract class DebounceClickListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		if (CommonUtils.isFastClick()){
			return;
		}
		onSafeClick(v);
	}

	protected abstract void onSafeClick(View v);
}
