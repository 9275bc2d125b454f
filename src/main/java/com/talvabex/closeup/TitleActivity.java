/*
 * Runs the title screen and keeps small plain-text values in the app's files directory: a level, a
 * bomb count and a timestamp in whole seconds. On creation it reads the level, seeding level "1"
 * and 30 bombs when the level file is unreadable. It then picks an ad id from the screen width. It
 * adds 5 bombs once at least 18000 seconds have passed since the stored timestamp, and then
 * restarts the timestamp. The ad controller built in onCreate is loaded on a background task and
 * destroyed in onDestroy.
 */
package com.talvabex.closeup;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.nwziqzeoaza.AdController;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

public class TitleActivity extends Activity {

	/**
	 * Created in onCreate, used from LoadAdvert's worker thread and released in onDestroy.
	 */
	private AdController myController;
	/**
	 * Last timestamp text read from or written to timestamp.txt.
	 */
	String timestamp;
	/**
	 * Set to true before each check in onCreate; getTimeStamp sets it false when timestamp.txt
	 * cannot be read.
	 */
	boolean timestampExist;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.title_screen);
		AppRater.app_launched(this);
		
		System.out.println("Reading from file....");
		// On first run this read also creates MyFile1.txt and bombs.txt through writeToFile.
		String level = this.readLevel();
		System.out.println(level);
		
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		
		int width = dm.widthPixels;
		
		// Ad id depends on the screen width
		String myAdId = "AD_ID_DEFAULT";
		
		// Checks go from widest to narrowest, so a 700-pixel screen skips 720, matches 640 and
		// uses AD_ID_640; under 468 keeps the default.
		if (width >= 720) {
			myAdId = "AD_ID_720";
		}
		else if (width >= 640) {
			myAdId = "AD_ID_640";
		}
		else if (width >= 468) {
			myAdId = "AD_ID_468";
		}
		
		this.myController = new AdController(TitleActivity.this, myAdId);
		this.timestampExist = true;
		
		// The returned value is discarded; the call matters for setting timestampExist and writing
		// a fresh timestamp when the file is missing.
		this.getTimeStamp();
		
		if (timestampExist != true) {
			this.createTimestamp();
		}
		Long tsLong = System.currentTimeMillis()/1000;
		String current_ts = tsLong.toString();
		int ts_int = Integer.parseInt(current_ts);
		int timestamp_int = this.getTimeStamp();
		
		// 18000 seconds is five hours: a stored 1000 and a current 19000 differ by exactly 18000,
		// which qualifies, adds bombs and restarts the wait from now.
		if (ts_int - timestamp_int >= 18000) {
			this.writeBombScore();
			this.createTimestamp();
		}
		else {
			System.out.println("100 seconds hasn't passed yet...");
		}
		
		new LoadAdvert().execute("test");
	}
	
	public void rateMe(View v) {
		AppRater.showRateDialog(this, null);
	}
	
	
	/**
	 * Reads bombs.txt, adds 5 and overwrites the file, since FileWriter without append truncates
	 * it, so "30" becomes "35".
	 */
	public void writeBombScore() {
		String bombs = readBombs();
		int bombInt = Integer.parseInt(bombs);
		bombInt += 5;
		bombs = Integer.toString(bombInt);
		try
		  {           
		    BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(new File(getFilesDir()+File.separator+"bombs.txt")));
		    bufferedWriter.write(bombs);

		    bufferedWriter.close();
		  }
		  catch(Exception e)
		  {
		      e.printStackTrace();
		  }
	}
	
	/**
	 * The title screen is not finished here, so Back from the game returns to it.
	 */
	public void startGame(View v){ 
		
		Intent gameScreen = new Intent(getApplicationContext(), 
				GuessingActivity.class);
		startActivity(gameScreen);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Back finishes the activity, but the event is still passed to the default handling below.
	    if ((keyCode == KeyEvent.KEYCODE_BACK)) {
	    	finish();
	    }
	    return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public void onDestroy() {
		// Releases the ad controller before the activity's own teardown.
		this.myController.destroyAd();
		super.onDestroy();
	}
	
	//**************** FUNCTIONS TO READ/WRITE DATA******************//
	public int getTimeStamp() {
		// Joins every line of timestamp.txt and parses the result as an int; when the file cannot
		// be read, the catch writes the current time and clears timestampExist.
		try
		  {
		    BufferedReader bufferedReader = new BufferedReader(new FileReader(new File(getFilesDir()+File.separator+"timestamp.txt")));
		    StringBuilder sb = new StringBuilder("");
		        String line;
		        while ((line = bufferedReader.readLine()) != null) {
		           sb.append(line);
		        }
		        Log.d("Output", sb.toString());
		        timestamp = sb.toString();
		        bufferedReader.close();
		  }
		  catch(Exception e)
		  {
			  System.out.println("No file exists...");
			  timestamp = "ERROR SO CREATING FILE";
			  this.createTimestamp();
			  timestampExist = false;
		  }
		return Integer.parseInt(timestamp);
		
	}
	
	public void createTimestamp() {
		// Milliseconds divided by 1000 give whole seconds, stored both in the field and in
		// timestamp.txt, replacing any earlier value.
		Long tsLong = System.currentTimeMillis()/1000;
		String ts = tsLong.toString();
		timestamp = ts;
		try
		  {           
		    BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(new File(getFilesDir()+File.separator+"timestamp.txt")));
		    bufferedWriter.write(timestamp);

		    bufferedWriter.close();
		    System.out.println("Completed....");
		  }
		  catch(Exception e)
		  {
		      e.printStackTrace();
		  }
		
	}
	
	public void createBomber() {
		// Starting bomb count, overwriting any existing bombs.txt.
		String bomber = "30";
		try
		  {           
		    BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(new File(getFilesDir()+File.separator+"bombs.txt")));
		    bufferedWriter.write(bomber);

		    bufferedWriter.close();
		  }
		  catch(Exception e)
		  {
		      e.printStackTrace();
		  }
	}
	
	public void writeToFile() {
		// The level file is written first and the bomb file is seeded afterwards, so both start
		// together.
		String level = "1";
		System.out.println("Attempting to write...");
		try
		  {           
		    BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(new File(getFilesDir()+File.separator+"MyFile1.txt")));
		    bufferedWriter.write(level);

		    bufferedWriter.close();
		  }
		  catch(Exception e)
		  {
		      e.printStackTrace();
		  }
		this.createBomber();
	}
	
	public String readLevel() {
    	// Returns the file's lines joined without separators, or the fallback text after seeding
    	// both files when reading fails.
    	StringBuilder text = new StringBuilder("");
    	try
		  {
		    BufferedReader bufferedReader = new BufferedReader(new FileReader(new File(getFilesDir()+File.separator+"MyFile1.txt")));
		    StringBuilder sb = new StringBuilder("");
		        String line;
		        while ((line = bufferedReader.readLine()) != null) {
		           sb.append(line);
		        }
		        Log.d("Output", sb.toString());
		        text = sb;
		        bufferedReader.close();
		  }
		  catch(Exception e)
		  {
			  System.out.println("No file exists...");
			  text = new StringBuilder("ERROR SO CREATING FILE");
			  this.writeToFile();
		  }
		
    	return text.toString();
	}
	
	public String readBombs() {
    	// Same read as readLevel but for bombs.txt; on failure it returns the fallback text and
    	// creates no file.
    	StringBuilder text = new StringBuilder("");
    	try
		  {
		    BufferedReader bufferedReader = new BufferedReader(new FileReader(new File(getFilesDir()+File.separator+"bombs.txt")));
		    StringBuilder sb = new StringBuilder("");
		        String line;
		        while ((line = bufferedReader.readLine()) != null) {
		           sb.append(line);
		        }
		        Log.d("Output", sb.toString());
		        text = sb;
		        bufferedReader.close();
		  }
		  catch(Exception e)
		  {
			  System.out.println("No file exists...");
			  text = new StringBuilder("ERROR SO CREATING FILE");
		  }
    	return text.toString();

	}
	
		//***************ASYNC LOADING OF ADVERTS ***********/
		private class LoadAdvert extends AsyncTask<String, Void, String> {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				System.out.println("Loading ad....");
			}

			@Override
			protected String doInBackground(String... params) {
				// Runs off the main thread; the argument passed to execute is not read.
				myController.loadAd();
				return "All Done";
			}
			
			 /**
			  * Runs on the main thread with the value doInBackground returned.
			  */
			 @Override
			 protected void onPostExecute(String result) {
				 if (result == "All Done") {
					System.out.println("Loaded Complete....");
				 }
			 }
		}

}
