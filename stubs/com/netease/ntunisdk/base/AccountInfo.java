/*
 * Stand-in for the host library's AccountInfo (com.netease.ntunisdk.base): the account that
 * queryMyAccount hands to the game.
 */
package com.netease.ntunisdk.base;

public class AccountInfo {
    private final String uid;
    private String accountId;

    public AccountInfo(String uid) {
        this.uid = uid;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
