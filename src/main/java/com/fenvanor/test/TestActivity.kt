/*
 * Test screen, reached through an ARouter route, whose two buttons drive TestViewModel: one calls
 * loadGifs to fetch the next page of GIFs, and the other calls searchGifs with the text from the
 * input field.
 */
package com.fenvanor.test

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.elbeza.common.base.BaseActivity
import com.fenvanor.chat.databinding.TestActivityBinding

@Route(path = "/chat/TestActivity")
class TestActivity : BaseActivity<TestActivityBinding, TestViewModel>(), View.OnClickListener {
    override fun initView() {

    }

    override fun onViewReady() {
        super.onViewReady()
        binding.testActivityBtn1.setOnClickListener(this)
        binding.testActivityBtn2.setOnClickListener(this)
    }

    override fun initData() {

    }

    override fun onClick(view: View?) {
        view?.let {
            // Only button 2 reads the input, which is trimmed of surrounding whitespace before it
            // is sent.
            if (it == binding.testActivityBtn2) {
                viewModel.searchGifs(binding.testActivityEt1.text.toString().trim())
            } else if (it == binding.testActivityBtn1) {
                viewModel.loadGifs()
            }
        }
    }
}
