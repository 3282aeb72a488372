// Stand-in for the billing library's SkuDetailsParams: product type and ids to look up.
package query;

import java.util.List;

public final class ProductQuery {
    public final int kind;
    public String productType;
    public List<String> productIds;

    public ProductQuery(int kind) {
        this.kind = kind;
    }
}
