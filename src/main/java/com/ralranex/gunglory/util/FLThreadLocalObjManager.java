/*
 * Gives each thread its own lazily created SimpleDateFormat and StringBuilder. Callers can reuse
 * them without locking, since a SimpleDateFormat shared between threads is not safe.
 */
package com.ralranex.gunglory.util;

import java.text.SimpleDateFormat;

/**
 * 线程:ThreadLocal对象管理器
 * 
 */
public class FLThreadLocalObjManager {

	private static ThreadLocal<SimpleDateFormat> mSimpleDateFormat = new ThreadLocal<SimpleDateFormat>();
	private static ThreadLocal<StringBuilder> mStringBuilder = new ThreadLocal<StringBuilder>();

	public static SimpleDateFormat getSimpleDateFormat() {
		SimpleDateFormat sdf = mSimpleDateFormat.get();
		if (sdf == null) {
			// The pattern uses 24-hour time, and the format uses the default time zone.
			sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			mSimpleDateFormat.set(sdf);
		}
		return sdf;
	}

	public static StringBuilder getStringBuilder() {
		StringBuilder sb = mStringBuilder.get();
		if (sb == null) {
			sb = new StringBuilder();
			mStringBuilder.set(sb);
		} else {
			// The reused builder is emptied on each call, so a caller must finish with its
			// contents before calling again on the same thread.
			sb.delete(0, sb.length());
		}
		return sb;
	}

}
