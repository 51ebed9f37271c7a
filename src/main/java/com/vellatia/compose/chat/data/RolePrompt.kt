package com.vellatia.compose.chat.data

/**
 * A role the assistant can play in a chat: the title the role list shows and the system prompt
 * that sets the role up.
 */
data class RolePrompt(val id: String, val title: String, val prompt: String)
