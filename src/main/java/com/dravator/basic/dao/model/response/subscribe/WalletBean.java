package com.dravator.basic.dao.model.response.subscribe;

/**
 * One tile of the me page's wallet row: the amount shown, the tile's name, and for the balance
 * tile the pay type of the account it shows (6 is the wallet card account).
 */
public class WalletBean {
    private String money;
    private String name;
    private int payType;

    public WalletBean(String money, String name) {
        this(money, name, 0);
    }

    public WalletBean(String money, String name, int payType) {
        this.money = money;
        this.name = name;
        this.payType = payType;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public int getPayType() {
        return payType;
    }
}
