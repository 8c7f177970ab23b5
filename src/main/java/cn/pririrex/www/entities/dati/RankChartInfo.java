/*
 * Holds a round's winner count and winner entries. The winners double as list rows, and the whole
 * object is Serializable so RoomBaseModel can carry it.
 */
package cn.pririrex.www.entities.dati;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The winners of a quiz round.
 */
public class RankChartInfo implements Serializable {
    /**
     * Nothing here ties this count to list.size().
     */
    private int count;
    private List<ChartUser> list;

    public int getCount() {
        return count;
    }

    public List<ChartUser> getList() {
        return list;
    }

    public static class ChartUser implements Serializable, MultiItemEntity {
        private String nickname;
        private String avatar;
        private String bonus;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBonus() {
            return bonus;
        }

        @Override
        public int getItemType() {
            // The same row type serves both rankings in RankListInfo.
            return 1;
        }
    }
}
