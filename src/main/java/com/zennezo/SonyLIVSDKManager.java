/*
 * Holds one process-wide instance that initialises the SDK and launches playback. initSDK
 * validates the partner fields in a fixed order, records a status object through SdkConfigManager,
 * and on success hands the tokens to a SessionManager for partner validation. getStatus and
 * playContent later read that recorded status, and playContent launches an activity only when it
 * is SUCCESS, choosing the splash or the details screen from the isSplashDisplayed flag. The
 * stored Context is shared: both initSDK and playContent replace it when given a non-null one and
 * otherwise fall back to the last one stored.
 */
package com.zennezo;

import app.models.Label;

import android.content.Context;

import com.cloudinary.android.MediaManager;
import com.zennezo.model.ErrorModel;
import com.zennezo.model.SonyLIVSDKStatus;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.session.SessionManager;

import analytics2.AnalyticsTracker;

import app.config2.SdkConfigManager;

import app.config3.SdkErrorMessages;

import org.greenrobot.eventbus.EventBus;

public class SonyLIVSDKManager {
    private Context context;
    /**
     * Chooses the screen in playContent: false opens the splash, true the details screen; it
     * changes only through setSplashDisplayed.
     */
    private boolean isSplashDisplayed;
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static SonyLIVSDKManager instance = null;
    public static SonyLIVSDKManager getInstance() {
        if (null == instance) {
            instance = new SonyLIVSDKManager();
        }
        return instance;
    }
    public Context getContext() {
        return this.context;
    }
    public SDKStatus getStatus() {
        // Any exception, such as a NullPointerException from a null status object, is reported as
        // INIT_NOT_CALLED.
        try{
            return SdkConfigManager.getInstance().getSdkStatus().getSdkStatus();
        }catch (Exception e){
            return SDKStatus.INIT_NOT_CALLED;
        }

    }
    /**
     * Any exception from MediaManager.init is printed and swallowed, so initSDK goes on even when
     * Cloudinary setup fails.
     */
    public void initCloudinary(Context context) {
        try {
            Map config = new HashMap();
            config.put("cloud_name", "Sony-liv");
            MediaManager.init(context, config);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Validation stops at the first null or empty field, in the order login token, short validity
     * token, partner name, partner DSN, source; for example a non-empty login token with an empty
     * short validity token records FAILURE with the second message and never builds a
     * SessionManager.
     */
    public void initSDK(Context context, DaltaLinSDKInitializeModel daltaLinSDKParamsModel) {
       // A null context keeps the stored one, which the rest of this method uses.
       if(context != null) {
           this.context = context;
       }
       context = this.context;
        SonyLIVSDKStatus sonyLIVSDKStatus = new SonyLIVSDKStatus();
           if (daltaLinSDKParamsModel != null) {
               String partnerLoginToken = daltaLinSDKParamsModel.getPartnerLoginToken();
               String uniqueId = daltaLinSDKParamsModel.getPartnerName();
               String shortValidityToken = daltaLinSDKParamsModel.getShortValidityToken();
               String mFCMToken = daltaLinSDKParamsModel.getPartnerDSN();
               String source = daltaLinSDKParamsModel.getPartnerSource();
               if(partnerLoginToken == null || partnerLoginToken.isEmpty()) {
                   sonyLIVSDKStatus.setErrorModel(new ErrorModel(SdkErrorMessages.initFailedError, "Short token can't be empty"));
                   sonyLIVSDKStatus.setSdkStatus(SDKStatus.FAILURE);
                   // The failure reaches the listener here and is also stored near the end of the
                   // method.
                   if(daltaLinSDKParamsModel.getSonyLIVSDKListener() != null){
                       daltaLinSDKParamsModel.getSonyLIVSDKListener().onStatusChanged(sonyLIVSDKStatus.getSdkStatus(),sonyLIVSDKStatus.getErrorModel());
                   }
               }
               else if(shortValidityToken == null || shortValidityToken.isEmpty()){
                   sonyLIVSDKStatus.setErrorModel(new ErrorModel(SdkErrorMessages.initFailedError, "Partner token can't be empty"));
                   sonyLIVSDKStatus.setSdkStatus(SDKStatus.FAILURE);
                   if(daltaLinSDKParamsModel.getSonyLIVSDKListener() != null){
                       daltaLinSDKParamsModel.getSonyLIVSDKListener().onStatusChanged(sonyLIVSDKStatus.getSdkStatus(),sonyLIVSDKStatus.getErrorModel());
                   }
               }
               else if(uniqueId == null || uniqueId.isEmpty()){
                   sonyLIVSDKStatus.setErrorModel(new ErrorModel(SdkErrorMessages.initFailedError, "Unique id can't be empty"));
                   sonyLIVSDKStatus.setSdkStatus(SDKStatus.FAILURE);
                   if(daltaLinSDKParamsModel.getSonyLIVSDKListener() != null){
                       daltaLinSDKParamsModel.getSonyLIVSDKListener().onStatusChanged(sonyLIVSDKStatus.getSdkStatus(),sonyLIVSDKStatus.getErrorModel());
                   }
               }
               else if(mFCMToken == null ||  mFCMToken.isEmpty()){
                  sonyLIVSDKStatus.setErrorModel(new ErrorModel(SdkErrorMessages.initFailedError, "Device token can't be empty"));
                  sonyLIVSDKStatus.setSdkStatus(SDKStatus.FAILURE);
                  if(daltaLinSDKParamsModel.getSonyLIVSDKListener() != null){
                      daltaLinSDKParamsModel.getSonyLIVSDKListener().onStatusChanged(sonyLIVSDKStatus.getSdkStatus(),sonyLIVSDKStatus.getErrorModel());
                  }
               }
               else if(source == null || source.isEmpty()){
                   sonyLIVSDKStatus.setErrorModel(new ErrorModel(SdkErrorMessages.initFailedError, "Source play can't be empty"));
                   sonyLIVSDKStatus.setSdkStatus(SDKStatus.FAILURE);
                   if(daltaLinSDKParamsModel.getSonyLIVSDKListener() != null){
                       daltaLinSDKParamsModel.getSonyLIVSDKListener().onStatusChanged(sonyLIVSDKStatus.getSdkStatus(),sonyLIVSDKStatus.getErrorModel());
                   }
               }else {
                   // Only reached when all five fields are non-empty; the partner name becomes the
                   // device serial and the partner DSN the user name.
                   SessionManager sessionManager = new SessionManager(context, partnerLoginToken, daltaLinSDKParamsModel.getSonyLIVSDKListener(), source, shortValidityToken);
                       SdkConfigManager.getSharedInstance().setAppSession(partnerLoginToken);
                       SdkConfigManager.getSharedInstance().setUserName(mFCMToken);
                       SdkConfigManager.getSharedInstance().setDeviceSerial(uniqueId);
                       sonyLIVSDKStatus.setErrorModel(new ErrorModel(SdkErrorMessages.initInProgressError, ""));
                       sonyLIVSDKStatus.setSdkStatus(SDKStatus.INPROGRESS);
                       // Stored before requestPartnerValidate runs, so the recorded status is
                       // already INPROGRESS when validation starts.
                       SdkConfigManager.getInstance().setSdkStatus(sonyLIVSDKStatus);
                       sessionManager.requestPartnerValidate();
               }

               // Runs after the checks whatever their outcome, and needs a non-null context
               // because only IOException is caught. With a null suffix createTempFile adds random
               // characters and .tmp to the prefix, so each call adds a new file to the cache
               // directory.
               try {
                   File.createTempFile("splashScreen.gif", null, context.getCacheDir());
                   File.createTempFile("splashScreenAudio.wav", null, context.getCacheDir());
               } catch (IOException e) {
                   e.printStackTrace();
               }
               initCloudinary(context);
           } else {
               // A null model records FAILURE without calling any listener, since there is none to
               // reach.
               sonyLIVSDKStatus.setErrorModel(new ErrorModel(SdkErrorMessages.initFailedError, "Source play can't be empty"));
               sonyLIVSDKStatus.setSdkStatus(SDKStatus.FAILURE);
           }
        // Stores the status on every path, so a failure set above is what getStatus and
        // playContent later read; on the success path it stores the same INPROGRESS object again.
        SdkConfigManager.getInstance().setSdkStatus(sonyLIVSDKStatus);
        // Called on every path, failures included.
        AnalyticsTracker.getInstanceForContext(context);
    }

    public boolean isSplashDisplayed() {
        return isSplashDisplayed;
    }

    public void setSplashDisplayed(boolean splashDisplayed) {
        isSplashDisplayed = splashDisplayed;
    }

    public void setSonyLIVSDKStatus(SonyLIVSDKStatus sonyLIVSDKStatus) {
    }

    /**
     * Returns the recorded status object on every path and starts an activity only on SUCCESS; for
     * example, a call while validation is pending returns the INPROGRESS status and opens nothing.
     */
    public SonyLIVSDKStatus playContent(String contentId, Context context) {
        if(context != null) {
            this.context = context;
        }
        context = this.context;
        SDKStatus sdkStatus = SDKStatus.INIT_NOT_CALLED;
            // A failed lookup leaves sdkStatus at INIT_NOT_CALLED, which the next branch then
            // records.
            try {
                sdkStatus = SdkConfigManager.getInstance().getSdkStatus().getSdkStatus();
            }catch (Exception e){
                e.printStackTrace();
            }
             // Stores a fresh status so the returned object carries an error explaining that init
             // was not called.
             if(sdkStatus == SDKStatus.INIT_NOT_CALLED){
                SonyLIVSDKStatus sonyLIVSDKStatus = new SonyLIVSDKStatus();
                sonyLIVSDKStatus.setErrorModel(new ErrorModel(SdkErrorMessages.notInitialisedError , "SDK init method not called"));
                sonyLIVSDKStatus.setSdkStatus(SDKStatus.INIT_NOT_CALLED);
                SdkConfigManager.getInstance().setSdkStatus(sonyLIVSDKStatus);
                 return SdkConfigManager.getInstance().getSdkStatus();
            }
             else if(sdkStatus != SDKStatus.SUCCESS){
                return SdkConfigManager.getInstance().getSdkStatus();
            }
           else {
               // playContent never sets the flag itself, so it stays false until
               // setSplashDisplayed(true) is called.
               if(!isSplashDisplayed()) {
                   SplashActivity.start(context, contentId);
               }else{
                   DetailsActivity.launch(context, contentId);
               }
               return SdkConfigManager.getInstance().getSdkStatus();
           }
    }
    /**
     * Posts a Label event to the default EventBus and returns at once; only subscribers registered
     * for Label at that moment receive it, and nothing is reported back.
     */
    public void stopContent(){
        EventBus.getDefault().post(new Label("PLAYBACK_STOP"));
    }
}
