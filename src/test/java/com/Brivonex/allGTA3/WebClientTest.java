/*
 * Checks, for all three pages, how each page's WebView callbacks are wired. The web client shows
 * and hides the action bar's spinner as loads start and finish, and a load begun before the menu
 * exists still shows the spinner afterwards. Downloads leave as ACTION_VIEW intents. Each callback
 * is fetched from the WebView's shadow and invoked directly, so no real loading takes place.
 */
package com.Brivonex.allGTA3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.Brivonex.allGTA3.PageTest.webView;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WebClientTest
{
	private static final Class[] PAGES = { Custompage287601.class, Custompage287602.class, Custompage287603.class };

	/**
	 * Any URL serves here, since the web clients never read it.
	 */
	private static final String URL = "file:///android_asset/Custompage287601/index.html";

	/** Whether the action bar shows the indeterminate spinner. */
	private static boolean spinnerShows(View view)
	{
		// This is a depth-first search of the view tree that stops at the first ProgressBar. It
		// tests type only, not visibility, so a hidden ProgressBar still attached would count as
		// showing.
		boolean found = view instanceof ProgressBar;
		for (int i = 0; !found && (view instanceof ViewGroup) && i < ((ViewGroup) view).getChildCount(); i++)
		{
			found = spinnerShows(((ViewGroup) view).getChildAt(i));
		}
		return found;
	}

	@Test
	public void refreshItemShowsTheSpinnerWhileAPageLoads()
	{
		for (Class<? extends Activity> type : PAGES)
		{
			Activity page = Robolectric.buildActivity(type).setup().get();
			WebViewClient client = shadowOf(webView(page)).getWebViewClient();
			// Callbacks run here only by hand, so before the first call no spinner is expected.
			assertFalse(spinnerShows(page.getWindow().getDecorView()));

			client.onPageStarted(webView(page), URL, null);
			assertTrue(spinnerShows(page.getWindow().getDecorView()));

			client.onPageFinished(webView(page), URL);
			assertFalse(spinnerShows(page.getWindow().getDecorView()));
			// The refresh item must still be findable once the spinner is gone.
			assertNotNull(page.findViewById(R.id.refresh));
		}
	}

	@Test
	public void aLoadStartedBeforeTheMenuShowsTheSpinnerOnceTheMenuIsMade()
	{
		for (Class<? extends Activity> type : PAGES)
		{
			// Only create() runs here, so onPageStarted fires before the later lifecycle steps
			// that lead to the menu being made.
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).create();
			WebView webView = webView(controller.get());
			shadowOf(webView).getWebViewClient().onPageStarted(webView, URL, null);

			// These are the remaining lifecycle steps, done by hand in the same order that setup()
			// uses.
			controller.start().postCreate(null).resume().visible();
			assertTrue(spinnerShows(controller.get().getWindow().getDecorView()));
		}
	}

	@Test
	public void aDownloadIsHandedToTheAppThatViewsIt()
	{
		for (Class<? extends Activity> type : PAGES)
		{
			Activity page = Robolectric.buildActivity(type).setup().get();
			// The user agent, disposition, mimetype and length given here are not expected in the
			// intent.
			shadowOf(webView(page)).getDownloadListener().onDownloadStart("http://localhost/guide.pdf", "",
				"attachment", "application/pdf", 1024);

			Intent started = shadowOf(page).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			// The data string must equal the URL that was passed, unchanged after Uri.parse.
			assertEquals("http://localhost/guide.pdf", started.getDataString());
		}
	}
}
