/*
 * Builds an expansion file where Google Play puts it, then checks that Unity3dHelper, once
 * initialised from the activity, finds and reads the entries under its assets folder. The helper's
 * static fields are reset by reflection first, so state from an earlier init cannot carry into
 * this test.
 */
package sean.unity.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.ralranex.gunglory.GameTest;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class Unity3dHelperTest extends GameTest {
    private static final byte[] LEVEL = "level one".getBytes(StandardCharsets.UTF_8);
    /**
     * Filled from a fixed seed, so every run writes the same 200000 bytes, and random bytes barely
     * compress.
     */
    private static final byte[] BIG = new byte[200000];

    static {
        new Random(7).nextBytes(BIG);
    }

    @Test
    public void readsGameFilesFromExpansionFile() throws Exception {
        for (Object[] field : new Object[][] {{"isInit", false}, {"expansionFile", null}, {"mFileTable", new HashMap<>()}}) {
            Field f = Unity3dHelper.class.getDeclaredField((String) field[0]);
            f.setAccessible(true);
            f.set(null, field[1]);
        }
        start(true);
        // Google Play puts main.<versionCode>.<package>.obb there; the manifest's versionCode is 1.
        File obb = new File(Environment.getExternalStorageDirectory(),
                "Android/obb/com.ralranex.gunglory/main.1.com.ralranex.gunglory.obb");
        obb.getParentFile().mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(obb))) {
            // Entry names carry the assets prefix, while lookups pass the name without it.
            ZipEntry entry = new ZipEntry("assets" + File.separator + "levels/1.bytes");
            // A STORED entry needs its size and CRC set before putNextEntry, or ZipOutputStream
            // throws ZipException.
            entry.setMethod(ZipEntry.STORED);
            entry.setSize(LEVEL.length);
            CRC32 crc = new CRC32();
            crc.update(LEVEL);
            entry.setCrc(crc.getValue());
            zip.putNextEntry(entry);
            zip.write(LEVEL);
            // A compressed entry larger than the inflater's buffer arrives over several reads.
            zip.putNextEntry(new ZipEntry("assets" + File.separator + "levels/big.bytes"));
            zip.write(BIG);
        }

        Unity3dHelper.init(activity);
        assertTrue(Unity3dHelper.isFileExists("levels/1.bytes"));
        assertFalse(Unity3dHelper.isFileExists("levels/2.bytes"));
        assertArrayEquals(LEVEL, Unity3dHelper.getBytes("levels/1.bytes"));
        assertArrayEquals(BIG, Unity3dHelper.getBytes("levels/big.bytes"));
        // A name missing from the table raises NullPointerException instead of giving null.
        try {
            Unity3dHelper.getBytes("levels/3.bytes");
            throw new AssertionError("a missing file must raise NullPointerException");
        } catch (NullPointerException expected) {
        }
    }
}
