/*
 * Collects the phase timings and text parameters of one named link and sends them as a single
 * performance monitor event. Phases are kept in insertion order as decimal millisecond strings,
 * and parameters are joined into one "key=value^key=value" string. Before building the event,
 * commit copies scan timings from the independent scan-code link into scan-pay and scan-code
 * links. It then clears the parameters and asks a limiter whether to send. The limiter is a static
 * map from link id to last report time, shared by all instances, and allows one report per link id
 * every six hours.
 */
package com.alipay.mobile.android.security.upgrade.log.mainlink;

import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.monitor.Performance;
import com.alipay.mobile.common.logging.api.monitor.PerformanceID;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.TaskScheduleService;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class LinkRecord {
	
	private static final String TAG = LinkRecord.class.getSimpleName();
	
	private static final String MAIN_LINK_RECORD = "MainLinkRecord";
	
	//只删除一次老的文件
	private static boolean sRemoveOldFile = true;

	private long mClientStartupTime = -1;
	
	private String mLinkId = "";
	
	/**
	 * A LinkedHashMap keeps phases in the order they were first recorded, so ext params and the
	 * debug string follow that order; recording a phase again replaces its value but keeps its
	 * position.
	 */
	private Map<String, String> mPhaseMap = null;
	private Map<String, String> mParamsMap = null;
	
	/**
	 * Maps link id to the wall-clock millis of its last allowed report. Entries are only added or
	 * updated, never removed.
	 */
	private static Map<String, Long> sReportedLinks = new HashMap<String, Long>();

	public LinkRecord(String linkId) {
		mLinkId = linkId;
		mPhaseMap = new LinkedHashMap<String, String>();
		mParamsMap = new HashMap<String, String>();
	}

	/**
	 * Locks on the class because the limiter map and the cleanup flag are static. Example: a first
	 * commit at time T is allowed and stamps T, a commit at T+5h is refused, and one at T+6h+1ms
	 * is allowed and stamps the new time. The stamp is written when the decision is made, before
	 * the event is actually logged.
	 */
	private synchronized boolean shouldReport() {
		synchronized (LinkRecord.class) {
		boolean report = false;
		// An empty link id, as left by destroy, is never reported.
		if (!TextUtils.isEmpty(mLinkId) && null != sReportedLinks) {
			if (!sReportedLinks.containsKey(mLinkId)) {//First report required
				sReportedLinks.put(mLinkId, System.currentTimeMillis());
				report = true;
			} else {
				Long lastReportTime = sReportedLinks.get(mLinkId);
				long currentTime = System.currentTimeMillis();
				if (currentTime - lastReportTime > TimeUnit.HOURS.toMillis(6)) {//6 hours report at most
					sReportedLinks.put(mLinkId, currentTime);
					report = true;
				}
			}
			// Cleanup runs on the first call whether or not that call reports.
			if (sRemoveOldFile) {//删除老的记录文件
				sRemoveOldFile = false;
				try {
					// Any failure looking up the scheduler or submitting the task is only logged;
					// the flag is already false, so the deletion is not retried.
					TaskScheduleService scheduleService = (TaskScheduleService)LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(TaskScheduleService.class.getName());
                    scheduleService.acquireExecutor(TaskScheduleService.ScheduleType.URGENT).execute(new Runnable() {
                        
                        @Override
                        public void run() {
                            // Under the standard Android layout, shared_prefs sits beside the
                            // files directory inside the app data directory.
                            File fileDir = new File(LauncherApplicationAgent.getInstance().getFilesDir().getParent(), "shared_prefs");
                            if (fileDir.exists()) {
                                File oldRecordFile = new File(fileDir, "MainLinkRecorder.xml");
                                if (oldRecordFile.exists()) {
                                    oldRecordFile.delete();
                                }
                            }
                        }
                    });
				}catch (Throwable e) {
					LoggerFactory.getTraceLogger().warn(TAG, e);
				}
			}
		}
		
		return report;
		}
	}
	
	public void addParam(String key, String value) {
		// Empty keys or values are ignored; a repeated key overwrites the earlier value.
		if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
			return;
		}
		mParamsMap.put(key, value);
	}

	/**
	 * 真正上报性能点
	 */
	public void commit() {
		if (TextUtils.isEmpty(mLinkId)) {
			return;
		}
		
		if (mPhaseMap == null || mPhaseMap.isEmpty()) {
			return;
		}
		// A record whose only phase is the client startup time has measured nothing of its own, so
		// it is not sent.
		if (mPhaseMap.size() == 1 && mPhaseMap.containsKey("PHASE_CLIENT_STARTUP")) {
			return;
		}
		
		// Each copied timing is skipped when getPhaseTime returns -1, meaning absent or not a
		// number. Scan-pay links keep the source phase ids.
		if (mLinkId.equals("LINK_SCAN_PAY") || mLinkId.equals("LINK_SCAN_PAY_FIXED")) {//扫码付，把扫码查询RPC的时间拼在本环节
			LinkRecord scanCodeLinkRecord = MainLinkRecorder.getInstance().getLinkRecord("LINK_SCAN_CODE_IND");
			if (scanCodeLinkRecord != null) {
				long costLaunch = scanCodeLinkRecord.getPhaseTime("PHASE_SCAN_CODE_IND_LAUNCH");
				if (costLaunch != -1) {
					recordPhase("PHASE_SCAN_CODE_IND_LAUNCH", costLaunch);
				}
				long costScan = scanCodeLinkRecord.getPhaseTime("PHASE_SCAN_CODE_IND_SCAN");
				if (costScan != -1) {
					recordPhase("PHASE_SCAN_CODE_IND_SCAN", costScan);
				}
				long costScanRPC = scanCodeLinkRecord.getPhaseTime("PHASE_SCAN_CODE_IND_SCAN_RPC");
				if (costScanRPC != -1) {
					recordPhase("PHASE_SCAN_CODE_IND_SCAN_RPC", costScanRPC);
				}
			}
		}
		
		// Here the same three timings are stored under LINK_SCAN_CODE phase names instead.
		if (mLinkId.equals("LINK_SCAN_CODE")) {//扫码，把独立扫码的时间拼到一起
			LinkRecord scanCodeLinkRecord = MainLinkRecorder.getInstance().getLinkRecord("LINK_SCAN_CODE_IND");
			if (scanCodeLinkRecord != null) {
				long costLaunch = scanCodeLinkRecord.getPhaseTime("PHASE_SCAN_CODE_IND_LAUNCH");
				if (costLaunch != -1) {
					recordPhase("PHASE_SCAN_CODE_LAUNCH", costLaunch);
				}
				long costScan = scanCodeLinkRecord.getPhaseTime("PHASE_SCAN_CODE_IND_SCAN");
				if (costScan != -1) {
					recordPhase("PHASE_SCAN_CODE_SCAN", costScan);
				}
				long costScanRPC = scanCodeLinkRecord.getPhaseTime("PHASE_SCAN_CODE_IND_SCAN_RPC");
				if (costScanRPC != -1) {
					recordPhase("PHASE_SCAN_CODE_SCAN_RPC", costScanRPC);
				}
			}
		}
		
		Performance performance = new Performance();
		performance.setSubType(MAIN_LINK_RECORD);
		performance.setParam1(mLinkId);

		boolean isFirst = true;
		StringBuilder paramsSB = new StringBuilder();
		Set<String> paramsKeySet = mParamsMap.keySet();
		
		// HashMap iteration order is unspecified. Replacing ',', '^' and '=' with spaces keeps the
		// delimiters unambiguous; for example, b="x,y" becomes "b=x y".
		for (String key : paramsKeySet) {
        	String value = mParamsMap.get(key);
        	if (key == null || value == null) {
        		continue;
        	}
        	
        	if (isFirst) {
        		isFirst = false;
        	} else {
        		paramsSB.append('^');
        	}
        	paramsSB.append(key.replace(',', ' ').replace('^', ' ').replace('=', ' '));
        	paramsSB.append('=');
        	paramsSB.append(value.replace(',', ' ').replace('^', ' ').replace('=', ' '));
		}
		performance.setParam3(paramsSB.toString());
		// Parameters are cleared even when the limiter refuses; phases stay until destroy.
		mParamsMap.clear();
		
		StringBuilder phaseIds = new StringBuilder();
		Set<Entry<String, String>> phEntries = mPhaseMap.entrySet();
		for (Entry<String, String> entry : phEntries) {
			if (entry == null) {
				continue;
			}
			performance.addExtParam(entry.getKey(), entry.getValue());
			// The debug string ends with a trailing '^'.
			phaseIds.append(entry.getKey()).append("=").append(entry.getValue()).append("^");
		}
		if (shouldReport()) {
			LoggerFactory.getMonitorLogger().performance(PerformanceID.MONITORPOINT_PERFORMANCE, performance);
			LoggerFactory.getTraceLogger().debug(MainLinkRecorder.TAG, "commit linkId:" + mLinkId + " phases:" + phaseIds.toString() + " params:"+ paramsSB.toString());
		} else {
			LoggerFactory.getTraceLogger().debug(MainLinkRecorder.TAG, "not commit linkId:" + mLinkId + " phases:" + phaseIds.toString() + " params:"+ paramsSB.toString());
		}
	}

	/**
	 * After this call the link id is empty, so commit and shouldReport return without doing
	 * anything.
	 */
	public void destroy() {
		mClientStartupTime = -1;
		mLinkId = "";
		mPhaseMap.clear();
		mParamsMap.clear();
	}

	/**
	 * Returns -1 for an empty id, for a missing phase (Long.parseLong(null) throws
	 * NumberFormatException) or for a non-numeric value. A stored -1 looks the same as a missing
	 * phase.
	 */
	public long getPhaseTime(String phaseId) {
		if (TextUtils.isEmpty(phaseId)) {
			return -1;
		}
		String value = mPhaseMap.get(phaseId);
		long time = -1;
		try {
			time = Long.parseLong(value);
		} catch (NumberFormatException e) {}
		return time;
	}

	public void recordPhase(String phaseId, long phaseTime) {
		mPhaseMap.put(phaseId, String.valueOf(phaseTime));
	}

	public void removeParam(String key) {
		if (TextUtils.isEmpty(key)) {
			return;
		}
		mParamsMap.remove(key);
	}
	
	/**
	 * Also stored as the PHASE_CLIENT_STARTUP phase, which commit reports like any other phase.
	 */
	public void setClientStartupTime(long startupTime) {
		mClientStartupTime = startupTime;
		mPhaseMap.put("PHASE_CLIENT_STARTUP", String.valueOf(startupTime));
	}
}
