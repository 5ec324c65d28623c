package com.CalreVio;

public class MathUtil {
    /** 自然底数常量 */
    public static double E = 2.718281828459045D;
    /** 圆周率常量 */
    public static double PI = 3.141592653589793D;

    /**
     * 生成一个随机整数
     * 
     * @param min 最小值（包含）
     * @param max 最大值（包含）
     * @return 随机整数
     */
    public static int randomInt(int min, int max) {
        // Both ends are inclusive: randomInt(8, 18) truncates values in [8, 19) and yields 8 to
        // 18.
        return (int) (Math.random() * (max + 1 - min) + min);
    }
}
