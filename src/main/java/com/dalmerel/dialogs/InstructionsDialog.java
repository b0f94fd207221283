/*
 * Builds a full-screen, untitled dialog from the dialog_info layout, sets its title from title()
 * and adds one TextView for each string from lines(). Subclasses such as ScoreBoardDialog change
 * only those two methods. The single button dismisses the dialog.
 */
package com.dalmerel.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kviz.flags.de.R;

/**
 * Shows how to play, a line each, and closes on its button.
 */
@SuppressLint("ValidFragment")
public class InstructionsDialog extends DialogFragment {
	Activity activity;

	@SuppressLint("ValidFragment")
	public InstructionsDialog(Activity a) {
		this.activity = a;
	}

	public InstructionsDialog() {
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Taken from getActivity each time, so a dialog recreated through the empty constructor
		// still has an activity for title() and lines().
		activity = getActivity();
		final Dialog dialog = new Dialog(activity);
		// requestFeature has to come before setContentView, or the window rejects it.
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		dialog.setContentView(R.layout.dialog_info);

		((TextView) dialog.findViewById(R.id.dialog_title)).setText(title());
		LinearLayout content = (LinearLayout) dialog.findViewById(R.id.content);
		for (String line : lines()) {
			TextView text = new TextView(activity);
			text.setText(line);
			content.addView(text);
		}

		dialog.findViewById(R.id.positive_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});
		return dialog;
	}

	String title() {
		return activity.getString(R.string.how_to_play);
	}

	String[] lines() {
		return activity.getResources().getStringArray(R.array.instructions);
	}
}
