/*
 * Keeps item registrations in a list whose index is the viewType, and resolves a data class to an
 * index. The exact class wins first, and only then the first registered supertype.
 */
package com.hw.tools.view.recyclerview.multype;

import com.hw.tools.view.recyclerview.multype.listener.Types;

import java.util.ArrayList;
import java.util.List;

/**
 * 按注册顺序保存 {@link Type}，下标即 RecyclerView 的 viewType。
 */
class MutableTypes implements Types {

    /**
     * Nothing is de-duplicated, so if a class is registered twice, the earlier entry wins every
     * lookup.
     */
    private final List<Type<?>> types = new ArrayList<>();

    @Override
    public <T> void registerType(Type<T> type) {
        types.add(type);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Type<T> getType(int index) {
        return (Type<T>) types.get(index);
    }

    /**
     * 数据类型对应的下标：先找完全相同的类，再找注册类的子类；没有注册时为 -1
     */
    @Override
    public int getTypeIndex(Class<?> clazz) {
        for (int i = 0; i < types.size(); i++) {
            // Example: with [Object, String] registered, String gets index 1 from this exact pass,
            // even though Object is first and also matches.
            if (types.get(i).getClazz().equals(clazz)) {
                return i;
            }
        }
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).getClazz().isAssignableFrom(clazz)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean isRegistered(Class<?> clazz) {
        return getTypeIndex(clazz) != -1;
    }
}
