/*
 * STAND-IN for the ImageSlideshow library's ImageSlider view (com.github.denzcoskun:ImageSlideshow, not served by
 * the registry here). Shows the banner list one image at a time and moves to the next every few seconds: a banner
 * whose value is a drawable resource shows that drawable, else its name is an image URL loaded through Glide.
 * Only the member the app calls is here.
 */
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import unnamed.BannerItem;

/**
 * Unlike the library's slider, which pages through SlideModel items in a swipeable pager with
 * indicator dots, this stub swaps one ImageView's picture every three seconds and wraps back to
 * the first.
 */
public class ImageSlider extends FrameLayout {
    private static final long PERIOD_MS = 3000;

    private final ImageView image;
    private final List<BannerItem> items = new ArrayList<>();
    private int current;
    private final Runnable next = () -> show(current + 1);

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageList(List<BannerItem> list) {
        items.clear();
        items.addAll(list);
        show(0);
    }

    private void show(int index) {
        removeCallbacks(next);
        if (items.isEmpty()) {
            image.setImageDrawable(null);
            return;
        }
        current = index % items.size();
        BannerItem item = items.get(current);
        image.setContentDescription(item.text);
        if (item.value != null && item.value != 0) {
            image.setImageResource(item.value);
        } else {
            Glide.with(image).load(item.name).into(image);
        }
        if (items.size() > 1) {
            postDelayed(next, PERIOD_MS);
        }
    }
}
