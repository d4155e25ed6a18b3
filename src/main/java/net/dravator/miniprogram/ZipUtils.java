/*
 * Extracts a zip archive into a directory and returns the files and directories it wrote. Entry
 * names are decoded as GBK and backslashes are turned into slashes. Each entry is resolved under
 * destDir and dropped with a log line if its canonical path leaves that directory. Any exception,
 * checked or not, is rethrown unchanged through sneakyThrow, though unzip declares none.
 */
package net.dravator.miniprogram;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public abstract class ZipUtils {
    public static ArrayList unzip(File zipFile, File destDir) {
        try {
            // A null archive returns null rather than an empty list.
            if (zipFile == null) {
                return null;
            } else {
                ArrayList extractedFiles = new ArrayList();

                ZipFile zip = new ZipFile(zipFile, Charset.forName("GBK"));

                try {
                    Enumeration entries = zip.entries();

                    while (entries.hasMoreElements()) {
                        ZipEntry entry = (ZipEntry) entries.nextElement();

                        // Normalizing separators lets archives whose paths use backslashes produce
                        // nested directories instead of file names that contain backslashes.
                        String entryName = entry.getName().replace("\\", "/");
                        File file = new File(destDir, entryName);

                        // Canonical paths resolve .. and symlinks, so the prefix test sees the
                        // real target. The trailing separator keeps a sibling such as /data/outX
                        // from passing for /data/out, and also rejects an entry that resolves to
                        // destDir itself. For example, ../a.txt under /data/out becomes
                        // /data/a.txt and is skipped.
                        String destPath = destDir.getCanonicalPath();
                        String filePath = file.getCanonicalPath();
                        // skip entries that would be written outside destDir
                        if (!filePath.startsWith(destPath + File.separator)) {
                            Log.e("ZipUtils", "Entry is outside of the target dir: " + entryName);
                        } else {
                            // Added before anything is created, so the list includes directory
                            // entries and, after a failed mkdirs, the entry that failed.
                            extractedFiles.add(file);
                            if (entry.isDirectory()) {
                                if (!file.exists() || !file.isDirectory()) {
                                    if (!file.mkdirs()) {
                                        Log.e("ZipUtils", "Failed to create directory: " + file.getAbsolutePath());
                                        // A failed mkdirs stops the whole extraction: the loop
                                        // ends, the archive is closed and the partial list is
                                        // returned without an exception.
                                        break;
                                    }
                                }
                            } else {
                                File parentDir = file.getParentFile();
                                if (parentDir != null) {
                                    if (!parentDir.exists() || !parentDir.isDirectory()) {
                                        if (!parentDir.mkdirs()) {
                                            Log.e("ZipUtils", "Failed to create parent dir: " + parentDir.getAbsolutePath());
                                            break;
                                        }
                                    }
                                }
                                // Existing files are overwritten. The nested try blocks close the
                                // output and then the input, and add any close failure as
                                // suppressed to the exception that is propagating.
                                InputStream is = new BufferedInputStream(zip.getInputStream(entry));


                                try {
                                    OutputStream os = new BufferedOutputStream(new FileOutputStream(file));

                                    try {
                                        byte[] buffer = new byte[8192];

                                        int len;
                                        do {
                                            len = is.read(buffer);
                                            if (len == -1) {
                                                break;
                                            }

                                            os.write(buffer, 0, len);

                                        } while (true);
                                    } catch (Throwable e) {
                                        try {
                                            os.close();
                                        } catch (Throwable e1) {
                                            e.addSuppressed(e1);
                                        }
                                        throw e;
                                    }
                                    os.close();
                                } catch (Throwable e) {
                                    try {
                                        is.close();
                                    } catch (Throwable e1) {
                                        e.addSuppressed(e1);
                                    }
                                    throw e;
                                }
                                is.close();
                            }
                        }
                    }
                } catch (Throwable e) {
                    try {
                        zip.close();
                    } catch (Throwable e1) {
                        e.addSuppressed(e1);
                    }
                    throw e;
                }

                zip.close();

                return extractedFiles;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original throwable propagates as is. The
        // RuntimeException return type only lets the caller write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
