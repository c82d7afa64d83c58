package com.a.a.b;

import android.content.Context;

import com.a.a.a.a.b.c;
import com.a.a.b.a.g;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

/** Adapter over Universal Image Loader 1.9.5: the image loader configuration and its builder. */
public class e_2 {
    final ImageLoaderConfiguration configuration;

    e_2(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
    }

    public static class a_2 {
        private final ImageLoaderConfiguration.Builder builder;

        public a_2(Context context) {
            builder = new ImageLoaderConfiguration.Builder(context);
        }

        public void a(int threadPriority) {
            builder.threadPriority(threadPriority);
        }

        /** Keeps one size of each image in the memory cache. */
        public void a() {
            builder.denyCacheImageMultipleSizesInMemory();
        }

        public void a(c fileNameGenerator) {
            builder.diskCacheFileNameGenerator(fileNameGenerator);
        }

        public void b(int diskCacheBytes) {
            builder.diskCacheSize(diskCacheBytes);
        }

        public void a(g order) {
            builder.tasksProcessingOrder(QueueProcessingType.valueOf(order.name()));
        }

        public void b() {
            builder.writeDebugLogs();
        }

        public e_2 c() {
            return new e_2(builder.build());
        }
    }
}
