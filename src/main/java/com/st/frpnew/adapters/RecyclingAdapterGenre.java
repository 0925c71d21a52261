package com.st.frpnew.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.st.frpnew.R;
import com.st.frpnew.models.GenreDatum;

import java.util.List;

public class RecyclingAdapterGenre extends RecyclerView.Adapter<RecyclingAdapterGenre.AdapterHolder> {
    private Context context;
    private List<GenreDatum> _genresList;
    private OnItemClick onItemClick;
    /**
     * Next positions that take each of the four colours. All start at 0; the colour itself is
     * chosen from the position's place in the cycle of four.
     */
    private int aaPosition;
    private int ccPosition;
    private int bbPosition;
    private int ddPosition;
    public  RecyclingAdapterGenre(List<GenreDatum> _genresList, Context context)
    {
        this._genresList = _genresList;
        this.context = context;
    }
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
    @NonNull
    @Override
    public AdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.genre_text_view, parent, false);
        return new AdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterHolder holder, final int position) {
        // Colours cycle in fours: binding a row of one bucket sets that bucket's next row to
        // position + 4. For example, row 1 gives bbPosition 5, then 9. Each row takes the colour
        // of its place in the cycle, whatever order rows bind in.
        if (position % 4 == 0 || position == aaPosition) {
            holder.textView.setBackgroundColor(context.getResources().getColor(R.color.aa_color));
            aaPosition = position + 4;
        }else if (position % 4 == 1||position== bbPosition){
            holder.textView.setBackgroundColor(context.getResources().getColor(R.color.bb_color));
            bbPosition = position + 4;
        }else if (position % 4 == 2||position == ccPosition ){
          holder.textView.setBackgroundColor(context.getResources().getColor(R.color.cc_color));
          ccPosition = position + 4;
        }else if (position % 4 == 3||position== ddPosition){
            holder.textView.setBackgroundColor(context.getResources().getColor(R.color.dd_color));
            ddPosition = position + 4;
        }

        holder.textView.setText(_genresList.get(position).getGenre());
        // The listener captures the bound position and reports that row's key and genre name.
        // Nothing is sent when no listener is set.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null)
                    onItemClick.onClick(_genresList.get(position).getKey(), _genresList.get(position).getGenre());
            }
        });
    }

    @Override
    public int getItemCount() {
        return _genresList.size();
    }

    class AdapterHolder extends RecyclerView.ViewHolder{
        TextView textView;
        AdapterHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.genre_text_view);
        }
    }
    public interface OnItemClick {
     void onClick(String key, String value);
    }
}
