/*
 * Loads a URL into an ImageView as a circle through Picasso, using one drawable as both the
 * placeholder and the error image.
 */
package com.qualato.util;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class ImageLoader {
    public static void loadCircleImage(Context context, String url, int placeholderResId, ImageView target) {
        RequestCreator builder = Picasso.get().load(url);
        builder.error(placeholderResId);
        builder.placeholder(placeholderResId);
        builder.centerCrop();
        builder.transform(new CircleTransformation());
        // fit waits until the view is measured, so the crop and the circle use the view's size.
        builder.fit();
        builder.into(target);
    }
}
