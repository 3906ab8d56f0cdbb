/*
 * Carries a user's union memberships as a list, each entry holding the union id and name, the
 * user's identity code in it and a modify time; the outer bean only wraps that list.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class MyUnionBean extends BaseBean {
    /**
     * Non-static inner class, so every instance is tied to an enclosing MyUnionBean instance; the
     * field meanings are given in the comment below.
     */
    public class UnionBean implements Serializable {
        /**
         * id : 公会ID
         * unionName : 公会名称
         * identity : 用户在公会中的身份
         * modifyTime : 加入公会时间
         */

        private String id;
        private String unionName;
        private int identity;
        private long modifyTime;

        public String getId() {
            return id;
        }

        public int getIdentity() {
            return identity;
        }

        public long getModifyTime() {
            return modifyTime;
        }

        public String getUnionName() {
            return unionName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIdentity(int identity) {
            this.identity = identity;
        }

        public void setModifyTime(long modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setUnionName(String unionName) {
            this.unionName = unionName;
        }
    }

    /**
     * The setter stores the given list reference without copying, and the getter returns that same
     * reference; null unless set.
     */
    private List<UnionBean> customerUnionList;

    public List<UnionBean> getCustomerUnionList() {
        return customerUnionList;
    }

    public void setCustomerUnionList(List<UnionBean> customerUnionList) {
        this.customerUnionList = customerUnionList;
    }
}
