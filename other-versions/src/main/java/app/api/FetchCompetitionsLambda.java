package app.api;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FetchCompetitionsLambda extends Z2.i implements g3.e {
    public final TournamentApi this$0;

    public FetchCompetitionsLambda(TournamentApi tournamentApi, X2.d_2 continuation) {
        super(2, continuation);
        this.this$0 = tournamentApi;
    }

    @Override
    public final X2.d_2 create(Object obj, X2.d_2 continuation) {
        return new FetchCompetitionsLambda(this.this$0, continuation);
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        return ((FetchCompetitionsLambda) create((q3.v_2) obj, (X2.d_2) obj2)).invokeSuspend(T2.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q2.a_2.N(obj);
        TournamentApi tournamentApi = this.this$0;
        String str = (String) tournamentApi.sessionStore.invoke();
        Object objM12constructorimpl;
        try {
            I.u_2 requestBuilder = new I.u_2();
            requestBuilder.q(tournamentApi.baseUrl + "/api/competitions");
            requestBuilder.m();
            // The token is optional here; anonymous users can still see the list
            if (str != null) {
                requestBuilder.n("Authorization", "Bearer " + str);
            }
            z3.q_2 httpClient = tournamentApi.httpClient;
            W1.d_2 httpRequest = requestBuilder.f();
            z3.t_2 httpResponseExecute2 = new D3.j_2(httpClient, httpRequest, false).f();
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
                    objM12constructorimpl = q2.a_2.t(new Exception(jSONObject.optString("error", "Erro ao carregar torneios")));
                } else {
                    JSONArray jSONArray = jSONObject.optJSONArray("competitions");
                    if (jSONArray == null) {
                        jSONArray = new JSONArray();
                    }
                    ArrayList arrayList = new ArrayList<>();
                    objM12constructorimpl = arrayList;
                    int length = jSONArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                        arrayList.add(TournamentApi.parseTournament(tournamentApi, jSONObject2));
                    }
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
