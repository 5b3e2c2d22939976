/*
 * Static helpers that build insertion-ordered maps from key, value pairs and read optional members
 * of a Gson JsonObject, treating a JSON null like an absent key.
 */
package replacement.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Small helpers of the replacement backend for reading request JSON and building answers.
 */
final class Json {

    private Json() {
    }

    /** An ordered map from key, value pairs. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static boolean has(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull();
    }

    static String str(JsonObject o, String key) {
        return has(o, key) ? o.get(key).getAsString() : null;
    }

    static int integer(JsonObject o, String key, int def) {
        return has(o, key) ? o.get(key).getAsInt() : def;
    }

    static Integer integerOrNull(JsonObject o, String key) {
        return has(o, key) ? Integer.valueOf(o.get(key).getAsInt()) : null;
    }

    static long number(JsonObject o, String key, long def) {
        return has(o, key) ? o.get(key).getAsLong() : def;
    }

    static Double real(JsonObject o, String key) {
        return has(o, key) ? Double.valueOf(o.get(key).getAsDouble()) : null;
    }

    static List<JsonElement> list(JsonObject o, String key) {
        List<JsonElement> l = new ArrayList<JsonElement>();
        if (has(o, key) && o.get(key).isJsonArray()) {
            JsonArray a = o.getAsJsonArray(key);
            for (JsonElement e : a) {
                l.add(e);
            }
        }
        return l;
    }
}
