/*
 * An EditText that blocks the system soft keyboard and takes input from a KeyBoardView through the
 * KeyListener callback. The constructors turn off soft input on focus, and attach, detach and
 * touch also hide the system keyboard. Gaining focus or a touch-up attaches and shows the custom
 * keyboard, while losing focus or pressing back hides it. onKeyPressed treats "-1" and "-3" as
 * hide, "-2" as backspace, and inserts any other string at the cursor.
 */
package cn.sylelio.ui;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 增加键盘点击事件到EditTextView上
 */
public class EditTextView extends EditText implements KeyBoardView.KeyListener {

	/**
	 * Keyboard view
	 */
	private KeyBoardView keyBoardView;
	/**
	 * Mirrors setEnabled; when false, focus and touch no longer show the custom keyboard.
	 */
	private boolean enabled = true;

	public EditTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		disableSoftKeyboard(this);
	}

	public EditTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		disableSoftKeyboard(this);
	}

	/**
	 * 隐藏系统键盘
	 */
	public static void hideSoftInput(EditText editText) {
		InputMethodManager manager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (manager != null) {
			manager.hideSoftInputFromWindow(editText.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	@Override
	public void onKeyPressed(final String key) {
		int index;
		Editable editable = getText();
		switch (key) {
			// "-1" and "-3" both only hide the keyboard.
			case "-1":
				keyBoardView.hide();
				break;
			case "-2":
				// Deletes the one character before the selection start; nothing happens on empty
				// text or with the cursor at position 0.
				index = getSelectionStart();
				if (editable != null && editable.length() > 0
						&& index > 0) {
					editable.delete(index - 1, index);
				}
				break;
			case "-3":
				keyBoardView.hide();
				break;
			/* Insert character. */
			default:
				// The key is inserted at the selection start, so a selected range is not replaced;
				// the text goes in front of it.
				index = getSelectionStart();
				editable.insert(index, key);
				break;
		}
	}

	/**
	 * 禁止Edittext弹出软件盘，光标依然正常显示。
	 * @param editText
	 */
	public void disableSoftKeyboard( EditText editText ) {
		int sdkInt = Build.VERSION.SDK_INT;
		String methodName = null;
		// API 16 and up use "setShowSoftInputOnFocus", API 14–15 use "setSoftInputShownOnFocus",
		// and older levels fall back to TYPE_NULL.
		if (sdkInt >= Build.VERSION_CODES.JELLY_BEAN) {
			methodName = "setShowSoftInputOnFocus";
		} else if (sdkInt >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			methodName = "setSoftInputShownOnFocus";
		}
		if (methodName == null) {
			editText.setInputType(InputType.TYPE_NULL);
		} else {
			try {
				// 通过反射关闭获取焦点时弹出软键盘
				Method method = EditText.class.getMethod(methodName, boolean.class);
				method.setAccessible(true);
				method.invoke(editText, false);
			} catch (NoSuchMethodException e) {
				// A missing method falls back to TYPE_NULL; any other reflection failure is only
				// logged and leaves the input behaviour unchanged.
				editText.setInputType(InputType.TYPE_NULL);
				e.printStackTrace();
			} catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
				e.printStackTrace();
			}
		}
	}


	/**
	 * 隐藏系统键盘
	 */
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		hideSoftInput(this);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		hideSoftInput(this);
		// After detach the keyboard reference is gone, so focus, back and touch handling skip the
		// custom keyboard until it is set again.
		keyBoardView = null;
	}

	/**
	 * Called when focus is changed
	 */
	@Override
	protected void onFocusChanged(boolean focused, int direction,
								  Rect previouslyFocusedRect) {
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
		if (keyBoardView == null || !enabled) {
			return;
		}
		if (focused) {
			// Has focus, attach the custom keyboard to the edit text
			keyBoardView.attach(this);
			// Make the custom keyboard visible
			keyBoardView.show();
		} else {
			// Losing focus detaches this field from the keyboard before hiding it.
			keyBoardView.clearTarget();
			// Hide the custom keyboard
			keyBoardView.hide();
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled;
		// Back button pressed
		if (keyCode == KeyEvent.KEYCODE_BACK && keyBoardView != null
				&& keyBoardView.isShowing()) {
			keyBoardView.hide();
			handled = true;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Super runs first so the EditText still handles the touch; true is returned even when
		// disabled, so every touch is consumed here.
		super.onTouchEvent(event);
		if (enabled) {
			requestFocus();
			requestFocusFromTouch();
			// 隐藏系统键盘
			hideSoftInput(this);
			// when ACTION_UP, show the custom keyboard
			if (event.getAction() == MotionEvent.ACTION_UP
					&& keyBoardView != null
					&& !keyBoardView.isShowing()) {
				keyBoardView.show();
			}
		}
		return true;
	}


	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		this.enabled = enabled;
	}


}
