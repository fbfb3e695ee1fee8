/*
 * Pager adapter that makes one page per layout resource id in the given array, inflating a page
 * when the pager asks for it and removing it when the pager drops it.
 */
package com.alratix.impararec.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public class MpagerAdapter extends PagerAdapter {

    private int[] layouts;
    private Context context;
    private LayoutInflater layoutInflater;


    public MpagerAdapter(int[] layouts, Context context) {
        this.layouts = layouts;
        this.context = context;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() { return layouts.length; }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) { return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with attachToRoot false and then added by hand; the view itself is returned as
        // the page key, which isViewFromObject matches by identity.
        View v = layoutInflater.inflate(layouts[position], container, false);
        container.addView(v);
        return v;
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View)object; container.removeView(view);
    }
}
