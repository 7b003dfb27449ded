/*
 * Common base of API answers; success stays false when the JSON leaves it out.
 */
package com.dorvavo.models.v5;

public class BaseJsonResponse {

    public boolean success;
}
