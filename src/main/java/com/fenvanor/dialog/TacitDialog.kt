/*
 * Bottom-sheet quiz dialog that shows one question with two or three answer buttons, lets the user
 * select one, and submits it for the session. The held TacitBean is the shared state:
 * setTacitData, the view model's tacitData stream and the MoreTacitDialog callback each replace
 * it, and each replacement is rendered through bindTacitContent. Tapping an answer writes its text
 * into the bean and recolours the buttons. Send submits the bean and closes the dialog when the
 * view model calls back.
 */
package com.fenvanor.dialog

import android.view.View
import com.elbeza.common.BaseApplication
import com.elbeza.common.base.BaseBottomDialog
import com.elbeza.common.utils.timeEvent
import com.elbeza.common.utils.trackEvent
import com.elbeza.common.utils.getColor
import com.elbeza.common.utils.setTextColorRes
import com.elbeza.common.utils.setTextString
import com.fenvanor.chat.R
import com.fenvanor.chat.bean.TacitBean
import com.fenvanor.chat.databinding.TacitDialogBinding
import com.fenvanor.dialog.viewmodel.TacitViewModel

class TacitDialog : BaseBottomDialog<TacitDialogBinding, TacitViewModel>(), View.OnClickListener {

    /**
     * Starts as an empty bean and is replaced wholesale; chooseAnswer mutates this same instance,
     * so whichever bean was assigned last receives the selection.
     */
    private var tacitBean = TacitBean()
    private var sessionId: String = ""

    /**
     * Renders whatever bean is held when this runs, so the bean passed to setTacitData appears
     * only if that call came first.
     */
    override fun setupData() {
        bindTacitContent()
    }

    override fun onDataBound() {
        super.onDataBound()
        binding!!.tacitDialogSend.setOnClickListener(this)
        binding!!.tacitDialogUpdate.setOnClickListener(this)
        binding!!.tacitDialogAnswerBtn1.setOnClickListener(this)
        binding!!.tacitDialogAnswerBtn2.setOnClickListener(this)
        binding!!.tacitDialogAnswerBtn3.setOnClickListener(this)
        binding!!.tacitDialogMore.setOnClickListener(this)
    }

    override fun setupViews(view: View) {
        setRootBackgroundRes(R.drawable.tacit_gradient)
    }

    override fun onViewsBound() {
        super.onViewsBound()
        // Update reloads the question through the view model, and each emission replaces the bean
        // and redraws it with no answer highlighted.
        viewModel!!.tacitData.observe(this) {
            tacitBean = it
            bindTacitContent()
        }

        viewModel!!.giftTypes.observe(this) {
            // A new MoreTacitDialog is built for every gift-type emission and shown on the current
            // activity's fragment manager.
            val dialog = MoreTacitDialog()
            dialog.setOnTacitSelected(
                { _, tacitBean ->
                    this.tacitBean = tacitBean
                    bindTacitContent()
                })
            dialog.setGiftTypes(it)
            dialog.show(
                BaseApplication.getInstance().currentActivity.supportFragmentManager,
                "MoreTacitDialog"
            )
        }
    }

    /**
     * Only stores values and does not redraw, so it is meant to run before the content is bound.
     */
    fun setTacitData(sessionId: String, getTacitBean: TacitBean) {
        this.sessionId = sessionId
        this.tacitBean = getTacitBean
    }

    override fun onClick(v: View?) {
        if (v == binding!!.tacitDialogSend) {
            // Send does nothing until an answer button has stored text in chooseAnswer.
            if (tacitBean.chooseAnswer != "") {
                // Sends the stored answer text, not the button index, and the dialog closes only
                // when the view model calls back.
                viewModel!!.submitAnswer(sessionId, tacitBean.id, tacitBean.chooseAnswer) {
                    dismiss()
                }
            }
        } else if (v == binding!!.tacitDialogUpdate) {
            viewModel!!.loadTacit()
        } else if (v == binding!!.tacitDialogMore) {
            viewModel!!.loadGiftTypes()
        } else if (v == binding!!.tacitDialogAnswerBtn1) {
            chooseAnswer(1, binding!!.tacitDialogAnswerBtn1.text.toString())
        } else if (v == binding!!.tacitDialogAnswerBtn2) {
            chooseAnswer(2, binding!!.tacitDialogAnswerBtn2.text.toString())
        } else if (v == binding!!.tacitDialogAnswerBtn3) {
            chooseAnswer(3, binding!!.tacitDialogAnswerBtn3.text.toString())
        }
    }

    /**
     * Stores the button's displayed text, so the submitted answer is exactly what the user saw.
     */
    private fun chooseAnswer(index: Int, chooseAnswer: String) {
        tacitBean.chooseAnswer = chooseAnswer
        highlightAnswer(index)
    }

    // index 0 means no answer is selected
    private fun highlightAnswer(index: Int) {
        // For index 2, button 2 becomes red with white text, buttons 1 and 3 turn light with
        // black_80 text, and Send turns red; index 0 leaves every button and Send light.
        val shapeDrawableBuilder1 = binding!!.tacitDialogAnswerBtn1.shapeDrawableBuilder
        shapeDrawableBuilder1.setSolidColor(
            getColor(
                binding!!.tacitDialogAnswerBtn1.context,
                if (index == 1) R.color.red else R.color.color_F7F7F9
            )
        )
        shapeDrawableBuilder1.intoBackground()
        val shapeDrawableBuilder2 = binding!!.tacitDialogAnswerBtn2.shapeDrawableBuilder
        shapeDrawableBuilder2.setSolidColor(
            getColor(
                binding!!.tacitDialogAnswerBtn2.context,
                if (index == 2) R.color.red else R.color.color_F7F7F9
            )
        )
        shapeDrawableBuilder2.intoBackground()
        val shapeDrawableBuilder3 = binding!!.tacitDialogAnswerBtn3.shapeDrawableBuilder
        shapeDrawableBuilder3.setSolidColor(
            getColor(
                binding!!.tacitDialogAnswerBtn3.context,
                if (index == 3) R.color.red else R.color.color_F7F7F9
            )
        )
        shapeDrawableBuilder3.intoBackground()

        binding!!.tacitDialogAnswerBtn1.setTextColorRes(if (index == 1) R.color.white else R.color.black_80)
        binding!!.tacitDialogAnswerBtn2.setTextColorRes(if (index == 2) R.color.white else R.color.black_80)
        binding!!.tacitDialogAnswerBtn3.setTextColorRes(if (index == 3) R.color.white else R.color.black_80)
        // Send is coloured red for any index other than 0, so it looks active once an answer is
        // picked.
        val shapeDrawableBuilder = binding!!.tacitDialogSend.shapeDrawableBuilder
        val color = getColor(
            binding!!.tacitDialogSend.context,
            if (0 != index) R.color.red else R.color.color_F7F7F9
        )
        shapeDrawableBuilder.setSolidColor(color)
        shapeDrawableBuilder.intoBackground()
    }

    private fun bindTacitContent() {
        highlightAnswer(0)
        binding!!.tacitDialogQuestion?.let { it.setTextString(tacitBean.question) }
        binding!!.tacitDialogAnswerBtn1?.let { it.setTextString(tacitBean.answerOne) }
        binding!!.tacitDialogAnswerBtn2?.let { it.setTextString(tacitBean.answerTwo) }
        binding!!.tacitDialogAnswerBtn3?.let { it.setTextString(tacitBean.answerThree) }
        // Only the third answer can be hidden, which gives two-answer questions.
        binding!!.tacitDialogAnswerBtn3?.visibility =
            if ("" == tacitBean.answerThree) View.GONE else View.VISIBLE
    }

    /**
     * timeEvent on resume and trackEvent on pause use the same event name, so each visible span is
     * recorded as one paired event.
     */
    override fun onPause() {
        super.onPause()
        trackEvent("OpenTacit")
    }

    override fun onResume() {
        super.onResume()
        timeEvent("OpenTacit")
    }

}
