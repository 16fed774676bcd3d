package com.solretix.http;

/**
 * The data of one card-authentication request, which CardinalRequestData pairs with its result
 * code and message. Its holders only carry it; it has no fields yet.
 */
public final class CardAuthenticationRequestData {
}
