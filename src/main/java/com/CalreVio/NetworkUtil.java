package com.CalreVio;

import android.os.AsyncTask;

import java.security.SecureRandom;
import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * 网络处理
 */
public class NetworkUtil {
    public static HashMap cache = new HashMap();

    public static HttpRequestTask requestGet(String url, ImageLoadListener callback) {
        HttpRequestTask task = new HttpRequestTask(url, "GET",
                null, null, callback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return task;
    }

    public static void configureSsl() {
        // Passing null managers to init selects the default key and trust managers.
        try {
            // 创建SSL上下文，使用系统默认的证书校验
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, null, new SecureRandom());
            // 获取SSLSocketFactory对象
            SSLSocketFactory ssf = sc.getSocketFactory();
            // 设置为默认的SSLSocketFactory
            HttpsURLConnection.setDefaultSSLSocketFactory(ssf);
        } catch (Exception e) {
            // On failure, the trace is printed and the previous default stays in place.
            e.printStackTrace();
        }
    }

}
