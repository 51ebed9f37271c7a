package com.vellatia.compose.chat.respository.remote;

import com.vellatia.compose.chat.data.Choice;
import com.vellatia.compose.chat.data.ChoiceChat;
import com.vellatia.compose.chat.data.OpenResult;

import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.f90;
import unnamed.pp2;

/**
 * Retrofit service. Each path resolves against the base URL, which must end in "/" for that to
 * work.
 */
public interface OpenAiApi {
    @POST("completions")
    Object completions(@Body pp2 requestBody, f90<? super OpenResult<Choice>> continuation);

    @POST("chat/completions")
    Object chat(@Body pp2 requestBody, f90<? super OpenResult<ChoiceChat>> continuation);
}
