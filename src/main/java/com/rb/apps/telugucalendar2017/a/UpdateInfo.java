/*
 * Reads an update notice from a JSON object into fields: message, package name, version, type,
 * redirect and mandatory flags, links, button flags and a timestamp. Each key is read in its own
 * try block, so a missing or mistyped key leaves only that field at its default while the others
 * are still filled.
 */
package com.rb.apps.telugucalendar2017.a;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateInfo {
    /**
     * A null jsonObject is not handled: the first getString throws NullPointerException, which the
     * JSONException handlers do not catch.
     */
    public UpdateInfo( JSONObject jsonObject ){
        try {
            message = jsonObject.getString( "msg" );
        } catch ( JSONException e ) {
            e.printStackTrace();
        }
        try {
            packageName = jsonObject.getString( "package" );
        } catch ( JSONException e ) {
            e.printStackTrace();
        }
        try {
            version = jsonObject.getString( "version" );
        } catch ( JSONException e ) {
            e.printStackTrace();
        }
        try {
            type = jsonObject.getInt( "type" );
        } catch ( JSONException e ) {
            e.printStackTrace();
        }
        try {
            redirect = jsonObject.getBoolean( "redirect" );
        } catch ( JSONException e ) {
            e.printStackTrace();
        }
        try {
            url = jsonObject.getString( "url" );
        } catch ( JSONException e ) {
            e.printStackTrace();
        }
        // Read as text and parsed with Boolean.parseBoolean, so "TRUE" or "True" give true and any
        // other text, such as "yes" or "1", gives false.
        try {
            mandatory = Boolean.parseBoolean( jsonObject.getString( "mandatoryFlag" ) );
        } catch ( JSONException e ) {
            e.printStackTrace();
        }
        try {
            imageUrl = jsonObject.getString( "imageurl" );
        } catch ( JSONException e ) {
            e.printStackTrace();
        }
        try {
            showOk = jsonObject.getBoolean( "showOk" );
        } catch (JSONException e ) {
            e.printStackTrace();
        }
        try {
            showClose = jsonObject.getBoolean( "showClose" );
        } catch ( JSONException e ) {
            e.printStackTrace();
        }
        // Unlike the other keys, any exception here is dropped without printing, and updatedAt
        // stays a null Long when the key is absent.
        try {
            updatedAt = jsonObject.getLong( "updatedAt" );
        }catch ( Exception ignore ){

        }
    }

    private String message;

    private String packageName;

    private String version;

    private boolean mandatory;

    private String url;

    private boolean redirect;

    private int type;

    private String imageUrl;

    private boolean showOk;

    private boolean showClose;

    private Long updatedAt;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isShowClose() {
        return showClose;
    }

    public boolean isShowOk() {
        return showOk;

    }
}
