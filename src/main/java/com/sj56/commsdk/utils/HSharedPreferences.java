/*
 * Stores and reads user settings in Android SharedPreferences, mostly in the private file named by
 * VsCommunityKeyFileName, with some overloads taking another file name. Every reader checks
 * contains first and returns a default for a missing key: "" for strings, false for booleans, -1
 * for ints and longs, and null from getObject. Lists and other Serializable objects are kept as
 * strings: listToString turns Java serialization bytes into Base64 text, which
 * put(Context,String,String) can store, and String2List or getObject reverse it. The writers use
 * commit, except the String overload of put, which uses apply.
 */
package com.sj56.commsdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.List;

/** 用户参数保存共通类
 * 
 * 保存：
 * HSharedPreferences.put(Context,String,boolean);
 * HSharedPreferences.put(Context,String,int);
 * HSharedPreferences.put(Context,String,String);
 * 
 * 取出：
 * HSharedPreferences.getBoolean(Context,String);
 * HSharedPreferences.getInt(Context,String);
 * HSharedPreferences.get(Context,String);
 */
public class HSharedPreferences {

    private static final String VsCommunityKeyFileName = "chimera_common";
    public static final String VsCommunityDefaluteValues = "";
    /**
     * Returned by getInt and getLong for an absent key, so a stored -1 cannot be told apart from a
     * missing one.
     */
    public static final int VsCommunityIntDefaluteValues = -1;
    public static final String APP_IN_NEW_MESSAGE_MUSIC = "app_in_new_message_music";//App是否开前台，消息声音
    public static final String APP_IN_NEW_MESSAGE_VIBRATION = "app_in_new_message_vibration";//App是否开前台，消息是否震动
    public static final String APP_IN_NEW_MESSAGE_TIPS = "app_in_new_message_tips";//App是否开前台，是否有新消息
    public static final String APP_OUT_NEW_MESSAGE_MUSIC = "app_out_new_message_music";//App是否开后台，消息声音
    public static final String APP_OUT_NEW_MESSAGE_VIBRATION = "app_out_new_message_vibration";//App是否开后台，消息是否震动
    public static final String APP_OUT_NEW_MESSAGE_TIPS = "app_out_new_message_tips";//App是否开后台，是否有新消息
    public static final String APP_MESSAGE_IS_FIRST = "app_message_is_first";//APP消息推送第一次拉去时间


	public static final String APP_IN_NEW_push = "app_in_new_push";//是否有新消息
    public static final String USER_ID = "user_id";
    public static final String PUSH_ID = "push_id";



    /** 保存键 BOOEAN值 */
    public static void put(Context context, String key, boolean value) {
        // commit writes to disk synchronously, so the value is persisted by the time the call
        // returns.
        SharedPreferences.Editor ed = context.getSharedPreferences(
                VsCommunityKeyFileName, Context.MODE_PRIVATE).edit();
        ed.putBoolean(key, value);
        ed.commit();
    }

    /** 保存键 BOOEAN值 */
    public static void put(Context context, String key, boolean value,
                           String name) {
        // Writes to the caller-named file instead; getBoolean always reads VsCommunityKeyFileName,
        // so a value written here is not seen by it.
        SharedPreferences.Editor ed = context.getSharedPreferences(name,
                Context.MODE_PRIVATE).edit();
        ed.putBoolean(key, value);
        ed.commit();
    }

    /** 保存键 INT值 */
    public static void put(Context context, String key, int value) {
        SharedPreferences.Editor ed = context.getSharedPreferences(
                VsCommunityKeyFileName, Context.MODE_PRIVATE).edit();
        ed.putInt(key, value);
        ed.commit();
    }

    /** 保存键 字符串值 */
    public static void put(Context context, String key, String value) {
        SharedPreferences.Editor ed = context.getSharedPreferences(
                VsCommunityKeyFileName, Context.MODE_PRIVATE).edit();
        ed.putString(key, value);
        // apply updates the in-memory map at once and writes to disk in the background, so a
        // following get already sees the value.
        ed.apply();
    }

    /** 获取键 字符串 */
    public static String get(Context context, String key, String fileName) {
        String value = VsCommunityDefaluteValues;

        // Unlike the two-argument overload there is no null check here, so context must be
        // non-null.
        SharedPreferences sf = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        if (sf.contains(key)) {//需要查看改键是否有存值，若木有，直接返回默认值
            try {
                // If the key holds a non-string value, getString throws ClassCastException, which
                // is caught, leaving the "" default.
                value = sf.getString(key, VsCommunityDefaluteValues);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    /** 获取键 字符串 */
    public static String get(Context context, String key) {
        String value = VsCommunityDefaluteValues;
        // A null context gives "" rather than an exception.
        if (context == null) {
            return value;
        }

        SharedPreferences sf = context.getSharedPreferences(
                VsCommunityKeyFileName, Context.MODE_PRIVATE);
        if (sf.contains(key)) {//需要查看改键是否有存值，若木有，直接返回默认值
            try {
                value = sf.getString(key, VsCommunityDefaluteValues);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    /** 获取键 BOOEAN */
    public static boolean getBoolean(Context context, String key) {
        boolean value = false;
        // The outer try also covers getSharedPreferences, so a null context yields false instead
        // of throwing.
        try {
            SharedPreferences sf = context.getSharedPreferences(
                    VsCommunityKeyFileName, Context.MODE_PRIVATE);
            if (sf.contains(key)) {//需要查看改键是否有存值，若木有，直接返回默认值
                try {
                    value = sf.getBoolean(key, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /** 获取键 INT */
    public static int getInt(Context context, String key) {
        int value = 0;
        SharedPreferences sf = context.getSharedPreferences(
                VsCommunityKeyFileName, Context.MODE_PRIVATE);
        if (sf.contains(key)) {//需要查看改键是否有存值，若木有，直接返回默认值
            try {
                // Example: an absent key gives -1 through the else branch, but a key stored as a
                // String makes getInt throw ClassCastException, caught here, and value keeps its
                // initial 0, not -1.
                value = sf.getInt(key, VsCommunityIntDefaluteValues);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            value = VsCommunityIntDefaluteValues;
        }
        return value;
    }


    /** 获取键 LONG */
    public static long getLong(Context context, String key) {
        // Starts at -1, so a failed getLong, for example on a key stored as an int, also returns
        // -1; getInt returns 0 in that case.
        long value = VsCommunityIntDefaluteValues;
        SharedPreferences sf = context.getSharedPreferences(
                VsCommunityKeyFileName, Context.MODE_PRIVATE);
        if (sf.contains(key)) {//需要查看改键是否有存值，若木有，直接返回默认值
            try {
                value = sf.getLong(key, VsCommunityIntDefaluteValues);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            value = VsCommunityIntDefaluteValues;
        }
        return value;
    }

    /**
     * 保存List
     *
     * @param datalist
     * @return
     */
    public static String listToString(List<?> datalist) throws IOException {
        // Uses Java serialization of the whole list, so the list and each element must be
        // Serializable or writeObject throws NotSerializableException.
        String str = null;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream outputStream = new ObjectOutputStream(
                byteArrayOutputStream);
        outputStream.writeObject(datalist);
        // Below this SDK level str stays null and null is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            str = new String(Base64.encode(byteArrayOutputStream.toByteArray(),
                    Base64.DEFAULT));
        }
        outputStream.close();
        return str;
    }


    /**
     * 获取存储List
     *
     * @param str
     * @return
     */
    public static List<?> String2List(String str) throws IOException,
            ClassNotFoundException {
        byte[] mobileBytes;
        // null or "" returns null without opening any stream.
        if (null == str || str.equals("")) {
            return null;
        } else {
            mobileBytes = new byte[0];
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                mobileBytes = Base64.decode(str.getBytes(), Base64.DEFAULT);
            }
            ByteArrayInputStream inputStream = new ByteArrayInputStream(
                    mobileBytes);
            ObjectInputStream objectInputStream = new ObjectInputStream(
                    inputStream);
            // The cast only checks that the object is a List; element types are not checked.
            List<?> datalist = (List<?>) objectInputStream.readObject();
            objectInputStream.close();
            return datalist;
        }
    }

    /**
     * 获取存储的Object
     * @param key
     * @return
     */
    @SuppressWarnings("unchecked")
    public static <T> T getObject(Context context, String key, Class<T> clas) {
        // Reads the string stored under key in the default file, Base64-decodes it and
        // deserializes it; a stream or class error is printed and turned into null.
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(VsCommunityKeyFileName,
                        Context.MODE_PRIVATE);

        String base64 = null;
        if (sharedPreferences.contains(key)) {// 需要查看改键是否有存值，若木有，直接返回默认值
            base64 = sharedPreferences.getString(key, null);
            byte[] mobileBytes = new byte[0];
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                mobileBytes = Base64.decode(base64, Base64.DEFAULT);
            }
            ByteArrayInputStream inputStream = new ByteArrayInputStream(
                    mobileBytes);
            ObjectInputStream objectInputStream = null;
            Object Object = null;
            try {
                objectInputStream = new ObjectInputStream(inputStream);
                Object = objectInputStream.readObject();
            } catch (StreamCorruptedException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                return null;
            } finally {
                // Runs on every path, including the returns inside the catch blocks, so both
                // streams are closed before null is returned.
                try {
                    inputStream.close();
                    if (objectInputStream != null)
                        objectInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // The cast is unchecked at run time; clas only fixes T for the compiler, so an object
            // of another type fails with ClassCastException where the caller assigns it.
            return (T) Object;
        } else {
            return null;
        }
    }

    /**
     * 删除对应的文件
     * @param context
     * @param fileName
     */
    public static void delFile(Context context,String fileName){
        // Clears every key in the named file and commits synchronously; the file is emptied rather
        // than removed.
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().clear().commit();
    }
}
