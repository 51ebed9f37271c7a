/*
 * Retrofit endpoints for the two completion calls: each posts a prebuilt request body to a path
 * relative to the base URL and delivers a typed OpenResult through a Kotlin continuation.
 */
package com.vellatia.compose.chat.respository.remote;

import com.vellatia.compose.chat.data.Choice;
import com.vellatia.compose.chat.data.ChoiceChat;
import com.vellatia.compose.chat.data.OpenResult;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

public interface OpenAiApi {
    @POST("completions")
    Object completions(@Body RequestBody requestBody, Continuation<? super OpenResult<Choice>> continuation);

    @POST("chat/completions")
    Object chat(@Body RequestBody requestBody, Continuation<? super OpenResult<ChoiceChat>> continuation);
}
