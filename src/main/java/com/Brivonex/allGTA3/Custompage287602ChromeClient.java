package com.Brivonex.allGTA3;

import android.webkit.WebChromeClient;

/**
 * The page's WebChromeClient, as the platform has it.
 */
class Custompage287602ChromeClient extends WebChromeClient
{
	/**
	 * The page is not kept and no callback is overridden, so the platform defaults apply.
	 */
	Custompage287602ChromeClient(Custompage287602 page)
	{
	}
}
