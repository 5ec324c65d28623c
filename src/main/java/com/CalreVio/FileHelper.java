package com.CalreVio;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Asset failures throw RuntimeException; plain file failures are printed and swallowed.
 */
public class FileHelper {
    
    // 以UTF-8编码读取Asset路径下的文件(字符串)
    // 参数1 Context 用以读取Asset资源的上下文
    // 参数2 String 需要读取的Asset下的相对路径(如 subdir/1.txt)
    // 返回值 String 将Asset下的字符串文件读取为字符串结果
    public static String readAssetText(Context context /*上下文对象*/
        , String relativePath /*相对路径(如 subdir/1.txt)*/) {
        return readAssetWithEncoding(context, relativePath, "utf-8");
    }
    
    // 将字符串写出成文件
    // 参数1 String 需要写出的目标文件路径
    // 参数2 String 需要写出到文件的字符串文本
    public static void writeFile(String path
        , String text) {
            
        // A failed write is only printed; the caller gets no signal.
        try {
            FileUtil.writeText(new File(path), text);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    // 将Asset下的文件拷贝出来作为普通文件系统下的文件
    // 参数1 Context 用以读取Asset资源的上下文
    // 参数2 String 需要读取的Asset中的资源相对路径
    // 参数3 String 写出文件目标物理路径
    // 返回值 boolean 是否成功写出文件
    public static boolean copyAssetToFile(Context context /*上下文对象*/
        , String assetPath /*Asset中的资源相对路径*/
        , String path /*写出文件目标物理路径*/) {
        
        // A path without a parent makes getParentFile return null; that and every other failure is
        // rethrown as RuntimeException, so false is returned only for a null stream.
        try {
            // 获取Asset管理器
            AssetManager manager = context.getAssets();
            
            // 创建对应的输出文件
            File outputFile = new File(path);
            
            // 判断并创建输出文件父路径
            if (!outputFile.getParentFile().exists()) {
                // The mkdirs result is not checked; a failure surfaces when the output stream
                // opens.
                outputFile.getParentFile().mkdirs();
            }
            
            // 打开Asset源文件输入流，其后的拷贝无论成败都会关闭它
            InputStream inputStream = manager.open(assetPath);

            // 拷贝资源文件输入流到指定的目标文件
            return (inputStream != null
			? copyStream(inputStream, outputFile)
				: false);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("写出资源文件( " 
                + assetPath 
                    + "或" 
                        + path);
        }
    }
    
    // 拷贝文件操作流数据
    // 参数1 InputStream 输入流
    // 参数2 File 写出文件
    // 返回值 boolean 若成功读取值返回true
    private static boolean copyStream(InputStream input
        , File output) throws IOException  {
        
        try {
            // 创建文件输出流
            OutputStream outputStream = new FileOutputStream(output);
            
            try {
                int c;
                // c is the count actually read, so the last chunk is written at its real length.
                // Example: 2500 bytes copy as 1024, 1024 and 452.
                byte buffer[] = new byte[1024];
                
                // 将输入流中的数据输入到输出流中
                while ((c = input.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, c);
                }
                outputStream.flush();
            } finally {
                // 关闭文件流，出错时也关闭
                outputStream.close();
            }
        } finally {
            // Closes the input it was given too, even on failure, so the caller must not reuse
            // that stream.
            input.close();
        }
        
        return true;
    }
    
    // 删除文件
    // 参数1 String 需要删除的目标文件路径
    // 返回值 boolean 是否删除成功
    public static boolean deleteFile(String path) {
        return FileUtil.deleteFile(new File(path));
    }

    // 以指定编码读取Asset路径下的文件(字符串)
    // 参数1 Context 用以读取Asset资源的上下文
    // 参数2 String 需要读取的Asset下的相对路径(如 subdir/1.txt)
    // 参数3 String 编码名称
    // 返回值 String 将Asset下的字符串文件读取为字符串结果
    public static String readAssetWithEncoding(Context context /*上下文*/
        , String relativePath /*相对资源路径*/, String encoding /*编码*/) {

        try {
            AssetManager manager = context.getAssets();
            
            InputStream inputStream = manager.open(relativePath);
            String data = "";
            
            if (inputStream != null) {
                // The buffer is sized from available(), and the whole buffer is decoded.
                int length = inputStream.available();
                byte[] buffer = new byte[length];
                
                inputStream.read(buffer);
                data = new String(buffer, 0, length, encoding);
                inputStream.close();
            }
            
            return data;
        } catch (IOException e) {
            // An unsupported encoding name is also an IOException, so it ends here too, with the
            // not-found message.
            e.printStackTrace();
            throw new RuntimeException("读入资源文件( " 
                + "未找到文件: " + relativePath);
        }
    }
    
    // 判断文件是否存在
    // 参数1 String 需要判断的文件存在的路径
    // 返回值 boolean 是否存在
    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    // 读取文件为字符串
    // 参数1 String 需要读取的文件物理路径
    // 返回值 String 读取的文件字符串数据
    public static String readFile(String path) {
        
        // Returns "" on a read error, so a missing file and an empty file look the same.
        String result = "";
        
        // 读取指定路径下文件数据
        try {
            result = FileUtil.readText(new File(path));
            
        } catch (IOException e) {
            e.printStackTrace();
        }
        
        return result;
    }
}
