/*
 * Binds the trending screen's layout to one immutable holder of typed references. The layout has a
 * FrameLayout root holding date-range fields, type selectors, two lists, an empty-data panel and a
 * nested progress view. inflate creates the tree and passes its root to bind, which looks up each
 * required ID in a fixed order and stops at the first one that is absent, throwing an exception
 * that names it. The progress view is wrapped in its own binding class, so its children are
 * reached through aviProgress. contentView is not looked up at all: it is the root itself.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.st.frpnew.R;
import com.st.frpnew.views.CustomEditText;
import com.st.frpnew.views.CustomTextView;
import com.suke.widget.SwitchButton;

public final class FragmentTrendingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView artist;

  /**
   * Holds a nested binding rather than a view; that binding's source is the view with ID
   * aviProgress.
   */
  @NonNull
  public final ViewForProgressBarBinding aviProgress;

  @NonNull
  public final CustomTextView cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CustomTextView compare;

  /**
   * Refers to the same FrameLayout object as rootView and as the result of getRoot.
   */
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final ConstraintLayout emptyDataContainer;

  @NonNull
  public final FrameLayout fragContainer;

  /**
   * Each date input is a CustomEditText paired with a TextInputLayout wrapper (fromDateView,
   * toDateView). Both the field and its wrapper must be present for bind to succeed.
   */
  @NonNull
  public final CustomEditText fromDate;

  @NonNull
  public final TextInputLayout fromDateView;

  @NonNull
  public final Guideline hg1;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomTextView msg1;

  @NonNull
  public final CustomTextView msg2;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwitchButton searchType;

  @NonNull
  public final CustomTextView selDateRa;

  @NonNull
  public final CustomTextView selType;

  @NonNull
  public final CustomTextView song;

  @NonNull
  public final CustomEditText toDate;

  @NonNull
  public final TextInputLayout toDateView;

  @NonNull
  public final CustomEditText type1;

  @NonNull
  public final CustomEditText type2;

  @NonNull
  public final CustomTextView typeText1;

  @NonNull
  public final CustomTextView typeText2;

  @NonNull
  public final TextInputLayout typeView1;

  @NonNull
  public final TextInputLayout typeView2;

  @NonNull
  public final View view;

  /**
   * Takes every reference already resolved. Only bind calls this private constructor, so a holder
   * never exists with a missing view.
   */
  private FragmentTrendingBinding(@NonNull FrameLayout rootView, @NonNull CustomTextView artist,
      @NonNull ViewForProgressBarBinding aviProgress, @NonNull CustomTextView cancel,
      @NonNull ImageView close, @NonNull CustomTextView compare, @NonNull FrameLayout contentView,
      @NonNull ConstraintLayout emptyDataContainer, @NonNull FrameLayout fragContainer,
      @NonNull CustomEditText fromDate, @NonNull TextInputLayout fromDateView,
      @NonNull Guideline hg1, @NonNull ImageView imageView, @NonNull CustomTextView msg1,
      @NonNull CustomTextView msg2, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull ScrollView scrollView,
      @NonNull SwitchButton searchType, @NonNull CustomTextView selDateRa,
      @NonNull CustomTextView selType, @NonNull CustomTextView song, @NonNull CustomEditText toDate,
      @NonNull TextInputLayout toDateView, @NonNull CustomEditText type1,
      @NonNull CustomEditText type2, @NonNull CustomTextView typeText1,
      @NonNull CustomTextView typeText2, @NonNull TextInputLayout typeView1,
      @NonNull TextInputLayout typeView2, @NonNull View view) {
    this.rootView = rootView;
    this.artist = artist;
    this.aviProgress = aviProgress;
    this.cancel = cancel;
    this.close = close;
    this.compare = compare;
    this.contentView = contentView;
    this.emptyDataContainer = emptyDataContainer;
    this.fragContainer = fragContainer;
    this.fromDate = fromDate;
    this.fromDateView = fromDateView;
    this.hg1 = hg1;
    this.imageView = imageView;
    this.msg1 = msg1;
    this.msg2 = msg2;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.scrollView = scrollView;
    this.searchType = searchType;
    this.selDateRa = selDateRa;
    this.selType = selType;
    this.song = song;
    this.toDate = toDate;
    this.toDateView = toDateView;
    this.type1 = type1;
    this.type2 = type2;
    this.typeText1 = typeText1;
    this.typeText2 = typeText2;
    this.typeView1 = typeView1;
    this.typeView2 = typeView2;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters. Attachment happens through the addView
    // below, so passing attachToParent true with a null parent fails on that call.
    View root = inflater.inflate(R.layout.fragment_trending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendingBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it names the first view that was
    // missing. Reordering the lookups changes which ID is reported when several are absent.
    int id;
    missingId: {
      id = R.id.artist;
      CustomTextView artist = rootView.findViewById(id);
      if (artist == null) {
        break missingId;
      }

      id = R.id.aviProgress;
      // Fetched as a plain View because the next step binds it with ViewForProgressBarBinding
      // instead of keeping the view itself.
      View aviProgress = rootView.findViewById(id);
      if (aviProgress == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. If
      // ViewForProgressBarBinding.bind throws, this method ends there, before cancel and the views
      // after it are checked.
      ViewForProgressBarBinding binding_aviProgress = ViewForProgressBarBinding.bind(aviProgress);

      id = R.id.cancel;
      CustomTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.compare;
      CustomTextView compare = rootView.findViewById(id);
      if (compare == null) {
        break missingId;
      }

      // There is no findViewById here because the root serves as this view. As a result, id keeps
      // R.id.compare, and if the layout's root is not a FrameLayout this cast throws
      // ClassCastException.
      FrameLayout contentView = (FrameLayout) rootView;

      id = R.id.emptyDataContainer;
      ConstraintLayout emptyDataContainer = rootView.findViewById(id);
      if (emptyDataContainer == null) {
        break missingId;
      }

      id = R.id.fragContainer;
      FrameLayout fragContainer = rootView.findViewById(id);
      if (fragContainer == null) {
        break missingId;
      }

      id = R.id.fromDate;
      CustomEditText fromDate = rootView.findViewById(id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.fromDateView;
      TextInputLayout fromDateView = rootView.findViewById(id);
      if (fromDateView == null) {
        break missingId;
      }

      // The resource ID is hg_1 while the field is hg1; the lookup must use the resource name with
      // the underscore.
      id = R.id.hg_1;
      Guideline hg1 = rootView.findViewById(id);
      if (hg1 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.msg1;
      CustomTextView msg1 = rootView.findViewById(id);
      if (msg1 == null) {
        break missingId;
      }

      id = R.id.msg2;
      CustomTextView msg2 = rootView.findViewById(id);
      if (msg2 == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchType;
      SwitchButton searchType = rootView.findViewById(id);
      if (searchType == null) {
        break missingId;
      }

      id = R.id.selDateRa;
      CustomTextView selDateRa = rootView.findViewById(id);
      if (selDateRa == null) {
        break missingId;
      }

      id = R.id.selType;
      CustomTextView selType = rootView.findViewById(id);
      if (selType == null) {
        break missingId;
      }

      id = R.id.song;
      CustomTextView song = rootView.findViewById(id);
      if (song == null) {
        break missingId;
      }

      id = R.id.toDate;
      CustomEditText toDate = rootView.findViewById(id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.toDateView;
      TextInputLayout toDateView = rootView.findViewById(id);
      if (toDateView == null) {
        break missingId;
      }

      id = R.id.type1;
      CustomEditText type1 = rootView.findViewById(id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      CustomEditText type2 = rootView.findViewById(id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.typeText1;
      CustomTextView typeText1 = rootView.findViewById(id);
      if (typeText1 == null) {
        break missingId;
      }

      id = R.id.typeText2;
      CustomTextView typeText2 = rootView.findViewById(id);
      if (typeText2 == null) {
        break missingId;
      }

      id = R.id.typeView1;
      TextInputLayout typeView1 = rootView.findViewById(id);
      if (typeView1 == null) {
        break missingId;
      }

      id = R.id.typeView2;
      TextInputLayout typeView2 = rootView.findViewById(id);
      if (typeView2 == null) {
        break missingId;
      }

      // This is the last lookup. Its type is only View, so a widget of any class with this ID
      // satisfies it.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast again here although contentView already holds the same cast result; both
      // arguments end up as the same object.
      return new FragmentTrendingBinding((FrameLayout) rootView, artist, binding_aviProgress,
          cancel, close, compare, contentView, emptyDataContainer, fragContainer, fromDate,
          fromDateView, hg1, imageView, msg1, msg2, recyclerView1, recyclerView2, scrollView,
          searchType, selDateRa, selType, song, toDate, toDateView, type1, type2, typeText1,
          typeText2, typeView1, typeView2, view);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. For example,
    // it yields the toDate entry if that view was the first one missing, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the ID name; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
