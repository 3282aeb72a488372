// Stand-in for a billing library internal value (only created, on a path that never runs).
package com.android.billingclient.api;

public final class ProductDetailsParams {
}
