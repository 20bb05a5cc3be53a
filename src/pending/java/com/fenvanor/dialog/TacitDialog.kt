package com.fenvanor.dialog

import android.view.View
import com.elbeza.common.BaseApplication
import com.elbeza.common.base.BaseBottomDialog
import com.elbeza.common.utils.AnalyticsUtils
import com.elbeza.common.utils.TextViewUtils
import com.fenvanor.chat.R
import com.fenvanor.chat.bean.TacitBean
import com.fenvanor.chat.databinding.TacitDialogBinding
import com.fenvanor.dialog.viewmodel.TacitViewModel

class TacitDialog : BaseBottomDialog<TacitDialogBinding, TacitViewModel>(), View.OnClickListener {

    private var tacitBean = TacitBean()
    private var sessionId: String = ""

    override fun setupData() {
        bindTacitContent()
    }

    override fun onDataBound() {
        super.onDataBound()
        mBinding!!.tacitDialogSend.setOnClickListener(this)
        mBinding!!.tacitDialogUpdate.setOnClickListener(this)
        mBinding!!.tacitDialogAnswerBtn1.setOnClickListener(this)
        mBinding!!.tacitDialogAnswerBtn2.setOnClickListener(this)
        mBinding!!.tacitDialogAnswerBtn3.setOnClickListener(this)
        mBinding!!.tacitDialogMore.setOnClickListener(this)
    }

    override fun setupViews(view: View) {
        setRootBackgroundRes(R.drawable.tacit_gradient)
    }

    override fun onViewsBound() {
        super.onViewsBound()
        mViewModel!!.tacitData.observe(this) {
            // A question reloaded through Update replaces the current one.
            tacitBean = it
            bindTacitContent()
        }

        mViewModel!!.giftTypes.observe(this) {
            val dialog = MoreTacitDialog()
            // A question picked in MoreTacitDialog replaces the current one and rebinds, which
            // clears the highlight.
            dialog.onTacitSelected =
                { _, tacitBean ->
                    this.tacitBean = tacitBean
                    bindTacitContent()
                }
            dialog.giftTypes = it
            // Shown through the current activity's fragment manager rather than this dialog's own.
            dialog.show(
                BaseApplication.instance.currentActivity.supportFragmentManager,
                "MoreTacitDialog"
            )
        }
    }

    /**
     * Sets the session sent with the answer and the question the next bindTacitContent shows.
     */
    fun setTacitData(sessionId: String, getTacitBean: TacitBean) {
        this.sessionId = sessionId
        this.tacitBean = getTacitBean
    }

    override fun onClick(v: View?) {
        if (v == mBinding!!.tacitDialogSend) {
            // An empty chooseAnswer means nothing is picked yet, so Send does nothing; the dialog
            // closes only from the submit callback.
            if (tacitBean.chooseAnswer != "") {
                mViewModel!!.submitAnswer(sessionId, tacitBean.id, tacitBean.chooseAnswer) {
                    dismiss()
                }
            }
        } else if (v == mBinding!!.tacitDialogUpdate) {
            mViewModel!!.loadTacit()
        } else if (v == mBinding!!.tacitDialogMore) {
            mViewModel!!.loadGiftTypes()
        } else if (v == mBinding!!.tacitDialogAnswerBtn1) {
            // The stored answer is the button's displayed text; the index only selects which
            // button gets highlighted.
            chooseAnswer(1, mBinding!!.tacitDialogAnswerBtn1.text.toString())
        } else if (v == mBinding!!.tacitDialogAnswerBtn2) {
            chooseAnswer(2, mBinding!!.tacitDialogAnswerBtn2.text.toString())
        } else if (v == mBinding!!.tacitDialogAnswerBtn3) {
            chooseAnswer(3, mBinding!!.tacitDialogAnswerBtn3.text.toString())
        }
    }

    private fun chooseAnswer(index: Int, chooseAnswer: String) {
        tacitBean.chooseAnswer = chooseAnswer
        highlightAnswer(index)
    }

    // index 0 means no answer is selected
    private fun highlightAnswer(index: Int) {
        val shapeDrawableBuilder1 = mBinding!!.tacitDialogAnswerBtn1.shapeDrawableBuilder
        shapeDrawableBuilder1.n(
            TextViewUtils.getColor(
                mBinding!!.tacitDialogAnswerBtn1,
                if (index == 1) R.color.red else R.color.color_F7F7F9
            )
        )
        shapeDrawableBuilder1.d()
        val shapeDrawableBuilder2 = mBinding!!.tacitDialogAnswerBtn2.shapeDrawableBuilder
        shapeDrawableBuilder2.n(
            TextViewUtils.getColor(
                mBinding!!.tacitDialogAnswerBtn2,
                if (index == 2) R.color.red else R.color.color_F7F7F9
            )
        )
        shapeDrawableBuilder2.d()
        val shapeDrawableBuilder3 = mBinding!!.tacitDialogAnswerBtn3.shapeDrawableBuilder
        shapeDrawableBuilder3.n(
            TextViewUtils.getColor(
                mBinding!!.tacitDialogAnswerBtn3,
                if (index == 3) R.color.red else R.color.color_F7F7F9
            )
        )
        shapeDrawableBuilder3.d()

        TextViewUtils.setTextColorRes(
            mBinding!!.tacitDialogAnswerBtn1,
            if (index == 1) R.color.white else R.color.black_80
        )
        TextViewUtils.setTextColorRes(
            mBinding!!.tacitDialogAnswerBtn2,
            if (index == 2) R.color.white else R.color.black_80
        )
        TextViewUtils.setTextColorRes(
            mBinding!!.tacitDialogAnswerBtn3,
            if (index == 3) R.color.white else R.color.black_80
        )
        // Send takes the selected colour once any answer is picked, matching the empty check in
        // onClick.
        val shapeDrawableBuilder = mBinding!!.tacitDialogSend.shapeDrawableBuilder
        val color = TextViewUtils.getColor(
            mBinding!!.tacitDialogSend,
            if (0 != index) R.color.red else R.color.color_F7F7F9
        )
        shapeDrawableBuilder.n(color)
        shapeDrawableBuilder.d()
    }

    private fun bindTacitContent() {
        // Clears any highlight left from the previous question and puts Send back in its
        // unselected colour before the new text is set.
        highlightAnswer(0)
        mBinding!!.tacitDialogQuestion?.let { TextViewUtils.setTextString(it, tacitBean.question) }
        mBinding!!.tacitDialogAnswerBtn1?.let { TextViewUtils.setTextString(it, tacitBean.answerOne) }
        mBinding!!.tacitDialogAnswerBtn2?.let { TextViewUtils.setTextString(it, tacitBean.answerTwo) }
        mBinding!!.tacitDialogAnswerBtn3?.let { TextViewUtils.setTextString(it, tacitBean.answerThree) }
        // Questions with an empty third answer show only two buttons.
        mBinding!!.tacitDialogAnswerBtn3?.visibility =
            if ("" == tacitBean.answerThree) View.GONE else View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        AnalyticsUtils.trackEvent("OpenTacit")
    }

    override fun onResume() {
        super.onResume()
        // Starts timing "OpenTacit"; onPause tracks the event under the same name, so both strings
        // must match.
        AnalyticsUtils.timeEvent("OpenTacit")
    }

}
