/*
 * Fetches the signed-in user's cashout settings from /api/cashout/config and maps the reply to a
 * CashoutConfig. The constructor captures the api. create copies it onto a new continuation, and d
 * runs invokeSuspend on that copy. A null session token stops the work before any request is
 * built. Failed replies and exceptions during the call or parsing become the result instead of
 * propagating.
 */
package app.api;

import org.json.JSONObject;

public final class GetCashoutConfigLambda extends Z2.i implements g3.e {
    public final TournamentApi this$0;

    public GetCashoutConfigLambda(TournamentApi tournamentApi, X2.d_2 continuation) {
        super(2, continuation);
        this.this$0 = tournamentApi;
    }

    @Override
    public final X2.d_2 create(Object obj, X2.d_2 continuation) {
        return new GetCashoutConfigLambda(this.this$0, continuation);
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        return ((GetCashoutConfigLambda) create((q3.v_2) obj, (X2.d_2) obj2)).invokeSuspend(T2.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q2.a_2.N(obj);
        TournamentApi tournamentApi = this.this$0;
        String token = (String) tournamentApi.sessionStore.invoke();
        if (token == null) {
            return new T2.g_2(q2.a_2.t(new Exception("Entre de novo para continuar.")));
        }
        Object result;
        try {
            I.u_2 requestBuilder = new I.u_2();
            requestBuilder.q(tournamentApi.baseUrl + "/api/cashout/config");
            // The token is required for this endpoint, unlike the competition lookups, which work
            // without one.
            requestBuilder.n("Authorization", "Bearer " + token);
            requestBuilder.m();
            W1.d_2 httpRequest = requestBuilder.f();
            z3.t_2 response = new D3.j_2(tournamentApi.httpClient, httpRequest, false).f();
            try {
                E3.h_2 responseBody = response.r;
                // A missing body or non-JSON text falls back to an empty JSONObject, which fails
                // the success check below.
                String bodyText = responseBody != null ? responseBody.d() : null;
                JSONObject jSONObject;
                try {
                    jSONObject = new JSONObject(bodyText == null ? "" : bodyText);
                } catch (Exception e) {
                    jSONObject = new JSONObject();
                }
                if (response.c() && jSONObject.optBoolean("success", false)) {
                    // Only currency is required, since getString throws when it is absent. Every
                    // other field falls back to a built-in default: coinsPerReal 75, minCoins
                    // 1000, maxCoins 50000 and feeFixedMinor 250, which pairs with the default
                    // text R$ 2,50. The balance fields realCoins, promoCoins, withdrawableCoins
                    // and turnoverRemaining default to 0. The default rateDescription and
                    // formattedFee are fixed text and do not change if the server sends other
                    // numbers.
                    result = new CashoutConfig(jSONObject.getString("currency"), jSONObject.optInt("coinsPerReal", 75), jSONObject.optString("rateDescription", "1 J = R$ 1,33 (Taxa fixa R$ 2,50)"), jSONObject.optInt("minCoins", 1000), jSONObject.optInt("maxCoins", 50000), jSONObject.optInt("feeFixedMinor", 250), jSONObject.optString("formattedFee", "R$ 2,50"), jSONObject.optInt("realCoins", 0), jSONObject.optInt("promoCoins", 0), jSONObject.optInt("withdrawableCoins", 0), jSONObject.optInt("turnoverRemaining", 0));
                } else {
                    // The server's error text is preferred; the fixed message is used only when
                    // error is absent.
                    result = q2.a_2.t(new Exception(jSONObject.optString("error", "Erro ao carregar dados de saque.")));
                }
            } catch (Throwable error) {
                // Close the response while keeping the original error as the one reported
                H3.m_2.v(response, error);
                throw error;
            }
            H3.m_2.v(response, null);
        } catch (Exception cause) {
            // Exceptions from building the request, sending it or reading a missing currency
            // become the result.
            result = q2.a_2.t(cause);
        }
        return new T2.g_2(result);
    }
}
