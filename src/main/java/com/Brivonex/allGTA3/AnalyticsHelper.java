package com.Brivonex.allGTA3;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the app's analytics: no analytics service can be reached, so each event is written
 * to the Android log under one tag instead.
 */
public final class AnalyticsHelper
{
	/**
	 * Filtering the log by this one tag shows the events of every page.
	 */
	static final String TAG = "allGTA3";

	private AnalyticsHelper()
	{
	}

	/**
	 * Records that the page was opened.
	 */
	public static void init(Activity activity)
	{
		event(activity, "opened");
	}

	/**
	 * Records an event of the page.
	 */
	static void event(Activity activity, String event)
	{
		// Each line is the activity's simple class name, then the event, e.g. "Custompage287601
		// resume".
		Log.i(TAG, activity.getClass().getSimpleName() + " " + event);
	}
}
