/*
 * Binds heavy-rotation artists to rows that show a name, a bio, a picture in a rotating frame and
 * a monogram, with a chained reveal animation. Each bind picks one of four drawables by position
 * and passes it to setImage, which loads it with Glide. Only when the image is ready does the row
 * shrink, get its initials and run its animations. setImage also sets the row's click handler,
 * which adds a detail fragment tagged with the row's position and drawable id. The model is kept
 * in a static field, so every instance reads the model most recently passed to a constructor.
 */
package com.st.frpnew.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.st.frpnew.R;
import com.st.frpnew.fragments.dj_side.HeavyRotationDetailFrag;
import com.st.frpnew.models.HeavyRotationModel;
import com.st.frpnew.views.CircleImageView;
import com.st.frpnew.views.CustomTextView;

public class HeavyRotationAdapter extends RecyclerView.Adapter<HeavyRotationAdapter.ViewHolder> {
    private FragmentActivity mContext;

    /**
     * Static and replaced on each constructor call; getItemCount and every bind read whichever
     * model was stored last.
     */
    public static HeavyRotationModel data;

    public HeavyRotationAdapter(FragmentActivity context, HeavyRotationModel mlist) {
        mContext = context;
        data = mlist;
    }

    //When your RecyclerView is asked to create a new ViewHolder, it gets inflated through the following code in the onCreateViewHolder. This code returns a new ViewHolder when RecyclerView requests one.
    public HeavyRotationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.heavy_rotation_row, parent, false);
        return new ViewHolder(view);
    }


    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The name and bio are set as soon as the row is bound; the monogram waits until the image
        // has loaded.
        holder.mArtistName.setText(data.getData().get(position).getName());
        holder.mDesc.setText(data.getData().get(position).getBio());

       // Cycles through four background images, each repeating every fourth row
       if(position % 4 == 0){
           // Each row takes its image from its position modulo 4, whatever order rows are bound in.
           // For example, rows 0, 4 and 8 all use img_2. The repeating order is img_2, img_3,
           // img_1, img_4.
           setImage(R.drawable.img_2, holder, position);
        }else if(position % 4 == 1){
           setImage(R.drawable.img_3, holder, position);
        }else if(position % 4 == 2) {
           setImage(R.drawable.img_1, holder, position);
        }else if(position % 4 == 3){
           setImage(R.drawable.img_4, holder, position);
        }
    }


    @Override
    public int getItemCount() {
        return data.getData().size();

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView mImageView;
        CustomTextView mArtistName, mDesc,textView;
        LinearLayout mRow;
        FrameLayout frameLayout;

        ViewHolder(View itemView) {
            super(itemView);
            mRow = itemView.findViewById(R.id.row);
            textView = itemView.findViewById(R.id.textview);
            mImageView = itemView.findViewById(R.id.imageview);
            mArtistName = itemView.findViewById(R.id.artist_name);
            mDesc = itemView.findViewById(R.id.desc);
            frameLayout = itemView.findViewById(R.id.frameLayoutHolder);
        }
    }


    /**
     * The Glide listener and the click handler capture holder and pos, so they act on this holder
     * with this row's data even if it is bound again later.
     */
    private void setImage(int imageId, final ViewHolder holder, final int pos) {
        try {
            Glide.with(mContext)
                    .load(imageId)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Sets the row to half its current measured height; for example, a row
                            // 400 pixels tall is given a height of 200.
                            holder.mRow.getLayoutParams().height = holder.mRow.getHeight()/2;
                            // Initials come from the first two words of the trimmed name, split on
                            // runs of spaces, so "big  band sound" gives "B B". A name with no
                            // inner space shows only its first letter in upper case.
                            if(data.getData().get(pos).getName().trim().contains(" ")){
                                String[] st = data.getData().get(pos).getName().trim().split(" +");
                               st[0] = String.valueOf(st[0].charAt(0));
                                st[1] = String.valueOf(st[1].charAt(0));
                                String name = st[0].toUpperCase()+" "+st[1].toUpperCase();

                            holder.textView.setText(name);
                        }else {
                                char s = data.getData().get(pos).getName().toUpperCase().charAt(0);
                                holder.textView.setText(String.valueOf(s));
                            }
                            Animation rotate = AnimationUtils.loadAnimation(mContext, R.anim.circel_rotate);
                            holder.frameLayout.startAnimation(rotate);
                            // Reveal order: the row fades and scales to full size over 900 ms,
                            // then the artist name fades in over 100 ms, grows to 1.3 times its
                            // size over 200 ms and shrinks back over 200 ms. Only then is the
                            // description made visible, about 1.4 seconds after the image is
                            // ready.
                            holder.mRow.animate().alpha(1.0f).scaleY(1.0f).scaleX(1.0f).setDuration(900).withEndAction(new Runnable() {
                                @Override
                                public void run() {
                                    holder.mArtistName.animate().alpha(1.0f).setDuration(100).withEndAction(new Runnable() {
                                        @Override
                                        public void run() {
                                            holder.mArtistName.animate().scaleY(1.3f).scaleX(1.3f).setDuration(200).withEndAction(new Runnable() {
                                            @Override
                                            public void run() {
                                                holder.mArtistName.animate().scaleY(1.0f).scaleX(1.0f).setDuration(200).withEndAction(new Runnable() {
                                                @Override
                                                public void run() {
                                                holder.mDesc.setVisibility(View.VISIBLE);
                                                }
                                                });
                                            }
                                            });
                                        }
                                    });
                                }
                            });





                            // Returning false lets Glide place the drawable into mImageView as
                            // usual.
                            return false;
                        }
                    })
                    .into(holder.mImageView);
        } catch (Exception e){
            e.printStackTrace();
        }
        // The tag joins the position and the drawable id, so row 5 gets "5--divide--" followed by
        // img_3's resource id.
        final String tag = String.valueOf(pos)+ "--divide--"+String.valueOf(imageId);
        holder.mRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HeavyRotationDetailFrag heavyRotationDetailFrag = new HeavyRotationDetailFrag();
                FragmentTransaction transaction = mContext.getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.right_to_left, R.anim.left_to_right);
                // Each tap adds a new detail fragment on top of the container, with slide
                // animations and no back-stack entry.
                transaction.add(R.id.parent_layout_container, heavyRotationDetailFrag, tag).commit();
            }
        });

    }
}
