package app.ipc2;

public abstract class ApiConstants {
    public static final p2.d_2 clientTelemetry = new p2.d_2("CLIENT_TELEMETRY");
    public static final p2.d_2[] clientTelemetryList = {clientTelemetry};
}
