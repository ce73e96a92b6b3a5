/*
 * Reads the mobile country and network codes once, in a static initializer that runs when the
 * class is first loaded. The network operator is parsed only on GSM phones, and the SIM operator
 * only when the SIM is ready. The shared mcc prefers the network value, then the SIM value, then
 * the resource configuration. All fields are public, static and mutable, with 0 meaning an unknown
 * country code and 0xFFFF an unknown network code.
 */
package com.media.player.tata.sdk.internal;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.m.x.player.tata.sdk.MxSDK;

public final class OperatorInfo {

  public static int mcc;
  public static int simMcc;
  public static int networkMcc;

  public static int simMnc;
  public static int networkMnc;

  static {
    int simmcc = 0;
    int networkmcc = 0;
    // 0xFFFF marks that no network code was parsed, and it stays in networkMnc or simMnc when
    // parsing fails.
    int mMnc = 0xFFFF;
    int mSimMnc = 0xFFFF;
    TelephonyManager telephonyManager = null;
    try {
      telephonyManager = (TelephonyManager) MxSDK.app().
          getSystemService(Context.TELEPHONY_SERVICE);
      if (telephonyManager != null) {
        int phoneType = telephonyManager.getPhoneType();
        if (phoneType == TelephonyManager.PHONE_TYPE_GSM) {
          //前三位为mcc,后两或三位为mnc
          String networkOperator = telephonyManager.getNetworkOperator();
          // Length above 3 keeps substring(3) non-empty, so "31026" splits into country 310 and
          // network 26.
          if (!TextUtils.isEmpty(networkOperator) && networkOperator.length() > 3) {
            try {
              networkmcc = Integer.parseInt(networkOperator.substring(0, 3));
              // If this parse throws after the country code parsed, networkmcc stays set but mMnc
              // stays 0xFFFF, so the selection below falls through to the SIM.
              mMnc = Integer.parseInt(networkOperator.substring(3));
            } catch (NumberFormatException e) {
              //ignore
            }
          }
        }
        if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
          //前三位为mcc,后两或三位为mnc
          String sim_operator = telephonyManager.getSimOperator();
          if (!TextUtils.isEmpty(sim_operator) && sim_operator.length() > 3) {
            try {
              simmcc = Integer.parseInt(sim_operator.substring(0, 3));
              int sMnc = Integer.parseInt(sim_operator.substring(3));
              mSimMnc = sMnc;
            } catch (NumberFormatException e) {
              //ignore
            }
          }
        }
      }
    } catch (Exception e) {
      //ignored...
    }
    //终端设置了显性mnc并且是GSM网络，优先使用网络offset
    if (mMnc != 0xFFFF && networkmcc != 0) {
      mcc = networkmcc;
    } else {
      //终端没有显性maccode，而SIM卡的显性地使用SIM卡的
      if (mSimMnc != 0xFFFF && simmcc != 0) {
        mcc = simmcc;
      } else {
        //到了没有mnc的情况了，那只能用配置里的了
        mcc = MxSDK.app().getResources().getConfiguration().mcc;
      }
    }
    // The raw parsed values are published whichever source won the selection above.
    networkMcc = networkmcc;
    simMcc = simmcc;
    simMnc = mSimMnc;
    networkMnc = mMnc;
  }
}
