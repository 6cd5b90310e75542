/*
 * Maps tiny-app resource URLs and local ids to file paths and back, and finds the current user id.
 * resolveFilePath picks a suffix from the end of the id, asks extractIdFromUrl for the local id
 * inside a resource URL, and passes that id to decodeToPath. decodeToPath and encodeToLocalId each
 * use an IPC proxy when running in the tiny process and APMToolService otherwise. stripFileScheme
 * wraps resolveFilePath and removes the file scheme. The class keeps no state, so calls can come
 * in any order.
 */
package com.alipay.mobile.aompfilemanager;

import android.net.Uri;
import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.multimedia.api.APMToolService;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.h5container.service.H5EventHandlerService;
import com.alipay.mobile.nebula.process.H5IpcServer;
import com.alipay.mobile.nebula.provider.H5LoginProvider;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5UrlHelper;
import com.alipay.mobile.nebula.util.H5Utils;

public final class AompFileTinyAppUtils {

	/**
	 * 获取当前支付宝用户userId
	 */
	public static String getCurrentUserId()
	{
		// The logging context is checked first. The login provider is asked only when that id is
		// empty, so the result can still be null or empty if neither source has one.
		String userId = LoggerFactory.getLogContext().getUserId();

		if (TextUtils.isEmpty(userId)) {
			H5LoginProvider loginProvider = (H5LoginProvider) H5Utils.getProvider(H5LoginProvider.class.getName());
			if (loginProvider != null) {
				userId = loginProvider.getUserId();
			}
		}
		return userId;
	}

	/**
	 * 移除文件路径Scheme
	 */
	public static String stripFileScheme(String path) {
		// Null or empty input returns null here, because resolveFilePath would throw on a null id.
		if (TextUtils.isEmpty(path)) {
			return null;
		}
		String filePath = resolveFilePath(path);
		if (!TextUtils.isEmpty(filePath)) {
			if (filePath.startsWith("file://")) {
				return filePath.replaceAll("file://", "");
			}
		}
		return filePath;
	}

	/**
	 * 获取真实文件路径
	 */
	public static String resolveFilePath(String id) {
		String localId = null;
		if (id.endsWith("image")) {
			localId = extractIdFromUrl(id, "image");
			if (!TextUtils.isEmpty(localId)) {
				id = decodeToPath(localId);
			}
		} else if (id.endsWith("video")) {
			localId = extractIdFromUrl(id, "video");
			if (!TextUtils.isEmpty(localId)) {
				id = decodeToPath(localId);
			}
		} else if (id.endsWith("audio")) {
			localId = extractIdFromUrl(id, "audio");
			if (!TextUtils.isEmpty(localId)) {
				id = decodeToPath(localId);
			}
		} else if (id.endsWith(OfficeFileType.Pdf.fileType())) {
			localId = extractIdFromUrl(id, OfficeFileType.Pdf.fileType());
			if (!TextUtils.isEmpty(localId)) {
				id = decodeToPath(localId);
			}
		} else if (id.endsWith(OfficeFileType.Doc.fileType())) {
			localId = extractIdFromUrl(id, OfficeFileType.Doc.fileType());
			if (!TextUtils.isEmpty(localId)) {
				id = decodeToPath(localId);
			}
		} else if (id.endsWith(OfficeFileType.Docx.fileType())) {
			localId = extractIdFromUrl(id, OfficeFileType.Docx.fileType());
			if (!TextUtils.isEmpty(localId)) {
				id = decodeToPath(localId);
			}
		} else if (id.endsWith(OfficeFileType.Xls.fileType())) {
			localId = extractIdFromUrl(id, OfficeFileType.Xls.fileType());
			if (!TextUtils.isEmpty(localId)) {
				id = decodeToPath(localId);
			}
		} else if (id.endsWith(OfficeFileType.Xlsx.fileType())) {
			localId = extractIdFromUrl(id, OfficeFileType.Xlsx.fileType());
			if (!TextUtils.isEmpty(localId)) {
				id = decodeToPath(localId);
			}
		} else if (id.endsWith(OfficeFileType.PPt.fileType())) {
			localId = extractIdFromUrl(id, OfficeFileType.PPt.fileType());
			if (!TextUtils.isEmpty(localId)) {
				id = decodeToPath(localId);
			}
		} else if (id.endsWith(OfficeFileType.PPtx.fileType())) {
			localId = extractIdFromUrl(id, OfficeFileType.PPtx.fileType());
			if (!TextUtils.isEmpty(localId)) {
				id = decodeToPath(localId);
			}
		} else {
			// For any other suffix the "other" postfix is tried. If that yields no id, a string
			// starting with "apml" is decoded as a bare local id, and anything else is returned
			// unchanged.
			localId = extractIdFromUrl(id, "other");
			if (!TextUtils.isEmpty(localId)) {
				id = decodeToPath(localId);
			} else {
				// a bare local id with the apml prefix
				if (!TextUtils.isEmpty(id)) {
					if (id.startsWith("apml")) {
						localId = id;
						id = decodeToPath(id);
					}
				}
			}
		}
		H5Log.d("AOMPFileTinyAppUtils", "id:" + localId + " filePath:" + id);
		return id;
	}

	//获取文件类型
	public static String getFileType(String url) {
		// Matching uses contains and the first match wins, so a url containing both "image" and
		// "video" is typed image. Among office types only Pdf is detected, and the rest give
		// "other".
		String fileType = "other";
		if (url == null) {
			return fileType;
		}

		if (url.contains("image")) {
			fileType = "image";
		} else if (url.contains("video")) {
			fileType = "video";
		} else if (url.contains("audio")) {
			fileType = "audio";
		} else if (url.contains(OfficeFileType.Pdf.fileType())) {
			fileType = OfficeFileType.Pdf.fileType();
		}
		return fileType;
	}

	private static String decodeToPath(String localId) {
		String filePath = null;
		// In the tiny process the decode goes through an H5IpcServer proxy, and any Throwable
		// there is logged and null is returned. Elsewhere APMToolService decodes directly, or null
		// is returned when that service is missing.
		if (H5Utils.isInTinyProcess()) {
			H5EventHandlerService eventHandler =
					(H5EventHandlerService) H5Utils.findServiceByInterface(H5EventHandlerService.class
							.getName());
			if (eventHandler != null) {
				try {
					H5IpcServer ipcServer = eventHandler.getIpcProxy(H5IpcServer.class);
					if (ipcServer != null) {
						return ipcServer.decodeToPath(localId);
					}
				} catch (Throwable e) {
					H5Log.e("AOMPFileTinyAppUtils", e);
				}
			}
		} else {
			APMToolService apmToolService =
					(APMToolService) H5Utils.findServiceByInterface(APMToolService.class.getName());
			if (apmToolService != null) {
				filePath = apmToolService.decodeToPath(localId);
				H5Log.d("AOMPFileTinyAppUtils", "localId :" + localId + " path:" + filePath);
				return filePath;
			} else {
				H5Log.e("AOMPFileTinyAppUtils", "apmToolService ==null ");
			}
		}
		return null;
	}

	public static String encodeToLocalId(String path) {
		String localId = null;
		// Mirrors decodeToPath, with the same process split and the same null on a missing service
		// or an IPC failure.
		if (H5Utils.isInTinyProcess()) {
			H5EventHandlerService eventHandler =
					(H5EventHandlerService) H5Utils.findServiceByInterface(H5EventHandlerService.class
							.getName());
			if (eventHandler != null) {
				try {
					H5IpcServer ipcServer = eventHandler.getIpcProxy(H5IpcServer.class);
					if (ipcServer != null) {
						return ipcServer.encodeToLocalId(path);
					}
				} catch (Throwable e) {
					H5Log.e("AOMPFileTinyAppUtils", e);
				}
			}
		} else {
			APMToolService apmToolService =
					(APMToolService) H5Utils.findServiceByInterface(APMToolService.class.getName());
			if (apmToolService != null) {
				localId = apmToolService.encodeToLocalId(path);
				H5Log.d("AOMPFileTinyAppUtils", "localId :" + localId + " path:" + path);
				return localId;
			} else {
				H5Log.e("AOMPFileTinyAppUtils", "apmToolService ==null ");
			}
		}
		return null;
	}

	private static String extractIdFromUrl(String url, String postfix) {
		boolean isIdUri = url != null && url.startsWith("https://resource/") && url.endsWith(postfix);
		if (isIdUri) {
			Uri uri = H5UrlHelper.parseUrl(url);
			if (uri != null && !TextUtils.isEmpty(uri.getPath())) {
				// All slashes are stripped before splitting on dots. So the path "/abc.image"
				// gives ["abc","image"] and the id "abc", while a path with no dot gives one
				// element and yields null.
				String[] tmp = uri.getPath().replace("/", "").split("\\.");
				if (tmp != null && tmp.length > 1) {
					String id = tmp[0];
					try {
						if (!TextUtils.isEmpty(id)) {
							return id;
						}
					} catch (Exception e) {
						H5Log.e("AOMPFileTinyAppUtils", e);
					}
				}
			}
		}
		return null;
	}

}
