/*
 * Classifies the device's active connection into a coarse level of 2G, 3G, 4G, 5G or Wi-Fi and
 * checks it against required levels given as strings. getNetworkType reads the active NetworkInfo
 * and yields "wifi", the subtype name or a fallback; getNetworkLevel upper-cases that string and
 * looks it up in a static table, defaulting to 2G for unknown names. isNetworkUsable passes when
 * the current level equals any requirement, while isWifiOnly passes only when every requirement
 * parses to Wi-Fi. A failure reaching the connectivity service is logged and treated as no active
 * network.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.mobile.quinox.utils.TraceLogger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetUtil {


	private static final String TYPE_DEFAULT = "gsm";
	private static final String TYPE_TD_CDMA = "td-cdma";
	private static final String TYPE_WIFI = "wifi";
	private static final String TYPE_TDS_HSDPSA = "tds-hsdpsa";
	private static final String TYPE_TDS_HSUPA = "tds-hsupa";
	private static final String TYPE_GSM = "gsm";
	/**
	 * Used both for type names missing from the table and for requirement strings that match no
	 * level.
	 */
	private static final NetLevel LEVEL_DEFAULT = NetLevel.LEVEL_2G;
	private static Map<String, NetLevel> TYPE_TO_LEVEL = new HashMap<String, NetLevel>();

	static {
		// Keys are upper case because getNetworkLevel upper-cases before lookup, so "lte" and
		// "LTE" both resolve to 4G.
		TYPE_TO_LEVEL.put("1XRTT", LEVEL_DEFAULT);
		TYPE_TO_LEVEL.put("4G", NetLevel.LEVEL_4G);
		TYPE_TO_LEVEL.put("CDMA - 1X", LEVEL_DEFAULT);
		TYPE_TO_LEVEL.put("CDMA - 1XRTT", LEVEL_DEFAULT);
		TYPE_TO_LEVEL.put("CDMA - EHRPD", NetLevel.LEVEL_3G);
		TYPE_TO_LEVEL.put("CDMA - EVDO REV. 0", NetLevel.LEVEL_3G);
		TYPE_TO_LEVEL.put("CDMA - EVDO REV. A", NetLevel.LEVEL_3G);
		TYPE_TO_LEVEL.put("CDMA - EVDO REV. B", NetLevel.LEVEL_3G);
		TYPE_TO_LEVEL.put("CDMA - HRPD", NetLevel.LEVEL_3G);
		TYPE_TO_LEVEL.put("CDMA 1X", LEVEL_DEFAULT);
		TYPE_TO_LEVEL.put("CDMA EVDO", NetLevel.LEVEL_3G);
		TYPE_TO_LEVEL.put("CDMA", LEVEL_DEFAULT);
		TYPE_TO_LEVEL.put("DC", LEVEL_DEFAULT);
		TYPE_TO_LEVEL.put("DC_HSPAP", NetLevel.LEVEL_3G);
		TYPE_TO_LEVEL.put("EDGE", LEVEL_DEFAULT);
		TYPE_TO_LEVEL.put("EHRPD", NetLevel.LEVEL_3G);
		TYPE_TO_LEVEL.put("EVDO", NetLevel.LEVEL_3G);
		TYPE_TO_LEVEL.put("EVDO_0", NetLevel.LEVEL_3G);
		TYPE_TO_LEVEL.put("EVDO_A", NetLevel.LEVEL_3G);
		TYPE_TO_LEVEL.put("EVDO_B", NetLevel.LEVEL_3G);
		TYPE_TO_LEVEL.put("GPRS", LEVEL_DEFAULT);
		TYPE_TO_LEVEL.put("GSM", LEVEL_DEFAULT);
		TYPE_TO_LEVEL.put("HSDPA", NetLevel.LEVEL_3G);
		TYPE_TO_LEVEL.put("HSPA", NetLevel.LEVEL_3G);
		TYPE_TO_LEVEL.put("HSPA+", NetLevel.LEVEL_3G);
		TYPE_TO_LEVEL.put("HSPAP", NetLevel.LEVEL_3G);
		TYPE_TO_LEVEL.put("HSUPA", NetLevel.LEVEL_3G);
		TYPE_TO_LEVEL.put("IDEN", LEVEL_DEFAULT);
		TYPE_TO_LEVEL.put("IWLAN", NetLevel.LEVEL_4G);
		TYPE_TO_LEVEL.put("LTE", NetLevel.LEVEL_4G);
		TYPE_TO_LEVEL.put("LTE-CA", NetLevel.LEVEL_4G);
		TYPE_TO_LEVEL.put("LTE_CA", NetLevel.LEVEL_4G);
		TYPE_TO_LEVEL.put("NR", NetLevel.LEVEL_5G);
		TYPE_TO_LEVEL.put("TD-SCDMA", NetLevel.LEVEL_3G);
		TYPE_TO_LEVEL.put("TD_SCDMA", NetLevel.LEVEL_3G);
		TYPE_TO_LEVEL.put("TDS_HSDPA", NetLevel.LEVEL_3G);
		TYPE_TO_LEVEL.put("TD-CDMA", NetLevel.LEVEL_3G);
		TYPE_TO_LEVEL.put("TDS-HSDPSA", NetLevel.LEVEL_3G);
		TYPE_TO_LEVEL.put("TDS-HSUPA", NetLevel.LEVEL_3G);
		TYPE_TO_LEVEL.put("UMTS", NetLevel.LEVEL_3G);
		TYPE_TO_LEVEL.put("WCDMA", LEVEL_DEFAULT);
		TYPE_TO_LEVEL.put("WIFI", NetLevel.LEVEL_WIFI);
		TYPE_TO_LEVEL.put("UNKNOWN", LEVEL_DEFAULT);
	}

	private static NetworkInfo getActiveNetworkInfo(Context context) {
		if (context == null) {
			return null;
		} else {
			NetworkInfo info = null;
			try {
				// Any failure here, including a failed cast or a null manager, is caught and
				// leaves info null.
				ConnectivityManager nwinfo = (ConnectivityManager) context.getSystemService("connectivity");
				info = nwinfo.getActiveNetworkInfo();
			} catch (Throwable e) {
				Log.w("DynamicRelease", e);
			}
			return info;
		}
	}

	public static NetUtil.NetLevel getNetworkLevel(Context context) {
		String netType = getNetworkType(context);
		// netType is never null because every branch of getNetworkType returns a constant or a
		// non-empty subtype name; for example "td-cdma" becomes "TD-CDMA" and maps to 3G.
		NetLevel level = TYPE_TO_LEVEL.get(netType.toUpperCase());
		return level == null ? LEVEL_DEFAULT : level;
	}

	public static String getNetworkType(Context context) {
		NetworkInfo info = getActiveNetworkInfo(context);
		if (info == null) {
			// With no active network the type is "gsm", which maps to 2G, so this method does not
			// by itself signal being offline.
			return TYPE_GSM;
		} else if (TYPE_WIFI.equalsIgnoreCase(info.getTypeName())) {
			return TYPE_WIFI;
		} else {
			String netType = TYPE_GSM;
			// Without a subtype name, fall back to the raw subtype codes
			if (!TextUtils.isEmpty(info.getSubtypeName())) {
				netType = info.getSubtypeName();
			} else if (info.getSubtype() == 17) {
				netType = TYPE_TD_CDMA;
			} else if (info.getSubtype() == 18) {
				netType = TYPE_TDS_HSDPSA;
			} else if (info.getSubtype() == 19) {
				netType = TYPE_TDS_HSUPA;
			}
			return netType;
		}
	}

	public static boolean isNetworkConnected(Context context) {
		try {
			NetworkInfo nwInfo = getActiveNetworkInfo(context);
			return nwInfo != null && nwInfo.isConnected();
		} catch (Throwable e) {
			Log.w("DynamicRelease", e);
			return false;
		}
	}

	public static boolean isNetworkUsable(Context context, List<String> mRequires) {
		// A null or empty requirement list means no constraint, so any network level passes.
		if (mRequires != null && !mRequires.isEmpty()) {
			NetLevel curNetLevel = getNetworkLevel(context);
			for (String require : mRequires) {
				// compareTo equal to zero means the same constant; an unparseable requirement
				// becomes 2G, so requirements ["4g", "xyz"] pass on a 2G connection.
				if (curNetLevel.compareTo(NetLevel.fromString(require)) == 0) {
					return true;
				}
			}
			TraceLogger.w("DynamicRelease", "curNetLevel:" + curNetLevel.getDesc());
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Unlike isNetworkUsable, an empty or null list yields false here, since no requirement
	 * demands Wi-Fi.
	 */
	public static boolean isWifiOnly(Context context, List<String> mRequires) {
		if (mRequires != null && !mRequires.isEmpty()) {
			NetLevel wifiLevel = NetLevel.LEVEL_WIFI;
			for (String require : mRequires) {
				// An unparseable requirement maps to 2G rather than Wi-Fi, so it also makes this
				// return false.
				if (wifiLevel.compareTo(NetLevel.fromString(require)) != 0) {
					TraceLogger.d("DynamicRelease", "isWifiOnly() got require " + require + " witch is not wifi, return false");
					return false;
				}
			}

			TraceLogger.d("DynamicRelease", "isWifiOnly() got true");
			return true;
		} else {
			TraceLogger.d("DynamicRelease", "isWifiOnly() got empty requires, return false");
			return false;
		}
	}

	public static enum NetLevel {
		LEVEL_2G("2g"),
		LEVEL_3G("3g"),
		LEVEL_4G("4g"),
		LEVEL_5G("5g"),
		LEVEL_WIFI("wifi");

		private String desc;

		private NetLevel(String desc) {
			this.desc = desc;
		}

		/**
		 * Matching ignores case, and a null string matches no description and falls through to the
		 * 2G default.
		 */
		static NetUtil.NetLevel fromString(String string) {
			if (LEVEL_2G.getDesc().equalsIgnoreCase(string)) {
				return LEVEL_2G;
			} else if (LEVEL_3G.getDesc().equalsIgnoreCase(string)) {
				return LEVEL_3G;
			} else if (LEVEL_4G.getDesc().equalsIgnoreCase(string)) {
				return LEVEL_4G;
			} else if (LEVEL_5G.getDesc().equalsIgnoreCase(string)) {
				return LEVEL_5G;
			} else {
				return LEVEL_WIFI.getDesc().equalsIgnoreCase(string) ? LEVEL_WIFI : LEVEL_DEFAULT;
			}
		}

		public String getDesc() {
			return this.desc;
		}

	}
}
