/*
 * Lists countries with their download counts in a plain BaseAdapter, ordering rows by country name
 * when the adapter is built. Row views are recycled through a ViewHolder stored as each view's
 * tag.
 */
package com.st.frpnew.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.st.frpnew.R;
import com.st.frpnew.models.response.CountryMapInfo;
import com.st.frpnew.utils.AppUtilKt;

import java.util.List;

public class TopDownloadCountryAdapter extends BaseAdapter {

    private List<CountryMapInfo> _array;
    private Context context;

    public TopDownloadCountryAdapter(List<CountryMapInfo> _array, Context context)
    {
        this._array = _array;
        this.context = context;
        // sortBy receives the caller's own list, keyed on country name, before any row is drawn.
        AppUtilKt.sortBy(_array, CountryMapInfo::getCountry_name);
    }

    @Override
    public int getCount() {
        return _array.size();
    }

    /**
     * Returns no item and an id of 0 for every row, so entries must be read through the list
     * rather than through these methods.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        CountryMapInfo m = _array.get(position);
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null) {

            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.country_row, null);
            convertView.setTag(holder);
        } else holder = (ViewHolder) convertView.getTag();

        // The two text views are looked up again on every call, recycled view or not, before the
        // row's name and count are set.
        holder.countryName = convertView.findViewById(R.id.country_name);
        holder.downloadCount = convertView.findViewById(R.id.download_count);
        holder.countryName.setText(m.getCountry_name());
        holder.downloadCount.setText(m.getCount());
        return convertView;
    }

    static class ViewHolder{
        TextView countryName;
        TextView downloadCount;
    }
}
