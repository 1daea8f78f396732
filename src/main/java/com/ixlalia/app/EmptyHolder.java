/*
 * Final class with no fields or methods.
 */
package com.ixlalia.app;

public final class EmptyHolder {
}
