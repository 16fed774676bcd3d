package com.urbanairship.iam;

import com.urbanairship.json.JsonSerializable;

/** The display content of an in-app message, written out as JSON. */
public interface InAppDisplayContent extends JsonSerializable {
}
