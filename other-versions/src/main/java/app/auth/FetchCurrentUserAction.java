/*
 * Refreshes the signed-in account from the server. It reads the cached account from
 * owner.userState, sends a GET to baseUrl plus /api/user/me with that account's token as a Bearer
 * credential, and on a successful JSON reply rebuilds the account through
 * AuthRepository.toUserAccount and stores it with saveUser. Failures become ApiException outcomes,
 * and some 401 and 403 codes also change local state: TOKEN_INVALID and TOKEN_EXPIRED clear prefs
 * and set userState to null, while PROFILE_INCOMPLETE saves a copy marked incomplete. The create
 * and d methods let the runner build a fresh copy bound to the same owner and start it.
 */
package app.auth;

import H3.m_2;

import I.u_2;

import T2.g_2;
import T2.k_2;

import X2.d_2;

import D3.j_2;

import E3.h_2;

import q2.a_2;

import q3.v_2;

import z3.t_2;

import org.json.JSONObject;

/** Sincroniza saldo/KYC do perfil com o backend (GET /api/user/me). */
public final class FetchCurrentUserAction extends Z2.i implements g3.e {
    public final AuthRepository owner;

    public FetchCurrentUserAction(AuthRepository owner, d_2 completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final d_2 create(Object value, d_2 completion) {
        return new FetchCurrentUserAction(owner, completion);
    }

    @Override
    public final Object d(Object p1, Object p2) {
        // Casts both arguments, builds a new instance through create and runs its body at once,
        // with k_2.a as the resumed value.
        return ((FetchCurrentUserAction) create((v_2) p1, (d_2) p2)).invokeSuspend(k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AuthRepository owner = this.owner;
        a_2.N(result);
        UserAccount current = (UserAccount) owner.userState.getValue();
        // With no cached account there is no token to send, so the call fails before any network
        // work.
        if (current == null) {
            return new g_2(a_2.t(new Exception("Não autenticado")));
        }
        Object outcome;
        try {
            u_2 builder = new u_2();
            builder.q(owner.baseUrl.concat("/api/user/me"));
            builder.n("Authorization", "Bearer " + current.token);
            builder.m();
            W1.d_2 request = builder.f();

            t_2 response = new j_2(owner.client, request, false).f();
            Throwable pendingRethrow = null;
            try {
                h_2 rb = response.r;
                String bodyStr = rb != null ? rb.d() : null;
                JSONObject json;
                try {
                    // A missing or non-JSON body becomes an empty object, so the opt lookups below
                    // return their defaults instead of throwing.
                    json = new JSONObject(bodyStr == null ? "" : bodyStr);
                } catch (Exception e) {
                    json = new JSONObject();
                }
                if (response.c() && json.optBoolean("success", false)) {
                    JSONObject userObj = json.getJSONObject("user");
                    h3.i.b(userObj);
                    UserAccount fresh = AuthRepository.toUserAccount(owner, userObj, current.token);
                    AuthRepository.saveUser(owner, fresh);
                    outcome = fresh;
                } else {
                    int httpStatus = response.o;
                    if (httpStatus == 401) {
                        String errCode = json.optString("code", "");
                        // Only these two codes clear the session. A 401 with any other code,
                        // including an empty one, leaves prefs and userState as they are but still
                        // fails.
                        if (h3.i.a(errCode, "TOKEN_INVALID") || h3.i.a(errCode, "TOKEN_EXPIRED")) {
                            owner.prefs.edit().clear().apply();
                            owner.userState.i(null);
                        }
                        String error = json.optString("error", "Sessão expirada");
                        h3.i.d("optString(...)", error);
                        outcome = a_2.t(new ApiException(error));
                    } else if (httpStatus == 403) {
                        String errCode = json.optString("code", "");
                        if (h3.i.a(errCode, "PROFILE_INCOMPLETE")) {
                            AuthRepository.saveUser(owner, UserAccount.withProfileIncomplete(current));
                        }
                        String error = json.optString("error", "Ação não permitida");
                        h3.i.d("optString(...)", error);
                        outcome = a_2.t(new ApiException(error));
                    } else {
                        String error = json.optString("error", "Erro ao atualizar perfil");
                        h3.i.d("optString(...)", error);
                        outcome = a_2.t(new ApiException(error));
                    }
                }
            } catch (Throwable rethrow) {
                pendingRethrow = rethrow;
                throw rethrow;
            } finally {
                m_2.v(response, pendingRethrow);
            }
        } catch (Exception e) {
            // Any exception from building, sending or reading the request ends here and becomes
            // the failure outcome instead of propagating. This includes a success reply that has
            // no user key.
            outcome = a_2.t(e);
        }
        return new g_2(outcome);
    }
}
