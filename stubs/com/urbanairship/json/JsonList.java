// Stand-in for the Urban Airship (Airship) SDK's JsonList (not served by any registry).
package com.urbanairship.json;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** An immutable JSON array. */
public final class JsonList implements Iterable<JsonValue>, JsonSerializable {
    public static final JsonList EMPTY = new JsonList(null);

    private final List<JsonValue> list;

    public JsonList(List<JsonValue> list) {
        this.list = list == null ? Collections.<JsonValue>emptyList() : Collections.unmodifiableList(new ArrayList<>(list));
    }

    public JsonValue get(int index) { return list.get(index); }

    public int size() { return list.size(); }

    public boolean isEmpty() { return list.isEmpty(); }

    public List<JsonValue> getList() { return list; }

    @Override
    public Iterator<JsonValue> iterator() { return list.iterator(); }

    @Override
    public JsonValue toJsonValue() { return JsonValue.L(this); }

    @Override
    public boolean equals(Object o) { return o instanceof JsonList && list.equals(((JsonList) o).list); }

    @Override
    public int hashCode() { return list.hashCode(); }

    /** The JSON text. */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        for (JsonValue v : list) {
            if (sb.length() > 1) sb.append(',');
            sb.append(v);
        }
        return sb.append(']').toString();
    }
}
