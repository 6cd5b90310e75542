/*
 * Stand-in for the bundle framework's reflection helpers (not served by any registry): reading and writing a
 * field declared by a class (or its superclasses), and calling a method by name (of an object, a class, or a
 * class named by a string).
 */
package com.alipay.mobile.quinox.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ReflectUtil {
    private ReflectUtil() {
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(type.getName() + "." + name);
    }

    public static Object getFieldValue(Class<?> type, Object target, String name) throws Exception {
        return field(type, name).get(target);
    }

    public static void setFieldValue(Class<?> type, Object target, String name, Object value) throws Exception {
        field(type, name).set(target, value);
    }

    /** Calls the method declared by type (or a superclass) on target (null for a static method). */
    public static Object invokeMethod(Class<?> type, Object target, String name, Class<?>[] parameterTypes,
                                      Object[] args) throws Exception {
        Class<?>[] types = parameterTypes == null ? new Class<?>[0] : parameterTypes;
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Method m = c.getDeclaredMethod(name, types);
                m.setAccessible(true);
                return m.invoke(target, args == null ? new Object[0] : args);
            } catch (NoSuchMethodException ignored) {
            }
        }
        throw new NoSuchMethodException(type.getName() + "." + name);
    }

    /** A static method. */
    public static Object invokeMethod(Class<?> type, String name, Class<?>[] parameterTypes, Object[] args)
            throws Exception {
        return invokeMethod(type, null, name, parameterTypes, args);
    }

    /** A static method of the class of that name. */
    public static Object invokeMethod(String className, String name, Class<?>[] parameterTypes, Object[] args)
            throws Exception {
        return invokeMethod(Class.forName(className), null, name, parameterTypes, args);
    }

    public static Object invokeMethod(Object target, String name, Class<?>[] parameterTypes, Object[] args)
            throws Exception {
        return invokeMethod(target.getClass(), target, name, parameterTypes, args);
    }

    public static Object invokeMethod(Object target, String name) throws Exception {
        return invokeMethod(target.getClass(), target, name, null, null);
    }
}
