package com.lorrovia.sdk.ixrarex.sdk.field.model.common;

import java.util.HashMap;
import java.util.Map;

/** What the app tells a feedback form about the client: values that answers are applied to, by key. */
public class ClientModel {
    /** The client's values, by key. */
    public final Map<String, String> values = new HashMap<>();
}
