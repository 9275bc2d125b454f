package com.talvabex.closeup;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Asks the player to rate the game once it has been launched often enough, until the player
 * chooses "No, thanks".
 */
public class AppRater {

	private final static int LAUNCHES_UNTIL_PROMPT = 3;

	/**
	 * Counts this launch and shows the rate dialog once the count reaches LAUNCHES_UNTIL_PROMPT.
	 */
	public static void app_launched(Context mContext) {
		SharedPreferences prefs = mContext.getSharedPreferences("apprater", 0);
		// After "No, thanks" this returns before counting, so the stored count stops changing.
		if (prefs.getBoolean("dontshowagain", false)) {
			return;
		}
		SharedPreferences.Editor editor = prefs.edit();
		// Launch 1 stores 1 and launch 3 stores 3 and prompts. The count keeps rising past the
		// threshold, so every later launch prompts again.
		long launch_count = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launch_count);
		editor.commit();

		if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
			showRateDialog(mContext, editor);
		}
	}

	/**
	 * A null editor means "No, thanks" is not remembered.
	 */
	public static void showRateDialog(final Context mContext, final SharedPreferences.Editor editor) {
		new AlertDialog.Builder(mContext)
			.setTitle(R.string.app_name)
			.setMessage("If you enjoy the game, please take a moment to rate it.")
			.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					mContext.startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=" + mContext.getPackageName())));
				}
			})
			.setNeutralButton("Remind me later", null)
			.setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// With a null editor this button only closes the dialog, like "Remind me
					// later".
					if (editor != null) {
						editor.putBoolean("dontshowagain", true);
						editor.commit();
					}
				}
			})
			.show();
	}
}
