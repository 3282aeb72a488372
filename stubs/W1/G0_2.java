// Stand-in for the ads SDK's internal singleton (the SDK instance).
package W1;

public final class G0_2 {
    private static final G0_2 INSTANCE = new G0_2();
    public boolean initialized;

    public static G0_2 e() {
        return INSTANCE;
    }
}
