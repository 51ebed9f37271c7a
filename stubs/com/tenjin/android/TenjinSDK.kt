// Stand-in for the Tenjin attribution SDK: getInstance(context, key).connect() records the call and sends nothing.
package com.tenjin.android

import android.content.Context

class TenjinSDK private constructor() {
    var connectCount = 0
        private set

    /**
     * Only counts calls; Tenjin's connect reports the session to its servers.
     */
    fun connect() {
        connectCount++
    }

    companion object {
        private var instance: TenjinSDK? = null

        @JvmStatic
        fun getInstance(context: Context, apiKey: String): TenjinSDK = instance ?: TenjinSDK().also { instance = it }
    }
}
