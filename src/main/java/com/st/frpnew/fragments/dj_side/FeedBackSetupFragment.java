/*
 * Lets the user set up feedback options in three buckets (high, medium, low) that share one set of
 * controls: three rating bars and six switches. getFeedback loads all three buckets from the API
 * and then draws the tab that currentPage selects. Switching tabs redraws the controls from that
 * tab's bucket, and each control listener writes its new value into both a shared int field and
 * the current tab's bucket. Submit sends all three buckets in one request, so edits made on every
 * tab go together, and a successful save reloads them from the server. The listeners write into
 * the buckets in place, so the buckets must be non-null before any control fires.
 */
package com.st.frpnew.fragments.dj_side;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.st.frpnew.R;
import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.api.ApiCallBack;
import com.st.frpnew.config.App;
import com.st.frpnew.models.improved.Data;
import com.st.frpnew.models.improved.FeedbackModelImproved;
import com.st.frpnew.models.improved.High;
import com.st.frpnew.models.improved.Low;
import com.st.frpnew.models.improved.Medium;
import com.st.frpnew.utils.AppUtilKt;
import com.st.frpnew.utils.SessionManagement;
import com.st.frpnew.utils.SnackbarUtil;
import com.st.frpnew.views.CustomTextView;
import com.suke.widget.SwitchButton;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.HashMap;
import java.util.Map;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Serves as the checked-change listener for all six switches, telling them apart by view id in
 * onCheckedChanged.
 */
public class FeedBackSetupFragment extends Fragment implements SwitchButton.OnCheckedChangeListener {


    /**
     * Six on/off options, stored as 0 or 1 in whichever bucket is shown.
     */
    private SwitchButton radioPlay, clubPlay, gigPlay, pushMore, makeVideo, buy;

    /**
     * Three ratings, stored as whole numbers after truncating the bar's float value.
     */
    MaterialRatingBar rateVocal, rateBeat, djRating;

    CustomTextView submit;

    /**
     * Last value of each control, 0 or 1 for switches and a whole number for ratings. They are
     * shared across tabs rather than kept per bucket, and only the getValuesFor builders read
     * them.
     */
    private int radioPlayValue = 0;
    private int clubPlayValue = 0;
    private int gigPlayValue = 0;
    private int pushMoreValue = 0;
    private int makeVideoValue = 0;
    private int buyValue = 0;
    private int rateVocalValue = 0;
    private int rateBeatValue = 0;
    private int rateDjRatingValue = 0;

    CustomTextView highButton, mediumButton, lowButton;
    /**
     * Selected tab: 0 is high, 1 is medium, and any other value is low. The initial 0 matches the
     * high button being highlighted in onCreateView.
     */
    private int currentPage = 0;

    /**
     * Shown while getFeedback waits for its response and hidden in both callbacks.
     */
    private AVLoadingIndicatorView avLoading;

    /**
     * These hold the server copy of each bucket and take in-place edits. They stay null until
     * getFeedback completes, which fills any bucket still missing with an empty instance.
     */
    private Low valuesForLow;
    private High valuesForHigh;
    private Medium valuesForMedium;

    @Nullable @Override public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragmen_feedback_setup, container, false);

        // Registers this fragment with the host activity's static helper and sets the screen
        // title.
        ParentDJActivity.whichFragment.controlBackButton(this);
        ParentDJActivity.whichFragment.changeTitle("Feedback Setup");


        submit = view.findViewById(R.id.submit);
        highButton = view.findViewById(R.id.high_button);
        mediumButton = view.findViewById(R.id.medium_button);
        lowButton = view.findViewById(R.id.low_button);
        rateVocal = view.findViewById(R.id.rate_vocal);
        rateBeat = view.findViewById(R.id.rate_beat);
        djRating = view.findViewById(R.id.dj_rating);
        radioPlay = view.findViewById(R.id.radio_play);
        clubPlay = view.findViewById(R.id.club_play);
        gigPlay = view.findViewById(R.id.gig_play);
        pushMore = view.findViewById(R.id.push_more);
        makeVideo = view.findViewById(R.id.make_video);
        buy = view.findViewById(R.id.buy);


        avLoading = view.findViewById(R.id.avi);


        radioPlay.setOnCheckedChangeListener(this);
        clubPlay.setOnCheckedChangeListener(this);
        gigPlay.setOnCheckedChangeListener(this);
        pushMore.setOnCheckedChangeListener(this);
        makeVideo.setOnCheckedChangeListener(this);
        buy.setOnCheckedChangeListener(this);


        // The float rating is cast to int, so 3.5 becomes 3. High stores the int directly, while
        // Medium and Low store it as the string "3".
        rateVocal.setOnRatingChangeListener((ratingBar, v) -> {

            rateVocalValue = (int) v;
            switch (currentPage) {
                case 0:
                    valuesForHigh.setRateVocals((int) v);
                    break;
                case 1:
                    valuesForMedium.setRateVocals(String.valueOf((int) v));
                    break;
                default:
                    valuesForLow.setRateVocals(String.valueOf((int) v));
                    break;
            }
        });
        // Same routing as the vocal rating: an int for High, a numeric string for Medium and Low.
        rateBeat.setOnRatingChangeListener((ratingBar, v) -> {
            rateBeatValue = (int) v;
            switch (currentPage) {
                case 0:
                    valuesForHigh.setRateBeat((int) v);
                    break;
                case 1:
                    valuesForMedium.setRateBeat(String.valueOf((int) v));
                    break;
                default:
                    valuesForLow.setRateBeat(String.valueOf((int) v));
                    break;
            }
        });
        // The overall rating follows the same routing: an int for High, a string for Medium and
        // Low.
        djRating.setOnRatingChangeListener((ratingBar, v) -> {
            rateDjRatingValue = (int) v;
            switch (currentPage) {
                case 0:
                    valuesForHigh.setOverAllRating((int) v);
                    break;
                case 1:
                    valuesForMedium.setOverAllRating(String.valueOf((int) v));
                    break;
                default:
                    valuesForLow.setOverAllRating(String.valueOf((int) v));
                    break;
            }
        });

        // Highlights the high tab to match the starting currentPage of 0.
        highButton.setBackground(getResources().getDrawable(R.drawable.blue_outline_with_back));


        // The load is asynchronous, so the tab and submit listeners are attached before any data
        // arrives.
        getFeedback();
        setListeners(view);

        return view;
    }


    /**
     * Each branch maps the checked state to 1 or 0, saves it in the shared field, and writes it to
     * the current tab's bucket. The stored type differs by bucket and field: club_play on tab 1
     * stores int 1 in Medium, but on tab 2 it stores the string "1" in Low.
     */
    @Override public void onCheckedChanged(final SwitchButton view, final boolean isChecked) {

        int id = view.getId();
        if (id == R.id.radio_play) {
            radioPlayValue = isChecked ? 1 : 0;
            switch (currentPage) {
                case 0:
                    valuesForHigh.setPlayOnRadio(isChecked ? 1 : 0);
                    break;
                case 1:
                    valuesForMedium.setPlayOnRadio(String.valueOf(isChecked ? 1 : 0));
                    break;
                default:
                    valuesForLow.setPlayOnRadio(isChecked ? 1 : 0);
                    break;
            }
        } else if (id == R.id.club_play) {
            clubPlayValue = isChecked ? 1 : 0;
            switch (currentPage) {
                case 0:
                    valuesForHigh.setPlayInClub(isChecked ? 1 : 0);
                    break;
                case 1:
                    valuesForMedium.setPlayInClub(isChecked ? 1 : 0);
                    break;
                default:
                    valuesForLow.setPlayInClub(String.valueOf(isChecked ? 1 : 0));
                    break;
            }
        } else if (id == R.id.gig_play) {
            gigPlayValue = isChecked ? 1 : 0;
            switch (currentPage) {
                case 0:
                    valuesForHigh.setPlayInGig(isChecked ? 1 : 0);
                    break;
                case 1:
                    valuesForMedium.setPlayInGig(isChecked ? 1 : 0);
                    break;
                default:
                    valuesForLow.setPlayInGig(String.valueOf(isChecked ? 1 : 0));
                    break;
            }
        } else if (id == R.id.push_more) {
            pushMoreValue = isChecked ? 1 : 0;
            switch (currentPage) {
                case 0:
                    valuesForHigh.setPushMore(isChecked ? 1 : 0);
                    break;
                case 1:
                    valuesForMedium.setPushMore(String.valueOf(isChecked ? 1 : 0));
                    break;
                default:
                    valuesForLow.setPushMore(String.valueOf(isChecked ? 1 : 0));
                    break;
            }
        } else if (id == R.id.make_video) {
            makeVideoValue = isChecked ? 1 : 0;
            switch (currentPage) {
                case 0:
                    valuesForHigh.setMakeVideo(isChecked ? 1 : 0);
                    break;
                case 1:
                    valuesForMedium.setMakeVideo(String.valueOf(isChecked ? 1 : 0));
                    break;
                default:
                    valuesForLow.setMakeVideo(String.valueOf(isChecked ? 1 : 0));
                    break;
            }
        } else if (id == R.id.buy) {
            buyValue = isChecked ? 1 : 0;
            switch (currentPage) {
                case 0:
                    valuesForHigh.setBuySong(isChecked ? 1 : 0);
                    break;
                case 1:
                    valuesForMedium.setBuySong(String.valueOf(isChecked ? 1 : 0));
                    break;
                default:
                    valuesForLow.setBuySong(String.valueOf(isChecked ? 1 : 0));
                    break;
            }
        }
    }


    /**
     * Fetches the stored feedback setup for the session token and fills the three buckets. Both
     * callbacks end with createMissingBuckets, so the buckets are non-null after either outcome.
     */
    private void getFeedback() {
        // Blocks user interaction until a callback re-enables it, so controls cannot write into
        // buckets that are still null.
        avLoading.setVisibility(View.VISIBLE);
        AppUtilKt.enableUserInteraction(getActivity(), false);

        Map<String, Object> param = new HashMap<>();
        param.put("token", SessionManagement.getToken());
        param.put("type", "get_feedback");


        App.getApiHelper().feedBackImproved(param, new ApiCallBack<FeedbackModelImproved>() {
            @Override public void onSuccess(FeedbackModelImproved feedbackModelImproved) {
                if (feedbackModelImproved != null) {
                    // Any other status shows no message and leaves the buckets as they were, which
                    // is null on the first load. createMissingBuckets then replaces them and
                    // disables submit.
                    if (feedbackModelImproved.getStatus() == 1) {
                        Data data = feedbackModelImproved.getData();
                        // Each bucket the server omits becomes an empty instance, so later
                        // listener writes have a target.
                        valuesForHigh = data.getHigh() == null ? new High() : data.getHigh();
                        valuesForMedium = data.getMedium() == null ? new Medium() : data.getMedium();
                        valuesForLow = data.getLow() == null ? new Low() : data.getLow();


                        // Redraws only the selected tab; the others are drawn when their button is
                        // pressed.
                        if (currentPage == 0) {
                            setValuesForHigh();
                        } else if (currentPage == 1) {
                            setValuesForMedium();
                        } else {
                            setValuesForLow();
                        }
                    }
                } else {
                    SnackbarUtil.showErrorShortSnackbar(requireActivity(), getResources().getString(R.string.something_went_wrong));
                }
                // Runs after every success path, including a null response and a non-1 status.
                createMissingBuckets();
                AppUtilKt.enableUserInteraction(getActivity(), true);
                avLoading.setVisibility(View.GONE);
            }

            // On a network or API error, buckets still null are replaced and submit is disabled,
            // so a local placeholder cannot overwrite stored data.
            @Override public void onFailure(final Object getMessage) {
                avLoading.setVisibility(View.GONE);
                createMissingBuckets();
                AppUtilKt.enableUserInteraction(getActivity(), true);
                SnackbarUtil.showErrorShortSnackbar(requireActivity(), getResources().getString(R.string.something_went_wrong));

            }
        });
    }


    /**
     * After a status-1 load all three buckets are already set, so this step does nothing. It can
     * disable submit but never re-enables it.
     */
    private void createMissingBuckets() {
        // Made-up buckets would overwrite the stored ones, so they can be edited but not sent.
        if (valuesForHigh == null || valuesForMedium == null || valuesForLow == null) submit.setEnabled(false);
        if (valuesForHigh == null) valuesForHigh = new High();
        if (valuesForMedium == null) valuesForMedium = new Medium();
        if (valuesForLow == null) valuesForLow = new Low();
    }

    // Flags may arrive as numbers or numeric strings; anything else counts as false.
    private boolean boolConverter(Object value) {
        // The string "2" parses to 2 and gives true. An Integer 0 gives false, and so do a null or
        // a Boolean, since neither branch matches and number stays 0.
        int number = 0;
        if (value instanceof String) {
            number = Integer.parseInt(value.toString());
        }
        if (value instanceof Integer) {
            number = (int) value;
        }
        return number != 0;
    }

    /**
     * High's rating getters are already ints and go straight to the bars. Each flag passes through
     * boolConverter because it may be a number or a string.
     */
    private void setValuesForHigh() {
        if (valuesForHigh != null) {
            rateVocal.setProgress(valuesForHigh.getRateVocals());
            rateBeat.setProgress(valuesForHigh.getRateBeat());
            djRating.setProgress(valuesForHigh.getOverAllRating());
            radioPlay.setChecked(boolConverter(valuesForHigh.getPlayOnRadio()));
            clubPlay.setChecked(boolConverter(valuesForHigh.getPlayInClub()));
            gigPlay.setChecked(boolConverter(valuesForHigh.getPlayInGig()));
            pushMore.setChecked(boolConverter(valuesForHigh.getPushMore()));
            makeVideo.setChecked(boolConverter(valuesForHigh.getMakeVideo()));
            buy.setChecked(boolConverter(valuesForHigh.getBuySong()));
        } else {
            setDefaultValues();
        }
    }

    /**
     * Medium keeps ratings as numeric strings, so "4" is parsed with Integer.valueOf to 4 before
     * reaching the bar.
     */
    private void setValuesForMedium() {

        if (valuesForMedium != null) {

            rateVocal.setProgress(Integer.valueOf(valuesForMedium.getRateVocals()));
            rateBeat.setProgress(Integer.valueOf(valuesForMedium.getRateBeat()));
            djRating.setProgress(Integer.valueOf(valuesForMedium.getOverAllRating()));
            radioPlay.setChecked(boolConverter(valuesForMedium.getPlayOnRadio()));
            clubPlay.setChecked(boolConverter(valuesForMedium.getPlayInClub()));
            gigPlay.setChecked(boolConverter((valuesForMedium.getPlayInGig())));
            pushMore.setChecked(boolConverter(valuesForMedium.getPushMore()));
            makeVideo.setChecked(boolConverter(valuesForMedium.getMakeVideo()));
            buy.setChecked(boolConverter((valuesForMedium.getBuySong())));


        } else {
            setDefaultValues();
        }
    }

    /**
     * Low's ratings are parsed from strings in the same way as Medium's, and its flags also go
     * through boolConverter.
     */
    private void setValuesForLow() {
        if (valuesForLow != null) {

            rateVocal.setProgress(Integer.valueOf(valuesForLow.getRateVocals()));
            rateBeat.setProgress(Integer.valueOf(valuesForLow.getRateBeat()));
            djRating.setProgress(Integer.valueOf(valuesForLow.getOverAllRating()));
            radioPlay.setChecked(boolConverter(valuesForLow.getPlayOnRadio()));
            clubPlay.setChecked(boolConverter(valuesForLow.getPlayInClub()));
            gigPlay.setChecked(boolConverter((valuesForLow.getPlayInGig())));
            pushMore.setChecked(boolConverter(valuesForLow.getPushMore()));
            makeVideo.setChecked(boolConverter(valuesForLow.getMakeVideo()));
            buy.setChecked(boolConverter((valuesForLow.getBuySong())));


        } else {
            setDefaultValues();
        }
    }

    /**
     * Reached only when the selected bucket is null. It shows one star on each bar and turns every
     * switch off.
     */
    private void setDefaultValues() {
        rateVocal.setProgress(1);
        rateBeat.setProgress(1);
        djRating.setProgress(1);
        radioPlay.setChecked(false);
        clubPlay.setChecked(false);
        gigPlay.setChecked(false);
        pushMore.setChecked(false);
        makeVideo.setChecked(false);
        buy.setChecked(false);
    }

    /**
     * Builds a new High from the shared fields rather than from the valuesForHigh bucket, so it
     * reflects the last control values from any tab.
     */
    private High getValuesForHigh() {

        High value = new High();
        value.setMakeVideo(makeVideoValue);
        value.setBuySong(buyValue);
        value.setOverAllRating(rateDjRatingValue);
        value.setPlayInClub(clubPlayValue);
        value.setMakeVideo(makeVideoValue);
        value.setPlayOnRadio(radioPlayValue);
        value.setPushMore(pushMoreValue);
        value.setRateBeat(rateBeatValue);
        value.setRateVocals(rateVocalValue);

        return value;


    }

    /**
     * Builds a Medium from the shared fields, converting most of them to strings; playInClub stays
     * an int.
     */
    private Medium getValuesForMedium() {

        Medium value = new Medium();
        value.setMakeVideo(String.valueOf(makeVideoValue));
        value.setBuySong(String.valueOf(buyValue));
        value.setOverAllRating(String.valueOf(rateDjRatingValue));
        value.setPlayInClub(clubPlayValue);
        value.setMakeVideo(String.valueOf(makeVideoValue));
        value.setPlayOnRadio(String.valueOf(radioPlayValue));
        value.setPushMore(String.valueOf(pushMoreValue));
        value.setRateBeat(String.valueOf(rateBeatValue));
        value.setRateVocals(String.valueOf(rateVocalValue));

        return value;


    }

    /**
     * Builds a Low from the shared fields as strings, except playOnRadio, which stays an int.
     */
    private Low getValuesForLow() {

        Low value = new Low();
        value.setMakeVideo(String.valueOf(makeVideoValue));
        value.setBuySong(String.valueOf(buyValue));
        value.setOverAllRating(String.valueOf(rateDjRatingValue));
        value.setPlayInClub(String.valueOf(clubPlayValue));
        value.setMakeVideo(String.valueOf(makeVideoValue));
        value.setPlayOnRadio(radioPlayValue);
        value.setPushMore(String.valueOf(pushMoreValue));
        value.setRateBeat(String.valueOf(rateBeatValue));
        value.setRateVocals(String.valueOf(rateVocalValue));

        return value;


    }

    /**
     * Sends the three edited buckets as the data of a setup_feedback request, along with the
     * session token.
     */
    private void updateFeedbackSetup() {

        Data dataObject = new Data();
        dataObject.setHigh(valuesForHigh);
        dataObject.setMedium(valuesForMedium);
        dataObject.setLow(valuesForLow);

        Map<String, Object> param = new HashMap<>();
        param.put("token", SessionManagement.getToken());
        param.put("type", "setup_feedback");
        // The buckets are passed by reference, so the request carries every edit made on any tab
        // since the last load.
        param.put("data", dataObject);


        App.getApiHelper().feedBackImproved(param, new ApiCallBack<FeedbackModelImproved>() {
            @Override public void onSuccess(FeedbackModelImproved feedbackModelImproved) {
                // The response may arrive after the fragment is detached, where requireActivity
                // would throw. Returning early avoids that.
                if (!isAdded()) return;
                if (feedbackModelImproved != null && feedbackModelImproved.getStatus() == 1) {
                    Toast.makeText(getContext(), "Changes Saved", Toast.LENGTH_SHORT).show();
                    // Reloads from the server, so the buckets are replaced with the stored values
                    // once a save succeeds.
                    getFeedback();
                } else {
                    SnackbarUtil.showErrorShortSnackbar(requireActivity(), getResources().getString(R.string.something_went_wrong));
                }
            }

            @Override public void onFailure(final Object getMessage) {
                if (!isAdded()) return;
                SnackbarUtil.showErrorShortSnackbar(requireActivity(), getResources().getString(R.string.something_went_wrong));
            }
        });
    }


    /**
     * Wires the three tab buttons and the submit button. Each tab button sets currentPage, moves
     * the filled background to itself and redraws the controls from its bucket.
     */
    public void setListeners(View current) {


        current.findViewById(R.id.high_button).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // currentPage changes before the redraw, so any edit made after this goes to the
                // high bucket.
                currentPage = 0;
                highButton.setBackground(getResources().getDrawable(R.drawable.blue_outline_with_back));
                mediumButton.setBackground(getResources().getDrawable(R.drawable.blue_outline));
                lowButton.setBackground(getResources().getDrawable(R.drawable.blue_outline));
                setValuesForHigh();
            }
        });

        current.findViewById(R.id.medium_button).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Tab 1 routes control edits to the medium bucket.
                currentPage = 1;
                highButton.setBackground(getResources().getDrawable(R.drawable.blue_outline));
                mediumButton.setBackground(getResources().getDrawable(R.drawable.blue_outline_with_back));
                lowButton.setBackground(getResources().getDrawable(R.drawable.blue_outline));
                setValuesForMedium();
            }
        });
        current.findViewById(R.id.low_button).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Tab 2 falls under the default branch of every switch, routing edits to the low
                // bucket.
                currentPage = 2;
                highButton.setBackground(getResources().getDrawable(R.drawable.blue_outline));
                mediumButton.setBackground(getResources().getDrawable(R.drawable.blue_outline));
                lowButton.setBackground(getResources().getDrawable(R.drawable.blue_outline_with_back));
                setValuesForLow();
            }
        });

        // Submit sends all three buckets, not just the visible tab.
        current.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {


                updateFeedbackSetup();

            }
        });

    }


}
