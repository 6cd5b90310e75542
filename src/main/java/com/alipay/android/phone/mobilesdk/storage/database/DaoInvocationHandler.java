/*
 * Sits behind a Dao proxy and sends each call on to the real DAO while recording statistics.
 * Before the call it sorts the method by name prefix into query, modify or neither, and it bumps
 * the matching counter in UniformStorageStatisManager. A failure bumps the matching failure
 * counter as well. Whatever the outcome, it then sends one timing event with the bizType and class
 * name from BehavorParam and the method's parameter signature. A captured failure is rethrown only
 * after that event is sent.
 */
package com.alipay.android.phone.mobilesdk.storage.database;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alipay.android.phone.mobilesdk.storage.UniformStorageMethodTimeoutParam;
import com.alipay.android.phone.mobilesdk.storage.UniformStorageStatisManager;
import com.alipay.mobile.common.logging.api.LoggerFactory;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DaoInvocationHandler<T> implements InvocationHandler {
    private static final String TAG = "DaoInvocationHandler";
    
    /**
     * The real DAO that receives every call made through the proxy.
     */
    private T target;

    public static final String PREFIX_QUERY = "query";
    public static final String PREFIX_EXECUTE = "execute";
    public static final String PREFIX_UPDATE = "update";
    public static final String PREFIX_DELETE = "delete";
    public static final String PREFIX_CREATE = "create";
    
    /**
     * Tags filled in by the helper when it creates the proxy. They are copied into each timing
     * event.
     */
    static class BehavorParam {
        public String daoClassName;
        public String databaseName;
        public String bizType;
    }

    private BehavorParam behavorParam;
    private UniformStorageStatisManager uniformStorageStatisManager;

    public DaoInvocationHandler(T target, BehavorParam behavorParam) {
        this.target = target;
        this.behavorParam = behavorParam;
        uniformStorageStatisManager = UniformStorageStatisManager.getInstance();
    }

    /**
     * Joins the simple names of the parameter types with "##". For example (Object, int) becomes
     * "Object##int", and no parameters give "". The stream classes hardcode strings in this same
     * format.
     */
    private String getMethodParamTypeStr(Class<?>[] classes) {
        if(null == classes || classes.length == 0) {
            return "";
        }
        StringBuilder strBuf = new StringBuilder();
      //分隔符：##
        final String delimiter = "##";
        for(int i=0; i<classes.length; i++) {
            Class<?> clazz = classes[i];
            strBuf.append(clazz.getSimpleName());
            if(i != classes.length-1) {
                strBuf.append(delimiter);
            }
        }
        return strBuf.toString();
    }

  //Function: 根据SQL方法名称，判断返回SQL类型(查询或非查询)
    private int getTypeOfSQL(String methodName) {
        if(TextUtils.isEmpty(methodName)) {
            return -1;
        }
        // Matching is by prefix only: "queryForAll" and "executeRaw" count as query,
        // "createOrUpdate" and "updateId" count as modify, and "refresh" or "countOf" are not
        // counted at all.
        if(methodName.startsWith(PREFIX_QUERY) || methodName.startsWith(PREFIX_EXECUTE)) {
            return 0; // query
        } else if(methodName.startsWith(PREFIX_UPDATE) || methodName.startsWith(PREFIX_DELETE) || methodName.startsWith(PREFIX_CREATE)) {
            return 1; // modify
        }

        return -1;
    }
    
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Elapsed-realtime milliseconds, so the measured duration is unaffected by wall-clock
        // changes.
        long startTime = SystemClock.elapsedRealtime();
        String methodName = method.getName();

        int typeOfSQL = getTypeOfSQL(methodName);

        // storage type 2; ops: 0 query, 1 query failed, 2 modify, 3 modify failed
        Object result = null;
        Throwable failure = null;
        try {
            if(0 == typeOfSQL) {
                // The attempt is counted before the call is made. A failing query therefore
                // increments op 0 here and op 1 in the catch.
                uniformStorageStatisManager.incrementAndGet(behavorParam.bizType, 2, 0);
            } else if(1 == typeOfSQL) {
                uniformStorageStatisManager.incrementAndGet(behavorParam.bizType, 2, 2);
            }
            // Object methods such as toString and hashCode also arrive here through the proxy.
            // They get type -1, so they are not counted, but they are still timed.
            result = method.invoke(target, args);
        } catch (Throwable th) {
            if(0 == typeOfSQL) {
                uniformStorageStatisManager.incrementAndGet(behavorParam.bizType, 2, 1);
            } else if(1 == typeOfSQL) {
                uniformStorageStatisManager.incrementAndGet(behavorParam.bizType, 2, 3);
            }
            // A reflective InvocationTargetException is unwrapped to the DAO's own exception. Any
            // other throwable is kept as it is.
            LoggerFactory.getTraceLogger().error(TAG, "name=" + method.getName() +",th=" + th);
            // the DAO's own exception goes on to the caller once the call is counted and timed
            failure = th instanceof InvocationTargetException ? th.getCause() : th;
        }

        // One timing event is sent per call, whether the call succeeded, failed or was
        // unclassified.
        UniformStorageMethodTimeoutParam timeoutParam = new UniformStorageMethodTimeoutParam();
        timeoutParam.spendTime = SystemClock.elapsedRealtime() - startTime;
        timeoutParam.bizType = behavorParam.bizType;
        timeoutParam.className = behavorParam.daoClassName;
        timeoutParam.methodName = method.getName();
        Class<?>[] parameterTypes = method.getParameterTypes();
        timeoutParam.methodParamNum = parameterTypes.length;
        timeoutParam.methodParamType = getMethodParamTypeStr(parameterTypes);

        uniformStorageStatisManager.methodInvokeTimeEvent(timeoutParam);

        if (failure != null) {
            // The rethrow comes only after the timing event has been sent, so failed calls still
            // show up in the timing data.
            throw failure;
        }
        return result;
    }

}
