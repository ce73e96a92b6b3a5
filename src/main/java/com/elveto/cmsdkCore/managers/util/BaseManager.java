/*
 * Keeps a registry of named Handlers and sends each event to all of them, usually together with a
 * system broadcast. Events are pairs: the first value is the integer Message code and the second
 * is the broadcast action string. Subclasses must set mContext before calling bindToService,
 * unbindFromService or any broadcast path. bindToService passes mConnection to the system, which
 * later hands the service binder to onServiceBound.
 */
package com.elveto.cmsdkCore.managers.util;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Parcelable;
import android.util.Pair;

import java.io.Serializable;
import java.util.Hashtable;

public class BaseManager {

    public final static String MSG_KEY = "msg.key";
    public final static String PARAM_KEY = "param";
    public final static String PARCELABLE_KEY = "parcelable";
    public final static String STRING_KEY = "string_param";

    /**
     * Handlers are keyed by a name the caller chooses, and every send method goes through all of
     * them, so each handler gets every message. Hashtable rejects null keys and values, which is
     * why the add methods check for null first.
     */
    protected Hashtable<String, Handler> mHandlerAccessMap = new Hashtable<>();
    protected Service mService;
    protected Context mContext;

    /**
     * This same instance is given to bindService and unbindService, so both calls refer to one
     * binding.
     */
    protected ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {

            onServiceBound(service);

        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            // A disconnect only clears mService, which makes unbindFromService return false until
            // mService is set again.
            mService = null;
        }
    };


    /**
     * This method will be called with the IBinder of the service to be able to communicate with it.
     * Subclasses override it; the default does nothing.
     *
     * @param service received by the mConnection onServiceConnected.
     */
    protected void onServiceBound(IBinder service) {

    }


    /**
     * Duplicate names are refused and the existing handler is kept; use addOrUpdateHandler to
     * replace a handler.
     */
    public boolean addHandler(String name, Handler hand) {

        if (name == null || hand == null) {
            return false;
        }
        if (mHandlerAccessMap.containsKey(name)) {
            return false;
        }
        mHandlerAccessMap.put(name, hand);
        return true;

    }

    public boolean addOrUpdateHandler(String name, Handler hand) {

        if (name == null || hand == null) {
            return false;
        }
        mHandlerAccessMap.put(name, hand);
        return true;
    }

    /**
     * Binds to the service, and calls the onServiceBound() method
     * when the binder is available.
     *
     * @param cls   - the service class
     * @param flags - flags as defined in Context
     * @return boolean
     */
    protected boolean bindToService(Class<?> cls, int flags) {

        if (cls == null) {
            return false;
        }
        // The explicit intent names the service class, so mContext must already be set.
        Intent service = new Intent(mContext,
                cls);

        return mContext.bindService(service, mConnection,
                flags);


    }

    protected Handler getHandle(String name) {
        if (name == null) {
            return null;
        }
        return mHandlerAccessMap.get(name);
    }

    /**
     * Only msg.first becomes what; the action string in msg.second is not carried into the
     * Message.
     */
    protected Message msgCreator(Object obj, Pair<Integer, String> msg) {
        Message m = Message.obtain();
        m.obj = obj;
        m.what = msg.first;
        return m;
    }


    /**
     * Unbind from the service specified by mService member
     *
     * @return true if the service was set, false otherwise
     */
    protected boolean unbindFromService() {

        // While mService is null, nothing is unbound and the method returns false.
        if (mService == null) {
            return false;
        }
        mContext
                .unbindService(mConnection);

        return true;

    }

    public boolean removeHandler(String handlerName) {

        if (handlerName == null) {
            return false;
        }
        // Returns true only if a handler was registered under this name.
        return mHandlerAccessMap.remove(handlerName) != null;
    }

    protected void sendBroadcast(Intent intent) {
        mContext.sendBroadcast(intent);
    }

    /**
     * Send an empty message to all handlers handled by this manager.
     *
     * @param msgId - the message id.
     * @return true if the message send on all handlers.
     */
    protected boolean sendEmptyMsg(int msgId) {
        // The result starts true and drops to false on any failed send, but the loop keeps going
        // so the other handlers still get the message. An empty registry gives true.
        boolean ret = true;
        for (Handler handle : mHandlerAccessMap.values()) {
            boolean isSen = handle.sendEmptyMessage(msgId);
            if (!isSen) {
                ret = isSen;
            }
        }
        return ret;
    }

    protected boolean sendMsg(Message msg) {
        if (msg == null) {
            return false;
        }
        boolean ret = true;
        for (Handler handle : mHandlerAccessMap.values()) {
            // Each handler gets its own copy from Message.obtain(msg), because a Message can sit
            // in only one queue; msg itself is never queued.
            boolean isSen = handle.sendMessage(Message.obtain(msg));
            if (!isSen) {
                ret = isSen;
            }
        }
        return ret;
    }

    protected boolean sendMsg(Pair<?, ?> msg) {

        // For example, the pair (3, "MESSAGE_WIFI_PRESENT") broadcasts an intent with that action
        // and then sends what=3 to every handler. The pair must hold an Integer and a String, or
        // the casts throw ClassCastException. The return value reflects only the handler sends.
        Intent i = new Intent((String) msg.second);
        sendBroadcast(i);
        return sendEmptyMsg((Integer) msg.first);
    }

    protected Message msgCreator(int id, Object obj, Pair<Integer, String> msg) {
        Message m = Message.obtain();
        m.obj = obj;
        m.what = msg.first;
        m.arg1 = id;
        return m;
    }


    /**
     * When id is not null, it goes into both arg1 and the PARAM_KEY extra. Only a Parcelable or
     * String result is attached; any other type is left out of both the Message and the intent.
     */
    protected boolean sendMsg(Pair<?, ?> msg, Integer id, Object result) {
        boolean ret;
        Intent i = new Intent((String) msg.second);
        Message m = Message.obtain();
        m.what = (Integer) msg.first;

        if (id != null) {

            m.arg1 = id;
            i.putExtra(PARAM_KEY, id);
        }
        if (result instanceof Parcelable) {
            m.obj = result;
            // A Bundle result is merged into the intent's extras rather than nested, so receivers
            // read its keys directly.
            if (result instanceof Bundle) {
                i.putExtras((Bundle) result);
            } else {

                i.putExtra(PARCELABLE_KEY, (Parcelable) result);
            }
        } else if (result instanceof String) {

            m.obj = result;
            i.putExtra(STRING_KEY, (String) result);
        }
        sendBroadcast(i);

        ret = sendMsg(m);
        return ret;
    }

    protected Message msgCreator(Pair<Integer, String> msg) {
        Message m = Message.obtain();
        m.what = msg.first;
        return m;
    }

    /**
     * A Serializable result is put in the intent under MSG_KEY. Because String is Serializable, a
     * String lands under MSG_KEY here, not STRING_KEY. A Bundle is merged into the extras, and any
     * other Parcelable goes under MSG_KEY.
     */
    protected boolean sendMsg(Pair<?, ?> msg, Object result) {

        boolean ret;
        Intent i = new Intent((String) msg.second);
        Message m = Message.obtain();
        m.what = (Integer) msg.first;
        if (result instanceof Serializable) {
            Bundle data = new Bundle();
            data.putSerializable(MSG_KEY, (Serializable) result);
            i.putExtras(data);
        } else if (result instanceof Parcelable) {
            m.obj = result;
            if (result instanceof Bundle) {
                i.putExtras((Bundle) result);
            } else {
                i.putExtra(MSG_KEY, (Parcelable) result);
            }
        }

        // m.obj gets the result whatever its type, including null and types that were not put in
        // the intent.
        m.obj = result;

        // In every sendMsg variant the broadcast goes out before the handler messages.
        sendBroadcast(i);

        ret = sendMsg(m);
        return ret;
    }
}
