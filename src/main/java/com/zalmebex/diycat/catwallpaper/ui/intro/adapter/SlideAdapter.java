/*
 * Serves three fixed intro images as pages of a classic ViewPager, one image per page.
 * instantiateItem inflates the slide layout, puts the image for that position into it and adds the
 * view to the container. destroyItem takes that same view off again, and isViewFromObject matches
 * by identity because the view itself is the page key.
 */
package com.zalmebex.diycat.catwallpaper.ui.intro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zalmebex.diycat.catwallpaper.R;

public class SlideAdapter extends PagerAdapter {
    Context context;
    LayoutInflater inflater;
    int[] slideImages = {
            R.drawable.intro_1,
            R.drawable.intro_2,
            R.drawable.intro_3
    };

    public SlideAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The page count comes from the image array, so adding a drawable to slideImages adds a
        // page with no other change.
        return slideImages.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The inflater is fetched again on each call and kept in the field. The position is always
        // below getCount(), so slideImages[position] stays within bounds.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.intro_slide_layout, container, false);

        ImageView sImage = view.findViewById(R.id.im_LogoSlide);

        sImage.setBackgroundResource(slideImages[position]);

        container.addView(view);
        return view;
    }
}
