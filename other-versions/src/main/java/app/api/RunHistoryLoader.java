/*
 * Loads the signed-in player's runs for one competition and returns a Result that holds a list of
 * CompetitionRun or a failure. invokeSuspend reads the session token and sends an authenticated
 * request to the competition's "me/runs" path. It parses the JSON reply and converts each element
 * with TournamentApi.parseActiveRun. create and invoke run the captured client and competition id
 * again on a new continuation. Exceptions from the call or the parsing become failure values, and
 * the response is closed whether parsing completes or throws.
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
import okhttp3.OkHttpClient;
import client.HttpResponse;
import lambdas.HttpCall;
import bodies.ResponseBody;
import util.ResponseUtil;

public final class RunHistoryLoader extends SuspendLambda implements Function2 {
    public final TournamentApi client;
    public final String competitionId;

    public RunHistoryLoader(TournamentApi client, String competitionId, final Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.competitionId = competitionId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RunHistoryLoader(this.client, this.competitionId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RunHistoryLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TournamentApi tournamentApi = this.client;
        String token = (String) tournamentApi.sessionStore.invoke();
        // With no token, the method returns a failure at once and sends nothing.
        if (token == null) {
            obj = ResultKt.createFailure(new Exception("Login necess\u00e1rio"));
            return new Result(obj);
        }
        try {
            RequestBuilder requestBuilder = new RequestBuilder();
            StringBuilder sb = new StringBuilder();
            sb.append(tournamentApi.baseUrl);
            sb.append("/api/competitions/");
            sb.append(this.competitionId);
            // Example: competition id "c1" yields baseUrl + "/api/competitions/c1/me/runs".
            sb.append("/me/runs");
            requestBuilder.url(sb.toString());
            requestBuilder.header("Authorization", "Bearer " + token);
            requestBuilder.useDefaults();
            OkHttpClient httpClient = tournamentApi.httpClient;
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
                // A non-2xx status counts as failure, and so does a "success" flag that is absent
                // or false; the server's "error" text is preferred over the default.
                if (!response.isSuccessful() || !json.optBoolean("success", false)) {
                    obj = ResultKt.createFailure(new Exception(json.optString("error", "Erro ao carregar hist\u00f3rico")));
                } else {
                    JSONArray runs = json.optJSONArray("runs");
                    // A reply without a "runs" array counts as zero runs, so a successful reply
                    // then yields an empty list rather than a failure.
                    if (runs == null) {
                        runs = new JSONArray();
                    }
                    ArrayList runList = new ArrayList();
                    int length = runs.length();
                    for (int i = 0; i < length; i++) {
                        // getJSONObject throws if an element is not an object, and that becomes a
                        // failure; entries for which parseActiveRun returns null are dropped, so
                        // three elements with one rejected give a list of two.
                        CompetitionRun run = TournamentApi.parseActiveRun(runs.getJSONObject(i));
                        if (run != null) {
                            runList.add(run);
                        }
                    }
                    obj = runList;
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
