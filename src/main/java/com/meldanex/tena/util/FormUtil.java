package com.meldanex.tena.util;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class FormUtil {

	/**
	 * True only if every field has at least one character; whitespace counts, and passing no
	 * fields returns true.
	 */
	public static boolean isValidEditText(EditText... texts) {
		boolean valid = true;
		for (EditText item : texts) {
			if (item.getText().toString().length() == 0) {
				valid = false;
				break;
			}
		}

		return valid;
	}

	/**
	 * Hides the soft keyboard of the given activity's focused window.
	 */
	public static void hideKeyboard(Activity context) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Activity.INPUT_METHOD_SERVICE);
		// Find the currently focused view, so we can grab the correct window
		// token from it.
		View view = context.getCurrentFocus();
		// If no view currently has focus, create a new one, just so we can grab
		// a window token from it
		if (view == null) {
			view = new View(context);
		}
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

}
