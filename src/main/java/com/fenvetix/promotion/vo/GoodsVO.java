/*
 * Serializable line-item record whose public fields carry price, quantity, amounts and promotion
 * data. Each constructor fills a different subset of fields. The price-based constructors compute
 * totalPrice as price times num. The json-based constructors set type and channel to fixed codes.
 * addJson lets several JSON fragments build up in the json field.
 */
package com.fenvetix.promotion.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class GoodsVO
  implements Serializable
{
  private static final long serialVersionUID = 3446957513179669040L;
  public long id;
  public String name;
  public BigDecimal price;
  public int num;
  public int maxnum;
  public BigDecimal reducePrice;
  public BigDecimal totalPrice;
  public BigDecimal actualPrice;
  /**
   * Starts at zero rather than null, so arithmetic on a fresh instance works; couponAmount and
   * freightAmount have scale 1 while favAmount has scale 2.
   */
  public BigDecimal couponAmount = new BigDecimal("0.0");
  public int type;
  public Long activityId;
  public Long newActivityId;
  public String promotionName;
  public Integer activityType;
  public int channel;
  public String json;
  public boolean flag = false;
  public long parentId;
  public String channelId;
  public String skuo2oId;
  public BigDecimal favAmount = new BigDecimal("0.00");
  public String pasmId;
  public int Distrlimit;
  public int deliveryService;
  public BigDecimal freightAmount = new BigDecimal("0.0");
  public int property = 0;
  public Map<String, Object> params = new HashMap<>();
  
  public GoodsVO() {}
  
  public GoodsVO(Long id, String name, String price, int num)
  {
    // The Long id is unboxed into the primitive field, so a null id throws NullPointerException;
    // the same holds in every Long-id constructor.
    this.id = id;
    this.name = name;
    // Parsed as a decimal string such as "12.50"; a non-numeric string makes the BigDecimal
    // constructor throw NumberFormatException.
    this.price = new BigDecimal(price);
    this.num = num;
    // Example: price 12.50 and num 3 give totalPrice 37.50; the scale follows price because num
    // has scale 0.
    this.totalPrice = this.price.multiply(new BigDecimal(this.num));
    this.flag = false;
  }
  
  public GoodsVO(Long id, String name, BigDecimal price, int num)
  {
    this.id = id;
    this.name = name;
    this.price = price;
    this.num = num;
    // price must be non-null here, or multiply throws NullPointerException.
    this.totalPrice = this.price.multiply(new BigDecimal(this.num));
    this.flag = false;
  }
  
  public GoodsVO(Long id, String name, BigDecimal price, int num, BigDecimal reduceprice, String channelId, String skuo2oId)
  {
    this.id = id;
    this.name = name;
    this.price = price;
    this.num = num;
    this.totalPrice = this.price.multiply(new BigDecimal(this.num));
    this.flag = false;
    this.channelId = channelId;
    this.reducePrice = reduceprice;
    this.skuo2oId = skuo2oId;
  }
  
  /**
   * Leaves price and totalPrice null.
   */
  public GoodsVO(Long id, int num)
  {
    this.id = id;
    this.num = num;
    this.flag = false;
  }
  
  public GoodsVO(Long id, BigDecimal reducePrice, String json)
  {
    this.id = id;
    this.reducePrice = reducePrice;
    this.type = 4;
    this.channel = 1;
    this.json = json;
  }
  
  public GoodsVO(Long id, String json)
  {
    this.id = id;
    this.type = 5;
    this.channel = 1;
    this.json = json;
  }
  
  public GoodsVO(long id)
  {
    this.id = id;
  }
  
  // Appends a JSON element; a single object becomes a JSON array
  public void addJson(String json)
  {
    // Null or empty stores the argument as is, so a single element stays a bare object, unlike
    // PlaceOrderVO.addJson.
    if ((this.json == null) || ("".equals(this.json))) {
      this.json = json;
    } else if (this.json.startsWith("{")) {
      // Example: json {"a":1} plus addJson of {"b":2} gives [{"a":1},{"b":2}].
      this.json = "[" + this.json + "," + json + "]";
    } else if (this.json.startsWith("[")) {
      // Any other value is left unchanged and the argument is ignored.
      this.json = this.json.substring(0, this.json.length() - 1) + "," + json + "]";
    }
  }
}
