/*
 * Chooses one of four binders for each ResultInfo: a header for rows flagged first, a
 * numeric-lottery row for category 1, and two sport-lottery layouts picked by game code. Each
 * binder receives the same list as the adapter, so they read the rows it classifies.
 */
package cn.pririrex.www.adapters;

import cn.pririrex.www.binder.ResultLobbyHeaderBinder;
import cn.pririrex.www.binder.ResultLobbyLotteryBinder;
import cn.pririrex.www.binder.ResultLobbySportLottery2Binder;
import cn.pririrex.www.binder.ResultLobbySportLotteryBinder;
import cn.pririrex.www.entities.ResultInfo;

import java.util.List;

public class ResultLobbyAdapter extends RecyclerViewBaseAdapter{

    private List<ResultInfo> mList;

    public ResultLobbyAdapter(List<ResultInfo> list) {
        mList = list;
        putBinder(Type.LOTTERY, new ResultLobbyLotteryBinder(this,mList));
        putBinder(Type.HEADER, new ResultLobbyHeaderBinder(this,mList));
        putBinder(Type.SPORT_LOTTERY, new ResultLobbySportLotteryBinder(this,mList));
        putBinder(Type.SPORT_LOTTERY2, new ResultLobbySportLottery2Binder(this,mList));
    }

    @Override
    public Enum getEnumFromPosition(int position) {
        // The header check runs first, so a first row is a header whatever its category or game.
        if(mList.get(position).isFirst()){
            return Type.HEADER;
        }
        // 分类 1 为数字彩，其余均按竞彩处理
        if (mList.get(position).getCategory() == 1) {
            return Type.LOTTERY;
        }
        // Only the game codes scjqc, lcbqc and sfc get the second layout; a null game would throw
        // from the string switch.
        switch (mList.get(position).getGame()){
            case "scjqc":
            case "lcbqc":
            case "sfc":
                return Type.SPORT_LOTTERY2;
            default:
                return Type.SPORT_LOTTERY;
        }
    }

    @Override
    public Enum getEnumFromOrdinal(int ordinal) {
        // Ordinals index Type.values(), so reordering the enum constants changes which binder an
        // ordinal maps to.
        return Type.values()[ordinal];
    }

    @Override
    public int getAdapterItemCount() {
        return getItemCount();
    }

    @Override
    public boolean isBinderSameDataSet() {
        return true;
    }

    public enum Type{
        HEADER,LOTTERY,SPORT_LOTTERY,SPORT_LOTTERY2
    }
}
