package com.dravator.basic.dao.model.response.live;

/**
 * A goods entry of a live's business dialog: its name, shop, page address, picture, and its price
 * and struck-through original price (as strings).
 */
public class LiveBusinessData {
    private String name;
    private String shop;
    private String url;
    private String pic;
    private String prize;
    private String prizeFake;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShop() {
        return shop;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPrize() {
        return prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public String getPrizeFake() {
        return prizeFake;
    }

    public void setPrizeFake(String prizeFake) {
        this.prizeFake = prizeFake;
    }
}
