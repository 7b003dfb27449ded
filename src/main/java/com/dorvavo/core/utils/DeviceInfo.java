/*
 * An empty class; DaggerAppComponent creates one shared instance of it.
 */
package com.dorvavo.core.utils;

public class DeviceInfo {
}
