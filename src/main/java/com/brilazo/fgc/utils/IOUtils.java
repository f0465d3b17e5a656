/*
 * Static helpers that close streams quietly and pump every byte from an input to an output. Each
 * copy overload funnels into the stream-to-stream version, which closes both ends whether it
 * finishes or fails, so callers must not use either stream afterwards.
 */
package com.brilazo.fgc.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IOUtils {

    /**
     * Null-tolerant close that swallows IOException, so it can run inside a finally block without
     * hiding the exception already being thrown.
     */
    public static void closeStream(InputStream is) {
        if (is != null) {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static void closeStream(OutputStream os) {
        if (os != null) {
            try {
                os.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static long copy(final File srcFile, final OutputStream target) throws IOException {
        return copy(new FileInputStream(srcFile), target);
    }

    public static long copy(final InputStream source, final File targetFile) throws IOException {
        return copy(source, new FileOutputStream(targetFile));
    }

    public static long copy(final InputStream source, final OutputStream target) throws IOException {
        long count = 0;
        int n;
        try {
            // Reads in 4096-byte chunks (1024 << 2); count adds up each read's actual length, so
            // the return value is the total number of bytes transferred.
            byte[] buffer = new byte[1024 << 2];
            while (-1 != (n = source.read(buffer))) {
                target.write(buffer, 0, n);
                count += n;
            }
            target.flush();
        } finally {
            closeStream(source);
            closeStream(target);
        }

        return count;
    }

}
