// Stand-in for Google Play Billing, written for this project (not the library's code): only what the app calls.
package com.android.billingclient.api;

import java.util.List;

public class QueryProductDetailsParams {
  final int productCount;

  private QueryProductDetailsParams(int productCount) {
    this.productCount = productCount;
  }

  public static Builder newBuilder() { return new Builder(); }

  public static class Builder {
    private int productCount;

    /**
     * Only the count is kept; ids and types are dropped, so every product gets the same empty
     * details.
     */
    public Builder setProductList(List<Product> productList) {
      productCount = productList.size();
      return this;
    }

    public QueryProductDetailsParams build() { return new QueryProductDetailsParams(productCount); }
  }

  public static class Product {
    private Product() {}

    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
      public Builder setProductId(String productId) { return this; }

      public Builder setProductType(String productType) { return this; }

      public Product build() { return new Product(); }
    }
  }
}
