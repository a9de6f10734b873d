/*
 * Checks the value rules of the form edit widgets inside a Robolectric activity. One test checks
 * that the form layouts inflate. The others check that label and text edits keep the displayed
 * text apart from the stored value, that the radio edit drops duplicate keys and unknown values,
 * and that the date edit formats with its format type. They also check that the image edits trim
 * joined paths to their maximum and that the check group returns ids in item order while posting a
 * CheckGroupBean on EventBus. Listeners and the EventBus subscriber all append to the seen list,
 * which is asserted in the order the calls happened.
 */
package com.dalrerio.library.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.CheckGroupEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The value rules the forms read back on save.
 */
@RunWith(RobolectricTestRunner.class)
public class EditValueRulesTest {

    /**
     * Each test instance builds and sets up its own activity, which gives every widget a real
     * Context to construct and inflate against.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Listeners and onEvent append here, so the assertions check both what was reported and in
     * which order.
     */
    private final List<Object> seen = new ArrayList<>();

    /**
     * This subscriber is registered only around the click in the check-group test, so it records
     * just the flag of the bean that click posts.
     */
    @Subscribe
    public void onEvent(CheckGroupBean bean) {
        seen.add(bean.isIsbool());
    }

    @Test
    public void formLayoutsInflate() {
        // Inflating each layout makes the test fail if any custom view in it cannot be built from
        // XML attributes.
        int[] layouts = {R.layout.item_operation_supervise_edit, R.layout.item_operation_limited_spacel_add,
                R.layout.item_constructsafe_project_edit, R.layout.item_fg_sanfang_material_warehouse_add,
                R.layout.item_operation_supervise_list, R.layout.item_responsibility_deposit_edit,
                R.layout.activity_danger_lawgist_grid, R.layout.widget_sign_pad};
        for (int layout : layouts) {
            LayoutInflater.from(activity).inflate(layout, null);
        }
        View form = LayoutInflater.from(activity).inflate(R.layout.item_operation_supervise_edit, null);
        // The edit with id re_supervise in this form must come back as a RadioEdit.
        assertTrue(form.findViewById(R.id.re_supervise) instanceof RadioEdit);
    }

    @Test
    public void labelAndTextEditKeepDisplayAndValueApartAndTellOnlyChanges() {
        // With two arguments, setValue takes the display text first and the stored value second,
        // so "zs,ls" is the value and "张三,李四" is the display.
        LabelEdit label = new LabelEdit(activity, null);
        label.setValue("张三,李四", "zs,ls");
        assertEquals("zs,ls", label.getValue());
        assertEquals("张三,李四", label.getDisplayValue());
        // With one argument, the text becomes the stored value.
        label.setValue("abc");
        assertEquals("abc", label.getValue());

        final TextEdit text = new TextEdit(activity, null);
        // The listener records the reported value and the stored value joined by "|", so each
        // entry shows both at the moment of the call.
        text.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
            @Override
            public void onChanged(String value) {
                // The stored value is already in place when the listener runs.
                seen.add(value + "|" + text.getmValue());
            }
        });
        // Repeating the same pair reports nothing, and null reports an empty value with an empty
        // stored value, so seen holds "张三|zs" and then "|".
        text.setValue("张三", "zs");
        text.setValue("张三", "zs");
        text.setValue(null);
        assertEquals(Arrays.<Object>asList("张三|zs", "|"), seen);
        text.setValue("李四", "ls");
        // setmValue changes only the stored value, while getValue on a TextEdit still returns the
        // displayed "李四".
        text.setmValue("");
        assertEquals("李四", text.getValue());
        assertEquals("", text.getmValue());
    }

    @Test
    public void radioEditAddsItemsOnceAndTellsItsListener() {
        RadioEdit radio = new RadioEdit(activity, null);
        assertFalse(radio.hasInited());
        // The second "Y" is skipped, and hasInited turns true once the first item is added.
        radio.addItem("Y", "正常").addItem("N", "异常").addItem("Y", "正常");
        assertTrue(radio.hasInited());
        ArrayList<View> found = new ArrayList<>();
        // Only one view shows "正常", which shows that the repeated key added no second button.
        radio.findViewsWithText(found, "正常", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        radio.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
            @Override
            public void onChanged(String value) {
                seen.add(value);
            }
        });
        // Setting a known key checks it, returns it from getValue and tells the listener once.
        radio.setValue("N");
        assertEquals("N", radio.getValue());
        assertEquals(Arrays.<Object>asList("N"), seen);
        // A key with no item leaves nothing checked, so getValue gives "".
        radio.setValue("X");
        assertEquals("", radio.getValue());
    }

    @Test
    public void dateEditFormatsWithItsFormatType() {
        DateEdit date = new DateEdit(activity, null);
        // GregorianCalendar months start at 0, so this is 31 January, 08:05.
        GregorianCalendar time = new GregorianCalendar(2024, 0, 31, 8, 5);
        // With no format type set, the value is formatted as a date only.
        assertEquals("2024-01-31", date.setValue(time.getTime()).getValue());
        // setFormatType returns the edit for chaining and applies to the setValue that follows,
        // which adds hours and minutes.
        assertEquals("2024-01-31 08:05", date.setFormatType("yyyy-MM-dd HH:mm").setValue(time.getTime()).getValue());
    }

    @Test
    public void imageEditsKeepJoinedPathsWithinTheMax() {
        ImageChooseEdit choose = new ImageChooseEdit(activity, null);
        // The empty segment between ";;" is dropped, and the remaining three paths are cut to the
        // maximum of 2, which leaves "a.jpg;b.jpg".
        choose.setMaxImgCnt(2).setValue("a.jpg;;b.jpg;c.jpg");
        assertEquals("a.jpg;b.jpg", choose.getValue());
        // Lowering the maximum afterwards also trims the paths already held.
        choose.setMaxImgCnt(1);
        assertEquals("a.jpg", choose.getValue());
        ImagePreviewEdit preview = new ImagePreviewEdit(activity, null);
        preview.setValue("a.jpg;b.jpg");
        assertEquals("a.jpg;b.jpg", preview.getValue());
        // A lone separator holds no path, so the value becomes "".
        preview.setValue(";");
        assertEquals("", preview.getValue());
    }

    @Test
    public void checkGroupEditReturnsCheckedIdsAndFlagsTheCustomItem() {
        CheckGroupEdit group = new CheckGroupEdit(activity, null);
        // Items are set first, and setValue returns the group so the checked ids can be given in
        // any order.
        group.setItems(Arrays.asList(new IDNameBean("A", "新建"), new IDNameBean("B", "改建"), new IDNameBean("C", "自定义")))
                .setValue("C,A");
        // getValue lists the checked ids in item order, not in the order they were given: "C,A"
        // becomes "A,C".
        assertEquals("A,C", group.getValue());
        ArrayList<View> custom = new ArrayList<>();
        group.findViewsWithText(custom, "自定义", View.FIND_VIEWS_WITH_TEXT);
        // The subscriber is registered only for the click, and the finally block unregisters it
        // even when the click throws.
        EventBus.getDefault().register(this);
        try {
            // Clicking the checked custom item unchecks it and posts a CheckGroupBean.
            custom.get(0).performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // After the click only "A" stays checked, and the posted bean carried true.
        assertEquals("A", group.getValue());
        assertEquals(Arrays.<Object>asList(true), seen);
    }
}
