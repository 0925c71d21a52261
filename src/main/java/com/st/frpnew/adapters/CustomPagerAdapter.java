/*
 * Pages through a fixed list of ready-made views. Each view is added to the pager's container when
 * it is needed, removed when dropped, and serves as its own page key.
 */
package com.st.frpnew.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class CustomPagerAdapter extends PagerAdapter
{
    private ArrayList<View> _views;
    private Context context;
    public CustomPagerAdapter(ArrayList<View> views,Context context)
    {
        _views = views;
        this.context = context;
    }
    @Override
    public int getCount()
    {
        return _views.size();
    }
    @Override
    public boolean isViewFromObject(View v, Object ob)
    {
        // Comparing by identity works because instantiateItem returns the view itself as the key.
        return v == ob;
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        container.addView(_views.get(position));
        return _views.get(position);
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView((View)object);
    }
}
