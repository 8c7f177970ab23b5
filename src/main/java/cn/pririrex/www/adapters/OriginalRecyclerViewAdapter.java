/*
 * Renders each OriginalArticleInfo as a card: a section title that opens PictureColumnActivity
 * with the whole info object, a banner image, up to three article titles that open
 * ArticleWebviewActivity with the article's id, and a divider. onBindViewHolder fills the card and
 * replays a fade-in animation, while setTitle and setDivider decide from the number of articles
 * which parts are visible. The header hooks build and bind nothing.
 */
package cn.pririrex.www.adapters;

import android.animation.Animator;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.activities.ArticleWebviewActivity;
import cn.pririrex.www.activities.PictureColumnActivity;
import cn.pririrex.www.entities.OriginalArticleInfo;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class OriginalRecyclerViewAdapter extends UltimateViewAdapter{

	private List<OriginalArticleInfo> mDataList;

	/** Load animation初始化 */

	private Interpolator mInterpolator = new LinearInterpolator();

	@Override
	public RecyclerView.ViewHolder getViewHolder(View view) {
		return new ViewHolder(view,false);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
		ViewHolder vh;
		View v = LayoutInflater.from(parent.getContext()).
				inflate(R.layout.original_article_card_item, parent, false);
		vh = new ViewHolder(v,true);
		return vh;
	}

	public OriginalRecyclerViewAdapter(List<OriginalArticleInfo> data){
		this.mDataList = data;
	}

	public class ViewHolder extends UltimateRecyclerviewViewHolder {

		public ViewHolder(View itemView, boolean isItem) {
			super(itemView);
		}
	}
	@Override
	public int getAdapterItemCount() {
		return mDataList.size();
	}

	@Override
	public long generateHeaderId(int position) {
		// Header ids come from the item's hashCode, so items with equal hash codes get the same
		// id.
		return mDataList.get(position).hashCode();
	}

	@Override
	public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
	}

	@Override
	public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
		return null;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		// A fresh AQuery per bind scopes every id lookup below to this card's view.
		final AQuery aq = new AQuery(holder.itemView);
		final OriginalArticleInfo originalArticleInfo = mDataList.get(position);
		//set title
		aq.id(R.id.tv_title).text(originalArticleInfo.getPart());
		// Listeners are set again on every bind because holders are recycled; each captures the
		// item for this position.
		aq.id(R.id.tv_title).clicked(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				aq.getContext().startActivity(new Intent(aq.getContext(), PictureColumnActivity.class)
						.putExtra("OriginalArticleInfo",originalArticleInfo));
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		//set banner
		ImageLoaderUtil.loadImage(holder.itemView.getContext()  ,
				Common.AnalyseImageURL(originalArticleInfo.getBanner()),
				R.drawable.default_background,
				R.drawable.default_background,
				aq.id(R.id.iv_banner).getImageView());
		// setItemTitle
		setTitle(aq, R.id.tv_item1, originalArticleInfo.getArticleInfos(), 0);
		// Slots 0 to 2 map to the three title views; with two articles, tv_item1 and tv_item2 show
		// and tv_item3 is hidden.
		setTitle(aq, R.id.tv_item2, originalArticleInfo.getArticleInfos(), 1);
		setTitle(aq, R.id.tv_item3, originalArticleInfo.getArticleInfos(), 2);
		//set Divider
		setDivider(aq,originalArticleInfo.getArticleInfos());

		/**加载动画 */
		Animator[] animators = getAdapterAnimations(holder.itemView, AdapterAnimationType.AlphaIn);
		// The AlphaIn animators from the base class run for 500 ms on every bind, including when a
		// recycled card is rebound.
		for(Animator anim : animators) {
			anim.setDuration(500).start();
			anim.setInterpolator(mInterpolator);
		}
	}

	/**
	 *    setCard文章的标题
	 * @param aq
	 * @param viewId
	 * @param articleInfos
	 * @param pos
     */
	private void setTitle(final AQuery aq, int viewId, final OriginalArticleInfo.ArticleInfo[] articleInfos, final int pos){
		// Positions past the end of the array hide the view instead of indexing, so arrays shorter
		// than three are accepted; a null array would throw here.
		if(pos < articleInfos.length){
			aq.id(viewId).visibility(View.VISIBLE);
			aq.id(viewId).text(articleInfos[pos].getTitle());
			View.OnClickListener listener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					aq.getContext().startActivity(new Intent(aq.getContext(), ArticleWebviewActivity.class)
							.putExtra("webview_params",articleInfos[pos].get_id()));
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			};
			// The first article opens from a click on the R.id.rl view rather than on its own
			// title view; the later ones open only from their title view.
			if(pos > 0){
				aq.id(viewId).clicked(listener);
			}else{
				aq.id(R.id.rl).clicked(listener);
			}
		}else{
			aq.id(viewId).visibility(View.GONE);
		}
	}

	/**
	 *  设置 Card的分割线
	 * @param aq
     */
	private void setDivider(AQuery aq,OriginalArticleInfo.ArticleInfo[] articleInfos){
		// The divider shows only with three or more articles, which is exactly when tv_item3 is
		// visible too.
		if(articleInfos.length > 2){
			aq.id(R.id.divider).visibility(View.VISIBLE);
		}else{
			aq.id(R.id.divider).visibility(View.GONE);
		}
	}



}
