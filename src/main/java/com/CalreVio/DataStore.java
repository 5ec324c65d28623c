/*
 * Parses the slash-separated name/price text into a name-to-price map for lookups.
 */
package com.CalreVio;

import java.util.HashMap;

/**
 * 商店价格表，读取 assets/mainfood.txt：名称和价格用 "/" 分隔交替出现，
 * 即 名称/价格/名称/价格/...，价格为整数（元）
 */
public class DataStore {
    // 商品名 -> 价格
    private HashMap<String, Integer> prices = new HashMap<>();

    // 载入价格文本
    // 参数1 String mainfood.txt 的内容
    public void load(String text) {
        String[] parts = StringUtil.split(text, "/");
        // Steps in pairs, so a trailing name without a price is dropped and a repeated name keeps
        // its last price.
        for (int i = 0; i + 1 < parts.length; i += 2) {
            prices.put(parts[i], NumberFormatter.parseInt(parts[i + 1]));
        }
    }

    // 获取商品价格（元）
    // 参数1 String 商品名
    public int getPrice(String name) {
        return prices.get(name);
    }
}
