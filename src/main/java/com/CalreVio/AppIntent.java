/*
 * Intent subclass whose two constructors just forward to Intent's empty and copying constructors.
 */
package com.CalreVio;

import android.content.Intent;

public class AppIntent extends Intent {
 public AppIntent() {
  super();
 }
 
 public AppIntent(Intent intent) {
  super(intent);
 }
}
