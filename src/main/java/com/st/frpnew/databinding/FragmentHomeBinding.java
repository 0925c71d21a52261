/*
 * Wraps the fragment_home layout, which holds four parallel card sections plus four section
 * headings, and exposes all of them as typed fields. A caller either inflates the layout through
 * one of the two inflate overloads or hands an existing root to bind; both paths end in bind. bind
 * checks the 32 required ids one at a time in alphabetical field order, not section order. It
 * throws on the first missing one, so a broken layout never yields a binding with null fields.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CustomTextView;

/**
 * The thirty-two public fields are final and set once in the private constructor, so a binding
 * cannot be re-pointed at other views; to bind a new tree, call bind again.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root is cast to LinearLayout at the end of bind, so this field is never a different layout
   * type.
   */
  private final LinearLayout rootView;

  public final CustomTextView artistSpotlight;

  /**
   * The four cards, like the first, second, third and fourth groups below, are independent views
   * with their own ids; bind checks each separately, so a layout missing only one card still
   * fails.
   */
  public final CardView card1;

  public final CardView card2;

  public final CardView card3;

  public final CardView card4;

  /**
   * Each numbered section has six views: the image, its anim and bg companions, two
   * RelativeLayouts and a round image. These fields only hold references and do not relate them to
   * one another.
   */
  public final ImageView firstImage;

  public final ImageView firstImageAnim;

  public final ImageView firstImageBg;

  public final RelativeLayout firstLayout;

  public final RelativeLayout firstLl;

  public final ImageView firstRoundImage;

  public final ImageView fourthImage;

  public final ImageView fourthImageAnim;

  public final ImageView fourthImageBg;

  public final RelativeLayout fourthLayout;

  public final RelativeLayout fourthLl;

  public final ImageView fourthRoundImage;

  public final CustomTextView heavyRotation;

  public final CustomTextView latestRelease;

  public final ImageView secondImage;

  public final ImageView secondImageAnim;

  public final ImageView secondImageBg;

  public final RelativeLayout secondLayout;

  public final RelativeLayout secondLl;

  public final ImageView secondRoundImage;

  public final ImageView thirdImage;

  public final ImageView thirdImageAnim;

  public final ImageView thirdImageBg;

  public final RelativeLayout thirdLayout;

  public final RelativeLayout thirdLl;

  public final ImageView thirdRoundImage;

  public final CustomTextView topTracks;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null
   * before calling it.
   */
  private FragmentHomeBinding(LinearLayout rootView, CustomTextView artistSpotlight,
      CardView card1, CardView card2, CardView card3, CardView card4, ImageView firstImage,
      ImageView firstImageAnim, ImageView firstImageBg, RelativeLayout firstLayout,
      RelativeLayout firstLl, ImageView firstRoundImage, ImageView fourthImage,
      ImageView fourthImageAnim, ImageView fourthImageBg, RelativeLayout fourthLayout,
      RelativeLayout fourthLl, ImageView fourthRoundImage, CustomTextView heavyRotation,
      CustomTextView latestRelease, ImageView secondImage, ImageView secondImageAnim,
      ImageView secondImageBg, RelativeLayout secondLayout, RelativeLayout secondLl,
      ImageView secondRoundImage, ImageView thirdImage, ImageView thirdImageAnim,
      ImageView thirdImageBg, RelativeLayout thirdLayout, RelativeLayout thirdLl,
      ImageView thirdRoundImage, CustomTextView topTracks) {
    this.rootView = rootView;
    this.artistSpotlight = artistSpotlight;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.firstImage = firstImage;
    this.firstImageAnim = firstImageAnim;
    this.firstImageBg = firstImageBg;
    this.firstLayout = firstLayout;
    this.firstLl = firstLl;
    this.firstRoundImage = firstRoundImage;
    this.fourthImage = fourthImage;
    this.fourthImageAnim = fourthImageAnim;
    this.fourthImageBg = fourthImageBg;
    this.fourthLayout = fourthLayout;
    this.fourthLl = fourthLl;
    this.fourthRoundImage = fourthRoundImage;
    this.heavyRotation = heavyRotation;
    this.latestRelease = latestRelease;
    this.secondImage = secondImage;
    this.secondImageAnim = secondImageAnim;
    this.secondImageBg = secondImageBg;
    this.secondLayout = secondLayout;
    this.secondLl = secondLl;
    this.secondRoundImage = secondRoundImage;
    this.thirdImage = thirdImage;
    this.thirdImageAnim = thirdImageAnim;
    this.thirdImageBg = thirdImageBg;
    this.thirdLayout = thirdLayout;
    this.thirdLl = thirdLl;
    this.thirdRoundImage = thirdRoundImage;
    this.topTracks = topTracks;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attaching, so the caller is
   * responsible for adding getRoot to a container.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; with true, inflate would return
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching happens only after inflation succeeds. Passing true with a null parent throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root view, including one inflated elsewhere, as long as it is a LinearLayout and
   * contains every required id somewhere in its tree.
   */
  public static FragmentHomeBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id before the lookup, so the value left in id after a break always
    // identifies the failed lookup.
    missingId: {
      id = R.id.artist_spotlight;
      CustomTextView artistSpotlight = rootView.findViewById(id);
      if (artistSpotlight == null) {
        break missingId;
      }

      id = R.id.card_1;
      CardView card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card_2;
      CardView card2 = rootView.findViewById(id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card_3;
      CardView card3 = rootView.findViewById(id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card_4;
      CardView card4 = rootView.findViewById(id);
      if (card4 == null) {
        break missingId;
      }

      // For example, if first_image is missing from the layout, the five checks above pass, id
      // becomes R.id.first_image, the break skips the remaining 27 lookups, and the thrown message
      // names first_image.
      id = R.id.first_image;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.first_image_anim;
      ImageView firstImageAnim = rootView.findViewById(id);
      if (firstImageAnim == null) {
        break missingId;
      }

      id = R.id.first_image_bg;
      ImageView firstImageBg = rootView.findViewById(id);
      if (firstImageBg == null) {
        break missingId;
      }

      id = R.id.first_layout;
      RelativeLayout firstLayout = rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.first_ll;
      RelativeLayout firstLl = rootView.findViewById(id);
      if (firstLl == null) {
        break missingId;
      }

      id = R.id.first_round_image;
      ImageView firstRoundImage = rootView.findViewById(id);
      if (firstRoundImage == null) {
        break missingId;
      }

      id = R.id.fourth_image;
      ImageView fourthImage = rootView.findViewById(id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.fourth_image_anim;
      ImageView fourthImageAnim = rootView.findViewById(id);
      if (fourthImageAnim == null) {
        break missingId;
      }

      id = R.id.fourth_image_bg;
      ImageView fourthImageBg = rootView.findViewById(id);
      if (fourthImageBg == null) {
        break missingId;
      }

      id = R.id.fourth_layout;
      RelativeLayout fourthLayout = rootView.findViewById(id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.fourth_ll;
      RelativeLayout fourthLl = rootView.findViewById(id);
      if (fourthLl == null) {
        break missingId;
      }

      id = R.id.fourth_round_image;
      ImageView fourthRoundImage = rootView.findViewById(id);
      if (fourthRoundImage == null) {
        break missingId;
      }

      // The section headings are searched after all fourth-section views because the order is
      // alphabetical by field name, not the order in which the views appear on screen.
      id = R.id.heavy_rotation;
      CustomTextView heavyRotation = rootView.findViewById(id);
      if (heavyRotation == null) {
        break missingId;
      }

      id = R.id.latest_release;
      CustomTextView latestRelease = rootView.findViewById(id);
      if (latestRelease == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.second_image_anim;
      ImageView secondImageAnim = rootView.findViewById(id);
      if (secondImageAnim == null) {
        break missingId;
      }

      id = R.id.second_image_bg;
      ImageView secondImageBg = rootView.findViewById(id);
      if (secondImageBg == null) {
        break missingId;
      }

      id = R.id.second_layout;
      RelativeLayout secondLayout = rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.second_ll;
      RelativeLayout secondLl = rootView.findViewById(id);
      if (secondLl == null) {
        break missingId;
      }

      id = R.id.second_round_image;
      ImageView secondRoundImage = rootView.findViewById(id);
      if (secondRoundImage == null) {
        break missingId;
      }

      id = R.id.third_image;
      ImageView thirdImage = rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.third_image_anim;
      ImageView thirdImageAnim = rootView.findViewById(id);
      if (thirdImageAnim == null) {
        break missingId;
      }

      id = R.id.third_image_bg;
      ImageView thirdImageBg = rootView.findViewById(id);
      if (thirdImageBg == null) {
        break missingId;
      }

      id = R.id.third_layout;
      RelativeLayout thirdLayout = rootView.findViewById(id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.third_ll;
      RelativeLayout thirdLl = rootView.findViewById(id);
      if (thirdLl == null) {
        break missingId;
      }

      id = R.id.third_round_image;
      ImageView thirdRoundImage = rootView.findViewById(id);
      if (thirdRoundImage == null) {
        break missingId;
      }

      id = R.id.top_tracks;
      CustomTextView topTracks = rootView.findViewById(id);
      if (topTracks == null) {
        break missingId;
      }

      // The LinearLayout cast is the only check on the root's type and runs only after all 32
      // lookups succeed, so a wrong root type surfaces as a ClassCastException.
      return new FragmentHomeBinding((LinearLayout) rootView, artistSpotlight, card1, card2, card3, card4, firstImage, firstImageAnim, firstImageBg, firstLayout, firstLl, firstRoundImage, fourthImage, fourthImageAnim, fourthImageBg, fourthLayout, fourthLl, fourthRoundImage, heavyRotation, latestRelease, secondImage, secondImageAnim, secondImageBg, secondLayout, secondLl, secondRoundImage, thirdImage, thirdImageAnim, thirdImageBg, thirdLayout, thirdLl, thirdRoundImage, topTracks);
    }
    // Only the first missing id is reported; fixing it and running again may reveal another
    // missing view further down the list.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not returned as null, so callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
