/*
 * Device helpers for the Unity side, kept as one static instance that initSystemSettings creates
 * and getInstance returns. The constructor fetches the audio and clipboard services and registers
 * a connectivity receiver, which onDestroy unregisters. After monitorNetworkChanged stores a game
 * object name and a method name, each connectivity broadcast is reduced to a network code and sent
 * to Unity through UnitySendMessage. The two volume methods share mTempVolume, so
 * resetSystemVolume restores only the value saved by the last closeSystemVolume.
 */
package com.ralranex.gunglory;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import com.unity3d.player.UnityPlayer;

import java.io.File;

public class SystemSettings {
    private static SystemSettings mSystemSettings;
    private Activity mActivity;
    private AudioManager mAudioManager;
    private ClipboardManager mClipboardManager;
    private int mTempVolume;
    private Handler mHandler;
    private String mGo;
    private String mMethod;
    
    public SystemSettings(Activity activity) {
        mActivity = activity;
        mAudioManager = (AudioManager)mActivity.getSystemService(Context.AUDIO_SERVICE);
        mClipboardManager = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        
        // mNetworkChangedReceiver is a field initializer, so it is already set before the
        // constructor body registers it.
        RegisterNetworkChangedReceiver();
        // The Handler binds to the looper of the thread running the constructor. copyContent uses
        // it to reach that thread from any caller.
        mHandler = new Handler();
    }
    
    private void RegisterNetworkChangedReceiver() {
        IntentFilter filter = new IntentFilter(); 
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION); 
        mActivity.registerReceiver(mNetworkChangedReceiver, filter); 
    }
    
    private void unregisterNetworkChangedReceiver() {
        if (mNetworkChangedReceiver != null) {
            mActivity.unregisterReceiver(mNetworkChangedReceiver);
        }
    }
    
    public void copyContent(final String content) {
        mHandler.post(new Runnable() {  
            @Override  
            public void run() { 
                //复制文本到剪贴板  
                ClipData textCd = ClipData.newPlainText("data", content);  
                mClipboardManager.setPrimaryClip(textCd);
            }  
        }); 
    }

    public void closeSystemVolume() {
        // This saves the current music volume before muting. For example, at volume 7, 7 is saved
        // and the stream goes to 0. Calling this twice saves 0 the second time.
        mTempVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        mAudioManager.setStreamVolume (AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND);
    }
    
    public void resetSystemVolume() {
        // If closeSystemVolume never ran, mTempVolume is still 0, so this mutes the stream.
        mAudioManager.setStreamVolume (AudioManager.STREAM_MUSIC, mTempVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
    }
    
    public int getSystemBootTime() {
        // Gives whole seconds since boot, sleep included. For example, 3,725,400 ms becomes 3725.
        return (int) (SystemClock.elapsedRealtime() / 1000);
    }
    
    public void install(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW); 
        intent.setDataAndType(Uri.parse("file://"+path), "application/vnd.android.package-archive"); 
        mActivity.startActivity(intent);
    }
    
    public String getMacAddress(){
        // The twelve zeros are returned when there is no Wi-Fi service, no connection info, an
        // empty address, or an exception. Otherwise the colons are stripped, so
        // "aa:bb:cc:dd:ee:ff" becomes "aabbccddeeff".
        String macAddress = "000000000000";
        
        try {
            WifiManager wifiMgr = (WifiManager)this.mActivity.getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = (null == wifiMgr ? null : wifiMgr.getConnectionInfo());
            if (null != info) {
                if(!TextUtils.isEmpty(info.getMacAddress())) {
                    macAddress = info.getMacAddress().replace(":", "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return macAddress;
    }
    
    public String getWritePath() {
        String path = null;
        // Returns null when external storage is not mounted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Package dots become folders: com.ralranex.gunglory gives
            // <storage>/data/com/ralranex/gunglory.
            path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/data/" + mActivity.getPackageName().replace('.', '/');

            File file = new File(path);
            if(!file.exists()) {
                file.mkdirs();
            }
        }
        
        return path;
    }
    
    public void monitorNetworkChanged(String go, String method) {
        mGo = go;
        mMethod = method;
    }
  
    public void onDestroy() {
        unregisterNetworkChangedReceiver();
    }
    
    private BroadcastReceiver mNetworkChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) { 
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                // The codes sent are "0" for no usable network, "1" for mobile, "2" for Wi-Fi and
                // "3" for Ethernet. Any other active type stays "0".
                String network = "0";

                ConnectivityManager connectivityManager = (ConnectivityManager)mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                if(info != null && info.isAvailable()) {
                    if (info.getType() == ConnectivityManager.TYPE_MOBILE) {//当前使用2G/3G/4G网络
                        network = "1";
                    } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {//当前使用无线网络
                        network = "2";
                    } else if (info.getType() == ConnectivityManager.TYPE_ETHERNET) {//当前使用有线网络
                        network = "3";
                    }
                } else {
                    network = "0";
                }
                
                // Broadcasts that arrive before monitorNetworkChanged supplies both names are
                // dropped.
                if (mGo != null && mMethod != null) {
                    UnityPlayer.UnitySendMessage (mGo, mMethod, network);
                }
            }
        } 
    };
    
    public static void initSystemSettings(Activity activity) {
        // Only the first activity passed in is used; later calls are ignored.
        if (mSystemSettings == null) {
            mSystemSettings = new SystemSettings(activity);
        }
    }
    
    public static SystemSettings getInstance() {
        return mSystemSettings;
    }
}
