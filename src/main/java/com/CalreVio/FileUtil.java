/*
 * Reads, writes and deletes whole UTF-8 text files.
 */
package com.CalreVio;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * 文件读写工具（UTF-8）
 */
public class FileUtil {
    /** 写出文本文件，缺少的上级目录会被创建 */
    public static void writeText(File file, String text) throws IOException {
        File parent = file.getParentFile();
        // Throws here when a missing parent directory cannot be created, before anything is
        // written.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("无法创建目录: " + parent);
        }
        // The default options create the file or truncate an existing one, so any previous content
        // is replaced.
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** 读取整个文本文件 */
    public static String readText(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** 删除文件，成功返回 true */
    public static boolean deleteFile(File file) {
        return file.delete();
    }
}
