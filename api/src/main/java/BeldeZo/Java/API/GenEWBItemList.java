/*
 * Plain record of one item's product, quantity, unit and tax fields; amounts and rates are ints,
 * so fractions cannot be held.
 */
package BeldeZo.Java.API;

public class GenEWBItemList {
    public int itemNo;
    public String productName;
    public String productDesc;
    public int hsnCode;
    public int quantity;
    public String qtyUnit;
    public int taxableAmount;
    public int sgstRate;
    public int cgstRate;
    public int igstRate;
    public int cessRate;
    public int cessAdvol;

};
