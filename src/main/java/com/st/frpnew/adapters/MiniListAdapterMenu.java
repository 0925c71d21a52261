package com.st.frpnew.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.st.frpnew.R;

import java.util.ArrayList;

/**
 * Adapter over plain menu labels. getItem and getItemId return fixed values, so callers must work
 * from the position.
 */
public class MiniListAdapterMenu extends BaseAdapter {
    private ArrayList<String> menu;
    private Context context;
    static class ViewHolder {
        TextView text;

    }
    public MiniListAdapterMenu(ArrayList<String> menu, Context context)
    {
        this.menu = menu;
        this.context = context;

    }
    @Override
    public int getCount() {
        return menu.size();
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup arg2) {
        ViewHolder holder = null;
        LayoutInflater inflater = (LayoutInflater)context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            holder = new ViewHolder();

            // Inflated with a null parent, so the root's layout params from the XML are not
            // applied.
            convertView = inflater.inflate(R.layout.tab_mini_menu, null);
            holder.text = (TextView) convertView
                    .findViewById(R.id.menuTextViewTab);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.text.setText(menu.get(pos));
        // Only row 0 sets a colour. Other rows keep the colour of the reused view or the layout
        // default.
        if(pos == 0)
        {
            holder.text.setTextColor(Color.BLACK);
        }
        return convertView;
    }
}
