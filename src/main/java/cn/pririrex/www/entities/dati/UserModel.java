/*
 * Holds the quiz player's revive-card count, invite code, share image and whether the player was
 * invited; it has plain getters and no derived values.
 */
package cn.pririrex.www.entities.dati;

/**
 * The quiz player: revive cards, invite code and the share image.
 */
public class UserModel {
    private int cardsCount;
    private String code;
    private String image;
    private boolean invited;

    public int getCardsCount() {
        return cardsCount;
    }

    public String getCode() {
        return code;
    }

    public String getImage() {
        return image;
    }

    public boolean isInvited() {
        return invited;
    }
}
