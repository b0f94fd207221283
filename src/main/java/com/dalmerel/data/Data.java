/*
 * Talks to the game server with requests built from Definitions.SITE_URL. Each public method
 * starts an AsyncTask: doInBackground fetches the body with read and parses its JSON, and
 * onPostExecute hands the result to a screen on the main thread. getCountry feeds
 * MainActivity.showCountry, getScores feeds Start.showScoreTable or MainActivity.showRank, and
 * submitScore sends the player's total and ignores the answer. Errors are only printed, so callers
 * see a shorter or empty table or a null country.
 */
package com.dalmerel.data;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.dalmerel.MainActivity;
import com.dalmerel.Start;
import com.dalmerel.models.Country;
import com.dalmerel.models.Position;
import com.dalmerel.models.ScoreBoard;
import com.dalmerel.shared.Definitions;
import com.dalmerel.shared.Tools;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Requests to the game server. Each runs off the main thread and hands its answer back on it.
 */
public class Data {

	static String read(String url) throws IOException {
		InputStream in = new URL(url).openStream();
		try {
			// The \A delimiter matches only at the start of the input, so next() returns the whole
			// body as one token. An empty body makes next() throw NoSuchElementException, which
			// the callers catch.
			return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		} finally {
			in.close();
		}
	}

	/**
	 * With showTable the table goes to Start.showScoreTable, else the player's place in it goes to
	 * MainActivity.showRank.
	 */
	public static void getScores(final Activity activity, final boolean showTable) {
		new AsyncTask<Void, Void, ArrayList<ScoreBoard>>() {
			@Override
			protected ArrayList<ScoreBoard> doInBackground(Void... params) {
				// A failed request or a bad row leaves the rows parsed so far, or none, so
				// onPostExecute always gets a list.
				ArrayList<ScoreBoard> board = new ArrayList<>();
				try {
					JSONArray rows = new JSONArray(read(Definitions.SITE_URL + Definitions.GET_TABLE));
					for (int i = 0; i < rows.length(); i++) {
						JSONObject row = rows.getJSONObject(i);
						board.add(new ScoreBoard(row.getString("name"), row.getString("country"), row.getInt("score")));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				return board;
			}

			@Override
			protected void onPostExecute(ArrayList<ScoreBoard> board) {
				if (showTable) {
					((Start) activity).showScoreTable(board);
					return;
				}
				Position position = new Position();
				// The place is the 1-based index of the first row whose name equals the player's;
				// with no match the Position stays as newly built.
				for (int i = 0; i < board.size(); i++) {
					if (board.get(i).getName().equals(Tools.player.getName())) {
						position.setPosition(i + 1);
						break;
					}
				}
				((MainActivity) activity).showRank(position);
			}
		}.execute();
	}

	/**
	 * Fetches a random country that is not solved yet, with its flag, for MainActivity.showCountry.
	 * The country is null when the server can't be reached.
	 */
	public static void getCountry(final MainActivity activity) {
		new AsyncTask<Void, Void, Country>() {
			// Set in doInBackground and read in onPostExecute; AsyncTask makes values written in
			// the background visible there.
			Bitmap flag;

			@Override
			protected Country doInBackground(Void... params) {
				try {
					// The solved ids go with the request so that the server can leave those
					// countries out.
					JSONObject c = new JSONObject(read(Definitions.SITE_URL + Definitions.RANDOM_COUNTRY + "&solved=" + Tools.getSolved()));
					Country country = new Country(c.getString("id"), c.getString("name"), c.getString("flag"), c.getString("anthem"));
					// The flag is a second download, from FLAG_FOLDER, made only after the country
					// JSON has parsed.
					InputStream in = new URL(Definitions.SITE_URL + Definitions.FLAG_FOLDER + country.getFlag()).openStream();
					flag = BitmapFactory.decodeStream(in);
					in.close();
					return country;
				} catch (Exception e) {
					e.printStackTrace();
					return null;
				}
			}

			@Override
			protected void onPostExecute(Country country) {
				activity.showCountry(country, flag);
			}
		}.execute();
	}

	public static void submitScore() {
		// Built on the caller's thread before the task starts, so the request carries the score as
		// it was at the call.
		final String url = Definitions.SITE_URL + Definitions.SUBMIT_SCORE + "&id=" + Tools.urlEncode(Tools.getDeviceId())
				+ "&name=" + Tools.urlEncode(Tools.player.getName()) + "&country=" + Tools.urlEncode(Tools.player.getCountry())
				+ "&score=" + Tools.player.getScore();
		new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... params) {
				try {
					read(url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return null;
			}
		}.execute();
	}
}
