/*
 * Lists genres by name and passes the tapped row's Genre object to a single optional listener. The
 * caller registers the listener with setOnItemClick; until then, or after null is passed, taps are
 * ignored.
 */
package com.st.frpnew.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.st.frpnew.R;
import com.st.frpnew.models.MenuPojo;

import java.util.List;

public class ChildMenuAdapter extends RecyclerView.Adapter<ChildMenuAdapter.ChildViewHolder> {
    private List<MenuPojo.Genre> _genre;
    private Context context;
    private  OnItemClick onItemClick;

    /**
     * The genre list is kept by reference, so its current size is the row count each time it is
     * asked for.
     */
    public ChildMenuAdapter(List<MenuPojo.Genre> genres,Context context){
        _genre=genres;
        this.context = context;
    }
    class ChildViewHolder extends RecyclerView.ViewHolder{
        TextView textView;
        ConstraintLayout parentMenu;
        ChildViewHolder(View view){
            super(view);
            textView = view.findViewById(R.id.menu_text);
            parentMenu = view.findViewById(R.id.parent_menu);
        }
    }

    @NonNull
    @Override
    public ChildViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.new_top_menu_options_child,parent,false);
        return new ChildViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ChildViewHolder holder, int position) {
        holder.textView.setText(_genre.get(position).getGenre());
        // The listener reads onItemClick when the tap happens, not at bind time, so a listener set
        // after binding still receives clicks. It looks up the genre by the position captured at
        // bind time.
        holder.parentMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClick!=null){
                    onItemClick.onClick(_genre.get(position));
                } 
            }
        });
    }

    @Override
    public int getItemCount() {
        return _genre.size();
    }

    /**
     * The interface has package access, so only code in this package can implement it and pass it
     * to setOnItemClick.
     */
    interface OnItemClick{
        void onClick(MenuPojo.Genre pojo);
    }

    public void setOnItemClick(OnItemClick itemClick){
        this.onItemClick = itemClick;
    }
}
