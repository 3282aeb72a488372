/*
 * Holds the CLIENT_TELEMETRY Feature and a one-element array that contains that same instance.
 */
package app.ipc2;

import com.google.android.gms.common.Feature;

public abstract class ApiConstants {
    public static final Feature clientTelemetry = new Feature("CLIENT_TELEMETRY");
    public static final Feature[] clientTelemetryList = {clientTelemetry};
}
