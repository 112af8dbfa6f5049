/*
 * Stand-in for the Notix ad SDK's loaded interstitial (ad services are not rebuilt).
 */
package co.notix.interstitial;

public class InterstitialData {
}
