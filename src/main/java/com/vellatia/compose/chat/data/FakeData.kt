package com.vellatia.compose.chat.data

import unnamed.Profile

/** The user's own profile; ProfileFragment shows it for a null userId, its id or its username. */
val meProfile = Profile("me", "You")

/** The profile shown for any other userId: the assistant the user chats with. */
val colleagueProfile = Profile("assistant", "Vellatia")
