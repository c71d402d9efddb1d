/*
 * Static file helpers: an asynchronous copy from a stream or a path to an output path, reading a
 * whole file into bytes, reading a text file into one string, and reading a stream into a list of
 * lines. Failures are logged or printed and end in an early return or null rather than an
 * exception. The one exception is copy from a path, which throws when the source cannot be opened.
 */
package com.cyratra.music.remote.controlclient.utils;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {

    private final static String TAG = FileUtils.class.getCanonicalName();

    private static final int bufferSize = 1024;

    /**
     * Returns at once; the bytes are written on a new thread, so the caller learns neither when
     * the copy ends nor whether it failed. The thread closes the input stream after reading it, so
     * the caller must not reuse it.
     */
    public static void copy(final InputStream in, final String outPath) {
        if (in == null || TextUtils.isEmpty(outPath)) {
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.d(TAG, "copy: 保存的路径为 = " + outPath);
                    FileOutputStream fos = new FileOutputStream(outPath);
                    byte[] buf = new byte[bufferSize];
                    int len;
                    // The loop ends when read returns 0 or -1 (end of stream).
                    while ((len = in.read(buf)) > 0) {
                        fos.write(buf, 0, len);
                    }
                    if (in != null) {
                        in.close();
                    }
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * The source is opened on the calling thread, so a missing file throws here. The copy itself
     * then runs asynchronously.
     */
    public static void copy(final String path, final String outPath) throws FileNotFoundException {

        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(outPath)) {
            return;
        }

        FileInputStream in = new FileInputStream(path);
        copy(in, outPath);
    }

    /**
     * Convert a file to byte array.
     */
    public static byte[] readFileToByteArray(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            Log.e(TAG, "File doesn't exist!");
            return null;
        }
        /* file转byte[] */
        FileInputStream fis = null;
        byte[] fisTobytes = null;
        try {
            fis = new FileInputStream(file);
            FileChannel fc = fis.getChannel();
            // An empty file gives null, just like a missing file, not an empty array.
            if (fc.size() == 0L) {
                Log.d(TAG, "The FileInputStream has no content!");
                return null;
            }
            // The buffer is sized from available() and filled by a single read call.
            fisTobytes = new byte[fis.available()];
            fis.read(fisTobytes);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            /* close流 */
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                // A failure while closing returns null from the finally block, which discards
                // bytes that were already read.
                return null;
            }
        }
        return fisTobytes;
    }

    /**
     * 读取文件内容
     */
    public static String readFileContent(String path) {
        File file = new File(path);

        if (file.exists()) {
            StringBuffer sb = new StringBuffer();
            BufferedReader br = null;

            try {
                br = new BufferedReader(new FileReader(file));
                String line = "";
                // readLine strips line terminators, so a file holding "a\nb" comes back as "ab".
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }

                br.close();
                Log.d(TAG, "readFileContent: " + sb.toString());

                return sb.toString();

            } catch (IOException e) {
                e.printStackTrace();
                // On a read error, the text gathered so far is returned; a file that does not
                // exist returns null.
                return sb.toString();
            } finally {
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return null;
    }

    /**
     * Returns null for a null stream or a read error, and an empty list for an empty stream. The
     * stream is not closed here, so the caller still owns it.
     */
    public static List<String> readFileAllLine(InputStream inputStream) {

        if (inputStream != null) {

            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader reader = new BufferedReader(inputStreamReader);
            String contentLine = "";
            List<String> content = new ArrayList<>();
            try {

                while ((contentLine = reader.readLine()) != null) {
                    Log.d(TAG, "readFileContent: contentLine = " + contentLine);
                    content.add(contentLine);
                }

                return content;

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

}
