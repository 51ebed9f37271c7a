/*
 * Unchecked exception that carries only a message and adds no fields of its own.
 */
package com.vellatia.compose.chat.respository.remote.api.excetion;

public final class AuthException extends RuntimeException {
    public static final int $stable = 0;

    public AuthException(String message) {
        super(message);
    }
}
