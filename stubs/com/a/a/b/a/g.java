package com.a.a.b.a;

/** Adapter over Universal Image Loader 1.9.5: the task queue order (QueueProcessingType). */
public enum g {
    LIFO
}
