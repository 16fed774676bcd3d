package com.urbanairship.http;

/** An auth token issued for a channel, with the time (milliseconds) at which it expires. */
public final class a_2 {
    public final String channelId;
    public final String token;
    public final long expirationTimeMillis;

    public a_2(String channelId, String token, long expirationTimeMillis) {
        this.channelId = channelId;
        this.token = token;
        this.expirationTimeMillis = expirationTimeMillis;
    }
}
