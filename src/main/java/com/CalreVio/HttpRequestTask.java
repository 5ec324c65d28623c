/*
 * Fetches a URL on a background thread with HttpURLConnection and buffers the whole body in
 * memory. While reading it publishes percent progress. On the main thread it then reports to an
 * ImageLoadListener either the bytes with the server's content type, or a failure with null data;
 * non-2xx status codes and IO errors both end as failure.
 */
package com.CalreVio;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 网络请求任务：在后台取回 URL 的内容，把字节（或失败）报告给 ImageLoadListener
 */
public class HttpRequestTask extends AsyncTask<Void, Integer, byte[]> {
    private final String url;
    private final String method;
    // 报告给监听器的文件路径
    private final String filePath;
    private final ImageLoadListener listener;
    // 服务器返回的内容类型
    private String mimeType;

    /**
     * @param url      地址
     * @param method   请求方法，如 "GET"
     * @param body     请求体，NetworkUtil 不发送（null）
     * @param filePath 报告给监听器的文件路径，可为 null
     * @param listener 结果监听器
     */
    public HttpRequestTask(String url, String method, String body, String filePath, ImageLoadListener listener) {
        this.url = url;
        this.method = method;
        this.filePath = filePath;
        this.listener = listener;
    }

    @Override
    protected byte[] doInBackground(Void... params) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // 非 2xx 视为失败
            if (connection.getResponseCode() / 100 != 2) {
                return null;
            }
            mimeType = connection.getContentType();
            int total = connection.getContentLength();
            InputStream input = connection.getInputStream();
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = input.read(buffer)) != -1) {
                data.write(buffer, 0, count);
                // 长度未知时不报告进度
                if (total > 0) {
                    // The 100L makes the product a long, so bodies over about 21 MB do not
                    // overflow int; for example, 4096 of 16384 bytes reports 25.
                    publishProgress((int) (data.size() * 100L / total));
                }
            }
            input.close();
            return data.toByteArray();
        } catch (IOException e) {
            // Timeouts after 15 seconds also arrive here as IOException and become a null result.
            e.printStackTrace();
            return null;
        } finally {
            // Runs on every path, including the early non-2xx return, so the connection is
            // released each time.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        listener.onProgress(values[0]);
    }

    @Override
    protected void onPostExecute(byte[] bytes) {
        if (bytes == null) {
            listener.onImageFailed(url, filePath, null);
        } else {
            listener.onImageLoaded(url, filePath, bytes, mimeType);
        }
    }
}
