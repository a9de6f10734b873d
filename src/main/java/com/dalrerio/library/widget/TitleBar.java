package com.dalrerio.library.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrerio.library.R;

/**
 * The screen's title bar: back, the title (or a search field), a search entry (id ll_rightImg)
 * and two right-hand texts (ids tv_right2_text and tv_right_text) that hand their own view to
 * the listener given.
 */
public class TitleBar extends LinearLayout {

    public interface OnSearchListener {
        void onSearch(String text);
    }

    public interface OnSearchTextChangeListener {
        void onChange(String text);
    }

    private final TextView mTvBack;
    private final TextView mTvTitle;
    private final EditText mEtSearch;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.title_bar, this);
        mTvBack = (TextView) findViewById(R.id.tv_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title_text);
        mEtSearch = (EditText) findViewById(R.id.et_search);
    }

    /**
     * A null title shows no text.
     */
    public void setTitle(String title) {
        mTvTitle.setText(title == null ? "" : title);
    }

    /**
     * Sets the title, in bold type when bold is true.
     */
    public void setTitle(String title, boolean bold) {
        setTitle(title);
        mTvTitle.getPaint().setFakeBoldText(bold);
    }

    public TextView setRightText(String text, View.OnClickListener listener) {
        return showText(R.id.tv_right_text, text, listener);
    }

    public TextView setRight2Text(String text, View.OnClickListener listener) {
        return showText(R.id.tv_right2_text, text, listener);
    }

    private TextView showText(int id, String text, View.OnClickListener listener) {
        TextView view = (TextView) findViewById(id);
        view.setText(text);
        view.setOnClickListener(listener);
        view.setVisibility(VISIBLE);
        return view;
    }

    /**
     * Replaces the title with a search field: the keyboard's search action calls onSearch, and
     * every edit calls onChange with the whole text.
     */
    public void showSearchInput(Activity activity, String hint, final OnSearchListener searchListener
            , final OnSearchTextChangeListener changeListener) {
        mTvTitle.setVisibility(GONE);
        mEtSearch.setVisibility(VISIBLE);
        mEtSearch.setHint(hint);
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                searchListener.onSearch(v.getText().toString());
                return true;
            }
        });
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                changeListener.onChange(s.toString());
            }
        });
    }

    /**
     * Focuses the search field and opens the keyboard.
     */
    public void showSoftInput(Activity activity) {
        mEtSearch.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEtSearch, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Used by BaseActivity for the back button.
     */
    public void setOnBackListener(View.OnClickListener listener) {
        mTvBack.setOnClickListener(listener);
    }

    /**
     * Used by BaseActivity: shows the search entry with its listener.
     */
    public void showRightImg(View.OnClickListener listener) {
        View view = findViewById(R.id.ll_rightImg);
        view.setOnClickListener(listener);
        view.setVisibility(VISIBLE);
    }
}
