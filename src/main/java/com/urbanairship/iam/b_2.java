package com.urbanairship.iam;

import com.urbanairship.json.JsonSerializable;

/** The display content of an in-app message, written out as JSON. */
public interface b_2 extends JsonSerializable {
}
