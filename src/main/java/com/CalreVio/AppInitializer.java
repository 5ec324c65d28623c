package com.CalreVio;

/**
 * 应用启动时的全局初始化
 */
public class AppInitializer {
    /**
     * 由 BaseApplication.onCreate 调用
     *
     * @param application 应用实例
     */
    public static void init(BaseApplication application) {
        // 使用系统默认证书配置 HTTPS
        NetworkUtil.configureSsl();
    }
}
