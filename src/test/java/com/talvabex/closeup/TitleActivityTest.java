/*
 * Checks the title screen's file-based state: a first run seeds level 1, 30 points and a timestamp
 * in seconds, and a later run adds bombs for the hours elapsed since that timestamp. The read and
 * write helpers work on whole files in the app's files directory and are shared with
 * GuessingActivityTest.
 */
package com.talvabex.closeup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class TitleActivityTest {

	/**
	 * Returns the exact bytes with no trimming, so the assertions expect files with no trailing
	 * newline.
	 */
	static String read(String name) throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		return new String(Files.readAllBytes(new File(context.getFilesDir(), name).toPath()));
	}

	/**
	 * Replaces any existing contents of the file.
	 */
	static void write(String name, String text) throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Files.write(new File(context.getFilesDir(), name).toPath(), text.getBytes());
	}

	/** The Play button, which has no id of its own, stands before rateme. */
	static Button playButton(TitleActivity title) {
		// Depends on the layout order: the Play button must be the second child of rateme's
		// parent.
		return (Button) ((ViewGroup) title.findViewById(R.id.rateme).getParent()).getChildAt(1);
	}

	@Test
	public void firstRunSeedsLevelBombsAndTimestamp() throws Exception {
		Robolectric.setupActivity(TitleActivity.class);
		assertEquals("1", read("MyFile1.txt"));
		assertEquals("30", read("bombs.txt"));
		long stamp = Long.parseLong(read("timestamp.txt"));
		// The stored stamp is in seconds and must fall within a minute of now.
		assertTrue(Math.abs(System.currentTimeMillis() / 1000 - stamp) < 60);
	}

	@Test
	public void fiveHoursLaterAddsFiveBombs() throws Exception {
		write("MyFile1.txt", "3");
		write("bombs.txt", "40");
		// 18001 seconds is just over five hours (5 × 3600 = 18000), and the bomb count should go
		// from 40 to 45 with the stamp reset to now.
		write("timestamp.txt", Long.toString(System.currentTimeMillis() / 1000 - 18001));
		Robolectric.setupActivity(TitleActivity.class);
		assertEquals("45", read("bombs.txt"));
		long stamp = Long.parseLong(read("timestamp.txt"));
		assertTrue(Math.abs(System.currentTimeMillis() / 1000 - stamp) < 60);
	}
}
