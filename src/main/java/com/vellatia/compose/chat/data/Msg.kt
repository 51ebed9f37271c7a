/*
 * One chat message: the sender's role and the message text.
 */
package com.vellatia.compose.chat.data

data class Msg(val role: String, val content: String)
