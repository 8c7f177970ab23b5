/*
 * Wraps one GDT AdData so it can sit in a multi-type list. getItemType always returns ITEM_TYPE,
 * which selects the advert row.
 */
package cn.pririrex.www.functions.advertisement;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qq.e.comm.pi.AdData;

/**
 * List item standing for one GDT native express advert; the adapter finds the advert view by this
 * data.
 */
public class GdtAdInfo implements MultiItemEntity {
    /**
     * One fixed type is shared by every GDT advert item. It must differ from the other list types,
     * such as the 77002 to 77004 Pangle types.
     */
    public static final int ITEM_TYPE = 77001;

    private AdData adData;

    public AdData getAdData() {
        return adData;
    }

    public void setAdData(AdData adData) {
        this.adData = adData;
    }

    @Override
    public int getItemType() {
        return ITEM_TYPE;
    }
}
