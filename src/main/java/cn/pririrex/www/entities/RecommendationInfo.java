/*
 * Read-only model of a recommendation answer, filled by Gson through reflection since it has no
 * setters: the root holds one "hot" block whose three slots left1, right1 and right2 each carry a
 * title, and the right-hand two also an about text.
 */
package cn.pririrex.www.entities;

public class RecommendationInfo {
    /**
     * Null when the answer has no "hot" key, as is each slot below, so reaching a title takes two
     * nullable steps.
     */
    private HotEntity hot;

    public HotEntity getHot() {
        return hot;
    }

    public static class HotEntity {
        private Left1Entity left1;
        private Right1Entity right1;
        private Right2Entity right2;

        public Left1Entity getLeft1() {
            return left1;
        }

        public Right1Entity getRight1() {
            return right1;
        }

        public Right2Entity getRight2() {
            return right2;
        }

        public static class Left1Entity {
            private String title;

            public String getTitle() {
                return title;
            }
        }

        public static class Right1Entity {
            private String title;
            private String about;

            public String getTitle() {
                return title;
            }

            public String getAbout() {
                return about;
            }
        }

        public static class Right2Entity {
            private String title;
            private String about;

            public String getTitle() {
                return title;
            }

            public String getAbout() {
                return about;
            }
        }
    }
}
