/*
 * Single shared entry point for chat and completion requests: each method wraps the caller's
 * parameter map in a call object and hands it, with the caller's continuation, to the inherited
 * getResult2.
 */
package com.vellatia.compose.chat.respository.remote;

import com.vellatia.compose.chat.data.Choice;
import com.vellatia.compose.chat.data.ChoiceChat;
import com.vellatia.compose.chat.data.OpenResult;
import com.vellatia.compose.chat.respository.remote.api.base.NetworkApi;

import java.util.Map;

import unnamed.ChatCall;
import unnamed.CompletionsCall;
import kotlin.coroutines.Continuation;

public final class OpenApi extends NetworkApi<OpenAiApi> {
    public static final int $stable = 0;
    public static final OpenApi INSTANCE = new OpenApi();

    private OpenApi() {
        // Mask 1 makes the parent ignore the null URL and pick the base URL from a stored
        // preference.
        super(null, 1, null);
    }

    public final Object chat(Map<String, ? extends Object> map, Continuation<? super OpenResult<ChoiceChat>> continuation) {
        return getResult2(new ChatCall(map, null), continuation);
    }

    public final Object completions(Map<String, ? extends Object> map, Continuation<? super OpenResult<Choice>> continuation) {
        return getResult2(new CompletionsCall(map, null), continuation);
    }
}
