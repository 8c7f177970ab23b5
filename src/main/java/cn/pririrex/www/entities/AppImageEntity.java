/*
 * Read-only holder for a preview request; unlike AppEntity it is not Serializable, and its first
 * argument is a list rather than a string.
 */
package cn.pririrex.www.entities;

import java.util.List;

/**
 * The "previewImages" action of a web page: the image urls (item0) and the index to open (item1).
 */
public class AppImageEntity {
    private ArgumentsEntity arguments;

    public ArgumentsEntity getArguments() {
        return arguments;
    }

    public static class ArgumentsEntity {
        private List<String> item0;
        /**
         * A missing index reads as 0, the first image; nothing here checks it against the list
         * size.
         */
        private int item1;

        public List<String> getItem0() {
            return item0;
        }

        public int getItem1() {
            return item1;
        }
    }
}
