/*
 * Holds the base URLs for the network layer behind a companion singleton, whose getters NetworkApi
 * reads when it chooses between the test and online addresses.
 */
package com.vellatia.compose.chat.respository.remote.api;

public interface IApi<T> {
    public static final Companion Companion = IApi.Companion.INSTANCE;

    public static final class Companion {
        static final Companion INSTANCE = new Companion();
        private static final String BASE_URL_ONLINE = "https://api.openai.com/v1/";
        private static final String BASE_URL_TEST = "https://api.openai.com/v1/";

        private Companion() {
        }

        public final String getBASE_URL_ONLINE() {
            return BASE_URL_ONLINE;
        }

        public final String getBASE_URL_TEST() {
            return BASE_URL_TEST;
        }
    }
}
