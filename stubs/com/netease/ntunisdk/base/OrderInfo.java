/*
 * Stand-in for the host library's OrderInfo (com.netease.ntunisdk.base): what the game sets on an
 * order and what the channel reads back and answers on it. Text fields that the game left unset
 * read as empty, not null.
 */
package com.netease.ntunisdk.base;

public class OrderInfo {
    private final String orderId;
    private String productName = "";
    private String orderDesc = "";
    private String extendJson = "";
    private String signature = "";
    private String orderEtc = "";
    private float productCurrentPrice;
    private int productExchangeRatio;
    private int count = 1;
    private boolean webPayment;
    private int orderStatus;
    private String orderErrReason = "";

    public OrderInfo(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public String getExtendJson() {
        return extendJson;
    }

    public void setExtendJson(String extendJson) {
        this.extendJson = extendJson;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getOrderEtc() {
        return orderEtc;
    }

    public void setOrderEtc(String orderEtc) {
        this.orderEtc = orderEtc;
    }

    public float getProductCurrentPrice() {
        return productCurrentPrice;
    }

    public void setProductCurrentPrice(float productCurrentPrice) {
        this.productCurrentPrice = productCurrentPrice;
    }

    public int getProductExchangeRatio() {
        return productExchangeRatio;
    }

    public void setProductExchangeRatio(int productExchangeRatio) {
        this.productExchangeRatio = productExchangeRatio;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isWebPayment() {
        return webPayment;
    }

    public void setWebPayment(boolean webPayment) {
        this.webPayment = webPayment;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderErrReason() {
        return orderErrReason;
    }

    public void setOrderErrReason(String orderErrReason) {
        this.orderErrReason = orderErrReason;
    }
}
