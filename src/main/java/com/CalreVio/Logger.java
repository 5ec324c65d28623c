/*
 * Writes Android info logs and keeps a process-wide static map of named integers.
 */
package com.CalreVio;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

/**
 * 日志与全局整数值存储
 */
public class Logger {
    // 按名称保存的整数值
    private static HashMap<String, Integer> values = new HashMap<>();

    /** 保存一个整数值 */
    public static void put(String name, int value) {
        values.put(name, value);
    }

    /** 读取保存的整数值，未保存时为 0 */
    public static int get(String name) {
        Integer value = values.get(name);
        // A missing name and a stored 0 both read as 0, so callers cannot tell them apart.
        return value == null ? 0 : value;
    }

    /** 以上下文的类名为标签写入 Android 日志 */
    public static void log(Context context, String text) {
        Log.i(context.getClass().getSimpleName(), text);
    }
}
