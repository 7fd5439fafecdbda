/*
 * Builds the about dialog that ActionBarHelper's About item requests with showDialog(0).
 */
package com.Brivonex.allGTA3;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Builds the pages' dialogs.
 */
public final class DialogFactory
{
	private DialogFactory()
	{
	}

	/**
	 * @return Dialog 0, the about dialog.
	 */
	public static Dialog createDialog(Activity activity)
	{
		// The OK button has a null listener, so pressing it simply dismisses the dialog.
		return new AlertDialog.Builder(activity)
			.setTitle(R.string.app_name)
			.setMessage(R.string.about_text)
			.setPositiveButton(android.R.string.ok, null)
			.create();
	}
}
