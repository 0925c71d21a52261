/*
 * Shows live DJs from a Gson JsonArray, keeps that list in step with DJs being added and removed,
 * and lets the user filter it by name. onAddDJ and onRemoveDJ update the full list, then either
 * notify the one changed row or, once a filter result is showing, run the last query again. A tap
 * on a row stores the chosen DJ's details in CustomWebSocket's static fields. It then hands a
 * join-room JSON to ParentDJActivity.send, or to DisplayInfoFrag first if no socket username is
 * set.
 */
package com.st.frpnew.adapters;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.st.frpnew.config.ApiConstant;
import com.st.frpnew.R;
import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.custom.CustomWebSocket;
import com.st.frpnew.fragments.dj_side.DisplayInfoFrag;
import com.st.frpnew.utils.AppUtilKt;
import com.st.frpnew.views.CustomTextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * _array is the full list that onAddDJ and onRemoveDJ change, and filterArray is what is
 * displayed. They start as the same object; once a filter has published a new array, a change
 * to _array runs the last filter again.
 */
public class LiveDjAdapter extends RecyclerView.Adapter<LiveDjAdapter.DjViewHolder> implements Filterable {

    private JsonArray _array,filterArray;
    /**
     * The last published constraint, which onAddDJ and onRemoveDJ use to filter again; it starts
     * as the empty string.
     */
    private CharSequence query = "";
    private Context context;
    /**
     * Static list holding each bound count label once; a new adapter starts it empty.
     * Each view is tagged with its room_id.
     */
    public static ArrayList<CustomTextView> _textView = new ArrayList<>();

    public LiveDjAdapter(JsonArray array, Context context) {
        _array = array;
        filterArray = array;
        this.context = context;
        _textView.clear();
    }

    class DjViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout layout;
        ImageView imageView;
        CustomTextView djName;
        CustomTextView userCount;

        DjViewHolder(View view) {
            super(view);
            layout = (ConstraintLayout) view;
            imageView = view.findViewById(R.id.dj_image_view);
            djName = view.findViewById(R.id.live_dj_name);
            userCount = view.findViewById(R.id.live_dj_count);
        }
    }

    /**
     * Counts the full list, unlike getItemCount, which counts only the rows shown; with the query
     * "dj" this might return 10 while 3 rows are shown.
     */
    public int getItemSize() {
        return _array != null ? _array.size() : 0;
    }

    public void onAddDJ(JsonObject object) {
        if (object == null)
            return;
        try {
            String username = object.get("userid").getAsString();
            boolean found = false;

            if (_array != null) {
                for(int i = 0; i < _array.size(); i++) {
                    // Duplicates are matched by userid ignoring case, so "Dj1" is not added when
                    // "dj1" is already present.
                    if (username.equalsIgnoreCase(_array.get(i).getAsJsonObject().get("userid").getAsString())) {
                        found = true;
                        break;
                    }
                }
            }

            if (!found) {
                // Adding and removing lock on _array, as performFiltering does, so a filter
                // running on its worker thread never reads the list while it is changing.
                synchronized (_array) { _array.add(object); }
                // The new DJ is appended at the last index, so when the full list is the one
                // shown, only that row is inserted.
                if (filterArray == _array) notifyItemInserted(_array.size() - 1);
                else getFilter().filter(query);
            }
        } catch(Exception e) {
            Log.d("error", ":" + e);
        }
    }

    public void onRemoveDJ(String userId) {
        try {
            if (_array != null) {
                int found = -1;
                for(int i = 0; i < _array.size(); i++) {
                    if (userId.equalsIgnoreCase(_array.get(i).getAsJsonObject().get("userid").getAsString())) {
                        found = i;
                        break;
                    }
                }

                if (found != -1) {
                    synchronized (_array) { _array.remove(found); }
                    // Here found is also the index of the shown row, because both fields refer to
                    // the same array.
                    if (filterArray == _array) notifyItemRemoved(found);
                    else getFilter().filter(query);
                }
            }
        } catch(Exception e) {
            Log.d("error", ":" + e);
        }
    }

    @NonNull
    @Override
    public DjViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.live_dj_row, parent, false);
        return new DjViewHolder(v);
    }

    private long mLastClickTime = 0;

    @Override
    public void onBindViewHolder(@NonNull DjViewHolder holder, int position) {
        JsonObject obj = filterArray.get(position).getAsJsonObject();
        AppUtilKt.loadImage(holder.imageView, obj.get("userAvatar").getAsString(), R.drawable.user_img);
        holder.djName.setText(obj.get("username").getAsString());
        holder.userCount.setTag(obj.get("room_id").getAsString());
        // A recycled holder brings back the same label with a new room id tag. Removing it first
        // moves it to the end instead of listing it twice.
        _textView.remove(holder.userCount);
        _textView.add(holder.userCount);

        // A count of 0 shows an invitation instead of a number; any other count is shown exactly
        // as stored.
        if(obj.get("audience_count").getAsInt() == 0)
            holder.userCount.setText(String.format("( Be the first one to join the group )"));
        else
            holder.userCount.setText(String.format("( %s user(s) join the group )", obj.get("audience_count").getAsString()));

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // mLastClickTime is a single field for the whole adapter, so any tap on any row
                // within 1000 ms of the last accepted tap is ignored.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();

                // LinkedHashMap keeps the order cmd, dj_userid, roomId in the JSON that Gson writes
                // from it.
                Map params = new LinkedHashMap();
                params.put("cmd", "join-room");
                params.put("dj_userid", obj.get("userid").getAsString());
                params.put("roomId", obj.get("room_id").getAsString());

                // These fields are set on every accepted tap, including one that only opens
                // DisplayInfoFrag, so they name this DJ before any join request is sent.
                CustomWebSocket.djId = obj.get("userid").getAsString();
                CustomWebSocket.djName = obj.get("username").getAsString();
                // The avatar address is the server base followed by the relative path from
                // userAvatar.
                CustomWebSocket.djAvater = ApiConstant.server("https://www.musicstore.example") + obj.get("userAvatar").getAsString();

                // With no socket username yet, the prepared join JSON goes to DisplayInfoFrag
                // instead of being sent. A context that is not a ParentDJActivity sends nothing.
                if (TextUtils.isEmpty(CustomWebSocket.username)) {
                    FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                    transaction.setCustomAnimations(R.anim.right_to_left, R.anim.left_to_right);
                    transaction.add(R.id.parent_layout_container, DisplayInfoFrag.newInstance(new Gson().toJson(params))).commit();
                } else {
                    if (context instanceof ParentDJActivity) {
                        ((ParentDJActivity) context).send(new Gson().toJson(params));
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return filterArray.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Filter runs this method on a worker thread and publishResults on the main
                // thread.
                String charString = constraint.toString();
                JsonArray filtered = new JsonArray();

                synchronized (_array) {
                // An empty query still copies every element into a new array. After any published
                // filter, filterArray is therefore never the same object as _array again, and
                // later adds and removes always filter again.
                if (TextUtils.isEmpty(constraint)) {
                    filtered.addAll(_array);
                } else {
                    for(int i = 0; i < _array.size(); i++) {
                        // Matching is a case-insensitive substring test on username, so "dj"
                        // matches both "DJ Alpha" and "Mdjx".
                        if(_array.get(i).getAsJsonObject().get("username").getAsString().toLowerCase().contains(charString.toLowerCase())) {
                            filtered.add(_array.get(i));
                        }
                    }
                }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                filterResults.count = filtered.size();
                return  filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                query = constraint;
                // The constraint is saved here so later list changes replay the same query;
                // notifyDataSetChanged then rebinds every row.
                filterArray = (JsonArray) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
