/*
 * Parses a colour string into an Android colour int, adding a leading # when the string has none
 * ("FF0000" becomes "#FF0000"). A string that fails to parse is logged, and the caller's default
 * is returned.
 */
package cn.dalleto.finance.functionUtil;

import android.graphics.Color;
import android.text.TextUtils;

import cn.dalleto.finance.baseUtil.LogUtil;

public class ColorUtils {

    public static int parseColor(String color, int defaultValue) {
        try {
            if (!TextUtils.isEmpty(color) && color.indexOf("#") == -1) {
                color = "#" + color;
            }

            return Color.parseColor(color);
        } catch (Exception e) {
            LogUtil.error("CommonUtils", "________颜色转换失败：" + color);
        }

        return defaultValue;
    }
}
