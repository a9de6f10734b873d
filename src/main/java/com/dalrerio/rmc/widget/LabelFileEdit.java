package com.dalrerio.rmc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.dalrerio.library.widget.edit.BaseEdit;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

/**
 * A row for a set of attached files. The value is the JSON array of the files as received or
 * sent ("" or "[]" when none), and the row shows how many there are.
 * <p>
 * A click goes to the screen's click listener. With none set and not in examine mode the row
 * opens the signature pad itself and adds the saved signature's file path to the array.
 */
public class LabelFileEdit extends BaseEdit<LabelFileEdit> {

    private boolean mExamine;
    private OnClickListener mOnClickListener;

    public LabelFileEdit(Context context) {
        this(context, null);
    }

    public LabelFileEdit(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelFileEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContentView(new TextView(context));
        showArrow();
        setValue("");
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v);
                } else if (!mExamine) {
                    MultiSignEdit.showSignPad(getContext(), new MultiSignEdit.OnSignedListener() {
                        @Override
                        public void onSigned(String path) {
                            JsonArray files = files();
                            files.add(path);
                            setValue(files.toString());
                        }
                    });
                }
            }
        });
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

    /**
     * True only shows the files: no arrow and no signing of its own.
     */
    public LabelFileEdit setExamine(boolean examine) {
        mExamine = examine;
        mArrowView.setVisibility(examine ? GONE : VISIBLE);
        return this;
    }

    @Override
    public LabelFileEdit setValue(String json) {
        mValue = json == null ? "" : json;
        int count = files().size();
        mValueView.setText(count > 0 ? "已上传" + count + "个" : "未上传");
        return this;
    }

    @Override
    public String getValue() {
        return mValue;
    }

    private JsonArray files() {
        try {
            JsonElement element = JsonParser.parseString(mValue);
            if (element.isJsonArray()) {
                return element.getAsJsonArray();
            }
        } catch (JsonParseException e) {
            // not a JSON array: no files
        }
        return new JsonArray();
    }
}
