/*
 * Plays MainActivity end to end under Robolectric against the local game server that AppTest
 * starts. play stores a player row, opens Start, taps play and builds MainActivity from the intent
 * that was started, then waits until a country has arrived. The tests check the round display,
 * scoring, misses and the game over screen, the back dialog, hints and buying, key order, the rate
 * and powered-by taps, and the rank. They read the game's state from package fields and static
 * Tools fields.
 */
package com.dalmerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import billing.Billing;

import com.dalmerel.databases.PlayerDB;
import com.dalmerel.dialogs.GameOverDialog;
import com.dalmerel.shared.Tools;
import com.kviz.flags.de.R;

import java.net.URL;
import java.util.Scanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class GameTest extends AppTest {

    /** From Start with a stored player, as a user opens the game; waits for the first country. */
    static MainActivity play(String player, int score) {
        try (PlayerDB players = new PlayerDB(RuntimeEnvironment.getApplication())) {
            // The row is written before Start launches, so the newest row, which PlayerDB treats
            // as current, is this test's player.
            players.insert(player, "Schweiz", "", score, 1);
        }
        Start start = launch();
        click(start.play);
        return startedGame(shadowOf(start).getNextStartedActivity());
    }

    static MainActivity startedGame(Intent intent) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity game = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Country requests run on a background thread, so the main looper is pumped until
        // showCountry has set Tools.country.
        waitFor(() -> Tools.country != null);
        return game;
    }

    static String word() {
        return new String(Tools.countryLetters);
    }

    static int visible(View... views) {
        int count = 0;
        for (View view : views) {
            count += view.getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return count;
    }

    @Test
    public void roundShowsBlanksAndFlagAndNextLeavesOutTheSolved() {
        MainActivity game = play("Dora", 0);
        // Each non-space character becomes a blank, and replacing the empty pattern puts a space
        // between all characters, so 'peru' becomes '_ _ _ _', as showLines renders it.
        assertEquals(word().replaceAll("\\S", "_").replace("", " ").trim(), game.hint_lines.getText().toString());
        assertEquals(Integer.toString(word().length()), game.letters.getText().toString());
        assertNotNull(game.flagImage.getDrawable());
        assertEquals(View.GONE, game.loading.getVisibility());
        assertTrue(game.anthem.isPlaying());
        // Pausing and then tapping play checks that continueSong resumes the same player.
        game.anthem.pause();
        click(game.playSong);
        assertTrue(game.anthem.isPlaying());

        // With ids 1 to 8 marked solved, the request sent by next_song asks the server to leave
        // them out, and it answers with country 9.
        for (int id = 1; id <= 8; id++) {
            Tools.solvedItems.add(Integer.toString(id));
        }
        click(game.next_song);
        waitFor(() -> Tools.country != null);
        assertEquals("9", Tools.country.getId());
        assertEquals("neuseeland", word());
    }

    @Test
    public void solvedWordScoresForThePlayerAndTheServer() throws Exception {
        MainActivity game = play("Emil", 700);
        String word = word();
        String id = Tools.country.getId();
        // The first tap alone reveals the first letter. The loop then taps every letter, including
        // repeats, which letterClicked ignores, until the word is solved.
        game.keys[MainActivity.ALPHABET.indexOf(word.charAt(0))].performClick();
        assertEquals(Character.toUpperCase(word.charAt(0)), game.hint_lines.getText().charAt(0));
        for (char letter : word.toCharArray()) {
            game.keys[MainActivity.ALPHABET.indexOf(letter)].performClick();
        }
        // Assumes all 60 seconds are still left and level 1: a 4-letter word gives (40 + 60) * 1 =
        // 100.
        int points = (word.length() * 10 + 60) * 1;
        assertEquals("+" + points, game.score_popup.getText().toString());
        assertEquals(700 + points, Tools.playerDB.returnPlayer().getScore());
        assertEquals(2, Tools.playerDB.returnPlayer().getLevel());
        assertEquals(points, Tools.totalUserPointsThisSession);
        assertTrue(Tools.solvedItems.contains(id));
        // submitScore runs in the background, so the server's table is polled until the new total
        // appears.
        waitFor(() -> table().contains("\"name\":\"Emil\",\"country\":\"Schweiz\",\"score\":" + (700 + points)));
    }

    static String table() {
        try {
            // The table comes straight from the server as one line of JSON.
            return new Scanner(new URL(SITE_URL + "?get=fetchScoreTable").openStream(), "UTF-8").nextLine();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void missesUseUpTheMarksAndEndTheGame() {
        MainActivity game = play("Fritz", 0);
        assertEquals(8, visible(game.marks));
        int misses = 0;
        // Each letter missing from the word is tapped twice. The second tap must not cost another
        // mark, so the visible marks drop by exactly one per letter.
        for (char letter : MainActivity.ALPHABET.toCharArray()) {
            if (word().indexOf(letter) < 0) {
                game.keys[MainActivity.ALPHABET.indexOf(letter)].performClick();
                game.keys[MainActivity.ALPHABET.indexOf(letter)].performClick();
                assertEquals(8 - ++misses, visible(game.marks));
                // The eighth miss ends the game, so the loop stops before tapping keys on a
                // finished screen.
                if (misses == 8) {
                    break;
                }
            }
        }
        assertTrue(game.isFinishing());
        Intent over = shadowOf(game).getNextStartedActivity();
        assertEquals(GameOverScreen.class.getName(), over.getComponent().getClassName());

        // The game over screen is built from the intent MainActivity started.
        GameOverScreen screen = Robolectric.buildActivity(GameOverScreen.class, over).setup().get();
        assertEquals("0", screen.scoreNumber.getText().toString());
        assertEquals("android.resource://com.kviz.flags.de/" + R.raw.background,
                shadowOf(screen.videoView).getVideoURIString());
        click(screen.support);
        assertEquals(8, Tools.sharedPref.getInt("hints", 5));
        screen.onBackPressed();
        assertEquals(Start.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Its positive button starts a new game, checked by waiting for that game's country.
        click(screen.positiveButton);
        startedGame(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void backShowsTheSessionAndEndsTheGame() {
        MainActivity game = play("Gerd", 0);
        game.onBackPressed();
        // DialogFragment.show commits a fragment transaction that runs later, hence the wait.
        waitFor(() -> !game.getSupportFragmentManager().getFragments().isEmpty());
        Fragment dialog = game.getSupportFragmentManager().getFragments().get(0);
        assertTrue(dialog instanceof GameOverDialog);
        click(((GameOverDialog) dialog).getDialog().findViewById(R.id.positive_button));
        assertTrue(game.isFinishing());

        // A MainActivity built with no intent and recreated while the dialog is open must bring
        // the dialog back and still finish from its button.
        ActivityController<MainActivity> turned = Robolectric.buildActivity(MainActivity.class).setup();
        turned.get().onBackPressed();
        waitFor(() -> !turned.get().getSupportFragmentManager().getFragments().isEmpty());
        turned.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        dialog = turned.get().getSupportFragmentManager().getFragments().get(0);
        click(((GameOverDialog) dialog).getDialog().findViewById(R.id.positive_button));
        assertTrue(turned.get().isFinishing());
    }

    @Test
    public void hintRevealsALetterAndWithNoneLeftTheBuyPopupOpens() {
        MainActivity game = play("Hans", 0);
        click(game.getHelpButton);
        // A player with no stored count starts at 5, so one hint leaves 4 and reveals the word's
        // first letter.
        assertEquals(4, Tools.sharedPref.getInt("hints", 5));
        assertEquals(Character.toUpperCase(word().charAt(0)), game.hint_lines.getText().charAt(0));

        Tools.sharedPref.edit().putInt("hints", 0).commit();
        click(game.getHelpButton);
        assertEquals(View.VISIBLE, game.buyPopUp.getVisibility());
        // With Billing not set to paid, the buy shows the failure toast and leaves the hints at 0.
        click(game.buy1);
        assertEquals(game.getString(R.string.purchase_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(0, Tools.sharedPref.getInt("hints", 5));
        click(game.buyCancel);
        assertEquals(View.GONE, game.buyPopUp.getVisibility());

        // Reopens the popup, still at 0 hints, then buys 25 with Billing set to succeed: 0 + 25
        // gives 25, and the popup closes.
        click(game.getHelpButton);
        Billing.setPaidForTest(true);
        click(game.buy2);
        Billing.setPaidForTest(false);
        assertEquals(25, Tools.sharedPref.getInt("hints", 5));
        assertEquals(View.GONE, game.buyPopUp.getVisibility());
    }

    @Test
    public void keyboardSwitchReordersTheKeysForLaterGames() {
        MainActivity game = play("Ida", 0);
        LinearLayout firstRow = (LinearLayout) game.keyboard_wrap.getChildAt(0);
        assertEquals("A", ((TextView) firstRow.getChildAt(0)).getText().toString());
        // After the switch the first row holds the 11 keys of 'qwertzuiopü'. The preference stays
        // set, so a new game screen also starts with q.
        click(game.findViewById(R.id.keyboardStyle));
        assertEquals("Q", ((TextView) firstRow.getChildAt(0)).getText().toString());
        assertEquals(11, firstRow.getChildCount());

        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(next.letter_q, ((LinearLayout) next.keyboard_wrap.getChildAt(0)).getChildAt(0));
    }

    @Test
    public void rateAndPoweredByOpenTheStore() {
        MainActivity game = play("Karl", 0);
        click(game.rateApp);
        // Rate opens the RateApp dialog as the only fragment, and powered-by starts an intent to a
        // store page.
        assertEquals(1, game.getSupportFragmentManager().getFragments().size());
        assertTrue(game.getSupportFragmentManager().getFragments().get(0) instanceof Start.RateApp);
        click(game.poweredBy);
        assertEquals("market://details?id=com.example.otherapp", shadowOf(game).getNextStartedActivity().getDataString());
    }

    @Test
    public void rankShowsThePlayersPlace() throws Exception {
        MainActivity game = play("Jana", 0);
        // Another device id posts a score of 1000000 under the same name, so the first row with
        // that name should top the table, giving place 1.
        sendScore("device-jana", "Jana", 1000000);
        click(game.rankWrap);
        waitFor(() -> game.rank.getText().toString().equals("1"));
        assertEquals(1, game.position.getPosition());
    }
}
