/*
 * Holds a product list tagged with an outer ptype, whose ProductBean entries feed a multi-item
 * adapter. Each product picks its own layout type from its own ptype field, not from the list's
 * ptype, and the two values are stored independently. ProductBean is a non-static inner class, so
 * creating one in Java code needs a ProductListBean instance.
 */
package com.cybetra.yami.ui.user.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cybetra.yami.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ProductListBean extends BaseBean{

    /**
     * Setting this does not change the ptype of any product in products.
     */
    private int ptype;
    private List<ProductBean> products;

    public List<ProductBean> getProducts() {
        return products;
    }

    public int getPtype() {
        return ptype;
    }

    public void setProducts(List<ProductBean> products) {
        this.products = products;
    }

    public void setPtype(int ptype) {
        this.ptype = ptype;
    }

    /**
     * One purchasable product. Its price, lifetime and the three stock counts are ints with a
     * default of 0, and the bean does no stock arithmetic.
     */
    public class ProductBean implements MultiItemEntity, Serializable {

        private String id;
        private int ptype;
        private String pname;
        private String pdesc;
        private String picon;
        private int price;
        private int lifetime;
        private int stock;
        private int limitStock;
        private int remnantStock;


        public String getId() {
            return id;
        }

        /**
         * Chooses layout 2 only when this product's ptype is exactly 5; every other value,
         * including the default 0, gives layout 1. For example, ptype 5 gives 2, and ptype 3 gives
         * 1.
         */
        @Override
        public int getItemType() {
            if (getPtype() == 5) return 2;
            return 1;
        }

        public int getLifetime() {
            return lifetime;
        }

        public int getLimitStock() {
            return limitStock;
        }

        public String getPdesc() {
            return pdesc;
        }

        public String getPicon() {
            return picon;
        }

        public String getPname() {
            return pname;
        }

        public int getPrice() {
            return price;
        }

        public int getPtype() {
            return ptype;
        }

        public int getRemnantStock() {
            return remnantStock;
        }

        public int getStock() {
            return stock;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLifetime(int lifetime) {
            this.lifetime = lifetime;
        }

        public void setLimitStock(int limitStock) {
            this.limitStock = limitStock;
        }

        public void setPdesc(String pdesc) {
            this.pdesc = pdesc;
        }

        public void setPicon(String picon) {
            this.picon = picon;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setPtype(int ptype) {
            this.ptype = ptype;
        }

        public void setRemnantStock(int remnantStock) {
            this.remnantStock = remnantStock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }
    }
}
