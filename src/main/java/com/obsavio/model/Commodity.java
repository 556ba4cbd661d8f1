package com.obsavio.model;

import java.io.Serializable;
import java.util.List;

/**
 * 商品结构体
 */
public class Commodity implements Serializable {


    /**
     * Keep fixed so earlier serialized instances still load.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Identifiers and times are kept as strings as received; nothing here parses them.
     */
    public String fa_id;

    /**
     * @return the serialversionuid
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public String fc_id;
    public String fat_id;
    public String fa_title;
    public String fa_pics;
    public String fa_pic_small;
    public String fa_type;
    /**
     * Numeric fields are wrapper types and start as null, but their getters return primitives, so
     * getFa_money, getFa_gold, getFa_store, getFa_discount and getFa_number throw
     * NullPointerException on an unset field.
     */
    public Double fa_money;
    public Long fa_gold;
    public Long fa_store;
    public String fa_start_time;
    public String fa_end_time;
    public String fa_order;
    public List<LbsInfo> lbs;
    public Double fa_discount;
    public String fa_info;
    public Long fa_number;
    /**
     * Starts false; only setFa_tuijian with "1" switches it on.
     */
    public Boolean fa_tuijian = false;
    public String fa_stat;
    public String fa_way;
    public String fa_exchange;
    public String fa_exchange_text;
    public String fa_store_text;
    public String fa_way_text;
    public String fa_gameget;
    public String fa_hide;

    /**
     * @return the fa_discount
     */
    public double getFa_discount() {
        // Unboxes fa_discount; throws NullPointerException while it is null.
        return fa_discount;
    }

    /**
     * @return the fa_end_time
     */
    public String getFa_end_time() {
        return fa_end_time;
    }

    /**
     * @return the fa_exchange
     */
    public String getFa_exchange() {
        return fa_exchange;
    }

    /**
     * @return the fa_exchange_text
     */
    public String getFa_exchange_text() {
        return fa_exchange_text;
    }

    public String getFa_gameget() {
        return fa_gameget;
    }

    /**
     * @return the fa_gold
     */
    public long getFa_gold() {
        // Unboxes fa_gold; throws NullPointerException while it is null.
        return fa_gold;
    }

    /**
     * @return the fa_hide
     */
    public String getFa_hide() {
        return fa_hide;
    }

    /**
     * @return the fa_id
     */
    public String getFa_id() {
        return fa_id;
    }

    /**
     * @return the fa_info
     */
    public String getFa_info() {
        return fa_info;
    }

    /**
     * @return the fa_money
     */
    public double getFa_money() {
        // Unboxes fa_money; throws NullPointerException while it is null.
        return fa_money;
    }

    /**
     * @return the fa_number
     */
    public long getFa_number() {
        // Unboxes fa_number; throws NullPointerException while it is null.
        return fa_number;
    }

    /**
     * @return the fa_order
     */
    public String getFa_order() {
        return fa_order;
    }

    /**
     * @return the fa_pic_small
     */
    public String getFa_pic_small() {
        return fa_pic_small;
    }

    /**
     * @return the fa_start_time
     */
    public String getFa_start_time() {
        return fa_start_time;
    }

    /**
     * @return the fa_stat
     */
    public String getFa_stat() {
        return fa_stat;
    }

    /**
     * @return the fa_store
     */
    public long getFa_store() {
        // Unboxes fa_store; throws NullPointerException while it is null.
        return fa_store;
    }

    /**
     * @return the fa_store_text
     */
    public String getFa_store_text() {
        return fa_store_text;
    }

    /**
     * @return the fa_title
     */
    public String getFa_title() {
        return fa_title;
    }

    /**
     * @return the fa_type
     */
    public String getFa_type() {
        return fa_type;
    }

    /**
     * @return the fa_way
     */
    public String getFa_way() {
        return fa_way;
    }

    /**
     * @return the fa_way_text
     */
    public String getFa_way_text() {
        return fa_way_text;
    }

    public String[] getFapics() {
        // Splits the stored string on ";;", e.g. "a.jpg;;b.jpg" gives {"a.jpg", "b.jpg"}. A value
        // without ";;" comes back as one element, trailing empty pieces are dropped, and a null
        // fa_pics throws NullPointerException.
        return fa_pics.split(";;");
    }

    /**
     * @return the fat_id
     */
    public String getFat_id() {
        return fat_id;
    }

    /**
     * @return the fc_id
     */
    public String getFc_id() {
        return fc_id;
    }

    /**
     * @return the lbs
     */
    public List<LbsInfo> getLbs() {
        return lbs;
    }

    public boolean isFa_tuijian() {
        // Unboxes the public Boolean; a direct write of null to fa_tuijian makes this throw
        // NullPointerException.
        return fa_tuijian;
    }

    /**
     * @param fa_discount the fa_discount to set
     */
    public void setFa_discount(Double fa_discount) {
        this.fa_discount = fa_discount;
    }

    /**
     * @param fa_end_time the fa_end_time to set
     */
    public void setFa_end_time(String fa_end_time) {
        this.fa_end_time = fa_end_time;
    }

    /**
     * @param fa_exchange the fa_exchange to set
     */
    public void setFa_exchange(String fa_exchange) {
        this.fa_exchange = fa_exchange;
    }

    /**
     * @param fa_exchange_text the fa_exchange_text to set
     */
    public void setFa_exchange_text(String fa_exchange_text) {
        this.fa_exchange_text = fa_exchange_text;
    }

    public void setFa_gameget(String fa_gameget) {
        this.fa_gameget = fa_gameget;
    }

    /**
     * @param fa_gold the fa_gold to set
     */
    public void setFa_gold(Long fa_gold) {
        this.fa_gold = fa_gold;
    }

    /**
     * @param fa_hide the fa_hide to set
     */
    public void setFa_hide(String fa_hide) {
        this.fa_hide = fa_hide;
    }

    /**
     * @param fa_id the fa_id to set
     */
    public void setFa_id(String fa_id) {
        this.fa_id = fa_id;
    }

    /**
     * @param fa_info the fa_info to set
     */
    public void setFa_info(String fa_info) {
        this.fa_info = fa_info;
    }

    /**
     * @param fa_money the fa_money to set
     */
    public void setFa_money(Double fa_money) {
        this.fa_money = fa_money;
    }

    /**
     * @param fa_number the fa_number to set
     */
    public void setFa_number(Long fa_number) {
        this.fa_number = fa_number;
    }

    /**
     * @param fa_order the fa_order to set
     */
    public void setFa_order(String fa_order) {
        this.fa_order = fa_order;
    }

    /**
     * @param fa_pic_small the fa_pic_small to set
     */
    public void setFa_pic_small(String fa_pic_small) {
        this.fa_pic_small = fa_pic_small;
    }

    /**
     * @param fa_start_time the fa_start_time to set
     */
    public void setFa_start_time(String fa_start_time) {
        this.fa_start_time = fa_start_time;
    }

    /**
     * @param fa_stat the fa_stat to set
     */
    public void setFa_stat(String fa_stat) {
        this.fa_stat = fa_stat;
    }

    /**
     * @param fa_store the fa_store to set
     */
    public void setFa_store(Long fa_store) {
        this.fa_store = fa_store;
    }

    /**
     * @param fa_store_text the fa_store_text to set
     */
    public void setFa_store_text(String fa_store_text) {
        this.fa_store_text = fa_store_text;
    }

    /**
     * @param fa_title the fa_title to set
     */
    public void setFa_title(String fa_title) {
        this.fa_title = fa_title;
    }

    public void setFa_tuijian(String fa_tuijian) {
        // Only "1" sets the flag; any other value, null included, leaves it as it was, so this
        // never switches it back to false.
        if ("1".equals(fa_tuijian)) {
            this.fa_tuijian = true;
        }
    }

    /**
     * @param fa_type the fa_type to set
     */
    public void setFa_type(String fa_type) {
        this.fa_type = fa_type;
    }

    /**
     * @param fa_way the fa_way to set
     */
    public void setFa_way(String fa_way) {
        this.fa_way = fa_way;
    }

    /**
     * @param fa_way_text the fa_way_text to set
     */
    public void setFa_way_text(String fa_way_text) {
        this.fa_way_text = fa_way_text;
    }

    public void setFapics(String[] fapics) {

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < fapics.length; i++) {
            if (i > 0) {
                sb.append(";;");
            }
            sb.append(fapics[i]);
        }
        fa_pics = sb.toString();
    }

    /**
     * @param fat_id the fat_id to set
     */
    public void setFat_id(String fat_id) {
        this.fat_id = fat_id;
    }

    /**
     * @param fc_id the fc_id to set
     */
    public void setFc_id(String fc_id) {
        this.fc_id = fc_id;
    }

    /**
     * @param lbs the lbs to set
     */
    public void setLbs(List<LbsInfo> lbs) {
        this.lbs = lbs;
    }

    @Override
    public String toString() {
        return "Commodity [fa_id=" + fa_id + ", fc_id=" + fc_id + ", fat_id=" + fat_id + ", fa_title=" + fa_title + ", fa_pics=" + fa_pics + ", fa_pic_small=" + fa_pic_small + ", fa_type=" + fa_type + ", fa_money=" + fa_money + ", fa_gold=" + fa_gold + ", fa_store=" + fa_store + ", fa_start_time=" + fa_start_time + ", fa_end_time=" + fa_end_time + ", fa_order=" + fa_order + ", fa_discount=" + fa_discount + ", fa_info=" + fa_info + ", fa_number=" + fa_number + ", fa_tuijian=" + fa_tuijian + ", fa_way=" + fa_way + ", fa_exchange_text=" + fa_exchange_text + ", fa_store_text=" + fa_store_text + ", fa_way_text=" + fa_way_text + ", fa_gameget=" + fa_gameget + ", fa_hide=" + fa_hide + "]";
    }

}
