/*
 * Holds one multiple-choice quiz question, its options, answer and source poem.
 */
package com.example.module_sgxl2_tiaozhan

data class PoemQuiz(
    val question: String,
    val options: List<String>,
    val correctIndex: Int,
    val answer: String,
    val source: ShiCiEntity1
)
