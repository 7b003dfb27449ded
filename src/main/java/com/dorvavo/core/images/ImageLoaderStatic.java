/*
 * An empty class; DaggerAppComponent creates one shared instance of it.
 */
package com.dorvavo.core.images;

public class ImageLoaderStatic {
}
