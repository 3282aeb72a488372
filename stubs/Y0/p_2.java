// Stand-in for a billing library internal value (only created, on a path that never runs).
package Y0;

public final class p_2 {
}
