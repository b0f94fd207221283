package com.dalmerel.shared;

public class Definitions {
	/**
	 * Server and asset path pieces. The ?get= values select the server request. The system property
	 * site.url points SITE_URL at another server.
	 */
	public static final String SITE_URL = System.getProperty("site.url", "https://www.flagquiz.example/dalmerel/");
	public static final String SUBMIT_SCORE = "?get=set_score";
	public static final String GET_TABLE = "?get=fetchScoreTable";
	public static final String RANDOM_COUNTRY = "?get=country";
	public static final String REQUEST_PROFILE = "/android_new/request.php?get=profile&id=";
	public static final String REQUEST_ALBUM = "/android_new/request.php?get=album&id=";
	public static final String REQUEST_FEATURED = "/android_new/request.php?get=featured";
	public static final String REQUEST_RANDOM_TRACK = "/android_new/request.php?get=getRandomSong_game";
	public static final String SET_ERROR = "/android_new/request.php?get=setError";
	public static final String SET_SOLVED = "/android_new/request.php?get=setSolved";
	
	/**
	 * Folder names end in "/" so a file name can be appended directly.
	 */
	public static final String ANTHEM_FOLDER = "anthems/";
	public static final String FLAG_FOLDER = "images/";
}
