package com.dalrerio.library.widget.edit;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.widget.CheckGroupBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A row of check boxes, one per item; the value is the comma-joined IDs of the checked items in
 * item order, "" when none.
 * <p>
 * A group holding the custom item (ID "C") posts a CheckGroupBean on EventBus each time the user
 * toggles a box: its flag is true when "C" is not checked, telling the screen to hide its custom
 * text field.
 */
public class CheckGroupEdit extends BaseEdit<CheckGroupEdit> {

    private static final String CUSTOM_ID = "C";

    protected final ViewGroup mBox;

    public CheckGroupEdit(Context context) {
        this(context, null);
    }

    public CheckGroupEdit(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckGroupEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBox = createBox(context);
        setContentView(mBox);
    }

    /**
     * The container of the boxes: a horizontal row here.
     */
    protected ViewGroup createBox(Context context) {
        return new LinearLayout(context);
    }

    /**
     * Replaces all items.
     */
    public CheckGroupEdit setItems(List<IDNameBean> items) {
        mBox.removeAllViews();
        if (items != null) {
            for (IDNameBean item : items) {
                addItem(item.getID(), item.getName());
            }
        }
        return this;
    }

    /**
     * Adds a box labelled name for the ID; an ID already present is left as it is.
     */
    public CheckGroupEdit addItem(String id, String name) {
        if (find(id) == null) {
            CheckBox box = new CheckBox(getContext());
            box.setTag(id);
            box.setText(name);
            box.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckBox custom = find(CUSTOM_ID);
                    if (custom != null) {
                        EventBus.getDefault().post(new CheckGroupBean(!custom.isChecked()));
                    }
                }
            });
            mBox.addView(box);
        }
        return this;
    }

    public CheckGroupEdit setVertical() {
        ((LinearLayout) mBox).setOrientation(VERTICAL);
        return this;
    }

    /**
     * Checks exactly the items whose IDs are in the comma-joined list.
     */
    @Override
    public CheckGroupEdit setValue(String ids) {
        List<String> list = ids == null ? new ArrayList<String>() : Arrays.asList(ids.split(","));
        for (int i = 0; i < mBox.getChildCount(); i++) {
            CheckBox box = (CheckBox) mBox.getChildAt(i);
            box.setChecked(list.contains(box.getTag()));
        }
        return this;
    }

    @Override
    public String getValue() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < mBox.getChildCount(); i++) {
            CheckBox box = (CheckBox) mBox.getChildAt(i);
            if (box.isChecked()) {
                ids.add((String) box.getTag());
            }
        }
        return TextUtils.join(",", ids);
    }

    private CheckBox find(String id) {
        for (int i = 0; i < mBox.getChildCount(); i++) {
            View child = mBox.getChildAt(i);
            if (id.equals(child.getTag())) {
                return (CheckBox) child;
            }
        }
        return null;
    }
}
