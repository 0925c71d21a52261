/*
 * Runs the label member's home screen, which has a slide-in menu, a track search and a card for
 * the chosen track. Each edit of searchView1 sends a search_track request. A reply whose keyword
 * no longer matches the field is dropped; any other reply refills searchedTracks. Picking a row
 * goes through setDataIntoViews, which fills the static song fields and the card. The four card
 * tiles add drill-down fragments to frag_container_label only once songId is set, while each menu
 * entry replaces the one screen in frag_container_label_menu. EventBus events log an invalid
 * member out or refresh the drawer's name and picture.
 */
package com.st.frpnew.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.st.frpnew.R;
import com.st.frpnew.api.ApiCallBack;
import com.st.frpnew.config.App;
import com.st.frpnew.config.AppPrefrence;
import com.st.frpnew.databinding.ActivityParentLabelBinding;
import com.st.frpnew.databinding.SearchLabelRowBinding;
import com.st.frpnew.fragments.ChangePasswordFragment;
import com.st.frpnew.fragments.dj_side.EditUserProfileFrag;
import com.st.frpnew.fragments.label_side.AssignFragment;
import com.st.frpnew.fragments.label_side.DownloadsVsListenFrag;
import com.st.frpnew.fragments.label_side.FeedBackMenuFragment;
import com.st.frpnew.fragments.label_side.FeedbackFromDjFragment;
import com.st.frpnew.fragments.label_side.TopDownloadFrag;
import com.st.frpnew.fragments.label_side.TrackRatingFragment;
import com.st.frpnew.fragments.label_side.TrendingFragment;
import com.st.frpnew.utils.AppUtilKt;
import com.st.frpnew.utils.DialogUtils;
import com.st.frpnew.utils.EventBusClasses;
import com.st.frpnew.utils.KeyboardUtil;
import com.st.frpnew.utils.SessionManagement;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The label member's screen: a side menu, a track search and a card with the chosen track's
 * downloads and listens, whose four tiles open the drill-downs into frag_container_label. The menu
 * screens (Trending, Assign, Feedback, account forms) are shown in frag_container_label_menu.
 */
public class ParentLabelActivity extends AppCompatActivity implements View.OnClickListener {

    // The chosen track, read by the label fragments.
    public static String songId = "";

    /**
     * The four song fields are static, so their values outlive this activity instance; onCreate
     * resets all of them to empty, which is what isTrackChosen tests.
     */
    public static String songName = "";

    /**
     * The counts are kept as the strings shown on the card and are never parsed as numbers here.
     */
    public static String downloadCount = "";

    public static String listenCount = "";

    private ActivityParentLabelBinding binding;

    /**
     * Backing list for SearchTrackAdapter. It is final and refilled in place by
     * showSearchedTracks, so the adapter always reads this same instance.
     */
    private final JsonArray searchedTracks = new JsonArray();

    private SearchTrackAdapter searchTrackAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityParentLabelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //no track is chosen until the user picks one
        songId = "";
        songName = "";
        downloadCount = "";
        listenCount = "";

        // The menu, overlay, account sub-options, search bar and result list all start hidden;
        // openMenu, the search icon and showSearchedTracks reveal them.
        binding.menuView.setVisibility(View.GONE);
        binding.overlay.setVisibility(View.GONE);
        binding.subAccountOptions.setVisibility(View.GONE);
        binding.searchView.setVisibility(View.GONE);
        binding.listViewContainer.setVisibility(View.GONE);

        binding.mTxtTitle.setText("Home");
        binding.userName.setText(SessionManagement.getUser_Name());
        AppUtilKt.loadImage(binding.userPic, SessionManagement.getUserImage(), R.drawable.avatar_icon);
        binding.version.setText("( Version: " + AppUtilKt.getAppVersion(this) + " )");

        searchTrackAdapter = new SearchTrackAdapter();
        binding.searchedTrackListview.setAdapter(searchTrackAdapter);
        // position indexes searchedTracks directly, which holds because the adapter's rows are
        // that array in order.
        binding.searchedTrackListview.setOnItemClickListener((parent, view, position, id) ->
                onTrackPicked(searchedTracks.get(position).getAsJsonObject()));

        // Each edit calls searchTrack with the trimmed text, so typing "abc" sends requests for
        // "a", "ab" and "abc"; searchTrack's reply check keeps only the one matching the field.
        binding.searchView1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchTrack(s.toString().trim());
            }
        });

        binding.drawerIcon.setOnClickListener(this);
        binding.overlay.setOnClickListener(this);
        binding.searchIcon.setOnClickListener(this);
        binding.menuHome.setOnClickListener(this);
        binding.menuTrending.setOnClickListener(this);
        binding.menuAssign.setOnClickListener(this);
        binding.menuFeedback.setOnClickListener(this);
        binding.menuAccountOptions.setOnClickListener(this);
        binding.editProfile.setOnClickListener(this);
        binding.changePassword.setOnClickListener(this);
        binding.logOut.setOnClickListener(this);
        binding.downloadVsListen.setOnClickListener(this);
        binding.topDownload.setOnClickListener(this);
        binding.trackingRating.setOnClickListener(this);
        binding.feedback.setOnClickListener(this);

        // Registered here and unregistered in onDestroy, so both @Subscribe methods receive events
        // for the activity's whole life.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.drawerIcon:
                openMenu();
                break;

            case R.id.overlay:
                closeMenu();
                break;

            case R.id.searchIcon:

                // The search icon toggles: a second tap goes through closeSearch, which hides the
                // bar and clears its text and results.
                if (binding.searchView.getVisibility() == View.VISIBLE) {
                    closeSearch();
                } else {
                    binding.searchView.setVisibility(View.VISIBLE);
                    binding.searchView1.requestFocus();
                }

                break;

            // Home removes the fragments in both containers before sliding the menu away.
            case R.id.menuHome:
                showHome();
                closeMenu();
                break;

            case R.id.menuTrending:
                menuFragmentChanger(TrendingFragment.newInstance(), "Trending");
                break;

            case R.id.menuAssign:
                menuFragmentChanger(AssignFragment.newInstance(), "Assign");
                break;

            case R.id.menuFeedback:
                menuFragmentChanger(FeedBackMenuFragment.newInstance(), "Feedback");
                break;

            case R.id.menuAccountOptions:

                if (binding.subAccountOptions.getVisibility() == View.VISIBLE) {
                    binding.subAccountOptions.setVisibility(View.GONE);
                    // The arrow turns to 180 degrees while the account sub-options are open and
                    // back to 0 when they close, over 200 ms.
                    binding.arrowIcon.animate().rotation(0).setDuration(200).start();
                } else {
                    binding.subAccountOptions.setVisibility(View.VISIBLE);
                    binding.arrowIcon.animate().rotation(180).setDuration(200).start();
                }

                break;

            case R.id.edit_profile:
                menuFragmentChanger(EditUserProfileFrag.newInstance(true), "Edit Profile");
                break;

            case R.id.change_password:
                menuFragmentChanger(ChangePasswordFragment.newInstance(true), "Change Password");
                break;

            case R.id.log_out:
                // Clears the login flag and the session before starting LoginActivity; finish()
                // removes this screen so that back cannot return to it.
                AppPrefrence.init(this).putBoolean("isLoggedIn", false);
                SessionManagement.deleteSession();
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;

            case R.id.download_vs_listen:
                // Each tile calls isTrackChosen first, because the drill-downs read songId and the
                // other static fields.
                if (isTrackChosen()) fragmentChanger(new DownloadsVsListenFrag());
                break;

            case R.id.top_download:

                if (isTrackChosen()) {
                    TopDownloadFrag topDownloadFrag = new TopDownloadFrag();
                    // TopDownloadFrag is given the activity's avi view through setAvi before it is
                    // added.
                    topDownloadFrag.setAvi(binding.avi);
                    fragmentChanger(topDownloadFrag);
                }

                break;

            case R.id.tracking_rating:
                if (isTrackChosen()) fragmentChanger(TrackRatingFragment.newInstance());
                break;

            case R.id.feedback:
                if (isTrackChosen()) fragmentChanger(FeedbackFromDjFragment.newInstance(""));
                break;
        }
    }

    /**
     * Stores the chosen track for the label fragments and shows it on the home card.
     */
    public void setDataIntoViews(String trackId, String songTitle, String downloads, String listens) {

        // The static fields are written before the views, so any fragment opened after this call
        // sees the new track.
        songId = trackId;
        songName = songTitle;
        downloadCount = downloads;
        listenCount = listens;

        binding.songNameTv.setText(songTitle);
        binding.downloadCountTv.setText(downloads);
        binding.listenCountTv.setText(listens);

        // showHome clears any open drill-down or menu screen, so the updated card is visible.
        showHome();
    }

    /**
     * Returns true once a track is picked. Otherwise it shows a dialog asking for one and returns
     * false, and the caller skips its fragment.
     */
    private boolean isTrackChosen() {

        if (songId.isEmpty()) {
            DialogUtils.openIOSDialog(this, "Please search and select a track first.");
            return false;
        }

        return true;
    }

    private void openMenu() {

        binding.overlay.setVisibility(View.VISIBLE);
        binding.menuView.setVisibility(View.VISIBLE);
        // Places the menu off-screen by its own width, then slides it to 0 over 300 ms.
        binding.menuView.setTranslationX(-binding.menuView.getWidth());
        binding.menuView.animate().translationX(0).setDuration(300).start();
    }

    private void closeMenu() {

        binding.overlay.setVisibility(View.GONE);
        // The overlay hides at once, but the menu becomes GONE only in the end action, after its
        // 300 ms slide out.
        binding.menuView.animate().translationX(-binding.menuView.getWidth()).setDuration(300)
                .withEndAction(() -> binding.menuView.setVisibility(View.GONE)).start();
    }

    private void closeSearch() {

        // Setting the text to empty runs afterTextChanged, so searchTrack empties the results
        // without sending a request.
        KeyboardUtil.hideKeyboard(this);
        binding.searchView1.setText("");
        binding.searchView.setVisibility(View.GONE);
        binding.listViewContainer.setVisibility(View.GONE);
    }

    // Removes the drill-downs and the menu screen, leaving the track card.
    private void showHome() {

        // Each fragment found in either container is removed in its own transaction; the title and
        // the search icon are then reset for the home card.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.frag_container_label || fragment.getId() == R.id.frag_container_label_menu) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commit();
            }
        }

        binding.mTxtTitle.setText("Home");
        binding.searchIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the existing fragments and the search first, so only one menu screen shows. It then
     * hides the search icon, sets the title, adds the screen and slides the menu shut.
     */
    private void menuFragmentChanger(Fragment fragment, String title) {

        showHome();
        closeSearch();

        binding.searchIcon.setVisibility(View.GONE);
        binding.mTxtTitle.setText(title);

        // replace, with the title as tag, keeps at most one fragment in frag_container_label_menu.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.frag_container_label_menu, fragment, title)
                .commit();

        closeMenu();
    }

    // Adds a drill-down as the label fragments add theirs.
    private void fragmentChanger(Fragment fragment) {

        // Uses add rather than replace, so drill-downs stack in frag_container_label;
        // onBackPressed removes them newest first.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.right_to_left, R.anim.left_to_right)
                .add(R.id.frag_container_label, fragment, "")
                .commit();
    }

    private void searchTrack(String keyword) {

        // An empty keyword clears the list locally and sends no request.
        if (keyword.isEmpty()) {
            showSearchedTracks(new JsonArray());
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("id", SessionManagement.getUserId());
        map.put("token", SessionManagement.getToken());
        map.put("type", "search_track");
        map.put("keyword", keyword);

        // keyword is captured by the callback so the reply can be compared with the field's text
        // when it arrives.
        App.getApiHelper().requestDataFromLabel(map, new ApiCallBack<JsonObject>() {
            @Override
            public void onSuccess(JsonObject object) {

                //an answer for older text is dropped
                if (object == null || !keyword.equals(binding.searchView1.getText().toString().trim())) return;

                // Status 1 carries the matches in data, and any other status clears the list;
                // onFailure leaves the current results as they are.
                if (object.get("status").getAsInt() == 1) {
                    showSearchedTracks(object.getAsJsonArray("data"));
                } else {
                    showSearchedTracks(new JsonArray());
                }
            }

            @Override
            public void onFailure(Object object) {

            }
        });
    }

    private void showSearchedTracks(JsonArray tracks) {

        while (searchedTracks.size() > 0) searchedTracks.remove(0);
        searchedTracks.addAll(tracks);
        searchTrackAdapter.notifyDataSetChanged();

        // The list container shows only when there is at least one match.
        binding.listViewContainer.setVisibility(searchedTracks.size() > 0 ? View.VISIBLE : View.GONE);
    }

    private void onTrackPicked(JsonObject track) {

        closeSearch();

        // Reads trackid, song_name, downloads and listens from the row's JSON as strings.
        setDataIntoViews(track.get("trackid").getAsString(), track.get("song_name").getAsString(),
                track.get("downloads").getAsString(), track.get("listens").getAsString());
    }

    @Override
    public void onBackPressed() {

        // Back works in a fixed order: an open menu (the overlay is visible) closes first.
        if (binding.overlay.getVisibility() == View.VISIBLE) {
            closeMenu();
            return;
        }

        List<Fragment> fragments = getSupportFragmentManager().getFragments();

        // Walks getFragments from the end, so the last-listed drill-down is removed, one per
        // press.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).getId() == R.id.frag_container_label) {
                getSupportFragmentManager().beginTransaction().remove(fragments.get(i)).commit();
                return;
            }
        }

        // With no drill-downs left, an open menu screen is cleared back to home through showHome.
        for (Fragment fragment : fragments) {
            if (fragment.getId() == R.id.frag_container_label_menu) {
                showHome();
                return;
            }
        }

        // After that, an open search bar is closed.
        if (binding.searchView.getVisibility() == View.VISIBLE) {
            closeSearch();
            return;
        }

        // Only when nothing else is open does back reach the default behaviour.
        super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInValidUser(EventBusClasses.InValidUser event) {

        // Logs out only when the stored user type is member, ignoring case; other user types let
        // the event pass with no effect.
        if (AppPrefrence.getUserType(this).equalsIgnoreCase("member")) {

            AppPrefrence.init(this).putBoolean("isLoggedIn", false);
            SessionManagement.deleteSession();
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    /**
     * Empty fields leave the current name or picture unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateProfileData(EventBusClasses.ProfileData model) {

        if (model.name != null && !model.name.isEmpty()) {
            binding.userName.setText(model.name);
        }
        if (model.imgUrl != null && !model.imgUrl.isEmpty()) {
            AppUtilKt.loadImage(binding.userPic, model.imgUrl, R.drawable.avatar_icon);
        }
    }

    @Override
    protected void onDestroy() {

        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    // Rows of searched_track_listview: one search_label_row per track, showing its name.
    private class SearchTrackAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return searchedTracks.size();
        }

        @Override
        public Object getItem(int position) {
            return searchedTracks.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Binds to a recycled row when one is given and inflates a new row only when none is.
            SearchLabelRowBinding row = convertView == null
                    ? SearchLabelRowBinding.inflate(getLayoutInflater(), parent, false)
                    : SearchLabelRowBinding.bind(convertView);

            // Each row shows only the track's song_name.
            row.trackName.setText(searchedTracks.get(position).getAsJsonObject().get("song_name").getAsString());

            return row.getRoot();
        }
    }
}
