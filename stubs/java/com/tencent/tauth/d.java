package com.tencent.tauth;

/**
 * Stand-in for the QQ Connect SDK's UiError (open_sdk, under the obfuscated name the app uses): the
 * error IUiListener.onError receives. The app reads none of its fields.
 */
public class d {
}
