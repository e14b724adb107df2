// Stand-in for the Google Mobile Ads interstitial load callback under its R8 name: b receives the
// loaded ad, a the load error.
package K0;

public abstract class b_2 {
    public abstract void b(Object ad);

    public abstract void a(z0.i_2 error);
}
