/*
 * An empty class; DaggerAppComponent creates one shared instance of it.
 */
package com.dorvavo.core.reader;

public class StartReadMagazineUtil {
}
