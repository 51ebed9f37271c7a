package com.vellatia.compose.chat.data

/**
 * Token counts of one request.
 */
data class Usage(
    val prompt_tokens: Int,
    val completion_tokens: Int,
    val total_tokens: Int
)
