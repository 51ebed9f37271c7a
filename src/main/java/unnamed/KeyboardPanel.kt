package unnamed

/** The panel open under the chat input. */
enum class KeyboardPanel { NONE, EMOJI }
