/*
 * Drives SelectDialog2 through a real layout: show opens it with three IDNameBean rows, and clicks
 * on row views, the confirm button and the custom TextEdit go through the dialog's own handlers.
 * The listener stores the joined ids and names in chosen, which the first test reads after
 * confirm. The other tests read the select marks' text and colour.
 */
package com.dalrerio.library;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalrerio.library.dialog.SelectDialog2;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.widget.edit.TextEdit;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectDialog2Test {

    /**
     * chosen[0] gets the ids and chosen[1] the names passed to onSelect.
     */
    private final String[] chosen = new String[2];

    private SelectDialog2 show() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        SelectDialog2 dialog = new SelectDialog2();
        dialog.setOnSelectItemListener(new SelectDialog2.OnSelectItemListener() {
            @Override
            public boolean onSelect(String id, String name) {
                chosen[0] = id;
                chosen[1] = name;
                return true;
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "选择", null, Arrays.asList(
                new IDNameBean("1", "A"), new IDNameBean("2", "B"), new IDNameBean("3", "C")));
        // Runs the queued main-thread work, so the dialog's view exists before getView is used.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dialog.getView().findViewById(R.id.rv_list);
        // A 600 by 600 layout makes the RecyclerView create holders; without a layout,
        // findViewHolderForAdapterPosition has none to return.
        list.measure(0, 0);
        list.layout(0, 0, 600, 600);
        return dialog;
    }

    private static void clickRow(SelectDialog2 dialog, int position) {
        RecyclerView list = dialog.getView().findViewById(R.id.rv_list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Laying out again after a click lets the RecyclerView apply pending adapter updates
        // before the next lookup.
        list.measure(0, 0);
        list.layout(0, 0, 600, 600);
    }

    @Test
    public void confirmReturnsChosenItemsOnceEach() {
        SelectDialog2 dialog = show();
        clickRow(dialog, 0);
        clickRow(dialog, 2);
        // A second click on row 2 must still leave it chosen once: confirm yields 1,3 and A,C,
        // ordered by row.
        clickRow(dialog, 2);
        dialog.getView().findViewById(R.id.btn_confirm).performClick();
        assertEquals("1,3", chosen[0]);
        assertEquals("A,C", chosen[1]);
    }

    @Test
    public void customEntryMarksTheCustomChoice() {
        SelectDialog2 dialog = show();
        ((TextEdit) dialog.getView().findViewById(R.id.te_custom)).setValue("abc");
        TextView mark = dialog.getView().findViewById(R.id.tv_select_custom);
        assertEquals("√", mark.getText().toString());
        assertEquals(dialog.getResources().getColor(R.color.blue), mark.getCurrentTextColor());
    }

    @Test
    public void reboundRowShowsItsOwnChoice() {
        SelectDialog2 dialog = show();
        clickRow(dialog, 0);
        RecyclerView list = dialog.getView().findViewById(R.id.rv_list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        // Binds row 0's holder, just selected, to position 1 (B, unchosen). Its mark must turn
        // gray1, so nothing from the earlier binding may stay.
        list.getAdapter().onBindViewHolder(holder, 1);
        TextView mark = holder.itemView.findViewById(R.id.tv_select);
        assertEquals(dialog.getResources().getColor(R.color.gray1), mark.getCurrentTextColor());
    }
}
