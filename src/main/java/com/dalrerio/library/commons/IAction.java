package com.dalrerio.library.commons;

/**
 * A deferred action, such as the real exit handed to BaseActivity.onBack: nothing happens until
 * onAction is called.
 */
public interface IAction {
    void onAction();
}
