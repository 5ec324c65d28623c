/*
 * Collects every match of a regular expression in a string.
 */
package com.CalreVio;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 正则表达式工具
 */
public class RegexUtil {
    /** 返回 text 中 regex 的全部匹配，按出现顺序 */
    public static String[] findAll(String text, String regex) {
        List<String> matches = new ArrayList<>();
        Matcher matcher = Pattern.compile(regex).matcher(text);
        // Matches do not overlap: \d+ on a1b22 gives 1 and 22, and no match gives an empty array.
        while (matcher.find()) {
            matches.add(matcher.group());
        }
        return matches.toArray(new String[0]);
    }
}
