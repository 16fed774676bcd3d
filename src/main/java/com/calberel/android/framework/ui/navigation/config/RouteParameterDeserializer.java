/*
 * Turns a JSON element into a RouteInfo tree by recursion. A primitive becomes an unnamed value. A
 * one-key object becomes a named value or a named nested RouteInfo. A multi-key object becomes a
 * map of named RouteInfo. An array yields the result for its last item.
 */
package com.calberel.android.framework.ui.navigation.config;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import routing.RouteInfo;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class RouteParameterDeserializer
  implements JsonDeserializer
{
  /**
   * Returns null for an empty array or an empty object. A JSON null is neither array nor
   * primitive, so it reaches getAsJsonObject, which throws IllegalStateException.
   */
  public static RouteInfo parseElement(JsonElement element)
  {
    boolean isArray = element.isJsonArray();
    RouteInfo result = null;
    if (isArray)
    {
      // Every item is parsed, only the last one is kept
      for (JsonElement item : element.getAsJsonArray())
        result = parseElement(item);
    }
    else if (element.isJsonPrimitive())
    {
      result = new RouteInfo(null, element.getAsString());
    }
    else
    {
      Set<Map.Entry<String, JsonElement>> entries = element.getAsJsonObject().entrySet();
      // Example: {"a":"1","b":{"c":"2"}} maps a to RouteInfo("a","1") and b to RouteInfo("c","2"),
      // so b's own name survives only as the map key.
      if (entries.size() > 1)
      {
        // Several entries become a map of named parameters
        Iterator<Map.Entry<String, JsonElement>> iterator = entries.iterator();
        HashMap map = new HashMap();
        while (iterator.hasNext())
        {
          Map.Entry<String, JsonElement> entry = iterator.next();
          if (entry.getValue().isJsonPrimitive())
          {
            map.put(entry.getKey(), new RouteInfo(entry.getKey(), entry.getValue().getAsString()));
            continue;
          }
          map.put(entry.getKey(), parseElement(entry.getValue()));
        }
        result = new RouteInfo(map);
      }
      else
      {
        Iterator<Map.Entry<String, JsonElement>> iterator = entries.iterator();
        if (iterator.hasNext())
        {
          Map.Entry<String, JsonElement> entry = iterator.next();
          // Example: {"id":{"x":"1"}} gives RouteInfo("id", RouteInfo("x","1")), which keeps the
          // outer key, unlike the multi-key branch.
          result = entry.getValue().isJsonPrimitive() ? new RouteInfo(entry.getKey(), entry.getValue().getAsString())
            : new RouteInfo(entry.getKey(), parseElement(entry.getValue()));
        }
      }
    }
    return result;
  }

  @Override
  public final Object deserialize(JsonElement element, Type type, JsonDeserializationContext context)
    throws JsonParseException
  {
    return parseElement(element);
  }
}
