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
        String str = (String) tournamentApi.sessionStore.invoke();
        if (str == null) {
            return new T2.g_2(q2.a_2.t(new Exception("Entre de novo para continuar.")));
        }
        Object objM12constructorimpl;
        try {
            I.u_2 requestBuilder = new I.u_2();
            requestBuilder.q(tournamentApi.baseUrl + "/api/cashout/config");
            requestBuilder.n("Authorization", "Bearer " + str);
            requestBuilder.m();
            W1.d_2 httpRequest = requestBuilder.f();
            z3.t_2 httpResponseExecute2 = new D3.j_2(tournamentApi.httpClient, httpRequest, false).f();
            try {
                E3.h_2 responseBody = httpResponseExecute2.r;
                String str2 = responseBody != null ? responseBody.d() : null;
                JSONObject jSONObject;
                try {
                    jSONObject = new JSONObject(str2 == null ? "" : str2);
                } catch (Exception e) {
                    jSONObject = new JSONObject();
                }
                if (httpResponseExecute2.c() && jSONObject.optBoolean("success", false)) {
                    String string = jSONObject.getString("currency");
                    int i = jSONObject.optInt("coinsPerReal", 75);
                    String strOptString = jSONObject.optString("rateDescription", "1 J = R$ 1,33 (Taxa fixa R$ 2,50)");
                    int i2 = jSONObject.optInt("minCoins", 1000);
                    int i3 = jSONObject.optInt("maxCoins", 50000);
                    int i4 = jSONObject.optInt("feeFixedMinor", 250);
                    String strOptString2 = jSONObject.optString("formattedFee", "R$ 2,50");
                    int i5 = jSONObject.optInt("realCoins", 0);
                    int i6 = jSONObject.optInt("promoCoins", 0);
                    int i7 = jSONObject.optInt("withdrawableCoins", 0);
                    int i8 = jSONObject.optInt("turnoverRemaining", 0);
                    objM12constructorimpl = new CashoutConfig(string, i, strOptString, i2, i3, i4, strOptString2, i5, i6, i7, i8);
                } else {
                    objM12constructorimpl = q2.a_2.t(new Exception(jSONObject.optString("error", "Erro ao carregar dados de saque.")));
                }
            } catch (Throwable error) {
                // Close the response while keeping the original error as the one reported
                H3.m_2.v(httpResponseExecute2, error);
                throw error;
            }
            H3.m_2.v(httpResponseExecute2, null);
        } catch (Exception cause) {
            objM12constructorimpl = q2.a_2.t(cause);
        }
        return new T2.g_2(objM12constructorimpl);
    }
}
