package com.dalrerio.library.widget.edit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrerio.library.R;

/**
 * One form row: a title, a value view given by the subclass, an optional select item and arrow at
 * the right end, and a bottom divider (layout widget_edit). The setters return the concrete widget
 * (T) so that chains can go on with subclass methods.
 * <p>
 * Text-like edits show their value in a TextView (an EditText for typed ones) and may also keep a
 * hidden stored value: setValue(display, value) shows display and stores value.
 */
public abstract class BaseEdit<T extends BaseEdit<T>> extends LinearLayout {

    /**
     * Called with the new text whenever the shown text changes, typed or set, and only then.
     */
    public interface OnValueChangedListener {
        void onChanged(String value);
    }

    /**
     * Called when the select item added with addSelectItem is tapped.
     */
    public interface OnClickedListener {
        void onClick(View view);
    }

    protected TextView mTopView;
    protected TextView mTitleView;
    protected FrameLayout mContent;
    protected TextView mSelectView;
    protected View mArrowView;
    protected View mDivider;
    /**
     * The view that shows the text value, or null for edits whose value is not text.
     */
    protected TextView mValueView;
    protected String mValue = "";
    private String mTitle = "";
    private String mLastText = "";
    private boolean mMustInput;
    private boolean mTopTitle;
    private OnValueChangedListener mOnValueChangedListener;
    private OnClickedListener mOnClickedListener;

    public BaseEdit(Context context) {
        this(context, null);
    }

    public BaseEdit(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        int padding = dp(12);
        setPadding(padding, 0, padding, 0);
        LayoutInflater.from(context).inflate(R.layout.widget_edit, this, true);
        mTopView = (TextView) findViewById(R.id.edit_top);
        mTitleView = (TextView) findViewById(R.id.edit_title);
        mContent = (FrameLayout) findViewById(R.id.edit_content);
        mSelectView = (TextView) findViewById(R.id.edit_select);
        mArrowView = findViewById(R.id.edit_arrow);
        mDivider = findViewById(R.id.edit_divider);
        mSelectView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickedListener != null) {
                    mOnClickedListener.onClick(BaseEdit.this);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    protected T self() {
        return (T) this;
    }

    protected int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Puts the subclass's value view into the row. A TextView given here becomes the text value
     * view: hints go to it and its text changes reach the OnValueChangedListener.
     */
    protected void setContentView(View view) {
        mContent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (view instanceof TextView) {
            mValueView = (TextView) view;
            mValueView.setTextColor(getResources().getColor(R.color.c_333333));
            mValueView.setHintTextColor(getResources().getColor(R.color.gray3));
            mValueView.setTextSize(14);
            mValueView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String text = s.toString();
                    if (!text.equals(mLastText)) {
                        mLastText = text;
                        if (mOnValueChangedListener != null) {
                            mOnValueChangedListener.onChanged(text);
                        }
                    }
                }
            });
        }
    }

    /**
     * The title as given, without the required marker.
     */
    public String getTitle() {
        return mTitle;
    }

    public T setTitle(String title) {
        mTitle = title == null ? "" : title;
        showTitle();
        return self();
    }

    /**
     * Shows the title above the value instead of beside it.
     */
    public T setTopTitle(String title) {
        mTopTitle = true;
        return setTitle(title);
    }

    public T setTitleWidth(int dp) {
        mTitleView.getLayoutParams().width = dp(dp);
        mTitleView.requestLayout();
        return self();
    }

    public T setHint(String hint) {
        if (mValueView != null) {
            mValueView.setHint(hint);
        }
        return self();
    }

    /**
     * Shows text and stores it as the value too.
     */
    public T setValue(String text) {
        return setValue(text, text);
    }

    /**
     * Stores value first, then shows display, so a change listener already sees the new value.
     */
    public T setValue(String display, String value) {
        mValue = value == null ? "" : value;
        if (mValueView != null) {
            mValueView.setText(display == null ? "" : display);
        }
        return self();
    }

    /**
     * The value the form sends; for text edits the shown text. Never null.
     */
    public String getValue() {
        return getDisplayValue();
    }

    /**
     * The shown text, "" when empty.
     */
    public String getDisplayValue() {
        return mValueView == null ? "" : mValueView.getText().toString();
    }

    /**
     * The stored value given by setValue, "" when none.
     */
    public String getmValue() {
        return mValue;
    }

    /**
     * Replaces the stored value and leaves the shown text alone.
     */
    public void setmValue(String value) {
        mValue = value == null ? "" : value;
    }

    /**
     * Marks the field required with a red "*" before its title. The screens do the checking.
     */
    public T mustInput() {
        mMustInput = true;
        showTitle();
        return self();
    }

    public boolean isMustInput() {
        return mMustInput;
    }

    public T showArrow() {
        mArrowView.setVisibility(VISIBLE);
        return self();
    }

    public void hideBottomBorder() {
        mDivider.setVisibility(GONE);
    }

    /**
     * Shows a tappable text and icon at the right end; tapping it calls the OnClickedListener with
     * this edit. Calling it again only replaces text and icon.
     */
    public void addSelectItem(String text, Drawable icon) {
        mSelectView.setText(text);
        mSelectView.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
        mSelectView.setVisibility(VISIBLE);
    }

    public void addSelectItem(String text) {
        addSelectItem(text, null);
    }

    public void setOnClickedListener(OnClickedListener listener) {
        mOnClickedListener = listener;
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        mOnValueChangedListener = listener;
    }

    /**
     * Whether the text can be typed in; only edits with an EditText take notice.
     */
    public void setEditEnable(boolean enable) {
        if (mValueView instanceof EditText) {
            mValueView.setFocusable(enable);
            mValueView.setFocusableInTouchMode(enable);
        }
    }

    /**
     * Disabling makes the whole row read-only: every inner view is disabled too, so no typing,
     * checking, picking or click goes through.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setEnabled(this, enabled);
    }

    private static void setEnabled(ViewGroup group, boolean enabled) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            child.setEnabled(enabled);
            if (child instanceof ViewGroup && !(child instanceof BaseEdit)) {
                setEnabled((ViewGroup) child, enabled);
            }
        }
    }

    private void showTitle() {
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (mMustInput) {
            text.append("*");
            text.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        text.append(mTitle);
        mTopView.setVisibility(mTopTitle ? VISIBLE : GONE);
        mTitleView.setVisibility(mTopTitle ? GONE : VISIBLE);
        (mTopTitle ? mTopView : mTitleView).setText(text);
    }
}
