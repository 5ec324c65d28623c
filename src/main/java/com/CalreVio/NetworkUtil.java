/*
 * Starts HTTP GET tasks and installs a TLS socket factory as the default for HTTPS connections.
 */
package com.CalreVio;

import android.os.AsyncTask;

import java.security.SecureRandom;
import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * 网络处理
 */
public class NetworkUtil {
    public static HashMap cache = new HashMap();

    /**
     * Runs on the shared thread-pool executor instead of the serial default, so several requests
     * can run at once; the caller gets the task back.
     */
    public static HttpRequestTask requestGet(String url, ImageLoadListener callback) {
        HttpRequestTask task = new HttpRequestTask(url, "GET",
                null, null, callback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return task;
    }

    public static void configureSsl() {
        try {
            // 创建SSL上下文，使用系统默认的证书校验
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, null, new SecureRandom());
            // 设置为默认的SSLSocketFactory
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
        } catch (Exception e) {
            // Any failure is printed and swallowed, and the default factory stays unchanged.
            e.printStackTrace();
        }
    }

}
