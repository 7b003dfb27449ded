/*
 * An abstract class with no members; home screens return one from getPurchasingBase.
 */
package com.dorvavo.magclonerbase.purchasing;

public abstract class PurchasingBase {
}
