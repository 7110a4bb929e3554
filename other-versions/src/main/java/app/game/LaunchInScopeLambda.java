/*
 * When invoked, hands the captured scope to q3.x_2.p with a two-argument lambda that builds a new
 * RefreshCoroutine (kind 0) or ReloadCoroutine (any other kind) on the captured AuthRepository and
 * calls execute with the second argument cast to X2.d_2.
 */
package app.game;

import app.auth.AuthRepository;

public final class LaunchInScopeLambda extends h3.j_2 implements g3.a_2 {
    public final int kind;
    public final q3.v_2 $scope;
    public final AuthRepository $repository;

    public LaunchInScopeLambda(q3.v_2 coroutineScope, AuthRepository authRepository, int kind) {
        super(0);
        this.kind = kind;
        this.$scope = coroutineScope;
        this.$repository = authRepository;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the refresh branch, so kind 1 and kind 5 both launch a reload, and either
        // path returns T2.k_2.a.
        switch (this.kind) {
            case 0:
                q3.x_2.p(this.$scope, null, null, (s, c) -> new RefreshCoroutine(this.$repository).execute((X2.d_2) c), 3);
                break;
            default:
                q3.x_2.p(this.$scope, null, null, (s, c) -> new ReloadCoroutine(this.$repository).execute((X2.d_2) c), 3);
                break;
        }
        return T2.k_2.a;
    }
}
