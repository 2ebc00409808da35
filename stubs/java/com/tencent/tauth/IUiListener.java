package com.tencent.tauth;

/**
 * Stand-in for the QQ Connect SDK's IUiListener (open_sdk): the outcome of a QQ request.
 */
public interface IUiListener {

    void onCancel();

    void onComplete(Object response);

    void onError(UiError error);
}
