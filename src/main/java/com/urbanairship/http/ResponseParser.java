package com.urbanairship.http;

import java.util.LinkedHashMap;

/** Turns an HTTP response (status, body and headers) into the value its request is after. */
public interface ResponseParser {

    /** The parsed result of the response; implementers may return null for a status they don't accept. */
    Object parseResponse(int status, String body, LinkedHashMap<?, ?> headers) throws Exception;
}
