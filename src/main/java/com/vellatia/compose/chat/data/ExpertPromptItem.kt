/*
 * An expert prompt entry with its display text, icon, id and question.
 */
package com.vellatia.compose.chat.data

data class ExpertPromptItem(
    val description: String,
    val icon: String,
    val id: Int,
    val prompts: String,
    val title: String,
    val question: String
)
