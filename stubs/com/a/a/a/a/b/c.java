package com.a.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

/** Adapter over Universal Image Loader 1.9.5: disk cache file names from the URL's MD5. */
public class c extends Md5FileNameGenerator {
}
