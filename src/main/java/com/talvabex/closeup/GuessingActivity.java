/*
 * Runs one level of a picture word game: four pictures, a row of answer tiles sized to the word,
 * and twelve letter buttons. A tapped letter button is hidden, and addLetter writes its text into
 * the first empty tile, noting the source button in restoreButtons so that a tap on that tile can
 * return it through restoreLetter. When the first word-length tiles are all filled, doFinalCheck
 * runs checkAnswer, and a full match calls levelUp. The level and a bomb balance, where 30 units
 * make one bomb, persist as text files; hitBomb and bombOut spend bombs to reveal letters.
 */
package com.talvabex.closeup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nwziqzeoaza.AdController;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.Collections;

public class GuessingActivity extends Activity{
	
	/**
	 * Each filledN flag is true while tile n holds a letter. addLetter fills the lowest-numbered
	 * tile whose flag is false, and a tap on a tile whose flag is true empties it again, so these
	 * flags decide both where the next letter lands and which tiles react to taps.
	 */
	private boolean filled1;
	private boolean filled2;
	private boolean filled3;
	private boolean filled4;
	private boolean filled5;
	private boolean filled6;
	private boolean filled7;
	private boolean filled8;
	/**
	 * Position number of the next letter. It is 1 at level start, raised by addLetter and by bomb
	 * tile taps, and lowered by restoreLetter. The letter handlers accept taps only while it is at
	 * most the word length, so for a 4-letter word it moves between 1 and 5.
	 */
	private int letterCounter;
	/**
	 * Set by goToNextLevel so that the next addLetter or showHint call starts letterCounter again
	 * at 1 before placing its letter.
	 */
	private boolean resetCounter;
	/**
	 * Current level, read from MyFile1.txt when the screen opens and raised by goToNextLevel. It
	 * selects the word, the letter texts, the pictures and the background band.
	 */
	private int levelNumber;
	/**
	 * Set by bombOut just before its addLetter call so that the tile gets the correct_tile
	 * background. addLetter clears it after every placement, so it affects one letter only.
	 */
	private boolean useBombs;
	/**
	 * Its text is the stored bomb units divided by 30, the count of whole bombs available.
	 */
	private Button useBomber;
	/**
	 * The eight answer tiles in word order: tile n is compared with character n-1 of the word, and
	 * tiles past the word length are hidden by levelSetup.
	 */
	private Button filler1;
	private Button filler2;
	private Button filler3;
	private Button filler4;
	private Button filler5;
	private Button filler6;
	private Button filler7;
	private Button filler8;
	/**
	 * The twelve letter buttons. Their numbers 1 to 12 are the values passed to addLetter, stored
	 * in restoreButtons and matched by restoreLetter's switch.
	 */
	private Button letter1;
	private Button letter2;
	private Button letter3;
	private Button letter4;
	private Button letter5;
	private Button letter6;
	private Button letter7;
	private Button letter8;
	private Button letter9;
	private Button letter10;
	private Button letter11;
	private Button letter12;

	private Button nextLevel;
	private Button mainMenu;
	/**
	 * Answer for levelNumber, set by levelSetup through getWord. Its length decides how many tiles
	 * are shown, how many are checked and when letter taps stop.
	 */
	private String word;
	private ImageView picture1;
	private ImageView picture2;
	private ImageView picture3;
	private ImageView picture4;
	private TextView level;
	/**
	 * id and letterText keep the button number and text passed to the latest addLetter call.
	 */
	int id;
	String letterText;
	/**
	 * Count of letters placed through addLetter that are still in tiles: addLetter adds one and
	 * each tile tap removes one. bombOut uses it as the index of the word character to reveal, so
	 * with two such letters placed it reveals character index 2.
	 */
	private int reveal;
	private ScrollView main;
	private Button coin;
	private TextView mybombs;
	private MediaPlayer mp;
	private int bombCounter;
	private int bombsLeft;
	private boolean found;
	/**
	 * Created in onCreate from the chosen ad id; loadAd runs on a worker thread in
	 * LoadAdvertisment and destroyAd runs in onDestroy.
	 */
	private AdController myController;
	/**
	 * Slot n, for tiles 1 to word length, holds the number of the letter button whose text sits in
	 * tile n, so a tile tap can show that button again. It is sized word length plus one, leaving
	 * slot 0 unused.
	 */
	int[] restoreButtons;
	
	/**
	 * Builds the screen in a fixed order: views are looked up, the bomb file is created if needed,
	 * the saved level picks the background, listeners are attached, and only after every letter
	 * button and tile is found does levelSetup fill in the level, since it touches all of them.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // The layout must be set before any findViewById call, or every lookup below would return
	    // null.
	    setContentView(R.layout.activity_guessing);
	    
	    //find the buttons
	    filler1 = findViewById(R.id.filler1);
	    filler2 = findViewById(R.id.filler2);
	    filler3 = findViewById(R.id.filler3);
	    filler4 = findViewById(R.id.filler4);
	    filler5 = findViewById(R.id.filler5);
	    filler6 = findViewById(R.id.filler6);
	    filler7 = findViewById(R.id.filler7);
	    filler8 = findViewById(R.id.filler8);
	    this.main = findViewById(R.id.mainbkgd);
	    this.coin = findViewById(R.id.coin);
	    
	    // Writes a starting balance of 30 (one bomb) only when bombs.txt is absent, so an existing
	    // balance is never reset. It runs before the count is first read below.
	    if(!fileExistance("bombs.txt")){
	    	
	    	System.out.println("Exists....");
	    	String bombs = "30";
	    	try {
		           BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(new File(getFilesDir() + File.separator + "bombs.txt")));
		           bufferedWriter.write(bombs);
		           bufferedWriter.close();
		           System.out.println("Completed....");
		    	     
		           } catch (Exception e) {
		           e.printStackTrace();
	    	}
	    	System.out.println("Creating bomb file");
	    }
	    
	    System.out.println("BOMBS: "+readBombs());
	    mybombs = findViewById(R.id.mybombs);
	    // This label shows the raw stored units rather than whole bombs; 65 units appear as 65
	    // here but as 2 on useBomber.
	    mybombs.setText(readBombs());
	    
	    useBomber = findViewById(R.id.usebomb);
	    
	    // Whole bombs by integer division of the stored units: 30 gives 1, 59 gives 1 and 60 gives
	    // 2.
	    int res = Integer.parseInt(readBombs()) / 30;
	    useBomber.setText(Integer.toString(res));
	    
	    //basic setup for variables and buttons
	    this.reveal = 0;
	   	    
	    // The saved level is the text of MyFile1.txt, which writeToFile rewrites each time a level
	    // is passed.
	    this.levelNumber = Integer.parseInt(readLevel());
	    
	    // Levels are grouped in bands of ten, each band with its own background colour; below
	    // level 10 the layout's background stays. The same table appears in goToNextLevel and both
	    // copies must change together.
	    if(levelNumber >=10 && levelNumber < 20 )
	    {
	    		main.setBackgroundColor(Color.parseColor("#636363"));
	    }
	    if(levelNumber >=20 && levelNumber < 30 )
	    {
  		main.setBackgroundColor(Color.parseColor("#26466D")); 
	    }
	    if(levelNumber >=30 && levelNumber < 40 )
	    {
  		main.setBackgroundColor(Color.parseColor("#CDCD00"));
	    }
	    
	    if(levelNumber >=40 && levelNumber < 50 )
	    {
  		main.setBackgroundColor(Color.parseColor("#EAADEA"));
	    }
	    
	    if(levelNumber >=50 && levelNumber < 60 )
	    {
  		main.setBackgroundColor(Color.parseColor("#32CD99"));
	    }
	    
	    // Level 56 has no word in getWord, so this closes the game screen and opens ComingSoon.
	    // finish() only requests the close, so the statements below still run.
	    if(levelNumber == 56){
	    	finish();
	    	Intent comingSoon = new Intent(getApplicationContext(), ComingSoon.class);
            startActivity(comingSoon);
	    }
	    
	    bombCounter = 1;
	    this.picture1 = findViewById(R.id.picture);
	    this.picture2 = findViewById(R.id.picture2);
	    this.picture3 = findViewById(R.id.picture3);
	    this.picture4 = findViewById(R.id.picture4);
	    this.nextLevel = findViewById(R.id.nextlevel);
	    mainMenu = findViewById(R.id.backToMain);
	    // Closes this screen without writing anything; the level file was already saved when this
	    // level was reached.
	    mainMenu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();         
            }          
     });
	      
      // The screen width in pixels picks the ad id, and the widest threshold met wins: 700 px gets
      // the 640 id and 400 px keeps the default.
      DisplayMetrics dm = new DisplayMetrics();
      getWindowManager().getDefaultDisplay().getMetrics(dm);
      //getting the width of the screen
      int screenWidth = dm.widthPixels;
      String myAdId = "AD_ID_DEFAULT";
      if (screenWidth >= 720){
    	  myAdId="AD_ID_720";
      }else if(screenWidth >= 640){
    	  myAdId="AD_ID_640";
      }else if(screenWidth >= 468){
    	  myAdId="AD_ID_468";
      }
      
    // Must exist before LoadAdvertisment runs at the end of onCreate, because that task calls
    // loadAd on it.
    myController = new AdController(this, myAdId);
	    
	    this.level = findViewById(R.id.levelNumber);
	    level.setText("LEVEL "+levelNumber);
	    letter1 = findViewById(R.id.letter1);
	    // Each letter button has its own handler that passes a fixed number to addLetter. The
	    // guard ignores taps once letterCounter has passed the word length, so no more letters can
	    // be placed than there are tiles in use.
	    letter1.setOnClickListener(new Button.OnClickListener(){
	    	public void onClick(View v) {
	    		if(letterCounter <= getWordLength()){
	    		// INVISIBLE keeps the button's space in the layout, so the remaining buttons do not
	    		// shift.
	    		letter1.setVisibility(View.INVISIBLE);    		
	    		Button b = (Button) v;	
	    		System.out.println(b.getId());
	    		String text = b.getText().toString();
	    		// The number 1 is stored with the chosen tile, so a later tap on that tile brings
	    		// this same button back through restoreLetter.
	    		addLetter(text, 1);
	    		// Called after every placement; it reaches checkAnswer only once the first
	    		// word-length tiles are all filled.
	    		doFinalCheck();
	    		}
	    	}
	    });
	    
	    // Same pattern as letter1. Each handler's hard-coded number must match its own button,
	    // because restoreLetter maps the stored number back to a button by that value.
	    letter2 = findViewById(R.id.letter2);
	    letter2.setOnClickListener(new Button.OnClickListener(){
	    	public void onClick(View v) {
	    		if(letterCounter <= getWordLength()){
	    		letter2.setVisibility(View.INVISIBLE);    		
	    		Button b = (Button) v;	
	    		String text = b.getText().toString();
	    		addLetter(text, 2);
	    		doFinalCheck();
	    		}
	    	}
	    });
	    letter3 = findViewById(R.id.letter3);
	    letter3.setOnClickListener(new Button.OnClickListener(){
	    	public void onClick(View v) {
	    		if(letterCounter <= getWordLength()){
	    		letter3.setVisibility(View.INVISIBLE);    		
	    		Button b = (Button) v;	    		
	    		String text = b.getText().toString();
	    		addLetter(text, 3);
	    		doFinalCheck();
	    		}
	    	}
	    });
	    letter4 = findViewById(R.id.letter4);
	    letter4.setOnClickListener(new Button.OnClickListener(){
	    	public void onClick(View v) {
	    		if(letterCounter <= getWordLength()){
	    		letter4.setVisibility(View.INVISIBLE);    		
	    		Button b = (Button) v;	
	    		String text = b.getText().toString();
	    		addLetter(text, 4);
	    		doFinalCheck();
	    		}
	    	}
	    });
	    letter5 = findViewById(R.id.letter5);
	    letter5.setOnClickListener(new Button.OnClickListener(){
	    	public void onClick(View v) {
	    		if(letterCounter <= getWordLength()){
	    		letter5.setVisibility(View.INVISIBLE);    		
	    		Button b = (Button) v;	
	    		String text = b.getText().toString();
	    		addLetter(text, 5);
	    		doFinalCheck();
	    		}
	    	}
	    });
	    letter6 = findViewById(R.id.letter6);
	    letter6.setOnClickListener(new Button.OnClickListener(){
	    	public void onClick(View v) {
	    		if(letterCounter <= getWordLength()){
	    		letter6.setVisibility(View.INVISIBLE);    
	    		Button b = (Button) v;	
	    		String text = b.getText().toString();
	    		addLetter(text, 6);
	    		doFinalCheck();
	    		}
	    	}
	    });
	    letter7 = findViewById(R.id.letter7);
	    letter7.setOnClickListener(new Button.OnClickListener(){
	    	public void onClick(View v) {
	    		if(letterCounter <= getWordLength()){
	    		letter7.setVisibility(View.INVISIBLE);    	
	    		Button b = (Button) v;	
	    		String text = b.getText().toString();
	    		addLetter(text, 7);
	    		doFinalCheck();
	    		}
	    	}
	    });
	    letter8 = findViewById(R.id.letter8);
	    letter8.setOnClickListener(new Button.OnClickListener(){
	    	public void onClick(View v) {
	    		if(letterCounter <= getWordLength()){
	    		letter8.setVisibility(View.INVISIBLE);  
	    		Button b = (Button) v;	
	    		String text = b.getText().toString();
	    		addLetter(text, 8);
	    		doFinalCheck();
	    		}
	    	}
	    });
	    letter9 = findViewById(R.id.letter9);
	    letter9.setOnClickListener(new Button.OnClickListener(){
	    	public void onClick(View v) {
	    		if(letterCounter <= getWordLength()){
	    		letter9.setVisibility(View.INVISIBLE);  
	    		Button b = (Button) v;	
	    		String text = b.getText().toString();
	    		addLetter(text, 9);
	    		doFinalCheck();
	    		}
	    	}
	    });
	    letter10 = findViewById(R.id.letter10);
	    letter10.setOnClickListener(new Button.OnClickListener(){
	    	public void onClick(View v) {
	    		if(letterCounter <= getWordLength()){
	    		letter10.setVisibility(View.INVISIBLE);  
	    		Button b = (Button) v;	
	    		String text = b.getText().toString();
	    		addLetter(text, 10);
	    		doFinalCheck();
	    		}
	    	}
	    });
	    letter11 = findViewById(R.id.letter11);
	    letter11.setOnClickListener(new Button.OnClickListener(){
	    	public void onClick(View v) {
	    		if(letterCounter <= getWordLength()){
	    		letter11.setVisibility(View.INVISIBLE);    		
	    		Button b = (Button) v;	
	    		String text = b.getText().toString();
	    		addLetter(text, 11);
	    		doFinalCheck();
	    		}
	    	}
	    });
	    // The last letter button; 12 is the highest number restoreLetter's switch handles.
	    letter12 = findViewById(R.id.letter12);
	    letter12.setOnClickListener(new Button.OnClickListener(){
	    	public void onClick(View v) {
	    		if(letterCounter <= getWordLength()){
	    		letter12.setVisibility(View.INVISIBLE);    
	    		Button b = (Button) v;	
	    		String text = b.getText().toString();
	    		addLetter(text, 12);
	    		doFinalCheck();
	    		}
	    	}
	    });
	    
	    // Runs after all lookups because it reads the word length and changes every tile and
	    // letter button found above.
	    levelSetup();
	    // Attaches the normal tile listeners that return letters to their buttons; hitBomb
	    // replaces them, and goToNextLevel and ShuffleKeys attach them again.
	    prepFillers();
	   
	    System.out.println("SHUFFLE...");
	   // Starts loading the ad off the UI thread; the argument string is not read by the task.
	   new LoadAdvertisment().execute("test");
	}
	
	/**
	 * Returning true lets the inflated menu be shown.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		
		   //inflate menu
			getMenuInflater().inflate(R.menu.activity_guessing, menu);
			return true;
	}
	
	/**
	 * Back closes the activity, and the key is then still passed on to the default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    //Handle the back button
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	finish();
	}

	return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * getFileStreamPath resolves the name in the same private files directory that getFilesDir
	 * gives to the read and write methods, so this sees the file they use.
	 */
	public boolean fileExistance(String fname){
	    File file = getBaseContext().getFileStreamPath(fname);
	    return file.exists();
	}
	
	/**
	 * Takes a View so it can act as a click handler; the view itself is not read. hitBomb runs
	 * only when the stored balance is at least 30 units, one full bomb.
	 */
	public void validateBombs(View v){
	
		if(Integer.parseInt(readBombs()) >= 30){
		
			hitBomb();	
		}
	}
	
	/**
	 * Puts text into the lowest-numbered empty tile and records letterButton in that tile's
	 * restoreButtons slot. Because emptied tiles are refilled first, removing tile 2 of a 4-letter
	 * word and tapping a letter puts that letter back into tile 2. The caller has already hidden
	 * the letter button.
	 */
	public void addLetter(String text, int letterButton){
		id = letterButton;
		letterText = text;
		// reveal counts placed letters; the tile tap handlers lower it again when a letter is
		// removed.
		reveal++;
		// True only after goToNextLevel, so the first letter of a new level restarts the count at
		// 1.
		if(resetCounter){
			
			letterCounter = 1;
		}
		resetCounter = false;
		
		System.out.println("Letter counter: "+letterCounter);
		if(!filled1){
			filler1.setBackgroundResource(R.drawable.tile);
			// A letter placed by bombOut gets the correct_tile background instead of the plain
			// tile.
			if(useBombs){
				filler1.setBackgroundResource(R.drawable.correct_tile);	
			}
			filler1.setText(text);
			filled1 = true;
			// Slot 1 now points at the button the letter came from, for a later tap on tile 1.
			this.restoreButtons[1]=letterButton;
			System.out.println("Stored button: "+restoreButtons[letterCounter]);
			
		}else if(!filled2){
			filler2.setBackgroundResource(R.drawable.tile);
			if(useBombs){
				filler2.setBackgroundResource(R.drawable.correct_tile);	
			}
			filler2.setText(text);
			filled2 = true;
			this.restoreButtons[2]=letterButton;
			System.out.println("Stored button: "+restoreButtons[letterCounter]);
			
		}else if(!filled3){
			filler3.setBackgroundResource(R.drawable.tile);
			if(useBombs){
				filler3.setBackgroundResource(R.drawable.correct_tile);	
			}
			filler3.setText(text);
			filled3 = true;
			this.restoreButtons[3]=letterButton;
			System.out.println("Stored button: "+restoreButtons[letterCounter]);
			
		}else if(!filled4){
			filler4.setBackgroundResource(R.drawable.tile);
			if(useBombs){
				filler4.setBackgroundResource(R.drawable.correct_tile);	
			}
			filler4.setText(text);
			filled4 = true;
			this.restoreButtons[4]=letterButton;
			System.out.println("Stored button: "+restoreButtons[letterCounter]);
		}else if(!filled5){
			filler5.setBackgroundResource(R.drawable.tile);	
			if(useBombs){
				filler5.setBackgroundResource(R.drawable.correct_tile);	
			}
			filler5.setText(text);
			filled5 = true;
			this.restoreButtons[5]=letterButton;
			System.out.println("Stored button: "+restoreButtons[letterCounter]);
		}else if(!filled6){
			filler6.setBackgroundResource(R.drawable.tile);
			if(useBombs){
				filler6.setBackgroundResource(R.drawable.correct_tile);	
			}
			filler6.setText(text);
			filled6 = true;
			this.restoreButtons[6]=letterButton;
			System.out.println("Stored button: "+restoreButtons[letterCounter]);
		}else if(!filled7){
			filler7.setBackgroundResource(R.drawable.tile);
			if(useBombs){
				filler7.setBackgroundResource(R.drawable.correct_tile);	
			}
			filler7.setText(text);
			filled7 = true;
			this.restoreButtons[7]=letterButton;
			System.out.println("Stored button: "+restoreButtons[letterCounter]);
		}else if(!filled8){
			filler8.setBackgroundResource(R.drawable.tile);
			if(useBombs){
				filler8.setBackgroundResource(R.drawable.correct_tile);	
			}
			filler8.setText(text);
			filled8 = true;
			this.restoreButtons[8]=letterButton;
			System.out.println("Stored button: "+restoreButtons[letterCounter]);		
		}
			
			// Cleared after every placement so that only the single letter placed by bombOut is
			// drawn as correct.
			useBombs = false;
			
	
		// The answer itself is checked once, by doFinalCheck, when the tiles are full. For a
		// 4-letter word the letter placed while letterCounter is 4 is the last, after which it
		// becomes 5 and further taps are ignored by the guards in the letter handlers.
		if(letterCounter <= getWordLength()){
			System.out.println("ADD LETTER");
		if(letterCounter == getWordLength()){
			System.out.println("letterCounter = " + letterCounter);
			System.out.println("word length = " + getWordLength());
			
			
		}
		letterCounter++;
	}
		
	}
	
	/**
	 * Gives each of the eight tiles its normal tap action: a filled tile is emptied, its
	 * placeholder look restored and its letter sent back to the button recorded in restoreButtons.
	 * A tap on an empty tile does nothing.
	 */
	public void prepFillers(){
	filler1.setOnClickListener(new Button.OnClickListener(){
    	public void onClick(View v) {
    		// The flag test keeps a tap on an empty tile from showing a button or lowering reveal
    		// a second time.
    		if(filled1){
    			reveal--;
    			// The text is read before the tile is cleared so the same letter goes back to the
    			// button.
    			String tempText = filler1.getText().toString();
    			filler1.setBackgroundResource(R.drawable.placeholder);
    			filler1.setText("");
    			System.out.println("THE ARRAY TO UPDATE: "+restoreButtons[1]);
    			// restoreButtons[1] holds the button number stored by addLetter when tile 1 was
    			// filled.
    			restoreLetter(tempText, restoreButtons[1]);
    			// Cleared last, after the button is restored, so addLetter picks this tile again
    			// for the next letter.
    			filled1 = false;
    		}	
    	}
    });	
		
	filler2.setOnClickListener(new Button.OnClickListener(){
    	public void onClick(View v) {
    		if(filled2){
    			reveal--;
    			
    			String tempText = filler2.getText().toString();
    			filler2.setBackgroundResource(R.drawable.placeholder);
    			filler2.setText("");
    			System.out.println("THE ARRAY TO UPDATE: "+restoreButtons[2]);
    			restoreLetter(tempText, restoreButtons[2]);
    			filled2 = false;
    		}	
    	}
    });	
		
	filler3.setOnClickListener(new Button.OnClickListener(){
    	public void onClick(View v) {
    		if(filled3){
    			reveal--;
    			String tempText = filler3.getText().toString();
    			filler3.setBackgroundResource(R.drawable.placeholder);
    			filler3.setText("");
    			System.out.println("THE ARRAY TO UPDATE: "+restoreButtons[3]);
    			restoreLetter(tempText, restoreButtons[3]);
    			filled3 = false;
    		}	
    	}
    });	
		
	filler4.setOnClickListener(new Button.OnClickListener(){
    	public void onClick(View v) {
    		if(filled4){
    			reveal--;
    			String tempText = filler4.getText().toString();
    			filler4.setBackgroundResource(R.drawable.placeholder);
    			filler4.setText("");
    			System.out.println("THE ARRAY TO UPDATE: "+restoreButtons[4]);
    			restoreLetter(tempText, restoreButtons[4]);
    			filled4 = false;
    		}	
    	}
    });	
		
		filler5.setOnClickListener(new Button.OnClickListener(){
    	public void onClick(View v) {
    		if(filled5){
    			reveal--;
    			String tempText = filler5.getText().toString();
    			filler5.setBackgroundResource(R.drawable.placeholder);
    			filler5.setText("");
    			System.out.println("THE ARRAY TO UPDATE: "+restoreButtons[5]);
    			restoreLetter(tempText, restoreButtons[5]);
    			
    			filled5 = false;
    		}	
    	}
    });	
		
		filler6.setOnClickListener(new Button.OnClickListener(){
    	public void onClick(View v) {
    		if(filled6){
    			reveal--;
    			String tempText = filler6.getText().toString();
    			filler6.setBackgroundResource(R.drawable.placeholder);
    			filler6.setText("");
    			System.out.println("THE ARRAY TO UPDATE: "+restoreButtons[6]);
    			restoreLetter(tempText, restoreButtons[6]);
    			filled6 = false;
    		}	
    	}
    });	
		
	filler7.setOnClickListener(new Button.OnClickListener(){
    	public void onClick(View v) {
    		if(filled7){
    			reveal--;
    			String tempText = filler7.getText().toString();
    			filler7.setBackgroundResource(R.drawable.placeholder);
    			filler7.setText("");
    			System.out.println("THE ARRAY TO UPDATE: "+restoreButtons[7]);
    			restoreLetter(tempText, restoreButtons[7]);
    			filled7 = false;
    		}	
    	}
    });	
		
		filler8.setOnClickListener(new Button.OnClickListener(){
    	public void onClick(View v) {
    		if(filled8){
    			reveal--;
    			String tempText = filler8.getText().toString();
    			filler8.setBackgroundResource(R.drawable.placeholder);
    			filler8.setText("");
    			System.out.println("THE ARRAY TO UPDATE: "+restoreButtons[8]);
    			restoreLetter(tempText, restoreButtons[8]);
    			filled8 = false;
    		}	
    	}
    });	
	
	}
	
	/**
	 * Click handler; the shuffle and the rebuild of the level happen in ShuffleKeys.
	 */
	public void shuffleKeyboard(View v){
		new ShuffleKeys().execute("test");
	}

	/**
	 * The ad is torn down and the win sound released before the activity's own destroy step.
	 */
	public void onDestroy() {
		myController.destroyAd();
		if(mp != null){
			mp.release();
		}

		super.onDestroy();
		
	}

	
/**
 * Shows letter button number letterButton again with the given text and steps letterCounter back
 * by one. A button number outside 1..12 only changes the counter.
 */
public void restoreLetter(String letter, int letterButton){
	
		// Letters are returned only while letterCounter is below 10, which covers every count
		// reachable with eight tiles (9 once all eight are full).
		if(letterCounter < 10){
			System.out.println("LETTER COUNTER: "+letterCounter);
			
		// The button's text is reset from the tile's text as well as being made visible, so it
		// shows exactly the letter the tile held.
		switch(letterButton){
		
		case 1:
			letter1.setText(letter);
			letter1.setVisibility(View.VISIBLE);
			break;
		case 2:
			letter2.setText(letter);
			letter2.setVisibility(View.VISIBLE);
			break;
		case 3:
			letter3.setText(letter);
			letter3.setVisibility(View.VISIBLE);
			break;
		case 4:
			letter4.setText(letter);
			letter4.setVisibility(View.VISIBLE);
			break;
		case 5:
			letter5.setText(letter);
			letter5.setVisibility(View.VISIBLE);
			break;
		case 6:
			letter6.setText(letter);
			letter6.setVisibility(View.VISIBLE);
			break;
		case 7:
			letter7.setText(letter);
			letter7.setVisibility(View.VISIBLE);
			break;
		case 8:
			letter8.setText(letter);
			letter8.setVisibility(View.VISIBLE);
			break;
		case 9:
			letter9.setText(letter);
			letter9.setVisibility(View.VISIBLE);
			break;
		case 10:
			letter10.setText(letter);
			letter10.setVisibility(View.VISIBLE);
			break;
		case 11:
			letter11.setText(letter);
			letter11.setVisibility(View.VISIBLE);
			break;
		case 12:
			letter12.setText(letter);
			letter12.setVisibility(View.VISIBLE);
			break;
		
		}	
		letterCounter--;
		}
		
	}
	
	/**
	 * Every tile count and guard in the class is derived from this, so word must already be set by
	 * levelSetup.
	 */
	public int getWordLength(){
		return word.length();
	}
	

	
	/**
	 * Resets the board for levelNumber: counters back to their start values, word looked up, tiles
	 * shown up to the word length and cleared, letter texts and pictures loaded, and all twelve
	 * letter buttons shown. The filled flags are not cleared here; goToNextLevel and ShuffleKeys
	 * clear them before calling this.
	 */
	public void levelSetup(){
		this.letterCounter = 1;
		this.reveal = 0;
		// getWord also assigns levelNumber, here with the value it already has.
		word = getWord(levelNumber);	
    	coin.setVisibility(View.VISIBLE);
    	mybombs.setVisibility(View.VISIBLE);
    	
    	// One slot per tile plus the unused slot 0, so a 7-letter word gets an array of 8 entries.
    	restoreButtons = new int[getWordLength()+1];
    	
    	for(int i=0; i<=restoreButtons.length - 1; i++){
    		
    		// Each slot starts with its own number, so tile n maps to button n until addLetter
    		// overwrites it.
    		restoreButtons[i]=i;
    		System.out.println("ARRAY NUMBER: "+restoreButtons[i]);
    	}
    	 // Tiles past the word length are GONE, so they take no space and cannot be tapped; for a
    	 // 5-letter word tiles 6 to 8 are hidden. A length outside 3 to 8 leaves the visibility as
    	 // it was.
    	 if(getWordLength()==3){
    		 filler1.setVisibility(View.VISIBLE);
    		 filler2.setVisibility(View.VISIBLE);
    		 filler3.setVisibility(View.VISIBLE);
    		 filler4.setVisibility(View.GONE);
    		 filler5.setVisibility(View.GONE);
    		 filler6.setVisibility(View.GONE);
    		 filler7.setVisibility(View.GONE);
    		 filler8.setVisibility(View.GONE);
    	 }
    	 
    	 if(getWordLength()==4){
    		 filler1.setVisibility(View.VISIBLE);
    		 filler2.setVisibility(View.VISIBLE);
    		 filler3.setVisibility(View.VISIBLE);
    		 filler4.setVisibility(View.VISIBLE);
    		 filler5.setVisibility(View.GONE);
    		 filler6.setVisibility(View.GONE);
    		 filler7.setVisibility(View.GONE);
    		 filler8.setVisibility(View.GONE);
    	 }
    	 if(getWordLength()==5){
    		 filler1.setVisibility(View.VISIBLE);
    		 filler2.setVisibility(View.VISIBLE);
    		 filler3.setVisibility(View.VISIBLE);
    		 filler4.setVisibility(View.VISIBLE);
    		 filler5.setVisibility(View.VISIBLE);
    		 filler6.setVisibility(View.GONE);
    		 filler7.setVisibility(View.GONE);
    		 filler8.setVisibility(View.GONE);
    	 }
    	 if(getWordLength()==6){
    		 filler1.setVisibility(View.VISIBLE);
    		 filler2.setVisibility(View.VISIBLE);
    		 filler3.setVisibility(View.VISIBLE);
    		 filler4.setVisibility(View.VISIBLE);
    		 filler5.setVisibility(View.VISIBLE);
    		 filler6.setVisibility(View.VISIBLE);
    		 filler7.setVisibility(View.GONE);
    		 filler8.setVisibility(View.GONE);
    	 }
    	 if(getWordLength()==7){
    		 filler1.setVisibility(View.VISIBLE);
    		 filler2.setVisibility(View.VISIBLE);
    		 filler3.setVisibility(View.VISIBLE);
    		 filler4.setVisibility(View.VISIBLE);
    		 filler5.setVisibility(View.VISIBLE);
    		 filler6.setVisibility(View.VISIBLE);
    		 filler7.setVisibility(View.VISIBLE);
    		 filler8.setVisibility(View.GONE);
    	 }
    	 if(getWordLength()==8){
    		 filler1.setVisibility(View.VISIBLE);
    		 filler2.setVisibility(View.VISIBLE);
    		 filler3.setVisibility(View.VISIBLE);
    		 filler4.setVisibility(View.VISIBLE);
    		 filler5.setVisibility(View.VISIBLE);
    		 filler6.setVisibility(View.VISIBLE);
    		 filler7.setVisibility(View.VISIBLE);
    		 filler8.setVisibility(View.VISIBLE);
    	 }
    	 
		// All eight tiles are cleared, hidden ones included, so no letter from a longer earlier
		// word remains in a tile.
		filler1.setBackgroundResource(R.drawable.placeholder);
		filler1.setText("");
		filler2.setBackgroundResource(R.drawable.placeholder);
		filler2.setText("");
		filler3.setBackgroundResource(R.drawable.placeholder);
		filler3.setText("");
		filler4.setBackgroundResource(R.drawable.placeholder);
		filler4.setText("");
		filler5.setBackgroundResource(R.drawable.placeholder);
		filler5.setText("");
		filler6.setBackgroundResource(R.drawable.placeholder);
		filler6.setText("");
		filler7.setBackgroundResource(R.drawable.placeholder);
		filler7.setText("");
		filler8.setBackgroundResource(R.drawable.placeholder);
		filler8.setText("");
		
		// Level 1 keeps the letter texts and pictures the views already have; getLetters sets them
		// for every higher level.
		if(levelNumber>1){
			getLetters();
		}
		
		//letters
		letter1.setVisibility(View.VISIBLE);
   	 	letter2.setVisibility(View.VISIBLE);
   	 	letter3.setVisibility(View.VISIBLE);
   	 	letter4.setVisibility(View.VISIBLE);
   	 	letter5.setVisibility(View.VISIBLE);
   	 	letter6.setVisibility(View.VISIBLE);
   	 	letter7.setVisibility(View.VISIBLE);
   	 	letter8.setVisibility(View.VISIBLE);
   	 	letter9.setVisibility(View.VISIBLE);
   	 	letter10.setVisibility(View.VISIBLE);
   	 	letter11.setVisibility(View.VISIBLE);
   	 	letter12.setVisibility(View.VISIBLE);
		
	}
	
	/**
	 * Maps a level number to its answer; a number outside 1 to 55 gives an empty string. It also
	 * stores the argument in levelNumber, so a call with a different value would change the
	 * current level.
	 */
	public String getWord(int levelNumber){
		
	      String word = "";
	      this.levelNumber = levelNumber;
	      	      
	      switch(levelNumber){
	      
	      case 1:
	    	word = "SPIN";
	          break;
	      case 2:
	    	word = "REPTILE";
	          break;
	      case 3:
	    	word = "SCIENCE";
	          break;
	      case 4:
	    	word = "MAGIC";
		      break;
	      case 5:
	    	word = "SNOOKER";
		      break;
	      case 6:
	    	word = "SIGNAL";
		      break;
	      case 7:
	    	word = "RIDE";
		      break;
	      case 8:
	    	word = "STING";
		      break;
	      case 9:
	    	word = "BURNT";
		      break;
	      case 10:
	    	word = "SHAVE";
		      break;
	      case 11:
	    	word = "LEATHER";
		      break;
	      case 12:
	    	word = "SHOOT";
		      break;
	      case 13:
	    	word = "CUT";
		      break;
	      case 14:
	    	word = "SOFT";
		      break;
	      case 15:
	    	word = "SCORE";
		      break;
	      case 16:
	    	word = "FLOAT";
		      break;
	      case 17:
	    	word = "ERASE";
		      break;
	      case 18:
	    	word = "DECIMAL";
	    	
		      break;
	      case 19:
	    	word = "NEON";
		      break;
	      case 20:
	    	word = "BITE";
		      break;
	      case 21:
	    	word = "BUILD";
		      break;
	      case 22:
	    	word = "SUN";
		      break;
	      case 23:
	    	word = "STRINGS";
		      break;
	      case 24:
	    	word = "CARROTS";
		      break;
	      case 25:
	    	word = "DARK";
		      break;
	      case 26:
	    	word = "JUGGLE";
		      break;
	      case 27:
	    	word = "RAIN";
		      break;
	      case 28:
	    	word = "JAPAN";
		      break;
	      case 29:
	    	word = "LEOPARD";
		      break;
	      case 30:
	    	word = "WHEAT";
		      break;
	      case 31:
	    	word = "DESCEND";
		      break;
	      case 32:
	    	word = "FROST";
		      break;
	      case 33:
	    	word = "PARADISE";
		      break;
	      case 34:
	    	word = "SHIRT";
		      break;
	      case 35:
	    	word = "CARNIVAL";
		      break;
	      case 36:
	    	word = "DIRTY";
		      break;
	      case 37:
	    	word = "COLOUR";
		      break;
	      case 38:
	    	word = "BROKEN";
		      break;
	      case 39:
	    	word = "SHADE";
		      break;
	      case 40:
	    	word = "OPEN";
		      break;
	      case 41:
	    	word = "VALUABLE";
		      break;
	      case 42:
	    	word = "SHELTER";
		      break;
	      case 43:
	    	word = "SINKHOLE";
		      break;
	      case 44:
	    	word = "CORRUPT";
		      break;
	      case 45:
	    	word = "COMBINE";
		      break;
	      case 46:
	    	word = "ENRAGED";
		      break;
	      case 47:
	    	word = "ARCHWAY";
		      break;
	      case 48:
	    	word = "HANDLE";
		      break;
	      case 49:
	    	word = "PEACE";
		      break;
	      case 50:
	    	word = "POWER";
		      break;
	      case 51:
	    	word = "SPIRAL";
		      break;	
	      case 52:
		    	word = "SQUASH";
			      break;
	      case 53:
			    word = "TWIST";
				      break;
	      case 54:
				    word = "BATTLE";
				      break;     
	      case 55:
					    word = "PRESS";
					      break;
	     
	    
	      }
	      
	      return word;		
	}
	
	 /**
	  * Loads the twelve letter texts and the four pictures for levelNumber; a level without a case
	  * changes nothing. A button fills only one tile, so a word that repeats a letter needs that
	  * letter on two buttons, as the level cases below show.
	  */
	 public void getLetters()
	   {
		
		 switch(levelNumber){
		 
		 case 1:
			    letter1.setText("P");
			    letter2.setText("T");
			    letter3.setText("N");
			    letter4.setText("M");
			    letter5.setText("Y");
			    letter6.setText("S");
			    letter7.setText("U");
			    letter8.setText("E");
			    letter9.setText("H");
			    letter10.setText("R");
			    letter11.setText("I");
			    letter12.setText("A");    
			    break;
		 // Level 2 is REPTILE: the buttons holding E are letter2 and letter12, one for each E in
		 // the word.
		 case 2:
				letter1.setText("L");
			    letter2.setText("E");
			    letter3.setText("R");
			    letter4.setText("P");
			    letter5.setText("M");
			    letter6.setText("S");
			    letter7.setText("A");
			    letter8.setText("I");
			    letter9.setText("U");
			    letter10.setText("J");
			    letter11.setText("T");
			    letter12.setText("E");   
			    
			    // The four pictures are set together with the letters, so a case that left one out
			    // would keep showing the previous level's image.
			    this.picture1.setImageResource(R.drawable.leveltwoone);
			    this.picture2.setImageResource(R.drawable.leveltwotwo);
			    this.picture3.setImageResource(R.drawable.leveltwothree);
			    this.picture4.setImageResource(R.drawable.leveltwofour);
					    
			    break;
			    
		 // Level 3 is SCIENCE: C appears on buttons 3 and 11 and E on buttons 5 and 9, matching
		 // the two of each in the word.
		 case 3:
			    		
			    letter1.setText("N");
			    letter2.setText("I");
			    letter3.setText("C");
			    letter4.setText("P");
			    letter5.setText("E");
			    letter6.setText("S");
			    letter7.setText("A");
			    letter8.setText("L");
			    letter9.setText("E");
			    letter10.setText("J");
			    letter11.setText("C");
			    letter12.setText("R");  
			    
			    this.picture1.setImageResource(R.drawable.levelthree_one);
			    this.picture2.setImageResource(R.drawable.levelthree_two);
			    this.picture3.setImageResource(R.drawable.levelthree_three);
			    this.picture4.setImageResource(R.drawable.levelthree_four);
			    
			    break;
		 
		 case 4:
			    letter1.setText("R");
			    letter2.setText("F");
			    letter3.setText("N");
			    letter4.setText("M");
			    letter5.setText("G");
			    letter6.setText("S");
			    letter7.setText("A");
			    letter8.setText("I");
			    letter9.setText("F");
			    letter10.setText("C");
			    letter11.setText("E");
			    letter12.setText("R");
			    
			    this.picture1.setImageResource(R.drawable.levelfour_one);
			    this.picture2.setImageResource(R.drawable.levelfour_two);
			    this.picture3.setImageResource(R.drawable.levelfour_three);
			    this.picture4.setImageResource(R.drawable.levelfour_four);
			    break;
		 
		 // Level 5 is SNOOKER, so O is placed on two buttons, 5 and 9.
		 case 5:
			    
			    letter1.setText("K");
			    letter2.setText("A");
			    letter3.setText("R");
			    letter4.setText("L");
			    letter5.setText("O");
			    letter6.setText("S");
			    letter7.setText("Z");
			    letter8.setText("I");
			    letter9.setText("O");
			    letter10.setText("E");
			    letter11.setText("R");
			    letter12.setText("N");
			    
			    this.picture1.setImageResource(R.drawable.levelfive_one);
			    this.picture2.setImageResource(R.drawable.levelfive_two);
			    this.picture3.setImageResource(R.drawable.levelfive_three);
			    this.picture4.setImageResource(R.drawable.levelfive_four);
			    
			    break;
		 
		 case 6:
			    letter1.setText("T");
			    letter2.setText("E");
			    letter3.setText("L");
			    letter4.setText("S");
			    letter5.setText("P");
			    letter6.setText("S");
			    letter7.setText("K");
			    letter8.setText("I");
			    letter9.setText("A");
			    letter10.setText("G");
			    letter11.setText("Z");
			    letter12.setText("N");
			    this.picture1.setImageResource(R.drawable.levelsix_one);
			    this.picture2.setImageResource(R.drawable.levelsix_four);
			    this.picture3.setImageResource(R.drawable.levelsix_three);
			    this.picture4.setImageResource(R.drawable.levelsix_two);
			    break;
		 
		 case 7:
			    letter1.setText("S");
			    letter2.setText("P");
			    letter3.setText("K");
			    letter4.setText("E");
			    letter5.setText("F");
			    letter6.setText("I");
			    letter7.setText("L");
			    letter8.setText("I");
			    letter9.setText("R");
			    letter10.setText("G");
			    letter11.setText("N");
			    letter12.setText("D");
			    this.picture1.setImageResource(R.drawable.levelseven_one);
			    this.picture2.setImageResource(R.drawable.levelseven_four);
			    this.picture3.setImageResource(R.drawable.levelseven_three);
			    this.picture4.setImageResource(R.drawable.levelseven_two);
			    
			    break;
		 
		 case 8:
			    letter1.setText("A");
			    letter2.setText("N");
			    letter3.setText("S");
			    letter4.setText("G");
			    letter5.setText("P");
			    letter6.setText("I");
			    letter7.setText("H");
			    letter8.setText("K");
			    letter9.setText("L");
			    letter10.setText("G");
			    letter11.setText("J");
			    letter12.setText("T");
			    this.picture1.setImageResource(R.drawable.leveleight_one);
			    this.picture2.setImageResource(R.drawable.leveleight_four);
			    this.picture3.setImageResource(R.drawable.leveleight_three);
			    this.picture4.setImageResource(R.drawable.leveleight_two);
			    
			    break;
		 
		 case 9:
			    letter1.setText("K");
			    letter2.setText("L");
			    letter3.setText("W");
			    letter4.setText("F");
			    letter5.setText("U");
			    letter6.setText("B");
			    letter7.setText("S");
			    letter8.setText("N");
			    letter9.setText("R");
			    letter10.setText("G");
			    letter11.setText("E");
			    letter12.setText("T");
			    this.picture1.setImageResource(R.drawable.levelnine_one);
			    this.picture2.setImageResource(R.drawable.levelnine_four);
			    this.picture3.setImageResource(R.drawable.levelnine_three);
			    this.picture4.setImageResource(R.drawable.levelnine_two);
			    
			    break;
		 
		 case 10:
			    letter1.setText("H");
			    letter2.setText("V");
			    letter3.setText("H");
			    letter4.setText("E");
			    letter5.setText("S");
			    letter6.setText("T");
			    letter7.setText("B");
			    letter8.setText("X");
			    letter9.setText("O");
			    letter10.setText("E");
			    letter11.setText("A");
			    letter12.setText("D");
			    this.picture1.setImageResource(R.drawable.levelten_one);
			    this.picture2.setImageResource(R.drawable.levelten_four);
			    this.picture3.setImageResource(R.drawable.levelten_three);
			    this.picture4.setImageResource(R.drawable.levelten_two);	    
				break;
		 
		 case 11:
			    letter1.setText("T");
			    letter2.setText("R");
			    letter3.setText("K");
			    letter4.setText("E");
			    letter5.setText("T");
			    letter6.setText("A");
			    letter7.setText("L");
			    letter8.setText("I");
			    letter9.setText("H");
			    letter10.setText("I");
			    letter11.setText("R");
			    letter12.setText("E");
			    this.picture1.setImageResource(R.drawable.leveleleven_one);
			    this.picture2.setImageResource(R.drawable.leveleleven_four);
			    this.picture3.setImageResource(R.drawable.leveleleven_three);
			    this.picture4.setImageResource(R.drawable.leveleleven_two);
				break;
		 
		 case 12:
			    letter1.setText("T");
			    letter2.setText("P");
			    letter3.setText("S");
			    letter4.setText("E");
			    letter5.setText("O");
			    letter6.setText("I");
			    letter7.setText("L");
			    letter8.setText("W");
			    letter9.setText("O");
			    letter10.setText("G");
			    letter11.setText("H");
			    letter12.setText("Y");
			    this.picture1.setImageResource(R.drawable.leveltwelve_one);
			    this.picture2.setImageResource(R.drawable.leveltwelve_four);
			    this.picture3.setImageResource(R.drawable.leveltwelve_three);
			    this.picture4.setImageResource(R.drawable.leveltwelve_two);
				break;
		
		 case 13:
			    letter1.setText("P");
			    letter2.setText("R");
			    letter3.setText("E");
			    letter4.setText("S");
			    letter5.setText("F");
			    letter6.setText("U");
			    letter7.setText("L");
			    letter8.setText("L");
			    letter9.setText("R");
			    letter10.setText("T");
			    letter11.setText("N");
			    letter12.setText("C");
			    this.picture1.setImageResource(R.drawable.levelthirteen_one);
			    this.picture2.setImageResource(R.drawable.levelthirteen_four);
			    this.picture3.setImageResource(R.drawable.levelthirteen_three);
			    this.picture4.setImageResource(R.drawable.levelthirteen_two);
				break;
		 
		 case 14:
			    letter1.setText("O");
			    letter2.setText("P");
			    letter3.setText("K");
			    letter4.setText("E");
			    letter5.setText("F");
			    letter6.setText("I");
			    letter7.setText("L");
			    letter8.setText("I");
			    letter9.setText("T");
			    letter10.setText("G");
			    letter11.setText("N");
			    letter12.setText("S");
			    this.picture1.setImageResource(R.drawable.levelfourteen_one);
			    this.picture2.setImageResource(R.drawable.levelfourteen_four);
			    this.picture3.setImageResource(R.drawable.levelfourteen_three);
			    this.picture4.setImageResource(R.drawable.levelfourteen_two);
				break;
		 
		 case 15:
			    letter1.setText("R");
			    letter2.setText("E");
			    letter3.setText("U");
			    letter4.setText("K");
			    letter5.setText("E");
			    letter6.setText("O");
			    letter7.setText("L");
			    letter8.setText("I");
			    letter9.setText("R");
			    letter10.setText("C");
			    letter11.setText("S");
			    letter12.setText("Y");
			    this.picture1.setImageResource(R.drawable.levelfifteen_one);
			    this.picture2.setImageResource(R.drawable.levelfifteen_four);
			    this.picture3.setImageResource(R.drawable.levelfifteen_three);
			    this.picture4.setImageResource(R.drawable.levelfifteen_two);
				break;
		 
		 case 16:
			    letter1.setText("L");
			    letter2.setText("P");
			    letter3.setText("H");
			    letter4.setText("I");
			    letter5.setText("F");
			    letter6.setText("O");
			    letter7.setText("L");
			    letter8.setText("F");
			    letter9.setText("R");
			    letter10.setText("G");
			    letter11.setText("A");
			    letter12.setText("T");
			    this.picture1.setImageResource(R.drawable.levelsixteen_one);
			    this.picture2.setImageResource(R.drawable.levelsixteen_four);
			    this.picture3.setImageResource(R.drawable.levelsixteen_three);
			    this.picture4.setImageResource(R.drawable.levelsixteen_two);
			    break;
		 
		 case 17:
			    letter1.setText("S");
			    letter2.setText("P");
			    letter3.setText("K");
			    letter4.setText("E");
			    letter5.setText("B");
			    letter6.setText("A");
			    letter7.setText("L");
			    letter8.setText("R");
			    letter9.setText("B");
			    letter10.setText("G");
			    letter11.setText("N");
			    letter12.setText("E");
			    this.picture1.setImageResource(R.drawable.levelseventeen_one);
			    this.picture2.setImageResource(R.drawable.levelseventeen_four);
			    this.picture3.setImageResource(R.drawable.levelseventeen_three);
			    this.picture4.setImageResource(R.drawable.levelseventeen_two);
				break;
		 
		 case 18:
			    letter1.setText("M");
			    letter2.setText("C");
			    letter3.setText("K");
			    letter4.setText("E");
			    letter5.setText("H");
			    letter6.setText("A");
			    letter7.setText("L");
			    letter8.setText("R");
			    letter9.setText("D");
			    letter10.setText("G");
			    letter11.setText("N");
			    letter12.setText("I");
			    this.picture1.setImageResource(R.drawable.leveleighteen_one);
			    this.picture2.setImageResource(R.drawable.leveleighteen_four);
			    this.picture3.setImageResource(R.drawable.leveleighteen_three);
			    this.picture4.setImageResource(R.drawable.leveleighteen_two);
				break;
		
		 // Level 19 is NEON, and N sits on both letter6 and letter11.
		 case 19:
			    letter1.setText("H");
			    letter2.setText("R");
			    letter3.setText("K");
			    letter4.setText("O");
			    letter5.setText("Z");
			    letter6.setText("N");
			    letter7.setText("L");
			    letter8.setText("R");
			    letter9.setText("E");
			    letter10.setText("Y");
			    letter11.setText("N");
			    letter12.setText("P");
			    this.picture1.setImageResource(R.drawable.levelnineteen_one);
			    this.picture2.setImageResource(R.drawable.levelnineteen_two);
			    this.picture3.setImageResource(R.drawable.levelnineteen_three);
			    this.picture4.setImageResource(R.drawable.levelnineteen_four);
				break;
		
		 case 20:
			    letter1.setText("N");
			    letter2.setText("P");
			    letter3.setText("I");
			    letter4.setText("O");
			    letter5.setText("Z");
			    letter6.setText("T");
			    letter7.setText("L");
			    letter8.setText("R");
			    letter9.setText("E");
			    letter10.setText("Y");
			    letter11.setText("N");
			    letter12.setText("B");
			    this.picture1.setImageResource(R.drawable.leveltwenty_one);
			    this.picture2.setImageResource(R.drawable.leveltwenty_two);
			    this.picture3.setImageResource(R.drawable.leveltwenty_three);
			    this.picture4.setImageResource(R.drawable.leveltwenty_four);
				break;
		 
		 case 21:
			    letter1.setText("K");
			    letter2.setText("U");
			    letter3.setText("B");
			    letter4.setText("O");
			    letter5.setText("D");
			    letter6.setText("T");
			    letter7.setText("L");
			    letter8.setText("D");
			    letter9.setText("Y");
			    letter10.setText("P");
			    letter11.setText("S");
			    letter12.setText("I");
			    this.picture1.setImageResource(R.drawable.leveltwentyone_one);
			    this.picture2.setImageResource(R.drawable.leveltwentyone_two);
			    this.picture3.setImageResource(R.drawable.leveltwentyone_three);
			    this.picture4.setImageResource(R.drawable.leveltwentyone_four);
				break;
		 
		 case 22:
			    letter1.setText("N");
			    letter2.setText("P");
			    letter3.setText("U");
			    letter4.setText("O");
			    letter5.setText("Z");
			    letter6.setText("T");
			    letter7.setText("J");
			    letter8.setText("R");
			    letter9.setText("E");
			    letter10.setText("P");
			    letter11.setText("S");
			    letter12.setText("B");
			    this.picture1.setImageResource(R.drawable.leveltwentytwo_one);
			    this.picture2.setImageResource(R.drawable.leveltwentytwo_two);
			    this.picture3.setImageResource(R.drawable.leveltwentytwo_three);
			    this.picture4.setImageResource(R.drawable.leveltwentytwo_four);
				break;
		 
		 case 23:
			    letter1.setText("T");
			    letter2.setText("R");
			    letter3.setText("H");
			    letter4.setText("U");
			    letter5.setText("Z");
			    letter6.setText("T");
				// The order of these calls does not matter, since each button receives exactly one
				// text.
				letter8.setText("S");
				letter7.setText("R");
				letter9.setText("S");
				letter10.setText("G");
			    letter11.setText("N");
			    letter12.setText("I");
			    this.picture1.setImageResource(R.drawable.leveltwentythree_one);
			    this.picture2.setImageResource(R.drawable.leveltwentythree_two);
			    this.picture3.setImageResource(R.drawable.leveltwentythree_three);
			    this.picture4.setImageResource(R.drawable.leveltwentythree_four);
				break;
		 
		 case 24:
			    letter1.setText("R");
			    letter2.setText("T");
			    letter3.setText("I");
			    letter4.setText("O");
			    letter5.setText("Z");
				letter7.setText("L");
				letter6.setText("S");
				letter8.setText("R");
				letter9.setText("E");
				letter10.setText("C");				
				letter11.setText("P");
			    letter12.setText("A");
			    this.picture1.setImageResource(R.drawable.leveltwentyfour_one);
			    this.picture2.setImageResource(R.drawable.leveltwentyfour_two);
			    this.picture4.setImageResource(R.drawable.leveltwentyfour_three);
			    this.picture3.setImageResource(R.drawable.leveltwentyfour_four);
				break;
		 
		 case 25:
			    letter1.setText("O");
			    letter2.setText("R");
			    letter3.setText("I");
			    letter4.setText("A");
			    letter5.setText("P");
				letter7.setText("L");
				letter6.setText("T");
				letter8.setText("H");
				letter9.setText("E");
				letter10.setText("D");				
				letter11.setText("N");
			    letter12.setText("K");
			    this.picture1.setImageResource(R.drawable.leveltwentyfive_one);
			    this.picture2.setImageResource(R.drawable.leveltwentyfive_two);
			    this.picture3.setImageResource(R.drawable.leveltwentyfive_three);
			    this.picture4.setImageResource(R.drawable.leveltwentyfive_four);
				break;
		 
		 case 26:
			    letter1.setText("G");
			    letter2.setText("P");
			    letter3.setText("I");
			    letter4.setText("G");
			    letter5.setText("Z");
				letter7.setText("L");
				letter6.setText("T");
				letter8.setText("R");
				letter9.setText("E");
				letter10.setText("U");				
				letter11.setText("L");
			    letter12.setText("J");
			    this.picture1.setImageResource(R.drawable.leveltwentysix_one);
			    this.picture2.setImageResource(R.drawable.leveltwentysix_two);
			    this.picture3.setImageResource(R.drawable.leveltwentysix_three);
			    this.picture4.setImageResource(R.drawable.leveltwentysix_four);
				break;
		 
		 case 27:
			    letter1.setText("N");
			    letter2.setText("P");
			    letter3.setText("I");
			    letter4.setText("O");
			    letter5.setText("Z");
				letter7.setText("L");
				letter6.setText("T");
				letter8.setText("R");
				letter9.setText("E");
				letter10.setText("Y");				
				letter11.setText("N");
			    letter12.setText("A");
			    this.picture1.setImageResource(R.drawable.leveltwentyseven_one);
			    this.picture2.setImageResource(R.drawable.leveltwentyseven_two);
			    this.picture3.setImageResource(R.drawable.leveltwentyseven_three);
			    this.picture4.setImageResource(R.drawable.leveltwentyseven_four);
				break;
		 
		 case 28:
			    letter1.setText("N");
			    letter2.setText("P");
			    letter3.setText("I");
			    letter4.setText("O");
			    letter5.setText("Z");
				letter7.setText("L");
				letter6.setText("T");
				letter8.setText("A");
				letter9.setText("J");
				letter10.setText("Y");				
				letter11.setText("N");
			    letter12.setText("A");
			    this.picture1.setImageResource(R.drawable.leveltwentyeight_one);
			    this.picture2.setImageResource(R.drawable.leveltwentyeight_two);
			    this.picture3.setImageResource(R.drawable.leveltwentyeight_three);
			    this.picture4.setImageResource(R.drawable.leveltwentyeight_four);
				break;
		 
		 case 29:
			    letter1.setText("D");
			    letter2.setText("P");
			    letter3.setText("I");
			    letter4.setText("O");
			    letter5.setText("Z");
				letter7.setText("L");
				letter6.setText("T");
				letter8.setText("R");
				letter9.setText("E");
				letter10.setText("Y");				
				letter11.setText("N");
			    letter12.setText("A");
			    this.picture1.setImageResource(R.drawable.leveltwentynine_one);
			    this.picture2.setImageResource(R.drawable.leveltwentynine_two);
			    this.picture3.setImageResource(R.drawable.leveltwentynine_three);
			    this.picture4.setImageResource(R.drawable.leveltwentynine_four);
			   
				break;
		 
		 case 30:
			    letter1.setText("E");
			    letter2.setText("P");
			    letter3.setText("W");
			    letter4.setText("O");
			    letter5.setText("Z");
				letter7.setText("L");
				letter6.setText("H");
				letter8.setText("F");
				letter9.setText("A");
				letter10.setText("T");				
				letter11.setText("N");
			    letter12.setText("K");
			    this.picture1.setImageResource(R.drawable.levelthirty_one);
			    this.picture2.setImageResource(R.drawable.levelthirty_two);
			    this.picture3.setImageResource(R.drawable.levelthirty_three);
			    this.picture4.setImageResource(R.drawable.levelthirty_four);
				break;
		 
		 case 31:
			    letter1.setText("E");
			    letter2.setText("P");
			    letter3.setText("W");
			    letter4.setText("C");
			    letter5.setText("Z");
				letter7.setText("L");
				letter6.setText("D");
				letter8.setText("D");
				letter9.setText("E");
				letter10.setText("T");				
				letter11.setText("N");
			    letter12.setText("S");
			    this.picture1.setImageResource(R.drawable.levelthirtyone_one);
			    this.picture2.setImageResource(R.drawable.levelthirtyone_two);
			    this.picture3.setImageResource(R.drawable.levelthirtyone_three);
			    this.picture4.setImageResource(R.drawable.levelthirtyone_four);
				break;
		 
		 case 32:
			    letter1.setText("O");
			    letter2.setText("P");
			    letter3.setText("W");
			    letter4.setText("R");
			    letter5.setText("Z");
				letter7.setText("L");
				letter6.setText("F");
				letter8.setText("S");
				letter9.setText("E");
				letter10.setText("T");				
				letter11.setText("N");
			    letter12.setText("S");			
			    this.picture1.setImageResource(R.drawable.levelthirtytwo_one);
			    this.picture2.setImageResource(R.drawable.levelthirtytwo_two);
			    this.picture3.setImageResource(R.drawable.levelthirtytwo_three);
			    this.picture4.setImageResource(R.drawable.levelthirtytwo_four);
				break;
		 
		 case 33:
			    letter1.setText("D");
			    letter2.setText("P");
			    letter3.setText("W");
			    letter4.setText("R");
			    letter5.setText("I");
				letter7.setText("L");
				letter6.setText("A");
				letter8.setText("S");
				letter9.setText("E");
				letter10.setText("T");				
				letter11.setText("N");
			    letter12.setText("A");
			    this.picture1.setImageResource(R.drawable.levelthirtythree_one);
			    this.picture2.setImageResource(R.drawable.levelthirtythree_two);
			    this.picture3.setImageResource(R.drawable.levelthirtythree_three);
			    this.picture4.setImageResource(R.drawable.levelthirtythree_four);
				break;
		 
		 case 34:
			    letter1.setText("D");
			    letter2.setText("P");
			    letter3.setText("W");
			    letter4.setText("R");
			    letter5.setText("I");
				letter7.setText("L");
				letter6.setText("A");
				letter8.setText("S");
				letter9.setText("E");
				letter10.setText("T");				
				letter11.setText("H");
			    letter12.setText("A");
			    this.picture1.setImageResource(R.drawable.levelthirtyfour_one);
			    this.picture2.setImageResource(R.drawable.levelthirtyfour_two);
			    this.picture3.setImageResource(R.drawable.levelthirtyfour_three);
			    this.picture4.setImageResource(R.drawable.levelthirtyfour_four);
				break;
		 
		 case 35:
			    letter1.setText("V");
			    letter2.setText("P");
			    letter3.setText("W");
			    letter4.setText("R");
			    letter5.setText("I");
				letter7.setText("L");
				letter6.setText("A");
				letter8.setText("S");
				letter9.setText("E");
				letter10.setText("C");				
				letter11.setText("N");
			    letter12.setText("A");
			    this.picture1.setImageResource(R.drawable.levelthirtyfive_one);
			    this.picture2.setImageResource(R.drawable.levelthirtyfive_two);
			    this.picture3.setImageResource(R.drawable.levelthirtyfive_three);
			    this.picture4.setImageResource(R.drawable.levelthirtyfive_four);
				break;
		 
		 case 36:
			    letter1.setText("V");
			    letter2.setText("T");
			    letter3.setText("W");
			    letter4.setText("R");
			    letter5.setText("I");
				letter7.setText("L");
				letter6.setText("A");
				letter8.setText("S");
				letter9.setText("E");
				letter10.setText("Y");				
				letter11.setText("N");
			    letter12.setText("D");
			    this.picture1.setImageResource(R.drawable.levelthirtysix_one);
			    this.picture2.setImageResource(R.drawable.levelthirtysix_two);
			    this.picture3.setImageResource(R.drawable.levelthirtysix_three);
			    this.picture4.setImageResource(R.drawable.levelthirtysix_four);
				break;
		 
		 case 37:
			    letter1.setText("G");
			    letter2.setText("T");
			    letter3.setText("O");
			    letter4.setText("R");
			    letter5.setText("I");
				letter7.setText("L");
				letter6.setText("C");
				letter8.setText("S");
				letter9.setText("U");
				letter10.setText("Y");				
				letter11.setText("O");
			    letter12.setText("D");
			    this.picture1.setImageResource(R.drawable.levelthirtyseven_one);
			    this.picture2.setImageResource(R.drawable.levelthirtyseven_two);
			    this.picture3.setImageResource(R.drawable.levelthirtyseven_three);
			    this.picture4.setImageResource(R.drawable.levelthirtyseven_four);
				break;
		 
		 case 38:
			    letter1.setText("P");
			    letter2.setText("T");
			    letter3.setText("E");
			    letter4.setText("R");
			    letter5.setText("I");
				letter7.setText("B");
				letter6.setText("C");
				letter8.setText("S");
				letter9.setText("K");
				letter10.setText("Y");				
				letter11.setText("O");
			    letter12.setText("N");
			    this.picture1.setImageResource(R.drawable.levelthirtyeight_one);
			    this.picture2.setImageResource(R.drawable.levelthirtyeight_two);
			    this.picture3.setImageResource(R.drawable.levelthirtyeight_three);
			    this.picture4.setImageResource(R.drawable.levelthirtyeight_four);
				break;
		 
		 case 39:
			    letter1.setText("E");
			    letter2.setText("T");
			    letter3.setText("F");
			    letter4.setText("A");
			    letter5.setText("I");
				letter7.setText("B");
				letter6.setText("C");
				letter8.setText("S");
				letter9.setText("D");
				letter10.setText("Y");				
				letter11.setText("O");
			    letter12.setText("H");
			    this.picture1.setImageResource(R.drawable.levelthirtynine_one);
			    this.picture2.setImageResource(R.drawable.levelthirtynine_two);
			    this.picture3.setImageResource(R.drawable.levelthirtynine_three);
			    this.picture4.setImageResource(R.drawable.levelthirtynine_four);
				break;
		 
		 case 40:
			    letter1.setText("K");
			    letter2.setText("E");
			    letter3.setText("F");
			    letter4.setText("A");
			    letter5.setText("P");
				letter7.setText("B");
				letter6.setText("C");
				letter8.setText("S");
				letter9.setText("N");
				letter10.setText("Y");				
				letter11.setText("O");
			    letter12.setText("H");
			    this.picture1.setImageResource(R.drawable.levelforty_one);
			    this.picture2.setImageResource(R.drawable.levelforty_two);
			    this.picture3.setImageResource(R.drawable.levelforty_three);
			    this.picture4.setImageResource(R.drawable.levelforty_four);
				break;
		 
		 case 41:
			    letter1.setText("L");
			    letter2.setText("E");
			    letter3.setText("J");
			    letter4.setText("A");
			    letter5.setText("V");
				letter7.setText("B");
				letter6.setText("C");
				letter8.setText("A");
				letter9.setText("U");
				letter10.setText("Y");				
				letter11.setText("L");
			    letter12.setText("W");
			    this.picture1.setImageResource(R.drawable.levelfortyone_one);
			    this.picture2.setImageResource(R.drawable.levelfortyone_two);
			    this.picture3.setImageResource(R.drawable.levelfortyone_three);
			    this.picture4.setImageResource(R.drawable.levelfortyone_four);
				break;
		 
		 case 42:
			    letter1.setText("L");
			    letter2.setText("E");
			    letter3.setText("J");
			    letter4.setText("A");
			    letter5.setText("T");
				letter7.setText("H");
				letter6.setText("C");
				letter8.setText("A");
				letter9.setText("S");
				letter10.setText("Y");				
				letter11.setText("R");
			    letter12.setText("E");	
			    this.picture1.setImageResource(R.drawable.levelfortytwo_one);
			    this.picture2.setImageResource(R.drawable.levelfortytwo_two);
			    this.picture3.setImageResource(R.drawable.levelfortytwo_three);
			    this.picture4.setImageResource(R.drawable.levelfortytwo_four);
				break;
		 
		 case 43:
			    letter1.setText("O");
			    letter2.setText("E");
			    letter3.setText("I");
			    letter4.setText("A");
			    letter5.setText("T");
				letter7.setText("H");
				letter6.setText("C");
				letter8.setText("N");
				letter9.setText("S");
				letter10.setText("K");				
				letter11.setText("L");
			    letter12.setText("E");	
			    this.picture1.setImageResource(R.drawable.levelfortythree_one);
			    this.picture2.setImageResource(R.drawable.levelfortythree_two);
			    this.picture3.setImageResource(R.drawable.levelfortythree_three);
			    this.picture4.setImageResource(R.drawable.levelfortythree_four);
				break;
		 
		 case 44:
				letter1.setText("T");
			    letter2.setText("P");
				letter3.setText("K");
			    letter4.setText("E");
				letter5.setText("U");
				letter6.setText("O");
				letter8.setText("I");
				letter7.setText("L");
				letter9.setText("R");
				letter10.setText("G");				
				letter11.setText("R");
				letter12.setText("C");
			    this.picture1.setImageResource(R.drawable.levelfortyfour_one);
			    this.picture2.setImageResource(R.drawable.levelfortyfour_four);
			    this.picture3.setImageResource(R.drawable.levelfortyfour_three);
			    this.picture4.setImageResource(R.drawable.levelfortyfour_two);
				break;
		 
		 case 45:
				letter1.setText("B");
			    letter2.setText("P");
				letter3.setText("K");
			    letter4.setText("E");
				letter5.setText("I");
				letter6.setText("E");
				letter8.setText("I");
				letter7.setText("O");
				letter9.setText("R");
				letter10.setText("C");				
				letter11.setText("N");
				letter12.setText("M");
			    this.picture1.setImageResource(R.drawable.levelfortyfive_one);
			    this.picture2.setImageResource(R.drawable.levelfortyfive_four);
			    this.picture3.setImageResource(R.drawable.levelfortyfive_three);
			    this.picture4.setImageResource(R.drawable.levelfortyfive_two);
				break;
		 
		 case 46:
			    letter1.setText("E");
			    letter2.setText("P");
			    letter3.setText("K");
			    letter4.setText("E");
			    letter5.setText("A");
			    letter6.setText("I");
			    letter7.setText("L");
			    letter8.setText("I");
			    letter9.setText("R");
			    letter10.setText("G");
			    letter11.setText("N");
			    letter12.setText("D");
			    this.picture1.setImageResource(R.drawable.levelfortysix_one);
			    this.picture2.setImageResource(R.drawable.levelfortysix_four);
			    this.picture3.setImageResource(R.drawable.levelfortysix_three);
			    this.picture4.setImageResource(R.drawable.levelfortysix_two);
				break;
		 
		 case 47:
				letter1.setText("H");
			    letter2.setText("W");
				letter3.setText("Z");
			    letter4.setText("A");
				letter5.setText("F");
				letter6.setText("I");
				letter8.setText("C");
				letter7.setText("L");
				letter9.setText("R");
				letter10.setText("Y");				
				letter11.setText("A");
				letter12.setText("D");	
			    this.picture1.setImageResource(R.drawable.levelfortyseven_one);
			    this.picture2.setImageResource(R.drawable.levelfortyseven_four);
			    this.picture3.setImageResource(R.drawable.levelfortyseven_three);
			    this.picture4.setImageResource(R.drawable.levelfortyseven_two);
				break;
		 
		 case 48:
			    letter1.setText("L");
			    letter2.setText("P");
			    letter3.setText("K");
			    letter4.setText("E");
			    letter5.setText("F");
			    letter6.setText("H");
			    letter7.setText("A");
			    letter8.setText("I");
			    letter9.setText("P");
			    letter10.setText("G");				
			    letter11.setText("N");
			    letter12.setText("D");
			    this.picture1.setImageResource(R.drawable.levelfortyeight_one);
			    this.picture2.setImageResource(R.drawable.levelfortyeight_four);
			    this.picture3.setImageResource(R.drawable.levelfortyeight_three);
			    this.picture4.setImageResource(R.drawable.levelfortyeight_two);		    
				break;
		 
		 case 49:
			    letter1.setText("S");
			    letter2.setText("P");
				letter3.setText("K");
			    letter4.setText("E");
				letter5.setText("F");
				letter6.setText("A");
				letter7.setText("C");
				letter8.setText("I");
				letter9.setText("R");
				letter10.setText("I");				
				letter11.setText("E");
				letter12.setText("G");
			    this.picture1.setImageResource(R.drawable.levelfortynine_one);
			    this.picture2.setImageResource(R.drawable.levelfortynine_four);
			    this.picture3.setImageResource(R.drawable.levelfortynine_three);
			    this.picture4.setImageResource(R.drawable.levelfortynine_two);
				break;
		 
		 case 50:
			    letter1.setText("O");
			    letter2.setText("P");
				letter3.setText("K");
			    letter4.setText("E");
			    letter5.setText("F");
			    letter6.setText("I");
			    letter7.setText("B");
			    letter8.setText("I");
			    letter9.setText("R");
			    letter10.setText("J");
			    letter11.setText("N");
			    letter12.setText("W");
			    this.picture1.setImageResource(R.drawable.levelfifty_one);
			    this.picture2.setImageResource(R.drawable.levelfifty_four);
			    this.picture3.setImageResource(R.drawable.levelfifty_three);
			    this.picture4.setImageResource(R.drawable.levelfifty_two);
				break;
		 
		 case 51:
			    letter1.setText("P");
			    letter2.setText("O");
				letter3.setText("A");
			    letter4.setText("E");
			    letter5.setText("F");
			    letter6.setText("I");
			    letter7.setText("L");
			    letter8.setText("I");
			    letter9.setText("R");
			    letter10.setText("G");
			    letter11.setText("N");
			    letter12.setText("S");
			    this.picture1.setImageResource(R.drawable.levelfiftyone_one);
			    this.picture2.setImageResource(R.drawable.levelfiftyone_four);
			    this.picture3.setImageResource(R.drawable.levelfiftyone_three);
			    this.picture4.setImageResource(R.drawable.levelfiftyone_two);
			    break;
		 
		 case 52:
			    letter1.setText("K");
			    letter2.setText("U");
				letter3.setText("H");
			    letter4.setText("S");
			    letter5.setText("F");
			    letter6.setText("I");
			    letter7.setText("L");
			    letter8.setText("U");
			    letter9.setText("A");
			    letter10.setText("S");
			    letter11.setText("N");
			    letter12.setText("Q");
			    this.picture1.setImageResource(R.drawable.levelfiftytwo_one);
			    this.picture2.setImageResource(R.drawable.levelfiftytwo_four);
			    this.picture3.setImageResource(R.drawable.levelfiftytwo_three);
			    this.picture4.setImageResource(R.drawable.levelfiftytwo_two);
			    break;
			    
		 case 53:
			    letter1.setText("S");
			    letter2.setText("P");
				letter3.setText("T");
			    letter4.setText("E");
			    letter5.setText("F");
			    letter6.setText("D");
			    letter7.setText("W");
			    letter8.setText("I");
			    letter9.setText("R");
			    letter10.setText("G");
			    letter11.setText("N");
			    letter12.setText("T");
			    this.picture1.setImageResource(R.drawable.levelfiftythree_one);
			    this.picture2.setImageResource(R.drawable.levelfiftythree_four);
			    this.picture3.setImageResource(R.drawable.levelfiftythree_three);
			    this.picture4.setImageResource(R.drawable.levelfiftythree_two);
			    break;
		 
		 case 54:
			    letter1.setText("E");
			    letter2.setText("P");
				letter3.setText("T");
			    letter4.setText("A");
			    letter5.setText("F");
			    letter6.setText("B");
			    letter7.setText("W");
			    letter8.setText("I");
			    letter9.setText("R");
			    letter10.setText("G");
			    letter11.setText("L");
			    letter12.setText("T");
			    this.picture1.setImageResource(R.drawable.levelfiftyfour_one);
			    this.picture2.setImageResource(R.drawable.levelfiftyfour_four);
			    this.picture3.setImageResource(R.drawable.levelfiftyfour_three);
			    this.picture4.setImageResource(R.drawable.levelfiftyfour_two);
			    break;
			    
		 // Level 55 is PRESS, with S on buttons 2 and 5 for the two S letters.
		 case 55:
			    letter1.setText("E");
			    letter2.setText("S");
				letter3.setText("T");
			    letter4.setText("A");
			    letter5.setText("S");
			    letter6.setText("P");
			    letter7.setText("W");
			    letter8.setText("I");
			    letter9.setText("R");
			    letter10.setText("G");
			    letter11.setText("L");
			    letter12.setText("T");
			    this.picture1.setImageResource(R.drawable.levelfiftyfive_one);
			    this.picture2.setImageResource(R.drawable.levelfiftyfive_four);
			    this.picture3.setImageResource(R.drawable.levelfiftyfive_three);
			    this.picture4.setImageResource(R.drawable.levelfiftyfive_two);
			    break;
			    
		 }
		 
	   
	    	
	   }
	
	/**
	 * Builds a string by adding one letter of CORRECTO for each tile that matches the word at its
	 * position, compared case-insensitively, then tests it against the prefix of that length. For
	 * SPIN with tiles S, P, I, N the string is CORR and levelUp runs; with tile 2 wrong it is CRR
	 * and nothing happens.
	 */
	public void checkAnswer(){
		String correct = "";
		int wordLength = word.length();
		
		//each matching tile adds the next letter of "CORRECTO"
		for(int i=0; i < wordLength; i++){
		
			char letter = word.charAt(i);
			String newLetter = Character.toString(letter);
			
			// Position i+1 picks the tile; the words in getWord have at most 8 letters, matching
			// the eight tiles.
			switch(i+1){
			case 1:
				String guessLetter = filler1.getText().toString();
				if(guessLetter.equalsIgnoreCase(newLetter)){
				// Assignment instead of append gives the same result, since correct is empty at
				// this point.
				correct = "C";
				}
			break;
			
			case 2:
				String guessLetter2 = filler2.getText().toString();
				if(guessLetter2.equalsIgnoreCase(newLetter)){
				correct = correct + "O";
				}
			break;
			
			case 3:
				String guessLetter3 = filler3.getText().toString();
				if(guessLetter3.equalsIgnoreCase(newLetter)){
				correct = correct + "R";
				}
			break;
			
			case 4:
				String guessLetter4 = filler4.getText().toString();
				if(guessLetter4.equalsIgnoreCase(newLetter)){
				correct = correct + "R";
				}
			break;
			
			case 5:
				String guessLetter5 = filler5.getText().toString();
				if(guessLetter5.equalsIgnoreCase(newLetter)){
				correct = correct + "E";
				}
			break;
			
			case 6:
				String guessLetter6 = filler6.getText().toString();
				if(guessLetter6.equalsIgnoreCase(newLetter)){
				correct = correct + "C";
				}
			break;
			
			case 7:
				String guessLetter7 = filler7.getText().toString();
				if(guessLetter7.equalsIgnoreCase(newLetter)){
				correct = correct + "T";
				}
			break;
			
			case 8:
				String guessLetter8 = filler8.getText().toString();
				if(guessLetter8.equalsIgnoreCase(newLetter)){
				correct = correct + "O";
				}
			break;
			
			}
			
			//check 3 letters
			if(word.length() == 3){
				if(correct.equalsIgnoreCase("COR")){
					System.out.println("3 Letters: "+correct);
					
					levelUp();
				     }
	        	}
			
			//check 4 letters
		         if(word.length() == 4){
		        		if(correct.equalsIgnoreCase("CORR")){
		        			System.out.println("4 Letters: "+correct);
		        			levelUp();
		 		     	}	
	        	}
	        	
	        	//check 5 letters
	         
	        	if(word.length() == 5){
	        			// For MAGIC at level 4, all five tiles matching give CORRE.
	        			if(correct.equalsIgnoreCase("CORRE")){
	        				System.out.println("5 Letters: "+correct);
	        				levelUp();
	 			     	}
	        	}
	        	
	        	//check 6 letters
	         if(word.length() == 6){
	        			if(correct.equalsIgnoreCase("CORREC")){
	        				System.out.println("6 Letters: "+correct);
	        				System.out.println("ADD POINTS OR GO TO NEXT LEVEL");
	        				levelUp();
	 			     	}	
	         }

	        	//check 7 letters
	        	
	        	if(word.length() == 7){
	        			// For REPTILE, seven matching tiles give CORRECT.
	        			if(correct.equalsIgnoreCase("CORRECT")){
	 				     
	        				System.out.println("7 Letters: "+correct);
	        				System.out.println("ADD POINTS OR GO TO NEXT LEVEL");
	        				levelUp();
             	
        		}
	        	}
	        	
		        	//check 8 letters
		        	
	        	if(word.length() == 8){
			        	// For PARADISE, the only 8-letter word of its kind at level 33, all eight
			        	// tiles must match to give CORRECTO.
			        	if(correct.equalsIgnoreCase("CORRECTO")){
			        		
			        		System.out.println("8 Letters: "+correct);
			        		System.out.println("ADD POINTS OR GO TO NEXT LEVEL");
			        		levelUp();
	               	
	        		}
			        	}
		}
			
}
	
/**
 * Returns every line of bombs.txt joined without separators, so the stored number comes back as
 * written. If the file cannot be read it returns a fixed message string instead of a number.
 */
public String readBombs(){
		
		String bombNumber = "";
		StringBuilder sb = new StringBuilder("");
		try {
		BufferedReader bufferedReader = new BufferedReader(new FileReader(new File(getFilesDir() + File.separator + "bombs.txt")));
		
		String line;
		  
		while((line = bufferedReader.readLine()) != null){
		sb.append(line);
		}
		
		Log.d("Output", sb.toString());
		bombNumber = sb.toString();
		bufferedReader.close();
		} catch (Exception e) {
			System.out.println("No file exists...");
			bombNumber="ERROR SO CREATING FILE";
		}
		
		return bombNumber;
	
		
	}

/**
 * Spends one bomb: subtracts 30 units and writes the result back to bombs.txt. Results below 1 are
 * stored as 0, so 40 becomes 10 and 30 becomes 0.
 */
public void writeBombScore(){
	String bombs = readBombs();
	int tempBombNumber = Integer.parseInt(bombs);
	int newBombNumber = tempBombNumber - 30;
	
	if(newBombNumber < 1){
		newBombNumber = 0;
	}
	bombs = Integer.toString(newBombNumber);
	
	System.out.println("How many bombs left..."+readBombs());   
	System.out.println("Attempting to write...");
	try {
           // FileWriter without append replaces the file's contents, so the file holds one number
           // at a time.
           BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(new File(getFilesDir() + File.separator + "bombs.txt")));
           bufferedWriter.write(bombs);
           bufferedWriter.close();
           System.out.println("Completed....");
    	     
           } catch (Exception e) {
           e.printStackTrace();
	}
	// Only the units label is refreshed here; hitBomb updates the whole-bomb count on useBomber
	// itself.
	mybombs.setText(bombs);
}
	
/**
 * Runs after a bomb reveals a tile: each tile within the word length that is still empty loses the
 * picktile look and gets back the normal tap listener that hitBomb replaced. Filled tiles keep the
 * bomb listener, which does nothing on them.
 */
public void checkFilledSquares(){
	System.out.println("WORD LENGTH: "+word.length());
	// looper is the last index, so the loop covers tiles 1 to word length and no hidden tile.
	int looper = word.length()-1;
		for(int i=0; i <= looper; i++){
			switch(i+1){
			
			case 1:
				System.out.println("1");
				
				// The new listener behaves as the one from prepFillers; its own flag test keeps it
				// idle until a letter is placed in the tile again.
				if(!filled1){
					filler1.setBackgroundResource(R.drawable.placeholder);
	    			filler1.setText("");
	    			filler1.setOnClickListener(new View.OnClickListener(){
	    		    	public void onClick(View v) {
	    		    		if(filled1){
	    		    			reveal--;
	    		    			String tempText = filler1.getText().toString();
	    		    			filler1.setBackgroundResource(R.drawable.placeholder);
	    		    			filler1.setText("");
	    		    			System.out.println("THE ARRAY TO UPDATE: "+restoreButtons[1]);
	    		    			restoreLetter(tempText, restoreButtons[1]);
	    		    			filled1 = false;
	    		    		}	
	    		    	}
	    		    });	
				}
			break;
			
			case 2:
				System.out.println("2");
				if(!filled2){
					filler2.setBackgroundResource(R.drawable.placeholder);
	   				filler2.setText("");
	    			filler2.setOnClickListener(new View.OnClickListener(){
		    		    	public void onClick(View v) {
		    		    		if(filled2){
		    		    			reveal--;
		    		    			String tempText = filler2.getText().toString();
		    		    			filler2.setBackgroundResource(R.drawable.placeholder);
		    		    			filler2.setText("");
		    		    			System.out.println("THE ARRAY TO UPDATE: "+restoreButtons[2]);
		    		    			restoreLetter(tempText, restoreButtons[2]);
		    		    			filled2 = false;
		    		    		}	
		    		    	}
		    		    });	
				}
			break;
			
			case 3:
				System.out.println("3");
				if(!filled3){
					filler3.setBackgroundResource(R.drawable.placeholder);
	   				filler3.setText("");
	   				filler3.setOnClickListener(new View.OnClickListener(){
		    		    	public void onClick(View v) {
		    		    		if(filled3){
		    		    			reveal--;
		    		    			
		    		    			String tempText = filler3.getText().toString();
		    		    			filler3.setBackgroundResource(R.drawable.placeholder);
		    		    			filler3.setText("");
		    		    			System.out.println("THE ARRAY TO UPDATE: "+restoreButtons[3]);
		    		    			restoreLetter(tempText, restoreButtons[3]);
		    		    			filled3 = false;
		    		    		}	
		    		    	}
		    		    });	
					
				}
				
			break;
			case 4:
				System.out.println("4");
				if(!filled4){
					filler4.setBackgroundResource(R.drawable.placeholder);
	   				filler4.setText("");
	   				filler4.setOnClickListener(new View.OnClickListener(){
		    		    	public void onClick(View v) {
		    		    		if(filled4){
		    		    			reveal--;
		    		    			String tempText = filler4.getText().toString();
		    		    			filler4.setBackgroundResource(R.drawable.placeholder);
		    		    			filler4.setText("");
		    		    			System.out.println("THE ARRAY TO UPDATE: "+restoreButtons[4]);
		    		    			restoreLetter(tempText, restoreButtons[4]);
		    		    			filled4 = false;
		    		    		}	
		    		    	}
		    		    });	
				}
			break;
			
			case 5:
				System.out.println("5");
				if(!filled5){
					filler5.setBackgroundResource(R.drawable.placeholder);
	   				filler5.setText("");
	   				filler5.setOnClickListener(new View.OnClickListener(){
		    		    	public void onClick(View v) {
		    		    		if(filled5){
		    		    			reveal--;
		    		    			String tempText = filler5.getText().toString();
		    		    			filler5.setBackgroundResource(R.drawable.placeholder);
		    		    			filler5.setText("");
		    		    			System.out.println("THE ARRAY TO UPDATE: "+restoreButtons[5]);
		    		    			restoreLetter(tempText, restoreButtons[5]);
		    		    			filled5 = false;
		    		    		}	
		    		    	}
		    		    });	
				}
			break;
			
			case 6:
				System.out.println("6");
				if(!filled6){
	    			filler6.setBackgroundResource(R.drawable.placeholder);
	   				filler6.setText("");
	    			filler6.setOnClickListener(new View.OnClickListener(){
		    		    	public void onClick(View v) {
		    		    		if(filled6){
		    		    			reveal--;
		    		    			
		    		    			String tempText = filler6.getText().toString();
		    		    			filler6.setBackgroundResource(R.drawable.placeholder);
		    		    			filler6.setText("");
		    		    			System.out.println("THE ARRAY TO UPDATE: "+restoreButtons[6]);
		    		    			restoreLetter(tempText, restoreButtons[6]);
		    		    			filled6 = false;
		    		    		}	
		    		    	}
		    		    });	
				}
			break;
			
			case 7:
				System.out.println("7");
				if(!filled7){
					filler7.setBackgroundResource(R.drawable.placeholder);
	   				filler7.setText("");
	    			filler7.setOnClickListener(new View.OnClickListener(){
		    		    	public void onClick(View v) {
		    		    		if(filled7){
		    		    			reveal--;
		    		    			String tempText = filler7.getText().toString();
		    		    			filler7.setBackgroundResource(R.drawable.placeholder);
		    		    			filler7.setText("");
		    		    			System.out.println("THE ARRAY TO UPDATE: "+restoreButtons[7]);
		    		    			restoreLetter(tempText, restoreButtons[7]);
		    		    			filled7 = false;
		    		    		}	
		    		    	}
		    		    });	
				}
			break;
			
			case 8:
				System.out.println("8");
				if(!filled8){
					filler8.setBackgroundResource(R.drawable.placeholder);
	   				filler8.setText("");
	   				filler8.setOnClickListener(new View.OnClickListener(){
		    		    	public void onClick(View v) {
		    		    		if(filled8){
		    		    			reveal--;
		    		    			String tempText = filler8.getText().toString();
		    		    			filler8.setBackgroundResource(R.drawable.placeholder);
		    		    			filler8.setText("");
		    		    			System.out.println("THE ARRAY TO UPDATE: "+restoreButtons[8]);
		    		    			restoreLetter(tempText, restoreButtons[8]);
		    		    			filled8 = false;
		    		    		}	
		    		    	}
		    		    });	
				}
			break;
			

			
			}
			
		
	
		}
			
			if(!filled1){
				filler1.setBackgroundResource(R.drawable.placeholder);
			}
			if(!filled2){
				filler2.setBackgroundResource(R.drawable.placeholder);
			}
	
	
	
}

/**
 * Arms a bomb: when at least one whole bomb is stored, every empty tile gets the picktile look and
 * a listener that writes the correct letter into that tile. The charge is taken here, when the
 * bomb is armed, not when a tile is chosen.
 */
public void hitBomb(){
	
	// Whole bombs, for example 75 units give 2.
	int res = Integer.parseInt(readBombs()) / 30;
    	
	if(res>=1){
		System.out.println("res value="+res);
	if(!filled1){
		filler1.setBackgroundResource(R.drawable.picktile);
	}
	if(!filled2){
		filler2.setBackgroundResource(R.drawable.picktile);
	} 
	if(!filled3){
		filler3.setBackgroundResource(R.drawable.picktile);
	} 
	if(!filled4){
		filler4.setBackgroundResource(R.drawable.picktile);
	} 
	if(!filled5){
		filler5.setBackgroundResource(R.drawable.picktile);
	} 
	if(!filled6){
		filler6.setBackgroundResource(R.drawable.picktile);
	} 
	if(!filled7){
		filler7.setBackgroundResource(R.drawable.picktile);
	}
	if(!filled8){
		filler8.setBackgroundResource(R.drawable.picktile);
	}
			// Tile n reveals word character n-1. These handlers are set on all eight tiles, but
			// only tiles within the word length are visible, so charAt stays in range. A tile that
			// already holds a letter is not a bomb target, and a tap on it changes nothing.
			filler1.setOnClickListener(new View.OnClickListener(){
		    	public void onClick(View v) { 
		    		if(!filled1){
		    		
		    		
		    		// getWord derives the answer again from levelNumber and reassigns levelNumber
		    		// with the same value.
		    		char letter = getWord(levelNumber).charAt(0);
		    		filled1 = true;
		    		filler1.setBackgroundResource(R.drawable.tile);
		    		filler1.setText(Character.toString(letter));
		    			    		
		    		// Counts the revealed letter like a placed one, moving the counter toward the
		    		// word length.
		    		letterCounter++;
		    		
		    		// Order matters: the other empty tiles go back to normal tapping first, then
		    		// the matching letter button is hidden, then the answer is checked with this
		    		// tile now filled.
		    		checkFilledSquares();
		    		// Index 0 is the word position just revealed; the matching letter button is
		    		// hidden so that letter is not offered twice.
		    		removeLetterAfterBomb(0);
		    		doFinalCheck();
		    		}
		    	}
		    });	
			
			filler2.setOnClickListener(new View.OnClickListener(){
		    	public void onClick(View v) { 
		    		if(!filled2){
		    		
		    		
		    		// Tile 2 reveals character index 1 of the word; the later tiles follow the
		    		// same offset of one.
		    		char letter = getWord(levelNumber).charAt(1);
		    		
		    		filled2 = true;
		    		filler2.setBackgroundResource(R.drawable.tile);
		    		filler2.setText(Character.toString(letter));
		    	
		    		letterCounter++;
		    		
		    		checkFilledSquares();
		    		removeLetterAfterBomb(1);
		    		doFinalCheck();
		    		}
		    	}
		    });	
			
			filler3.setOnClickListener(new View.OnClickListener(){
		    	public void onClick(View v) { 
		    		if(!filled3){
		    		
		    		
		    		char letter = getWord(levelNumber).charAt(2);
		    		
		    		filled3 = true;
		    		filler3.setBackgroundResource(R.drawable.tile);
		    		filler3.setText(Character.toString(letter));
		    		
		    		letterCounter++;
		    		
		    		checkFilledSquares();
		    		removeLetterAfterBomb(2);
		    		doFinalCheck();
		    		}
		    	}
		    });	
			
			filler4.setOnClickListener(new View.OnClickListener(){
		    	public void onClick(View v) { 
		    		if(!filled4){
		    		
		    		
		    		char letter = getWord(levelNumber).charAt(3);
		    		
		    		filled4 = true;
		    		filler4.setBackgroundResource(R.drawable.tile);
		    		filler4.setText(Character.toString(letter));
		    		
		    		letterCounter++;
		    		
		    		checkFilledSquares();
		    		removeLetterAfterBomb(3);
		    		doFinalCheck();
		    		}
		    	}
		    });	
			
			filler5.setOnClickListener(new View.OnClickListener(){
		    	public void onClick(View v) { 
		    		if(!filled5){
		    		
		    		
		    		char letter = getWord(levelNumber).charAt(4);
		    		
		    		filled5 = true;
		    		filler5.setBackgroundResource(R.drawable.tile);
		    		filler5.setText(Character.toString(letter));
		    		
		    		letterCounter++;
		    		
		    		checkFilledSquares();
		    		removeLetterAfterBomb(4);
		    		doFinalCheck();
		    		}
		    	}
		    });	
			
			filler6.setOnClickListener(new View.OnClickListener(){
		    	public void onClick(View v) { 
		    		if(!filled6){
		    		
		    		
		    		char letter = getWord(levelNumber).charAt(5);
		    		
		    		filled6 = true;
		    		filler6.setBackgroundResource(R.drawable.tile);
		    		filler6.setText(Character.toString(letter));
		    		
		    		letterCounter++;
		    		
		    		checkFilledSquares();
		    		removeLetterAfterBomb(5);
		    		doFinalCheck();
		    		}
		    	}
		    });	
			
			filler7.setOnClickListener(new View.OnClickListener(){
		    	public void onClick(View v) { 
		    		if(!filled7){
		    		
		    		
		    		char letter = getWord(levelNumber).charAt(6);
		    		
		    		filled7 = true;
		    		filler7.setBackgroundResource(R.drawable.tile);
		    		filler7.setText(Character.toString(letter));
		    		
		    		letterCounter++;
		    		
		    		checkFilledSquares();
		    		removeLetterAfterBomb(6);
		    		doFinalCheck();
		    		}
		    	}
		    });	
			
			filler8.setOnClickListener(new View.OnClickListener(){
			    	public void onClick(View v) { 
			    		if(!filled8){
			    		
			    		
			    		char letter = getWord(levelNumber).charAt(7);
			    		
			    		filled8 = true;
			    		filler8.setBackgroundResource(R.drawable.tile);
			    		filler8.setText(Character.toString(letter));
			    		
			    		letterCounter++;
			    		
			    		checkFilledSquares();
			    		removeLetterAfterBomb(7);
			    		doFinalCheck();
			    		}
			    	}
			    });	
	}
	// Reached through validateBombs only with at least 30 units stored, so this deducts one full
	// bomb.
	writeBombScore();
	
    	// Read again after the write so the button shows the new count, for example 60 units
    	// before gives 1 after.
    	res = Integer.parseInt(readBombs()) / 30;
    useBomber.setText(Integer.toString(res));
}

/**
 * Calls checkAnswer only when tiles 1 to word length are all filled; the nesting tests each lower
 * tile before any higher one. A 5-letter word needs filled1 to filled5 and ignores tiles 6 to 8.
 */
public void doFinalCheck(){
	
	if(filled1 && filled2 && filled3){
		if(word.length() == 3){
			checkAnswer();
		}
		if(filled4){
			if(word.length() == 4){
				checkAnswer();
			}
				if(filled5){
					if(word.length() == 5){
						checkAnswer();
					}
					if(filled6){
						if(word.length() == 6){
							checkAnswer();
						}
						if(filled7){
							if(word.length() == 7){
								checkAnswer();
							}
							if(filled8){
								if(word.length() == 8){
									checkAnswer();
								} 
							 }
						 }
					 }
				}
			}
	}
	
}


/**
 * Hides the first letter button, in order 1 to 12, whose text equals the word's character at
 * position; later buttons with the same letter stay visible. For SCIENCE, position 1 is C and
 * letter3 is hidden. The comparison is case-sensitive, unlike checkAnswer's.
 */
public void removeLetterAfterBomb(int position){
	
	String tempLetter = Character.toString(word.charAt(position));
	
	if(letter1.getText().toString().equals(tempLetter)){
		letter1.setVisibility(View.INVISIBLE);
	}else if(letter2.getText().toString().equals(tempLetter)){		
		letter2.setVisibility(View.INVISIBLE);	
	}else if(letter3.getText().toString().equals(tempLetter)){	
		letter3.setVisibility(View.INVISIBLE);		
	}else if(letter4.getText().toString().equals(tempLetter)){	
		letter4.setVisibility(View.INVISIBLE);	
	}else if(letter5.getText().toString().equals(tempLetter)){
		letter5.setVisibility(View.INVISIBLE);	
	}else if(letter6.getText().toString().equals(tempLetter)){
		letter6.setVisibility(View.INVISIBLE);	
	}else if(letter7.getText().toString().equals(tempLetter)){
		letter7.setVisibility(View.INVISIBLE);
	}else if(letter8.getText().toString().equals(tempLetter)){
		letter8.setVisibility(View.INVISIBLE);
	}else if(letter9.getText().toString().equals(tempLetter)){
		letter9.setVisibility(View.INVISIBLE);
	}else if(letter10.getText().toString().equals(tempLetter)){
		letter10.setVisibility(View.INVISIBLE);
	}else if(letter11.getText().toString().equals(tempLetter)){
		letter11.setVisibility(View.INVISIBLE);
	}else if(letter12.getText().toString().equals(tempLetter)){
		letter12.setVisibility(View.INVISIBLE);
	}
}

/**
 * Places the next correct letter when at least one bomb is stored. reveal, the count of letters
 * placed, is the index of the word character wanted, so for SPIN with one letter placed it looks
 * for P. The first button whose text equals that character is hidden and passed to addLetter, then
 * one bomb is charged.
 */
public void bombOut(){
	
	if(Integer.parseInt(readBombs()) >= 30){
		
     // Must be set before addLetter, which reads it for the tile background and then clears it.
     useBombs=true;
     char letter = word.charAt(reveal);
     System.out.println(Character.toString(letter));
     String tempLetter = Character.toString(letter);
     
     if(letter1.getText().toString().equals(tempLetter)){
    	letter1.setVisibility(View.INVISIBLE);
    	addLetter(letter1.getText().toString(), 1);
     }else if(letter2.getText().toString().equals(tempLetter)){		
		letter2.setVisibility(View.INVISIBLE);
		addLetter(letter2.getText().toString(), 2);
     }else if(letter3.getText().toString().equals(tempLetter)){	
		letter3.setVisibility(View.INVISIBLE);
		addLetter(letter3.getText().toString(), 3);
     }else if(letter4.getText().toString().equals(tempLetter)){	
		letter4.setVisibility(View.INVISIBLE);
		addLetter(letter4.getText().toString(), 4);
     }else if(letter5.getText().toString().equals(tempLetter)){
    	letter5.setVisibility(View.INVISIBLE);
    	addLetter(letter5.getText().toString(), 5);
     }else if(letter6.getText().toString().equals(tempLetter)){
		letter6.setVisibility(View.INVISIBLE);	
		addLetter(letter6.getText().toString(), 6);
     }else if(letter7.getText().toString().equals(tempLetter)){
		letter7.setVisibility(View.INVISIBLE);
		addLetter(letter7.getText().toString(), 7);
     }else if(letter8.getText().toString().equals(tempLetter)){
		letter8.setVisibility(View.INVISIBLE);
		addLetter(letter8.getText().toString(), 8);
     }else if(letter9.getText().toString().equals(tempLetter)){
		letter9.setVisibility(View.INVISIBLE);
		addLetter(letter9.getText().toString(), 9);
     }else if(letter10.getText().toString().equals(tempLetter)){
		letter10.setVisibility(View.INVISIBLE);
		addLetter(letter10.getText().toString(), 10);
     }else if(letter11.getText().toString().equals(tempLetter)){
		letter11.setVisibility(View.INVISIBLE);
		addLetter(letter11.getText().toString(), 11);
     }else if(letter12.getText().toString().equals(tempLetter)){
		letter12.setVisibility(View.INVISIBLE);
		addLetter(letter12.getText().toString(), 12);
     }
     // Charged only inside the balance test, so no units are taken when under one bomb is stored.
     writeBombScore();
    	
	}
}
  

/**
 * Puts letter into each of tiles 1 to 4 that is still empty, marking them filled with the
 * correct_tile look and recording letterPosition for each. It then advances letterCounter as
 * addLetter does, and calls checkAnswer directly when the counter equals the word length.
 */
public void showHint(String letter, int letterPosition){
	
	if(resetCounter){
		letterCounter = 1;
	}
	resetCounter = false;
	
	if(!filled1){
	filler1.setBackgroundResource(R.drawable.correct_tile);
	filler1.setText(letter);
	filled1 = true;
	this.restoreButtons[1]=letterPosition;
	}
	if(!filled2){
	filler2.setBackgroundResource(R.drawable.correct_tile);
	filler2.setText(letter);
	filled2 = true;
	this.restoreButtons[2]=letterPosition;
	}
	if(!filled3){
	filler3.setBackgroundResource(R.drawable.correct_tile);
	filler3.setText(letter);
	filled3 = true;
	this.restoreButtons[3]=letterPosition;
	}
	if(!filled4){
	filler4.setBackgroundResource(R.drawable.correct_tile);
	filler4.setText(letter);
	filled4 = true;
	this.restoreButtons[4]=letterPosition;
	}
	
	
	if(letterCounter <= getWordLength()){
		System.out.println("ADD LETTER");
		
	if(letterCounter == getWordLength()){
		System.out.println("letterCounter = " + letterCounter);
		System.out.println("word length = " + getWordLength());
		System.out.println("Check Answer...");
		checkAnswer();
	}
		letterCounter++;
	}
	
	} 	
   
/**
 * Handles a correct answer: adds 2 units to the stored balance, plays the win sound, paints the
 * tiles as correct, hides the balance display and shows the next-level button. At 2 units a win,
 * 15 solved levels earn one bomb of 30 units.
 */
public void levelUp(){
	
	String bombs = readBombs();
	int tempBombNumber = Integer.parseInt(bombs);
	// Two units per win; a balance of 28 becomes 30, which is one whole bomb.
	int newBombNumber = tempBombNumber + 2;
	
	if(newBombNumber < 1){
		newBombNumber = 0;
	}
	bombs = Integer.toString(newBombNumber);
	
	System.out.println("How many bombs left..."+readBombs());   
	System.out.println("Attempting to write...");
	try {
           BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(new File(getFilesDir() + File.separator + "bombs.txt")));
           bufferedWriter.write(bombs);
           bufferedWriter.close();
           System.out.println("Completed....");
    	     
           } catch (Exception e) {
           e.printStackTrace();
	}
	mybombs.setText(bombs);
	
	// A new player is created on each win, after any earlier one is released. Next Level and
	// onDestroy release it too.
	if(mp != null){
		mp.release();
	}
	mp = MediaPlayer.create(this, R.raw.ting);
	mp.start();

	// All eight tiles are painted; those beyond the word length are GONE, so only the visible ones
	// show it.
	filler1.setBackgroundResource(R.drawable.correct_tile);
	filler2.setBackgroundResource(R.drawable.correct_tile);
	filler3.setBackgroundResource(R.drawable.correct_tile);
	filler4.setBackgroundResource(R.drawable.correct_tile);
	filler5.setBackgroundResource(R.drawable.correct_tile);
	filler6.setBackgroundResource(R.drawable.correct_tile);
	filler7.setBackgroundResource(R.drawable.correct_tile);
	filler8.setBackgroundResource(R.drawable.correct_tile);
	
	nextLevel.setVisibility(View.VISIBLE);
	// The listener is replaced on every win. It releases the sound, loads the next level, and then
	// sets the label from levelNumber, which goToNextLevel has already raised.
	nextLevel.setOnClickListener(new Button.OnClickListener(){
    	public void onClick(View v) {
    	    mp.release();
    		goToNextLevel();
    		level.setText("LEVEL "+levelNumber);
    		
    	}
    });
	
	// levelSetup makes coin and mybombs visible again for the next level.
	coin.setVisibility(View.GONE);
	mybombs.setVisibility(View.GONE);
	
	// Whole bombs after the credit, for example 58 units give 1.
	int res = Integer.parseInt(readBombs()) / 30;
    useBomber.setText(Integer.toString(res));
	
}



public void ping(){

	
}

/**
 * Advances to the next level: clears every tile flag, raises levelNumber, sets the band
 * background, saves the level and rebuilds the board. The flags must be cleared before levelSetup,
 * which empties the tiles but leaves the flags unchanged.
 */
public void goToNextLevel(){
	
	
	nextLevel.setVisibility(View.GONE);
	filled1 = false;
	filled2 = false;
	filled3 = false;
	filled4 = false;
	filled5 = false;
	filled6 = false;
	filled7 = false;
	filled8 = false;
	levelNumber++;

	System.out.println("LEVEL NUMBER: "+levelNumber);
	
	// Same colour bands as onCreate; the colour changes visibly only on the level that starts a
	// band, such as level 10.
	if(levelNumber >=10 && levelNumber < 20 )
    {
		main.setBackgroundColor(Color.parseColor("#636363")); 
    }
	if(levelNumber >=20 && levelNumber < 30 )
    {
  		main.setBackgroundColor(Color.parseColor("#26466D"));		 
    }
	
	if(levelNumber >=30 && levelNumber < 40 )
    {
  		main.setBackgroundColor(Color.parseColor("#CDCD00")); 
    }
	
	if(levelNumber >=40 && levelNumber < 50)
    {
  		main.setBackgroundColor(Color.parseColor("#EAADEA"));
    }
	
	if(levelNumber >=50 && levelNumber < 60 )
    {
  		main.setBackgroundColor(Color.parseColor("#32CD99"));
    }
	
	// After level 55 comes 56, which has no word, so ComingSoon is opened and this screen
	// finished. The saving and setup below still run.
	if(levelNumber == 56){
    	finish();
    	Intent comingSoon = new Intent(getApplicationContext(), ComingSoon.class);
        startActivity(comingSoon);
    }
	
	// Saved before levelSetup, so the new level is what readLevel returns the next time the screen
	// opens.
	writeToFile();
	resetCounter = true;
	levelSetup();
	// Puts back the normal tile listeners in place of any bomb listeners left from this level.
	prepFillers();
}

/**
 * Overwrites MyFile1.txt with the current level number as text, such as 12, for readLevel to read
 * back. A write error is only printed.
 */
public void writeToFile(){

	String level = Integer.toString(levelNumber);
	
	System.out.println("Attempting to write...");
	try {
           BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(new File(getFilesDir() + File.separator + "MyFile1.txt")));
           bufferedWriter.write(level);
           bufferedWriter.close();
           System.out.println("Completed....");
    	     
           } catch (Exception e) {
           e.printStackTrace();
	}

}

/**
 * Joins every line of MyFile1.txt; if the file cannot be read the result is an empty string.
 */
public String readLevel(){
	
	String savedLevel = "";
	StringBuilder sb = new StringBuilder("");
	try {
	BufferedReader bufferedReader = new BufferedReader(new FileReader(new File(getFilesDir() + File.separator + "MyFile1.txt")));
	
	String line;
	  
	while((line = bufferedReader.readLine()) != null){
	sb.append(line);
	}
	
	Log.d("Output", sb.toString());
	savedLevel = sb.toString();
	bufferedReader.close();
	} catch (Exception e) {
		System.out.println("No file exists...");
	}
	
	return savedLevel;
	
}

/**
 * Loads the ad through myController on a worker thread. onPostExecute compares the result with ==
 * against the same literal doInBackground returns, which holds because equal string literals in
 * one class are the same interned object.
 */
private class LoadAdvertisment extends AsyncTask<String, Void, String> {
	
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        System.out.println("Loading ad....");
    }

    @Override
    protected String doInBackground(String... params) {
           
            // Runs on the worker thread, not on the UI thread.
            myController.loadAd();
            
            return "All Done";
    }

    @Override
    protected void onPostExecute(String result) {
        if(result == "All Done"){
            System.out.println("Loaded Complete....");
        }
    }        
}

/**
 * Shuffles the twelve letter texts and rebuilds the current level with them. letters is filled in
 * the background step and applied in onPostExecute on the UI thread.
 */
private class ShuffleKeys extends AsyncTask<String, Void, String> {
	
	/**
	 * Holds the twelve texts between doInBackground and onPostExecute; index k belongs to button
	 * k+1.
	 */
	String[] letters = new String[12];
	
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        System.out.println("Loading ad....");
    }

    /**
     * Clears all eight tile flags and copies the twelve button texts in their current order before
     * shuffling them.
     */
    @Override
    protected String doInBackground(String... params) {
    	   
    	filled1 = false;
    	filled2 = false;
    	filled3 = false;
    	filled4 = false;
    	filled5 = false;
    	filled6 = false;
    	filled7 = false;
    	filled8 = false;
    			
            
    	System.out.println("switching");
            
    	// Copied from the buttons, so the level's current texts are what get shuffled, including
    	// those of buttons hidden by placed letters.
    	letters[0] = letter1.getText().toString();
    	letters[1] = letter2.getText().toString();
    	letters[2]= letter3.getText().toString();
    	letters[3] = letter4.getText().toString();
    	letters[4] = letter5.getText().toString();
    	letters[5] = letter6.getText().toString();
    	letters[6] = letter7.getText().toString();
    	letters[7] = letter8.getText().toString();
    	letters[8] = letter9.getText().toString();
    	letters[9] = letter10.getText().toString();
    	letters[10] = letter11.getText().toString();
    	letters[11] = letter12.getText().toString();
            
            
            
       
        // Arrays.asList is backed by letters, so shuffling the list reorders letters itself.
        Collections.shuffle(Arrays.asList(letters));
            
        System.out.println("SHUFFLED....");
        return "All Done";
    }

    /**
     * levelSetup reloads the level's fixed letters through getLetters, so the shuffled texts are
     * set only after it; in the reverse order the shuffle would be overwritten. prepFillers puts
     * back the normal tile listeners.
     */
    @Override
    protected void onPostExecute(String result) {
        if(result == "All Done"){
            System.out.println("Loaded Complete....");
            // Zeroed because the shuffle discards every placed letter and the tiles are cleared by
            // levelSetup.
            reveal = 0;
        	
        	levelSetup();
    		prepFillers();
    		
        	letter1.setText(letters[0]);
        	letter2.setText(letters[1]);
        	letter3.setText(letters[2]);
        	letter4.setText(letters[3]);
        	letter5.setText(letters[4]);
        	letter6.setText(letters[5]);
        	letter7.setText(letters[6]);
        	letter8.setText(letters[7]);
        	letter9.setText(letters[8]);
        	letter10.setText(letters[9]);
        	letter11.setText(letters[10]);
        	letter12.setText(letters[11]);
           
        }
    }        
}


}
