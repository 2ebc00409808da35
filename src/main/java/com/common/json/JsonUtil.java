package com.common.json;

import com.alibaba.fastjson.JSON;

/**
 * Maps JSON text onto entity classes by their setters.
 */
public class JsonUtil {

    /**
     * Returns null for empty text.
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        // Malformed text makes fastjson throw instead of returning null.
        return JSON.parseObject(json, cls);
    }
}
