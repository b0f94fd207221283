package com.dalmerel.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;

import com.dalmerel.models.ScoreBoard;
import com.kviz.flags.de.R;

import java.util.ArrayList;

/**
 * Lists the score table: place, name, country and score, a line each.
 */
@SuppressLint("ValidFragment")
public class ScoreBoardDialog extends InstructionsDialog {
	@SuppressLint("ValidFragment")
	public ScoreBoardDialog(Activity a, ArrayList<ScoreBoard> scores) {
		super(a);
		// Kept in the arguments, so a recreated dialog lists the same table.
		Bundle args = new Bundle();
		args.putSerializable("scores", scores);
		setArguments(args);
	}

	public ScoreBoardDialog() {
	}

	@Override
	String title() {
		return activity.getString(R.string.top_scores);
	}

	@Override
	String[] lines() {
		ArrayList<ScoreBoard> scores = (ArrayList<ScoreBoard>) getArguments().getSerializable("scores");
		String[] lines = new String[scores.size()];
		for (int i = 0; i < lines.length; i++) {
			ScoreBoard row = scores.get(i);
			lines[i] = (i + 1) + ". " + row.getName() + " (" + row.getCountry() + ")  " + row.getScore();
		}
		return lines;
	}
}
