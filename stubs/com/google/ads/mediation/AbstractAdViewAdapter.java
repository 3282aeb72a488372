// Stand-in for the ads SDK's AbstractAdViewAdapter (the mediation adapter; only its type is used).
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
