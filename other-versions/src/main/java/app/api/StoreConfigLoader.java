/*
 * Loads the coin store configuration for a currency and returns a Result that holds a StoreConfig
 * (currency, coin packages, payment methods) or a failure. Unlike the other loaders, it sends the
 * request even without a session token and adds bearer auth only when a token exists. The JSON
 * reply is parsed into CoinPackage and PaymentMethod lists. The packages and the top-level
 * currency are required, while the methods array may be absent. Any Exception from the request or
 * the parsing ends as a failure, and the response is closed whether parsing completes or throws.
 */
package app.api;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import continuations.SuspendLambda;
import coroutines.Continuation;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import results.ResultKt;
import core.Result;
import core.Unit;
import scopes.CoroutineScope;
import requests.RequestBuilder;
import http.HttpRequest;
import client.HttpClient;
import client.HttpResponse;
import lambdas.HttpCall;
import bodies.ResponseBody;
import util.ResponseUtil;
import checks.KotlinIntrinsics;

public final class StoreConfigLoader extends SuspendLambda implements Function2 {
    public final TournamentApi client;
    public final String currency;

    public StoreConfigLoader(TournamentApi client, String currency, final Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.currency = currency;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StoreConfigLoader(this.client, this.currency, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StoreConfigLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TournamentApi tournamentApi = this.client;
        // The token may be null here; it is checked only when the header is added.
        String token = (String) tournamentApi.sessionStore.invoke();
        try {
            RequestBuilder requestBuilder = new RequestBuilder();
            StringBuilder sb = new StringBuilder();
            sb.append(tournamentApi.baseUrl);
            sb.append("/api/store/config?currency=");
            // The currency is appended as given, so "BRL" gives baseUrl +
            // "/api/store/config?currency=BRL".
            sb.append(this.currency);
            requestBuilder.url(sb.toString());
            requestBuilder.useDefaults();
            // The store config is also available without a session
            if (token != null) {
                requestBuilder.header("Authorization", "Bearer " + token);
            }
            HttpClient httpClient = tournamentApi.httpClient;
            HttpRequest request = requestBuilder.build();
            // A null HTTP client throws here, and the outer catch turns that into a failure.
            httpClient.getClass();
            HttpResponse response = new HttpCall(httpClient, request, false).execute();
            try {
                ResponseBody responseBody = response.body;
                String bodyText = responseBody != null ? responseBody.string() : null;
                JSONObject json;
                try {
                    // A null body maps to "", which JSONObject rejects; the empty object that
                    // replaces it then fails the success check with the default message.
                    json = new JSONObject(bodyText == null ? "" : bodyText);
                } catch (Exception e) {
                    // Unparseable body is treated as an empty response
                    json = new JSONObject();
                }
                // Read before the success check so that an error reply can be classified;
                // optString gives "" when "code" is absent.
                String code = json.optString("code");
                if (!response.isSuccessful() || !json.optBoolean("success", false)) {
                    // A NOT_AVAILABLE_IN_COUNTRY code replaces any server "error" text with a
                    // fixed message; other failures use the server's text or the default.
                    if (KotlinIntrinsics.areEqual(code, "NOT_AVAILABLE_IN_COUNTRY")) {
                        obj = ResultKt.createFailure(new Exception("Compra indispon\u00edvel no seu pa\u00eds."));
                    } else {
                        obj = ResultKt.createFailure(new Exception(json.optString("error", "N\u00e3o foi poss\u00edvel carregar a loja.")));
                    }
                } else {
                    // A missing "packages" array or any missing package field throws, so the whole
                    // load becomes a failure rather than a partial list.
                    JSONArray packages = json.getJSONArray("packages");
                    ArrayList packageList = new ArrayList();
                    int length = packages.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject coinPackage = packages.getJSONObject(i);
                        String id = coinPackage.getString("id");
                        KotlinIntrinsics.checkNotNullExpressionValue("getString(...)", id);
                        String name = coinPackage.getString("name");
                        KotlinIntrinsics.checkNotNullExpressionValue("getString(...)", name);
                        // badge is null when its key is missing or holds JSON null; every other
                        // package field is required.
                        packageList.add(new CoinPackage(id, name, coinPackage.getInt("coins"), coinPackage.getInt("bonusCoins"), coinPackage.getInt("totalCoins"), coinPackage.isNull("badge") ? null : coinPackage.getString("badge"), coinPackage.getString("currency"), coinPackage.getInt("amountMinor"), coinPackage.getString("formattedPrice")));
                    }
                    // Methods are optional: an absent array leaves methodList empty, but an entry
                    // that is present and missing a field still throws.
                    JSONArray methods = json.optJSONArray("methods");
                    ArrayList methodList = new ArrayList();
                    if (methods != null) {
                        int methodCount = methods.length();
                        for (int i = 0; i < methodCount; i++) {
                            JSONObject paymentMethod = methods.getJSONObject(i);
                            String method = paymentMethod.getString("method");
                            KotlinIntrinsics.checkNotNullExpressionValue("getString(...)", method);
                            String methodName = paymentMethod.getString("name");
                            KotlinIntrinsics.checkNotNullExpressionValue("getString(...)", methodName);
                            String gatewayCode = paymentMethod.getString("gatewayCode");
                            KotlinIntrinsics.checkNotNullExpressionValue("getString(...)", gatewayCode);
                            String methodCurrency = paymentMethod.getString("currency");
                            KotlinIntrinsics.checkNotNullExpressionValue("getString(...)", methodCurrency);
                            methodList.add(new PaymentMethod(method, methodName, gatewayCode, methodCurrency, paymentMethod.getInt("minMinor"), paymentMethod.getInt("maxMinor")));
                        }
                    }
                    // Read after both lists are built, so a reply without "currency" fails even
                    // when the packages parsed.
                    String storeCurrency = json.getString("currency");
                    KotlinIntrinsics.checkNotNullExpressionValue("getString(...)", storeCurrency);
                    obj = new StoreConfig(storeCurrency, packageList, methodList);
                }
            } catch (Throwable th) {
                // Releases the response before rethrowing any exception from the parsing block.
                ResponseUtil.closeResponse(response, th);
                throw th;
            }
            ResponseUtil.closeResponse(response, null);
        } catch (Exception e) {
            obj = ResultKt.createFailure(e);
        }
        return new Result(obj);
    }
}
