/*
 * Binds the list of entries shown in a live room to one of two layouts. One is a card with avatar,
 * name, forecast record, hit rate, price and title. The other is a row with an empty-state
 * message. Each item's MultiItemEntity type is matched against the two layouts registered in the
 * constructor. Tapping a card opens BrowserWebviewActivity with the entry's url and the tid given
 * at construction.
 */
package cn.pririrex.www.functions.liveroom.daren;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.entities.LiveRoomDarenInfo;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.views.CircleImageView;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class LiveRoomDarenAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View-type keys. An entity must report one of these as its item type; the fragment adds a
     * BlankEntity(EMPTY) to get the empty row.
     */
    public static final int ITEM = 1;
    public static final int EMPTY = 2;

    /**
     * Sent with every card tap as the "tid" extra. The constructor overwrites the default, so a
     * null argument is stored as null.
     */
    private String tid = "";

    public LiveRoomDarenAdapter(List<MultiItemEntity> data, String tid) {
        super(data);
        this.tid = tid;
        addItemType(ITEM, R.layout.item_daren_forecast);
        addItemType(EMPTY, R.layout.data_empty_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case ITEM:
                // The cast requires every item of type ITEM to be a LiveRoomDarenItemInfo; any
                // other class with that type throws ClassCastException here.
                LiveRoomDarenInfo.ModelBean.LiveRoomDarenItemInfo info = (LiveRoomDarenInfo.ModelBean.LiveRoomDarenItemInfo) item;
                Context context = helper.itemView.getContext();

                ImageLoaderUtil.loadImage(context, info.getPic(), R.drawable.new_avatar_place_holder, 0, (CircleImageView) helper.getView(R.id.avatar));
                helper.setText(R.id.nameTv, info.getNickname());

                // The local is named nameTv but holds the zhanjiTv view; the name itself goes to
                // R.id.nameTv above.
                TextView nameTv = helper.getView(R.id.zhanjiTv);
                // Without forecast text the record and hit-rate views are cleared, so a recycled
                // holder shows no old text.
                if (info.getForecasttext() != null) {
                    // item2 fills zhanjiTv, while item1 is shown in infoTv3 beside the hit-rate
                    // label.
                    nameTv.setText(info.getForecasttext().getItem2());
                    helper.setText(R.id.infoTv2, "命中率");
                    helper.setText(R.id.infoTv3, info.getForecasttext().getItem1());
                } else {
                    nameTv.setText("");
                    helper.setText(R.id.infoTv2, "");
                    helper.setText(R.id.infoTv3, "");
                }

                helper.setText(R.id.payMoneyTv, info.getPrice());
                helper.setText(R.id.titleTv, info.getTitle());

                // The listener is replaced on every bind, so a recycled holder opens the url of
                // the entry it now shows.
                helper.itemView.setOnClickListener(v -> {
                    context.startActivity(new Intent(context, BrowserWebviewActivity.class)
                            .putExtra("webview_params", info.getUrl())
                            .putExtra("tid", tid));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                break;
            // Only the message text is set, because each view type gets its own holders and an
            // empty row never reuses a card's holder.
            case EMPTY:
                helper.setText(R.id.text, "本场比赛暂无专家推荐");
                break;
        }
    }
}
