/*
 * Keeps app-version and user-status checks on top of stored preferences.
 * getPreferredAppVersionInBackgroundIfNeeded sends an HTTP GET to the app-information service. Its
 * listener stores the preferred version, the query time and the user status, and passes grants to
 * UserPermissions. hasOldAppVersion and hasBStatus later read only those stored values, so before
 * any successful reply they see defaults. MenuRotationCallback is an early activity hook that
 * returns at once for anything that is not an Activity.
 */
package com.tellevan.strategylibrary;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.library.zts.Prefs;
import com.library.zts.ZTSApplication;
import com.library.zts.ZTSHttp;
import com.library.zts.ZTSPacket;
import com.tellevan.strategylibrary.account.UserPermissions;
import com.tellevan.strategylibrary.server.GameUploadManager;

public class Application {

    /**
     * Gson fills these fields by matching JSON keys to their names, so renaming one leaves that
     * value at its default.
     */
    class ResponsePackAppInformations
    {
        public String preferredAppVersion;
        public String userStatus;
        public String userGrants;
        public boolean isHashOK;
    }

    // get versions
    public static int getCurrentAppVersionCodeFromManifest(){
        // Stays 0 if the context or package lookup throws, and hasOldAppVersion treats 0 as
        // unknown.
        int ver = 0;
        try {
            Context context = ZTSApplication.getContext();
            ver = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        }
        catch( Exception e ){}
        return ver;
    }
    public static class VersionInfo{
        boolean hasOldAppVersion;
        public boolean hasOldAppVersion(){ return hasOldAppVersion; }
        int currentAppVersionCodeFromManifest;
        int preferred;
    };
    /**
     * Example: a stored preferred value of 0 gives false at once; preferred 120 with manifest 118
     * gives true; preferred 120 with manifest 0 after a failed lookup gives false.
     */
    public static VersionInfo hasOldAppVersion(){
        VersionInfo vi = new VersionInfo();
        vi.preferred = Prefs.getInt( ZTSApplication.getContext(), SettingsFragment.LAST_KNOWN_PREFERRED_APP_VERSION, 0 );
        if( vi.preferred == 0 ) {
            vi.hasOldAppVersion = false;
            return vi;
        }
        vi.currentAppVersionCodeFromManifest = getCurrentAppVersionCodeFromManifest();
        if( vi.currentAppVersionCodeFromManifest > 0 && vi.preferred > vi.currentAppVersionCodeFromManifest ){
            vi.hasOldAppVersion = true;
            return vi;
        }
        vi.hasOldAppVersion = false;
        return vi;
    }

    public static boolean hasBStatus(){
        // The stored status defaults to an empty string when no query has saved one.
        String userStatus = Prefs.getString( ZTSApplication.getContext(), SettingsFragment.LAST_KNOWN_USER_STATUS, "" );

        if( ZTSPacket.cmpString( userStatus, "GAMEBANNED"))
            return true;
        return false;
    }

    // query the preferred app version, user status and grants, at most once a minute unless forced
    public static void getPreferredAppVersionInBackgroundIfNeeded( boolean mustUpdate ) {

        long lastQueryTime = Prefs.get(SettingsFragment.LAST_KNOWN_PREFERRED_APP_VERSION_QUERY_TS , (long) 0 );
        // Example: a query stamped 30 seconds ago returns here unless forced, while one 61 seconds
        // ago or a stamp of 0 goes ahead. The stamp is written only when a valid version arrives,
        // so replies without one do not throttle later calls.
        if( !mustUpdate && ( lastQueryTime != 0 && ( lastQueryTime >= System.currentTimeMillis() - (60 * 1000) ) ) )
            return;

        // CHECK HASH
        Log.e("ChkHSH","starts");

        Context con = ZTSApplication.getContext();
        new ZTSHttp.httpGet(

                Defines.URL_APP_INFORMATIONS + "?project=" + Defines.APP_PREFIX
                        + "&user=" + AccountDataHandler.getLoggedPlayerGlobalID( con )
                        + "&plat=A" // platform
                        + "&h=" + GameUploadManager.getH(),   // send hash

                new ZTSHttp.OnHttpFinishedListener() {

                    @Override
                    public void OnHttpFinished(ZTSHttp.ResponsePack rp)
                    {
                        // On a technical error, only a log line is written and no stored value
                        // changes.
                        if( rp.hasTechnicalError()){
                            Log.e("CHKHSH", "technical error:" + rp.result + " internal:" + rp.resultInternal + " data:" + rp.resultData ); // no information about internet connectivity
                        }
                        else {
                            if( ZTSPacket.cmpString(rp.result,"OK")){
                                // resultData is turned into JSON text by
                                // ZTSPacket.fileGetStringFromB64zip before Gson parses it.
                                String nopipes = ZTSPacket.fileGetStringFromB64zip(rp.resultData);

                                ResponsePackAppInformations gson_rp =
                                        new Gson().fromJson(nopipes, ResponsePackAppInformations.class);

                                Log.e("CHKHSH", "ok hsh:"+gson_rp.isHashOK);

                                int ver = 0;
                                try {
                                    // A null or non-numeric version throws here and leaves ver at
                                    // 0, which skips both saves below.
                                    ver = Integer.valueOf( gson_rp.preferredAppVersion );
                                } catch ( Exception e ){}
                                if( ver > 0 ) {
                                    Prefs.set( SettingsFragment.LAST_KNOWN_PREFERRED_APP_VERSION, ver );
                                    Prefs.set( SettingsFragment.LAST_KNOWN_PREFERRED_APP_VERSION_QUERY_TS, System.currentTimeMillis() );
                                }
                                // Status and grants are saved even when the version was rejected,
                                // so hasBStatus sees the new status either way.
                                Prefs.set( SettingsFragment.LAST_KNOWN_USER_STATUS, gson_rp.userStatus );
                                UserPermissions.setOnlinePermissionsText( gson_rp.userGrants );

                            }
                        }
                    }
                }
        ).execute("");

    }






    // MENU SIDE BUTTON ROTATION



    public static class MenuRotationCallback implements ZTSApplication.EarlyActivityCallback
    {
        @Override
        public void onEarlyActivityCreated( Object context ) {
            if (!(context instanceof Activity)) return;

            Activity activity = (Activity) context;

        }
    }

}
