/*
 * Binds the fourteen child views of the feedback-setup layout to public typed fields under a
 * ConstraintLayout root: six switches, three rating bars, four text views and a reveal container.
 * Instances come either from inflate, which builds the layout and hands its root to bind, or from
 * calling bind on an existing tree. bind checks each id in a fixed sequence and stops at the first
 * lookup that returns null, putting that view's resource name in the exception. The constructor
 * runs only after all fourteen views are found.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CustomTextView;
import com.suke.widget.SwitchButton;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class FragmenFeedbackSetupBinding implements ViewBinding {
  /**
   * The root is private, and getRoot returns it typed as ConstraintLayout, so callers need no cast
   * to use it as one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once, so after bind returns, every reference is
   * non-null and fixed for the life of the binding.
   */
  @NonNull
  public final SwitchButton buy;

  @NonNull
  public final SwitchButton clubPlay;

  @NonNull
  public final MaterialRatingBar djRating;

  @NonNull
  public final SwitchButton gigPlay;

  @NonNull
  public final CustomTextView highButton;

  @NonNull
  public final CustomTextView lowButton;

  @NonNull
  public final SwitchButton makeVideo;

  @NonNull
  public final CustomTextView mediumButton;

  @NonNull
  public final SwitchButton pushMore;

  @NonNull
  public final SwitchButton radioPlay;

  @NonNull
  public final MaterialRatingBar rateBeat;

  @NonNull
  public final MaterialRatingBar rateVocal;

  @NonNull
  public final RelativeLayout revealView;

  @NonNull
  public final CustomTextView submit;

  /**
   * Private, so instances exist only through bind, which has already null-checked every argument.
   */
  private FragmenFeedbackSetupBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchButton buy,
      @NonNull SwitchButton clubPlay, @NonNull MaterialRatingBar djRating,
      @NonNull SwitchButton gigPlay, @NonNull CustomTextView highButton,
      @NonNull CustomTextView lowButton, @NonNull SwitchButton makeVideo,
      @NonNull CustomTextView mediumButton, @NonNull SwitchButton pushMore,
      @NonNull SwitchButton radioPlay, @NonNull MaterialRatingBar rateBeat,
      @NonNull MaterialRatingBar rateVocal, @NonNull RelativeLayout revealView,
      @NonNull CustomTextView submit) {
    this.rootView = rootView;
    this.buy = buy;
    this.clubPlay = clubPlay;
    this.djRating = djRating;
    this.gigPlay = gigPlay;
    this.highButton = highButton;
    this.lowButton = lowButton;
    this.makeVideo = makeVideo;
    this.mediumButton = mediumButton;
    this.pushMore = pushMore;
    this.radioPlay = radioPlay;
    this.rateBeat = rateBeat;
    this.rateVocal = rateVocal;
    this.revealView = revealView;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmenFeedbackSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the result carries no parent-derived layout params
    // and is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmenFeedbackSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater returns the layout's own root. The parent, if
    // any, only provides layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragmen_feedback_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmenFeedbackSetupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break from anywhere in this block skips the return and falls to the error path, with id
    // still set to the lookup that failed. If rate_beat and submit were both absent, the first ten
    // lookups would pass and the break would happen at rate_beat. submit would never be reached,
    // so only rate_beat would be reported.
    missingId: {
      id = R.id.buy;
      SwitchButton buy = rootView.findViewById(id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.club_play;
      SwitchButton clubPlay = rootView.findViewById(id);
      if (clubPlay == null) {
        break missingId;
      }

      id = R.id.dj_rating;
      MaterialRatingBar djRating = rootView.findViewById(id);
      if (djRating == null) {
        break missingId;
      }

      id = R.id.gig_play;
      SwitchButton gigPlay = rootView.findViewById(id);
      if (gigPlay == null) {
        break missingId;
      }

      id = R.id.high_button;
      CustomTextView highButton = rootView.findViewById(id);
      if (highButton == null) {
        break missingId;
      }

      id = R.id.low_button;
      CustomTextView lowButton = rootView.findViewById(id);
      if (lowButton == null) {
        break missingId;
      }

      id = R.id.make_video;
      SwitchButton makeVideo = rootView.findViewById(id);
      if (makeVideo == null) {
        break missingId;
      }

      id = R.id.medium_button;
      CustomTextView mediumButton = rootView.findViewById(id);
      if (mediumButton == null) {
        break missingId;
      }

      id = R.id.push_more;
      SwitchButton pushMore = rootView.findViewById(id);
      if (pushMore == null) {
        break missingId;
      }

      id = R.id.radio_play;
      SwitchButton radioPlay = rootView.findViewById(id);
      if (radioPlay == null) {
        break missingId;
      }

      id = R.id.rate_beat;
      MaterialRatingBar rateBeat = rootView.findViewById(id);
      if (rateBeat == null) {
        break missingId;
      }

      id = R.id.rate_vocal;
      MaterialRatingBar rateVocal = rootView.findViewById(id);
      if (rateVocal == null) {
        break missingId;
      }

      // The reveal_view and submit ids also appear in the change-password binding. Each lookup
      // searches only inside the root it was given, so the shared names do not clash.
      id = R.id.reveal_view;
      RelativeLayout revealView = rootView.findViewById(id);
      if (revealView == null) {
        break missingId;
      }

      id = R.id.submit;
      CustomTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException
      // here, after all the lookups have succeeded.
      return new FragmenFeedbackSetupBinding((ConstraintLayout) rootView, buy, clubPlay, djRating,
          gigPlay, highButton, lowButton, makeVideo, mediumButton, pushMore, radioPlay, rateBeat,
          rateVocal, revealView, submit);
    }
    // The resource name is resolved only on failure, turning the numeric id into a readable
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
