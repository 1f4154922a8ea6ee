package sean.unity.helper;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads entries of an expansion file. Its entries are stored uncompressed, and a stream's
 * available() gives the whole remaining size of its entry.
 */
public class ZipResourceFile {
	private ZipFile mZipFile;

	public ZipResourceFile(String zipFileName) throws IOException {
		mZipFile = new ZipFile(zipFileName);
	}

	/**
	 * Null when the file has no such entry.
	 */
	public InputStream getInputStream(String assetPath) throws IOException {
		ZipEntry entry = mZipFile.getEntry(assetPath);
		return entry == null ? null : mZipFile.getInputStream(entry);
	}
}
