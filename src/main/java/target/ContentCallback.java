/*
 * Receives a content load's result: an error signal or JSON content.
 */
package target;

import org.json.JSONObject;

public interface ContentCallback {
   void onError();

   void onContent(JSONObject mbxObject);
}
