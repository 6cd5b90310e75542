/*
 * Writes a "scene" coverage log for a bundle at most once per day for each bundle-and-scene pair,
 * and reset lets chosen bundles log again right away. When the map bundle is checked without a
 * bizCode, the scene is taken from the first known caller class found on the current thread's
 * stack. The throttle map is a ConcurrentHashMap, so check and reset can be called from different
 * threads. The log records the bundle's version and whether the bundle was found.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.monitor;

import com.alipay.android.phone.mobilecommon.dynamicrelease.DynamicReleaseBehaveLogger;
import com.alipay.mobile.quinox.api.QuinoxAgent;
import com.alipay.mobile.quinox.bundle.Bundle;
import com.alipay.mobile.quinox.utils.TraceLogger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class SceneCoverage
{
  private Map<String, Long> bundlesHasCheck = new ConcurrentHashMap<>();

  public void check(String bundleName, String bizCode)
  {
    // Without a bizCode, guess the map scene from the calling classes
    if ((bizCode == null) && ("android-phone-thirdparty-amap3dmap".equals(bundleName)))
    {
      StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
      if (stackTrace != null)
      {
        // Frames are scanned from the top of the stack down, so the nearest matching caller
        // decides the scene and the loop stops at the first match.
        for (StackTraceElement element : stackTrace)
        {
          if ((element == null) || (element.getClassName() == null))
            continue;
          String className = element.getClassName();
          if (className.startsWith("com.alipay.mobile.beehive.poiselect.ui.PoiListFragment"))
          {
            bizCode = "poiselect";
            break;
          }
          if (className.startsWith("com.alipay.mobile.legotoolkit.rtsharelocation.ui.ShareLocationActivity"))
          {
            bizCode = "shareloc";
            break;
          }
          if (className.startsWith("com.alipay.mobile.embedview.H5EmbedMapView"))
          {
            bizCode = "h5embedview";
            break;
          }
          if (className.startsWith("com.alipay.mobile.h5plugin.H5MapActivity"))
          {
            bizCode = "h5map";
            break;
          }
          if (className.startsWith("com.alipay.android.phone.discovery.o2o.detail.activity.MerchantMapActivity"))
          {
            bizCode = "merchantmap";
            break;
          }
        }
        // No known caller matched, so bizCode stays null and the throttle key ends in "@null"; the
        // exception is built only to carry a stack trace into the warning.
        if (bizCode == null)
          TraceLogger.w("DynamicRelease", new Exception("unknown bizCode"));
      }
    }
    // The lookup runs on every call, even when the log is skipped below; a null bundle means the
    // bundle is not present.
    Bundle bundle = QuinoxAgent.getInstance().findBundleByName(bundleName);
    String key = bundleName + "@" + bizCode;
    Long lastCheck = this.bundlesHasCheck.get(key);
    // Log coverage at most once a day per bundle and scene
    if ((lastCheck == null) || (System.currentTimeMillis() - lastCheck.longValue() > TimeUnit.DAYS.toMillis(1L)))
    {
      // The time is stored before the log is written; for example, a last check at 0 and a current
      // time of 86,400,001 ms is just over one day, so it logs again, while exactly 86,400,000
      // does not.
      this.bundlesHasCheck.put(key, Long.valueOf(System.currentTimeMillis()));
      Map<String, String> versions = new HashMap<>();
      // A missing bundle is logged with a null version and a false found flag.
      versions.put(bundleName, bundle != null ? bundle.getVersion() : null);
      DynamicReleaseBehaveLogger.writeCoverageLog(versions, bundle != null, "scene", bizCode);
    }
  }

  /**
   * A null list does nothing; for each name, every scene key of that bundle is removed, so its
   * next check logs at once.
   */
  public void reset(List<String> bundleNames)
  {
    if (bundleNames != null)
    {
      for (String bundleName : bundleNames)
      {
        Iterator<String> keyIterator = this.bundlesHasCheck.keySet().iterator();
        while (keyIterator.hasNext())
        {
          // Matching on name plus "@" keeps "ab@x" when only "a" is reset; removing through the
          // key-set iterator removes the entry from the map itself.
          if (keyIterator.next().startsWith(bundleName + "@"))
            keyIterator.remove();
        }
      }
    }
  }
}
