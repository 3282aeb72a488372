// Stand-in for the ads SDK's AdRequest.Builder (the int is the builder kind).
package builders;

public final class ConfigBuilder {
    public final int kind;

    public ConfigBuilder(int kind) {
        this.kind = kind;
    }
}
