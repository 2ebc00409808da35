package com.tencent.tauth;

/**
 * Stand-in for the QQ Connect SDK's UiError (open_sdk): the error IUiListener.onError receives. The
 * app reads none of its fields.
 */
public class UiError {
}
