/*
 * One node of a region tree. Each node has an id, a name and child nodes in sub, nested from
 * province down to district as the sample shows.
 */
package com.cybetra.yami.ui.user.bean;

import java.util.List;

public class CityBean {

    /**
     * id : 25518
     * name : 北京市
     * sub : [{"id":25519,"name":"北京市","sub":[{"id":25520,"name":"东城区"},{"id":25521,"name":"西城区"},{"id":25522,"name":"崇文区"},{"id":25523,"name":"宣武区"},{"id":25524,"name":"朝阳区"},{"id":26631,"name":"丰台区"},{"id":25525,"name":"石景山"},{"id":25526,"name":"海淀"},{"id":25527,"name":"门头沟"},{"id":26632,"name":"房山区"},{"id":25528,"name":"通州"},{"id":25529,"name":"顺义"},{"id":25530,"name":"昌平"},{"id":25532,"name":"大兴"},{"id":25531,"name":"怀柔"},{"id":25533,"name":"平谷"},{"id":25536,"name":"密云"},{"id":25535,"name":"延庆"}]}]
     */

    public String id;
    public String name;
    /**
     * The sample's innermost entries carry no sub field, so code that walks the tree must expect a
     * missing child list there.
     */
    public List<CityBean> sub;

    @Override
    public String toString() {
        return name;
    }
}
