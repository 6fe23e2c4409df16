/*
 * Plain data holder for one goods variant: each field has a getter and setter that store and
 * return values unchanged, with no validation and no defaults beyond Java's zeros and nulls.
 */
package com.solretro.app.widget.sku.bean;

import java.util.List;

/**
 * A buyable variant of a goods item: its attributes, prices, integral and stock.
 */
public class Sku {

  private int id;

  private String image;

  private String cover;

  private int stock;

  /**
   * Kept apart from stock; nothing here links the two values.
   */
  private int stockQuantity;

  /**
   * Prices are doubles, so sums of them can carry binary rounding error.
   */
  private double price;

  private double vipPrice;

  private double sellingVipPrice;

  /**
   * Separate from sellingVipPrice; both are stored independently and may differ.
   */
  private double vipSellingPrice;

  private long integral;

  /**
   * Null until setAttributes is called; the list is stored as given, not copied.
   */
  private List<SkuAttribute> attributes;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getImage() {
    return image;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public String getCover() {
    return cover;
  }

  public void setCover(String cover) {
    this.cover = cover;
  }

  public int getStock() {
    return stock;
  }

  public void setStock(int stock) {
    this.stock = stock;
  }

  public int getStockQuantity() {
    return stockQuantity;
  }

  public void setStockQuantity(int stockQuantity) {
    this.stockQuantity = stockQuantity;
  }

  public double getPrice() {
    return price;
  }

  public void setPrice(double price) {
    this.price = price;
  }

  public double getVipPrice() {
    return vipPrice;
  }

  public void setVipPrice(double vipPrice) {
    this.vipPrice = vipPrice;
  }

  public double getSellingVipPrice() {
    return sellingVipPrice;
  }

  public void setSellingVipPrice(double sellingVipPrice) {
    this.sellingVipPrice = sellingVipPrice;
  }

  public double getVipSellingPrice() {
    return vipSellingPrice;
  }

  public void setVipSellingPrice(double vipSellingPrice) {
    this.vipSellingPrice = vipSellingPrice;
  }

  public long getIntegral() {
    return integral;
  }

  public void setIntegral(long integral) {
    this.integral = integral;
  }

  public List<SkuAttribute> getAttributes() {
    return attributes;
  }

  public void setAttributes(List<SkuAttribute> attributes) {
    this.attributes = attributes;
  }
}
