package com.Brivonex.allGTA3;

import android.webkit.WebChromeClient;

/**
 * The page's WebChromeClient, as the platform has it.
 */
class Custompage287601ChromeClient extends WebChromeClient
{
	/**
	 * The page is not kept and no callback is overridden, so the platform defaults apply.
	 */
	Custompage287601ChromeClient(Custompage287601 page)
	{
	}
}
