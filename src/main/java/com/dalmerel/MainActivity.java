/*
 * Runs one guessing round after another. newRound resets the keys and miss marks and asks
 * Data.getCountry for a country; the answer arrives in showCountry, which counts the letters to
 * find, shows the flag and blanks, and starts the anthem and a 60-second countdown. Each key tap
 * goes through letterClicked, which either reveals letters or hides a miss mark; a solved word
 * leads to roundWon and a fresh round, and the last allowed miss leads to gameOver. Round state
 * lives in static Tools fields, and a null Tools.country marks a round still loading, during which
 * taps do nothing.
 */
package com.dalmerel;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import billing.Billing;

import com.adincube.sdk.AdinCube;
import com.adincube.sdk.BannerView;
import com.dalmerel.data.Data;
import com.dalmerel.dialogs.GameOverDialog;
import com.dalmerel.models.Country;
import com.dalmerel.models.Position;
import com.dalmerel.models.ViewItem;
import com.dalmerel.shared.Definitions;
import com.dalmerel.shared.Tools;
import com.kviz.flags.de.R;

import java.io.IOException;

/**
 * The game: guess the country of the flag and anthem, letter by letter.
 */
public class MainActivity extends AppCompatActivity {
    /** The keys' letters, in the order of the keys array. */
    static final String ALPHABET = "abcdefghijklmnopqrstuvwxyzäöüß";
    /** The rows of keys, alphabetical or in keyboard order (Tools.isQwerty). */
    static final String[] ALPHABETICAL_ROWS = {"abcdefghij", "klmnopqrst", "uvwxyzäöüß"};
    /**
     * Each row set holds each of ALPHABET's 30 letters exactly once, so layoutKeys places every
     * key: rows of 11, 11 and 8 keys here, and 10 each in the alphabetical set.
     */
    static final String[] KEYBOARD_ROWS = {"qwertzuiopü", "asdfghjklöä", "yxcvbnmß"};
    /**
     * Length of the countdown; secondsLeft starts here, so it is also the largest time bonus
     * roundWon can add.
     */
    static final int ROUND_SECONDS = 60;

    @Bind(R.id.letter_a) TextView letter_a;
    @Bind(R.id.letter_b) TextView letter_b;
    @Bind(R.id.letter_c) TextView letter_c;
    @Bind(R.id.letter_d) TextView letter_d;
    @Bind(R.id.letter_e) TextView letter_e;
    @Bind(R.id.letter_f) TextView letter_f;
    @Bind(R.id.letter_g) TextView letter_g;
    @Bind(R.id.letter_h) TextView letter_h;
    @Bind(R.id.letter_i) TextView letter_i;
    @Bind(R.id.letter_j) TextView letter_j;
    @Bind(R.id.letter_k) TextView letter_k;
    @Bind(R.id.letter_l) TextView letter_l;
    @Bind(R.id.letter_m) TextView letter_m;
    @Bind(R.id.letter_n) TextView letter_n;
    @Bind(R.id.letter_o) TextView letter_o;
    @Bind(R.id.letter_p) TextView letter_p;
    @Bind(R.id.letter_q) TextView letter_q;
    @Bind(R.id.letter_r) TextView letter_r;
    @Bind(R.id.letter_s) TextView letter_s;
    @Bind(R.id.letter_t) TextView letter_t;
    @Bind(R.id.letter_u) TextView letter_u;
    @Bind(R.id.letter_v) TextView letter_v;
    @Bind(R.id.letter_w) TextView letter_w;
    @Bind(R.id.letter_x) TextView letter_x;
    @Bind(R.id.letter_y) TextView letter_y;
    @Bind(R.id.letter_z) TextView letter_z;
    @Bind(R.id.letter_aa) TextView letter_aa;
    @Bind(R.id.letter_oo) TextView letter_oo;
    @Bind(R.id.letter_uu) TextView letter_uu;
    @Bind(R.id.letter_ss) TextView letter_ss;

    @Bind(R.id.hint_lines) TextView hint_lines;
    @Bind(R.id.score) TextView score;
    @Bind(R.id.star) View star;
    @Bind(R.id.letters) TextView letters;
    @Bind(R.id.star_hit) View star_hit;
    @Bind(R.id.keyboard_wrap) LinearLayout keyboard_wrap;
    @Bind(R.id.progress_text) TextView progress_text;
    @Bind(R.id.score_popup) TextView score_popup;
    @Bind(R.id.donut_progress) ProgressBar progress;
    @Bind(R.id.next_song) TextView next_song;
    @Bind(R.id.play_song) TextView playSong;
    @Bind(R.id.score_round) TextView score_round;
    @Bind(R.id.multiplier) TextView multiplier;
    @Bind(R.id.time_score) TextView time_score;
    @Bind(R.id.getHelp) TextView getHelpButton;

    @Bind(R.id.buy_popup) LinearLayout buyPopUp;
    @Bind(R.id.buy_1_desc) TextView buy1Text;
    @Bind(R.id.buy_1_price) TextView buy1Price;
    @Bind(R.id.buy_2_desc) TextView buy2Text;
    @Bind(R.id.buy_2_price) TextView buy2Price;
    @Bind(R.id.buy_3_desc) TextView buy3Text;
    @Bind(R.id.buy_3_price) TextView buy3Price;
    @Bind(R.id.buy_1) LinearLayout buy1;
    @Bind(R.id.buy_2) LinearLayout buy2;
    @Bind(R.id.buy_cancel) TextView buyCancel;

    @Bind(R.id.loading) ProgressBar loading;
    @Bind(R.id.no_1) View no_1;
    @Bind(R.id.no_2) View no_2;
    @Bind(R.id.no_3) View no_3;
    @Bind(R.id.no_4) View no_4;
    @Bind(R.id.no_5) View no_5;
    @Bind(R.id.no_6) View no_6;
    @Bind(R.id.no_7) View no_7;
    @Bind(R.id.no_8) View no_8;
    @Bind(R.id.countdown) ProgressBar countdown_view;
    @Bind(R.id.countdown_text) TextView countdown_text;
    @Bind(R.id.rank) TextView rank;
    @Bind(R.id.rang_wrap) LinearLayout rankWrap;
    @Bind(R.id.rate) TextView rateApp;
    @Bind(R.id.powered_by) LinearLayout poweredBy;
    @Bind(R.id.flag_image) ImageView flagImage;
    @Bind(R.id.video_view) VideoView videoView;
    @Bind(R.id.bannerView) BannerView bannerView;

    /**
     * Indexed like ALPHABET, so keys[ALPHABET.indexOf(c)] is the key for letter c.
     */
    TextView[] keys;
    /**
     * Eight marks; newRound shows the first available_misses of them.
     */
    View[] marks;
    MediaPlayer anthem;
    CountDownTimer countDown;
    /**
     * Seconds left as the timer last reported them; roundWon adds this as the time bonus.
     */
    int secondsLeft;
    Position position = new Position();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        App.get().sendScreenView("Game");

        // The order must match ALPHABET, because the loop labels and wires key i with
        // ALPHABET.charAt(i), and other methods find keys by ALPHABET.indexOf.
        keys = new TextView[]{letter_a, letter_b, letter_c, letter_d, letter_e, letter_f, letter_g, letter_h,
                letter_i, letter_j, letter_k, letter_l, letter_m, letter_n, letter_o, letter_p, letter_q, letter_r,
                letter_s, letter_t, letter_u, letter_v, letter_w, letter_x, letter_y, letter_z, letter_aa,
                letter_oo, letter_uu, letter_ss};
        marks = new View[]{no_1, no_2, no_3, no_4, no_5, no_6, no_7, no_8};
        for (int i = 0; i < keys.length; i++) {
            final char letter = ALPHABET.charAt(i);
            keys[i].setText(String.valueOf(Character.toUpperCase(letter)));
            // Each listener keeps its own final copy of the letter, so a tap passes that key's
            // letter.
            keys[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    letterClicked(letter);
                }
            });
        }
        layoutKeys();

        AdinCube.Rewarded.fetch(this);
        AdinCube.Banner.load(bannerView);
        // The session total starts from zero on each game screen and grows in roundWon.
        Tools.totalUserPointsThisSession = 0;
        score.setText(Integer.toString(Tools.player.getScore()));
        // Starts the first country request; the loading spinner shows until showCountry runs.
        newRound();
    }

    /**
     * Puts the keys into the rows of keyboard_wrap, in the order Tools.isQwerty() chooses.
     */
    void layoutKeys() {
        String[] rows = Tools.isQwerty() ? KEYBOARD_ROWS : ALPHABETICAL_ROWS;
        // An Android view can have only one parent, so every row is emptied before the keys are
        // added again; otherwise a key that moves rows on a keyboard switch would still belong to
        // its old row.
        for (int r = 0; r < rows.length; r++) {
            ((LinearLayout) keyboard_wrap.getChildAt(r)).removeAllViews();
        }
        for (int r = 0; r < rows.length; r++) {
            for (char letter : rows[r].toCharArray()) {
                ((LinearLayout) keyboard_wrap.getChildAt(r)).addView(keys[ALPHABET.indexOf(letter)]);
            }
        }
    }

    /**
     * Clears the keys and the misses and asks the server for the next country.
     */
    void newRound() {
        // Stops the previous round's timer and anthem first, so neither runs on into the next
        // round.
        stopRound();
        // Keys pressed last round were dimmed in letterClicked; their full alpha is restored
        // before the list is cleared.
        for (ViewItem item : Tools.clicked) {
            item.getView().setAlpha(1f);
        }
        Tools.clicked.clear();
        Tools.misses = 0;
        for (int i = 0; i < marks.length; i++) {
            // With available_misses at 8, all eight marks show; with 5, marks 0 to 4 show and
            // marks 5 to 7 are gone.
            marks[i].setVisibility(i < Tools.level.getAvailable_misses() ? View.VISIBLE : View.GONE);
        }
        // Null until showCountry runs, so letterClicked and getHelp ignore taps while the request
        // is in flight.
        Tools.country = null;
        loading.setVisibility(View.VISIBLE);
        Data.getCountry(this);
    }

    /**
     * Called on the main thread by Data.getCountry. A null country means the request failed, so
     * the screen closes with a message.
     */
    public void showCountry(Country country, Bitmap flag) {
        loading.setVisibility(View.GONE);
        if (country == null) {
            Toast.makeText(this, R.string.no_connection, Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        Tools.country = country;
        Tools.setArray();
        Tools.characterCount = 0;
        Tools.charactersSolved = 0;
        // Only characters found in ALPHABET count as letters to find. A space or hyphen shows from
        // the start and is never counted, so 'ab-cd' gives 4.
        for (char c : Tools.countryLetters) {
            if (ALPHABET.indexOf(c) >= 0) {
                Tools.characterCount++;
            }
        }
        flagImage.setImageBitmap(flag);
        letters.setText(Integer.toString(Tools.characterCount));
        progress.setMax(Tools.characterCount);
        showLines();
        playAnthem();

        secondsLeft = ROUND_SECONDS;
        countdown_view.setMax(ROUND_SECONDS);
        // The timer ticks once a second and onTick gets the remaining milliseconds, so 59400 shows
        // as 59. onFinish shows 0, which makes the time bonus in roundWon zero.
        countDown = new CountDownTimer(ROUND_SECONDS * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showTime((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                showTime(0);
            }
        }.start();
    }

    void showTime(int seconds) {
        secondsLeft = seconds;
        countdown_view.setProgress(seconds);
        countdown_text.setText(Integer.toString(seconds));
    }

    /**
     * One blank per hidden letter; found letters and anything that is no letter, a space say, show
     * as they are.
     */
    void showLines() {
        StringBuilder lines = new StringBuilder();
        for (char c : Tools.countryLetters) {
            // A character shows when it lies outside ALPHABET or its key was pressed this round.
            // Each one is followed by a space that trim drops at the end, so 'peru' with only 'e'
            // found reads '_ E _ _'.
            lines.append(ALPHABET.indexOf(c) < 0 || isClicked(c) ? Character.toUpperCase(c) : '_').append(' ');
        }
        hint_lines.setText(lines.toString().trim());
        progress.setProgress(Tools.charactersSolved);
        progress_text.setText(Tools.charactersSolved + "/" + Tools.characterCount);
    }

    boolean isClicked(char letter) {
        // A linear search of this round's pressed keys; letterClicked adds each letter at most
        // once.
        for (ViewItem item : Tools.clicked) {
            if (item.getLetter() == letter) {
                return true;
            }
        }
        return false;
    }

    /**
     * A key counts once a round: a hit reveals every place of its letter, a miss takes one of the
     * level's marks.
     */
    void letterClicked(char letter) {
        // Taps while a round is loading, and repeated letters, change nothing, so no letter is
        // counted or missed twice.
        if (Tools.country == null || isClicked(letter)) {
            return;
        }
        // The key is recorded before scoring, so showLines already sees it as found.
        View key = keys[ALPHABET.indexOf(letter)];
        key.setAlpha(0.3f);
        Tools.clicked.add(new ViewItem(key, letter));

        int hits = 0;
        // Counts every place of the letter, so 'a' in 'kanada' adds 3 to charactersSolved.
        for (char c : Tools.countryLetters) {
            if (c == letter) {
                hits++;
            }
        }
        if (hits > 0) {
            Tools.charactersSolved += hits;
            showLines();
            // Both counts cover the same ALPHABET positions, and each letter is counted only once,
            // so equality means every blank is filled.
            if (Tools.charactersSolved == Tools.characterCount) {
                roundWon();
            }
        } else {
            Tools.misses++;
            // Marks are hidden from the back: with 8 allowed misses, the first miss hides marks[7]
            // and the eighth hides marks[0].
            marks[Tools.level.getAvailable_misses() - Tools.misses].setVisibility(View.INVISIBLE);
            if (Tools.misses >= Tools.level.getAvailable_misses()) {
                gameOver();
            }
        }
    }

    /**
     * Points for the word and the time left, times the level, go to the player and the server.
     */
    void roundWon() {
        // Example: a 6-letter word solved with 42 seconds left at level 2 gives (60 + 42) * 2 =
        // 204 points.
        int roundPoints = Tools.characterCount * 10;
        int level = Tools.getLevel();
        int points = (roundPoints + secondsLeft) * level;
        score_round.setText("+" + roundPoints);
        time_score.setText("+" + secondsLeft);
        multiplier.setText("x" + level);
        score_popup.setText("+" + points);

        // The score is updated in memory and in the newest player row before submitScore, because
        // submitScore builds its request from Tools.player when it is called.
        Tools.player.setScore(Tools.player.getScore() + points);
        Tools.totalUserPointsThisSession += points;
        Tools.setLevel(Tools.getLevel());
        Tools.player.setLevel(Tools.getLevel());
        Tools.playerDB.update(Tools.player);
        score.setText(Integer.toString(Tools.player.getScore()));
        Data.submitScore();

        // The next getCountry request sends Tools.getSolved() to the server, so solved ids go in
        // before newRound asks again.
        Tools.solvedItems.add(Tools.country.getId());
        newRound();
    }

    void gameOver() {
        // The final score is sent before the game over screen opens and this screen closes.
        Data.submitScore();
        startActivity(new Intent(this, GameOverScreen.class));
        finish();
    }

    void playAnthem() {
        // prepareAsync loads the stream off the main thread, and the listener starts playback once
        // it is ready. A bad source only prints the stack trace, and the round runs with no sound.
        anthem = new MediaPlayer();
        try {
            anthem.setDataSource(Definitions.SITE_URL + Definitions.ANTHEM_FOLDER + Tools.country.getAnthem());
            anthem.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            anthem.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    void stopRound() {
        // Both fields can be null before the first round or after an earlier stop. The player is
        // released and the field cleared, so continueSong does nothing until the next anthem.
        if (countDown != null) {
            countDown.cancel();
        }
        if (anthem != null) {
            anthem.release();
            anthem = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer and player, so neither keeps running after the screen is gone.
        stopRound();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen itself; the dialog decides.
        new GameOverDialog(this).show(getSupportFragmentManager(), "");
    }

    @OnClick(R.id.play_song)
    public void continueSong() {
        // Resumes the current anthem. There is none before the first round loads or after
        // stopRound.
        if (anthem != null) {
            anthem.start();
        }
    }

    @OnClick(R.id.next_song)
    public void nextSong() {
        // Skips the country without points or a miss; it is not added to solvedItems, so it can
        // come up again.
        newRound();
    }

    /**
     * A stored hint reveals one hidden letter; with none left the buy popup opens.
     */
    @OnClick(R.id.getHelp)
    public void getHelp() {
        // Hints are kept in shared preferences under 'hints', and a player with no stored value
        // starts with 5.
        int hints = Tools.sharedPref.getInt("hints", 5);
        if (hints <= 0) {
            buyPopUp.setVisibility(View.VISIBLE);
            return;
        }
        // With hints left but no country loaded yet, nothing is spent.
        if (Tools.country == null) {
            return;
        }
        // Picks the first hidden letter of the name and spends a hint only when one is found;
        // letterClicked then reveals every place of that letter.
        for (char c : Tools.countryLetters) {
            if (ALPHABET.indexOf(c) >= 0 && !isClicked(c)) {
                Tools.sharedPref.edit().putInt("hints", hints - 1).commit();
                letterClicked(c);
                return;
            }
        }
    }

    @OnClick(R.id.buy_0)
    public void buy0() {
        supportClicked();
    }

    @OnClick(R.id.buy_1)
    public void buy1() {
        buy(10);
    }

    @OnClick(R.id.buy_2)
    public void buy2() {
        buy(25);
    }

    @OnClick(R.id.buy_3)
    public void buy3() {
        buy(60);
    }

    void buy(int hints) {
        // The product id is 'hints_' plus the count, for example hints_25. Hints are added and the
        // popup closes only when Billing.purchase reports success.
        if (Billing.purchase(this, "hints_" + hints)) {
            GameOverScreen.addHelpHints(hints);
            buyPopUp.setVisibility(View.GONE);
        } else {
            Toast.makeText(this, R.string.purchase_failed, Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.buy_cancel)
    public void cancelBuy() {
        buyPopUp.setVisibility(View.GONE);
    }

    @OnClick(R.id.support)
    public void supportClicked() {
        GameOverScreen.showRewardedVideo(this);
    }

    @OnClick(R.id.keyboardStyle)
    public void changeKeyboard() {
        // The preference changes first, so layoutKeys reads the new order; later game screens
        // start with it too.
        Tools.setKeyboardPref();
        layoutKeys();
    }

    @OnClick(R.id.rang_wrap)
    public void showRank() {
        // The answer comes back through Data.getScores as showRank(Position) below.
        Data.getScores(this, false);
    }

    public void showRank(Position position) {
        this.position = position;
        rank.setText(Integer.toString(position.getPosition()));
    }

    @OnClick(R.id.rate)
    public void rateApp() {
        new Start.RateApp().show(getSupportFragmentManager(), "");
    }

    @OnClick(R.id.powered_by)
    public void openBM() {
        Start.openBM(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        GameOverScreen.playBackgroundVideo(videoView);
    }
}
