/*
 * Feeds ViewPager2 with the fragments held in a list of Intro items. createFragment returns the
 * stored fragment instance rather than building a new one. The list is kept by reference, so
 * changes the caller makes to it show up in getItemCount.
 */
package com.zalmebex.diycat.catwallpaper.ui.intro_2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class Intro2Adapter extends FragmentStateAdapter {
    private List<Intro> fragments;

    public Intro2Adapter(@NonNull FragmentActivity fragmentActivity, List<Intro> fragmentList) {
        super(fragmentActivity);
        this.fragments = fragmentList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored fragment as-is, so an Intro's fragment field decides what the pager
        // shows.
        return fragments.get(position).getFragment();
    }

    public Fragment getFragmentAtPosition(int position) {
        return fragments.get(position).getFragment();
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    public void setData(List<Intro> fragments) {
        this.fragments = fragments;
        // Notifies a full data change, so every page is rebound against the new list.
        notifyDataSetChanged();
    }
}
