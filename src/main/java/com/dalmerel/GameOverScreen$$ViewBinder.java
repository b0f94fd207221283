/*
 * Binds six views from the game-over layout into a GameOverScreen's fields and attaches click
 * handlers for the support and play-again buttons. bind resolves each view in the given source,
 * casts it to the field's type and stores it; unbind only nulls those fields.
 */
package com.dalmerel;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.adincube.sdk.BannerView;
import com.kviz.flags.de.R;

public class GameOverScreen$$ViewBinder<T extends GameOverScreen> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required. The description string names the field and method for the error
   * raised when an id is missing or the cast fails. The view is stored in the field before its
   * listener is attached.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.video_view, "field 'videoView'");
    target.videoView = finder.<VideoView>castView(view, R.id.video_view, "field 'videoView'");
    view = finder.findRequiredView(source, R.id.bannerView, "field 'bannerView'");
    target.bannerView = finder.<BannerView>castView(view, R.id.bannerView, "field 'bannerView'");
    view = finder.findRequiredView(source, R.id.support, "field 'support' and method 'supportClicked'");
    target.support = finder.<RelativeLayout>castView(view, R.id.support, "field 'support'");
    // The debouncing listener drops a second tap that arrives before the first is handled, so a
    // quick double tap calls supportClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.supportClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.positive_button, "field 'positiveButton' and method 'playAgain'");
    target.positiveButton = finder.<RelativeLayout>castView(view, R.id.positive_button, "field 'positiveButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.playAgain();
      }
    });
    view = finder.findRequiredView(source, R.id.dialog_high_score_number, "field 'highScore'");
    target.highScore = finder.<TextView>castView(view, R.id.dialog_high_score_number, "field 'highScore'");
    view = finder.findRequiredView(source, R.id.dialog_score_number, "field 'scoreNumber'");
    target.scoreNumber = finder.<TextView>castView(view, R.id.dialog_score_number, "field 'scoreNumber'");
  }

  /**
   * Only the field references are cleared. The click listeners set in bind stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.videoView = null;
    target.bannerView = null;
    target.support = null;
    target.positiveButton = null;
    target.highScore = null;
    target.scoreNumber = null;
  }
}
