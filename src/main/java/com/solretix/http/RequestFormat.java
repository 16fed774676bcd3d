package com.solretix.http;

/** How a request body is sent: as JSON text, or as a signed/encrypted JOSE payload of bytes. */
public enum RequestFormat {
    JSON,
    JOSE
}
