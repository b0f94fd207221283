/*
 * Runs the game's entry screen. onCreate makes the window full screen, inflates the layout, and
 * binds views through the generated binder. It then starts an intro sound, initialises the shared
 * Tools state, and records an entry. Next it staggers the intro animations, shows the stored
 * player's name and score if there is one, and may prompt for a rating or a share depending on how
 * many entries are counted. onResume loops a background video. The play, instructions, top scores
 * and powered-by views route to the game activity, dialogs or the store. fragmentManager is set in
 * onCreate and must be set before any dialog is shown on it.
 */
package com.dalmerel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.NativeAd;
import com.dalmerel.data.Data;
import com.dalmerel.dialogs.InstructionsDialog;
import com.dalmerel.dialogs.NewPlayerDialog;
import com.dalmerel.dialogs.ScoreBoardDialog;
import com.dalmerel.models.ScoreBoard;
import com.dalmerel.shared.MyTextView;
import com.dalmerel.shared.Tools;
import com.kviz.flags.de.R;
import com.plattysoft.leonids.ParticleSystem;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;

public class Start extends AppCompatActivity  {
    Activity activity;
    /**
     * Both players are created in onCreate and released in onDestroy; button is restarted on every
     * play and instructions click.
     */
    MediaPlayer roll,button;
    /**
     * Held as fields so that isAdded in entryCounterMessage checks the same instance that was
     * shown, rather than a fresh dialog.
     */
    ShareMessage shr = new ShareMessage();
    RateApp rate = new RateApp();

    /**
     * These views are null until ButterKnife.bind runs in onCreate, and null again after the
     * binder's unbind.
     */
    @Bind(R.id.logo_1)
    MyTextView logo;

    @Bind(R.id.logo_2)
    MyTextView logo2;

    @Bind(R.id.logo_3)
    MyTextView logo3;

    @Bind(R.id.play)
    RelativeLayout play;

    @Bind(R.id.howToPlay)
    RelativeLayout howToPlay;

    @Bind(R.id.topScores)
    RelativeLayout topScores;

    @Bind(R.id.score)
    TextView score;

    @Bind(R.id.name)
    TextView name;

    @Bind(R.id.user_score_wrap)
    LinearLayout score_wrap;

    @Bind(R.id.user_wrap)
    LinearLayout user_wrap;

    @Bind(R.id.loading)
    ProgressBar loading;

    @Bind(R.id.powered_by)
    LinearLayout poweredBy;

    @Bind(R.id.video_view)
    VideoView videoView;

    @OnClick(R.id.powered_by)
    public void openBM(){
        openBM(this);
    }

    /**
     * The market: URI only resolves when an app that handles it is installed. When none is,
     * startActivity throws ActivityNotFoundException and the https store page is opened instead.
     */
    static void openBM(Activity activity){
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.otherapp")));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.otherapp")));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Crash reporting starts first, so failures in the rest of onCreate are reported.
        Fabric.with(this, new Crashlytics());

        // The full-screen flag is set before setContentView so the layout is laid out without the
        // status bar.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_start);
        // Binding must follow setContentView, since the binder looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);


        App.get().sendScreenView("Start Activity");

        activity = this;
        //Sound Effects MAIN ROLL Entry
        roll = MediaPlayer.create(getApplicationContext(), R.raw.drum_roll);
        button = MediaPlayer.create(getApplicationContext(), R.raw.reveal);
        roll.start();

        // fragmentManager must be set before entryCounterMessage below, which shows its dialogs
        // on this manager.
        fragmentManager = getSupportFragmentManager();
        // Tools must be initialised before fillPlayerData and entryCounter are used, since those
        // work on the state that Tools holds.
        Tools.init(getApplicationContext(), this);

        Tools.fillPlayerData();
        Tools.entryCounter.insert();


        // The offsets stagger the intro: the first logo starts at 500 ms, the second at 1000 ms,
        // and the three buttons at 2000, 2100 and 2200 ms. logo3 is not animated.
        Animation logoZoom = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        logoZoom.setStartOffset(500);
        logo.startAnimation(logoZoom);

        Animation logo2Zoom = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        logo2Zoom.setStartOffset(1000);
        logo2.startAnimation(logo2Zoom);

        Animation playFade = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        playFade.setStartOffset(2000);
        play.startAnimation(playFade);

        Animation howToPlayFade = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        howToPlayFade.setStartOffset(2100);
        howToPlay.startAnimation(howToPlayFade);

        Animation topScoresFade = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        topScoresFade.setStartOffset(2200);
        topScores.startAnimation(topScoresFade);

        howToPlayFade.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // A null name means no player has been set up yet; startGame uses the same test through
        // isPlayerReady.
        if(Tools.player.getName() != null){
            Animation playerFade = AnimationUtils.loadAnimation(this, R.anim.fade_in);
            playerFade.setStartOffset(2200);

            name.setText(Tools.player.getName());
            score.setText(Integer.toString(Tools.player.getScore()));
            user_wrap.setVisibility(View.VISIBLE);
            score_wrap.setVisibility(View.VISIBLE);

            // Both wraps share one Animation object, so they fade in together at the 2200 ms
            // offset, level with the top scores button.
            user_wrap.startAnimation(playerFade);
            score_wrap.startAnimation(playerFade);
        }

        // This runs after entryCounter.insert above, so the count it reads is taken after this
        // launch's insert.
        entryCounterMessage();

        showNativeAd();
    }

    /**
     * Counts 2, 8 and 16 offer the rating dialog, and 4 and 12 offer the share dialog; any other
     * count shows nothing. For example, a count of 8 with ratedAppDB's count at 1 shows nothing,
     * because the rating branch needs that count to be 0.
     */
    private void entryCounterMessage() {
        switch (Tools.entryCounter.getCount()) {
            case 2:
                // Showing a DialogFragment instance that is already added throws, so isAdded
                // guards against that.
                if(!rate.isAdded() && Tools.ratedAppDB.getCount() == 0)
                {
                    rate.show(fragmentManager, "");
                }
                break;

            case 4:
                if(!shr.isAdded())
                {
                    shr.show(fragmentManager, "");
                }
                break;

            case 8:
                if(!rate.isAdded() && Tools.ratedAppDB.getCount() == 0)
                {
                    rate.show(fragmentManager, "");
                }
                break;

            case 12:
                if(!shr.isAdded())
                {
                    shr.show(fragmentManager, "");
                }
                break;

            case 16:
                if(!rate.isAdded() && Tools.ratedAppDB.getCount() == 0)
                {
                    rate.show(fragmentManager, "");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Its positive button casts the host activity to Start, so it must only be shown from Start.
     * The click calls menuRecommend, then inserts a record into the same entry counter that
     * entryCounterMessage switches on.
     */
    public static class ShareMessage extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage("Send to a friend!!")
                    .setPositiveButton("Send", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            ((Start) getActivity()).menuRecommend(null);
                            Tools.entryCounter.insert();
                            dialog.dismiss();
                        }
                    })

                    .setTitle("Send this game!");

            return builder.create();
        }
    }

    /**
     * The positive button tries the market: URI first and falls back to the https store page. It
     * then inserts into ratedAppDB, whose count must be 0 for entryCounterMessage to offer this
     * dialog.
     */
    public static class RateApp extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage("Rate Use :)")
                    .setPositiveButton("RATE", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("market://details?id=" + getContext().getPackageName()));
                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getContext().getPackageName())));
                            }
                            Tools.ratedAppDB.insert();
                            dialog.dismiss();
                        }
                    })

                    .setTitle("RATE");

            return builder.create();
        }
    }

    /**
     * The view argument is ignored; ShareMessage passes null. A chooser wraps the plain-text
     * ACTION_SEND intent so the user picks the app that sends the link, which is built from this
     * app's package name.
     */
    public void menuRecommend(View view){
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Send this game.. ");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "Try to guess a flag in german - https://play.google.com/store/apps/details?id="+ getApplicationContext().getPackageName());
        startActivity(Intent.createChooser(sharingIntent, "Send this game?"));
    }

    /**
     * Returning true marks every touch that reaches the activity as consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
        }
        return true;
    }

    /**
     * Both players are released before super.onDestroy; they must not be started after this.
     */
    @Override
    protected void onDestroy() {
        roll.release();
        button.release();
        super.onDestroy();
    }

    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    /**
     * The video URI is set again on every resume, so playback restarts each time the screen
     * returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // The android.resource URI is built from the package name and the raw resource id of the
        // background video.
        String uriPath = "android.resource://" + getPackageName() + "/" + R.raw.background;
        Uri uri = Uri.parse(uriPath);
        videoView.setVideoURI(uri);
        videoView.requestFocus();

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                // Looping is set on the MediaPlayer handed over once the video is prepared, so the
                // background repeats without end.
                mp.setLooping(true);
            }
        });

        videoView.start();

    }

    /**
     * Shows the progress bar before asking Data for scores; showScoreTable is the only method here
     * that hides it again.
     */
    @OnClick(R.id.topScores)
    public void showHighScores(){
        loading.setVisibility(View.VISIBLE);
        Data.getScores(this, true);
    }

    /**
     * Tools.getTop picks from the full list the entries passed to the dialog; the spinner is
     * hidden only after the dialog is shown.
     */
    public void showScoreTable(ArrayList<ScoreBoard> scoreBoard){
        ScoreBoardDialog scores = new ScoreBoardDialog(this, Tools.getTop(scoreBoard));
        scores.show(fragmentManager, "");
        loading.setVisibility(View.GONE);
    }

    /**
     * Without a stored player name, the new-player dialog is shown instead of the game. The button
     * sound plays in both branches.
     */
    @OnClick(R.id.play)
    public void startGame(){
        if(!isPlayerReady()) {
            new NewPlayerDialog(this).show(getSupportFragmentManager(), null);
        } else {
            Intent i = new Intent(this, MainActivity.class);
            startActivity(i);
        }
        button.start();
    }

    public boolean isPlayerReady(){
        return Tools.player.getName() != null;
    }

    @OnClick(R.id.howToPlay)
    public void showInstructions(){
        new InstructionsDialog(this).show(getSupportFragmentManager(), null);
        button.start();
    }

    private NativeAd nativeAd;
    private LinearLayout adView;
    private LinearLayout nativeAdContainer;
    private AdChoicesView adChoicesView;
    private ParticleSystem ps;

    private void showNativeAd() {
        if(Tools.showAds) {

        }
    }
}
