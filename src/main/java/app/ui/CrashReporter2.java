/*
 * Turns a short error string into a typed ReportException, logs it and passes it to a stored
 * default uncaught-exception handler. A native library is loaded when the class is first used.
 * readFromPipe pulls the error text from a stored file descriptor, reading until an end marker
 * character. reportCrash needs defaultHandler set beforehand, and readFromPipe needs
 * fileDescriptor set to an open descriptor.
 */
package app.ui;

import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class CrashReporter2 {
    private static final String TAG = "Report";
    /**
     * Starts at -1 and is used as is by readFromPipe, so it must be set to a real descriptor
     * first.
     */
    static int fileDescriptor = -1;
    /**
     * Must be set before reportCrash runs, since reportCrash calls it without a null check.
     */
    static Thread.UncaughtExceptionHandler defaultHandler;

    static {
        // Runs once, when the class is first initialised, before any method here can run.
        NativeLoader.load();
    }

    /**
     * Only a string of exactly two characters is read as a code; null, empty or any other length
     * yields a DefaultCodeException whose message is a one-character prefix plus the input (null
     * gives the prefix plus "null").
     */
    private static ReportException createReport(String error) {
        if (error == null || error.isEmpty() || error.length() != 2) {
            char[] prefixChars = {(char) (0x4f1d ^ 0x4f3c)};
            return new DefaultCodeException(new String(prefixChars).intern() + error);
        }

        // the two characters are a hexadecimal error code
        int code = Integer.parseInt(error.substring(0, 2), 16);

        // The two characters are parsed as hex, so "1b" gives 27 and a Code27Exception, while "ff"
        // gives 255 and falls to default; two characters that are not hex make parseInt throw
        // NumberFormatException out of reportCrash.
        switch (code) {
            case 5:
                return new ImageLoadException(error);
            case 17:
                return new CodeRangeException(error);
            case 21:
                return new TaggedException(error);
            case 27:
                return new Code27Exception(error);
            case 29:
                return new LoadFailure(error);
            case 4:
                return new ParseFailure(error);
            case 6:
                return new Code6Exception(error);
            case 0:
                return new Code0Exception(error);
            case 2:
                return new Code2Exception(error);
            case 18:
            case 19:
                return new Code18Exception(error);
            case 28:
                return new Code28Exception(error);
            case 3:
            case 23:
                return new Code3Exception(error);
            case 22:
                return new Code22Exception(error);
            case 20:
                return new Code20Exception(error);
            case 7:
                return new AnimationException(error);
            case 8:
                return new DataException(error);
            case 26:
                return new Code26Exception(error);
            // Codes 9 to 16 share CodeRangeException with code 17; values 24, 25 and 30 have no
            // case and reach default.
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                return new CodeRangeException(error);
            case 1:
                return new AppException(error);
            case 31:
                return new Code31Exception(error);
            default:
                return new DefaultCodeException(error);

        }

    }

    /**
     * Starts a new ExceptionReportThread on every call.
     */
    public static void startWorker() {
        new ExceptionReportThread().start();
    }

    /**
     * Builds the exception from the error text, logs it on API 26 and above, then hands it to the
     * stored handler on the current thread.
     */
    public static void reportCrash(String error) {
        ReportException report = createReport(error);
        // Below API 26 nothing is logged here, but the handler is still called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            char[] tagChars = new char[6];
            tagChars[2] = (char) (0x43f1 ^ 0x4381);
            tagChars[5] = (char) (tagChars[2] ^ 4);
            tagChars[0] = (char) (tagChars[5] ^ 0x26);
            tagChars[1] = (char) (tagChars[5] ^ 0x11);
            tagChars[4] = (char) (tagChars[5] ^ 6);
            tagChars[3] = (char) (tagChars[2] ^ 0x1f);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[9];
            messageChars[2] = (char) (0xfffff647 ^ 0xfffff62e);
            messageChars[6] = (char) (messageChars[2] ^ 0xe);
            messageChars[1] = (char) (messageChars[6] ^ 0x1f);
            messageChars[8] = (char) (messageChars[2] ^ 0x49);
            messageChars[7] = (char) (messageChars[6] ^ 0x5d);
            messageChars[0] = (char) (messageChars[1] ^ 0x3d);
            messageChars[3] = (char) (messageChars[6] ^ 0x13);
            messageChars[4] = (char) (messageChars[8] ^ 0x49);
            messageChars[5] = (char) (messageChars[4] ^ 7);
            Log.e(tag, new String(messageChars).intern(), report);
        }
        defaultHandler.uncaughtException(Thread.currentThread(), report);

    }

    /**
     * Returns the text read from fileDescriptor without its end marker, or null when reading fails
     * or nothing was read.
     */
    static String readFromPipe() {

        ParcelFileDescriptor pfd = null;
        InputStream in = null;
        BufferedReader reader = null;
        StringBuilder fdStr = null;
        try {


            // adoptFd makes the ParcelFileDescriptor own the descriptor, so closing the reader
            // chain below also closes the descriptor.
            pfd = ParcelFileDescriptor.adoptFd(fileDescriptor);
            in = new ParcelFileDescriptor.AutoCloseInputStream(pfd);
            reader = new BufferedReader(new InputStreamReader(in));

            char[] cbuf = new char[1024];
            int len;
            fdStr = new StringBuilder();
            // Reads up to 1024 characters at a time; read returns -1 at end of stream, which also
            // ends the loop.
            while ((len = reader.read(cbuf, 0, 1024)) > 0) {
                fdStr.append(cbuf, 0, len);
                char[] endChars = new char[]{(char) (0xffffcd71 ^ 0xffffcd50)};
                // Only the end of the accumulated text is tested, so the marker counts only when
                // it is the last character of a chunk.
                boolean done = fdStr.toString().endsWith(new String(endChars).intern());
                if (done) {
                    // drop the end marker
                    fdStr.setLength(fdStr.length() - 1);
                    break;
                }
            }
        } catch (Exception e) {
            return null;
        } finally {
            // If an exception happened before reader was assigned, reader.close throws and that
            // exception is swallowed here.
            try {
                reader.close();
            } catch (Exception e) {
            }
        }
        // An empty result is turned into null, the same as a failure.
        if (fdStr == null || fdStr.length() <= 0) return null;

        return fdStr.toString();
    }
}
