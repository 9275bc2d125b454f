/*
 * Lays out the coming_soon screen and calls AppRater.showRateDialog on creation; goBackToMain
 * starts TitleActivity and finishes this activity, so Back does not return here.
 */
package com.talvabex.closeup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class ComingSoon extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.coming_soon);
		AppRater.showRateDialog(this, null);
	}
	
	public void goBackToMain(View v) {
		Intent mainScreen = new Intent(getApplicationContext(), TitleActivity.class);
		startActivity(mainScreen);
		finish();
	}

	
}
