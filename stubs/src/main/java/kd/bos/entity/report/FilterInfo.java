/*
 * Stand-in for the host platform's FilterInfo: the values the user chose in the report's filter,
 * by name.
 */
package kd.bos.entity.report;

import java.util.HashMap;
import java.util.Map;

public class FilterInfo {
    private final Map<String, Object> values = new HashMap<>();

    public void put(String name, Object value) {
        values.put(name, value);
    }

    public long getLong(String name) {
        return Long.parseLong(String.valueOf(values.get(name)));
    }
}
