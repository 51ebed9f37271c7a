/*
 * Mutable holder that pairs a token string with a long updateAt value; until the setters run, the
 * fields hold null and 0.
 */
package com.vellatia.compose.chat.respository.remote.api.bean;

public final class Token {
    public static final int $stable = 8;

    private String token;
    private long updateAt;

    public final String getToken() {
        return this.token;
    }

    public final long getUpdateAt() {
        return this.updateAt;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final void setUpdateAt(long updateAt) {
        this.updateAt = updateAt;
    }
}
