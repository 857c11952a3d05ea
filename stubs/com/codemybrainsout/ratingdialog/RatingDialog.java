// Stand-in for the RatingDialog library (com.codemybrainsout.ratingdialog): only the Builder calls
// MainActivity makes. A plain Dialog with a RatingBar, built in code: a rating at or above the
// threshold opens the store URL (ACTION_VIEW), a lower one shows the feedback form, whose Submit
// hands the text to the form listener. show() shows it each time; "Never" just dismisses it.
package com.codemybrainsout.ratingdialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class RatingDialog extends Dialog {

    private final Builder builder;

    private RatingDialog(Context context, Builder builder) {
        super(context);
        this.builder = builder;
        setContentView(buildRatingView());
    }

    private int color(int colorRes) {
        return ContextCompat.getColor(getContext(), colorRes);
    }

    private LinearLayout column() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        return layout;
    }

    private View buildRatingView() {
        LinearLayout layout = column();
        if (builder.icon != null) {
            ImageView icon = new ImageView(getContext());
            icon.setImageDrawable(builder.icon);
            layout.addView(icon);
        }
        TextView title = new TextView(getContext());
        title.setText(builder.title);
        if (builder.titleTextColor != 0)
            title.setTextColor(color(builder.titleTextColor));
        layout.addView(title);

        RatingBar ratingBar = new RatingBar(getContext());
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        if (builder.ratingBarColor != 0)
            ratingBar.setProgressTintList(ColorStateList.valueOf(color(builder.ratingBarColor)));
        if (builder.ratingBarBackgroundColor != 0)
            ratingBar.setProgressBackgroundTintList(ColorStateList.valueOf(color(builder.ratingBarBackgroundColor)));
        layout.addView(ratingBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> onRating(rating));

        Button never = new Button(getContext());
        never.setText(builder.negativeButtonText);
        if (builder.negativeButtonTextColor != 0)
            never.setTextColor(color(builder.negativeButtonTextColor));
        // Only dismisses here, while the RatingDialog library also records the choice so that
        // later show() calls stay silent.
        never.setOnClickListener(v -> dismiss());
        layout.addView(never);
        return layout;
    }

    private void onRating(float rating) {
        boolean thresholdCleared = rating >= builder.threshold;
        if (builder.ratingDialogListener != null)
            builder.ratingDialogListener.onRatingSelected(rating, thresholdCleared);
        if (thresholdCleared) {
            dismiss();
            try {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.playstoreUrl)));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            setContentView(buildFormView());
        }
    }

    private View buildFormView() {
        LinearLayout layout = column();
        TextView title = new TextView(getContext());
        title.setText(builder.formTitle);
        if (builder.titleTextColor != 0)
            title.setTextColor(color(builder.titleTextColor));
        layout.addView(title);

        EditText feedback = new EditText(getContext());
        feedback.setHint(builder.formHint);
        layout.addView(feedback);

        Button submit = new Button(getContext());
        submit.setText(builder.formSubmitText);
        if (builder.positiveButtonTextColor != 0)
            submit.setTextColor(color(builder.positiveButtonTextColor));
        // Passes on the feedback untrimmed, even when it is empty, and then dismisses. The library
        // instead trims the text, and when it is empty shakes the field and keeps the form open.
        submit.setOnClickListener(v -> {
            dismiss();
            if (builder.ratingDialogFormListener != null)
                builder.ratingDialogFormListener.onFormSubmitted(feedback.getText().toString());
        });
        layout.addView(submit);

        Button cancel = new Button(getContext());
        cancel.setText(builder.formCancelText);
        if (builder.negativeButtonTextColor != 0)
            cancel.setTextColor(color(builder.negativeButtonTextColor));
        cancel.setOnClickListener(v -> dismiss());
        layout.addView(cancel);
        return layout;
    }

    public static class Builder {

        public interface RatingDialogListener {
            void onRatingSelected(float rating, boolean thresholdCleared);
        }

        public interface RatingDialogFormListener {
            void onFormSubmitted(String feedback);
        }

        private final Context context;
        private String title = "";
        private float threshold = 1;
        private Drawable icon;
        private int titleTextColor;
        private String negativeButtonText = "";
        private int positiveButtonTextColor;
        private int negativeButtonTextColor;
        private String formTitle = "";
        private String formHint = "";
        private String formSubmitText = "";
        private String formCancelText = "";
        private int ratingBarColor;
        private int ratingBarBackgroundColor;
        private String playstoreUrl = "";
        private RatingDialogListener ratingDialogListener;
        private RatingDialogFormListener ratingDialogFormListener;

        public Builder(Context context) {
            this.context = context;
        }

        /** The app always passes 1 (show on the first call), which is all this stand-in does. */
        public Builder session(int session) {
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder threshold(float threshold) {
            this.threshold = threshold;
            return this;
        }

        public Builder icon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder titleTextColor(int colorRes) {
            this.titleTextColor = colorRes;
            return this;
        }

        public Builder negativeButtonText(String text) {
            this.negativeButtonText = text;
            return this;
        }

        public Builder positiveButtonTextColor(int colorRes) {
            this.positiveButtonTextColor = colorRes;
            return this;
        }

        public Builder negativeButtonTextColor(int colorRes) {
            this.negativeButtonTextColor = colorRes;
            return this;
        }

        public Builder formTitle(String formTitle) {
            this.formTitle = formTitle;
            return this;
        }

        public Builder formHint(String formHint) {
            this.formHint = formHint;
            return this;
        }

        public Builder formSubmitText(String text) {
            this.formSubmitText = text;
            return this;
        }

        public Builder formCancelText(String text) {
            this.formCancelText = text;
            return this;
        }

        public Builder ratingBarColor(int colorRes) {
            this.ratingBarColor = colorRes;
            return this;
        }

        public Builder ratingBarBackgroundColor(int colorRes) {
            this.ratingBarBackgroundColor = colorRes;
            return this;
        }

        public Builder playstoreUrl(String url) {
            this.playstoreUrl = url;
            return this;
        }

        public Builder onRatingChanged(RatingDialogListener listener) {
            this.ratingDialogListener = listener;
            return this;
        }

        public Builder onRatingBarFormSumbit(RatingDialogFormListener listener) {
            this.ratingDialogFormListener = listener;
            return this;
        }

        public RatingDialog build() {
            return new RatingDialog(context, this);
        }
    }
}
