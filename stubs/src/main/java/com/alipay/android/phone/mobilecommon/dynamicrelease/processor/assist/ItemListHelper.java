/*
 * Stand-in for the dynamic-release item-list helper (not served by any registry): the resources of an apply list
 * and a rollback list, as "resId@resVersion" (withVersion) or resId.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor.assist;

import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseEntity;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ItemListHelper {
    private ItemListHelper() {
    }

    public static Set<String> collect(List<DynamicReleaseEntity> applyEntities,
                                      List<DynamicReleaseEntity> rollbackEntities, boolean withVersion) {
        Set<String> items = new LinkedHashSet<>();
        add(items, applyEntities, withVersion);
        add(items, rollbackEntities, withVersion);
        return items;
    }

    private static void add(Set<String> items, List<DynamicReleaseEntity> entities, boolean withVersion) {
        if (entities != null) {
            for (DynamicReleaseEntity entity : entities) {
                items.add(withVersion ? entity.resId + "@" + entity.resVersion : entity.resId);
            }
        }
    }
}
