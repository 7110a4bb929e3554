package app.api;

import org.json.JSONObject;

public final class FetchCompetitionLambda extends Z2.i implements g3.e {
    public final String $competitionId;
    public final TournamentApi this$0;

    public FetchCompetitionLambda(TournamentApi tournamentApi, String str, X2.d_2 continuation) {
        super(2, continuation);
        this.this$0 = tournamentApi;
        this.$competitionId = str;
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
        String str = (String) tournamentApi.sessionStore.invoke();
        Object objM12constructorimpl;
        try {
            I.u_2 requestBuilder = new I.u_2();
            requestBuilder.q(tournamentApi.baseUrl + "/api/competitions/" + this.$competitionId);
            requestBuilder.m();
            // The token is optional here; anonymous users can still see the details
            if (str != null) {
                requestBuilder.n("Authorization", "Bearer " + str);
            }
            z3.q_2 httpClient = tournamentApi.httpClient;
            W1.d_2 httpRequestBuild = requestBuilder.f();
            z3.t_2 httpResponseExecute2 = new D3.j_2(httpClient, httpRequestBuild, false).f();
            try {
                E3.h_2 responseBody = httpResponseExecute2.r;
                String str2 = responseBody != null ? responseBody.d() : null;
                JSONObject jSONObject;
                try {
                    jSONObject = new JSONObject(str2 == null ? "" : str2);
                } catch (Exception e3) {
                    jSONObject = new JSONObject();
                }
                if (!httpResponseExecute2.c() || !jSONObject.optBoolean("success", false)) {
                    objM12constructorimpl = q2.a_2.t(new Exception(jSONObject.optString("error", "Erro ao carregar detalhes do torneio")));
                } else {
                    JSONObject jSONObject2 = jSONObject.getJSONObject("competition");
                    objM12constructorimpl = TournamentApi.parseTournament(tournamentApi, jSONObject2);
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
