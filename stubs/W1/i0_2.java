// Stand-in for the billing library's ConsumeParams: m is the purchase token.
package W1;

public final class i0_2 {
    public final int kind;
    public String m;

    public i0_2(int kind) {
        this.kind = kind;
    }
}
