/*
 * Supplies rows for a list of menu strings, keeping a ViewHolder in each row view's tag so reused
 * views skip the lookup. Each row shows one string, and the first row is drawn in black while all
 * others use the text colours from the tab_mini_menu layout.
 */
package com.st.frpnew.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.st.frpnew.R;

import java.util.ArrayList;

public class MiniListAdapterMenu extends BaseAdapter {
    private ArrayList<String> menu;
    private Context context;
    /**
     * Caches the row's TextView and its original colours, so a reused view can be restored after
     * being recoloured.
     */
    static class ViewHolder {
        TextView text;
        ColorStateList defaultColors;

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
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        LayoutInflater inflater = (LayoutInflater)context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = inflater.inflate(R.layout.tab_mini_menu, null);
            holder.text = convertView
                    .findViewById(R.id.menuTextViewTab);
            // Read before any recolouring, so it keeps the layout's own colours even when this
            // view is later reused for row 0.
            holder.defaultColors = holder.text.getTextColors();
            convertView.setTag(holder);
        } else {
            // A reused view already carries its holder, so nothing is inflated or looked up again.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.text.setText(menu.get(pos));
        // Row 0 is black. Other rows get the layout default colour back.
        if(pos == 0)
        {
            holder.text.setTextColor(Color.BLACK);
        }
        else
        {
            holder.text.setTextColor(holder.defaultColors);
        }
        return convertView;
    }
}
