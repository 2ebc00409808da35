package com.tencent.tauth;

/**
 * Stand-in for the QQ Connect SDK's IUiListener (open_sdk, under the obfuscated name the app uses):
 * the outcome of a QQ request.
 */
public interface b_2 {

    /** onCancel() */
    void a();

    /** onComplete(Object response) */
    void a(Object response);

    /** onError(UiError) */
    void a(d error);
}
