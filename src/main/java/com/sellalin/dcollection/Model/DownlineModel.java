package com.sellalin.dcollection.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model for a lighter team tree node. For each side it holds the child, count, login ID and
 * name, plus a total count, but no BV, PV or kit price. Its two wrappers read the same
 * getBinaryTreeResult and getdownlineResult keys as BinaryTreeModel, so the same JSON can be
 * parsed into either type. Three root fields are meant to be filled through their setters.
 */
public class DownlineModel {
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

    @SerializedName("lchildname")
    private String leftchildname;
    @SerializedName("rchildname")
    private String rightchildname;

    private String rootchildid;
    private String rootchildname;
    private String rootChildregno;
    @SerializedName("rloginid")
    private String rightLoginid;

    public String getRootChildregno() {
        return rootChildregno;
    }

    public void setRootChildregno(String rootChildregno) {
        this.rootChildregno = rootChildregno;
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

    public String getLeftchildname() {
        return leftchildname;
    }

    public String getRightchildname() {
        return rightchildname;
    }

    public void setRootchildname(String rootchildname) {
        this.rootchildname = rootchildname;
    }

    public String getRootchildname() {
        return rootchildname;
    }

    public void setRootchildid(String rootchildid) {
        this.rootchildid = rootchildid;
    }

    public String getRootchildid() {
        return rootchildid;
    }

    public String getTotalCount() {
        return totalCount;
    }

    /**
     * Each element of the getBinaryTreeResult array becomes a DownlineModel, which keeps only this
     * class's subset of the keys.
     */
    public class GetBinaryChild {
        @SerializedName("getBinaryTreeResult")
        ArrayList<DownlineModel> child;

        public ArrayList<DownlineModel> getChild() {
            return child;
        }
    }

    public class GetDownline {

        @SerializedName("getdownlineResult")
        ArrayList<DownlineModel> downline;

        public ArrayList<DownlineModel> getDownline() {
            return downline;
        }
    }


}
