/*
 * Serializable prompt card with its questions. isSelect, isExpert and role are mutable, defaulting
 * to false, false and "Vellatia", so they can change after creation.
 */
package com.vellatia.compose.chat.data

import java.io.Serializable

data class Prompt(
    val id: String,
    val isPopular: Boolean,
    val questions: List<String>,
    val subtitle: String,
    val text: String,
    val title: String,
    var isSelect: Boolean = false,
    var isExpert: Boolean = false,
    var role: String = "Vellatia"
) : Serializable
