// Stand-in for x.lib's XJSONUtils: JSON through one shared Gson.
package x.lib.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class XJSONUtils {
    public static final Gson gson = new Gson();

    public static <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public static String toJson(Object o) {
        return gson.toJson(o);
    }
}
