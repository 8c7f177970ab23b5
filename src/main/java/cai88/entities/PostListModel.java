/*
 * Holds a page of posts with a total and turns the posts into adapter rows.
 */
package cai88.entities;

import java.util.ArrayList;
import java.util.List;

public class PostListModel {

	public int total;
	public ArrayList<NewsBriefModel> list;
	
	/**
	 * Writes the given coupon values and a divider flag into each post, then wraps each post as a
	 * 300 row. A null or empty list gives an empty result. indexOf is used, so with 5 posts only
	 * the fifth gets showDivider true.
	 */
	public List<RecyclerViewBaseModel> getItemList(boolean ishavefirstcoupon,double firstcouponmoney) {
		List<RecyclerViewBaseModel> itemList = new ArrayList<>();
		// 跟发数据
		if (list != null && !list.isEmpty()) {
			for (NewsBriefModel item : list) {
				item.ishavefirstcoupon = ishavefirstcoupon;  // 传递变量（不为实体类，因为多个Fragment共用一个实体类会出现混乱）
				item.firstcouponmoney = firstcouponmoney;
				item.showDivider = list.indexOf(item) == list.size() - 1;
				itemList.add(new RecyclerViewBaseModel(item, 300));
			}
		}
		return itemList;
	}
}
