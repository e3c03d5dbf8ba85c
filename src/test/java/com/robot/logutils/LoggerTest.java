/*
 * Checks Logger against Android's log, as captured by Robolectric's ShadowLog, turning each
 * captured entry into a comparable string. Expected lines come from eachLevel, which builds the
 * "file.method(): " prefix Logger is required to add for the calling test method. Logger.DEBUG is
 * shared static state, so each test sets it before logging rather than relying on test order.
 */
package com.robot.logutils;

import static org.junit.Assert.assertEquals;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    private static final Exception BOOM = new Exception("boom");

    /** Each line logged under the tag as "level msg | throwable". */
    private static List<String> logs(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // A null throwable becomes the text "null" through string concatenation, so entries
            // without one end in "| null".
            lines.add(item.type + " " + item.msg + " | " + item.throwable);
        }
        return lines;
    }

    /** The lines that v, d, i, w and e give when called from the given test method. */
    private static List<String> eachLevel(String method, Throwable t) {
        List<String> lines = new ArrayList<>();
        int[] levels = {Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR};
        for (int i = 0; i < levels.length; i++) {
            // Level i is paired with the i-th letter of "abcde", matching the messages the tests
            // pass. For example, i=0 gives "2 LoggerTest.java.m(): a | null", because Log.VERBOSE
            // is 2.
            lines.add(levels[i] + " LoggerTest.java." + method + "(): " + "abcde".charAt(i) + " | " + t);
        }
        return lines;
    }

    @Test
    public void logsEachLevelUnderTagWithCallerPrefix() {
        Logger.DEBUG = true;
        Logger.v("a");
        Logger.d("b");
        Logger.i("c");
        Logger.w("d");
        Logger.e("e");
        assertEquals(eachLevel("logsEachLevelUnderTagWithCallerPrefix", null), logs("YD"));
    }

    @Test
    public void attachesThrowable() {
        Logger.DEBUG = true;
        Logger.v("a", BOOM);
        Logger.d("b", BOOM);
        Logger.i("c", BOOM);
        Logger.w("d", BOOM);
        Logger.e("e", BOOM);
        Logger.w(BOOM);
        List<String> expected = eachLevel("attachesThrowable", BOOM);
        // w(Throwable) logs an empty message, hence the two spaces between "():" and "|".
        expected.add(Log.WARN + " LoggerTest.java.attachesThrowable():  | " + BOOM);
        assertEquals(expected, logs("YD"));
    }

    @Test
    public void logsUnderCallersTag() {
        Logger.DEBUG = true;
        Logger.v("Net", "a");
        Logger.d("Net", "b");
        Logger.i("Net", "c");
        Logger.w("Net", "d");
        Logger.e("Net", "e");
        assertEquals(eachLevel("logsUnderCallersTag", null), logs("Net"));
        // A caller-supplied tag replaces "YD" rather than also logging under it.
        assertEquals(0, logs("YD").size());
    }

    @Test
    public void logsNothingUntilDebugIsSet() {
        // The first assertion expects nothing to be logged, so the test build's BuildConfig.DEBUG
        // must be false.
        Logger.DEBUG = BuildConfig.DEBUG;
        Logger.e("hidden");
        Logger.w("Net", "hidden");
        Logger.w(BOOM);
        assertEquals(0, logs("YD").size() + logs("Net").size());
        Logger.DEBUG = true;
        Logger.e("shown");
        assertEquals(List.of(Log.ERROR + " LoggerTest.java.logsNothingUntilDebugIsSet(): shown | null"),
                logs("YD"));
    }
}
