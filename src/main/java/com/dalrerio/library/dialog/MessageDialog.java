/*
 * Shows a message dialog from texts that show() stores and initView copies onto the layout once
 * BaseDialog inflates it. Every button sends its clicks to this dialog's onClick, which turns the
 * tapped view into a choice number and asks the listener whether to close.
 */
package com.dalrerio.library.dialog;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalrerio.library.R;

/**
 * A title, a message and up to three buttons: ok reports which = 1, cancel 0 and the optional
 * other button 2. The dialog closes when the listener returns true (and always without one).
 */
public class MessageDialog extends BaseDialog {

    public interface OnChooseMessageListener {
        boolean onChoose(int which);
    }

    private OnChooseMessageListener mListener;
    private String mTitle, mMessage, mOkText, mCancelText, mOtherText;
    private View mBtnOk, mBtnCancel;

    public void setOnChooseMessageListener(OnChooseMessageListener listener) {
        mListener = listener;
    }

    /**
     * A null otherText shows no third button.
     */
    public void show(FragmentManager fm, String title, String message, String okText
            , String cancelText, String otherText) {
        mTitle = title;
        mMessage = message;
        mOkText = okText;
        mCancelText = cancelText;
        mOtherText = otherText;
        // The tag is fixed, so every MessageDialog added through the same manager carries the same
        // tag.
        show(fm, "MessageDialog");
    }

    @Override
    protected int getViewLayout() {
        return R.layout.dialog_message;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        ((TextView) view.findViewById(R.id.tv_title)).setText(mTitle);
        ((TextView) view.findViewById(R.id.tv_message)).setText(mMessage);
        // The ok and cancel views are kept so onClick can tell them apart by identity. The other
        // button needs no field, because any view that is neither one counts as 2.
        mBtnOk = button(view, R.id.btn_confirm, mOkText);
        mBtnCancel = button(view, R.id.btn_cancel, mCancelText);
        // The third button gets a click listener even when it is hidden. GONE keeps it from taking
        // space or being tapped.
        button(view, R.id.btn_other, mOtherText).setVisibility(mOtherText == null ? View.GONE : View.VISIBLE);
    }

    private View button(View view, int id, String text) {
        Button button = (Button) view.findViewById(id);
        button.setText(text);
        button.setOnClickListener(this);
        return button;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Example: tapping btn_other matches neither field and gives 2.
        int which = v == mBtnOk ? 1 : v == mBtnCancel ? 0 : 2;
        if (mListener == null || mListener.onChoose(which)) {
            dismiss();
        }
    }
}
