/*
 * Converts between text and numbers, including a compact text form for arrays.
 */
package com.CalreVio;

import java.lang.reflect.Array;

/**
 * 数字与文本互相转换
 */
public class NumberFormatter {
    /**
     * 任意对象转文本，数组转为 "[a,b,c]"（逗号后无空格，存档依赖此格式）
     */
    public static String format(Object value) {
        if (value == null || !value.getClass().isArray()) {
            return String.valueOf(value);
        }
        StringBuilder text = new StringBuilder("[");
        int length = Array.getLength(value);
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                text.append(',');
            }
            // Recurses through nested and primitive arrays by reflection: new int[][]{{1},{2,3}}
            // gives [[1],[2,3]], and null gives null.
            text.append(format(Array.get(value, i)));
        }
        return text.append(']').toString();
    }

    /** 文本转 int，忽略首尾空白 */
    public static int parseInt(String text) {
        // Non-numeric text such as 12a throws NumberFormatException.
        return Integer.parseInt(text.trim());
    }

    /** 文本转 long，忽略首尾空白 */
    public static long parseLong(String text) {
        return Long.parseLong(text.trim());
    }

    /** 四舍五入为 long */
    public static long roundToLong(double value) {
        // Halves round up: 2.5 gives 3 and -2.5 gives -2.
        return Math.round(value);
    }
}
