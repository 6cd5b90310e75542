/*
 * Downloads an image over HTTP and saves it as a PNG in the hfwPicture folder, on external storage
 * or in the app files directory when external storage is not mounted. The outcome goes to a
 * Handler as what 17 on success or 18 on failure, followed by a media scan broadcast.
 * saveImageToGallery writes a given Bitmap as JPEG to a qrcode folder, and getWXThumb returns PNG
 * bytes of a 100x100 copy.
 */
package com.sj56.commsdk.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.bumptech.glide.util.Util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/** 保存图片的工具类
 * 
 *
 */
public class ImageUtil {

	public static String path = "hfwPicture";
	private final static int DOWNLOAD_SUCCESS = 17;
	private final static int DOWNLOAD_FAILD = 18;
	public static final int IMAGE_LENGTH_LIMIT = 0x600000;// 图片占用字节数的上限

	/**
	 * 判断SD是否可用
	 * 
	 * @return true : 可用； flase : 不可用
	 */
	private static boolean checkSDCard() {
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	public static ByteArrayOutputStream getWXThumb(Bitmap bmp) {
		Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 100, 100, true);

		ByteArrayOutputStream output = new ByteArrayOutputStream();
		int byteCount = Util.getBitmapByteSize(bmp.getWidth(),
				bmp.getHeight(), Bitmap.Config.ARGB_8888);
		// Example: a 2000x1500 ARGB_8888 bitmap is 12,000,000 bytes, over the 6,291,456-byte
		// limit, so quality = (int)(6291456/12000000*100) = 52, then raised to 75; bitmaps at or
		// under the limit use 90. PNG is lossless, so compress ignores quality.
		int quality = byteCount > IMAGE_LENGTH_LIMIT ? (int) (IMAGE_LENGTH_LIMIT / (float) byteCount * 100)
				: 90;

		if (quality < 75) {
			quality = 75;
		}
		bmp.compress(Bitmap.CompressFormat.PNG, quality, output);
		// reset discards the full-size PNG just written, so the returned stream holds only the
		// thumbnail bytes.
		output.reset();

		thumbBmp.compress(Bitmap.CompressFormat.PNG, 85, output);

		return output;
	}// 生成微信分享需要的图片

	/**
	 * 返回一个 Bitmap 对象，为*.png图片格式
	 * 
	 * @param handler
	 *            发送需要一个 handler 对象
	 * @param imagepath
	 * @param context
	 *            //需要一个 context 对象来广播
	 */
	public static void returnBitMap(Handler handler, String imagepath,
			Context context) {

		URL myFileUrl;
		Bitmap bitmap;
		HttpURLConnection conn = null;

		// Blocking network I/O on the caller's thread; Android throws NetworkOnMainThreadException
		// if this runs on the main thread.
		try {

			myFileUrl = new URL(imagepath);

			conn = (HttpURLConnection) myFileUrl.openConnection();
			conn.setDoInput(true);
			conn.connect();

			InputStream is = conn.getInputStream();

			// decodeStream returns null for data it cannot decode; saveImage then fails in its
			// generic catch, sending 18 and deleting the file.
			bitmap = BitmapFactory.decodeStream(is);
			is.close();
			ImageUtil.saveImage(handler, context, imagepath, bitmap);

		} catch (MalformedURLException e) {
			e.printStackTrace();
			handler.sendEmptyMessage(DOWNLOAD_FAILD);
		} catch (IOException e) {
			e.printStackTrace();
			handler.sendEmptyMessage(DOWNLOAD_FAILD);
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}

	}

	/**
	 * 保存图片
	 * 
	 * @param handler
	 *            需要一个 Handler 的对象来回传状态
	 * @param context
	 *            需要一个 context 对象来广播
	 * @param imagePath
	 *            图片的URL地址，为了获取图片的名字而存在
	 * @param bitmap
	 *            需要保存的图片
	 */
	private static void saveImage(Handler handler, Context context,
			String imagePath, Bitmap bitmap) {
		String dirPath;
		if (checkSDCard()) {
			dirPath = Environment.getExternalStorageDirectory().getPath() + "/"
					+ path;
		} else {
			dirPath = context.getFilesDir().getPath() + "/" + path;
		}
		// Example: a URL ending in /cat.small.jpg gives cat.small.jpg, splitting on dots keeps
		// cat, and the file is cat.png.
		String filePath = imagePath.substring(imagePath.lastIndexOf("/") + 1)
				.split("\\.")[0]
				+ ".png";

		File file = new File(dirPath);
		// 如果文件夹不存在，则新建它
		if (!file.exists()) {
			// mkdir creates only the last folder, so the parent must already exist.
			file.mkdir();
		}
		// 新建文件
		File destFile = new File(file, filePath);

		FileOutputStream ostream = null;
		try {
			ostream = new FileOutputStream(destFile);

			// 将 Bitmap 保存为本地图片
			if (bitmap
					.compress(Bitmap.CompressFormat.PNG, 100, ostream)) {// 将bitmap
																			// 写到
																			// fos
																			// 流里面去
				Message msg = new Message();
				msg.what = DOWNLOAD_SUCCESS;
				msg.obj = "保存成功，路径/sd卡/" + path + "/" + filePath;
				handler.sendMessage(msg);
			} else {
				handler.sendEmptyMessage(DOWNLOAD_FAILD);
			}
			ostream.flush();
			ostream.close();

		} catch (FileNotFoundException e) {
			e.printStackTrace();
			handler.sendEmptyMessage(DOWNLOAD_FAILD);
		} catch (IOException e) {
			e.printStackTrace();
			handler.sendEmptyMessage(DOWNLOAD_FAILD);
		} catch (Exception e) {
			e.printStackTrace();
			handler.sendEmptyMessage(DOWNLOAD_FAILD);
			destFile.delete();
		} finally {
			if (ostream != null) {
				try {
					ostream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		// 发送图片已经创建成功的广播,通知图库更新
		Uri uri = Uri.fromFile(destFile);
		// Reached after the finally block in every outcome, so the scan is requested even when
		// writing failed.
		context.sendBroadcast(new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
	}
	
	/**
	 * 保存图片到手机相册，保存位置为SDcard根目录下的qrcode文件夹下，并更新手机相册
	 * 
	 * @param mContext
	 *            上下文
	 * @param bm
	 *            图片
	 * @param fileName
	 *            保存时文件名,.jpg格式
	 */
	public static boolean saveImageToGallery(Context mContext, Bitmap bm,
			String fileName) {
		boolean isSaveSuccess = false;
		// 首先保存图片
		String path = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + File.separator + "qrcode";
		File file = new File(path);
		if (!file.exists()) {
			// If the file cannot be opened, FileOutputStream throws FileNotFoundException, an
			// IOException, so false is returned before any broadcast.
			file.mkdir();
		}

		File fileCur = new File(file, fileName);
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(fileCur);
			if (bm.compress(Bitmap.CompressFormat.JPEG, 80, fos)) {
				isSaveSuccess = true;
			}
			fos.flush();
			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		// 其次把文件插入到系统图库
		Uri uri = null;
		Intent intent = null;
		// 通知图库更新
		uri = Uri.fromFile(fileCur);
		intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
		mContext.sendBroadcast(intent);
		return isSaveSuccess;
	}

}
