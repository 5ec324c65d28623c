/*
 * Static helpers for string arrays: a length lookup, and a concatenation that accepts null on
 * either side.
 */
package com.CalreVio;

public class ArrayUtil {
    // 返回字符串数组的长度
    public static int length(String[] strings) {
        return strings.length;
    }
    
    // 合并两个字符串数组
    public static String[] concat(String[] array1, String[] array2) {
        
        // 数组2为null时直接返回数组1
        if (array1 != null && array2 == null) {
            // The input array itself is returned, not a copy, so later writes to it show through
            // in the result.
            return array1;
        // 数组1为null时直接返回数组2
        } else if (array1 == null && array2 != null) {
            return array2;
        // 同时为null的话返回null
        } else if (array1 == null && array2 == null) {
            return null;
        }
        
        // Both arrays are non-null here, since every null combination has already returned above.
        int length1 = array1.length;
        int length2 = array2.length;
        
        // 需要创建新的返回结果
        String[] result = new String[length1 + length2];
        
        // 将结果数组1中的数据复制到新数组中
        System.arraycopy(array1, 0, result, 0, length1);
        
        // 将结果数组2中的数据复制到新数组的尾部
        System.arraycopy(array2, 0, result, length1, length2);
        
        return result;
    }
}
