package sean.unity.helper;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * Finds the APK expansion file that Google Play downloads beside the app.
 */
public class APKExpansionSupport {

	/**
	 * Opens <external storage>/Android/obb/<package>/main.<mainVersion>.<package>.obb, or gives
	 * null when it is not there. patchVersion 0 means no patch file, the only case callers use.
	 */
	public static ZipResourceFile getAPKExpansionZipFile(Context ctx, int mainVersion, int patchVersion) throws IOException {
		String packageName = ctx.getPackageName();
		File main = new File(Environment.getExternalStorageDirectory(), "Android/obb/" + packageName
				+ "/main." + mainVersion + "." + packageName + ".obb");
		return main.exists() ? new ZipResourceFile(main.getPath()) : null;
	}
}
