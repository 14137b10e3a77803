/*
 * Helpers that drain a stream or reader into memory or into another output. Each toByteArray
 * variant goes through one of the two copy loops. These loops move data in 4096-unit chunks and
 * keep a running total through calcNewNrReadSize, so an overflowing count becomes -1 instead of
 * wrapping. Neither copy closes its input or output, so closing stays with the caller.
 */
package dyb.academy.epublib.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public class IOUtil {

    public static final int IO_COPY_BUFFER_SIZE = 1024 * 4;

    /**
     * Reads the whole Reader as characters before encoding the string with the named charset, so
     * an unknown encoding name fails only after all input is consumed, with
     * UnsupportedEncodingException.
     */
    public static byte[] toByteArray(Reader in, String encoding) throws IOException {
        StringWriter out = new StringWriter();
        copy(in, out);
        out.flush();
        return out.toString().getBytes(encoding);
    }

    public static byte[] toByteArray(InputStream in)
            throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(in, out);
        out.flush();
        return out.toByteArray();
    }

    /**
     * size is only an initial capacity hint: zero or negative uses the default buffer, and input
     * longer than size still grows the buffer. Running out of memory returns null instead of
     * throwing, so callers must check for null.
     */
    public static byte[] toByteArray(InputStream in, int size)
            throws IOException {
        try {
            ByteArrayOutputStream out;
            if (size > 0) {
                out = new ByteArrayOutputStream(size);
            } else {
                out = new ByteArrayOutputStream();
            }
            copy(in, out);
            out.flush();
            return out.toByteArray();
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    public static int copy(InputStream in, OutputStream out) throws IOException {
        int result = 0;
        byte[] buffer = new byte[IO_COPY_BUFFER_SIZE];
        int nrRead;
        // The loop ends only when read returns -1; a read of 0 is written as nothing and the loop
        // goes on.
        while ((nrRead = in.read(buffer)) >= 0) {
            out.write(buffer, 0, nrRead);
            result = calcNewNrReadSize(nrRead, result);
        }
        out.flush();
        return result;
    }

    public static int copy(Reader in, Writer out) throws IOException {
        int result = 0;
        char[] buffer = new char[IO_COPY_BUFFER_SIZE];
        int nrRead;
        while ((nrRead = in.read(buffer)) >= 0) {
            out.write(buffer, 0, nrRead);
            result = calcNewNrReadSize(nrRead, result);
        }
        out.flush();
        return result;
    }

    /**
     * Saturates at -1, and once the total is negative it stays there. Example: a total of
     * Integer.MAX_VALUE - 100 plus an nrRead of 4096 passes the limit and gives -1, and every
     * later chunk also returns -1.
     */
    protected static int calcNewNrReadSize(int nrRead, int totalNrNread) {
        if (totalNrNread < 0) {
            return totalNrNread;
        }
        if (totalNrNread > (Integer.MAX_VALUE - nrRead)) {
            return -1;
        } else {
            return totalNrNread + nrRead;
        }
    }
}
