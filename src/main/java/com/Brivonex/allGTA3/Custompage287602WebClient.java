/*
 * Ties the page's loading state to its spinner: when a load starts, it sets the page's loading
 * flag and shows progress, and when the load finishes it clears both.
 */
package com.Brivonex.allGTA3;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page's spinner while a page loads.
 */
class Custompage287602WebClient extends WebViewClient
{
	private final Custompage287602 page;

	Custompage287602WebClient(Custompage287602 page)
	{
		this.page = page;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon)
	{
		// WebClientTest checks that a load started before the menu exists still shows the spinner
		// once the menu is made.
		this.page.loading = true;
		this.page.showProgress();
	}

	@Override
	public void onPageFinished(WebView view, String url)
	{
		this.page.loading = false;
		this.page.hideProgress();
	}
}
