/*
 * Data binding adapters that load images into ImageViews from layout attributes. setImageUrl needs
 * all four attributes set. It loads a non-blank URL through Glide, shows the placeholder while
 * loading and the error drawable on failure, and crops the image to a circle or center-crops it. A
 * null or blank URL simply shows the placeholder. setImage applies a resource id directly, without
 * the positive-id check in AppConstants.setImage.
 */
package com.ixlevex.quitaddiction.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class CustomBindingAdapter {

    @BindingAdapter(value = {"binding_image_url_string", "placeHolder", "errorholder", "isCircle"}, requireAll = true)
    public static void setImageUrl(ImageView imageView, String url, Drawable placeHolder,
                                   Drawable errorholder, boolean isCircle) {

        // trim() makes a whitespace-only URL count as blank, so it shows the placeholder without
        // starting a request.
        if (url != null && url.trim().length() > 0) {

            if (isCircle) {
                RequestOptions requestOptions = RequestOptions.circleCropTransform()
                        .placeholder(placeHolder);
                Glide
                        .with(imageView.getContext())
                        .load(url)
                        .apply(requestOptions
                                .error(errorholder))
                        .into(imageView);
            } else {
                RequestOptions requestOptions = new RequestOptions()
                        .fitCenter()
                        .centerCrop()
                        .placeholder(placeHolder);

                Glide.with(imageView.getContext())
                        .load(url)
                        .apply(requestOptions.error(errorholder)).into(imageView);
            }
        } else {
            imageView.setImageDrawable(placeHolder);
        }

    }

    @BindingAdapter(value = {"binding_image_url_int"}, requireAll = true)
    public static void setImage(ImageView imageView, int imgResId) {
        imageView.setImageResource(imgResId);
    }

}
