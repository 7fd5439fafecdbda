/*
 * Shows a single WebView with a page from its own asset folder, restored history, or a default URL
 * from string resources, under a themed action bar. onCreate applies the theme, configures the
 * view and chooses the page. The lifecycle callbacks then pause and resume the view and cookie
 * syncing and save its history. The refresh item, set when the menu is built, is where
 * showProgress and hideProgress swap in a spinner while the loading flag holds.
 */
package com.Brivonex.allGTA3;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Custompage287602 extends SherlockActivity
{
	/**
	 * Null until onCreateOptionsMenu finds the refresh item; showProgress and hideProgress guard
	 * against that.
	 */
	private MenuItem refreshItem;
	private static ThemeProvider themeProvider = new ThemeProvider();

	/**
	 * -1 means unloaded; onCreate loads it once and onStart passes it to updateTheme.
	 */
	int currentTheme = -1;
	private int currentTheme287602 = -1;
	boolean theme_auto_size = true;
	boolean geolocationEnabled = false;
	boolean loading = false;
	WebView webView;
	
	private boolean zoomControls = true;
	
	/**
	 * Invokes a method of WebView by name via reflection; failures are ignored.
	 * @param methodName Name of the method of the WebView class to be invoked, i.e. onResume.
	 */
	private void invokeWebViewMethod(String methodName)
	{
		if (this.webView == null)
		{
			return;
		}
		try
		{
			// Reflection with catch-all handling means a WebView without a public no-argument
			// method of this name is skipped silently.
			Method m = WebView.class.getMethod(methodName);
			m.invoke(this.webView);
		}
		catch (NoSuchMethodException e)
		{
			// Ignored.
		}
		catch (IllegalAccessException e)
		{
			// Ignored.
		}
		catch (InvocationTargetException e)
		{
			// Ignored.
		}
	}
	
	protected final void showProgress()
	{
		if (this.refreshItem != null)
		{
			this.refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}
	
	protected final void hideProgress()
	{
		if (this.refreshItem != null)
		{
			// Clearing the action view puts the item's regular icon back.
			this.refreshItem.setActionView(null);
		}
	}
	
	@Override
	public void onBackPressed()
	{
		ActivityLifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.custompage287602);

		// The sentinel check means the theme is loaded only when no value is already held.
		if (this.currentTheme == -1)
		{
			this.currentTheme = ActionBarHelper.loadTheme(this);
		}		

        ActionBar actionBar = this.getSupportActionBar();
		if (actionBar != null)
		{	
			ActionBarHelper.setupActionBar(actionBar, false, themeProvider.getStyle(this, "classic"));
	        ActionBarHelper.applyTheme(this, actionBar, this.currentTheme);							
		}
		
		// Creates the sync manager that onPause and onResume fetch with getInstance; without it
		// those calls throw IllegalStateException.
		CookieSyncManager.createInstance(this);

        this.webView = (WebView)findViewById(R.id.webView1);
        this.webView.setWebChromeClient(new Custompage287602ChromeClient(this));
		
	    // Geolocation stays off unless geolocationEnabled is true.
	    if (this.geolocationEnabled)
    	{
    		this.webView.getSettings().setGeolocationEnabled(true);
    	}
    
        this.webView.setWebViewClient(new Custompage287602WebClient(this));		
		this.webView.getSettings().setJavaScriptEnabled(true);
		this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		this.webView.getSettings().setLightTouchEnabled(true);
		this.webView.getSettings().setDatabaseEnabled(true);
		this.webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
		this.webView.getSettings().setDomStorageEnabled(true);
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1)
		{
			this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		// All four settings follow zoomControls, so turning it off also disables overview mode and
		// wide viewport.
		this.webView.getSettings().setBuiltInZoomControls(this.zoomControls);
		this.webView.getSettings().setSupportZoom(this.zoomControls);
		this.webView.getSettings().setLoadWithOverviewMode(this.zoomControls);
		this.webView.getSettings().setUseWideViewPort(this.zoomControls);
		
		this.webView.setDownloadListener(new Custompage287602DownloadListener(this));
		
	    
	    String targetUri = "";
		Intent intent = this.getIntent();
		if (intent != null)
		{
			targetUri = intent.getStringExtra("com.Brivonex.allGTA3.NAVIGATION_PAGE");
		}
		// Both null, from an absent extra, and empty, from a null intent, skip to saved state or
		// the default page.
		if ((targetUri != null) && (!targetUri.equals("")))
		{
			String fullUri = "file:///android_asset/Custompage287602" + targetUri;
			this.webView.loadUrl(fullUri);
		}
		else if (savedInstanceState != null)
		{
			// History is restored only when no target page was requested, so an explicit page
			// replaces the old session.
			this.webView.restoreState(savedInstanceState);
		}
		else
		{
			this.webView.loadUrl(this.getString(R.string.Custompage287602_webview_content));
		}
		
		// Layout
		LinearLayout contentLayout = (LinearLayout) this.findViewById(R.id.contentLayout);
		ActivityLifecycleHelper.setupLayout(this, contentLayout, LayoutMode.NONE);
		AnalyticsHelper.init(this);
	}

	@Override
	protected Dialog onCreateDialog(int id)
	{
		Dialog dialog = null;
		switch (id)
		{
			case 0:
				dialog = DialogFactory.createDialog(this);
				break;
			default:
				// Any id but 0 goes to the platform default.
				dialog = super.onCreateDialog(id);
				break;
		}
		return dialog;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		MenuInflater inflater = this.getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		// Both resources go into one menu in this order; findItem returns null if neither has the
		// refresh id.
		inflater.inflate(R.menu.default_options_menu, menu);
		
		this.refreshItem = menu.findItem(R.id.refresh);
		// Covers a load already under way when the menu is first built.
		if (loading)
		{
			this.showProgress();
		}
    	
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy()
	{
		ActivityLifecycleHelper.onDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
	    // Check if the key event was the Back button and if there's history
	    if (keyCode == KeyEvent.KEYCODE_BACK && this.webView.canGoBack())
	    {
	        this.webView.goBack();
	        return true;
	    }
	    // If it wasn't the Back key or there's no web page history, bubble up to the default
	    // system behavior
	    return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean result = true;
		int itemId = item.getItemId();
		switch (itemId)
		{
			case R.id.refresh:
				if (this.webView != null)
				{
					// The refresh case returns true even when there is no view to reload.
					this.webView.reload();
				}
				break;
			default:
				// Chain up to allow for the default application actionbar menu selection handling.
				if (!ActionBarHelper.handleMenuItem(this, item) && !super.onOptionsItemSelected(item))
				{
					// Reached only if the helper and super both report the item as unhandled.
					result = false;
				}
				break;
    	}
		return result;
	}
	
	@Override
	protected void onPause()
	{
		ActivityLifecycleHelper.onPause(this);
		super.onPause();

		// Runs after super.onPause, and stopSync follows so cookie syncing halts only after the
		// view is paused.
		this.invokeWebViewMethod("onPause");

		CookieSyncManager.getInstance().stopSync();
	}
	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog)
	{
		super.onPrepareDialog(id, dialog);
	}
	
	@Override
	protected void onResume()
    {
		super.onResume();

		// Mirror of onPause: the view resumes and syncing restarts before the helper is told.
		this.invokeWebViewMethod("onResume");

		CookieSyncManager.getInstance().startSync();

		ActivityLifecycleHelper.onResume(this);
    }
	
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Shares the bundle with super's own state; onCreate reads it back through restoreState.
		this.webView.saveState(outState);
	}
	
	@Override
	protected void onStart()
	{
		super.onStart();
		ActivityLifecycleHelper.onStart(this);

        ActionBar actionBar = this.getSupportActionBar();
        
		ActionBarHelper.updateTheme(actionBar, this.currentTheme);
	}
	
	@Override
	protected void onStop() 
	{
		// Here super runs first, while onDestroy calls the helper before super.
		super.onStop();
		ActivityLifecycleHelper.onStop(this);
	}
}
