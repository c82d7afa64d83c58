package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/** Adapter over Universal Image Loader 1.9.5: display options and their builder. */
public class c_2 {
    final DisplayImageOptions options;

    c_2(DisplayImageOptions options) {
        this.options = options;
    }

    public static class a_2 {
        private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

        public a_2 b(boolean cacheInMemory) {
            builder.cacheInMemory(cacheInMemory);
            return this;
        }

        public a_2 c(boolean cacheOnDisk) {
            builder.cacheOnDisk(cacheOnDisk);
            return this;
        }

        public a_2 a(boolean considerExifParams) {
            builder.considerExifParams(considerExifParams);
            return this;
        }

        /** The image for an empty URI. */
        public a_2 b(int resId) {
            builder.showImageForEmptyUri(resId);
            return this;
        }

        /** The image for a failed load. */
        public a_2 c(int resId) {
            builder.showImageOnFail(resId);
            return this;
        }

        /** The image while loading. */
        public a_2 a(int resId) {
            builder.showImageOnLoading(resId);
            return this;
        }

        public c_2 a() {
            return new c_2(builder.build());
        }
    }
}
