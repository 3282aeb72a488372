// Stand-in for the ads SDK's remote ad loader (only its type is used).
package com.google.android.gms.internal.ads;

public final class RemoteAdLoader {
}
