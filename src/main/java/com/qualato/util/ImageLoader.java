package com.qualato.util;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class ImageLoader {
    public static void loadCircleImage(Context context, String url, int placeholderResId, ImageView target) {
        RequestCreator builder = Picasso.get().load(url);
        builder.a(placeholderResId);
        builder.b(placeholderResId);
        builder.a();
        builder.transform(new CircleTransformation());
        builder.c();
        builder.into(target);
    }
}
