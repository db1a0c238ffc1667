// Stand-in for the Kuaishou (KS) ad SDK, com.kwad.sdk.api: only the members basecore calls.
package com.kwad.sdk.api;

public interface KsInnerAd {
    int getType();

    interface KsInnerAdInteractionListener {
        void onAdClicked(KsInnerAd ad);

        void onAdShow(KsInnerAd ad);
    }
}
