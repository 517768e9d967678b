/*
 * Stores login, user and shop state as key-value pairs in one private SharedPreferences file, with
 * a getter and setter per key. Constructing an instance opens the file into a static field, so
 * every instance reads and writes the same data, and at least one instance must exist before any
 * getter or setter runs. Setters for PBID, SubCatId, ONCLICKEVENT, addPos and ShipingAddress write
 * with apply; the rest use commit. Getters return a fixed default when a key was never written.
 */
package com.sellalin.dcollection.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePref {

    private Context context;
    /**
     * Reused by every setter: each call replaces it with a fresh editor from edit() before writing
     * one key.
     */
    private SharedPreferences.Editor editor;
    /**
     * Static, so it is shared across instances; the constructor overwrites it each time with the
     * same named file.
     */
    private static SharedPreferences sharedPreferences;
    /**
     * File name passed to getSharedPreferences; the constants below are keys inside it, and
     * changing any of them leaves values already stored under the old key unreadable through these
     * getters.
     */
    private static String PREFRENCE_NAME = "DulhanCollection_pref";
    private static String LOGINSTATUS = "login_status";
    private static String LOGINNAME = "login_name";
    private static String LOGINIMAGE = "login_image";
    private static String LOGINUSERID = "login_user_id";
    private static String LOGIN_ID= "login_id";
    private static String PBID= "PBID";
    private static String SubCatId= "sub_cat_id";
    private static String LCHILD= "lchild";
    private static String RCHILD= "rchild";
    private static String RecieptLink= "RecieptLink";
    private static String SIMILAR_PID= "p_id";
    private static String RegisterAs= "RegisterAs";
    private static String ONCLICKEVENT= "on_click_event";
    private static String PreviousRegno= "preReg";
    private static String PreviousName= "PreviousName";
    private static String PreviousId="PreviousId";
    private static String PKITPRICE="pkit";
    private static String SETADD_POS="setadd_pos";
    private static String SHIPINGADDRESS="ship_add";
    private static String CHECKGENDER="gender";


    public SharePref(Context context) {
        this.context = context;
        // MODE_PRIVATE keeps the file readable only by this app.
        sharedPreferences = context.getSharedPreferences(PREFRENCE_NAME, Context.MODE_PRIVATE);
    }



    public void  setLoginSuccess(boolean status){
        editor=sharedPreferences.edit();
        editor.putBoolean(LOGINSTATUS,status);
        // commit writes synchronously on the calling thread and returns a success flag, which is
        // ignored here.
        editor.commit();

    }

    public boolean getLoginSuccess(){

        // Defaults to false when setLoginSuccess was never called.
        return sharedPreferences.getBoolean(LOGINSTATUS,false);
    }

    public String getSimilarPId(){

        // Stored under the key p_id; returns an empty string if unset.
        return sharedPreferences.getString(SIMILAR_PID,"");
    }

    public void setSimilarPId(String pic){
        editor=sharedPreferences.edit();
        editor.putString(SIMILAR_PID,pic);
        editor.commit();

    }

    public String getRecieptLink(){

        return sharedPreferences.getString(RecieptLink,"");
    }

    public void setRecieptLink(String pic){
        editor=sharedPreferences.edit();
        editor.putString(RecieptLink,pic);
        editor.commit();

    }
    public String getPreviousRegno(){

        return sharedPreferences.getString(PreviousRegno,"");
    }

    public void setPreviousRegno(String pic){
        editor=sharedPreferences.edit();
        editor.putString(PreviousRegno,pic);
        editor.commit();

    }

    public String getPreviousName(){

        return sharedPreferences.getString(PreviousName,"");
    }

    public void setPreviousName(String pic){
        editor=sharedPreferences.edit();
        editor.putString(PreviousName,pic);
        editor.commit();

    }

    public String getPreviousLoginId(){

        return sharedPreferences.getString(PreviousId,"");
    }

    public void setPreviousLoginId(String pic){
        editor=sharedPreferences.edit();
        editor.putString(PreviousId,pic);
        editor.commit();

    }


    public void setLoginUserID(int id){

        editor=sharedPreferences.edit();
        editor.putInt(LOGINUSERID,id);
        editor.commit();
    };

    public int getLoginUserID(){

        // Returns 0 when nothing was saved, which callers cannot tell apart from a stored 0.
        return sharedPreferences.getInt(LOGINUSERID,0);

    };
    public void setCheckGender(int id){

        editor=sharedPreferences.edit();
        editor.putInt(CHECKGENDER,id);
        editor.commit();
    };

    public int getCheckGender(){

        // Unlike the other int getters, the default here is 1, not 0.
        return sharedPreferences.getInt(CHECKGENDER,1);

    };
    public void setLoginId(String id){

        editor=sharedPreferences.edit();
        editor.putString(LOGIN_ID,id);
        editor.commit();
    };

    public String  getLoginId(){

        // Unlike the other string getters, this returns null rather than an empty string when
        // unset, so callers must null-check.
        return sharedPreferences.getString(LOGIN_ID,null);

    };

    public void setLeftChildUserID(int id){

        editor=sharedPreferences.edit();
        editor.putInt(LCHILD,id);
        editor.commit();
    };

    public int getLeftChildUserID(){

        // Left and right child ids are independent keys; each defaults to 0.
        return sharedPreferences.getInt(LCHILD,0);

    };


    public void setRightChildUserID(int id){

        editor=sharedPreferences.edit();
        editor.putInt(RCHILD,id);
        editor.commit();
    };

    public int getRightChildUserID(){

        return sharedPreferences.getInt(RCHILD,0);

    };


    public void setUserName(String name){

        editor=sharedPreferences.edit();
        editor.putString(LOGINNAME,name);
        editor.commit();
    };

    public String getUserName(){

        return sharedPreferences.getString(LOGINNAME,"");

    };


    public  String getPKITPRICE(){

        return sharedPreferences.getString(PKITPRICE,"");

    };

    public void setPKITPRICE(String name){

        editor=sharedPreferences.edit();
        editor.putString(PKITPRICE,name);
        editor.commit();
    };

    public void setUserImage(String name){

        editor=sharedPreferences.edit();
        editor.putString(LOGINIMAGE,name);
        editor.commit();
    };

    public String getUserImage(){

        return sharedPreferences.getString(LOGINIMAGE,"");

    };


    //SetUP PBID
    public void setPBID(String pbid){

        editor=sharedPreferences.edit();
        editor.putString(PBID,pbid);
        // apply updates memory at once and writes to disk in the background, so a crash right
        // after may lose the value, unlike commit.
        editor.apply();
    };

    public String getPBID(){

        return sharedPreferences.getString(PBID,"");

    };

    //SetUp SubCatId
    public String getSubCatId(){

        // Returns an empty string until setSubCatId has run.
        return sharedPreferences.getString(SubCatId,"");

    };

    public void setSubCatId(String subCatId){

        editor=sharedPreferences.edit();
        editor.putString(SubCatId,subCatId);
        editor.apply();
    };


    //SetUP RegisterAs
    public int getRegisterAs(){

        // Defaults to 0 when setRegisterAs was never called.
        return sharedPreferences.getInt(RegisterAs,0);

    };

    public void setRegisterAs(int id){

        editor=sharedPreferences.edit();
        editor.putInt(RegisterAs,id);
        // Uses commit, so the value is on disk before this method returns.
        editor.commit();
    };



    public String getONCLICKEVENT(){

        return sharedPreferences.getString(ONCLICKEVENT,"");

    }

    public void setONCLICKEVENT(String event){

        editor=sharedPreferences.edit();
        editor.putString(ONCLICKEVENT,event);
        // Written with apply, so a getONCLICKEVENT right after still sees the new value from
        // memory.
        editor.apply();
    };


    public int getaddPos(){

        return sharedPreferences.getInt(SETADD_POS,0);

    }

    public void setaddPos(int add){

        editor=sharedPreferences.edit();
        editor.putInt(SETADD_POS,add);
        editor.apply();
    };

    public int getShipingAddress(){

        // Holds an int, not address text; defaults to 0.
        return sharedPreferences.getInt(SHIPINGADDRESS,0);

    }

    public void setShipingAddress(int add){

        editor=sharedPreferences.edit();
        editor.putInt(SHIPINGADDRESS,add);
        editor.apply();
    };


}
