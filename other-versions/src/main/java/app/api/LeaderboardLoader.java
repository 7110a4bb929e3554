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

/**
 * Loads one competition's leaderboard, asking for at most limit entries. No Authorization header
 * is sent. It yields a list of LeaderboardEntry or a failure.
 */
public final class LeaderboardLoader extends SuspendLambda implements Function2 {
    public final TournamentApi client;
    public final String competitionId;
    public final int limit;

    public LeaderboardLoader(TournamentApi client, String competitionId, int limit, final Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.competitionId = competitionId;
        this.limit = limit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LeaderboardLoader(this.client, this.competitionId, this.limit, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LeaderboardLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TournamentApi tournamentApi = this.client;
        try {
            RequestBuilder requestBuilder = new RequestBuilder();
            StringBuilder sb = new StringBuilder();
            sb.append(tournamentApi.baseUrl);
            sb.append("/api/competitions/");
            // competitionId is appended to the path without encoding, so it must already be
            // URL-safe.
            sb.append(this.competitionId);
            sb.append("/leaderboard?limit=");
            sb.append(this.limit);
            requestBuilder.url(sb.toString());
            requestBuilder.useDefaults();
            HttpClient httpClient = tournamentApi.httpClient;
            HttpRequest request = requestBuilder.build();
            httpClient.getClass();
            HttpResponse response = new HttpCall(httpClient, request, false).execute();
            try {
                ResponseBody responseBody = response.body;
                String bodyText = responseBody != null ? responseBody.string() : null;
                JSONObject json;
                try {
                    json = new JSONObject(bodyText == null ? "" : bodyText);
                } catch (Exception e) {
                    // Unparseable body is treated as an empty response
                    json = new JSONObject();
                }
                if (!response.isSuccessful() || !json.optBoolean("success", false)) {
                    obj = ResultKt.createFailure(new Exception(json.optString("error", "Erro ao carregar ranking")));
                } else {
                    // A missing leaderboard array gives an empty list, not a failure.
                    JSONArray leaderboard = json.optJSONArray("leaderboard");
                    if (leaderboard == null) {
                        leaderboard = new JSONArray();
                    }
                    ArrayList entries = new ArrayList();
                    int length = leaderboard.length();
                    int i = 0;
                    while (i < length) {
                        // getJSONObject throws if an element is not an object, and that fails the
                        // whole load rather than skipping the entry.
                        JSONObject entry = leaderboard.getJSONObject(i);
                        String userId = entry.optString("userId");
                        KotlinIntrinsics.checkNotNullExpressionValue("optString(...)", userId);
                        String username = entry.optString("username");
                        KotlinIntrinsics.checkNotNullExpressionValue("optString(...)", username);
                        // Incrementing before the lookup makes the fallback 1-based. For example,
                        // the entry at index 2 with no rank gets rank 3.
                        i++;
                        // Rank defaults to the 1-based position in the list
                        int rank = entry.optInt("rank", i);
                        int score = entry.optInt("score", 0);
                        int wins = entry.optInt("wins", 0);
                        int margin = entry.optInt("margin", 0);
                        long durationMs = entry.optLong("durationMs", 0L);
                        // ticketsBought falls back to 1, while the other counters fall back to 0.
                        int ticketsBought = entry.optInt("ticketsBought", 1);
                        // isNull is true both for an absent key and for JSON null, so either case
                        // leaves finalPlace null.
                        Integer finalPlace = entry.isNull("finalPlace") ? null : Integer.valueOf(entry.optInt("finalPlace"));
                        entries.add(new LeaderboardEntry(userId, username, rank, score, wins, margin, durationMs, ticketsBought, finalPlace, entry.optLong("prizeCoins", 0L)));
                    }
                    obj = entries;
                }
            } catch (Throwable th) {
                // The response is closed on both paths, and the throwable is handed to the close
                // before being rethrown.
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
