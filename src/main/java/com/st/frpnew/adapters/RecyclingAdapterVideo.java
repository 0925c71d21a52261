/*
 * Lists latest-release videos from a LatestReleaseModel and asks for further pages over EventBus
 * as rows are bound. Binding a row fills its text from one Datum. It also wires the play button to
 * open VideoActivity with that Datum's path, first posting PauseMusic if ParentDJActivity reports
 * music playing. Every twentieth row bound posts a PaginationRequest for the next page number,
 * which is tracked in counter. The page that arrives is expected to be handed to paginate, which
 * appends it and refreshes the list.
 */
package com.st.frpnew.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.st.frpnew.R;
import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.activity.VideoActivity;
import com.st.frpnew.models.Datum;
import com.st.frpnew.models.LatestReleaseModel;
import com.st.frpnew.utils.EventBusClasses;
import com.st.frpnew.views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ClickableViewAccessibility")
public class RecyclingAdapterVideo extends RecyclerView.Adapter<RecyclingAdapterVideo.AdapterViewHolder> {

    private Context context;
    private FragmentActivity activity;
    /**
     * Records the position bound last, which follows scrolling rather than any selection.
     */
    public int getPosition;
    /**
     * Number of the page whose request is next due; it starts at 1, so the first request asks for
     * page 2.
     */
    private  int counter = 1;
    private ImageView previousImageView;
    private List<Datum> _listing;

    public RecyclingAdapterVideo(FragmentActivity activity, Context context, LatestReleaseModel _listing)
    {
        this.activity = activity;
        this.context = context;
        this._listing = _listing.getData();
    }

    @Override
    public AdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.video_row_improved, parent, false);
        return new AdapterViewHolder(view);
    }
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(final AdapterViewHolder holder, final int position) {

        getPosition = position;
        final Datum model = _listing.get(position);
        holder.mTrackName.setText(model.getSongName());
        holder.mArtistName.setText(model.getArtiste());
        holder.mGenre.setText(model.getGenre());
        holder.mBPM.setText(model.getBpm());
        holder.mDate.setText(model.getCreated());
        holder.mVersion.setText(model.getVersion());

        holder.mPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                      if(ParentDJActivity.isPlaying)
                          EventBus.getDefault().post(new EventBusClasses.PauseMusic());
                    Intent intent = new Intent(context, VideoActivity.class);
                    intent.putExtra("VIDEO_URI", model.getPath());
                    context.startActivity(intent);
            }
        });

        // Rows are counted from 1 here. Binding position 19 gives 20, and 20 / 20 equals counter
        // 1, so counter becomes 2 and page 2 is requested; position 39 then requests page 3.
        // Rebinding position 19 afterwards compares 1 with 3 and posts nothing, so each page is
        // asked for once.
        int newPosition = position + 1;
        if (newPosition % 20 == 0) {
            if (counter == newPosition / 20) {
                counter = counter + 1;
                EventBus.getDefault().post(new EventBusClasses.PaginationRequest(counter));
            }
        }
    }

    @Override
    public int getItemCount() {

        return _listing.size();
    }

    public void paginate(List<Datum> _listing) {

        // Appends to the list this adapter already holds and redraws every row, so earlier rows
        // keep their positions and the pagination count carries on from them.
        this._listing.addAll(_listing);
        notifyDataSetChanged();
    }
    class AdapterViewHolder extends RecyclerView.ViewHolder{
        CustomTextView mTrackName, mArtistName, mGenre, mBPM, mDate, mVersion;
        ImageView mPlay, mPause, mLike, mDisLike, mCLose, mBG;
        AVLoadingIndicatorView avi;

        AdapterViewHolder(View itemView) {
            super(itemView);
            mBG = itemView.findViewById(R.id.bg);
            mTrackName = itemView.findViewById(R.id.track_name);
            mArtistName = itemView.findViewById(R.id.artist_name);
            mGenre = itemView.findViewById(R.id.gerne_name);
            mBPM = itemView.findViewById(R.id.bpm);
            mDate = itemView.findViewById(R.id.date);
            mVersion = itemView.findViewById(R.id.version);
            mPlay = itemView.findViewById(R.id.play);
            mPause = itemView.findViewById(R.id.pause);
            mLike = itemView.findViewById(R.id.like);
            mDisLike = itemView.findViewById(R.id.dislike);
            mCLose = itemView.findViewById(R.id.close);
            avi = itemView.findViewById(R.id.avi);
        }
    }
    interface OnItemClick{
        void onClick(Datum _model, int position);
    }
}
