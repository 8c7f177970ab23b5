/*
 * Nests per-player basketball lines under player, split into home and guest lists. Every
 * statistic, including score and playing time, is kept as a string, so sorting or summing needs
 * parsing first.
 */
package cn.pririrex.www.entities;

import java.util.List;

/**
 * Basketball live player statistics.
 */
public class MatchDetailBbLiveInfo {
    private PlayerEntity player;

    public PlayerEntity getPlayer() {
        return player;
    }

    /**
     * The two lists are independent, and a side with no data may be null rather than an empty
     * list.
     */
    public static class PlayerEntity {
        private List<PlayerStatEntity> home;
        private List<PlayerStatEntity> guest;

        public List<PlayerStatEntity> getHome() {
            return home;
        }

        public List<PlayerStatEntity> getGuest() {
            return guest;
        }

        public static class PlayerStatEntity {
            private String player;
            private String playTime;
            private String score;
            private String rebound;
            private String helpAttack;
            /**
             * shoot and shootHit are separate strings, so any ratio between them must be computed
             * by the caller, guarding against an empty or zero value.
             */
            private String shoot;
            private String shootHit;
            private String foul;

            public String getPlayer() {
                return player;
            }

            public String getPlayTime() {
                return playTime;
            }

            public String getScore() {
                return score;
            }

            public String getRebound() {
                return rebound;
            }

            public String getHelpAttack() {
                return helpAttack;
            }

            public String getShoot() {
                return shoot;
            }

            public String getShootHit() {
                return shootHit;
            }

            public String getFoul() {
                return foul;
            }
        }
    }
}
