/*
 * Like Choice, but the choice carries a role-tagged Msg instead of text.
 */
package com.vellatia.compose.chat.data

data class ChoiceChat(
    val finish_reason: String,
    val index: Int,
    val message: Msg
)
