/*
 * Shows a list of genres as coloured text rows and reports taps to an optional listener. Each row
 * reads its genre from the held list at bind and at click time. setOnItemClick may be called at
 * any point, and a row tap does nothing while no listener is set.
 */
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
    /**
     * Held as passed in; the row count and row text follow whatever this list holds when the
     * adapter is next asked.
     */
    private List<GenreDatum> _genresList;
    private OnItemClick onItemClick;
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
        // Rows are inflated from genre_text_view without being attached to the parent;
        // RecyclerView attaches them itself.
        View view = LayoutInflater.from(context).inflate(R.layout.genre_text_view, parent, false);
        return new AdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterHolder holder, final int position) {
        // Colours cycle in fours: each row takes the colour of its place in the cycle, whatever
        // order rows bind in.
        if (position % 4 == 0) {
            holder.textView.setBackgroundColor(context.getResources().getColor(R.color.aa_color));
        }else if (position % 4 == 1){
            holder.textView.setBackgroundColor(context.getResources().getColor(R.color.bb_color));
        }else if (position % 4 == 2){
          holder.textView.setBackgroundColor(context.getResources().getColor(R.color.cc_color));
        }else if (position % 4 == 3){
            holder.textView.setBackgroundColor(context.getResources().getColor(R.color.dd_color));
        }

        holder.textView.setText(_genresList.get(position).getGenre());
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time picks the entry, so the key and genre name
                // sent are those of the row as it was bound.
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
    /**
     * Receives the chosen genre's key first and its display name second.
     */
    public interface OnItemClick {
     void onClick(String key, String value);
    }
}
