/*
 * Base list adapter for live-room chat rows, choosing the layout and binding by item view type.
 * The constructor registers layouts for three types, and convert binds only those three. The
 * protected and public helpers (execText, setImage, execBet, sdkDataClicked) serve the other type
 * constants. Link clicks go through sdkDataClicked, which picks the in-app web view, the system
 * browser or the URL decoder. MyBetViewHolder binds two or three bet options and posts a
 * BetSelectedEvent on EventBus whenever one is checked. Binding row 0 notifies the
 * ScrollToButtomListener.
 */
package cn.pririrex.www.functions.liveroom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.entities.CircleBasePostItemInfo;
import cn.pririrex.www.entities.LiveMatchInfo;
import cn.pririrex.www.entities.LiveMessageInfo;
import cn.pririrex.www.event.BetSelectedEvent;
import cn.pririrex.www.functions.image_browser.ImageBrowserActivity;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.utils.StrUtil;
import cn.pririrex.www.views.AppointmentView;
import cn.pririrex.www.webviewcomunicators.VIPCUrlDecoder;

import com.app.vipc.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public abstract class LiveChatBaseAdapter<T extends LiveMessageInfo> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    /**
     * 本地不支持的文本
     */
    public static final int NOT_SUPPORT = 101;

    /**
     * Plain text row.
     */
    public static final int TEXT = 100;

    /**
     * 普通文本 + 点击事件，跳转webview、native
     */
    public static final int TEXT_WITH_LINK = 102;

    /**
     * 普通文本 + 颜色高亮，后台定义颜色值
     */
    public static final int TEXT_WITH_COLOR = 103;

    /**
     * 下注，两个选项
     */
    public static final int BET_TWO = 104;

    /**
     * 下注，三个选项
     */
    public static final int BET_THREE = 105;
    /**
     * 显示： 直播尚未开放的提示文本
     */
    public static final int NOT_OPEN = 106;

    /**
     * 显示： 直播尚未开始，预约
     */
    public static final int NOT_OPEN_BEFORE_START = 107;

    /**
     * Callback fired from onBindViewHolder whenever the first row is bound.
     */
    public interface ScrollToButtomListener {
        void onTop();
    }

    protected Context context;
    protected VIPCUrlDecoder decoder;
    /**
     * The same list reference passed to the base class; clearData empties it through this field.
     */
    protected List<T> data;
    protected LiveChatBaseAdapter.ScrollToButtomListener scrollToButtomListener;

    /**
     * Only read when binding NOT_OPEN_BEFORE_START rows; set through setMatchInfo.
     */
    private LiveMatchInfo matchInfo;


    public LiveChatBaseAdapter(List<T> data, Context context) {
        super(data);
        this.context = context;
        this.data = data;
        // The URL decoder that sdkDataClicked uses to run sdk actions.
        decoder = new VIPCUrlDecoder("", context, null, 0);
        //各种item type.....
        addItemType(TEXT_WITH_COLOR, R.layout.item_live_text);
        addItemType(NOT_OPEN, R.layout.item_live_not_open);
        addItemType(NOT_OPEN_BEFORE_START, R.layout.item_live_to_mark);
    }

    /**
     * TextView：赛事名称
     * TextView：播报时间
     * TextView：播报内容
     *
     * @param holder
     * @param liveMessageInfo
     */
    @Override
    protected void convert(BaseViewHolder holder, T liveMessageInfo) {
        if (liveMessageInfo == null) {
            return;
        }
        // Dispatches on view type; any type not listed here passes through without binding in this
        // class.
        switch (holder.getItemViewType()) {
            case TEXT_WITH_COLOR:
                setHostAndTime(holder, liveMessageInfo);
                execTextWithColor(holder, liveMessageInfo);
                break;
            case NOT_OPEN:
                // NOT_OPEN rows show only the message text from the content object.
                holder.setText(R.id.hint, liveMessageInfo.getC().getM());
                break;
            case NOT_OPEN_BEFORE_START:
                ((AppointmentView) holder.getView(R.id.appointmentView)).setMatchInfo(matchInfo);
                break;
        }
    }

    protected  void setHostAndTime(BaseViewHolder holder, T liveMessageInfo){
        // Exceptions are printed and swallowed so one malformed row does not abort binding.
        try {
            holder.setText(R.id.host, liveMessageInfo.getN());
            holder.setText(R.id.time, liveMessageInfo.getD());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void execTextWithColor(BaseViewHolder holder, T liveMessageInfo) {
        // The h field must be a string Color.parseColor accepts, such as "#RRGGBB".
        holder.setTextColor(R.id.content, Color.parseColor(liveMessageInfo.getC().getH()));
        holder.setText(R.id.content, liveMessageInfo.getC().getM());
    }

    /**
     * Empties the backing list but does not notify the adapter; the caller has to refresh the
     * view.
     */
    public void clearData() {
        if (data != null) {
            data.clear();
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Fires each time position 0 is bound with non-empty data, including when the first row is
        // rebound after scrolling back up.
        if (data.size() > 0 && position == 0) {
            if (scrollToButtomListener != null) {
                scrollToButtomListener.onTop();
            }
        }
    }

    public void setScrollToButtomListener(LiveChatBaseAdapter.ScrollToButtomListener scrollToButtomListener) {
        this.scrollToButtomListener = scrollToButtomListener;
    }

    /**
     * Without sdk data, the plain link l opens in the in-app web view if it is on-site, otherwise
     * in the system browser. With sdk data, only the "browser" type checks the host; every other
     * type goes straight to the decoder. Null content anywhere on this path is caught and printed.
     */
    protected void sdkDataClicked(T liveMessageInfo) {
        try {
            if (liveMessageInfo.getC().getSdk() == null) {
                //没有sdk数据，就默认调用外链
                if (isInsideWebUrl(liveMessageInfo.getC().getL())) {
                    context.startActivity(new Intent(context, BrowserWebviewActivity.class).putExtra("webview_params", liveMessageInfo.getC().getL()));
                } else {
                    toNativeBrowser(liveMessageInfo.getC().getL());
                }
            } else {
                if ("browser".equals(liveMessageInfo.getC().getSdk().getType())) {
                    // For an on-site browser link, item0 and item1 go to the decoder; an off-site
                    // item0 opens in the system browser instead.
                    if (isInsideWebUrl(liveMessageInfo.getC().getSdk().getArguments().getItem0())) {
                        decoder.executeActionPage(liveMessageInfo.getC().getSdk().getType(), liveMessageInfo.getC().getSdk().getArguments().getItem0(), liveMessageInfo.getC().getSdk().getArguments().getItem1());
                    } else {
                        toNativeBrowser(liveMessageInfo.getC().getSdk().getArguments().getItem0());
                    }
                } else {
                    decoder.executeActionPage(liveMessageInfo.getC().getSdk().getType(), liveMessageInfo.getC().getSdk().getArguments().getItem0(), liveMessageInfo.getC().getSdk().getArguments().getItem1());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断是不是站内链接
     *
     * @param WebUrl String
     * @return boolean
     */
    public boolean isInsideWebUrl(String WebUrl) {
        // An empty or null URL, or one without a parsable host, returns false.
        if (!TextUtils.isEmpty(WebUrl)) {
            String host = Uri.parse(WebUrl.trim()).getHost();
            if (host != null) {
                host = host.toLowerCase(Locale.ROOT);
                if (host.equals("pririrex.cn") || host.endsWith(".pririrex.cn")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 跳转至手机上的浏览器
     *
     * @param url String
     */
    public void toNativeBrowser(String url) {
        try {
            // Empty URLs are ignored; any failure while opening the browser is caught and printed.
            if (StrUtil.isEmpty(url)) {
                return;
            }

            Common.toNativeBrowser(url, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 加载照片单击图片查看
     *
     * @param holder
     * @param liveMessageInfo
     */
    public void setImage(BaseViewHolder holder, T liveMessageInfo) {
        // The thumbnail loads from the image key plus a fixed processing query, with a colour
        // placeholder, while the viewer below receives the plain key.
        ImageLoaderUtil.loadImage(holder.itemView.getContext(), liveMessageInfo.getC().getI() + "?imageView2/0/q/20"
                , R.color.newDivider6, DiskCacheStrategy.DATA, (ImageView) holder.getView(R.id.image));

        // Builds a one-element image list (key plus format) that a tap passes to
        // ImageBrowserActivity under "imageUrls".
        List<CircleBasePostItemInfo.Images> imagesList = new ArrayList<>();
        CircleBasePostItemInfo.Images images = new CircleBasePostItemInfo.Images();
        images.setKey(liveMessageInfo.getC().getI());
        images.setFormat(liveMessageInfo.getC().getF());
        imagesList.add(images);
        holder.getView(R.id.image).setOnClickListener((v) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("imageUrls", (Serializable) imagesList);
            v.getContext().startActivity(new Intent(v.getContext(), ImageBrowserActivity.class).putExtras(bundle));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void execBet(BaseViewHolder holder, T liveMessageInfo) {
        // The holder must be a MyBetViewHolder; the cast sits outside the try, so a holder of
        // another type throws here.
        LiveChatBaseAdapter.MyBetViewHolder myBetViewHolder = (LiveChatBaseAdapter.MyBetViewHolder) holder;
        try {
            myBetViewHolder.executeBetRadioButton(holder.getItemViewType(), liveMessageInfo, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Non-static inner holder for bet rows. It looks up the radio group and its left, middle and
     * right buttons once, when created.
     */
    public class MyBetViewHolder extends BaseViewHolder {

        private RadioGroup radioGroup;
        private RadioButton left;
        private RadioButton middle;
        private RadioButton right;
        /**
         * Index into the selections list shown by the right button: 1 for two-option bets, 2 for
         * three-option bets.
         */
        private int rightPositionValue;

        public MyBetViewHolder(View view) {
            super(view);
            radioGroup = (RadioGroup) view.findViewById(R.id.betRadioGroup);
            left = (RadioButton) view.findViewById(R.id.left);
            middle = (RadioButton) view.findViewById(R.id.middle);
            right = (RadioButton) view.findViewById(R.id.right);
        }


        /**
         * BET_TWO hides the middle button and maps left and right to selections 0 and 1. BET_THREE
         * shows the middle button on selection 1 and moves the right button to selection 2. Any
         * other type leaves rightPositionValue at its previous value, 0 on first bind.
         */
        public void executeBetRadioButton(int type, T liveMessageInfo, Context context) {
            if (type == BET_TWO) {
                middle.setVisibility(View.GONE);
                rightPositionValue = 1;
            } else if (type == BET_THREE) {
                middle.setVisibility(View.VISIBLE);
                rightPositionValue = 2;
                // Each check change recolours the label. Only a check (not an uncheck) posts a
                // BetSelectedEvent carrying the group, bet id, title, bet type and chosen
                // selection.
                middle.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    buttonView.setText(executeBetSelectionString(liveMessageInfo.getC().getSelections().get(1).getDesc()
                            , liveMessageInfo.getC().getSelections().get(1).getOdd(), isChecked, context));
                    if (isChecked) {
                        BetSelectedEvent betSelectedEvent = new BetSelectedEvent();
                        betSelectedEvent.setRadioGroup(radioGroup);
                        betSelectedEvent.set_id(liveMessageInfo.getC().getId());
                        betSelectedEvent.setTitle(liveMessageInfo.getC().getTitle());
                        betSelectedEvent.setType(liveMessageInfo.getC().getBetType());
                        betSelectedEvent.setSelection(liveMessageInfo.getC().getSelections().get(1));
                        EventBus.getDefault().post(betSelectedEvent);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                });
                middle.setText(executeBetSelectionString(liveMessageInfo.getC().getSelections().get(1).getDesc()
                        , liveMessageInfo.getC().getSelections().get(1).getOdd(), false, context));
            }
            // The left button always shows selection 0 and posts the same kind of event as the
            // middle button when checked.
            left.setOnCheckedChangeListener((buttonView, isChecked) -> {
                try {
                    buttonView.setText(executeBetSelectionString(liveMessageInfo.getC().getSelections().get(0).getDesc()
                            , liveMessageInfo.getC().getSelections().get(0).getOdd(), isChecked, context));
                    if (isChecked) {
                        BetSelectedEvent betSelectedEvent = new BetSelectedEvent();
                        betSelectedEvent.setRadioGroup(radioGroup);
                        betSelectedEvent.set_id(liveMessageInfo.getC().getId());
                        betSelectedEvent.setTitle(liveMessageInfo.getC().getTitle());
                        betSelectedEvent.setType(liveMessageInfo.getC().getBetType());
                        betSelectedEvent.setSelection(liveMessageInfo.getC().getSelections().get(0));
                        EventBus.getDefault().post(betSelectedEvent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);

            });
            right.setOnCheckedChangeListener((buttonView, isChecked) -> {
                try {
                    buttonView.setText(executeBetSelectionString(liveMessageInfo.getC().getSelections().get(rightPositionValue).getDesc()
                            , liveMessageInfo.getC().getSelections().get(rightPositionValue).getOdd(), isChecked, context));
                    if (isChecked) {
                        BetSelectedEvent betSelectedEvent = new BetSelectedEvent();
                        betSelectedEvent.setRadioGroup(radioGroup);
                        betSelectedEvent.set_id(liveMessageInfo.getC().getId());
                        betSelectedEvent.setTitle(liveMessageInfo.getC().getTitle());
                        betSelectedEvent.setType(liveMessageInfo.getC().getBetType());
                        betSelectedEvent.setSelection(liveMessageInfo.getC().getSelections().get(rightPositionValue));
                        EventBus.getDefault().post(betSelectedEvent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            });
            // Initial labels use the unchecked colours; the listeners above recolour them on each
            // change.
            left.setText(executeBetSelectionString(liveMessageInfo.getC().getSelections().get(0).getDesc()
                    , liveMessageInfo.getC().getSelections().get(0).getOdd(), false, context));
            right.setText(executeBetSelectionString(liveMessageInfo.getC().getSelections().get(rightPositionValue).getDesc()
                    , liveMessageInfo.getC().getSelections().get(rightPositionValue).getOdd(), false, context));
        }

        private SpannableString executeBetSelectionString(String desc, String odd, boolean isChecked, Context context) {
            // The label is "desc odd". The first span covers the description plus the space and
            // the second covers the odds. For example, "主胜" with "1.85" gives "主胜 1.85", with
            // spans 0–3 and 3–7. Checked labels are white and yellow; unchecked ones are black and
            // grey.
            String all = desc + " " + odd;
            SpannableString result = new SpannableString(all);
            if (isChecked) {
                result.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.White)), 0, desc.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                result.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.yellow6)), desc.length() + 1, all.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                result.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textBlack)), 0, desc.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                result.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textGrey6)), desc.length() + 1, all.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return result;
        }

        public RadioGroup getRadioGroup() {
            return radioGroup;
        }
    }

    protected void execText(BaseViewHolder holder, T liveMessageInfo) {
        // Resets the colour to black because recycled views may still carry a colour set by
        // execTextWithColor.
        holder.setTextColor(R.id.content, context.getResources().getColor(R.color.textBlack));
        boolean hasUserName = liveMessageInfo.getUn() != null;
        String m = liveMessageInfo.getC().getM();
        // A non-null user name adds an "@name:" prefix; for example, un "abc" and message "hi"
        // give "@abc:hi".
        if (hasUserName) m = "@" + liveMessageInfo.getUn() + ":" + liveMessageInfo.getC().getM();
        holder.setText(R.id.content, m);
    }

    public void setMatchInfo(LiveMatchInfo matchInfo) {
        this.matchInfo = matchInfo;
    }
}
