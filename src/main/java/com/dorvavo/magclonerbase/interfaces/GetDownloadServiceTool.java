/*
 * A marker interface with no methods.
 */
package com.dorvavo.magclonerbase.interfaces;

public interface GetDownloadServiceTool {
}
