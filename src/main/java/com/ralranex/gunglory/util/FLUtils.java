package com.ralranex.gunglory.util;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.Profile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;

/**
 * 公用工具类
 * 
 */
public class FLUtils {

	/**
	 * 将UTC时间转化为本地系统时间
	 * 
	 * @param date
	 * @return
	 */
	public static String toLocalFormat(Date date) {
		// Uses the calling thread's formatter with pattern yyyy-MM-dd HH:mm:ss in the default time
		// zone.
		return FLThreadLocalObjManager.getSimpleDateFormat().format(date);
	}

	/**
	 * 显示Token内容
	 * 
	 * @param tag
	 *            TAG标签
	 * @param explain
	 *            说明
	 * @param token
	 */
	public static void showToken(String tag, String explain, AccessToken token) {
		// This is the thread's shared builder, already cleared; nothing called while appending may
		// fetch it again.
		StringBuilder sb = FLThreadLocalObjManager.getStringBuilder();
		sb.append(explain).append(": ");
		if (token != null) {
			sb.append("ApplicationId=").append(token.getApplicationId());
			sb.append(",UserId=").append(token.getUserId());
			// the token value itself is masked so it never reaches the log
			sb.append(",Token=").append(token.getToken() != null ? "***" : null);
			sb.append(",Source=").append(token.getSource());
			sb.append(",DeclinedPermissions=").append(token.getDeclinedPermissions());
			sb.append(",Expires=").append(toLocalFormat(token.getExpires()));
			sb.append(",LastRefresh=").append(toLocalFormat(token.getLastRefresh()));
			sb.append(",Permissions=").append(token.getPermissions());
		} else {
			sb.append("Token is null!");
		}
		Log.d(tag, sb.toString());
	}

	/**
	 * 显示Profile内容
	 * 
	 * @param tag
	 *            TAG标签
	 * @param explain
	 *            说明
	 * @param profile
	 */
	public static void showProfile(String tag, String explain, Profile profile) {
		StringBuilder sb = FLThreadLocalObjManager.getStringBuilder();
		sb.append(explain).append(": ");
		if (profile != null) {
			sb.append("Id=").append(profile.getId());
			sb.append(",Name=").append(profile.getName());
			sb.append(",FirstName=").append(profile.getFirstName());
			sb.append(",LastName=").append(profile.getLastName());
			sb.append(",MiddleName=").append(profile.getMiddleName());
			sb.append(",LinkUri=").append(profile.getLinkUri());
			sb.append(",PictureUri=").append(profile.getProfilePictureUri(50, 50));
		} else {
			sb.append("Profile is null!");
		}
		Log.d(tag, sb.toString());
	}

	/**
	 * 显示Facebook使用的Key Hash值
	 * 
	 * @param tag
	 *            TAG标签
	 * @param pkage
	 *            工程包名
	 * @param pm
	 */
	public static void showHashKey(String tag, String pkage, PackageManager pm) {
		try {
			PackageInfo info = pm.getPackageInfo(pkage, PackageManager.GET_SIGNATURES);
			for (Signature signature : info.signatures) {
				// A fresh digest per signature, so each logged line covers one certificate. "SHA"
				// gives 20 bytes, which Base64 turns into 28 characters plus a newline under
				// DEFAULT.
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				Log.d(tag, Base64.encodeToString(md.digest(), Base64.DEFAULT));
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 简单画面保存的方法，存成*.jpg
	 */
	public static String pngTojpg(String bmpPath) {
		FileOutputStream fos = null;
		FileInputStream fis = null;
		String absolutePath;
		try {
			// The inner finally closes both streams even if decoding or writing throws. An
			// IOException from any step, closing included, or a file that does not decode as an
			// image makes the method return null.
			try {
				// The output sits beside the input, with ".png" replaced by ".jpg", e.g. shot.png
				// becomes shot.jpg; a path without ".png" gets ".jpg" appended, so the input is
				// never overwritten.
				String jpgPath = bmpPath.replace(".png", ".jpg");
				File file = new File(jpgPath.equals(bmpPath) ? bmpPath + ".jpg" : jpgPath);
				file.createNewFile();
				fos = new FileOutputStream(file);
				fis = new FileInputStream(new File(bmpPath));
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 1;// 照片缩小比例
				Bitmap bm = BitmapFactory.decodeStream(fis, null, options);
				if (bm == null)
					throw new IOException(bmpPath + " is not an image");
				// JPEG quality 80 of 100; inSampleSize 1 keeps full resolution.
				bm.compress(Bitmap.CompressFormat.JPEG, 80, fos);
				fos.flush();
				absolutePath = file.getAbsolutePath();
			} finally {
				if (fos != null)
					fos.close();
				if (fis != null)
					fis.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		return absolutePath;
	}

	/**
	 * 生成交易号
	 * 
	 * @param extension
	 * @return
	 */
	public static String buildTransaction(final String extension) {
		// Appends the current milliseconds to extension, or uses them alone when extension is
		// null; e.g. "abc" at 1234 ms gives "abc1234". Two calls in the same millisecond give the
		// same value.
		return (extension == null) ? String.valueOf(System.currentTimeMillis()) : extension
				+ String.valueOf(System.currentTimeMillis());
	}

	/**
	 * 短透明提示信息
	 * 
	 * @param activity
	 * @param msg
	 */
	public static void showToast(Activity activity, String msg) {
		// The application context keeps the toast from being tied to the activity; activity itself
		// must not be null.
		Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
	}

}
