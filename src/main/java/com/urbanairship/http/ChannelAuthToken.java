package com.urbanairship.http;

/** An auth token issued for a channel, with the time (milliseconds) at which it expires. */
public final class ChannelAuthToken {
    public final String channelId;
    public final String token;
    public final long expirationTimeMillis;

    public ChannelAuthToken(String channelId, String token, long expirationTimeMillis) {
        this.channelId = channelId;
        this.token = token;
        this.expirationTimeMillis = expirationTimeMillis;
    }
}
