/*
 * Submits a cashout request for a coin amount to a payout key and returns a Result that holds
 * either a CashoutRequest or a failure. invokeSuspend reads the session token from the client's
 * session store and builds a JSON POST with bearer auth. It runs the call synchronously on the
 * client's HTTP client and parses the JSON reply. create and invoke let the same captured
 * arguments run again on a new continuation. A missing token, a failed call or a malformed reply
 * ends as a failure value, while a throwable that is not an Exception propagates.
 */
package app.api;

import java.util.UUID;

import org.json.JSONObject;

import continuations.SuspendLambda;
import coroutines.Continuation;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import results.ResultKt;
import core.Result;
import core.Unit;
import scopes.CoroutineScope;
import payloads.RequestBody;
import requests.RequestBuilder;
import http.HttpRequest;
import client.HttpClient;
import client.HttpResponse;
import lambdas.HttpCall;
import bodies.ResponseBody;
import util.ResponseUtil;
import checks.KotlinIntrinsics;

public final class CashoutRequester extends SuspendLambda implements Function2 {
    /**
     * Supplies the base URL, HTTP client, JSON media type and session store that invokeSuspend
     * reads; the other three fields become the request body.
     */
    public final TournamentApi client;
    public final int coins;
    public final String pixKey;
    public final String pixKeyType;

    public CashoutRequester(TournamentApi client, int coins, String pixKey, String pixKeyType, final Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.coins = coins;
        this.pixKey = pixKey;
        this.pixKeyType = pixKeyType;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CashoutRequester(this.client, this.coins, this.pixKey, this.pixKeyType, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope argument and copies the captured fields onto the given
        // continuation, so each invoke runs a fresh instance.
        return ((CashoutRequester) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TournamentApi tournamentApi = this.client;
        String token = (String) tournamentApi.sessionStore.invoke();
        // With no token, no request is sent and the caller gets a failure with a fixed message.
        if (token == null) {
            obj = ResultKt.createFailure(new Exception("Entre de novo para continuar."));
            return new Result(obj);
        }
        try {
            JSONObject payload = new JSONObject();
            payload.put("coins", this.coins);
            payload.put("pixKey", this.pixKey);
            payload.put("pixKeyType", this.pixKeyType);
            String payloadText = payload.toString();
            KotlinIntrinsics.checkNotNullExpressionValue("toString(...)", payloadText);
            RequestBody requestBody = ResponseUtil.createRequestBody(payloadText, tournamentApi.jsonMediaType);
            RequestBuilder requestBuilder = new RequestBuilder();
            requestBuilder.url(tournamentApi.baseUrl.concat("/api/cashout/requests"));
            requestBuilder.header("Authorization", "Bearer " + token);
            String uuid = UUID.randomUUID().toString();
            KotlinIntrinsics.checkNotNullExpressionValue("toString(...)", uuid);
            // A fresh key per request lets the server detect duplicate submissions
            requestBuilder.header("Idempotency-Key", uuid);
            requestBuilder.method("POST", requestBody);
            HttpClient httpClient = tournamentApi.httpClient;
            HttpRequest request = requestBuilder.build();
            // A null HTTP client makes getClass throw here, and the outer catch turns that into a
            // failure.
            httpClient.getClass();
            HttpResponse response = new HttpCall(httpClient, request, false).execute();
            try {
                ResponseBody responseBody = response.body;
                String bodyText = responseBody != null ? responseBody.string() : null;
                JSONObject json;
                try {
                    // Example: a missing body becomes "", which JSONObject rejects, so json is
                    // empty and the success check below fails with the default message.
                    json = new JSONObject(bodyText == null ? "" : bodyText);
                } catch (Exception e) {
                    // Unparseable body is treated as an empty response
                    json = new JSONObject();
                }
                // A non-2xx status counts as failure, and so does a "success" flag that is absent
                // or false; the server's "error" text is used when present.
                if (!response.isSuccessful() || !json.optBoolean("success", false)) {
                    obj = ResultKt.createFailure(new Exception(json.optString("error", "Erro ao solicitar saque.")));
                } else {
                    // If the "cashout" object or any of its fields is missing, this throws a
                    // JSONException; the handler below closes the response and rethrows, and the
                    // outer catch reports it as a failure.
                    JSONObject cashout = json.getJSONObject("cashout");
                    String id = cashout.getString("id");
                    KotlinIntrinsics.checkNotNullExpressionValue("getString(...)", id);
                    obj = new CashoutRequest(id, cashout.getInt("coins"), cashout.getInt("netMinor"), cashout.getString("formattedNet"), cashout.getString("formattedFee"), cashout.getString("status"), cashout.getString("destinationHint"));
                }
            } catch (Throwable th) {
                // Closes the response with the pending throwable before rethrowing, so the
                // connection is released on every exception from the parsing block.
                ResponseUtil.closeResponse(response, th);
                throw th;
            }
            // Reached only when parsing finished without throwing; it closes the response before
            // obj is wrapped.
            ResponseUtil.closeResponse(response, null);
        } catch (Exception e) {
            obj = ResultKt.createFailure(e);
        }
        return new Result(obj);
    }
}
