package com.dalmerel.models;

import android.view.View;

/**
 * A letter key pressed in this round, with the letter it stands for.
 */
public class ViewItem {
	View view;
	char letter;

	public ViewItem(View view, char letter) {
		this.view = view;
		this.letter = letter;
	}

	public View getView() {
		return view;
	}

	public char getLetter() {
		return letter;
	}
}
