/*
 * Reads files under an assets folder inside the APK expansion zip opened for the app's version
 * code, and caches per path whether the file exists. init must succeed first: until then
 * isFileExists returns false and getBytes throws. All state is static.
 */
package sean.unity.helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class Unity3dHelper {
	
	private static ZipResourceFile expansionFile; 
	private static Map<String, Boolean> mFileTable = new HashMap<String, Boolean>();
	private static boolean isInit = false;
	private static String ASSETS_NAME = "assets";
	
	public static void init(Object ctx) {
		if(!isInit) {
			try {
				// The flag is set before loading so repeat calls are skipped; it is cleared on
				// IOException so a later call can retry.
				isInit = true;
				Activity sActivity = (Activity)ctx;
				expansionFile = APKExpansionSupport.getAPKExpansionZipFile(sActivity.getApplicationContext(), getVersionCode(sActivity.getApplicationContext()), 0);
			} catch (IOException e) {
				isInit = false;
				expansionFile = null;
				e.printStackTrace();
			} 
		}
	}
	
	public static boolean isFileExists(String path) {
		boolean ret = false;
		path = getFullPath(path);
		// Cached answers, false included, are returned without touching the zip; a lookup made
		// before init succeeds is not cached.
		if(mFileTable.containsKey(path)) {
			ret = mFileTable.get(path);
		} else {
			// Only a non-null stream counts as present; an exception yields false, and that false
			// is cached too.
			if(expansionFile!=null && isInit) {
				try {
					InputStream input = expansionFile.getInputStream(path);
					if(input!=null) {
						input.close();
						ret = true;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				mFileTable.put(path, ret);
			}
		}
		return ret;
	}
	
	public static byte[] getBytes(String path) {
		path = getFullPath(path);
		byte[] mBytes = null;
		if(expansionFile!=null && isInit) {
			try {
				InputStream input = expansionFile.getInputStream(path);
				if(input!=null) {
					// The buffer is sized from available(), and readFully fills exactly that many
					// bytes.
					mBytes = new byte[input.available()];
					new DataInputStream(input).readFully(mBytes);
					input.close();
					// A successful read records the path as present but never replaces an existing
					// cache entry.
					if(!mFileTable.containsKey(path)) {
						mFileTable.put(path, true);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if(mBytes!=null) {
			return mBytes;
		} else {
			// A missing file, a failed read or a missing init all end here, so callers get an
			// exception rather than null.
			throw new NullPointerException("file "+path+" not exists!");
		}
	}
	
	
    private static int getVersionCode(Context context) {
        try {
        	return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Wrapped as unchecked, so it escapes init, which catches only IOException.
            throw new RuntimeException(e.toString()); 
        }
    }
    
    /**
     * With "/" as separator, "a/b.png" becomes "assets/a/b.png", which is also the cache key.
     */
    private static String getFullPath(String file) {
    	return new StringBuilder(ASSETS_NAME).append(File.separator).append(file).toString();
    }
}
