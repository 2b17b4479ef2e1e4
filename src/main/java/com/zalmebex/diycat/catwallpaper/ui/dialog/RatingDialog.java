/*
 * Shows a rating bar whose value drives both the icon and the main button's label and action.
 * showRating runs once at construction and again on every rating change. The buttons forward to
 * the IClickDialogRate set by init, which must be called before any button is tapped.
 */
package com.zalmebex.diycat.catwallpaper.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.zalmebex.diycat.catwallpaper.R;
import com.zalmebex.diycat.catwallpaper.databinding.DialogRatingAppBinding;

/**
 * Star rating dialog. From 1 to 3 stars the button reads Thank you and goes to send() for mail
 * feedback; otherwise it reads Rate us and goes to rate(). Not now goes to later().
 */
public class RatingDialog extends Dialog {
    private final DialogRatingAppBinding binding;
    private IClickDialogRate iClickDialogRate;

    public RatingDialog(Context context, boolean cancelable) {
        super(context, R.style.BaseDialog);
        binding = DialogRatingAppBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCancelable(cancelable);
        showRating();
        binding.rtb.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> showRating());
        binding.btnRateUs.setOnClickListener(v -> {
            if (isLowRating()) {
                iClickDialogRate.send();
            } else {
                iClickDialogRate.rate();
            }
        });
        binding.btnNotNow.setOnClickListener(v -> iClickDialogRate.later());
    }

    public void init(IClickDialogRate iClickDialogRate) {
        this.iClickDialogRate = iClickDialogRate;
    }

    public int getRating() {
        // Truncates the float rating, so 3.5 stars counts as 3 and goes to send().
        return (int) binding.rtb.getRating();
    }

    private boolean isLowRating() {
        // 0 stars is not low: with nothing picked, the button reads Rate us and calls rate().
        return getRating() >= 1 && getRating() <= 3;
    }

    private void showRating() {
        int[] icons = {R.drawable.rating_0, R.drawable.rating_1, R.drawable.rating_2,
                R.drawable.rating_3, R.drawable.rating_4, R.drawable.rating_5};
        // The index is the whole-star rating, with one icon for each value from 0 to 5.
        binding.imgIcon.setImageResource(icons[getRating()]);
        binding.btnRateUs.setText(isLowRating() ? R.string.thank_you : R.string.rate_us);
    }
}
