/*
 * A fragment tied to FragmentMessageBinding and MessageViewModel through BaseFragment, where every
 * lifecycle hook it overrides, from view setup to argument reading, has an empty body and it keeps
 * no state of its own.
 */
package com.lorrario.elbeza.ui.message;

import android.os.Bundle;

import com.elbeza.common.base.BaseFragment;
import com.lorrario.elbeza.databinding.FragmentMessageBinding;
import com.lorrario.elbeza.ui.message.viewModel.MessageViewModel;

public class MessageFragment extends BaseFragment<FragmentMessageBinding, MessageViewModel> {

    @Override
    protected void initView() {
    }

    @Override
    protected void onPrepare() {
    }

    @Override
    protected void onFirstVisible() {
    }

    @Override
    protected void onBeforeDetach() {

    }

    @Override
    protected void onFragmentResume() {

    }

    @Override
    protected void onReadArguments(Bundle bundle) {

    }
}
