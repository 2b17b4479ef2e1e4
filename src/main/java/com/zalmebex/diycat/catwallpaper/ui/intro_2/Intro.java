/*
 * Pairs an intro page fragment with a text label. Intro2Activity looks up the label "native" to
 * find and remove the ad page.
 */
package com.zalmebex.diycat.catwallpaper.ui.intro_2;

import androidx.fragment.app.Fragment;

public class Intro {
    Fragment fragment ;
    String name;

    public Intro(Fragment fragment, String name) {
        this.fragment = fragment;
        this.name = name;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getName() {
        return name;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setName(String name) {
        this.name = name;
    }
}
