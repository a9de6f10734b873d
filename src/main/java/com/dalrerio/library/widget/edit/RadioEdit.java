package com.dalrerio.library.widget.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dalrerio.library.entities.IDNameBean;

import java.util.List;

/**
 * A row of radio buttons, one per item; the value is the ID of the checked item, "" when none.
 */
public class RadioEdit extends BaseEdit<RadioEdit> {

    /**
     * Called with the ID of the newly checked item, whether the user or setValue checked it.
     */
    public interface OnCheckedChangedListener {
        void onChanged(String value);
    }

    private final RadioGroup mGroup;
    private OnCheckedChangedListener mOnCheckedChangedListener;
    private String mChecked = "";

    public RadioEdit(Context context) {
        this(context, null);
    }

    public RadioEdit(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadioEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mGroup = new RadioGroup(context);
        mGroup.setOrientation(HORIZONTAL);
        mGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The platform may report one check more than once; only a new value is passed on.
                String value = getValue();
                if (!value.equals(mChecked)) {
                    mChecked = value;
                    if (!value.isEmpty() && mOnCheckedChangedListener != null) {
                        mOnCheckedChangedListener.onChanged(value);
                    }
                }
            }
        });
        setContentView(mGroup);
    }

    /**
     * Adds a button labelled name for the ID; an ID already present is left as it is, so rows
     * bound again do not grow.
     */
    public RadioEdit addItem(String id, String name) {
        if (find(id) == null) {
            RadioButton button = new RadioButton(getContext());
            button.setId(View.generateViewId());
            button.setTag(id);
            button.setText(name);
            mGroup.addView(button);
        }
        return this;
    }

    /**
     * Replaces all items.
     */
    public RadioEdit setItems(List<IDNameBean> items) {
        mGroup.removeAllViews();
        if (items != null) {
            for (IDNameBean item : items) {
                addItem(item.getID(), item.getName());
            }
        }
        return this;
    }

    /**
     * True once the edit has items.
     */
    public boolean hasInited() {
        return mGroup.getChildCount() > 0;
    }

    public RadioEdit setVertical() {
        mGroup.setOrientation(VERTICAL);
        return this;
    }

    /**
     * Checks the item with this ID; an unknown or null ID leaves none checked.
     */
    @Override
    public RadioEdit setValue(String id) {
        RadioButton button = find(id);
        if (button == null) {
            mGroup.clearCheck();
        } else {
            mGroup.check(button.getId());
        }
        return this;
    }

    @Override
    public String getValue() {
        View checked = mGroup.findViewById(mGroup.getCheckedRadioButtonId());
        return checked == null ? "" : (String) checked.getTag();
    }

    public void setOnCheckedChangedListener(OnCheckedChangedListener listener) {
        mOnCheckedChangedListener = listener;
    }

    private RadioButton find(String id) {
        for (int i = 0; i < mGroup.getChildCount(); i++) {
            View child = mGroup.getChildAt(i);
            if (child.getTag() != null && child.getTag().equals(id)) {
                return (RadioButton) child;
            }
        }
        return null;
    }
}
