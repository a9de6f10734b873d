package com.dalrerio.library.commons;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.widget.Toast;

import com.dalrerio.library.dialog.MessageDialog;

/**
 * Short messages and confirmations.
 */
public class MessageUtils {

    /**
     * Shows the message in a short Toast.
     */
    public static void showCusToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A "提示" dialog with 确定 (which = 1) and 取消 (which = 0).
     */
    public static void showConfirm(FragmentManager fm, String message, MessageDialog.OnChooseMessageListener listener) {
        showConfirm(fm, "提示", message, "确定", "取消", null, listener);
    }

    /**
     * A dialog whose buttons report which = 1 for okText, 0 for cancelText and 2 for otherText.
     * A null otherText shows no third button.
     */
    public static void showConfirm(FragmentManager fm, String title, String message, String okText
            , String cancelText, String otherText, MessageDialog.OnChooseMessageListener listener) {
        MessageDialog dialog = new MessageDialog();
        dialog.setOnChooseMessageListener(listener);
        dialog.show(fm, title, message, okText, cancelText, otherText);
    }
}
