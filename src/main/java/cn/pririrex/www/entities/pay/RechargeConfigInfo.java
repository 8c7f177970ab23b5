/*
 * The pay methods sit one level down in model, and either level is null when the data leaves it
 * out, so readers check model before reading its list.
 */
package cn.pririrex.www.entities.pay;

import java.util.List;

public class RechargeConfigInfo {
    private ModelEntity model;

    public ModelEntity getModel() {
        return model;
    }

    /**
     * The pay methods offered (alipay, wechatpay, ...).
     */
    public static class ModelEntity {
        private List<String> list;

        public List<String> getList() {
            return list;
        }
    }
}
