/*
 * Runs a non-cancelable multiple-choice check that shows one question at a time from
 * riskCheck.reason.data1.questions. Each selection is scored against that question's answer field
 * and recorded, and submitReports sends the recorded entries through MineViewModel. A wrong answer
 * either sets locked, when isIsIntercept is true, or clears allPassed. A later "payRiskAnswer" bus
 * event opens the success or fail child dialog, whose dismissal closes this one. While locked,
 * that event is ignored.
 */
package com.lorrario.elbeza.widget.dialog.fragment.app

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment
import com.elbeza.common.livedatabus.BusLiveDataRegistry
import com.elbeza.common.utils.DebounceClickListener
import com.elbeza.common.utils.warn
import com.elbeza.common.view.ToastHelper.ToastUtils
import com.google.gson.Gson
import com.netease.nim.uikit.R
import com.lorrario.elbeza.adapter.PayRiskAnswerAdapter
import com.lorrario.elbeza.bean.PayRiskCheckBean
import com.lorrario.elbeza.bean.RiskAnswerReportBean
import com.lorrario.elbeza.databinding.DialogPayRiskAnswerLayoutBinding
import com.lorrario.elbeza.ui.mine.viewModel.MineViewModel

class PayRiskAnswerDialog(val riskCheck: PayRiskCheckBean) :
    BaseDialogFragment<DialogPayRiskAnswerLayoutBinding, BaseViewModel>() {

    /**
     * Filled in setupViews; the answer callback, the next button and checkLastQuestion
     * force-unwrap it, so they rely on setupViews having run.
     */
    var questions: List<PayRiskCheckBean.ReasonDTO.DataDTO.QuestionsDTO>? = null
        private set
    private var questionIndex: Int = 0

    private var adapter: PayRiskAnswerAdapter? = null
    /**
     * Holds the last selection, or -1 while the current question is unanswered; the next button
     * does nothing at -1.
     */
    private var selectedAnswer: Int = -1
    private var lastAnswer: Int = -1


    private var mineViewModel: MineViewModel? = null
    private var answerCorrect: Boolean = false
    /**
     * Starts true and is cleared only by a wrong answer when interception is off; it decides
     * between the success and fail dialogs.
     */
    private var allPassed: Boolean = true
    /**
     * Set by a wrong answer under interception; afterwards the bus event is ignored and the next
     * button shows a toast and closes the dialog.
     */
    private var locked: Boolean = false
    /**
     * Each selection adds one entry holding the expected answer and whether the pick matched, both
     * as strings, so picking again on the same question adds another entry.
     */
    private var answerReports: ArrayList<RiskAnswerReportBean>? = ArrayList<RiskAnswerReportBean>()

    override fun defaultCancelable(): Boolean {
        return false
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setupData() {
        adapter = PayRiskAnswerAdapter(context)
        binding.riskRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.riskRecycler.adapter = adapter
        adapter?.setQuestion(riskCheck.reason.data1.questions[questionIndex])
        adapter?.setOnAnswerSelectListener { it ->
            lastAnswer = riskCheck.reason.data1.questions[questionIndex].answer
            answerCorrect = lastAnswer == it
            answerReports?.add(RiskAnswerReportBean(lastAnswer.toString(),answerCorrect.toString()))

            if(answerCorrect) {
                binding.riskNextBt.text=getString(R.string.str_risk_next_question)
                checkLastQuestion()
            }else{
                if (riskCheck.reason.data1.isIsIntercept) {
                    binding.riskNextBt.visibility= View.VISIBLE
                    binding.riskNextBt.text=getString(R.string.s_risk_receive)
                    // The reports are sent at once and then cleared, so any later submit starts
                    // from an empty list.
                    submitReports()
                    answerReports?.clear()
                    locked=true
                }else{
                    allPassed=false
                    checkLastQuestion()
                }
            }
            selectedAnswer=it
            // A selection reveals the next button on every question but the last; with 3 questions
            // it shows for indices 0 and 1 but not 2.
            if(questions?.size!!-1!=questionIndex){
                binding.riskNextBt.visibility= View.VISIBLE
            }
            adapter?.setQuestion(riskCheck.reason.data1.questions[questionIndex])
            adapter?.setSelectedPosition(selectedAnswer)
        }

        // Observed with this fragment as lifecycle owner; each child dialog goes on
        // childFragmentManager, and its dismissal ends by dismissing this dialog.
        BusLiveDataRegistry.getInstance().getLiveData<Any>("payRiskAnswer").observe(this) {
            if(locked){
                return@observe
            }
            if (allPassed) {
                val startDialog = PayRiskAnswerSuccessDialog(riskCheck)
                startDialog.setDismissListener(object : PayRiskAnswerSuccessDialog.DismissListener {
                    override fun dismiss() {
                        // Without phone verification, a phone dialog is shown first, and this
                        // dialog closes only when that one is dismissed.
                        if (!riskCheck.reason.data1.isPhoneVerify) {
                            val answerPhoneDialog = PayRiskAnswerPhoneDialog(riskCheck)
                            answerPhoneDialog.setDismissListener(object : PayRiskAnswerPhoneDialog.DismissListener {
                                override fun dismiss() {
                                    this@PayRiskAnswerDialog.dismiss()
                                }
                            })
                            answerPhoneDialog.show(childFragmentManager, "PayRiskAnswerPhoneDialog")
                        } else {
                            this@PayRiskAnswerDialog.dismiss()
                        }
                    }
                })
                startDialog.show(childFragmentManager, "PayRiskAnswerSuccessDialog")
            } else {
                val startDialog = PayRiskAnswerFailDialog(riskCheck)
                startDialog.setDismissListener(object : PayRiskAnswerFailDialog.DismissListener {
                    override fun dismiss() {
                        this@PayRiskAnswerDialog.dismiss()
                    }
                })
                startDialog.show(childFragmentManager, "PayRiskAnswerFailDialog")
            }
        }
    }

    /**
     * Confirming in the give-up dialog dismisses this dialog; cancelling leaves the check open.
     */
    private fun showGiveUpDialog(view: View) {
        val giveUpDialog=PayRiskAnswerGiveUpDialog(riskCheck)
        giveUpDialog.setGiveUpListener(object : PayRiskAnswerGiveUpDialog.GiveUpListener {
            override fun onGiveUp() {
                dismiss() // 调用外部 Dialog 的 dismiss
            }
        })
        giveUpDialog.show(childFragmentManager, "PayRiskAnswerGiveUpDialog")
    }

    override fun setupViews(view: View) {
        binding.riskNextBt.setOnClickListener(object :DebounceClickListener(){
            override fun onSafeClick(view: View) {
                if (selectedAnswer==-1){
                    return
                }
                if(locked){
                    ToastUtils.showToast(getString(R.string.str_risk_lock))
                    dismiss()
                    return
                }

                // Once the new index is the last, the button is hidden, because the last question
                // is finished by checkLastQuestion from the answer callback.
                questionIndex++
                if (questions?.size!! -1==questionIndex){
                    binding.riskNextBt.visibility= View.GONE
                }
                refreshQuestion()
                selectedAnswer=-1
                adapter?.setQuestion(riskCheck.reason.data1.questions[questionIndex])
            }
        })
        binding.riskDelete.setOnClickListener(::showGiveUpDialog)
        // The progress max is the question count and refreshQuestion sets the current value to
        // index+1, so question 2 of 5 shows 2/5.
        questions = riskCheck.reason.data1.questions
        if(!questions.isNullOrEmpty()){
            binding.riskTextSize.text = resources.getString(R.string.string_num_questions_append, questions?.size)
            questions?.size?.let { binding.riskProgress.maxProgress = it }
        }
        binding.riskProgress.setProgressBgColor(R.color.color_65D1CF)
        binding.riskProgress.setBgColor(R.color.color_DDF2EB)
        // Besides showing the first question, this also fetches mineViewModel, which submitReports
        // needs.
        refreshQuestion()
    }

    /**
     * Every dismissal, including those triggered by child dialogs, posts true on
     * "StartDialogDismiss" after closing.
     */
    override fun dismiss() {
        super.dismiss()
        BusLiveDataRegistry.getInstance().getLiveData<Boolean>("StartDialogDismiss").postValue(true)
    }
    private fun refreshQuestion() {
        // This is the activity-scoped instance; submitReports does nothing until this line has
        // run.
        mineViewModel = ViewModelProvider(requireActivity()).get(MineViewModel::class.java)
        binding.riskTextNum.text = resources.getString(R.string.str_question_num_append, questionIndex+1)
        binding.riskTextTitle.text = riskCheck.reason.data1.questions[questionIndex].question
        binding.riskProgress.setCurrentProgress(questionIndex+1)
    }

    override fun onStart() {
        super.onStart()
        applySizeTransparent(0.9f, 0.8f, true)
    }

    /**
     * Serializes the collected entries with Gson, logs them, and submits them along with
     * reason.type.
     */
    private fun submitReports(){
        val json = Gson().toJson(answerReports)
        warn("PayRiskAnswerDialog", json)
        mineViewModel?.submitPayRiskAnswer(
            json,
            riskCheck.reason.type
        )
    }
    /**
     * Acts only on the last index: when locked it shows the lock toast and switches the button to
     * the receive text; otherwise it hides the button and submits the reports.
     */
    fun checkLastQuestion(){
        if (questions?.size!! -1==questionIndex){
            if(locked){
                ToastUtils.showToast(getString(R.string.str_risk_lock))
                binding.riskNextBt.text=getString(R.string.s_risk_receive)
            }else{
                binding.riskNextBt.visibility= View.GONE
                submitReports()
            }
        }
    }
}
