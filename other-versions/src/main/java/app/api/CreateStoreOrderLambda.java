package app.api;

import java.util.UUID;

import org.json.JSONObject;

public final class CreateStoreOrderLambda extends Z2.i implements g3.e {
    public final String $method;
    public final String $packageId;
    public final TournamentApi this$0;

    public CreateStoreOrderLambda(TournamentApi tournamentApi, String str, String str2, X2.d_2 continuation) {
        super(2, continuation);
        this.this$0 = tournamentApi;
        this.$packageId = str;
        this.$method = str2;
    }

    @Override
    public final X2.d_2 create(Object obj, X2.d_2 continuation) {
        return new CreateStoreOrderLambda(this.this$0, this.$packageId, this.$method, continuation);
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        return ((CreateStoreOrderLambda) create((q3.v_2) obj, (X2.d_2) obj2)).invokeSuspend(T2.k_2.a);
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
            String string = UUID.randomUUID().toString();
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("packageId", this.$packageId);
            jSONObject2.put("method", this.$method);
            String string2 = jSONObject2.toString();
            D0.s_2 requestBody = H3.m_2.H(string2, tournamentApi.jsonMediaType);
            I.u_2 requestBuilder = new I.u_2();
            requestBuilder.q(tournamentApi.baseUrl + "/api/store/orders");
            requestBuilder.n("Authorization", "Bearer " + str);
            requestBuilder.n("Idempotency-Key", string);
            requestBuilder.o("POST", requestBody);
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
                String strOptString = jSONObject.optString("code");
                if (httpResponseExecute2.c() && jSONObject.optBoolean("success", false)) {
                    JSONObject jSONObject3 = jSONObject.getJSONObject("order");
                    String string3 = jSONObject3.getString("id");
                    String string4 = jSONObject3.getString("status");
                    int i = jSONObject3.getInt("coins");
                    int i2 = jSONObject3.getInt("bonusCoins");
                    int i3 = jSONObject3.getInt("amountMinor");
                    String string5 = jSONObject3.getString("formattedPrice");
                    objM12constructorimpl = new StoreOrder(string3, string4, i, i2, i3, string5, jSONObject3.isNull("qrCode") ? null : jSONObject3.optString("qrCode"), jSONObject3.isNull("qrCodeBase64") ? null : jSONObject3.optString("qrCodeBase64"), jSONObject3.isNull("ticketUrl") ? null : jSONObject3.optString("ticketUrl"), jSONObject3.isNull("expiresAt") ? null : jSONObject3.optString("expiresAt"));
                } else if (h3.i.a(strOptString, "PROFILE_INCOMPLETE")) {
                    objM12constructorimpl = q2.a_2.t(new Exception("Complete seu cadastro antes de realizar compras."));
                } else if (h3.i.a(strOptString, "NOT_AVAILABLE_IN_COUNTRY")) {
                    objM12constructorimpl = q2.a_2.t(new Exception("Compra indisponível no seu país."));
                } else {
                    objM12constructorimpl = q2.a_2.t(new Exception(jSONObject.optString("error", "Erro ao gerar pedido Pix.")));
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
