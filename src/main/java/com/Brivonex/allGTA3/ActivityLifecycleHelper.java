package com.Brivonex.allGTA3;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Lifecycle glue of the pages: each hook records its event through AnalyticsHelper.
 */
public final class ActivityLifecycleHelper
{
	private ActivityLifecycleHelper()
	{
	}

	/**
	 * Arranges the content layout by mode; NONE, the only mode, leaves it as it is.
	 */
	public static void setupLayout(Activity activity, LinearLayout contentLayout, LayoutMode mode)
	{
	}

	/**
	 * These hooks only log events; none of them drives the activity's lifecycle.
	 */
	public static void onStart(Activity activity)
	{
		AnalyticsHelper.event(activity, "start");
	}

	public static void onResume(Activity activity)
	{
		AnalyticsHelper.event(activity, "resume");
	}

	public static void onPause(Activity activity)
	{
		AnalyticsHelper.event(activity, "pause");
	}

	public static void onStop(Activity activity)
	{
		AnalyticsHelper.event(activity, "stop");
	}

	public static void onDestroy(Activity activity)
	{
		AnalyticsHelper.event(activity, "destroy");
	}

	/**
	 * This only logs; it neither finishes the activity nor goes back in the WebView.
	 */
	public static void onBackPressed(Activity activity)
	{
		AnalyticsHelper.event(activity, "back");
	}
}
