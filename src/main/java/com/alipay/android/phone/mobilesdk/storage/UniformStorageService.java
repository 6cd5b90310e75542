package com.alipay.android.phone.mobilesdk.storage;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;

import androidx.collection.LruCache;

import com.alipay.android.phone.mobilesdk.storage.file.UniformFileInputStream;
import com.alipay.android.phone.mobilesdk.storage.file.UniformFileOutputStream;
import com.alipay.android.phone.mobilesdk.storage.file.UniformSecurityFileInputStream;
import com.alipay.android.phone.mobilesdk.storage.file.UniformSecurityFileOutputStream;
import com.alipay.android.phone.mobilesdk.storage.sp.UniformSharedPreferences;
import com.alipay.mobile.common.logging.api.LoggerFactory;

import java.io.File;
import java.io.FileDescriptor;

/**
 * @Description: 统一存储 API
 **/
public class UniformStorageService {

    private static final String TAG = "UniformStorageService";
    private static LruCache<String, UniformSharedPreferences> spCache = new LruCache<>(30);

    /**
     * 使用 FileDescriptor 构造出一个 UniformFileInputStream
     *
     * @param fd      待包装的FileDescriptor，不能为null
     * @param bizType 使用者的业务类型，不能为空
     * @return fd 被 UniformFileInputStream 包装之后的对象
     */
    public static UniformFileInputStream getFileInputStreamWithFD(final FileDescriptor fd, final String bizType) {
        // 检查参数合法性
        if (fd == null || TextUtils.isEmpty(bizType)) {
            return null;
        }
        UniformFileInputStream fileInputStream = null;
        try {
            fileInputStream = new UniformFileInputStream(fd);
            fileInputStream.bizType = bizType;
        } catch (Throwable th) {
            LoggerFactory.getTraceLogger().error(TAG, "getFileInputStreamWithFD, th=" + th);
        }
        return fileInputStream;
    }

    /**
     * 使用 File 对象构造出一个 UniformFileInputStream
     *
     * @param file    待包装的 File 对象，不能为null
     * @param bizType 使用者的业务类型，不能为空
     * @return file 被 UniformFileInputStream 包装之后的对象
     */
    public static UniformFileInputStream getFileInputStreamWithFile(final File file, final String bizType) {
        // 检查参数合法性
        if (file == null || TextUtils.isEmpty(bizType)) {
            return null;
        }
        UniformFileInputStream fileInputStream = null;
        try {
            fileInputStream = new UniformFileInputStream(file);
            fileInputStream.bizType = bizType;
        } catch (Throwable th) {
            LoggerFactory.getTraceLogger().error(TAG, "getFileInputStreamWithFile, th=" + th);
        }
        return fileInputStream;
    }

    /**
     * 使用文件路径构造出一个 UniformFileInputStream
     *
     * @param path    文件路径名称字符串
     * @param bizType 使用者的业务类型，不能为空
     * @return path 被包装之后的对象
     */
    public static UniformFileInputStream getFileInputStreamWithPath(final String path, final String bizType) {
        // 检查参数合法性
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(bizType)) {
            return null;
        }
        UniformFileInputStream fileInputStream = null;
        try {
            fileInputStream = new UniformFileInputStream(path);
            fileInputStream.bizType = bizType;
        } catch (Throwable th) {
            LoggerFactory.getTraceLogger().error(TAG, "getFileInputStreamWithPath, th=" + th);
        }
        return fileInputStream;
    }

    /**
     * 使用 FileDescriptor 构造出一个 UniformFileOutputStream
     *
     * @param fd      待包装的FileDescriptor，不能为null
     * @param bizType 使用者的业务类型，不能为空
     * @return 返回被 UniformFileOutputStream 包装之后的对象
     */
    public static UniformFileOutputStream getFileOutputStreamWithFD(final FileDescriptor fd, final String bizType) {
        // 检查参数合法性
        if (fd == null || TextUtils.isEmpty(bizType)) {
            return null;
        }
        UniformFileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new UniformFileOutputStream(fd);
            fileOutputStream.bizType = bizType;
        } catch (Throwable th) {
            LoggerFactory.getTraceLogger().error(TAG, "getFileOutputStreamWithFD, th=" + th);
        }
        return fileOutputStream;
    }

    /**
     * 使用 File 对象来构造 UniformFileOutputStream
     *
     * @param file    File 对象，不能为null，必须可写入
     * @param bizType 使用者的业务类型，不能为空
     * @return 返回被 UniformFileOutputStream 包装之后的对象
     */
    public static UniformFileOutputStream getFileOutputStreamWithFile(final File file, final String bizType) {
        return getFileOutputStreamWithFile(file, false, bizType);
    }

    /**
     * 使用文件路径来构造 UniformFileOutputStream
     *
     * @param path    文件路径，要求文件可以被访问，如果文件不存的话会被创建
     * @param bizType 使用者的业务类型，不能为空
     * @return 返回被 UniformFileOutputStream 包装之后的对象
     */
    public static UniformFileOutputStream getFileOutputStreamWithPath(final String path, final String bizType) {
        return getFileOutputStreamWithPath(path, false, bizType);
    }

    /**
     * 获取 UniformSecurityFileInputStream 文件输入流
     *
     * @param contextWrapper 上下文的包装对象，不能为null
     * @param file           要打开的文件对象，不能为null
     * @param bizType        使用者的业务类型，不能为空
     * @return file 被 UniformSecurityFileInputStream 包装之后的对象
     */
    public static UniformSecurityFileInputStream getSecurityFileInputStream(final ContextWrapper contextWrapper, final File file, final String bizType) {
        // 检查参数合法性
        if (contextWrapper == null || file == null || TextUtils.isEmpty(bizType)) {
            return null;
        }
        UniformSecurityFileInputStream securityFileInputStream = null;
        try {
            securityFileInputStream = new UniformSecurityFileInputStream(file, contextWrapper);
            securityFileInputStream.bizType = bizType;
        } catch (Throwable th) {
            LoggerFactory.getTraceLogger().error(TAG, "getSecurityFileInputStream, th=" + th);
        }
        return securityFileInputStream;
    }

    /**
     * 获取 UniformSecurityFileOutputStream 文件输出流
     *
     * @param contextWrapper 上下文的包装对象，不能为null
     * @param file           要打开的文件对象，不能为null
     * @param bizType        使用者的业务类型，不能为空
     * @return file 被 UniformSecurityFileOutputStream 包装之后的对象
     */
    public static UniformSecurityFileOutputStream getSecurityFileOutputStream(final ContextWrapper contextWrapper, final File file, final String bizType) {
        // 检查参数合法性
        if (contextWrapper == null || file == null || TextUtils.isEmpty(bizType)) {
            return null;
        }
        UniformSecurityFileOutputStream securityFileOutputStream = null;
        try {
            securityFileOutputStream = new UniformSecurityFileOutputStream(file, contextWrapper);
            securityFileOutputStream.bizType = bizType;
        } catch (Throwable th) {
            LoggerFactory.getTraceLogger().error(TAG, "getSecurityFileOutputStream, th=" + th);
        }
        return securityFileOutputStream;
    }

    /**
     * 获取 SharedPreferences 实例
     *
     * @param context 上下文引用，不能为null
     * @param name    SharedPreferences 实例对应的名字，不能为空
     * @param bizType 使用者的业务信息
     * @return 返回被包装的 SharedPreferences 对象
     */
    public static UniformSharedPreferences getSharedPreferences(Context context, final String name, final String bizType) {
        return getSharedPreferences(context, name, Context.MODE_PRIVATE, bizType);
    }

    /**
     * 使用 File 对象构造一个 UniformFileOutputStream
     *
     * @param file    File 对象，不能为null，必须可写入
     * @param append  是否以 append 的方式打开
     * @param bizType 业务标识，不能为null
     * @return file 被 UniformFileOutputStream 包装之后的对象
     */
    public static UniformFileOutputStream getFileOutputStreamWithFile(final File file, final boolean append, final String bizType) {
        if (TextUtils.isEmpty(bizType) || file == null) {
            return null;
        }
        UniformFileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new UniformFileOutputStream(file, append);
            fileOutputStream.bizType = bizType;
        } catch (Throwable th) {
            LoggerFactory.getTraceLogger().error(TAG, "getFileOutputStreamWithFile, th=" + th);
        }
        return fileOutputStream;
    }

    /**
     * 使用文件路径来构造一个 UniformFileOutputStream,
     *
     * @param path    文件路径，要求文件可以被访问，如果文件不存的话会被创建
     * @param append  是否以 append 的方式打开
     * @param bizType 不能为null
     * @return 返回被 UniformFileOutputStream 包装之后的对象
     */
    public static UniformFileOutputStream getFileOutputStreamWithPath(final String path, final boolean append, final String bizType) {
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(bizType)) {
            return null;
        }
        UniformFileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new UniformFileOutputStream(path, append);
            fileOutputStream.bizType = bizType;
        } catch (Throwable th) {
            LoggerFactory.getTraceLogger().error(TAG, "getFileOutputStreamWithPath, th=" + th);
        }
        return fileOutputStream;
    }

    /**
     * 获取指定名字的 SharedPreferences 实例
     *
     * @param context 上下文对象，不能为null
     * @param name    SharedPreferences 的名字，跟 UniformSharedPreferences 一一对应
     * @param mode    直接使用 Context 中的常量
     * @param bizType 使用者的业务类型，不能为空
     * @return 返回被包装的 SharedPreferences 对象
     */
    public static UniformSharedPreferences getSharedPreferences(Context context, String name, final int mode, final String bizType) {
        if (context == null || TextUtils.isEmpty(name) || TextUtils.isEmpty(bizType)) {
            return null;
        }
        UniformSharedPreferences sharedPreferences = spCache.get(name);
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        synchronized (UniformStorageService.class) {
            sharedPreferences = spCache.get(name);
            if (sharedPreferences == null) {
                sharedPreferences = new UniformSharedPreferences(context, name, mode, bizType);
                spCache.put(name, sharedPreferences);
            }
        }
        return sharedPreferences;
    }
}
