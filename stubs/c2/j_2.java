// Stand-in for the ads SDK's MediationInterstitialListener (only its type is used).
package c2;

public interface j_2 {
}
