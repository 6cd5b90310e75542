/*
 * Collects counts of storage reads, writes and their failures for three kinds of storage, plus
 * slow method timings, and sends them as two sampled log events. Callers feed counts through
 * incrementAndGet and timings through methodInvokeTimeEvent; canReport checks whether enough
 * activity or time has built up, and report then snapshots, sends and clears everything. The
 * counter maps are shared between callers and the report path, so each kind has its own lock
 * object, and slow-method records are added on a pool thread under a separate lock. Nothing is
 * recorded unless remote config turns status on.
 */
package com.alipay.android.phone.mobilesdk.storage;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.antevent.AntEvent;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.tianyan.mobilesdk.TianyanLoggingStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

public class UniformStorageStatisManager {
    private static final String UNIFORMSTORAGE_SWITCH = "uniformstorage_switch";
    private static final String TAG = "UniformStorageStatisManager";
    /**
     * Selects which counter map and lock incrementAndGet uses, and which field group and id letter
     * ("s", "f", "o") fillBehavorParam writes.
     */
    public static final int TYPE_SP = 0;
    public static final int TYPE_FILE = 1;
    public static final int TYPE_ORM = 2;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile UniformStorageStatisManager instance;
    private TaskScheduleService taskScheduleService;
    /**
     * Pool taken from the framework scheduler; slow-method records are appended on it so callers
     * are not blocked on methodInvokeTimeOut.
     */
    private ThreadPoolExecutor threadPoolExecutor;

    //超时参数
    private Map<String, List<UniformStorageMethodTimeoutParam>> methodTimeoutParamMap;

    /**
     * Four separate monitors: one guards the slow-method lists and one each guards the sp, file
     * and orm counter maps, so updates to different storage kinds do not contend.
     */
    private Object methodInvokeTimeOut = new Object();
    private Object fileInvokeLock = new Object();
    private Object spInvokeLock = new Object();
    private Object ormInvokeLock = new Object();

    //filter-config
    private boolean status = false;
    /**
     * status, declared above, starts false and only initConfigParam can set it, so with no config
     * every public entry point returns early. kv_num is the combined sp plus file count that makes
     * canReport true.
     */
    private long kv_num = 250; //每250个kv报一次
    private long orm_num = 100; //每100个orm报一次
    /**
     * Stored in milliseconds; config gives minutes, so the default 30 becomes 1,800,000 ms.
     */
    private long max_time = TimeUnit.MINUTES.toMillis(30);
    /**
     * Timing threshold in the same unit as UniformStorageMethodTimeoutParam.spendTime; only calls
     * strictly above it are kept.
     */
    private long exception_time = 100;

    /**
     * Starts the max_time window; reset only when report gets past its sampling check.
     */
    private long lastReportTime;

    //behavor
    private Map<String, UniformStorageInvokeParam> invokeParamSpMap;
    /**
     * Keys are the bizType plus a kind suffix such as "_file"; values hold atomic counters.
     */
    private Map<String, UniformStorageInvokeParam> invokeParamFileMap;
    private Map<String, UniformStorageInvokeParam> invokeParamOrmMap;

    /**
     * Needs the launcher's micro application context and a TaskScheduleService, so the first
     * getInstance call must happen after the framework has started.
     */
    private UniformStorageStatisManager() {
        lastReportTime = SystemClock.elapsedRealtime();
        invokeParamSpMap = new ConcurrentHashMap<String, UniformStorageInvokeParam>();
        invokeParamFileMap = new ConcurrentHashMap<String, UniformStorageInvokeParam>();
        invokeParamOrmMap = new ConcurrentHashMap<String, UniformStorageInvokeParam>();
        methodTimeoutParamMap = new ConcurrentHashMap<String, List<UniformStorageMethodTimeoutParam>>();
        taskScheduleService = (TaskScheduleService)LauncherApplicationAgent.getInstance().
                getMicroApplicationContext().findServiceByInterface(TaskScheduleService.class.getName());
        threadPoolExecutor = taskScheduleService.acquireExecutor(TaskScheduleService.ScheduleType.NORMAL);
        initConfigParam();
    }

    /**
     * An empty config value leaves every field at its default, including status false. A config
     * that is not valid JSON is caught, so the defaults stay as well.
     */
    private void initConfigParam() {
        String configValue = getConfigValue(UNIFORMSTORAGE_SWITCH, "");
        LoggerFactory.getTraceLogger().info(TAG, "");
        if (TextUtils.isEmpty(configValue)) {
            return;
        }

        try {
            JSONObject configObj = new JSONObject(configValue);
            // optBoolean yields false when the key is absent, so the JSON must carry "status":
            // true to enable collection.
            status = configObj.optBoolean("status");
            kv_num = configObj.optLong("kv_num", 250);
            orm_num = configObj.optLong("orm_num", 100);
            long maxTime = configObj.optLong("max_time", 30);
            // For example, max_time 5 in config gives 300,000 ms.
            max_time = TimeUnit.MINUTES.toMillis(maxTime);
            exception_time = configObj.optLong("exception_time", 100);
        } catch (Throwable e) {
            LoggerFactory.getTraceLogger().error(TAG, "initConfigParam, error=" + e);
        }
    }

    /**
     * 获取配置值
     */
    private String getConfigValue(String key, String defaultValue) {
        // Any error from the config lookup is logged and the default is returned instead.
        String ret = defaultValue;
        try {
            ret = TianyanLoggingStatus.getConfigValueByKey(key, defaultValue);
        } catch (Throwable t) {
            LoggerFactory.getTraceLogger().error(TAG, "t.msg="+t);
        }
        return ret;
    }

    /**
     * Double-checked locking: the unsynchronized check keeps later calls cheap, and the second
     * check inside the lock stops two threads from each building an instance.
     */
    public static UniformStorageStatisManager getInstance() {
        if (instance == null) {
            synchronized (UniformStorageStatisManager.class) {
                if (instance == null) {
                    instance = new UniformStorageStatisManager();
                }
            }
        }
        return instance;
    }

    /**
     * Groups timings by "bizType:className:methodName:paramNum", so overloads with different
     * parameter counts stay apart. The lock is needed because the lists are plain ArrayLists
     * shared with the report path.
     */
    private void addMethodInvokeTime(UniformStorageMethodTimeoutParam param) {
        synchronized (methodInvokeTimeOut) {
            String methodDetail = param.bizType+":"+param.className+":"
                    +param.methodName+":"+param.methodParamNum;
            List<UniformStorageMethodTimeoutParam> list = methodTimeoutParamMap.get(methodDetail);
            if (list == null) {
                list = new ArrayList<UniformStorageMethodTimeoutParam>();
                methodTimeoutParamMap.put(methodDetail, list);
            }
            list.add(param);
        }
    }

    /**
     * Builds "key@t1#t2,key@t3" from all recorded timings. For example, two slow calls of 120 and
     * 150 on "biz:Cls:load:1" give "biz:Cls:load:1@120#150". An empty map gives an empty string;
     * any error while iterating is logged and whatever was built so far is returned.
     */
    private String getTimeOutMethodDetail() {
        if (methodTimeoutParamMap.isEmpty()) {
            return "";
        }

        StringBuilder result = new StringBuilder();
        try {
            Iterator<Map.Entry<String, List<UniformStorageMethodTimeoutParam>>> iterator = methodTimeoutParamMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, List<UniformStorageMethodTimeoutParam>> next = iterator.next();
                if (next == null) {
                    continue;
                }
                String methodDetail = next.getKey();
                List<UniformStorageMethodTimeoutParam> value = next.getValue();
                Iterator<UniformStorageMethodTimeoutParam> listIter = value.iterator();

                // The key and "@" are written before the times, so a list holding only null
                // entries still appears as "key@" with no times.
                result.append(methodDetail+"@");
                StringBuilder spendTimes = new StringBuilder();
                while (listIter.hasNext()) {
                    UniformStorageMethodTimeoutParam param = listIter.next();
                    if (param == null) {
                        continue;
                    }
                    spendTimes.append(param.spendTime+"#");
                }
                //去除最后的#
                if (spendTimes.toString().endsWith("#")) {
                    result.append(spendTimes.substring(0, spendTimes.length()-1));
                }

                result.append(",");
            }
            //去除最后的,
            if (result.toString().endsWith(",")) {
                result.setLength(result.length()-1);
            }
        } catch (Throwable e) {
            LoggerFactory.getTraceLogger().error(TAG, "getTimeOutMethodDetail, error="+e);
        }

        return result.toString();
    }

    /**
     * Drops the call when collection is off or spendTime is at or below exception_time. With the
     * default of 100, a time of 100 is dropped and 101 is kept.
     */
    public void methodInvokeTimeEvent(final UniformStorageMethodTimeoutParam param) {

        if (!status) {
            return;
        }

        if (param.spendTime <= exception_time) {
            return;
        }

        // The record is added later on the pool thread, so a report that runs right after this
        // call may not include it yet.
        threadPoolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                addMethodInvokeTime(param);
            }
        });
    }

    /**
     * Sends and clears both events, but only when status is on and the sampling check passes. On a
     * skipped call the counters stay and keep growing.
     */
    public void report() {
        if (!status) {
            return;
        }

        long curTime = SystemClock.elapsedRealtime();
        // Goes ahead only when the elapsed-realtime millisecond count is a multiple of 100. For
        // example, 123400 passes and 123401 returns at once.
        boolean sampleFlag = (curTime % 100 == 0);
        if (!sampleFlag) {
            LoggerFactory.getTraceLogger().info(TAG, "!sampleFlag, curTime="+curTime);
            return;
        }

        // All three counter locks are held together, in the order sp, file, orm, so no increment
        // can land between the snapshot in reportSampleLog and the clear that follows. Java
        // monitors are reentrant, so clearMap taking the same locks again does not block.
        synchronized (spInvokeLock) {
            synchronized (fileInvokeLock) {
                synchronized (ormInvokeLock) {
                    reportSampleLog();
                    clearMap();
                }
            }
        }

        // Snapshot and clear happen under one lock, so a timing added by the pool thread is either
        // sent or kept for next time, never lost in between.
        synchronized (methodInvokeTimeOut) {
            reportTimeoutMethod();
            methodTimeoutParamMap.clear();
        }

        lastReportTime = SystemClock.elapsedRealtime();
    }

    /**
     * Sends the event even when no slow calls were recorded, in which case detail is an empty
     * string.
     */
    private void reportTimeoutMethod() {
        String detail = getTimeOutMethodDetail();

        AntEvent.Builder builder = new AntEvent.Builder();
        builder.setEventID("1010149");
        builder.setBizType("framework-base-service");
        builder.setLoggerLevel(2);
        builder.addExtParam("source_appid", "");
        builder.addExtParam("referer_url", "");
        builder.addExtParam("detail", detail);
        builder.build().send();
    }

    /**
     * Each map is cleared under its own lock, so it can also be called on its own.
     */
    private void clearMap() {
        synchronized (spInvokeLock) {
            invokeParamSpMap.clear();
        }
        synchronized (fileInvokeLock) {
            invokeParamFileMap.clear();
        }
        synchronized (ormInvokeLock) {
            invokeParamOrmMap.clear();
        }
    }

    /**
     * Each per-key entry ends in ",", so joining the three kinds one after another keeps them
     * comma-separated. Only the single trailing comma is then removed.
     */
    private void reportSampleLog() {
        UniformStorageBehavorParam spBehavorParam = getSpBehavorParam();
        UniformStorageBehavorParam fileBehavorParam = getFileBehavorParam();
        UniformStorageBehavorParam ormBehavorParam = getOrmBehavorParam();

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(spBehavorParam.stringBuilder.toString());
        stringBuilder.append(fileBehavorParam.stringBuilder.toString());
        stringBuilder.append(ormBehavorParam.stringBuilder.toString());
        String tmp = stringBuilder.toString();
        if (tmp.endsWith(","))
            tmp = tmp.substring(0, tmp.length()-1);

        AntEvent.Builder builder = new AntEvent.Builder();
        builder.setEventID("1010148");
        builder.setBizType("framework-base-service");
        builder.setLoggerLevel(2);
        builder.addExtParam("source_appid", "");
        builder.addExtParam("referer_url", "");

        // These totals add up every key of a kind, while detail keeps the per-key breakdown.
        builder.addExtParam("s_r", String.valueOf(spBehavorParam.sp_read_total));
        builder.addExtParam("s_rf", String.valueOf(spBehavorParam.sp_read_fail_total));
        builder.addExtParam("s_w", String.valueOf(spBehavorParam.sp_write_total));
        builder.addExtParam("s_wf", String.valueOf(spBehavorParam.sp_write_fail_total));

        builder.addExtParam("f_r", String.valueOf(fileBehavorParam.file_read_total));
        builder.addExtParam("f_rf", String.valueOf(fileBehavorParam.file_read_fail_total));
        builder.addExtParam("f_w", String.valueOf(fileBehavorParam.file_write_total));
        builder.addExtParam("f_wf", String.valueOf(fileBehavorParam.file_write_fail_total));

        builder.addExtParam("o_r", String.valueOf(ormBehavorParam.orm_query_total));
        builder.addExtParam("o_rf", String.valueOf(ormBehavorParam.orm_query_fail_total));
        builder.addExtParam("o_w", String.valueOf(ormBehavorParam.orm_update_total));
        builder.addExtParam("o_wf", String.valueOf(ormBehavorParam.orm_update_fail_total));

        builder.addExtParam("detail", tmp);
        builder.build().send();
    }

    /**
     * The result is replaced only when getBehavorParam succeeds; on an error an empty param with
     * zero totals is sent for sp.
     */
    private UniformStorageBehavorParam getSpBehavorParam() {
        UniformStorageBehavorParam result = new UniformStorageBehavorParam();
        try {
            result = getBehavorParam(invokeParamSpMap, TYPE_SP);
        } catch (Throwable e) {
            LoggerFactory.getTraceLogger().error(TAG, "getSpBehavorParam, error="+e);
        }

        return result;
    }

    /**
     * Same fallback as getSpBehavorParam, for the file map.
     */
    private UniformStorageBehavorParam getFileBehavorParam() {
        UniformStorageBehavorParam result = new UniformStorageBehavorParam();
        try {
            result = getBehavorParam(invokeParamFileMap, TYPE_FILE);
        } catch (Throwable e) {
            LoggerFactory.getTraceLogger().error(TAG, "getFileBehavorParam, error="+e);
        }

        return result;
    }

    /**
     * Same fallback as getSpBehavorParam, for the orm map.
     */
    private UniformStorageBehavorParam getOrmBehavorParam() {
        UniformStorageBehavorParam result = new UniformStorageBehavorParam();
        try {
            result = getBehavorParam(invokeParamOrmMap, TYPE_ORM);
        } catch (Throwable e) {
            LoggerFactory.getTraceLogger().error(TAG, "getOrmTotalNum, error="+e);
        }

        return result;
    }

    /**
     * Reads each entry's four counters once and passes those values to fillBehavorParam, so the
     * totals and the detail text use the same numbers.
     */
    private UniformStorageBehavorParam getBehavorParam(Map<String, UniformStorageInvokeParam> map, int paramType) {
        UniformStorageBehavorParam result = new UniformStorageBehavorParam();

        Iterator<Map.Entry<String, UniformStorageInvokeParam>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, UniformStorageInvokeParam> next = iterator.next();
            UniformStorageInvokeParam value = next.getValue();
            long read = value.read.get();
            long readFail = value.readFail.get();
            long write = value.write.get();
            long writeFail = value.writeFail.get();
            fillBehavorParam(result, next.getKey(), paramType, read, readFail, write, writeFail);
        }

        return result;
    }

    /**
     * Adds the counts to the field group for paramType and appends one detail entry. For example,
     * key "biz_sp" with 3 reads, 0 read failures, 2 writes and 1 write failure appends
     * "key##biz_sp@s_r##3@s_rf##0@s_w##2@s_wf##1,". An unknown paramType adds to no totals but
     * still writes an entry with id "s".
     */
    private void fillBehavorParam(UniformStorageBehavorParam param, String key, int paramType,
                                  long readTotal, long readFailTotal, long writeTotal, long writeFailTotal) {
        String id = "s";
        if (paramType == TYPE_SP) {
            param.sp_read_total += readTotal;
            param.sp_read_fail_total += readFailTotal;
            param.sp_write_total += writeTotal;
            param.sp_write_fail_total += writeFailTotal;
            id = "s";
        } else if (paramType == TYPE_FILE) {
            param.file_read_total += readTotal;
            param.file_read_fail_total += readFailTotal;
            param.file_write_total += writeTotal;
            param.file_write_fail_total += writeFailTotal;
            id = "f";
        } else if (paramType == TYPE_ORM) {
            param.orm_query_total += readTotal;
            param.orm_query_fail_total += readFailTotal;
            param.orm_update_total += writeTotal;
            param.orm_update_fail_total += writeFailTotal;
            id = "o";
        }
        param.stringBuilder.append("key##" + key + "@" + id + "_r##" + readTotal
                + "@" + id + "_rf##" + readFailTotal + "@" + id + "_w##" + writeTotal
                + "@" + id + "_wf##" + writeFailTotal
        ).append(",");
    }

    /**
     * True when any threshold is met. For example, sp 200 plus file 60 gives 260, which is at
     * least kv_num 250; 100 orm operations also pass by themselves; so does 30 minutes since the
     * last report. It does not apply report's sampling check, so report may still skip.
     */
    public boolean canReport() {
        if (!status) {
            LoggerFactory.getTraceLogger().info(TAG, "canReport, status="+status);
            return false;
        }
        long spTotalNum = getSpTotalNum();
        long fileTotalNum = getFileTotalNum();
        // sp and file share the kv_num threshold, while orm is counted on its own against orm_num.
        long allTotalNum = spTotalNum + fileTotalNum;
        long ormTotalNum = getOrmTotalNum();

        long curTime = SystemClock.elapsedRealtime();
        boolean condition1 = (allTotalNum >= kv_num);
        boolean condition2 = (ormTotalNum >= orm_num);
        boolean condition3 = ((curTime-lastReportTime) >= max_time);

        return (condition1
                || condition2
                || condition3);
    }

    private long getSpTotalNum() {
        long total = 0;
        try {
            total = getTotalNum(invokeParamSpMap);
        } catch (Throwable e) {
            LoggerFactory.getTraceLogger().error(TAG, "getSpTotalNum, error="+e);
        }
        return total;
    }

    private long getFileTotalNum() {
        long total = 0;
        try {
            total = getTotalNum(invokeParamFileMap);
        } catch (Throwable e) {
            LoggerFactory.getTraceLogger().error(TAG, "getFileTotalNum, error="+e);
        }
        return total;
    }

    private long getOrmTotalNum() {
        long total = 0;
        try {
            total = getTotalNum(invokeParamOrmMap);
        } catch (Throwable e) {
            LoggerFactory.getTraceLogger().error(TAG, "getOrmTotalNum, error="+e);
        }
        return total;
    }

    /**
     * Counts only successful reads and writes; failure counters do not move any threshold.
     * Iterating a ConcurrentHashMap here does not throw if increments happen at the same time.
     */
    private long getTotalNum(Map<String, UniformStorageInvokeParam> map) {
        long total = 0;
        Iterator<Map.Entry<String, UniformStorageInvokeParam>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, UniformStorageInvokeParam> next = iterator.next();
            UniformStorageInvokeParam value = next.getValue();
            long read = value.read.get();
            long write = value.write.get();
            total += (read + write);
        }
        return total;
    }

    public static final int OPERATION_TYPE_READ = 0;
    public static final int OPERATION_TYPE_READ_FAIL = 1;
    public static final int OPERATION_TYPE_WRITE = 2;
    public static final int OPERATION_TYPE_WRITE_FAIL = 3;
    /**
     * Counts one operation of the given kind for bizType. A type outside the three constants
     * records nothing, and an error is logged instead of being thrown to the storage caller. The
     * elapsed time of the update is written to the trace log on every call that gets past the
     * status check.
     */
    public void incrementAndGet(String bizType, int type, int operationType) {
        if (!status) {
            return;
        }
        long st = System.currentTimeMillis();
        try {
            if (type == TYPE_SP) {
                synchronized (spInvokeLock) {
                    incrementAndGetCommon(invokeParamSpMap, bizType+"_sp", operationType);
                }
            } else if (type == TYPE_FILE) {
                synchronized (fileInvokeLock) {
                    incrementAndGetCommon(invokeParamFileMap, bizType+"_file", operationType);
                }
            } else if (type == TYPE_ORM) {
                synchronized (ormInvokeLock) {
                    incrementAndGetCommon(invokeParamOrmMap, bizType+"_orm", operationType);
                }
            }
        } catch (Throwable e) {
            LoggerFactory.getTraceLogger().error(TAG, "incrementAndGet, th=" + e);
        }
        long spendTime = System.currentTimeMillis() - st;
        LoggerFactory.getTraceLogger().info(TAG, "bizType=" + bizType
                + ",type=" + type + ",flag=" + operationType
                + ",spendtime=" + spendTime);
    }

    /**
     * The get and put are separate steps, so this is only correct while the caller holds the lock
     * for this map. An unknown opt still creates the entry, with all counters at zero.
     */
    private void incrementAndGetCommon(Map<String, UniformStorageInvokeParam> map, String key, int opt) {
        UniformStorageInvokeParam uniformStorageInvokeParam = map.get(key);
        if (uniformStorageInvokeParam == null) {
            uniformStorageInvokeParam = new UniformStorageInvokeParam(key);
            map.put(key, uniformStorageInvokeParam);
        }

        if (opt == OPERATION_TYPE_READ) {
            uniformStorageInvokeParam.read.incrementAndGet();
        }  else if (opt == OPERATION_TYPE_READ_FAIL) {
            uniformStorageInvokeParam.readFail.incrementAndGet();
        } else if (opt == OPERATION_TYPE_WRITE) {
            uniformStorageInvokeParam.write.incrementAndGet();
        } else if (opt == OPERATION_TYPE_WRITE_FAIL) {
            uniformStorageInvokeParam.writeFail.incrementAndGet();
        }
    }

    public boolean isStatus() {
        return status;
    }

    /**
     * bizType here holds the suffixed map key, for example "biz_orm", not the raw business type.
     */
    static class UniformStorageInvokeParam {
        public String bizType;
        public AtomicLong read;
        public AtomicLong readFail;
        public AtomicLong write;
        public AtomicLong writeFail;

        public UniformStorageInvokeParam(String bizType) {
            this.bizType = bizType;
            this.read = new AtomicLong(0);
            this.readFail = new AtomicLong(0);
            this.write = new AtomicLong(0);
            this.writeFail = new AtomicLong(0);
        }
    }

    /**
     * Snapshot built per report. Each instance is filled by one kind only, so the other two field
     * groups stay zero.
     */
    static class UniformStorageBehavorParam {
        public long sp_read_total;
        public long sp_read_fail_total;
        public long sp_write_total;
        public long sp_write_fail_total;

        public long file_read_total;
        public long file_read_fail_total;
        public long file_write_total;
        public long file_write_fail_total;

        public long orm_query_total;
        public long orm_query_fail_total;
        public long orm_update_total;
        public long orm_update_fail_total;

        /**
         * Collects the per-key detail entries, each ending in ",".
         */
        public StringBuilder stringBuilder;

        public UniformStorageBehavorParam() {
            stringBuilder = new StringBuilder();
        }
    }

}
