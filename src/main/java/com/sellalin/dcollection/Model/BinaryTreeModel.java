package com.sellalin.dcollection.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model for one node of a two-sided team tree. For each side it carries the child, head
 * count, login ID, name, parent registration number, BV, PV and kit price, together with a total
 * count and the parent kit price, all as strings. Both inner wrappers parse into this same type:
 * GetBinaryChild reads the getBinaryTreeResult array and GetDownline reads the getdownlineResult
 * array.
 */
public class BinaryTreeModel {

    @SerializedName("lchild")
    private String leftChild;
    @SerializedName("lcount")
    private String leftCount;
    @SerializedName("rchild")
    private String rightChild;
    @SerializedName("rcount")
    private String rightCount;
    @SerializedName("tcount")
    private String totalCount;
    @SerializedName("lloginid")
    private String leftLoginid;
    @SerializedName("ParentRegnoNoLeft")
    private String ParentRegnoNoLeft;
    @SerializedName("LeftBV")
    private String LeftBV;
    @SerializedName("LeftPV")
    private String LeftPV;
    @SerializedName("RightBV")
    private String RightBV;
    @SerializedName("RightPV")
    private String RightPV;
    @SerializedName("lchildname")
    private String leftchildname;
    @SerializedName("rchildname")
    private String rightchildname;
    @SerializedName("LeftMemKitPrice")
    private String LeftMemKitPrice;
    @SerializedName("RightMemKitPrice")
    private String RightMemKitPrice;
    private String rootchildid;
    private String Rootchildname;
    @SerializedName("ParentRegnoNoRight")
    private String ParentRegnoNoRight;
    @SerializedName("rloginid")
    private String rightLoginid;
    /**
     * Read from the Parentkitprice key but also settable, so a caller can overwrite the parsed
     * value.
     */
    @SerializedName("Parentkitprice")
    private String rootKiprice;

    public String getLeftMemKitPrice() {
        return LeftMemKitPrice;
    }

    public String getParentRegnoNoLeft() {
        return ParentRegnoNoLeft;
    }

    public String getParentRegnoNoRight() {
        return ParentRegnoNoRight;
    }

    public String getRightMemKitPrice() {
        return RightMemKitPrice;
    }

    public String getLeftChild() {
        return leftChild;
    }

    public String getLeftCount() {
        return leftCount;
    }

    public String getLeftLoginid() {
        return leftLoginid;
    }

    public String getRightChild() {
        return rightChild;
    }

    public String getRightCount() {
        return rightCount;
    }

    public String getRightLoginid() {
        return rightLoginid;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getLeftchildname() {
        return leftchildname;
    }

    public String getRightchildname() {
        return rightchildname;
    }

    public String getRootchildid() {
        return rootchildid;
    }

    public void setRootchildid(String rootchildid) {
        this.rootchildid = rootchildid;
    }

    public String getRootchildname() {
        return Rootchildname;
    }

    public void setRootchildname(String rootchildname) {
        Rootchildname = rootchildname;
    }

    public String getLeftBV() {
        return LeftBV;
    }

    public String getLeftPV() {
        return LeftPV;
    }

    public String getRightBV() {
        return RightBV;
    }

    public String getRightPV() {
        return RightPV;
    }

    public String getRootKiprice() {
        return rootKiprice;
    }

    public void setRootKiprice(String rootKiprice) {
        this.rootKiprice = rootKiprice;
    }


    /**
     * The caller picks the wrapper that matches the endpoint. Either way, each element of the
     * array becomes a BinaryTreeModel.
     */
    public class GetBinaryChild {
        @SerializedName("getBinaryTreeResult")
        ArrayList<BinaryTreeModel> child;

        public ArrayList<BinaryTreeModel> getChild() {
            return child;
        }
    }

    public class GetDownline {

        @SerializedName("getdownlineResult")
        ArrayList<BinaryTreeModel> downline;

        public ArrayList<BinaryTreeModel> getDownline() {
            return downline;
        }
    }


}
