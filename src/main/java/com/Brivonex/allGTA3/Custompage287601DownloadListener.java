/*
 * Lets the page's WebView pass each download on as an ACTION_VIEW intent for its URL, started from
 * the page this listener was built with.
 */
package com.Brivonex.allGTA3;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download to the app that can view it.
 */
class Custompage287601DownloadListener implements DownloadListener
{
	private final Custompage287601 page;

	Custompage287601DownloadListener(Custompage287601 page)
	{
		this.page = page;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
		long contentLength)
	{
		// Only the URL reaches the intent; the user agent, disposition, mimetype and length are
		// not passed on.
		this.page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
