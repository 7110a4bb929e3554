/*
 * Loads one competition's details from /api/competitions/{id} and parses the competition object
 * with TournamentApi.parseTournament. The constructor captures the api and the id. create copies
 * them onto a new continuation, and d runs invokeSuspend on that copy. A missing session token
 * does not stop the request; it only leaves out the Authorization header. Failed replies and
 * exceptions during the call or parsing become the result instead of propagating.
 */
package app.api;

import org.json.JSONObject;

public final class FetchCompetitionLambda extends Z2.i implements g3.e {
    public final String $competitionId;
    public final TournamentApi this$0;

    public FetchCompetitionLambda(TournamentApi tournamentApi, String competitionId, X2.d_2 continuation) {
        super(2, continuation);
        this.this$0 = tournamentApi;
        this.$competitionId = competitionId;
    }

    @Override
    public final X2.d_2 create(Object obj, X2.d_2 continuation) {
        return new FetchCompetitionLambda(this.this$0, this.$competitionId, continuation);
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        return ((FetchCompetitionLambda) create((q3.v_2) obj, (X2.d_2) obj2)).invokeSuspend(T2.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q2.a_2.N(obj);
        TournamentApi tournamentApi = this.this$0;
        String token = (String) tournamentApi.sessionStore.invoke();
        Object result;
        try {
            I.u_2 requestBuilder = new I.u_2();
            // The id is appended verbatim, so with id c1 the URL ends in /api/competitions/c1.
            requestBuilder.q(tournamentApi.baseUrl + "/api/competitions/" + this.$competitionId);
            requestBuilder.m();
            // The token is optional here; anonymous users can still see the details
            if (token != null) {
                requestBuilder.n("Authorization", "Bearer " + token);
            }
            z3.q_2 httpClient = tournamentApi.httpClient;
            W1.d_2 httpRequest = requestBuilder.f();
            z3.t_2 response = new D3.j_2(httpClient, httpRequest, false).f();
            try {
                E3.h_2 responseBody = response.r;
                // A missing body becomes the empty string. That string, like any non-JSON text,
                // fails to parse, so the empty JSONObject fallback makes the success check below
                // fail.
                String bodyText = responseBody != null ? responseBody.d() : null;
                JSONObject jSONObject;
                try {
                    jSONObject = new JSONObject(bodyText == null ? "" : bodyText);
                } catch (Exception e3) {
                    jSONObject = new JSONObject();
                }
                // Either check failing is enough for an error. The server's error text wins over
                // the fixed message.
                if (!response.c() || !jSONObject.optBoolean("success", false)) {
                    result = q2.a_2.t(new Exception(jSONObject.optString("error", "Erro ao carregar detalhes do torneio")));
                } else {
                    // getJSONObject throws when competition is absent or not an object. That
                    // exception lands in the catch below and becomes the result.
                    result = TournamentApi.parseTournament(tournamentApi, jSONObject.getJSONObject("competition"));
                }
            } catch (Throwable error) {
                // Close the response while keeping the original error as the one reported
                H3.m_2.v(response, error);
                throw error;
            }
            H3.m_2.v(response, null);
        } catch (Exception cause) {
            // Exceptions from building the request, sending it or parsing, including those
            // rethrown above, become the result.
            result = q2.a_2.t(cause);
        }
        return new T2.g_2(result);
    }
}
