package com.b.b;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/** Adapter over Picasso 2.5.2: loads an image from a URL into an ImageView. */
public class r {
    private final Picasso picasso;

    private r(Picasso picasso) {
        this.picasso = picasso;
    }

    public static r a(Context context) {
        return new r(Picasso.with(context));
    }

    public Request a(String url) {
        return new Request(picasso.load(url));
    }

    /** One image request. */
    public static class Request {
        private final RequestCreator creator;

        Request(RequestCreator creator) {
            this.creator = creator;
        }

        /** The image shown while loading. */
        public Request a(int placeholderResId) {
            creator.placeholder(placeholderResId);
            return this;
        }

        /** The image shown when the load fails. */
        public Request b(int errorResId) {
            creator.error(errorResId);
            return this;
        }

        public void a(ImageView target) {
            creator.into(target);
        }
    }
}
