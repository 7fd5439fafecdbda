/*
 * Runs Custompage287601 under Robolectric and checks what ActionBarHelper leaves on it: the bar
 * painted in AppTheme's colorPrimary with home and title shown, About opening dialog 0 titled with
 * the app's name, and other items left unhandled.
 */
package com.Brivonex.allGTA3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.actionbarsherlock.app.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ActionBarHelperTest
{
	private final Custompage287601 page = Robolectric.buildActivity(Custompage287601.class).setup().get();

	@Test
	public void themeShowsOnTheActionBarWithTheClassicOptionsAndNoHomeAsUp()
	{
		int[] primary = { android.R.attr.colorPrimary };
		// The fallback is 1 rather than 0, so the check cannot pass by accident when colorPrimary
		// is missing, because showTheme falls back to 0.
		int colour = this.page.obtainStyledAttributes(R.style.AppTheme, primary).getColor(0, 1);
		View bar = this.page.findViewById(this.page.getResources().getIdentifier("action_bar_container", "id", "android"));
		// The platform's action bar container keeps its background in the private field
		// mBackground, which is read here by reflection.
		assertEquals(colour, ((ColorDrawable) ReflectionHelpers.getField(bar, "mBackground")).getColor());

		ActionBar actionBar = this.page.getSupportActionBar();
		// The expected mask holds no DISPLAY_HOME_AS_UP bit, so home as up must be off.
		assertEquals(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE, actionBar.getDisplayOptions());
	}

	@Test
	public void aboutShowsDialogZeroWithTheAppsName()
	{
		assertTrue(shadowOf(this.page).clickMenuItem(R.id.about));
		assertEquals(Integer.valueOf(0), shadowOf(this.page).getLastShownDialogId());
		AlertDialog dialog = (AlertDialog) shadowOf(this.page).getDialogById(0);
		assertTrue(dialog.isShowing());
		assertEquals(this.page.getString(R.string.app_name), shadowOf(dialog).getTitle());
	}

	@Test
	public void anItemThatIsNotTheAppsIsNotTaken()
	{
		// The home item is expected to go unhandled, since handleMenuItem only takes R.id.about.
		assertFalse(shadowOf(this.page).clickMenuItem(android.R.id.home));
	}
}
