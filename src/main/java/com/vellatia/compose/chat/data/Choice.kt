/*
 * One completion choice: its text, its position and why generation stopped.
 */
package com.vellatia.compose.chat.data

data class Choice(
    val finish_reason: String,
    val index: Int,
    val text: String
)
