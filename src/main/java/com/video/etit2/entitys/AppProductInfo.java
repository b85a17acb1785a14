/*
 * Product record with an id, a name, a VIP type, an original price and a price, all kept as
 * strings. It has getters only, so any caller that needs numeric prices must parse them.
 */
package com.video.etit2.entitys;

public class AppProductInfo {
    private String id;
    private String product_name;
    private String vip_type;
    private String original_price;
    private String price;

    public String getId() {
        return id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getVip_type() {
        return vip_type;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getPrice() {
        return price;
    }
}
