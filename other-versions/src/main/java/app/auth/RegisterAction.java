/*
 * Creates an account by posting the name, lowercased email, birth date, password, country code and
 * terms flag as JSON to the register endpoint. A successful reply is turned into an account, saved
 * through AuthRepository and returned, just as login does with its reply. On failure the code
 * field picks the exception type: UNDERAGE, EMAIL_TAKEN and BIRTH_INVALID produce a
 * RegistrationException, and anything else an ApiException. Both carry the body's error text or a
 * default message. The create and d methods let the runner start a fresh copy with the same
 * fields.
 */
package app.auth;

import D0.s_2;

import H3.m_2;

import I.u_2;

import T2.g_2;
import T2.k_2;

import X2.d_2;

import D3.j_2;

import E3.h_2;

import q2.a_2;

import q3.v_2;

import z3.t_2;

import org.json.JSONObject;

/** Cadastro de nova conta (POST /api/auth/register). */
public final class RegisterAction extends Z2.i implements g3.e {
    public final AuthRepository owner;
    public final String fullName;
    public final String email;
    public final String birthDate;
    public final String password;
    public final String countryCode;
    public final boolean termsAccepted;

    public RegisterAction(AuthRepository owner, String fullName, String email, String birthDate, String password, String countryCode, boolean termsAccepted, d_2 completion) {
        super(2, completion);
        this.owner = owner;
        this.fullName = fullName;
        this.email = email;
        this.birthDate = birthDate;
        this.password = password;
        this.countryCode = countryCode;
        this.termsAccepted = termsAccepted;
    }

    @Override
    public final d_2 create(Object value, d_2 completion) {
        return new RegisterAction(owner, fullName, email, birthDate, password, countryCode, termsAccepted, completion);
    }

    @Override
    public final Object d(Object p1, Object p2) {
        return ((RegisterAction) create((v_2) p1, (d_2) p2)).invokeSuspend(k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AuthRepository owner = this.owner;
        a_2.N(result);
        Object outcome;
        try {
            JSONObject body = new JSONObject();
            body.put("fullName", p3.e.J0(fullName).toString());
            // Email is lowercased after J0, so addresses that differ only in case are sent the
            // same way.
            body.put("email", p3.e.J0(email).toString().toLowerCase());
            body.put("birthDate", p3.e.J0(birthDate).toString());
            body.put("password", password);
            body.put("countryCode", countryCode);
            // termsAccepted goes out as a JSON boolean, not as a string.
            body.put("termsAccepted", termsAccepted);
            s_2 requestBody =
                    m_2.H(body.toString(), s2.d_2.B("application/json"));
            u_2 builder = new u_2();
            builder.q(owner.baseUrl.concat("/api/auth/register"));
            builder.o("POST", requestBody);
            W1.d_2 request = builder.f();

            t_2 response = new j_2(owner.client, request, false).f();
            Throwable pendingRethrow = null;
            try {
                h_2 rb = response.r;
                String bodyStr = rb != null ? rb.d() : null;
                JSONObject json;
                try {
                    json = new JSONObject(bodyStr == null ? "" : bodyStr);
                } catch (Exception e) {
                    json = new JSONObject();
                }
                // Both values are read before the branch so every failure path shares them. The
                // error text falls back to a fixed message when the body has none.
                String errCode = json.optString("code", "");
                String error = json.optString("error", "Erro ao cadastrar usuário");
                // Success needs both response.c() and success:true. Token and user are then both
                // mandatory, and a missing one throws into the outer catch.
                if (response.c() && json.optBoolean("success", false)) {
                    String token = json.getString("token");
                    JSONObject userObj = json.getJSONObject("user");
                    h3.i.b(userObj);
                    h3.i.b(token);
                    UserAccount account = AuthRepository.toUserAccount(owner, userObj, token);
                    AuthRepository.saveUser(owner, account);
                    outcome = account;
                } else {
                    // Known validation codes yield a RegistrationException; anything else an ApiException.
                    registrationFailure:
                    {
                        if (errCode != null) {
                            // Case labels only narrow by string hash, and the equals check
                            // confirms the exact code. A mismatch breaks out of the switch to the
                            // ApiException below.
                            switch (errCode.hashCode()) {
                                case 333846311:
                                    if (!errCode.equals("UNDERAGE")) {
                                        break;
                                    } else {
                                        h3.i.b(error);
                                        outcome = a_2.t(new RegistrationException(error));
                                        // Leaves the labeled block, so the generic ApiException
                                        // assignment after the switch is skipped.
                                        break registrationFailure;
                                    }
                                case 998608420:
                                    if (!errCode.equals("EMAIL_TAKEN")) {
                                        break;
                                    } else {
                                        h3.i.b(error);
                                        outcome = a_2.t(new RegistrationException(error));
                                        break registrationFailure;
                                    }
                                case 1748275767:
                                    if (!errCode.equals("BIRTH_INVALID")) {
                                        break;
                                    } else {
                                        h3.i.b(error);
                                        outcome = a_2.t(new RegistrationException(error));
                                        break registrationFailure;
                                    }
                            }
                        }
                        // Reached for unknown codes, an empty code, or a hash match whose equals
                        // check failed.
                        h3.i.b(error);
                        outcome = a_2.t(new ApiException(error));
                    }
                }
            } catch (Throwable rethrow) {
                pendingRethrow = rethrow;
                throw rethrow;
            } finally {
                // Receives the response and any throwable escaping the inner block, on every exit
                // path.
                m_2.v(response, pendingRethrow);
            }
        } catch (Exception e) {
            // Covers send failures and the rethrown parse or lookup errors, turning them into the
            // failure outcome.
            outcome = a_2.t(e);
        }
        return new g_2(outcome);
    }
}
