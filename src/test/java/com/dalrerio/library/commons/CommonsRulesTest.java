/*
 * Pins down the results of small static helpers. StringUtils is checked on whitespace, JSON-empty
 * arrays, null equality and defaults, and TimeUtil on Date values and on server date strings of
 * several shapes. ActivityUtils is checked on both the plain and the for-result launch. Each test
 * calls the helpers directly and compares results, and the launch test reads the started Intents
 * back from Robolectric's ShadowActivity.
 */
package com.dalrerio.library.commons;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The plain rules that screens rest on: blank and equality checks, display defaults, date
 * formats, and extras reaching the started activity.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonsRulesTest {

    @Test
    public void stringChecksTreatNullAndBlankAlike() {
        assertTrue(StringUtils.isNullOrWhiteSpace(null));
        assertTrue(StringUtils.isNullOrWhiteSpace(" \t"));
        assertFalse(StringUtils.isNullOrWhiteSpace(" a "));
        // isEmpty, unlike isNullOrWhiteSpace, counts a lone space as content.
        assertFalse(StringUtils.isEmpty(" "));
        // An array holding only whitespace counts as JSON-empty.
        assertTrue(StringUtils.isNullOrJsonEmpty("[ ]"));
        assertFalse(StringUtils.isNullOrJsonEmpty("[{\"Name\":\"a.jpg\"}]"));

        assertTrue(StringUtils.isEqual(null, null));
        assertFalse(StringUtils.isEqual(null, "Y"));
        // isEqual accepts two nulls as equal and compares case-sensitively.
        assertFalse(StringUtils.isEqual("y", "Y"));

        assertEquals("无", StringUtils.emptyOrDefault("  ", "无"));
        assertEquals("张三", StringUtils.emptyOrDefault("张三", "无"));
        // With no default given, null maps to the empty string.
        assertEquals("", StringUtils.emptyOrDefault(null));
        assertEquals("", StringUtils.isEmptyValue(null));
        assertEquals("1,3", StringUtils.listToString2(Arrays.asList("1", "3")));
        assertEquals("", StringUtils.listToString(Collections.<String>emptyList(), ","));
    }

    @Test
    public void timeFormatsReadServerDatesAndKeepBadInput() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(2024, Calendar.MARCH, 31, 8, 5, 9);
        assertEquals("2024-03-31", TimeUtil.dateFormat(calendar.getTime()));
        assertEquals("2024-03-31 08:05", TimeUtil.dateMinuteFormat(calendar.getTime()));
        // One month before 31 March 2024 is clamped to 29 February, the last day of that leap-year
        // month.
        assertEquals("2024-02-29", TimeUtil.dateFormat(TimeUtil.addMonths(calendar.getTime(), -1)));

        // A server timestamp with T and milliseconds, and below it one with slashes, both parse.
        assertEquals("2024-03-31", TimeUtil.dateFormat("2024-03-31T08:05:09.123"));
        assertEquals("2024-03-31 08:05", TimeUtil.dateMinuteFormat("2024/03/31 08:05"));
        assertEquals("2024-03-31", TimeUtil.dateFormatYMDHMStoYMD("2024-03-31 08:05:09"));
        assertEquals("2024-03-31 08:05", TimeUtil.dateFormatYMDHMStoYMDHM("2024-03-31 08:05:09"));
        // Each end is cut to a date and joined with the separator, spaced on both sides.
        assertEquals("2024-03-01 至 2024-03-31",
                TimeUtil.dateRangeFormat2("2024-03-01 00:00:00", "2024-03-31", "至"));

        assertEquals("", TimeUtil.dateFormat((String) null));
        assertEquals("", TimeUtil.dateMinuteFormat(" "));
        // Unparsable text comes back unchanged, while null and blank give the empty string.
        assertEquals("未知", TimeUtil.dateFormat("未知"));
    }

    @Test
    public void launchPutsTheExtrasIntoTheStartedIntent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        Bundle bundle = new Bundle();
        bundle.putString("title", "作业详情");
        bundle.putInt("id", 7);

        ActivityUtils.launchActivity(activity, Activity.class, bundle);
        Intent started = shadow.getNextStartedActivity();
        assertEquals("作业详情", started.getStringExtra("title"));
        assertEquals(7, started.getIntExtra("id", 0));

        // The key/value overload puts a single String extra.
        ActivityUtils.launchActivity(activity, Activity.class, "type", "15");
        assertEquals("15", shadow.getNextStartedActivity().getStringExtra("type"));

        // The for-result form keeps both the request code and the bundle's extras.
        ActivityUtils.launchActivityForResult(activity, Activity.class, 9800, bundle);
        ShadowActivity.IntentForResult forResult = shadow.getNextStartedActivityForResult();
        assertEquals(9800, forResult.requestCode);
        assertEquals(7, forResult.intent.getIntExtra("id", 0));
    }
}
