package com.CalreVio;

import java.util.HashMap;

/**
 * 商店价格表，读取 assets/mainfood.txt。
 * <p>
 * 文件格式（UTF-8）：与其他资源文本一样用 "/" 分隔，名称和价格交替出现，即
 * {@code 名称/价格/名称/价格/...}，价格为整数（元），例如 {@code 蜜汁鸡腿堡/12/包装纯净水/2}。
 * 各段首尾的空白和换行会被忽略，空段被跳过，所以每对后可以换行。
 * 名称须与商店列表中的商品名完全一致。
 */
public class DataStore {
    // 商品名 -> 价格
    private HashMap<String, Integer> prices = new HashMap<>();

    /**
     * 载入价格文本
     *
     * @param text mainfood.txt 的内容
     */
    public void load(String text) {
        // 去掉可能的 BOM，切出非空的段
        String[] parts = text.replace("\uFEFF", "").split("/");
        String name = null;
        for (String part : parts) {
            part = part.trim();
            if (part.isEmpty()) {
                continue;
            }
            if (name == null) {
                name = part;
            } else {
                prices.put(name, Integer.parseInt(part));
                name = null;
            }
        }
    }

    /**
     * 获取商品价格
     *
     * @param name 商品名
     * @return 价格（元）
     */
    public int getPrice(String name) {
        Integer price = prices.get(name);
        // 与 ComponentContainer 一样，缺少时带名称报错，而不是当作免费
        if (price == null) {
            throw new IllegalArgumentException("mainfood.txt 中没有商品: " + name);
        }
        return price;
    }
}
