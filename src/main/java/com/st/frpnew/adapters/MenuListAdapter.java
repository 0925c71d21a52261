/*
 * Builds the rows of one section of a side menu, chosen by menuPos from the menu data, and turns
 * row taps into fragments added over child_layout_container. Rows in sections 0 and 1 that have
 * genres show an arrow and expand inline into a two-column genre grid from ChildMenuAdapter; other
 * rows open a fragment straight away according to their section. The adapter tracks the single
 * open genre grid in oldRecylerView and oldChildLayout, so opening another row collapses the
 * previous one. The context must be an AppCompatActivity, because both fragment methods cast it to
 * reach the support fragment manager.
 */
package com.st.frpnew.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.st.frpnew.R;
import com.st.frpnew.activity.LoginActivity;
import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.config.AppPrefrence;
import com.st.frpnew.fragments.dj_side.MenuFrag;
import com.st.frpnew.fragments.dj_side.MyDownloadsFragment;
import com.st.frpnew.fragments.dj_side.SideMenuDataFragment;
import com.st.frpnew.fragments.dj_side.TopTracksFrag;
import com.st.frpnew.fragments.dj_side.VideoDataFragment;
import com.st.frpnew.models.MenuPojo;
import com.st.frpnew.utils.DialogUtils;

import java.util.List;

public class MenuListAdapter extends RecyclerView.Adapter<MenuListAdapter.MenuViewHolder> {

    /**
     * All menu sections; this adapter only ever reads the entry at menuPos.
     */
    private List<MenuPojo.Datum> _data;
    public Fragment addedFragment;
    private Context context;
    /**
     * Index of the section shown; it selects both the rows and what a tap opens (0 Music Bins, 1
     * Speciality Bins, 2 Music Videos, 3 My Tracks).
     */
    private int menuPos;
    /**
     * recyclerView is the grid created by the latest expand; oldRecylerView is the grid currently
     * open, cleared when it is closed.
     */
    private RecyclerView recyclerView, oldRecylerView;
    /**
     * Container holding the open grid, kept so a tap on any row can hide it.
     */
    private ConstraintLayout oldChildLayout;
    private MenuFrag menuFrag;

    public MenuListAdapter(List<MenuPojo.Datum> data, Context context, int menuPos, MenuFrag menuFrag) {
        _data = data;
        this.context = context;
        this.menuPos = menuPos;
        this.menuFrag = menuFrag;
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.new_top_menu_options, parent, false);
        return new MenuViewHolder(v);
    }

    /**
     * Removes the last fragment this adapter added and pops the newest entry from
     * ParentDJActivity.activeFrags. That list must not be empty whenever addedFragment is set.
     * Calling this again is a no-op until another fragment is added.
     */
    public void removeAddedFragment() {
        if (addedFragment != null) {
            ((AppCompatActivity) context).findViewById(R.id.back).setVisibility(View.GONE);
            View _v = addedFragment.getView();
            if (_v != null) {   // The fragment view may be null
                _v.animate().alpha(0).setDuration(200).start();
            }
            ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction().remove(addedFragment).commit();
            addedFragment = null;

            ParentDJActivity.activeFrags.remove(ParentDJActivity.activeFrags.size() - 1);

        }
    }


    @Override
    public void onBindViewHolder(@NonNull final MenuViewHolder holder, int position) {

        // Each row is one option of the selected section, so position indexes that section's
        // options list.
        holder.textView.setText(_data.get(menuPos).getOptions().get(position).getTitle());

        List<MenuPojo.Genre> genres = _data.get(menuPos).getOptions().get(position).getGenres();

        // Only sections 0 and 1 expand, and only when the option has at least one genre; for
        // example, section 2 with five genres, or section 0 with none, becomes a plain row.
        if ((menuPos != 0 && menuPos != 1) || genres.size() <= 0) {
            holder.imageView.setVisibility(View.GONE);
            holder.childMenu.setVisibility(View.GONE);
            holder.isExpanded = false;
            //Checking the parent button
            holder.parentMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Nested checks map the section to a screen: 0 and 1 open
                    // SideMenuDataFragment, 2 opens VideoDataFragment, 3 opens tracks or
                    // downloads, and any higher section does nothing.
                    if (menuPos != 0) {
                        if (menuPos != 1) {
                            if (menuPos != 2) {
                                if (menuPos == 3) {

                                    // The exact title "Top Tracks" opens TopTracksFrag; every
                                    // other option in section 3 needs a member account.
                                    if (_data.get(menuPos).getOptions().get(position).getTitle().equals("Top Tracks")) {
                                        ParentDJActivity.whichFragment.changeTitle("My Tracks - " + _data.get(menuPos).getOptions().get(position).getTitle());
                                        fragmentChangerForMenu(new TopTracksFrag(), "");
                                    } else {
                                        if (AppPrefrence.getUserType(context).equalsIgnoreCase("member")) {
                                            ParentDJActivity.whichFragment.changeTitle("My Tracks - " + _data.get(menuPos).getOptions().get(position).getTitle());
                                            fragmentChangerForMenu(new MyDownloadsFragment(), "");
                                        } else {
                                            // Non-members get a dialog whose confirm action starts
                                            // LoginActivity and finishes the current activity.
                                            DialogUtils.openIOSDialog(context,
                                                    context.getString(R.string.login_msg),
                                                    context.getString(R.string.login),
                                                    "Cancel",
                                                    (dialog) -> {
                                                        context.startActivity(new Intent(context, LoginActivity.class));
                                                        ((Activity) context).finish();
                                                    });
                                        }
                                    }
                                }
                            } else {
                                ParentDJActivity.whichFragment.changeTitle("Music Videos" + " - " + _data.get(menuPos).getOptions().get(position).getTitle());
                                // The option id goes in as the transaction tag, not as a fragment
                                // argument.
                                fragmentChangerForMenu(new VideoDataFragment(), _data.get(menuPos).getOptions().get(position).getId());
                            }
                        } else {
                            ParentDJActivity.whichFragment.changeTitle("Speciality Bins" + " - " + _data.get(menuPos).getOptions().get(position).getTitle());


                            // A plain row passes empty genre name and id, so the fragment receives
                            // only the option id and the section type.
                            fragmentChangerForMenu(new SideMenuDataFragment(_data.get(menuPos).getOptions().get(position).getId(), "", "", _data.get(menuPos).getType()), "");
                        }
                    } else {
                        ParentDJActivity.whichFragment.changeTitle("Music Bins" + " - " + _data.get(menuPos).getOptions().get(position).getTitle());


                        fragmentChangerForMenu(new SideMenuDataFragment(_data.get(menuPos).getOptions().get(position).getId(), "", "", _data.get(menuPos).getType()), "");
                    }
                }
            });
        } else {
            holder.imageView.setVisibility(View.VISIBLE);
            //Here checking the dropdownbutton witch will show genres
            holder.parentMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // It will close recyclerview of old position
                    if (oldRecylerView != null) {
                        // Detaching the adapter and the view before hiding the container makes
                        // sure each expand starts from an empty child_menu.
                        oldRecylerView.setAdapter(null);
                        oldChildLayout.removeView(oldRecylerView);
                        oldRecylerView = null;
                        oldChildLayout.setVisibility(View.GONE);
                        // If the open grid belonged to another row, this row's flag is cleared so
                        // the step below opens it; if it was this row, the flag stays true and the
                        // step below collapses it. Example: tap A opens A; tap B closes A and
                        // opens B; tap B again closes B.
                        if (oldChildLayout != holder.childMenu) {
                            holder.isExpanded = false;
                        }
                    }

                    // Checking for new position wheather it is alreday open or not
                    if (holder.isExpanded) {
                        // The grid was already removed above, so this only drops the references.
                        if (recyclerView != null) {
                            recyclerView.setAdapter(null);
                            recyclerView = null;
                        }
                        holder.childMenu.setVisibility(View.GONE);
                        holder.isExpanded = false;
                    } else {
                        //Here opening new pisition recyclerview and show genre list that currently clcked on!!!!!
                        holder.childMenu.setVisibility(View.VISIBLE);
                        recyclerView = new RecyclerView(context);
                        final ChildMenuAdapter adapter = new ChildMenuAdapter(genres, context);
                        // A new grid is built on each expand, because the previous one was removed
                        // from its container when it closed.
                        holder.childMenu.addView(recyclerView);
                        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                        recyclerView.setAdapter(adapter);

                        adapter.setOnItemClick(new ChildMenuAdapter.OnItemClick() {
                            @Override
                            public void onClick(MenuPojo.Genre genre) {
                                // A genre tap passes the option id together with the genre's name
                                // and id, so the fragment shows that option filtered to one genre.
                                fragmentChangerForMenu(new SideMenuDataFragment(_data.get(menuPos).getOptions().get(position).getId(), genre.getGenre(), genre.getGenreId(), _data.get(menuPos).getType()), "");

                                if (menuPos == 0) {
                                    ParentDJActivity.whichFragment.changeTitle("Music Bins" + " - " + _data.get(menuPos).getOptions().get(position).getTitle());
                                } else {
                                    ParentDJActivity.whichFragment.changeTitle("Speciality Bins" + " - " + _data.get(menuPos).getOptions().get(position).getTitle());
                                }
                            }
                        });

                        holder.isExpanded = true;
                        // Remembered so the next tap on any row can close this grid first.
                        oldRecylerView = recyclerView;
                        oldChildLayout = holder.childMenu;
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // menuPos must be a valid index into _data, or counting the rows fails.
        return _data.get(menuPos).getOptions().size();
    }

    /**
     * Caches the row's title, arrow, clickable header and the container the genre grid is inserted
     * into.
     */
    class MenuViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        ImageView imageView;
        ConstraintLayout parentMenu, childMenu;
        /**
         * This flag is per holder, set by the dropdown click and cleared when a plain row is bound.
         */
        boolean isExpanded = false;

        public MenuViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.menu_text);
            parentMenu = itemView.findViewById(R.id.parent_menu);
            childMenu = itemView.findViewById(R.id.child_menu);
            imageView = itemView.findViewById(R.id.down_arrow);
        }
    }

    //Adds the fragment on top of the child container
    private void fragmentChangerForMenu(Fragment fragment, String tag) {

        // Keep a reference so removeAddedFragment can take this fragment off again.
        addedFragment = fragment;

        // Each call overwrites addedFragment, so removeAddedFragment can only take off the most
        // recent fragment.
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        // The fragment is added rather than replaced, so it stacks on top of whatever the
        // container already holds. Music Videos passes the option id as the tag; every other
        // call passes an empty string.
        fragmentTransaction.add(R.id.child_layout_container, fragment, tag).commit();
    }

}
