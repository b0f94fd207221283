/*
 * Shows a full-screen form where a new player types a name and picks a country from a spinner,
 * then stores the player and starts the game. onCreateDialog inflates the layout, fills the
 * spinner from the countries_array resource and wires the positive button, whose listener
 * validates the input. On success the row is written through Tools.playerDB, Tools.fillPlayerData
 * reloads the shared player and level, and the host, which must be a Start Activity, starts the
 * game. On failure a toast appears and the dialog stays open.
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
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.dalmerel.Start;
import com.dalmerel.shared.Tools;
import com.kviz.flags.de.R;

@SuppressLint("ValidFragment")
public class NewPlayerDialog extends DialogFragment {
	Activity activity;
	RelativeLayout positive;
	TextView dialogTitle;
	int type;
	LinearLayout titleHolder;
	EditText message;
	Spinner spinner;

	@SuppressLint("ValidFragment")
	public NewPlayerDialog(Activity a) {
		this.activity = a;
	}

	public NewPlayerDialog() {
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// The Activity is taken from getActivity() in place of any constructor argument, so an
		// instance the system recreates still has its host.
		activity = getActivity();
		final Dialog dialog = new Dialog(activity);
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		dialog.setContentView(R.layout.dialog_new_player);

		dialogTitle = (TextView) dialog.findViewById(R.id.dialog_title);
		message = (EditText) dialog.findViewById(R.id.message);
		titleHolder = (LinearLayout) dialog.findViewById(R.id.title_holder);
		spinner = (Spinner) dialog.findViewById(R.id.spinner1);
		positive = (RelativeLayout) dialog.findViewById(R.id.positive_button);
		titleHolder.setVisibility(View.VISIBLE);
		
	    // Each entry of countries_array becomes one spinner row rendered with dialog_spinner_text;
	    // the first row serves as the prompt, which the listener rejects.
	    ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(activity, R.array.countries_array, R.layout.dialog_spinner_text);
		spinner.setAdapter(adapter);

		positive.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Requires a name longer than two characters and a selected country (position 0 is the prompt)
				if(message.getText().toString().length() > 2 && spinner.getSelectedItemPosition() > 0){
					// fillPlayerData runs after the insert so that Tools.player and Tools.level
					// are reloaded from the database before startGame runs.
					Tools.playerDB.insert(message.getText().toString(), spinner.getSelectedItem().toString(), "", 0, 1);
					Tools.fillPlayerData();
					dialog.dismiss();
					((Start)activity).startGame();
				}else{
					Toast.makeText(activity, "Ime ne smije da bude prazno i izaberite drzavu.", Toast.LENGTH_LONG).show();
				}
			}
		});

		dialog.setCanceledOnTouchOutside(false);

		return dialog;
	}
}
