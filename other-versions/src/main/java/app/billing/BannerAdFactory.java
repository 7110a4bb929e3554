package app.billing;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class BannerAdFactory extends support.ContinuationBase implements functions.Function1 {
    public final String $adUnitId;

    public BannerAdFactory(String str) {
        super(1);
        this.$adUnitId = str;
    }

    @Override  // functions.Function1
    public final Object invoke(Object contextObject) {
        Context context = (Context)contextObject;
        // A null context fails here, before any view is created.
        support.KotlinIntrinsics.checkNotNullParameter("context", context);
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId($adUnitId);
        // The view is returned while the load is still running.
        adView.loadAd(new AdRequest.Builder().build());
        return adView;
    }
}
