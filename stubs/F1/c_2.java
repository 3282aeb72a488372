// Stand-in for the billing library's internal checks: u(value) rejects null.
package F1;

public final class c_2 {
    public static Object u(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
