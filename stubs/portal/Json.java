/*
 * Stand-in for the news portal's server (see PortalServer): the shapes of its answers. The API
 * answers flat objects with "status" (200 is success) and "msg" beside the fields of the app's
 * response classes; pages carry pageNum, pageSize, pages, total and "list".
 */
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collection;
import java.util.List;
import java.util.Map;

final class Json {

    private Json() {
    }

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            o.add((String) keyValues[i], value(keyValues[i + 1]));
        }
        return o;
    }

    static JsonElement value(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        } else if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object o : (Collection<?>) v) {
                a.add(value(o));
            }
            return a;
        } else if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                o.add(String.valueOf(e.getKey()), value(e.getValue()));
            }
            return o;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonObject ok() {
        return obj("status", 200, "msg", "成功");
    }

    /** The fields of a row (copied) with status 200 beside them. */
    static JsonObject ok(JsonObject fields) {
        JsonObject o = fields == null ? new JsonObject() : fields.deepCopy();
        o.addProperty("status", 200);
        o.addProperty("msg", "成功");
        return o;
    }

    static JsonObject ok(Object... keyValues) {
        return ok(obj(keyValues));
    }

    static JsonObject fail(String msg) {
        return obj("status", 500, "msg", msg);
    }

    static JsonArray arr(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject row : rows) {
            a.add(row.deepCopy());
        }
        return a;
    }

    static int pageNum(PortalServer.Req q) {
        for (String k : new String[]{"pageNum", "page", "pageNo", "currentPage", "pageIndex"}) {
            int n = q.i(k, -1);
            if (n >= 0) {
                return Math.max(n, 1);
            }
        }
        return 1;
    }

    static int pageSize(PortalServer.Req q) {
        for (String k : new String[]{"pageSize", "size", "rows", "limit", "pageCount"}) {
            int n = q.i(k, -1);
            if (n > 0) {
                return n;
            }
        }
        return 20;
    }

    /** One page of rows (as given, copied) under "list", with the paging fields. */
    static JsonObject page(List<JsonObject> rows, PortalServer.Req q) {
        int num = pageNum(q);
        int size = pageSize(q);
        int from = Math.min((num - 1) * size, rows.size());
        int to = Math.min(from + size, rows.size());
        int pages = (rows.size() + size - 1) / size;
        JsonObject o = ok();
        o.addProperty("pageNum", num);
        o.addProperty("pageSize", size);
        o.addProperty("pages", pages);
        o.addProperty("total", rows.size());
        o.addProperty("size", to - from);
        o.addProperty("firstPage", num == 1);
        o.addProperty("lastPage", num >= pages);
        o.addProperty("hasNextPage", num < pages);
        o.add("list", arr(rows.subList(from, to)));
        return o;
    }
}
