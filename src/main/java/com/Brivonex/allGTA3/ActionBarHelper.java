package com.Brivonex.allGTA3;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/**
 * The pages' action bar: its theme, its style and the default menu items.
 */
public final class ActionBarHelper
{
	private ActionBarHelper()
	{
	}

	/**
	 * @return The theme the app uses.
	 */
	public static int loadTheme(Activity activity)
	{
		// This is the manifest's application theme; it is 0 if none is set.
		return activity.getApplicationInfo().theme;
	}

	/**
	 * Applies the display options of the style and shows home as up or not.
	 */
	public static void setupActionBar(ActionBar actionBar, boolean homeAsUp, int style)
	{
		TypedArray a = actionBar.getThemedContext().obtainStyledAttributes(style,
			new int[] { android.R.attr.displayOptions });
		// The style's displayOptions win; a style without that attribute leaves the bar's current
		// options as they are.
		actionBar.setDisplayOptions(a.getInt(0, actionBar.getDisplayOptions()));
		// The TypedArray is recycled only after its value has been read; reading it afterwards
		// fails.
		a.recycle();
		actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
	}

	public static void applyTheme(Activity activity, ActionBar actionBar, int theme)
	{
		showTheme(activity, actionBar, theme);
	}

	/**
	 * Does nothing without an action bar.
	 */
	public static void updateTheme(ActionBar actionBar, int theme)
	{
		if (actionBar != null)
		{
			showTheme(actionBar.getThemedContext(), actionBar, theme);
		}
	}

	/**
	 * Paints the action bar in the theme's primary colour.
	 */
	private static void showTheme(Context context, ActionBar actionBar, int theme)
	{
		TypedArray a = context.obtainStyledAttributes(theme, new int[] { android.R.attr.colorPrimary });
		// A theme without colorPrimary falls back to 0, so the bar gets a fully transparent
		// background.
		actionBar.setBackgroundDrawable(new ColorDrawable(a.getColor(0, 0)));
		a.recycle();
	}

	/**
	 * The items of default_options_menu: About shows dialog 0.
	 * @return Whether the item was handled.
	 */
	public static boolean handleMenuItem(Activity activity, MenuItem item)
	{
		if (item.getItemId() == R.id.about)
		{
			// Id 0 must match the about dialog DialogFactory builds; showDialog builds it once and
			// reuses it afterwards.
			activity.showDialog(0);
			return true;
		}
		// Every other item, home among them, is left to the caller.
		return false;
	}
}
