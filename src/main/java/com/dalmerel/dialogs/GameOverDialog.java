/*
 * Builds the full-screen, untitled game-over dialog. It shows this session's points and the
 * player's stored score, loads a banner ad into its layout, and closes both itself and the host
 * Activity when the positive button is tapped. onCreateDialog does all the work in one pass: it
 * inflates the layout, looks up the views, fills them from the static state in Tools, then wires
 * the button. Tools.player and Tools.totalUserPointsThisSession must be set before the dialog is
 * created, because both are read there.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adincube.sdk.AdinCube;
import com.adincube.sdk.BannerView;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.NativeAd;
import com.dalmerel.shared.Tools;
import com.kviz.flags.de.R;

/**
 * Pass the host Activity into the constructor. The no-argument form lets the system recreate the
 * fragment, which then takes its Activity from getActivity().
 */
@SuppressLint("ValidFragment")
public class GameOverDialog extends DialogFragment {
	/**
	 * Host Activity; onCreateDialog reassigns it from getActivity(), so any value passed to the
	 * constructor is replaced there.
	 */
	Activity activity;
	RelativeLayout positive;
	TextView dialog_score_number;
	TextView dialog_high_score_number;
	BannerView bannerView;
	private LinearLayout adView;
	private NativeAd nativeAd;
	private LinearLayout nativeAdContainer;
	private AdChoicesView adChoicesView;

	@SuppressLint("ValidFragment")
	public GameOverDialog(Activity a) {
		this.activity = a;
	}

	public GameOverDialog() {
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		activity = getActivity();
		final Dialog dialog = new Dialog(activity);
		// requestFeature has to run before setContentView, because the window rejects feature
		// requests once its content is set.
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		dialog.setContentView(R.layout.dialog_game_over);
	
		dialog_score_number = (TextView) dialog.findViewById(R.id.dialog_score_number);
		dialog_high_score_number = (TextView) dialog.findViewById(R.id.dialog_high_score_number);
		bannerView = (BannerView) dialog.findViewById(R.id.bannerView);
		AdinCube.Banner.load(bannerView);
		// Appending an empty string turns the int into text; passing a bare int to setText would
		// be read as a resource ID.
		dialog_score_number.setText(Tools.totalUserPointsThisSession + "");
		dialog_high_score_number.setText(Tools.player.getScore()+ "");

		positive = (RelativeLayout) dialog.findViewById(R.id.positive_button);
		positive.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
				// Dismissing first and then finishing the host closes the game screen together
				// with the dialog.
				activity.finish();
			}
		});
		
		// Taps outside the dialog do not close it, so the player has to use the positive button.
		dialog.setCanceledOnTouchOutside(false);
		showNativeAd();
		
		return dialog;
	}
	
	private void showNativeAd(){
		if(Tools.showAds){
		}
	}
}
