/*
 * Wraps one history response in model and turns it into adapter rows. The caller says whether the
 * page is the first, since only then do the header and divider go on top.
 */
package cn.pririrex.www.entities.pay;

import cn.pririrex.www.entities.HeaderInfoEntity;
import cn.pririrex.www.entities.ViewDiver10DpEntity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the gold-bean (or diamond) history.
 */
public class OrderHistoryListInfo {
    private ModelEntity model;

    public ModelEntity getModel() {
        return model;
    }

    /**
     * The first page starts with the balance header (6) and a divider.
     */
    public List<MultiItemEntity> getItemList4BeanHistory(boolean isFirst) {
        List<MultiItemEntity> items = new ArrayList<>();
        if (isFirst) {
            items.add(new HeaderInfoEntity(6, "我的金豆"));
            items.add(new ViewDiver10DpEntity());
        }
        // A null model or list adds nothing: isFirst true then gives the header and divider alone,
        // and isFirst false gives an empty list.
        if (model != null && model.list != null) items.addAll(model.list);
        return items;
    }

    /**
     * nextPage is 0 on the last page.
     */
    public static class ModelEntity {
        private int nextPage;
        /**
         * No getter; these entries leave the class only through getItemList4BeanHistory.
         */
        private List<OrderHistoryItemEntity> list;

        public int getNextPage() {
            return nextPage;
        }
    }
}
