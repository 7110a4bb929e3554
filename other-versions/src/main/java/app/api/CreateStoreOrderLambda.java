/*
 * Creates a store order by POSTing a JSON payload with the package id and payment method to
 * /api/store/orders, then maps the reply to a StoreOrder or an error. The constructor captures the
 * api and both arguments. create copies them onto a new continuation, and d runs invokeSuspend on
 * that copy. A null session token stops the work before any request is built. Exceptions during
 * building, sending or parsing become the result instead of propagating.
 */
package app.api;

import java.util.UUID;

import org.json.JSONObject;

public final class CreateStoreOrderLambda extends Z2.i implements g3.e {
    public final String $method;
    public final String $packageId;
    public final TournamentApi this$0;

    public CreateStoreOrderLambda(TournamentApi tournamentApi, String packageId, String method, X2.d_2 continuation) {
        super(2, continuation);
        this.this$0 = tournamentApi;
        this.$packageId = packageId;
        this.$method = method;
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
        String token = (String) tournamentApi.sessionStore.invoke();
        if (token == null) {
            return new T2.g_2(q2.a_2.t(new Exception("Entre de novo para continuar.")));
        }
        Object result;
        try {
            // The key is made once per run of this body, before the payload, so separate runs send
            // different keys.
            String idempotencyKey = UUID.randomUUID().toString();
            JSONObject payload = new JSONObject();
            payload.put("packageId", this.$packageId);
            payload.put("method", this.$method);
            // The payload is turned into text at this point, so changes made to payload afterwards
            // would not reach the request body.
            D0.s_2 requestBody = H3.m_2.H(payload.toString(), tournamentApi.jsonMediaType);
            I.u_2 requestBuilder = new I.u_2();
            requestBuilder.q(tournamentApi.baseUrl + "/api/store/orders");
            requestBuilder.n("Authorization", "Bearer " + token);
            requestBuilder.n("Idempotency-Key", idempotencyKey);
            requestBuilder.o("POST", requestBody);
            W1.d_2 httpRequest = requestBuilder.f();
            z3.t_2 response = new D3.j_2(tournamentApi.httpClient, httpRequest, false).f();
            try {
                E3.h_2 responseBody = response.r;
                String bodyText = responseBody != null ? responseBody.d() : null;
                JSONObject jSONObject;
                try {
                    jSONObject = new JSONObject(bodyText == null ? "" : bodyText);
                } catch (Exception e) {
                    jSONObject = new JSONObject();
                }
                // code is read before the success check so that failed replies can be told apart
                // by it below.
                String code = jSONObject.optString("code");
                if (response.c() && jSONObject.optBoolean("success", false)) {
                    // Unlike the lenient parsing above, getJSONObject, getString and getInt throw
                    // JSONException when order or a required field is missing or has the wrong
                    // type. That exception lands in the catch below and becomes the result.
                    // qrCode, qrCodeBase64, ticketUrl and expiresAt are optional: isNull is true
                    // both for a JSON null and for an absent key, and either case gives null.
                    JSONObject order = jSONObject.getJSONObject("order");
                    result = new StoreOrder(order.getString("id"), order.getString("status"), order.getInt("coins"), order.getInt("bonusCoins"), order.getInt("amountMinor"), order.getString("formattedPrice"), order.isNull("qrCode") ? null : order.optString("qrCode"), order.isNull("qrCodeBase64") ? null : order.optString("qrCodeBase64"), order.isNull("ticketUrl") ? null : order.optString("ticketUrl"), order.isNull("expiresAt") ? null : order.optString("expiresAt"));
                } else if (h3.i.a(code, "PROFILE_INCOMPLETE")) {
                    // These two server codes get fixed local messages, which take the place of any
                    // error text the server sent.
                    result = q2.a_2.t(new Exception("Complete seu cadastro antes de realizar compras."));
                } else if (h3.i.a(code, "NOT_AVAILABLE_IN_COUNTRY")) {
                    result = q2.a_2.t(new Exception("Compra indisponível no seu país."));
                } else {
                    // Any other failure uses the server's error text, or the fixed message when
                    // error is absent.
                    result = q2.a_2.t(new Exception(jSONObject.optString("error", "Erro ao gerar pedido Pix.")));
                }
            } catch (Throwable error) {
                // Close the response while keeping the original error as the one reported
                H3.m_2.v(response, error);
                throw error;
            }
            H3.m_2.v(response, null);
        } catch (Exception cause) {
            result = q2.a_2.t(cause);
        }
        return new T2.g_2(result);
    }
}
