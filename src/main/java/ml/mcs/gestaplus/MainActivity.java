/*
 * Defines an activity that adds nothing to Capacitor's BridgeActivity, so all of its behavior is
 * inherited.
 */
package ml.mcs.gestaplus;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
