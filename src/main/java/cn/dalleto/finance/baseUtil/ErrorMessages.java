/*
 * Maps result codes to display text, and every listed code maps to the same communication-error
 * message.
 */
package cn.dalleto.finance.baseUtil;

import java.util.HashMap;
import java.util.Map;

public class ErrorMessages {
    /**
     * Filled once in the static block; the repeated S00401 entry just overwrites itself with the
     * same value.
     */
    private static final Map<String, String> messages = new HashMap<String, String>();

    static {
        messages.put("S99998", "通讯错误！");
        messages.put("S99999", "通讯错误！");
        messages.put("S00101", "通讯错误！");
        messages.put("S00202", "通讯错误！");
        messages.put("S00208", "通讯错误！");
        messages.put("S00209", "通讯错误！");
        messages.put("S00214", "通讯错误！");
        messages.put("S00216", "通讯错误！");
        messages.put("S00217", "通讯错误！");
        messages.put("S00300", "通讯错误！");
        messages.put("S00301", "通讯错误！");
        messages.put("S00401", "通讯错误！");
        messages.put("S00402", "通讯错误！");
        messages.put("S00403", "通讯错误！");
        messages.put("S00401", "通讯错误！");
    }

    /**
     * Unlisted or null codes return null, so callers need their own fallback text.
     */
    public static String getMessage(String code) {
        return messages.get(code);
    }
}
