package com.urbanairship.http;

import java.util.LinkedHashMap;

/** Turns an HTTP response (status, body and headers) into the value its request is after. */
public interface l_2 {

    /** The parsed result of the response; implementers may return null for a status they don't accept. */
    Object c(int status, String body, LinkedHashMap<?, ?> headers) throws Exception;
}
