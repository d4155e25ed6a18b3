/*
 * Builds a new flat merge of two JSON objects: keys of one are copied first, then keys of two
 * overwrite them. For example, {a:1,b:2} and {b:3} give {a:1,b:3}. Null inputs are skipped.
 */
package cn.eltetor;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonMerger {
  @SuppressWarnings("unchecked")
  public static JSONObject merge(JSONObject one,JSONObject two){

    JSONObject merged = new JSONObject();

    try{

      JSONObject[] objs = new JSONObject[]{one,two};

      for(JSONObject obj: objs){

        if(obj != null) {
          Iterator it = obj.keys();

          while (it.hasNext()) {

            String key = (String) it.next();

            merged.put(key,obj.get(key));
          }
        }
      }

    } catch(JSONException e) {
      // A JSONException is only logged, and the keys merged so far are returned.
      ErrorLogger.e(e);
    }
    return merged;
  }
}
