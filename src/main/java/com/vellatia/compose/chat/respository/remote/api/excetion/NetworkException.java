/*
 * Unchecked exception that pairs a numeric code with its message and is created through the static
 * or companion of factory.
 */
package com.vellatia.compose.chat.respository.remote.api.excetion;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NetworkException extends RuntimeException {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    private final int code;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Throws on a null message before building the exception; any int is accepted as the code.
         */
        public final NetworkException of(int code, String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            return new NetworkException(code, message, null);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private NetworkException(int code, String message) {
        super(message);
        this.code = code;
    }

    public NetworkException(int code, String message, DefaultConstructorMarker marker) {
        this(code, message);
    }

    /**
     * Static shortcut, so Java callers need not go through Companion.
     */
    public static final NetworkException of(int code, String message) {
        return Companion.of(code, message);
    }

    public final int getCode() {
        return this.code;
    }

    @Override
    public String toString() {
        // For example, code 500 with message "timeout" prints "exception code is 500 msg is
        // timeout".
        return "exception code is " + this.code + " msg is " + getMessage();
    }
}
