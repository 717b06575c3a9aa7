/*
 * Declares an activity whose showError callback ignores the message and code.
 */
package com.quarirex.presentation.ui.view;

public class CreateSystemTestActivity extends BaseActivity {


	@Override
	public void showError(String errorMessage, int errorCode) {

	}
}
