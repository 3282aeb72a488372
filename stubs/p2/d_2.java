// Stand-in for Play services' Feature: a named API feature.
package p2;

public final class d_2 {
    public final String name;

    public d_2(String name) {
        this.name = name;
    }
}
