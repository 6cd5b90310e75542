/*
 * Process-wide singleton that times phases of named links and keeps one LinkRecord per link id.
 * startLinkRecordPhase creates the record if needed and stamps a monotonic start time under the
 * key linkId+phaseId. endLinkRecordPhase turns that start time into elapsed milliseconds and
 * stores it in the record; cancelLinkRecordPhase returns the elapsed time without storing it.
 * commitLinkRecord sends a record and then discards it, except LINK_SCAN_CODE_IND, which is kept
 * so that scan links can merge its timings. A client startup time of at most 150 seconds is copied
 * into existing and later-created records.
 */
package com.alipay.mobile.android.security.upgrade.log.mainlink;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LoggerFactory;

import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** 
 * 主链路记录
 *
 */
public class MainLinkRecorder {
	public static final String TAG = MainLinkRecorder.class.getSimpleName();
	
	private static MainLinkRecorder sInstance = null;
	
	private Map<String, LinkRecord> mLinkRecordMap = null;
	/**
	 * Keys are the plain concatenation, e.g. "LINK_X" + "PHASE_Y" gives "LINK_XPHASE_Y".
	 */
	private Map<String, Long> mPhaseStartTimeMap = null;
	
	/**
	 * Stays -1 until a positive value is recorded.
	 */
	private long mClientStartupTime = -1;
	
	private MainLinkRecorder() {
		super();
		mLinkRecordMap = new ConcurrentHashMap<String, LinkRecord>();
		mPhaseStartTimeMap = new ConcurrentHashMap<String, Long>();
	}
	
	public synchronized static MainLinkRecorder getInstance() {
		if (sInstance == null) {
			sInstance = new MainLinkRecorder();
		}
		return sInstance;
	}
	
	/**
	 * Clears all state and drops the instance; the next getInstance builds an empty one.
	 */
	public synchronized static void releaseInstance() {
		if (sInstance != null) {
			sInstance.mClientStartupTime = -1;
			sInstance.mLinkRecordMap.clear();
			sInstance.mPhaseStartTimeMap.clear();
		}
		sInstance = null;
	}
	
	/**
	 * 结束链路阶段的计时，一般用于失败后取消
	 *
	 * @param linkId
	 * @param phaseId
	 * @return 阶段耗时(毫秒)
	 */
	public synchronized long cancelLinkRecordPhase(String linkId, String phaseId) {
		if (TextUtils.isEmpty(linkId) || TextUtils.isEmpty(phaseId)) {
			return -1;
		}
		// elapsedRealtime is monotonic, so wall-clock changes do not affect the result. Example:
		// start 10000, now 10350 gives 350.
		Long startTime = mPhaseStartTimeMap.get(linkId + phaseId);
		if(startTime == null) return -1;
		long now = SystemClock.elapsedRealtime();
		long timeCost = now - startTime;
		mPhaseStartTimeMap.remove(linkId + phaseId);//只有成功/失败时才移除掉key
		return timeCost;
	}
	
	/**
	 * 提交一次链路
	 *
	 * @param linkId
	 */
	public synchronized void commitLinkRecord(String linkId) {
		if (TextUtils.isEmpty(linkId)) {
			return;
		}
		LinkRecord linkRecord = mLinkRecordMap.get(linkId);
		if (linkRecord == null) {
			LoggerFactory.getTraceLogger().info(TAG, "commitLinkRecord but no LinkRecord exist for linkId:" + linkId);
			return;
		}
		linkRecord.commit();
		// The comparison ignores case, so any casing of LINK_SCAN_CODE_IND is kept.
		if (!linkId.equalsIgnoreCase("LINK_SCAN_CODE_IND")) {//独立扫码环节需要一直保留记录
			linkRecord.destroy();
			mLinkRecordMap.remove(linkId);
		}
	}
	
	/**
	 * 在起止时记录，并上报
	 *
	 * @param linkId
	 * @param phaseId
	 * @return 耗时
	 */
	public synchronized long endLinkRecordPhase(String linkId, String phaseId) {
		if (TextUtils.isEmpty(linkId) || TextUtils.isEmpty(phaseId)) {
			return -1;
		}
		Long startTime = mPhaseStartTimeMap.get(linkId + phaseId);
		// A start time of 0 is also treated as never started.
		if (startTime == null || startTime == 0) {
			LoggerFactory.getTraceLogger().error(TAG, "endLinkRecordPhase with no start linkId:"  + linkId + " phaseId:" + phaseId);
			return -1;
		}
		
		long now = SystemClock.elapsedRealtime();
		long timeCost = now - startTime;
		
		PageFinishRecoder.endPhase(linkId, phaseId);
		
		mPhaseStartTimeMap.remove(linkId + phaseId);//只有成功/失败时才移除掉key
		
		// The start key is removed first. If no record exists, the cost is still returned but not
		// stored.
		submitLinkRecordPhase(linkId, phaseId, timeCost);
		
		LoggerFactory.getTraceLogger().debug(TAG, "endLinkRecordPhase linkId:"  + linkId + " phaseId:" + phaseId + " timeCost:" + timeCost);
		return timeCost;
	}
	
	/**
	 * Not synchronized; it relies on ConcurrentHashMap for reads.
	 */
	public LinkRecord getLinkRecord(String linkId) {
		if (TextUtils.isEmpty(linkId)) {
			LoggerFactory.getTraceLogger().info(TAG, "getLinkRecord got null");
			return null;
		}
		return mLinkRecordMap.get(linkId);
	}
	
	/**
	 * 建议使用commitLinkRecord后直接由本类移除记录，不用外部手动调用本接口
	 * @param linkId
	 */
	@Deprecated
	public synchronized LinkRecord initLinkRecord(String linkId) {
		LinkRecord linkRecord = mLinkRecordMap.get(linkId);
		if (linkRecord == null) {
			// Only startup times in (0, 150000] ms are copied: 12000 is copied, 200000 is not.
			linkRecord = new LinkRecord(linkId);
            //启动最多150秒,超出该时间的启动时间视为记录不准确
            if (mClientStartupTime > 0 && mClientStartupTime <= 150000) {
            	linkRecord.setClientStartupTime(mClientStartupTime);
            }
            mLinkRecordMap.put(linkId, linkRecord);
		}
		return linkRecord;
	}
	
	/**
	 * 记录客户端的启动时间
	 *
	 * @param startupTime
	 */
	public synchronized void recordClientStartupTime(long startupTime) {
	    // Non-positive values are ignored but still logged.
	    if (startupTime > 0) {//记录有效的启动时间
	    	mClientStartupTime = startupTime;
	    	Set<Entry<String, LinkRecord>> entries = mLinkRecordMap.entrySet();
	    	for (Entry<String, LinkRecord> linkEntry : entries) {
	    		if (linkEntry == null) {
	    			continue;
	    		}
	    		LinkRecord linkRecord = linkEntry.getValue();
	    		// A value over 150000 is still kept in mClientStartupTime, but neither this loop
	    		// nor initLinkRecord copies it.
	    		if (linkRecord == null || mClientStartupTime > 150000) {//超出150秒的启动时间视为记录不准确
	    			continue;
	    		}
	    		linkRecord.setClientStartupTime(mClientStartupTime);
	    	}
	    }
	    LoggerFactory.getTraceLogger().debug(TAG,"recordClientStartupTime : " + startupTime);
	    
	}
	
	/**
	 * 开始记录,自动开启整个链路的计时
	 *
	 * @param linkId
	 * @param phaseId
	 */
	public synchronized void startLinkRecordPhase(String linkId, String phaseId) {
		if (TextUtils.isEmpty(linkId) || TextUtils.isEmpty(phaseId)) {
			return;
		}
		
		//开始一次新的链路计时得先存在主体
        initLinkRecord(linkId);
        
        // Starting this phase on any link also creates the LINK_SCAN_CODE record, so later
        // scan-code phases have a record to land in.
        if(phaseId.equalsIgnoreCase("PHASE_SCAN_CODE_USER_PROFILE")){//点击扫码按钮后,就开始记录扫码打点，这样就可以记录用户不输入密码的场景
        	initLinkRecord("LINK_SCAN_CODE");
        }
		
		long startTime = SystemClock.elapsedRealtime();
		// Starting the same phase again overwrites the earlier start time.
		mPhaseStartTimeMap.put(linkId + phaseId, startTime);
		
		LoggerFactory.getTraceLogger().debug(TAG, "startLinkRecordPhase linkId:"  + linkId + " phaseId:" + phaseId);
	}
	
	/**
	 * 在记录开始后调整可以使用本接口提交
	 *
	 * @param linkId
	 * @param phaseId
	 * @param costTime
	 */
	public synchronized void submitLinkRecordPhase(String linkId, String phaseId, long costTime) {
		if (TextUtils.isEmpty(linkId) || TextUtils.isEmpty(phaseId)) {
			return;
		}
		LinkRecord linkRecord = mLinkRecordMap.get(linkId);
		if (linkRecord == null) {
			LoggerFactory.getTraceLogger().info(TAG, "submitLinkRecordPhase but no LinkRecord exist for linkId:" + linkId);
			return;
		}
		// Replaces any earlier value for the same phase.
		linkRecord.recordPhase(phaseId, costTime);
	}
	
}
