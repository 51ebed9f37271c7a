/*
 * Calls OpenApi.INSTANCE.chat directly against the local server that NetApiServer starts, with the
 * key taken from the "b" entry of Prefs.preferences. Before each test, setUp starts that server
 * and initialises the global HTTP client, so every call has both ready.
 */
package com.vellatia.compose.chat

import androidx.test.core.app.ApplicationProvider
import com.vellatia.compose.chat.data.Msg
import com.vellatia.compose.chat.respository.remote.OpenApi
import com.vellatia.compose.chat.respository.remote.api.excetion.AuthException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.NetApiServer
import unnamed.Prefs

@RunWith(RobolectricTestRunner::class)
class OpenApiTest {
    private fun chat(text: String) = runBlocking {
        OpenApi.INSTANCE.chat(mapOf("model" to "gpt-3.5-turbo", "messages" to listOf(Msg("user", text))))
    }

    @Before
    fun setUp() {
        NetApiServer.start()
        initGlobalHttp(ApplicationProvider.getApplicationContext())
    }

    @Test
    fun chatGetsTheReplyOfTheStandIn() {
        // commit writes synchronously, so the key is in place before the request is sent.
        Prefs.preferences.edit().putString("b", "test-key").commit()
        assertEquals("Reply to: Hello there", chat("Hello there").choices.single().message.content)
    }

    @Test
    fun anEmptyKeyIsAnAuthError() {
        // An empty key makes the call throw AuthException instead of returning a reply.
        Prefs.preferences.edit().putString("b", "").commit()
        assertThrows(AuthException::class.java) { chat("Hello") }
    }
}
