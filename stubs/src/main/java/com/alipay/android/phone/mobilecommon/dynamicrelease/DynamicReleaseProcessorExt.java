/*
 * Stand-in for the dynamic-release processor extension point (not served by any registry): installs the
 * downloaded items and removes the rolled-back ones of one resource kind.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease;

import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseEntity;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseProcessResult;

import java.util.List;

public interface DynamicReleaseProcessorExt {
    DynamicReleaseProcessResult process(List<DynamicReleaseEntity> deleteItemList,
                                        List<DynamicReleaseEntity> installItemList);

    boolean processDynamicRelease(List<DynamicReleaseEntity> deleteItemList,
                                  List<DynamicReleaseEntity> installItemList);
}
