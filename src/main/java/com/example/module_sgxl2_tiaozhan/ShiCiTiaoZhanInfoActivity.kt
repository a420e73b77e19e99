/*
 * Runs a four-option poetry quiz for one category and lets the user draw a new question with the
 * next button. `start` stores the category in the companion and then launches the activity, so the
 * category must be set before `initView` reads it for the title and the query. `initPoetry` asks
 * the view model for a random quiz and uses `resetAllButtons` to clear the previous round. It then
 * fills the question and options and attaches answer listeners that reveal the result once.
 */
package com.example.module_sgxl2_tiaozhan

import android.content.Context
import android.widget.Button
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.goActivity
import com.example.module_sgxl2_tiaozhan.databinding.FragmentSgxl2TiaozhanInfoBinding

class ShiCiTiaoZhanInfoActivity :
    BaseActivity<ShiCiViewModel, FragmentSgxl2TiaozhanInfoBinding>(
        FragmentSgxl2TiaozhanInfoBinding::inflate,
        ShiCiViewModel::class.java
    ) {
    companion object {
        /**
         * This field lives in the companion, so all instances share it and the most recent `start`
         * call decides the category.
         */
        private var type = ""
        fun start(context: Context?, type: String) {
            Companion.type = type
            context?.goActivity(ShiCiTiaoZhanInfoActivity::class.java)
        }
    }

    override fun initView() {
        setRootStatusBarPadding()
        binding.titleBar.setTitle(type)
        initPoetry()
        binding.next.setOnClickListener {
            initPoetry()
        }
    }

    private fun initPoetry() {
        // The quiz arrives through a callback. When it is null, only a toast is shown, and the
        // previous question, colours and listeners stay as they were.
        model.getRandomPoemQuizByCategory(type) { quiz ->
            if (quiz == null) {
                showToast("没有找到合适的题目")
                return@getRandomPoemQuizByCategory
            }
            // Resetting first restores the normal background and re-enables the buttons. It also
            // drops listeners that captured the previous quiz, so a stale tap cannot judge against
            // an old `correctIndex`.
            resetAllButtons()
            binding.tvQuestion.text = quiz.question
            // The quiz must have at least four options, because indices 0 to 3 are read directly.
            binding.btnOption1.text = quiz.options[0]
            binding.btnOption2.text = quiz.options[1]
            binding.btnOption3.text = quiz.options[2]
            binding.btnOption4.text = quiz.options[3]

            val buttons = listOf(
                binding.btnOption1,
                binding.btnOption2,
                binding.btnOption3,
                binding.btnOption4
            )
            buttons.forEachIndexed { index, button ->
                button.setOnClickListener {
                    // For example, with `correctIndex` 2, tapping option 1 (index 0) marks it
                    // wrong and marks option 3 correct. Tapping option 3 marks only it correct.
                    if (index == quiz.correctIndex) {
                        // 回答正确，将当前按钮标记为正确
                        button.setBackgroundResource(R.drawable.bg_option_correct)
                    } else {
                        // 回答错误，将当前按钮标记为错误
                        button.setBackgroundResource(R.drawable.bg_option_wrong)
                        // 同时将正确答案按钮标记为正确
                        buttons[quiz.correctIndex].setBackgroundResource(R.drawable.bg_option_correct)
                    }
                    // 禁用所有按钮，防止用户再次选择
                    buttons.forEach { it.isEnabled = false }
                }
            }
        }
    }

    private fun resetAllButtons() {
        val buttons = listOf(
            binding.btnOption1,
            binding.btnOption2,
            binding.btnOption3,
            binding.btnOption4
        )
        for (button in buttons) {
            button.setBackgroundResource(R.drawable.bg_option_normal)
            button.isEnabled = true
            button.setOnClickListener(null)
        }
    }
}
