/*
 * Generic response envelope, where T is the choice type, such as Choice or ChoiceChat.
 */
package com.vellatia.compose.chat.data

data class OpenResult<T>(
        val choices: List<T>,
        val created: Int,
        val id: String,
        val model: String,
        val `object`: String,
        val usage: Usage
)
