/*
 * Checks, through a BaseFragment subclass attached to a Robolectric activity, that search and
 * screen store the keywords and screen JSON before each reload. It also checks that initDateScreen
 * fills a one-month CreateDate range and that getDataScreen keeps only its range rows.
 * ListFragment copies mKeywords and mScreens inside refreshLoadData, so each assertion sees the
 * state as of the last reload.
 */
package com.dalrerio.library;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;

import com.dalrerio.library.fragment.base.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    /**
     * Records the search state each reload sees.
     */
    public static class ListFragment extends BaseFragment {
        /**
         * Snapshots taken at each reload, and how many reloads have run.
         */
        String keywords, screens;
        int reloads;

        @Override
        public void refreshLoadData() {
            reloads++;
            keywords = mKeywords;
            screens = mScreens;
        }

        String currentScreens() {
            return mScreens;
        }
    }

    private static ListFragment host() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        ListFragment fragment = new ListFragment();
        // commitNow attaches the fragment synchronously, so it is fully added before host returns
        // and the test calls into it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void searchAndScreenReloadWithTheirState() {
        ListFragment fragment = host();
        fragment.search("张三");
        assertEquals(1, fragment.reloads);
        assertEquals("张三", fragment.keywords);
        // A screen call keeps the earlier keywords: the second reload still sees 张三.
        fragment.screen("[]");
        assertEquals(2, fragment.reloads);
        assertEquals("张三", fragment.keywords);
        assertEquals("[]", fragment.screens);
    }

    @Test
    public void dateScreenIsTheLastMonthAndOnlyRangesAreKept() throws Exception {
        ListFragment fragment = host();
        fragment.initDateScreen();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        String today = format.format(calendar.getTime());
        // One calendar month back, so on 2024-03-31 the lower bound is 2024-02-29; both bounds are
        // formatted yyyy-MM-dd, as the rows are.
        calendar.add(Calendar.MONTH, -1);
        JSONArray range = new JSONArray(fragment.currentScreens());
        assertEquals(2, range.length());
        assertRow(range.getJSONObject(0), "CreateDate", format.format(calendar.getTime()), ">=");
        assertRow(range.getJSONObject(1), "CreateDate", today, "<=");

        // Adds an equality row next to the two range rows; getDataScreen drops it and keeps the >=
        // and <= rows in order.
        range.put(BaseFragment.parseJsonData("Status", "1", "=", "int"));
        fragment.screen(range.toString());
        JSONArray kept = fragment.getDataScreen();
        assertEquals(2, kept.length());
        assertEquals(">=", kept.getJSONObject(0).getString("Operator"));
        assertEquals("<=", kept.getJSONObject(1).getString("Operator"));
        // Text that is not a JSON array leaves getDataScreen empty instead of throwing.
        fragment.screen("not json");
        assertEquals(0, fragment.getDataScreen().length());
    }

    private static void assertRow(JSONObject row, String name, String value, String operator) throws Exception {
        assertEquals(name, row.getString("Name"));
        assertEquals(value, row.getString("Value"));
        assertEquals(operator, row.getString("Operator"));
        assertEquals("String", row.getString("DataType"));
    }
}
