package com.Brivonex.allGTA3;

import android.content.Context;

/**
 * Finds the app's styles by name.
 */
public class ThemeProvider
{
	/**
	 * @return The id of the app's style of that name, or 0 if the app has none.
	 */
	public int getStyle(Context context, String name)
	{
		// Only the app's own package is searched, so a platform style name also gives 0.
		return context.getResources().getIdentifier(name, "style", context.getPackageName());
	}
}
