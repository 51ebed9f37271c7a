/*
 * Request body for a completion call: model, prompt, token cap and temperature.
 */
package com.vellatia.compose.chat.data

data class OpenRequest(
        val max_tokens: Int,
        val model: String,
        val prompt: String,
        val temperature: Int
)
