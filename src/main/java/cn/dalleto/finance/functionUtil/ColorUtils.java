package cn.dalleto.finance.functionUtil;

import android.graphics.Color;
import android.text.TextUtils;

import cn.dalleto.finance.baseUtil.LogUtil;

public class ColorUtils {

    public static int parseColor(String str, int defaultValue) {
        try {
            // Adds a leading '#' when the string has none, so "ff0000" parses like "#ff0000".
            if (!TextUtils.isEmpty(str) && str.indexOf("#") == -1) {
                str = "#" + str;
            }

            // Any failure returns defaultValue, including an empty string, which gets no '#'
            // prefix.
            return Color.parseColor(str);
        } catch (Exception e) {
            LogUtil.error("CommonUtils", "________颜色转换失败：" + str);
        }

        return defaultValue;
    }
}
