/*
 * Holds the app's shared state as static fields, covering the context, host Activity, database
 * helpers, current player, level, country and game counters, together with helpers that act on it.
 * init must run first, because it creates the objects that fillPlayerData and the preference
 * methods use. fillPlayerData reloads the player and, through setLevel, sets the miss allowance,
 * while getLevel maps a score to a level number. The other helpers handle URL text, JSON keys,
 * solved items and score lists.
 */
package com.dalmerel.shared;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.dalmerel.databases.EntryCounter;
import com.dalmerel.databases.PlayerDB;
import com.dalmerel.databases.RatedApp;
import com.dalmerel.databases.USStates;
import com.dalmerel.models.Country;
import com.dalmerel.models.Level;
import com.dalmerel.models.Player;
import com.dalmerel.models.ScoreBoard;
import com.dalmerel.models.ViewItem;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Tools {
public static Context ctx;
public static Activity activity;
public static SharedPreferences sharedPref;
public static USStates us_states;
public static PlayerDB playerDB;
public static EntryCounter entryCounter;
public static RatedApp ratedAppDB;
public static List<String> solvedItems;

public static String deviceId;
public static String state = "Alabama";
public static char[] countryLetters;

public static int isGameActive = 1;

public static boolean isLandscape;

public static Player player;
public static Level level;

public static List<String> solved = new ArrayList<>();
public static List<ViewItem> clicked = new ArrayList<>();

public static Country country;


public static int characterCount = 0;
public static int charactersSolved = 0;
public static int charactersRemaining = 26;
public static int misses = 0;
public static int totalPointsThisSession = 0;
public static int totalUserPointsThisSession = 0;
public static int showScores = 100;
public static boolean showAds = true;

public static String facebook_ads_id = "YOUR_FACEBOOK_PLACEMENT_ID";

	public static void init(Context c, Activity a){
		ctx = c;
		activity = a;
		us_states = new USStates(ctx);
		playerDB = new PlayerDB(ctx);
		entryCounter = new EntryCounter(ctx);
		ratedAppDB = new RatedApp(ctx);
		player = new Player();
		level = new Level();
		solvedItems = new ArrayList<String>();
		sharedPref = a.getPreferences(Context.MODE_PRIVATE);
	}
	
	/**
	 * Flips the stored keyboard flag: when isQwerty reads true it stores false, otherwise true;
	 * commit writes synchronously.
	 */
	public static void setKeyboardPref(){
		if(isQwerty()){
			sharedPref.edit().putBoolean("keyboard", false).commit();
		}else{
			sharedPref.edit().putBoolean("keyboard", true).commit();
		}
	}
	
	public static boolean isQwerty(){
		return sharedPref.getBoolean("keyboard", false);
	}
	
	
	/**
	 * Returns true when any key name equals tag; exceptions are caught and logged, and the result
	 * found so far is returned.
	 */
	public static boolean hasTag(JSONObject jObject, String tag){
		boolean result = false;
		try {
			for(int i = 0; i < jObject.names().length(); i++){
				try	{
					if(jObject.names().get(i).equals(tag))
						result = true;
				}catch (JSONException e) {
					e.printStackTrace();
				}
			}	
		} catch (Exception e) {
			System.err.println("Has TAG ERROR!");
			e.printStackTrace();
		}
		
		return result;
	}
	
	
	/**
	 * Needs Tools.country set; decoding turns a stored name like "New+Zealand" into the letters of
	 * "new zealand", space included.
	 */
	public static void setArray() {
		String name = urlDecode(country.getName());
		countryLetters = name.toLowerCase().toCharArray();
		
	}
	public static void setArtistArray() {
	}
	
	
	public static String urlEncode(String string){
		try {
			string = URLEncoder.encode(string, "UTF-8");
		} catch (Exception e) {
		}
		return string;
	}
	
	/**
	 * Malformed input such as "%zz" makes decode throw, and the input is then returned unchanged;
	 * urlEncode behaves the same way.
	 */
	public static String urlDecode(String string){
		try {
			string = URLDecoder.decode(string, "UTF-8");
		} catch (Exception e) {
		}
		return string;
	}
	
	public static void showLog(String from, String what){
	}
	
	public static void fillPlayerData(){
		// The level comes from the player's stored level, not from getLevel's score mapping.
		player = playerDB.returnPlayer();
		Tools.setLevel(player.getLevel());
	}
	

	/**
	 * Each item is followed by a comma, so ["a", "b"] gives "a,b," and an empty list gives "".
	 */
	public static String getSolved(){
		String solved = "";

		for(int i = 0; i < solvedItems.size(); i++)
			solved += solvedItems.get(i) + ",";

		return solved;
	}
	
	/**
	 * Uses half-open score ranges; any score below 750 stays at level 1, 2500 falls in [2000,
	 * 3000) and gives 3, and 20000 or more gives 11.
	 */
	public static int getLevel(){
		int level = 1;
		
		if(player.getScore() >= 750 && player.getScore() < 2000){
			level = 2;
		}else if(player.getScore() >= 2000 && player.getScore() < 3000){
			level = 3;
		}else if(player.getScore() >= 3000 && player.getScore() < 4000){
			level = 4;
		}else if(player.getScore() >= 4000 && player.getScore() < 5000){
			level = 5;
		}else if(player.getScore() >= 5000 && player.getScore() < 7000){
			level = 6;
		}else if(player.getScore() >= 7000 && player.getScore() < 10000){
			level = 7;
		}else if(player.getScore() >= 10000 && player.getScore() < 13000){
			level = 8;
		}else if(player.getScore() >= 13000 && player.getScore() < 15000){
			level = 9;
		}else if(player.getScore() >= 15000 && player.getScore() < 20000){
			level = 10;
		}else if(player.getScore() >= 20000){
			level = 11;
		}
		
		return level;
	}
	
	/**
	 * The miss allowance drops by one every two levels, from 8 at levels 1 and 2 down to 3 at
	 * level 11; any other value, such as 0 or 12, gets 8.
	 */
	public static void setLevel(int lvl){
		Level levelObj = new Level();
		switch (lvl) {
		case 1:
			levelObj.setAvailable_misses(8);
			break;
		case 2:
			levelObj.setAvailable_misses(8);
			break;
		case 3:
			levelObj.setAvailable_misses(7);
			break;
		case 4:
			levelObj.setAvailable_misses(7);
			break;
		case 5:
			levelObj.setAvailable_misses(6);
			break;
		case 6:
			levelObj.setAvailable_misses(6);
			break;
		case 7:
			levelObj.setAvailable_misses(5);
			break;
		case 8:
			levelObj.setAvailable_misses(5);
			break;
		case 9:
			levelObj.setAvailable_misses(4);
			break;
		case 10:
			levelObj.setAvailable_misses(4);
			break;
		case 11:
			levelObj.setAvailable_misses(3);
			break;
		default:
			levelObj.setAvailable_misses(8);
			break;
		}
		
		level = levelObj;
	}
	
	public static String getDeviceId(){
		String android_id = "";
		try {
			// Setting "0" before the lookup means a thrown exception, for example with ctx still
			// null, returns "0".
			android_id = "0";
			android_id = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID); 
		} catch (Exception e) {
		}
		return android_id;
	}
	
	/**
	 * Copies the first min(showScores, brd.size()) entries: with showScores at 100, a 40-entry
	 * board gives all 40 and a 250-entry board gives the first 100.
	 */
	public static ArrayList<ScoreBoard> getTop(ArrayList<ScoreBoard> brd){
		ArrayList<ScoreBoard> board = new ArrayList<>();
		
		int count = showScores;
		if(brd.size() < count)
			count = brd.size();
		
		for(int i = 0; i < count; i++)
			board.add(brd.get(i));
		
		return board;
	}
	
}
