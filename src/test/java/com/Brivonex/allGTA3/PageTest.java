/*
 * Drives Custompage287601 under Robolectric through intents and key events and checks what its
 * WebView does: it loads its asset index by default, or the path given in the NAVIGATION_PAGE
 * extra; it keeps its history across recreation; it reloads on the refresh item; and it steps back
 * through history before finishing. The start-page check covers all three pages.
 */
package com.Brivonex.allGTA3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PageTest
{
	static final String NAVIGATION_PAGE = "com.Brivonex.allGTA3.NAVIGATION_PAGE";

	static final String SECOND = "file:///android_asset/Custompage287601/second.html";

	/** Follows a link from the start page, as the WebView records it. */
	static void browse(Activity page)
	{
		// Two pushes give the shadow a back entry, so canGoBack is true and SECOND is the current
		// URL.
		shadowOf(webView(page)).pushEntryToHistory("file:///android_asset/Custompage287601/index.html");
		shadowOf(webView(page)).pushEntryToHistory(SECOND);
	}

	static WebView webView(Activity page)
	{
		return (WebView) page.findViewById(R.id.webView1);
	}

	static ActivityController<Custompage287601> page(String navigationPage)
	{
		Intent intent = new Intent().putExtra(NAVIGATION_PAGE, navigationPage);
		// setup() runs create through resume and visible, so the start URL has been loaded by the
		// time a test reads it.
		return Robolectric.buildActivity(Custompage287601.class, intent).setup();
	}

	@Test
	public void eachPageOpensOnItsStartPage()
	{
		for (Class<? extends Activity> type : new Class[] { Custompage287601.class, Custompage287602.class,
			Custompage287603.class })
		{
			Activity page = Robolectric.buildActivity(type).setup().get();
			assertEquals("file:///android_asset/" + type.getSimpleName() + "/index.html",
				shadowOf(webView(page)).getLastLoadedUrl());
		}
	}

	@Test
	public void navigationPageOpensThatAssetPageAndAnEmptyOneTheStartPage()
	{
		assertEquals("file:///android_asset/Custompage287601/guide/missions.html",
			shadowOf(webView(page("/guide/missions.html").get())).getLastLoadedUrl());
		// An empty extra counts as none, so the page falls back to index.html.
		assertEquals("file:///android_asset/Custompage287601/index.html",
			shadowOf(webView(page("").get())).getLastLoadedUrl());
	}

	@Test
	public void recreatedPageGetsItsHistoryBack()
	{
		ActivityController<Custompage287601> controller = page(null);
		browse(controller.get());
		Bundle saved = new Bundle();
		controller.saveInstanceState(saved);
		// recreate() saves and restores state on its own; this check only confirms that the view
		// hierarchy is part of what gets saved.
		assertTrue(saved.containsKey("android:viewHierarchyState"));

		WebView restored = webView(controller.recreate().get());
		assertTrue(restored.canGoBack());
		// getOriginalUrl gives the current entry, so SECOND proves the position was restored, not
		// just the list.
		assertEquals(SECOND, restored.getOriginalUrl());
	}

	@Test
	public void refreshReloadsThePage()
	{
		Custompage287601 page = page(null).get();
		assertTrue(shadowOf(page).clickMenuItem(R.id.refresh));
		// Exactly one reload is expected: nothing during setup reloads, and the refresh item
		// reloads once.
		assertEquals(1, shadowOf(webView(page)).getReloadInvocations());
	}

	@Test
	public void backGoesBackInThePageHistoryThenLeavesThePage()
	{
		Custompage287601 page = page(null).get();
		browse(page);

		// With history present, the first back press goes back once in the WebView and leaves the
		// page open.
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(1, shadowOf(webView(page)).getGoBackInvocations());
		assertTrue(!page.isFinishing());

		// With no history left, the key goes to the activity, which acts on back at key up, so
		// both down and up are sent before the page finishes.
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(page.isFinishing());
	}
}
