/*
 * Shows the end-of-game screen: a full-screen layout with a looping background video, a banner ad,
 * this session's points and the stored player score. Two buttons either start a new game or show a
 * rewarded ad, and a completed ad adds three hints to shared preferences. Back goes to Start
 * instead of the previous screen. onCreate must bind the views before it or onResume touches them.
 */
package com.dalmerel;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adincube.sdk.AdinCube;
import com.adincube.sdk.AdinCubeRewardedEventListener;
import com.adincube.sdk.BannerView;
import com.dalmerel.shared.Tools;
import com.kviz.flags.de.R;

public class GameOverScreen extends AppCompatActivity {

    @Bind(R.id.video_view)
    VideoView videoView;
    @Bind(R.id.bannerView)
    BannerView bannerView;
    @Bind(R.id.support)
    RelativeLayout support;
    @Bind(R.id.positive_button)
    RelativeLayout positiveButton;
    @Bind(R.id.dialog_high_score_number)
    TextView highScore;
    @Bind(R.id.dialog_score_number)
    TextView scoreNumber;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView, so the layout is inflated into an
        // already full-screen window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dialog_game_over);
        // Binding has to follow setContentView, because the views exist only after inflation, and
        // has to precede the text and ad calls below.
        ButterKnife.bind(this);

        // The rewarded ad is fetched here ahead of time, so it can already be loaded when support
        // is tapped.
        AdinCube.Rewarded.fetch(GameOverScreen.this);
        AdinCube.Banner.load(bannerView);
        // Concatenating with "" turns the int into a String. Passing the bare int to setText would
        // treat it as a string resource id.
        scoreNumber.setText("" + Tools.totalUserPointsThisSession);
        highScore.setText(""+ Tools.player.getScore());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, Start is opened explicitly, so back never returns into
        // the finished game.
        startActivity(new Intent(this, Start.class));
        finish();

    }

    @OnClick(R.id.positive_button)
    public void playAgain() {
        startActivity(new Intent(this, MainActivity.class));
        // finish removes this screen, so back from the new game does not come back to it.
        finish();
    }

    @OnClick(R.id.support)
    public void supportClicked() {
        showRewardedVideo(this);
    }

    /**
     * Also the game's support and buy_0 buttons.
     */
    static void showRewardedVideo(Activity activity) {
        App.get().sendScreenView("Reward Video Promo");
        AdinCube.Rewarded.show(activity);
        // The listener reacts only to a completed ad. When the ad completes, it grants three hints
        // through addHelpHints.
        AdinCube.Rewarded.setEventListener(new AdinCubeRewardedEventListener() {
            @Override
            public void onAdCompleted() {
                addHelpHints(3);
            }
        });
    }

    static void addHelpHints(int number) {
        SharedPreferences sharedPref = Tools.sharedPref;
        SharedPreferences.Editor editor = sharedPref.edit();
        // When no "hints" key is stored yet, the count starts from 5. For example, a fresh install
        // plus one completed ad gives 5 + 3 = 8. commit writes synchronously before the method
        // returns.
        int hints = sharedPref.getInt("hints", 5);
        editor.putInt("hints", hints + number);
        editor.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The video is restarted on every resume, because playback does not carry over once the
        // activity leaves the foreground.
        playBackgroundVideo(videoView);
    }

    static void playBackgroundVideo(VideoView videoView) {
        // Looping background video from the app's raw resources
        String uriPath = "android.resource://" + videoView.getContext().getPackageName() + "/" + R.raw.background;
        Uri uri = Uri.parse(uriPath);
        videoView.setVideoURI(uri);
        videoView.requestFocus();
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Looping is set in the prepared callback, because the MediaPlayer is only handed
                // over once the source is ready.
                mediaPlayer.setLooping(true);
            }
        });
        videoView.start();
    }

}
