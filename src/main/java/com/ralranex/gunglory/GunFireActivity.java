/*
 * Loads three native libraries once per process, then on creation sets up the union SDK and the
 * shared SystemSettings instance. Each lifecycle callback, new intent and activity result is
 * passed to the superclass first and then forwarded to the SDK object returned by getUnionSdk.
 * onDestroy also tells SystemSettings to unregister its network receiver.
 */
package com.ralranex.gunglory;

import android.content.Intent;
import android.os.Bundle;

import com.ralranex.gunglory.sdk.IUnionSdk;

public class GunFireActivity extends UnityPlayerNativeActivity {
	
	static {
		// The static block runs once, when the class is first loaded and before any instance
		// exists, so the native code is in place before onCreate.
		System.loadLibrary("stlport_shared");
		System.loadLibrary("cryptopp");
		System.loadLibrary("FLNative");
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		IUnionSdk.Builder.initUnionSdk(this);	
		// Creates SystemSettings only on the first call. A later recreated activity keeps the
		// first instance and the activity it was built with.
		SystemSettings.initSystemSettings(this);
		
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		IUnionSdk.Builder.getUnionSdk().onStart();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		IUnionSdk.Builder.getUnionSdk().onRestart();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		IUnionSdk.Builder.getUnionSdk().onResume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		IUnionSdk.Builder.getUnionSdk().onPause();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		IUnionSdk.Builder.getUnionSdk().onStop();
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		IUnionSdk.Builder.getUnionSdk().onBackPressed();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		IUnionSdk.Builder.getUnionSdk().onDestroy();
		SystemSettings.getInstance().onDestroy();
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		IUnionSdk.Builder.getUnionSdk().onNewIntent(intent);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		IUnionSdk.Builder.getUnionSdk().handleResult(requestCode, resultCode, data);
	}	
}
