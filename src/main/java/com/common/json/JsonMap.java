package com.common.json;

import com.alibaba.fastjson.JSONObject;

/**
 * The JSON object of the command classes: a fastjson JSONObject whose toString is its JSON text.
 */
public class JsonMap extends JSONObject {

    /**
     * Gives the same JSON text as toJSONString.
     */
    public String toJsonString() {
        return toJSONString();
    }
}
