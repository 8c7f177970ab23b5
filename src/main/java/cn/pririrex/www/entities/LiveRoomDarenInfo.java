/*
 * Wraps a list of rows under model, so reading them takes getModel().getList(), and either step
 * may return null. Each row is a MultiItemEntity for a multi-type adapter and carries nickname,
 * pic, price, title, url and a Forecasttext of two strings.
 */
package cn.pririrex.www.entities;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class LiveRoomDarenInfo {
    private ModelBean model;

    public ModelBean getModel() {
        return model;
    }

    public static class ModelBean {
        private List<LiveRoomDarenItemInfo> list;

        public List<LiveRoomDarenItemInfo> getList() {
            return list;
        }

        public static class LiveRoomDarenItemInfo implements MultiItemEntity {
            private String nickname;
            private String pic;
            /**
             * price is kept as a string, so any numeric use needs parsing and must handle a
             * missing or non-numeric value.
             */
            private String price;
            private String title;
            private String url;
            private Forecasttext forecasttext;

            public String getNickname() {
                return nickname;
            }

            public String getPic() {
                return pic;
            }

            public String getPrice() {
                return price;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public Forecasttext getForecasttext() {
                return forecasttext;
            }

            /**
             * Always the expert row type of LiveRoomDarenAdapter (ITEM).
             */
            @Override
            public int getItemType() {
                return 1;
            }

            /**
             * Unlike the other fields, Item1 and Item2 start with a capital letter, while their
             * getters keep the usual getItem1 and getItem2 form.
             */
            public static class Forecasttext {
                private String Item1;
                private String Item2;

                public String getItem1() {
                    return Item1;
                }

                public String getItem2() {
                    return Item2;
                }
            }
        }
    }
}
