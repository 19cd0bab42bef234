/*
 * Order request for the PLACE_ORDER operation. It holds the goods list, amount totals that start
 * at zero, freight and coupon data, and two fields that collect text. addGoods creates the list on
 * first use. addJson builds json up as a JSON array, and addLogs joins entries line by line.
 */
package com.fenvetix.promotion.vo;

import com.fenvetix.promotion.util.OperateMethodEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlaceOrderVO
  extends BaseVO
{
  private static final long serialVersionUID = 8491280952365576838L;
  public String orderId;
  public String code;
  public List<GoodsVO> goodsList;
  public String pasmId;
  public Integer areaId;
  public String netpoint;
  public BigDecimal goodsTotal = new BigDecimal("0.00");
  public BigDecimal needTotal = new BigDecimal("0.00");
  public BigDecimal actualTotal = new BigDecimal("0.00");
  public BigDecimal couponPrice = new BigDecimal("0.00");
  public BigDecimal totalAmount = new BigDecimal("0.00");
  public String useCoupon = "1";
  public BigDecimal total = new BigDecimal("0.00");
  public String json;
  public Integer activityType;
  public String promotionName;
  public Map<String, BigDecimal> gcmap;
  public BigDecimal favAmount = new BigDecimal("0.00");
  public BigDecimal returnAmount = new BigDecimal("0.00");
  public String logs;
  public BigDecimal freight = new BigDecimal("0.00");
  public BigDecimal diffFreight = new BigDecimal("0.00");
  public Map<String, BigDecimal> diffFreightMap;
  public List<CouponBean> couponList;
  public List<Long> batchidList;
  public BigDecimal freshFreight = new BigDecimal("0.00");
  public Map<String, BigDecimal> freshPsamFreightMap;
  public Map<String, String> psamFreightMsgMap;
  public List<String> freshPsamList;
  public String mobile;
  public BigDecimal fsrAmount = new BigDecimal("0.00");
  public int fsrFlag = 0;
  public int source = 0;
  public Map<String, Object> params = new HashMap<>();
  
  public void addGoods(GoodsVO vo)
  {
    // goodsList stays null until the first addGoods call, so code that reads it must handle null.
    if (this.goodsList == null) {
      this.goodsList = new ArrayList<>();
    }
    this.goodsList.add(vo);
  }
  
  public String getOperateMethod()
  {
    // Returns the enum constant's name, so the operation is passed around as the string
    // PLACE_ORDER.
    return OperateMethodEnum.PLACE_ORDER.name();
  }
  
  // Appends a JSON element, always keeping the result a JSON array
  public void addJson(String json)
  {
    // Unlike GoodsVO.addJson, the first element is wrapped: addJson of {"a":1} on empty json gives
    // [{"a":1}].
    if ((this.json == null) || ("".equals(this.json))) {
      this.json = "[" + json + "]";
    } else if (this.json.startsWith("{")) {
      this.json = "[" + this.json + "," + json + "]";
    } else if (this.json.startsWith("[")) {
      // Drops the final character and adds it back as ']', so [x] plus y becomes [x,y]; this
      // relies on json ending with ']'.
      this.json = this.json.substring(0, this.json.length() - 1) + "," + json + "]";
    }
  }
  
  public void addLogs(String logs)
  {
    // Each entry is bracketed: adding "a" and then "b" gives "[a]", a newline, then "[b]".
    if ((this.logs == null) || ("".equals(this.logs))) {
      this.logs = "[" + logs + "]";
    } else {
      this.logs = this.logs + "\n[" + logs + "]";
    }
  }
}
