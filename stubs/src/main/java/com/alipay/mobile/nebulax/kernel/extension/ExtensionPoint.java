/*
 * Stand-in for the NebulaX kernel's extension points (not served by any registry): a call on an extension
 * interface reaches every implementation registered for it; their answers are folded by a resolver, or the
 * first non-null one is taken, or the default value when none answers.
 */
package com.alipay.mobile.nebulax.kernel.extension;

import com.alipay.mobile.nebulax.kernel.extension.resolver.ResultResolver;
import com.alipay.mobile.nebulax.kernel.node.Node;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ExtensionPoint<T> {
    private static final Map<Class<?>, List<Object>> EXTENSIONS = new ConcurrentHashMap<>();

    private final Class<T> type;
    private Node node;
    private Object defaultValue;
    private ResultResolver<Object> resolver;

    private ExtensionPoint(Class<T> type) {
        this.type = type;
    }

    /** Registers an implementation of an extension interface. */
    public static <T> void register(Class<T> type, T extension) {
        EXTENSIONS.computeIfAbsent(type, k -> new CopyOnWriteArrayList<>()).add(extension);
    }

    public static <T> void unregister(Class<T> type, T extension) {
        List<Object> list = EXTENSIONS.get(type);
        if (list != null) list.remove(extension);
    }

    public static <T> ExtensionPoint<T> as(Class<T> type) {
        return new ExtensionPoint<>(type);
    }

    public ExtensionPoint<T> node(Node node) {
        this.node = node;
        return this;
    }

    public Node getNode() {
        return node;
    }

    public ExtensionPoint<T> defaultValue(Object value) {
        this.defaultValue = value;
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ExtensionPoint<T> resolve(ResultResolver resolver) {
        this.resolver = resolver;
        return this;
    }

    @SuppressWarnings("unchecked")
    public T create() {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
            List<Object> results = new ArrayList<>();
            List<Object> list = EXTENSIONS.get(type);
            if (list != null) {
                for (Object extension : list) {
                    try {
                        results.add(method.invoke(extension, args));
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
            return answer(method, results);
        });
    }

    private Object answer(Method method, List<Object> results) {
        Object result = null;
        if (resolver != null && !results.isEmpty()) {
            result = resolver.resolve(results);
        } else {
            for (Object r : results) {
                if (r != null) {
                    result = r;
                    break;
                }
            }
        }
        if (result == null) result = defaultValue;
        Class<?> rt = method.getReturnType();
        if (result == null && rt.isPrimitive() && rt != void.class) {
            if (rt == boolean.class) return false;
            if (rt == char.class) return '\0';
            if (rt == long.class) return 0L;
            if (rt == float.class) return 0f;
            if (rt == double.class) return 0d;
            if (rt == byte.class) return (byte) 0;
            if (rt == short.class) return (short) 0;
            return 0;
        }
        return result;
    }
}
