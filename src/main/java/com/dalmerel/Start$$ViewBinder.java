/*
 * Attaches the Start screen's views and click handlers to a Start instance in the form ButterKnife
 * expects. bind looks up each required view under the given source, casts it to the field's type,
 * stores it on the target, and for four of the views installs a click listener that calls back
 * into a Start method. unbind sets the same thirteen fields to null, so it undoes bind field for
 * field. bind must run after the layout holding these ids has been inflated, or the required
 * lookups fail.
 */
package com.dalmerel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalmerel.shared.MyTextView;
import com.kviz.flags.de.R;

public class Start$$ViewBinder<T extends com.dalmerel.Start> implements ButterKnife.ViewBinder<T> {
  /**
   * Each description string, such as "field 'logo'", is what ButterKnife puts in its error message
   * when findRequiredView finds no view with that id or castView finds a view of the wrong type.
   * So a layout missing any of these ids fails here at bind time, not later on first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.logo_1, "field 'logo'");
    target.logo = finder.castView(view, R.id.logo_1, "field 'logo'");
    view = finder.findRequiredView(source, R.id.logo_2, "field 'logo2'");
    target.logo2 = finder.castView(view, R.id.logo_2, "field 'logo2'");
    view = finder.findRequiredView(source, R.id.logo_3, "field 'logo3'");
    target.logo3 = finder.castView(view, R.id.logo_3, "field 'logo3'");
    // The view is fetched once but described as both field and method, because the same lookup
    // feeds the play field and the startGame click handler below.
    view = finder.findRequiredView(source, R.id.play, "field 'play' and method 'startGame'");
    target.play = finder.castView(view, R.id.play, "field 'play'");
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, so a fast double tap calls startGame once. It captures the final target, which is
    // why target must be final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.startGame();
      }
    });
    view = finder.findRequiredView(source, R.id.howToPlay, "field 'howToPlay' and method 'showInstructions'");
    target.howToPlay = finder.castView(view, R.id.howToPlay, "field 'howToPlay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showInstructions();
      }
    });
    view = finder.findRequiredView(source, R.id.topScores, "field 'topScores' and method 'showHighScores'");
    target.topScores = finder.castView(view, R.id.topScores, "field 'topScores'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showHighScores();
      }
    });
    view = finder.findRequiredView(source, R.id.score, "field 'score'");
    target.score = finder.castView(view, R.id.score, "field 'score'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.user_score_wrap, "field 'score_wrap'");
    target.score_wrap = finder.castView(view, R.id.user_score_wrap, "field 'score_wrap'");
    view = finder.findRequiredView(source, R.id.user_wrap, "field 'user_wrap'");
    target.user_wrap = finder.castView(view, R.id.user_wrap, "field 'user_wrap'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    // The powered_by view is bound like the buttons, but its click calls the no-argument openBM on
    // Start.
    view = finder.findRequiredView(source, R.id.powered_by, "field 'poweredBy' and method 'openBM'");
    target.poweredBy = finder.castView(view, R.id.powered_by, "field 'poweredBy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openBM();
      }
    });
    view = finder.findRequiredView(source, R.id.video_view, "field 'videoView'");
    target.videoView = finder.castView(view, R.id.video_view, "field 'videoView'");
  }

  /**
   * Clearing every field lets the views be collected with their layout once the target is done
   * with them.
   */
  @Override public void unbind(T target) {
    target.logo = null;
    target.logo2 = null;
    target.logo3 = null;
    target.play = null;
    target.howToPlay = null;
    target.topScores = null;
    target.score = null;
    target.name = null;
    target.score_wrap = null;
    target.user_wrap = null;
    target.loading = null;
    target.poweredBy = null;
    target.videoView = null;
  }
}
