/*
 * Checks the Spotlight tab, whose fragment holds three child pages: heavy rotation, artist and DJ.
 * page() waits until all three exist and returns the view of the one asked for, and webView()
 * finds the WebView inside the YouTube player view. The test checks that each page fills, opens
 * the artist tab and plays the player's ready handshake itself until the artist's video is cued.
 */
package com.st.frpnew;

import static com.st.frpnew.DjHomeTest.guest;
import static com.st.frpnew.DjHomeTest.list;
import static com.st.frpnew.DjHomeTest.tap;
import static com.st.frpnew.DjHomeTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.fragments.dj_side.ArtistSpotlightFrag;
import com.st.frpnew.fragments.dj_side.DjSpotlightFrag;
import com.st.frpnew.fragments.dj_side.HeavyRotationFrag;
import com.st.frpnew.fragments.dj_side.SpotlightFrag;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

/** The Spotlight tab with its rotation, artist and DJ pages. */
public class DjSpotlightTest extends AppTestBase {

    static View page(Fragment spotlight, Class<? extends Fragment> type) {
        // Waits for exactly three child fragments, returns the view of the first of the given
        // type, and fails with an AssertionError naming the type if none matches.
        waitUntil("pages", () -> spotlight.getChildFragmentManager().getFragments().size() == 3);
        for (Fragment f : spotlight.getChildFragmentManager().getFragments())
            if (type.isInstance(f)) return f.getView();
        throw new AssertionError("no " + type.getSimpleName());
    }

    static WebView webView(View view) {
        // Depth-first: gives the view itself or the first WebView under it, else null.
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void pagesFillAndTheArtistsVideoIsCued() {
        ParentDJActivity dj = guest();
        click(dj, R.id.spotlight_button);
        Fragment spotlight = top();
        assertTrue(spotlight instanceof SpotlightFrag);
        assertEquals(3, list(page(spotlight, HeavyRotationFrag.class), R.id.recyclerView).getAdapter().getItemCount());
        View artist = page(spotlight, ArtistSpotlightFrag.class), djPage = page(spotlight, DjSpotlightFrag.class);
        waitUntil("artist", () -> DjHomeTest.text(artist, R.id.artist_name).equals("Leo Vance"));
        waitUntil("dj", () -> DjHomeTest.text(djPage, R.id.artist_name).equals("DJ Solace"));
        DjHomeTest.detailsShow(artist);
        DjHomeTest.detailsShow(djPage);
        tap(spotlight.getView().findViewById(R.id.artist));
        assertEquals(View.VISIBLE, artist.findViewById(R.id.youTubeView).getVisibility());
        ConnectivityManager network = dj.getSystemService(ConnectivityManager.class);
        // Calls every registered network callback with the active network, as the system does when
        // a network comes up.
        for (ConnectivityManager.NetworkCallback c : shadowOf(network).getNetworkCallbacks())
            c.onAvailable(network.getActiveNetwork());
        waitUntil("player", () -> true);
        ShadowWebView player = shadowOf(webView(artist.findViewById(R.id.youtube_player_view)));
        // Robolectric runs no page JavaScript, so the ready calls the player page would make
        // through this interface are made here.
        YouTubePlayerBridge bridge = (YouTubePlayerBridge) player.getJavascriptInterface("YouTubePlayerBridge");
        bridge.sendYouTubeIFrameAPIReady();
        bridge.sendReady();
        // String.valueOf turns a null URL into text, so the poll keeps going instead of throwing
        // while nothing has loaded.
        waitUntil("cued", () -> String.valueOf(player.getLastLoadedUrl()).contains("cueVideo('M7lc1UVf-VE'"));
    }
}
