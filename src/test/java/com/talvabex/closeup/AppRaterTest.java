/*
 * Checks the rating prompt through real activity launches under Robolectric. Within one test the
 * "apprater" preferences persist, so each TitleActivity launch raises the stored launch count: two
 * launches show nothing, the third shows the prompt, "Remind me later" lets it come back on the
 * fourth, and "No, thanks" stops it for good. Further tests check that the title screen's rateme
 * button leads to the store page and that ComingSoon asks for a rating and returns to the title.
 */
package com.talvabex.closeup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {

	/**
	 * Idling the main looper runs the work that the click posts, such as dismissing the dialog,
	 * before the caller asserts anything.
	 */
	void click(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void thirdLaunchAsksUntilNoThanks() {
		Robolectric.setupActivity(TitleActivity.class);
		Robolectric.setupActivity(TitleActivity.class);
		// Two launches leave launch_count at 2, which is below the threshold of 3, so no dialog
		// has been built.
		assertNull(ShadowDialog.getLatestDialog());

		Robolectric.setupActivity(TitleActivity.class);
		AlertDialog third = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(third.isShowing());
		// The neutral button has no listener, so it only dismisses and never sets dontshowagain;
		// the fourth launch (count 4) therefore prompts again.
		click(third, AlertDialog.BUTTON_NEUTRAL);

		Robolectric.setupActivity(TitleActivity.class);
		AlertDialog fourth = (AlertDialog) ShadowDialog.getLatestDialog();
		// A fresh dialog is built on each qualifying launch, so it must be a new object, not the
		// dismissed third one.
		assertTrue(fourth != third && fourth.isShowing());
		// The editor handed over by app_launched is not null, so "No, thanks" commits
		// dontshowagain as true.
		click(fourth, AlertDialog.BUTTON_NEGATIVE);
		assertTrue(!fourth.isShowing());

		Robolectric.setupActivity(TitleActivity.class);
		// The fifth launch returns early on dontshowagain, so no newer dialog exists than the
		// fourth.
		assertSame(fourth, ShadowDialog.getLatestDialog());
	}

	@Test
	public void rateMeOpensTheDialogWhoseRateOpensTheStorePage() {
		TitleActivity title = Robolectric.setupActivity(TitleActivity.class);
		title.findViewById(R.id.rateme).performClick();
		click((AlertDialog) ShadowDialog.getLatestDialog(), AlertDialog.BUTTON_POSITIVE);
		Intent store = shadowOf(title).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The id is the app's package name, which showRateDialog appends to the market URI.
		assertEquals("market://details?id=com.talvabex.closeup", store.getDataString());
	}

	@Test
	public void comingSoonAsksForARatingAndGoesBackToTheTitle() {
		ComingSoon soon = Robolectric.setupActivity(ComingSoon.class);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		soon.findViewById(R.id.button1).performClick();
		assertEquals(TitleActivity.class.getName(), shadowOf(soon).getNextStartedActivity().getComponent().getClassName());
		assertTrue(soon.isFinishing());
	}
}
