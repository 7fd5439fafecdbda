/*
 * Resolves the app's launcher activities and picks one by the page property. It builds that
 * activity through its lifecycle, adding the navigation extra when given. Then it prints the
 * class, its place among the entries, the action bar title, the loaded URL and each menu item
 * title.
 */
package com.Brivonex.allGTA3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.ActionMenuView;

import com.actionbarsherlock.app.SherlockActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric the way a launcher would and prints what the screen holds; it
 * asserts nothing. mvn -q test -Dtest=Start [-Dpage=N] [-Dnav=/index.html]
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	@Test
	public void start() throws Exception
	{
		// Restricting the query to this package keeps other apps' launcher entries out of the
		// list.
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
			.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		List<ResolveInfo> entries = RuntimeEnvironment.getApplication().getPackageManager()
			.queryIntentActivities(main, 0);
		// The page property is one-based with a default of 1, so -Dpage=2 picks entries.get(1); a
		// value outside the list throws.
		ResolveInfo chosen = entries.get(Integer.getInteger("page", 1) - 1);
		Intent intent = new Intent(main).setClassName(chosen.activityInfo.packageName, chosen.activityInfo.name);
		// The extra is only added when nav is given, so otherwise the page opens on its default
		// start URL.
		if (System.getProperty("nav") != null)
		{
			intent.putExtra("com.Brivonex.allGTA3.NAVIGATION_PAGE", System.getProperty("nav"));
		}
		// The cast to SherlockActivity makes getSupportActionBar reachable for the title.
		SherlockActivity activity = (SherlockActivity) Robolectric.buildActivity(
			Class.forName(chosen.activityInfo.name).asSubclass(Activity.class), intent).setup().get();

		System.out.println("activity: " + activity.getClass().getName() + " (launcher entry "
			+ (entries.indexOf(chosen) + 1) + " of " + entries.size() + ")");
		System.out.println("title: " + activity.getSupportActionBar().getTitle());
		System.out.println("url: " + shadowOf((WebView) activity.findViewById(R.id.webView1)).getLastLoadedUrl());
		// The refresh item's view sits in the action menu view, whose menu is read here to list
		// the items.
		Menu menu = ((ActionMenuView) activity.findViewById(R.id.refresh).getParent()).getMenu();
		for (int i = 0; i < menu.size(); i++)
		{
			System.out.println("menu item: " + menu.getItem(i).getTitle());
		}
	}
}
