package com.CalreVio;

import java.util.regex.Matcher;

public class StringUtil {
    
    // 获取字符串的长度
    public static int length(String value) {
        // Throws NullPointerException for null.
        return value.length();
    }
    
    // 获取字符串的最后几个字符
    public static String lastChars(String value, int count) {
        
        String result = "";
        
        // Example: ("hello", 3) gives "llo"; a count above the length returns the whole value.
        if ("".equals(value) || count <= 0) {
            return result;
        } else if (count > value.length()) {
            return value;
        }
        
        result = value.substring(value.length() - count
            , value.length());
        return result;
    }
    
    // 替换所有出现文本
    public static String replaceLiteral(String value, String search
        , String replace) {
            
        String result = "";
        
        // An empty search or value gives an empty result, not the input.
        if ("".equals(search) || "".equals(value)) {
            return result;
        }
        
        // \Q and \E make the search text literal; quoteReplacement does the same for '$' and '\'
        // in the replacement.
        result = value.replaceAll("\\Q" + search + "\\E"
            , Matcher.quoteReplacement(replace));
        
        return result;
    }

    // 以限定字符切分字符串
    // 参数1 String 需要切分的字符串
    // 参数2 String 间隔字符
    // 返回值 String[] 切分后的字符串数组
    public static String[] split(String value, String split) {
        
        String[] result = new String[0];
        
        if ("".equals(split) || "".equals(value)) {
            return result;
            
        // 当切分字符为换行时，剔除\r，避免多余元素
        } else if (split.equals("\n")) {
            value = replaceLiteral(value, "\r", "");
        }
        
        // 注意头尾补齐，方便区分间隔符的正则表达式
        if (lastChars(value, length(split)).equals(split)) {
             // Separators are added so every field has one on each side; a trailing separator is
             // not doubled. Example: "a,b" becomes ",a,b,", with fields "a" and "b".
             result = findAllBetween(split + value, split, split);
        } else {
             result = findAllBetween(split + value + split, split, split);
        }
        return result;
    }
    
    // 寻找始末字符串中间的内容
    // 参数1 String 需要寻找的字符串
    // 参数2 String 始标签
    // 参数3 String 末标签
    // 返回值 String[] 之间内容的字符串数组
    public static String[] findAllBetween(String value, String starting
        , String ending) {
        String[] result = new String[0];
        
        if ("".equals(value) || "".equals(starting) || "".equals(ending)) {
            return result;
        }
        
        // Lookarounds leave the tags out of each match; the lazy .*? stops at the nearest end tag.
        result = RegexUtil.findAll(value, "(?<=\\Q" + starting 
            + "\\E).*?(?=\\Q" + ending + "\\E)");
        
        return result;
    }
    
    // 寻找始末字符串中间的第一个内容
    // 参数1 String 需要寻找的字符串
    // 参数2 String 始标签
    // 参数3 String 末标签
    // 返回值 String 第一个之间的内容字符串
    public static String findFirstBetween(String value, String starting
        , String ending) {
            
        String result = "";
        
        String[] matches = findAllBetween(value, starting, ending);
        
        // Returns "" when nothing matches.
        if (matches.length > 0) {
            return matches[0];
        }
        
        return result;
    }
}
