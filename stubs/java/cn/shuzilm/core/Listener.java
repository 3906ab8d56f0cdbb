// Stand-in for the Shuzilm device-id SDK (cn.shuzilm, not served; its service cannot be reached here): the answer to a query.
package cn.shuzilm.core;

public interface Listener {
    void handler(String id);
}
