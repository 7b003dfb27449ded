/*
 * Static setter for BaseFragment's package-private field. It can reach that field only while it
 * stays in the same package.
 */
package com.dorvavo.core.ui;

import com.dorvavo.core.images.ImageLoaderStatic;

public final class BaseFragment_MembersInjector {

    public static void injectMImageLoaderStatic(BaseFragment instance, ImageLoaderStatic mImageLoaderStatic) {
        instance.mImageLoaderStatic = mImageLoaderStatic;
    }
}
