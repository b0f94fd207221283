/*
 * Binds the activity's widget fields and click handlers to views found through a ButterKnife
 * Finder, and clears those fields again. bind looks up each id with findRequiredView, casts the
 * result to the type of the receiving field and stores it on the target. For ids that also have a
 * handler, it attaches a DebouncingOnClickListener that forwards the click to a no-argument method
 * on the target. unbind sets every field that bind assigned back to null but leaves the listeners
 * on the views. Call bind only once the layout holding these ids exists, and before the activity
 * reads any of the fields.
 */
package com.dalmerel;

import android.view.View;

import com.kviz.flags.de.R;

/**
 * The bound T extends MainActivity so bind can write the activity's non-private fields and call
 * its handler methods directly. The quoted description strings use the target's field and method
 * names, not the layout ids, so error messages point at the Java member.
 */
public class MainActivity$$ViewBinder<T extends com.dalmerel.MainActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * target is final because every anonymous listener below captures it and calls back into it.
     * source is the object the finder searches for each id.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each listener is attached to the view just found,
        // before view is reassigned, so the order of find, cast and setOnClickListener within each
        // block matters.
        View view;
        // findRequiredView fails, with the description in its message, instead of returning null
        // when the id is absent. A layout missing any id therefore stops binding at that point:
        // fields earlier in this method stay assigned and later ones keep their previous values.
        view = finder.findRequiredView(source, R.id.letter_a, "field 'letter_a'");
        // castView casts to the type inferred from the field being assigned. If the view in the
        // layout has a different class, the call fails and names the field, rather than leaving a
        // wrongly typed reference.
        target.letter_a = finder.castView(view, R.id.letter_a, "field 'letter_a'");
        view = finder.findRequiredView(source, R.id.letter_b, "field 'letter_b'");
        target.letter_b = finder.castView(view, R.id.letter_b, "field 'letter_b'");
        view = finder.findRequiredView(source, R.id.letter_c, "field 'letter_c'");
        target.letter_c = finder.castView(view, R.id.letter_c, "field 'letter_c'");
        view = finder.findRequiredView(source, R.id.letter_d, "field 'letter_d'");
        target.letter_d = finder.castView(view, R.id.letter_d, "field 'letter_d'");
        view = finder.findRequiredView(source, R.id.letter_e, "field 'letter_e'");
        target.letter_e = finder.castView(view, R.id.letter_e, "field 'letter_e'");
        view = finder.findRequiredView(source, R.id.letter_f, "field 'letter_f'");
        target.letter_f = finder.castView(view, R.id.letter_f, "field 'letter_f'");
        view = finder.findRequiredView(source, R.id.letter_g, "field 'letter_g'");
        target.letter_g = finder.castView(view, R.id.letter_g, "field 'letter_g'");
        view = finder.findRequiredView(source, R.id.letter_h, "field 'letter_h'");
        target.letter_h = finder.castView(view, R.id.letter_h, "field 'letter_h'");
        view = finder.findRequiredView(source, R.id.letter_i, "field 'letter_i'");
        target.letter_i = finder.castView(view, R.id.letter_i, "field 'letter_i'");
        view = finder.findRequiredView(source, R.id.letter_j, "field 'letter_j'");
        target.letter_j = finder.castView(view, R.id.letter_j, "field 'letter_j'");
        view = finder.findRequiredView(source, R.id.letter_k, "field 'letter_k'");
        target.letter_k = finder.castView(view, R.id.letter_k, "field 'letter_k'");
        view = finder.findRequiredView(source, R.id.letter_l, "field 'letter_l'");
        target.letter_l = finder.castView(view, R.id.letter_l, "field 'letter_l'");
        view = finder.findRequiredView(source, R.id.letter_m, "field 'letter_m'");
        target.letter_m = finder.castView(view, R.id.letter_m, "field 'letter_m'");
        view = finder.findRequiredView(source, R.id.letter_n, "field 'letter_n'");
        target.letter_n = finder.castView(view, R.id.letter_n, "field 'letter_n'");
        view = finder.findRequiredView(source, R.id.letter_o, "field 'letter_o'");
        target.letter_o = finder.castView(view, R.id.letter_o, "field 'letter_o'");
        view = finder.findRequiredView(source, R.id.letter_p, "field 'letter_p'");
        target.letter_p = finder.castView(view, R.id.letter_p, "field 'letter_p'");
        view = finder.findRequiredView(source, R.id.letter_q, "field 'letter_q'");
        target.letter_q = finder.castView(view, R.id.letter_q, "field 'letter_q'");
        view = finder.findRequiredView(source, R.id.letter_r, "field 'letter_r'");
        target.letter_r = finder.castView(view, R.id.letter_r, "field 'letter_r'");
        view = finder.findRequiredView(source, R.id.letter_s, "field 'letter_s'");
        target.letter_s = finder.castView(view, R.id.letter_s, "field 'letter_s'");
        view = finder.findRequiredView(source, R.id.letter_t, "field 'letter_t'");
        target.letter_t = finder.castView(view, R.id.letter_t, "field 'letter_t'");
        view = finder.findRequiredView(source, R.id.letter_u, "field 'letter_u'");
        target.letter_u = finder.castView(view, R.id.letter_u, "field 'letter_u'");
        view = finder.findRequiredView(source, R.id.letter_v, "field 'letter_v'");
        target.letter_v = finder.castView(view, R.id.letter_v, "field 'letter_v'");
        view = finder.findRequiredView(source, R.id.letter_w, "field 'letter_w'");
        target.letter_w = finder.castView(view, R.id.letter_w, "field 'letter_w'");
        view = finder.findRequiredView(source, R.id.letter_x, "field 'letter_x'");
        target.letter_x = finder.castView(view, R.id.letter_x, "field 'letter_x'");
        view = finder.findRequiredView(source, R.id.letter_y, "field 'letter_y'");
        target.letter_y = finder.castView(view, R.id.letter_y, "field 'letter_y'");
        view = finder.findRequiredView(source, R.id.letter_z, "field 'letter_z'");
        target.letter_z = finder.castView(view, R.id.letter_z, "field 'letter_z'");
        // Four more letter views follow the 26 from a to z and are bound the same way. unbind
        // clears all 30 letter fields.
        view = finder.findRequiredView(source, R.id.letter_oo, "field 'letter_oo'");
        target.letter_oo = finder.castView(view, R.id.letter_oo, "field 'letter_oo'");
        view = finder.findRequiredView(source, R.id.letter_aa, "field 'letter_aa'");
        target.letter_aa = finder.castView(view, R.id.letter_aa, "field 'letter_aa'");
        view = finder.findRequiredView(source, R.id.letter_uu, "field 'letter_uu'");
        target.letter_uu = finder.castView(view, R.id.letter_uu, "field 'letter_uu'");
        view = finder.findRequiredView(source, R.id.letter_ss, "field 'letter_ss'");
        target.letter_ss = finder.castView(view, R.id.letter_ss, "field 'letter_ss'");
        // These status and keyboard views are fields only: no click handler is attached, so they
        // are set here and cleared in unbind.
        view = finder.findRequiredView(source, R.id.hint_lines, "field 'hint_lines'");
        target.hint_lines = finder.castView(view, R.id.hint_lines, "field 'hint_lines'");
        view = finder.findRequiredView(source, R.id.score, "field 'score'");
        target.score = finder.castView(view, R.id.score, "field 'score'");
        view = finder.findRequiredView(source, R.id.star, "field 'star'");
        target.star = finder.castView(view, R.id.star, "field 'star'");
        view = finder.findRequiredView(source, R.id.letters, "field 'letters'");
        target.letters = finder.castView(view, R.id.letters, "field 'letters'");
        view = finder.findRequiredView(source, R.id.star_hit, "field 'star_hit'");
        target.star_hit = finder.castView(view, R.id.star_hit, "field 'star_hit'");
        view = finder.findRequiredView(source, R.id.keyboard_wrap, "field 'keyboard_wrap'");
        target.keyboard_wrap = finder.castView(view, R.id.keyboard_wrap, "field 'keyboard_wrap'");
        view = finder.findRequiredView(source, R.id.progress_text, "field 'progress_text'");
        target.progress_text = finder.castView(view, R.id.progress_text, "field 'progress_text'");
        view = finder.findRequiredView(source, R.id.score_popup, "field 'score_popup'");
        target.score_popup = finder.castView(view, R.id.score_popup, "field 'score_popup'");
        // The field name differs from the layout id here (donut_progress is stored in progress),
        // which is why the description quotes the field and not the id.
        view = finder.findRequiredView(source, R.id.donut_progress, "field 'progress'");
        target.progress = finder.castView(view, R.id.donut_progress, "field 'progress'");
        // When one id is bound to both a field and a method, the description names both, so a
        // failed lookup reports which handler is affected as well.
        view = finder.findRequiredView(source, R.id.next_song, "field 'next_song' and method 'nextSong'");
        target.next_song = finder.castView(view, R.id.next_song, "field 'next_song'");
        // A DebouncingOnClickListener drops a click that arrives before an earlier click has been
        // followed by its posted re-enable. Rapid taps on these buttons therefore call the handler
        // once, not repeatedly.
        view.setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            // The clicked view p0 is ignored: the handler takes no arguments and acts on the
            // activity's own fields.
            target.nextSong();
          }
        });
        // The field (playSong) and the handler (continueSong) have different names, and both
        // differ from the id play_song. All three must be kept in step with the layout and the
        // activity when renaming.
        view = finder.findRequiredView(source, R.id.play_song, "field 'playSong' and method 'continueSong'");
        target.playSong = finder.castView(view, R.id.play_song, "field 'playSong'");
        view.setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.continueSong();
          }
        });
        view = finder.findRequiredView(source, R.id.score_round, "field 'score_round'");
        target.score_round = finder.castView(view, R.id.score_round, "field 'score_round'");
        view = finder.findRequiredView(source, R.id.multiplier, "field 'multiplier'");
        target.multiplier = finder.castView(view, R.id.multiplier, "field 'multiplier'");
        view = finder.findRequiredView(source, R.id.time_score, "field 'time_score'");
        target.time_score = finder.castView(view, R.id.time_score, "field 'time_score'");
        // The id getHelp is stored in getHelpButton, while the click calls the getHelp method, so
        // the id and the method share a name but the field does not.
        view = finder.findRequiredView(source, R.id.getHelp, "field 'getHelpButton' and method 'getHelp'");
        target.getHelpButton = finder.castView(view, R.id.getHelp, "field 'getHelpButton'");
        view.setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.getHelp();
          }
        });
        // The popup and its three description and price views are plain fields. Whatever fills
        // them reads them from the activity after bind has run.
        view = finder.findRequiredView(source, R.id.buy_popup, "field 'buyPopUp'");
        target.buyPopUp = finder.castView(view, R.id.buy_popup, "field 'buyPopUp'");
        view = finder.findRequiredView(source, R.id.buy_1_desc, "field 'buy1Text'");
        target.buy1Text = finder.castView(view, R.id.buy_1_desc, "field 'buy1Text'");
        view = finder.findRequiredView(source, R.id.buy_1_price, "field 'buy1Price'");
        target.buy1Price = finder.castView(view, R.id.buy_1_price, "field 'buy1Price'");
        view = finder.findRequiredView(source, R.id.buy_2_desc, "field 'buy2Text'");
        target.buy2Text = finder.castView(view, R.id.buy_2_desc, "field 'buy2Text'");
        view = finder.findRequiredView(source, R.id.buy_2_price, "field 'buy2Price'");
        target.buy2Price = finder.castView(view, R.id.buy_2_price, "field 'buy2Price'");
        view = finder.findRequiredView(source, R.id.buy_3_desc, "field 'buy3Text'");
        target.buy3Text = finder.castView(view, R.id.buy_3_desc, "field 'buy3Text'");
        view = finder.findRequiredView(source, R.id.buy_3_price, "field 'buy3Price'");
        target.buy3Price = finder.castView(view, R.id.buy_3_price, "field 'buy3Price'");
        // Only buy1 and buy2 get both a field and a handler. buy0 and buy3 further down get a
        // handler only, so the activity holds no reference to those two views.
        view = finder.findRequiredView(source, R.id.buy_1, "field 'buy1' and method 'buy1'");
        target.buy1 = finder.castView(view, R.id.buy_1, "field 'buy1'");
        view.setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.buy1();
          }
        });
        view = finder.findRequiredView(source, R.id.buy_2, "field 'buy2' and method 'buy2'");
        target.buy2 = finder.castView(view, R.id.buy_2, "field 'buy2'");
        view.setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.buy2();
          }
        });
        // Cancelling the buy popup goes through cancelBuy, bound like any other click handler.
        view = finder.findRequiredView(source, R.id.buy_cancel, "field 'buyCancel' and method 'cancelBuy'");
        target.buyCancel = finder.castView(view, R.id.buy_cancel, "field 'buyCancel'");
        view.setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.cancelBuy();
          }
        });
        // loading and the eight numbered views below are field-only bindings, each cleared again
        // in unbind.
        view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
        target.loading = finder.castView(view, R.id.loading, "field 'loading'");
        view = finder.findRequiredView(source, R.id.no_1, "field 'no_1'");
        target.no_1 = finder.castView(view, R.id.no_1, "field 'no_1'");
        view = finder.findRequiredView(source, R.id.no_2, "field 'no_2'");
        target.no_2 = finder.castView(view, R.id.no_2, "field 'no_2'");
        view = finder.findRequiredView(source, R.id.no_3, "field 'no_3'");
        target.no_3 = finder.castView(view, R.id.no_3, "field 'no_3'");
        view = finder.findRequiredView(source, R.id.no_4, "field 'no_4'");
        target.no_4 = finder.castView(view, R.id.no_4, "field 'no_4'");
        view = finder.findRequiredView(source, R.id.no_5, "field 'no_5'");
        target.no_5 = finder.castView(view, R.id.no_5, "field 'no_5'");
        view = finder.findRequiredView(source, R.id.no_6, "field 'no_6'");
        target.no_6 = finder.castView(view, R.id.no_6, "field 'no_6'");
        view = finder.findRequiredView(source, R.id.no_7, "field 'no_7'");
        target.no_7 = finder.castView(view, R.id.no_7, "field 'no_7'");
        view = finder.findRequiredView(source, R.id.no_8, "field 'no_8'");
        target.no_8 = finder.castView(view, R.id.no_8, "field 'no_8'");
        // The countdown id is stored in countdown_view; the description quotes the field name so a
        // failure points at countdown_view.
        view = finder.findRequiredView(source, R.id.countdown, "field 'countdown_view'");
        target.countdown_view = finder.castView(view, R.id.countdown, "field 'countdown_view'");
        view = finder.findRequiredView(source, R.id.countdown_text, "field 'countdown_text'");
        target.countdown_text = finder.castView(view, R.id.countdown_text, "field 'countdown_text'");
        view = finder.findRequiredView(source, R.id.rank, "field 'rank'");
        target.rank = finder.castView(view, R.id.rank, "field 'rank'");
        // The id rang_wrap is stored in rankWrap, and clicking it calls showRank. The id spelling
        // must match the layout exactly, or findRequiredView fails here.
        view = finder.findRequiredView(source, R.id.rang_wrap, "field 'rankWrap' and method 'showRank'");
        target.rankWrap = finder.castView(view, R.id.rang_wrap, "field 'rankWrap'");
        view.setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.showRank();
          }
        });
        // The same name serves as both field and handler for the rate id. The field holds the
        // view, while the method of the same name runs on click.
        view = finder.findRequiredView(source, R.id.rate, "field 'rateApp' and method 'rateApp'");
        target.rateApp = finder.castView(view, R.id.rate, "field 'rateApp'");
        view.setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.rateApp();
          }
        });
        // The powered_by view is stored in poweredBy, and its click is forwarded to openBM with no
        // argument.
        view = finder.findRequiredView(source, R.id.powered_by, "field 'poweredBy' and method 'openBM'");
        target.poweredBy = finder.castView(view, R.id.powered_by, "field 'poweredBy'");
        view.setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.openBM();
          }
        });
        // These three views are bound as fields with no listener. They are the last field
        // assignments and the last fields cleared in unbind.
        view = finder.findRequiredView(source, R.id.flag_image, "field 'flagImage'");
        target.flagImage = finder.castView(view, R.id.flag_image, "field 'flagImage'");
        view = finder.findRequiredView(source, R.id.video_view, "field 'videoView'");
        target.videoView = finder.castView(view, R.id.video_view, "field 'videoView'");
        view = finder.findRequiredView(source, R.id.bannerView, "field 'bannerView'");
        target.bannerView = finder.castView(view, R.id.bannerView, "field 'bannerView'");
        // From here on, the four bindings attach a handler only and assign no field. unbind
        // therefore has nothing to null for them, and their listeners keep a reference to target
        // for as long as the views exist.
        view = finder.findRequiredView(source, R.id.support, "method 'supportClicked'");
        view.setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.supportClicked();
          }
        });
        // buy0 is bound by method only, unlike buy1 and buy2 above, which are also stored in
        // fields.
        view = finder.findRequiredView(source, R.id.buy_0, "method 'buy0'");
        view.setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.buy0();
          }
        });
        // buy3 is likewise bound by method only. Its text and price views were stored earlier as
        // buy3Text and buy3Price.
        view = finder.findRequiredView(source, R.id.buy_3, "method 'buy3'");
        view.setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.buy3();
          }
        });
        // The last binding is the keyboardStyle view, whose click calls changeKeyboard. If this id
        // is missing, every field above is already assigned when the lookup fails.
        view = finder.findRequiredView(source, R.id.keyboardStyle, "method 'changeKeyboard'");
        view.setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.changeKeyboard();
          }
        });
    }

    /**
     * unbind nulls the fields in the same order bind assigned them, one line per field. The
     * method-only bindings (support, buy0, buy3 and keyboardStyle) have no field to clear.
     * Listeners stay attached to the views, and reading any of these fields after unbind gives
     * null.
     */
    @Override public void unbind(T target) {
      target.letter_a = null;
      target.letter_b = null;
      target.letter_c = null;
      target.letter_d = null;
      target.letter_e = null;
      target.letter_f = null;
      target.letter_g = null;
      target.letter_h = null;
      target.letter_i = null;
      target.letter_j = null;
      target.letter_k = null;
      target.letter_l = null;
      target.letter_m = null;
      target.letter_n = null;
      target.letter_o = null;
      target.letter_p = null;
      target.letter_q = null;
      target.letter_r = null;
      target.letter_s = null;
      target.letter_t = null;
      target.letter_u = null;
      target.letter_v = null;
      target.letter_w = null;
      target.letter_x = null;
      target.letter_y = null;
      target.letter_z = null;
      target.letter_oo = null;
      target.letter_aa = null;
      target.letter_uu = null;
      target.letter_ss = null;
      target.hint_lines = null;
      target.score = null;
      target.star = null;
      target.letters = null;
      target.star_hit = null;
      target.keyboard_wrap = null;
      target.progress_text = null;
      target.score_popup = null;
      target.progress = null;
      target.next_song = null;
      target.playSong = null;
      target.score_round = null;
      target.multiplier = null;
      target.time_score = null;
      target.getHelpButton = null;
      target.buyPopUp = null;
      target.buy1Text = null;
      target.buy1Price = null;
      target.buy2Text = null;
      target.buy2Price = null;
      target.buy3Text = null;
      target.buy3Price = null;
      target.buy1 = null;
      target.buy2 = null;
      target.buyCancel = null;
      target.loading = null;
      target.no_1 = null;
      target.no_2 = null;
      target.no_3 = null;
      target.no_4 = null;
      target.no_5 = null;
      target.no_6 = null;
      target.no_7 = null;
      target.no_8 = null;
      target.countdown_view = null;
      target.countdown_text = null;
      target.rank = null;
      target.rankWrap = null;
      target.rateApp = null;
      target.poweredBy = null;
      target.flagImage = null;
      target.videoView = null;
      // bannerView is the last field assigned in bind, so clearing it completes the set. A field
      // added to bind needs its own null assignment here, or the activity keeps that view after
      // unbind.
      target.bannerView = null;
    }
  }
