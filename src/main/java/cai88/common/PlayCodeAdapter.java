/*
 * Backs a list of play-code choices from a shared list of PlayCodeModel objects. Each row shows
 * the name, a tick when selected, an optional bonus text and a bonus-plus badge. The theme string
 * picks the row layout and text colours, and for "kuai3" also a dice panel whose content depends
 * on PlayCodeHelper checks on the play code. setSelected and setBonusPlus change flags on the
 * models in place and call notifyDataSetChanged, and getView reads those flags on the next redraw.
 * Row views are reused through a ViewHolder kept in each row view's tag.
 */
package cai88.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cai88.entities.BonusPlusModel;
import cai88.entities.PlayCodeModel;

import cn.pririrex.www.utils.StrUtil;

import com.app.vipc.R;

import java.util.ArrayList;

public class PlayCodeAdapter extends BaseAdapter {
    /**
     * The list passed in is held by reference, so setSelected and setBonusPlus write into the
     * caller's model objects.
     */
    private ArrayList<PlayCodeModel> dlist;
    private Context context;
    private String themes = "";
    private boolean showBonusStr = true;
    /**
     * Default ARGB colours, which the four-argument constructor replaces for the "klpk3" and
     * "kuai3" themes.
     */
    private int selectColor = 0xffe5233f;
    private int unSelectColor = 0xff625e5b;
    /**
     * Only the four-argument constructor creates this. It is used only under the "klpk3" theme,
     * which only that constructor can set.
     */
    private RelativeLayout.LayoutParams lp;

    /**
     * Leaves themes empty and showBonusStr true, so rows use the default layout and colours.
     */
    public PlayCodeAdapter(Context c,ArrayList<PlayCodeModel> list) {
        context = c;
        mInflater = LayoutInflater.from(c);
        dlist = list;
    }

    public PlayCodeAdapter(Context c,ArrayList<PlayCodeModel> list,String th,boolean showStr){
        context = c;
        mInflater = LayoutInflater.from(c);
        dlist = list;
        themes = th;
        showBonusStr = showStr;

        if("klpk3".equals( themes ))
        {
            selectColor = 0xffe6e6e6;
            unSelectColor = 0xff636363;
        }
        else if("kuai3".equals( themes ))
        {
            selectColor = 0xffd3bf3a;
            unSelectColor = 0xffb0e1ca;
        }
        lp=new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT  );
    }

    @Override
    public int getCount() {
        return dlist.size();
    }

    @Override
    public Object getItem(int i) {
        return dlist.get( i );
    }
    private LayoutInflater mInflater;

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A layout is inflated only for a new row. A reused row comes with its holder in the tag
        // and keeps whatever the previous item set, which is why the kuai3 views are reset further
        // down.
        ViewHolder holder = null;
        if(view == null)
        {
            int resId = R.layout.item_playcode;
            if("kuai3".equals( themes ))
            {
                resId = R.layout.item_playcode_4_kuai3;
            }
            view = mInflater.inflate(resId , null);
            holder = new ViewHolder( view );
            view.setTag( holder );
        }
        else
        {
            holder = (ViewHolder)view.getTag();
        }

        View playCodeItemPnl = holder.findViewById( R.id.playCodeItemPnl );
        TextView playNameTv= (TextView) holder.findViewById( R.id.playNameTv );
        ImageView gouxuan = (ImageView) holder.findViewById( R.id.gouxuan );
        TextView bonusTv = (TextView) holder.findViewById( R.id.bonusTv );
        ImageView newsIv = (ImageView) holder.findViewById( R.id.newsIv );

        View dicePl = null;
        ImageView dice1 = null;
        ImageView dice2 = null;
        ImageView dice3 = null;
        TextView operator1Tv = null;
        TextView operator2Tv = null;
        if("kuai3".equals( themes )){
            dicePl = holder.findViewById( R.id.dicePl );
            dice1 = (ImageView) holder.findViewById( R.id.dice1 );
            dice2 = (ImageView) holder.findViewById( R.id.dice2 );
            dice3 = (ImageView) holder.findViewById( R.id.dice3 );
            operator1Tv = (TextView) holder.findViewById( R.id.operator1Tv );
            operator2Tv = (TextView) holder.findViewById( R.id.operator2Tv );
            // Must run before the per-play-code branches below, so that views hidden or swapped
            // for an earlier item are put back. On a freshly inflated row it only records their
            // state.
            restoreKuai3Defaults( dicePl, dice1, dice2, dice3, operator1Tv, operator2Tv, newsIv );

        }else if("klpk3".equals( themes )){
            // The same values are applied to every klpk3 row, so nothing here depends on the item.
            playCodeItemPnl.setBackgroundResource(R.drawable.playcode_itembg_klpk3);

            gouxuan.setImageResource(R.drawable.gouxuan_klpk3);
            gouxuan.setLayoutParams( lp );
        }

        PlayCodeModel playCodeModel = dlist.get( i );
        holder.setValue(playCodeModel);
        // The panel's tag gets the holder that setValue just updated, so anything reading that tag
        // sees the current model.
        playCodeItemPnl.setTag(holder);

        playNameTv.setText( playCodeModel.playName );
        updateSelectView( playCodeModel,holder );
        updateBonusPlusView( playCodeModel,holder );

        // The bonus text shows only when it is not blank and showBonusStr is true; the
        // two-argument constructor leaves showBonusStr true.
        if(StrUtil.isNotBlank( playCodeModel.bonusStr ) && showBonusStr)
        {
            bonusTv.setText( playCodeModel.bonusStr );
            bonusTv.setVisibility( View.VISIBLE );
        }
        else
        {
            bonusTv.setVisibility( View.GONE );
        }

        // At most one branch applies, tested in this order. A code that matches none keeps the
        // defaults restored above, because each branch only changes some visibilities, images or
        // text.
        if("kuai3".equals( themes ))
        {
            if(PlayCodeHelper.isKuai3_HeZhi_D_F(playCodeModel.playCode))
            {
                operator1Tv.setVisibility( View.VISIBLE );
                operator2Tv.setVisibility( View.VISIBLE );
                dicePl.setVisibility( View.VISIBLE );
            }
            else if(PlayCodeHelper.isKuai3_ErBuTong_D_F(playCodeModel.playCode))
            {
                dice2.setVisibility( View.GONE );
                dicePl.setVisibility( View.VISIBLE );
            }
            else if(PlayCodeHelper.isKuai3_SanBuTong_D_F(playCodeModel.playCode))
            {
                dicePl.setVisibility( View.VISIBLE );
            }
            else if(PlayCodeHelper.isKuai3_ErTong_D_F(playCodeModel.playCode))
            {
                dice2.setImageResource( R.drawable.dice1_sml );
                dicePl.setVisibility( View.VISIBLE );
            }
            else if(PlayCodeHelper.isKuai3_ErTongFuXuan_D_F(playCodeModel.playCode))
            {
                dice2.setImageResource( R.drawable.dice1_sml );
                dice3.setVisibility( View.GONE );
                dicePl.setVisibility(View.VISIBLE);
            }
            else if(PlayCodeHelper.isKuai3_SanTong_D_F(playCodeModel.playCode))
            {
                dice2.setImageResource( R.drawable.dice1_sml );
                dice3.setImageResource( R.drawable.dice1_sml );
                dicePl.setVisibility( View.VISIBLE );
            }
            else if(PlayCodeHelper.isKuai3_SanTongT(playCodeModel.playCode))
            {
                // Hides all three dice and uses operator1Tv as a 12 dip text label inside the dice
                // panel.
                dice1.setVisibility( View.GONE );
                dice2.setVisibility( View.GONE );
                dice3.setVisibility( View.GONE );
                operator1Tv.setText( "三连号/同号" );
                operator1Tv.setTextSize( TypedValue.COMPLEX_UNIT_DIP,12 );
                operator1Tv.setVisibility( View.VISIBLE );
                dicePl.setVisibility(View.VISIBLE);
            }
            else if(PlayCodeHelper.isKuai3_YiShiErNiao_D_F(playCodeModel.playCode))
            {
                dice1.setVisibility( View.GONE );
                dice2.setVisibility( View.GONE );
                dice3.setVisibility( View.GONE );
                newsIv.setVisibility(View.VISIBLE);
            }
        }

        return view;
    }

    /**
     * Saves each view's inflated state on first use and restores it on later uses, so a recycled
     * kuai3 row starts from the layout defaults.
     */
    private void restoreKuai3Defaults(View... views)
    {
        for (View v : views) {
            // Saved state sits in a keyed tag that uses the dicePl id only as a key, so it does
            // not clash with the holder in the row's plain tag. Slot 0 holds the visibility, slot
            // 1 the drawable of an ImageView, and slots 2 and 3 the text and pixel text size of a
            // TextView.
            Object[] saved = (Object[]) v.getTag( R.id.dicePl );
            if (saved == null) {
                saved = new Object[]{ v.getVisibility(), null, null, null };
                if (v instanceof ImageView) saved[1] = ((ImageView) v).getDrawable();
                if (v instanceof TextView) { saved[2] = ((TextView) v).getText(); saved[3] = ((TextView) v).getTextSize(); }
                v.setTag( R.id.dicePl, saved );
                // On the first pass nothing has been changed yet, so the view is only recorded.
                continue;
            }
            v.setVisibility( (Integer) saved[0] );
            if (v instanceof ImageView) ((ImageView) v).setImageDrawable( (Drawable) saved[1] );
            // getTextSize reports pixels, so the size is set back in pixels; this also undoes the
            // 12 dip size set for the SanTongT label.
            if (v instanceof TextView) {
                ((TextView) v).setText( (CharSequence) saved[2] );
                ((TextView) v).setTextSize( TypedValue.COMPLEX_UNIT_PX, (Float) saved[3] );
            }
        }
    }

    /**
     * Colours the name, the bonus text and, under kuai3, both operator labels with selectColor or
     * unSelectColor, and shows the tick only for a selected model.
     */
    public void updateSelectView(PlayCodeModel playCodeModel,ViewHolder holder)
    {
        TextView playNameTv= (TextView) holder.findViewById( R.id.playNameTv );
        ImageView gouxuan = (ImageView) holder.findViewById( R.id.gouxuan );
        TextView bonusTv = (TextView) holder.findViewById( R.id.bonusTv );

        TextView operator1Tv = null;
        TextView operator2Tv = null;
        if("kuai3".equals( themes )){
            operator1Tv = (TextView) holder.findViewById( R.id.operator1Tv );
            operator2Tv = (TextView) holder.findViewById( R.id.operator2Tv );
        }
        int color = playCodeModel.isSelected?selectColor : unSelectColor;
        playNameTv.setTextColor(color);
        bonusTv.setTextColor(color);
        // operator1Tv and operator2Tv are non-null only under kuai3, which is the same check used
        // when they were looked up.
        if("kuai3".equals( themes ))
        {
            operator1Tv.setTextColor(color);
            operator2Tv.setTextColor(color);
        }else if("klpk3".equals( themes )) {
            playNameTv.setTextColor(color);
            bonusTv.setTextColor(color);
        }
        gouxuan.setVisibility(playCodeModel.isSelected?View.VISIBLE:View.GONE);
    }

    /**
     * Shows the bonusPlusIv badge when the model's isBonusPlus flag is set; the local holds a
     * visibility constant.
     */
    public void updateBonusPlusView(PlayCodeModel playCodeModel,ViewHolder holder){
        ImageView bonusPlusIv = (ImageView) holder.findViewById( R.id.bonusPlusIv );
        int resId = playCodeModel.isBonusPlus? View.VISIBLE: View.GONE;
        bonusPlusIv.setVisibility(resId);
    }

    /**
     * Single selection: the row at index is marked and every other row is cleared. An index
     * outside 0 to size - 1 clears every row. An exception is logged and skips the refresh.
     */
    public void setSelected(int index)
    {
        try {
            for (int i = 0; i < dlist.size(); i++) {
                if (index == i) {
                    dlist.get( i ).isSelected = true;
                } else {
                    dlist.get( i ).isSelected = false;
                }
            }

            notifyDataSetChanged();
        }
        catch(Exception e)
        {
            Log.e("iws","setSelected e:" + e);
        }
    }

    /**
     * Marks a row when its playCode contains any entry's play value as a substring, so "k3" would
     * also mark "jxk3" and "gxk3". Flags are only set here and never cleared, so earlier marks
     * stay. A null list still triggers a refresh.
     */
    public void setBonusPlus(ArrayList<BonusPlusModel> dl)
    {
        try {
            if (dl != null) {
                for (int i = 0; i < dlist.size(); i++) {
                    for (int j = 0; j < dl.size(); j++) {
                        if (dlist.get( i ).playCode.contains( dl.get( j ).play )) {
                            dlist.get( i ).isBonusPlus = true;

                            // One match is enough, so the inner loop stops at the first entry that
                            // fits.
                            break;
                        }
                    }
                }
            }

            notifyDataSetChanged();
        }
        catch(Exception e)
        {
            Log.e("iws","setBonusPlus e:" + e);
        }
    }
}
