/*
 * Checks a dynamic resource response before it is used: checkLegal picks a checker by bizType and
 * returns false for a null or unsuccessful response or an unhandled type. Every checker runs the
 * shared item content checks for ids, versions, MD5s and content or URL. Bundle and birdnest items
 * must also pass a database check that depends on their status. Rejected items are written to the
 * behaviour log as "Start|Fail_Server", and hotpatch items may be changed in place so their resId
 * and resVersion match the response version.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor.assist;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.dynamicrelease.DynamicReleaseBehaveLogger;
import com.alipay.android.phone.mobilecommon.dynamicrelease.storage.DynamicReleaseDatabaseHelper;
import com.alipay.mobile.common.logging.api.LogContext;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.quinox.utils.StringUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceBizType;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceInfo;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceItem;

import java.util.Iterator;
import java.util.List;

public class CheckLegal
{
  /**
   * Every item must pass and the loop stops at the first failure; a null or empty item list is
   * rejected without writing a log.
   */
  private boolean checkBundle(Context context, DynamicResourceInfo info, String drt, String drv)
  {
    List<DynamicResourceItem> items = info.item;
    boolean legal = (items != null) && (!items.isEmpty());
    if (legal)
    {
      Iterator<DynamicResourceItem> iterator = info.item.iterator();
      while ((legal) && (iterator.hasNext()))
      {
        DynamicResourceItem item = iterator.next();
        // Because of the &&, the database is consulted only for items whose content already
        // passed.
        legal = (checkLegalFromContent(drt, item)) && (checkLegalFromDatabase(context, drt, item));
      }
      if (!legal)
      {
        LogContext logContext = LoggerFactory.getLogContext();
        // When the response is rejected, the response version is still recorded in the log context
        // for bundle or birdnest when it differs from the current one.
        if ((info.bizType == DynamicResourceBizType.BUNDLE) && (!StringUtil.equals(drv, logContext.getBundleVersion())))
          logContext.setBundleVersion(drv);
        else if ((info.bizType == DynamicResourceBizType.BIRDNEST) && (!StringUtil.equals(drv, logContext.getBirdNestVersion())))
          logContext.setBirdNestVersion(drv);
      }
    }
    return legal;
  }

  /**
   * Command items get only the content check, with no database step; an empty item list is
   * rejected with a warning.
   */
  private boolean checkCmd(DynamicResourceInfo info, String drt, String drv)
  {
    List<DynamicResourceItem> items = info.item;
    boolean legal = (items != null) && (!items.isEmpty());
    if (legal)
    {
      Iterator<DynamicResourceItem> iterator = info.item.iterator();
      while ((legal) && (iterator.hasNext()))
        legal = checkLegalFromContent(drt, iterator.next());
    }
    else
    {
      TraceLogger.w("DynamicRelease", "checkCmd(info=" + info + ", drt=" + drt + ", drv=" + drv + ")");
    }
    return legal;
  }

  /**
   * Only the first item is examined, and it must have status 1; otherwise a failure is logged and
   * false is returned. A rollback with no items passes, while a non-rollback with no items fails.
   * For example, a rollback with an empty drv rewrites resId to empty, so the content check then
   * rejects it.
   */
  private boolean checkHotpatch(DynamicResourceInfo info, String drt, String drv)
  {
    if (info.rollback)
    {
      // A rollback without items needs no further checks
      if ((info.item == null) || (info.item.isEmpty()))
        return true;
      DynamicResourceItem item = info.item.get(0);
      if (1 == item.resStatus.intValue())
      {
        if (!TextUtils.equals(drv, item.resId))
        {
          TraceLogger.w("DynamicRelease", "Adjust HotPatch Item.resId: " + item.resId + "=> " + drv);
          // This changes the caller's item, so later processing sees the response version as the
          // resource id.
          item.resId = drv;
        }
        if (!TextUtils.equals(drv, item.resVersion))
        {
          TraceLogger.w("DynamicRelease", "Adjust HotPatch Item.resVersion: " + item.resVersion + "=> " + drv);
          item.resVersion = drv;
        }
        return checkLegalFromContent(drt, item);
      }
      DynamicReleaseBehaveLogger.writeLog(drt, drv, drv, 1, "Start|Fail_Server", new IllegalArgumentException("info.rollback=true && Invalid HotPatch item(RES_STATE_APPLY != item.resStatus):" + item), item.getLogParams());
    }
    else if ((info.item != null) && (!info.item.isEmpty()))
    {
      DynamicResourceItem item = info.item.get(0);
      if (1 == item.resStatus.intValue())
      {
        if (!TextUtils.equals(drv, item.resId))
        {
          TraceLogger.w("DynamicRelease", "Adjust HotPatch Item.resId: " + item.resId + "=> " + drv);
          item.resId = drv;
        }
        if (!TextUtils.equals(drv, item.resVersion))
        {
          TraceLogger.w("DynamicRelease", "Adjust HotPatch Item.resVersion: " + item.resVersion + "=> " + drv);
          item.resVersion = drv;
        }
        return checkLegalFromContent(drt, item);
      }
      DynamicReleaseBehaveLogger.writeLog(drt, drv, drv, 1, "Start|Fail_Server", new IllegalArgumentException("info.rollback=false && Invalid HotPatch item(RES_STATE_APPLY != item.resStatus):" + item), item.getLogParams());
    }
    return false;
  }

  /**
   * Checks run in order: barcode items pass at once, then an id and a version are required, status
   * 0 passes next, then other items need a file MD5 and either inline content or a URL.
   */
  private boolean checkLegalFromContent(String drt, DynamicResourceItem item)
  {
    if (item == null)
      return false;
    if ("action.dynamic.release.barcode".equals(item.issueDesc))
      return true;
    if ((TextUtils.isEmpty(item.resId)) || (TextUtils.isEmpty(item.resVersion)))
    {
      DynamicReleaseBehaveLogger.writeLog(drt, item.resId, item.resVersion, item.resStatus.intValue(), "Start|Fail_Server", new IllegalArgumentException("Invalid item : " + item + ", item.resId or item.resVersion is empty."), item.getLogParams());
      return false;
    }
    // Rollback items carry no content to verify
    if (item.resStatus.intValue() == 0)
      return true;
    if (TextUtils.isEmpty(item.fileMD5))
    {
      DynamicReleaseBehaveLogger.writeLog(drt, item.resId, item.resVersion, item.resStatus.intValue(), "Start|Fail_Server", new IllegalArgumentException("Invalid " + item + ": item.fileMD5 is empty."), item.getLogParams());
      return false;
    }
    if ((TextUtils.isEmpty(item.fileContent)) && (TextUtils.isEmpty(item.fileUrl)))
    {
      DynamicReleaseBehaveLogger.writeLog(drt, item.resId, item.resVersion, item.resStatus.intValue(), "Start|Fail_Server", new IllegalArgumentException("Invalid " + item + ": item.fileContent&&item.fileUrl is empty."), item.getLogParams());
      return false;
    }
    // Diff fields are optional, but if a diff content or diff URL is given, its MD5 is required;
    // for example, a diffUrl with an empty diffMD5 is rejected.
    if (((TextUtils.isEmpty(item.diffContent)) && (TextUtils.isEmpty(item.diffUrl)))
        || ("action.dynamic.release.barcode".equals(item.issueDesc))
        || (!TextUtils.isEmpty(item.diffMD5)))
      return true;
    DynamicReleaseBehaveLogger.writeLog(drt, item.resId, item.resVersion, item.resStatus.intValue(), "Start|Fail_Server", new IllegalArgumentException("Invalid " + item + ": item.diffMD5 is empty, while item.diffContent||item.diffUrl is not empty."), item.getLogParams());
    return false;
  }

  /**
   * Status 0 asks the database helper whether the rollback is allowed, status 1 whether the apply
   * is allowed, and any other status is rejected.
   */
  private boolean checkLegalFromDatabase(Context context, String drt, DynamicResourceItem item)
  {
    DynamicReleaseDatabaseHelper helper;
    switch (item.resStatus.intValue())
    {
    case 0:
      helper = DynamicReleaseDatabaseHelper.getInstance(context);
      return helper.checkRollbackOperationLegal(context, drt, item.resId, item.resVersion);
    case 1:
      helper = DynamicReleaseDatabaseHelper.getInstance(context);
      return helper.checkApplyOperationLegal(context, drt, item.resId, item.resVersion);
    default:
      return false;
    }
  }

  public boolean checkLegal(Context context, DynamicResourceInfo info)
  {
    TraceLogger.i("DynamicRelease", "checkLegal begin : " + info);
    boolean legal;
    if ((info != null) && (info.success))
    {
      // drt is the enum constant's name, for example "HOTPATCH", and it is passed to every log and
      // database check.
      String drt = info.bizType.name();
      String drv = info.version;
      switch (info.bizType)
      {
      case HOTPATCH:
        // A hotpatch needs a version unless it is a rollback.
        if ((TextUtils.isEmpty(drv)) && (!info.rollback))
        {
          TraceLogger.w("DynamicRelease", "checkLegal drt= " + drt + ", drv='" + drv + "'");
          legal = false;
          break;
        }
        legal = checkHotpatch(info, drt, drv);
        break;
      case BUNDLE:
      case BIRDNEST:
        legal = checkBundle(context, info, drt, drv);
        break;
      case CMD:
        legal = checkCmd(info, drt, drv);
        break;
      default:
        legal = false;
        break;
      }
    }
    else
    {
      legal = false;
    }
    TraceLogger.i("DynamicRelease", "checkLegal end : bRet=" + legal);
    return legal;
  }
}
