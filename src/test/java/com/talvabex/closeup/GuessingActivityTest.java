/*
 * Drives the word-guessing screen end to end. Each test seeds the level file, MyFile1.txt, and
 * usually the points file, bombs.txt. It then opens the game through the title screen's Play
 * button, taps letter buttons and answer tiles, and checks texts, visibility, background drawables
 * and the rewritten files. It covers placing and returning letters, the reward for a right word,
 * moving between levels, shuffling, spending 30 points on a bomb that reveals a letter, and
 * closing the screen.
 */
package com.talvabex.closeup;

import static com.talvabex.closeup.TitleActivityTest.read;
import static com.talvabex.closeup.TitleActivityTest.write;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GuessingActivityTest {

	/**
	 * Position in this array gives the 1-based number used by tap, so tap(6) clicks letter6.
	 */
	static final int[] LETTERS = {R.id.letter1, R.id.letter2, R.id.letter3, R.id.letter4, R.id.letter5,
			R.id.letter6, R.id.letter7, R.id.letter8, R.id.letter9, R.id.letter10, R.id.letter11, R.id.letter12};
	/**
	 * The answer tiles; a level shows only as many as its word has letters, as with five for level
	 * 12.
	 */
	static final int[] TILES = {R.id.filler1, R.id.filler2, R.id.filler3, R.id.filler4, R.id.filler5,
			R.id.filler6, R.id.filler7, R.id.filler8};

	/**
	 * Set by open and replaced whenever a test opens the game again.
	 */
	GuessingActivity game;

	@Before
	public void giveTheHostMediaInfo() {
		// Robolectric has no media stack: this lets MediaPlayer.create answer for the win sound.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
	}

	/** Seeds the saved level and points, then opens the game with the title screen's Play button. */
	void open(int level, int points) throws Exception {
		write("bombs.txt", Integer.toString(points));
		open(level);
	}

	/** Seeds the saved level alone, so bombs.txt is not there yet. */
	void open(int level) throws Exception {
		// Written before the title screen starts, so the level it reads is the seeded one.
		write("MyFile1.txt", Integer.toString(level));
		TitleActivity title = Robolectric.setupActivity(TitleActivity.class);
		TitleActivityTest.playButton(title).performClick();
		// Robolectric records the intent instead of starting the activity, so the game is then
		// built by hand from that same intent, keeping whatever the title screen put in it.
		Intent started = shadowOf(title).getNextStartedActivity();
		assertEquals(GuessingActivity.class.getName(), started.getComponent().getClassName());
		game = Robolectric.buildActivity(GuessingActivity.class, started).setup().get();
	}

	View view(int id) {
		return game.findViewById(id);
	}

	String text(int id) {
		return ((TextView) view(id)).getText().toString();
	}

	int background(int id) {
		// Yields the drawable resource the background was created from, so tests can compare it
		// with R.drawable constants.
		return shadowOf(view(id).getBackground()).getCreatedFromResId();
	}

	void tap(int... letterNumbers) {
		for (int n : letterNumbers) {
			view(LETTERS[n - 1]).performClick();
		}
	}

	String[] letters() {
		String[] letters = new String[12];
		for (int i = 0; i < 12; i++) {
			letters[i] = text(LETTERS[i]);
		}
		return letters;
	}

	@Test
	public void playOpensTheSavedLevel() throws Exception {
		open(12, 30);
		assertEquals("LEVEL 12", text(R.id.levelNumber));
		for (int i = 0; i < 8; i++) {
			assertEquals(i < 5 ? View.VISIBLE : View.GONE, view(TILES[i]).getVisibility());
		}
		// The expected letter grid for level 12, in button order.
		assertArrayEquals("T P S E O I L W O G H Y".split(" "), letters());
		int[] pictures = {R.drawable.leveltwelve_one, R.drawable.leveltwelve_four,
				R.drawable.leveltwelve_three, R.drawable.leveltwelve_two};
		int[] views = {R.id.picture, R.id.picture2, R.id.picture3, R.id.picture4};
		for (int i = 0; i < 4; i++) {
			assertEquals(pictures[i], shadowOf(((ImageView) view(views[i])).getDrawable()).getCreatedFromResId());
		}
		assertEquals(Color.parseColor("#636363"), ((ColorDrawable) view(R.id.mainbkgd).getBackground()).getColor());
		assertEquals("30", text(R.id.mybombs));
		assertEquals("1", text(R.id.usebomb));
	}

	@Test
	public void withoutABombFileTheGameStartsWithOneBomb() throws Exception {
		open(1);
		// With no bombs.txt, opening the game leaves the file at 30.
		assertEquals("30", read("bombs.txt"));
		assertEquals("30", text(R.id.mybombs));
		assertEquals("1", text(R.id.usebomb));
	}

	@Test
	public void placingAndReturningLetters() throws Exception {
		open(1, 30);
		// Letter 6 is "S" and goes into the first empty tile. Its button turns INVISIBLE rather
		// than GONE, so the grid keeps its layout.
		tap(6);
		assertEquals("S", text(R.id.filler1));
		assertEquals(View.INVISIBLE, view(R.id.letter6).getVisibility());

		// Tapping a filled tile empties it, restores the placeholder background and brings its
		// source letter back.
		view(R.id.filler1).performClick();
		assertEquals("", text(R.id.filler1));
		assertEquals(R.drawable.placeholder, background(R.id.filler1));
		assertEquals(View.VISIBLE, view(R.id.letter6).getVisibility());
		assertEquals("S", text(R.id.letter6));

		// On level 1, letters 1 to 4 are P, T, N and M; that wrong word neither shows nextlevel
		// nor changes the points.
		tap(1, 2, 3, 4);
		assertEquals("PTNM", text(R.id.filler1) + text(R.id.filler2) + text(R.id.filler3) + text(R.id.filler4));
		assertEquals(View.GONE, view(R.id.nextlevel).getVisibility());
		assertEquals("30", read("bombs.txt"));
		// With all four tiles full, a fifth letter has nowhere to go and stays visible.
		tap(5);
		assertEquals(View.VISIBLE, view(R.id.letter5).getVisibility());

		// PARADISE fills all eight tiles; a wrong letter can still be taken back and replaced.
		open(33, 30);
		tap(1, 2, 3, 4, 5, 6, 7, 8);
		// A placed letter goes into the first empty tile, not after the last filled one, so letter
		// 2 ("P") lands in the freed first tile.
		view(R.id.filler1).performClick();
		assertEquals("", text(R.id.filler1));
		assertEquals(View.VISIBLE, view(R.id.letter1).getVisibility());
		tap(2);
		assertEquals("P", text(R.id.filler1));
	}

	@Test
	public void theRightWordIsRewardedOnceAndLeadsToTheNextLevel() throws Exception {
		open(1, 30);
		// Letters 6, 1, 11 and 3 spell S, P, I, N. The right word adds 2 points, from 30 to 32, in
		// both the file and the label.
		tap(6, 1, 11, 3);
		assertEquals("32", read("bombs.txt"));
		assertEquals("32", text(R.id.mybombs));
		assertEquals(View.VISIBLE, view(R.id.nextlevel).getVisibility());
		assertEquals(R.drawable.correct_tile, background(R.id.filler1));

		// Advancing writes level 2, clears the tiles and shows a seventh tile for the longer word.
		view(R.id.nextlevel).performClick();
		assertEquals("2", read("MyFile1.txt"));
		assertEquals("LEVEL 2", text(R.id.levelNumber));
		assertEquals(View.GONE, view(R.id.nextlevel).getVisibility());
		assertArrayEquals("L E R P M S A I U J T E".split(" "), letters());
		assertEquals(View.VISIBLE, view(R.id.filler7).getVisibility());
		assertEquals("", text(R.id.filler1));
	}

	@Test
	public void afterTheLastLevelComingSoonOpens() throws Exception {
		// On level 55 the same taps complete its word; advancing writes 56, finishes the game and
		// starts ComingSoon.
		open(55, 30);
		tap(6, 9, 1, 2, 5);
		view(R.id.nextlevel).performClick();
		assertEquals("56", read("MyFile1.txt"));
		assertTrue(game.isFinishing());
		Intent next = shadowOf(game).getNextStartedActivity();
		assertEquals(ComingSoon.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void shuffleKeepsTheLettersAndClearsTheTiles() throws Exception {
		// Runs AsyncTask work inline so the shuffle finishes; idling the looper then delivers its
		// result on the main thread.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		open(1, 30);
		String[] before = letters();
		tap(6, 1);
		view(R.id.shuffle).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		String[] after = letters();
		// Sorting turns both arrays into multisets, since only the order may change.
		Arrays.sort(before);
		Arrays.sort(after);
		assertArrayEquals(before, after);
		for (int i = 0; i < 4; i++) {
			assertEquals("", text(TILES[i]));
		}
		// Every placed letter was sent back, so letter 6 can be placed again.
		assertEquals(View.VISIBLE, view(R.id.letter6).getVisibility());
		tap(6);
		assertNotEquals("", text(R.id.filler1));
	}

	@Test
	public void aBombRevealsTheLetterAtTheTileAndCostsThirtyPoints() throws Exception {
		// With 60 points, three tiles are filled and the bomb is armed. It costs 30 points at
		// once, and the remaining 30 still show one bomb. Only the empty fourth tile gets the
		// picktile background.
		open(1, 60);
		tap(6, 1, 11);
		view(R.id.usebomb).performClick();
		assertEquals("30", read("bombs.txt"));
		assertEquals("1", text(R.id.usebomb));
		assertEquals(R.drawable.tile, background(R.id.filler3));
		assertEquals(R.drawable.picktile, background(R.id.filler4));

		// The revealed "N" is taken from letter 3, which hides, and completes SPIN for the +2
		// reward.
		view(R.id.filler4).performClick();
		assertEquals("N", text(R.id.filler4));
		assertEquals(View.INVISIBLE, view(R.id.letter3).getVisibility());
		// The revealed letter completes SPIN, which is rewarded once.
		assertEquals("32", read("bombs.txt"));
		assertEquals(View.VISIBLE, view(R.id.nextlevel).getVisibility());

		// On the next level the tiles place and return letters again.
		view(R.id.nextlevel).performClick();
		// After advancing, the bomb is no longer armed, so an empty tile stays empty when tapped.
		view(R.id.filler2).performClick();
		assertEquals("", text(R.id.filler2));
		tap(1);
		view(R.id.filler1).performClick();
		assertEquals("", text(R.id.filler1));
		assertEquals(View.VISIBLE, view(R.id.letter1).getVisibility());
	}

	@Test
	public void anArmedBombLeavesPlacedLettersAlone() throws Exception {
		open(1, 60);
		tap(2);
		view(R.id.usebomb).performClick();
		view(R.id.filler1).performClick();
		assertEquals("T", text(R.id.filler1));
		view(R.id.filler2).performClick();
		assertEquals("P", text(R.id.filler2));
		tap(11, 3);
		assertEquals("TPIN", text(R.id.filler1) + text(R.id.filler2) + text(R.id.filler3) + text(R.id.filler4));
	}

	@Test
	public void underThirtyPointsNoBombIsArmed() throws Exception {
		// 29 points buy no bomb, so tapping usebomb spends nothing and an empty tile stays empty.
		open(1, 29);
		assertEquals("0", text(R.id.usebomb));
		view(R.id.usebomb).performClick();
		assertEquals("29", read("bombs.txt"));
		assertEquals(R.drawable.placeholder, background(R.id.filler2));
		view(R.id.filler2).performClick();
		assertEquals("", text(R.id.filler2));
	}

	@Test
	public void menuAndBackCloseTheScreen() throws Exception {
		open(1, 30);
		// RoboMenu supplies a Menu to inflate into without a real action bar.
		Menu menu = new RoboMenu(game);
		assertTrue(game.onCreateOptionsMenu(menu));
		assertEquals("Settings", menu.findItem(R.id.menu_settings).getTitle().toString());
		view(R.id.backToMain).performClick();
		assertTrue(game.isFinishing());

		open(1, 30);
		game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(game.isFinishing());
	}
}
