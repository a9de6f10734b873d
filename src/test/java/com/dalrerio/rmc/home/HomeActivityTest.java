package com.dalrerio.rmc.home;

import static com.dalrerio.rmc.Views.first;
import static com.dalrerio.rmc.Views.open;
import static com.dalrerio.rmc.Views.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.ServerRule;
import com.dalrerio.rmc.activity.company.CompanyChoosePageListActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The home menu against the stand-in server with the seed that ships beside it: every entry has a
 * label of its own and opens a screen that shows the entry's title (for entries whose screens
 * share a title, that title); a company entry does so after the first company is picked in the
 * company chooser.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** The labels of entries whose screens share a title, and that title. */
    private static final Map<String, String> SHARED_TITLES = Map.of("隐患检查表", "检查表", "监督检查表", "检查表",
            "全部隐患报告", "隐患报告", "任务隐患报告", "隐患报告");

    @Rule
    public ServerRule server = new ServerRule(shippedSeed());

    private static String shippedSeed() {
        try {
            return new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyEntryOpensItsScreen() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ListView menu = (ListView) home.findViewById(R.id.lv_menu);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            final String title = (String) menu.getAdapter().getItem(i);
            // The start command taps by text, so it reaches only the first entry of a label.
            assertEquals(title, i, ((ArrayAdapter<String>) menu.getAdapter()).getPosition(title));
            menu.performItemClick(null, i, i);
            Intent next = shadowOf(home).getNextStartedActivity();
            assertNotNull(title, next);
            if (CompanyChoosePageListActivity.class.getName().equals(next.getComponent().getClassName())
                    && !next.getBooleanExtra("isMulti", false)) {
                // A company entry: the first company is picked, and the entry's screen follows
                // with that company's code.
                final Activity chooser = Robolectric.buildActivity(CompanyChoosePageListActivity.class, next).setup().get();
                ServerRule.await(() -> firstRow(chooser) != null);
                firstRow(chooser).performClick();
                next = shadowOf(home).getNextStartedActivity();
                assertNotNull(title, next.getStringExtra("CompanyCode"));
            }
            final Activity screen = open(next);
            ServerRule.await(() -> shows(screen, SHARED_TITLES.getOrDefault(title, title)));
            assertEquals(title, false, screen.isFinishing());
        }
    }

    /** The first row shown by a list in the activity, or null while none is. */
    private static View firstRow(Activity activity) {
        View list = first(activity.getWindow().getDecorView(),
                view -> view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 0);
        return list == null ? null : ((RecyclerView) list).getChildAt(0);
    }
}
