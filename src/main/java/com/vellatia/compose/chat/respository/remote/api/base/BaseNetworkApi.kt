/*
 * Base for the app's API clients. Each instance builds its own Retrofit service when it is
 * constructed: serviceClass finds the interface from the subclass's generic argument, and the
 * client gets the header and common-response interceptors and Gson conversion. Subclasses run
 * their calls through getResult2, which turns HTTP errors into the app's own exceptions.
 */
package com.vellatia.compose.chat.respository.remote.api.base

import com.vellatia.compose.chat.respository.remote.api.excetion.AuthException
import com.vellatia.compose.chat.respository.remote.api.excetion.NetworkException
import com.vellatia.compose.chat.respository.remote.api.interceptor.CommonResponseInterceptor
import com.vellatia.compose.chat.respository.remote.api.interceptor.HeaderInterceptor
import java.lang.reflect.ParameterizedType
import okhttp3.OkHttpClient
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * OkHttp with the app's interceptors, Retrofit with Gson, and the service T named by the subclass.
 * The system property [BASE_URL_PROPERTY], when set, replaces the base URL.
 */
abstract class BaseNetworkApi<T>(baseUrl: String) {
    /**
     * Built during construction, so the system property is read once per instance; changing it
     * later does not affect an existing client.
     */
    @Suppress("UNCHECKED_CAST")
    private val service: T = Retrofit.Builder()
        .baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: baseUrl)
        .client(OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).addInterceptor(CommonResponseInterceptor()).build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(serviceClass()) as T

    /**
     * Walks up the class chain until a superclass is parameterized by a concrete class. Example:
     * for class ChatApi : BaseNetworkApi<ChatService>, the first step finds ChatService; a type
     * variable makes it go one level up.
     */
    private fun serviceClass(): Class<*> {
        var type: Class<*> = javaClass
        while (true) {
            val argument = (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(0)
            if (argument is Class<*>) return argument
            type = type.superclass
        }
    }

    /** Runs the call on the service; an HTTP error becomes AuthException (401) or NetworkException. */
    protected suspend fun <R> getResult2(block: suspend T.() -> R): R =
        try {
            service.block()
        } catch (e: HttpException) {
            // Only HttpException is translated, so 401 becomes AuthException and every other code
            // goes to NetworkException.of; network failures and other exceptions pass through
            // unchanged.
            throw if (e.code() == 401) AuthException(e.message()) else NetworkException.of(e.code(), e.message())
        }

    companion object {
        const val BASE_URL_PROPERTY = "chat.api.base.url"
    }
}
